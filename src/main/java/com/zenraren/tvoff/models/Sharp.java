/*
 * Builds the Sharp brand's list of codesets once, in the constructor, and hands it out through
 * three accessors. Each Codeset pairs the label "Sharp" with a frequency value and a fixed int
 * pattern. They are appended to one CodesetGroup in source order, which fixes their indexes at 0
 * to 8. Brand and CodesetBuilder construct a fresh Sharp, merge its group into a larger one and
 * read getSize for their per-brand counts. Every construction creates new Codeset objects, so the
 * positions set during a merge only affect the instance being merged.
 */
package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

public class Sharp {

    /**
     * Package-private and assigned only in the constructor. getCodesets returns this same object,
     * so a caller that adds to it changes what getCodeset and getSize report afterwards.
     */
    CodesetGroup codesetGroup;

    public Sharp() {
        // The group name set here and the brand label passed to each Codeset below are separate
        // strings, and changing one leaves the others as they are.
        codesetGroup = new CodesetGroup("Sharp");

        // Index 0. The same frequency and array are added again at index 3, so the group holds two
        // Codesets with equal content. Codesets.equals returns true for the pair, yet both count
        // in getSize.
        codesetGroup.addCodeset(new Codeset("Sharp", 38226,
                        new int[]{10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1744, 10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1663, 10,
                                70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4892}
                )
        );

        // Index 1, frequency 37993. The identical frequency and array reappear at indexes 5, 6 and
        // 8, so this content fills four of the nine slots.
        codesetGroup.addCodeset(new Codeset("Sharp", 37993,
                        new int[]{10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1733, 10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1653, 10,
                                70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4863})
        );

        // Index 2 has a different shape from every other entry: its array starts 343, 171 instead
        // of 10, 70, and it is shorter.
        codesetGroup.addCodeset(new Codeset("Sharp", 38226,
                        new int[]{343, 171, 21, 22, 21, 22, 21, 22, 21, 65, 21, 22, 21, 65, 21, 22, 21, 22, 21, 65, 21,
                                65, 21, 65, 21, 22, 21, 65, 21, 22, 21, 65, 21, 65, 21, 65, 21, 65, 21, 22, 21, 65, 21,
                                22, 21, 22, 21, 22, 21, 22, 21, 22, 21, 22, 21, 65, 21, 22, 21, 65, 21, 65, 21, 65, 21,
                                65, 21, 4892})
        );

        // Index 3 repeats index 0. Removing either entry shifts the index of every later entry and
        // lowers getSize from 9 to 8.
        codesetGroup.addCodeset(new Codeset("Sharp", 38226,
                        new int[]{10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1744, 10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1663, 10,
                                70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4892}
                )
        );

        // Index 4, frequency 38109. The same content is added again at index 7.
        codesetGroup.addCodeset(new Codeset("Sharp", 38109,
                        new int[]{10, 70, 10, 30, 10, 70, 10, 70, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1658, 10, 70, 10, 30, 10, 70, 10, 70, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1577, 10,
                                70, 10, 30, 10, 70, 10, 70, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4878}
                )
        );

        // Index 5 repeats the frequency and array of index 1.
        codesetGroup.addCodeset(new Codeset("Sharp", 37993,
                        new int[]{10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1733, 10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1653, 10,
                                70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4863}
                )
        );

        // Index 6 is another repeat of index 1.
        codesetGroup.addCodeset(new Codeset("Sharp", 37993,
                        new int[]{10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1733, 10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1653, 10,
                                70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4863}
                )
        );

        // Index 7 repeats index 4.
        codesetGroup.addCodeset(new Codeset("Sharp", 38109,
                        new int[]{10, 70, 10, 30, 10, 70, 10, 70, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1658, 10, 70, 10, 30, 10, 70, 10, 70, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1577, 10,
                                70, 10, 30, 10, 70, 10, 70, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4878}
                )
        );

        // Index 8 is the last entry and the fourth copy of index 1's content, which brings getSize
        // to 9.
        codesetGroup.addCodeset(new Codeset("Sharp", 37993,
                        new int[]{10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10,
                                30, 10, 30, 10, 30, 10, 70, 10, 30, 10, 1733, 10, 70, 10, 30, 10, 30, 10, 30, 10, 30, 10,
                                70, 10, 30, 10, 30, 10, 70, 10, 30, 10, 70, 10, 70, 10, 70, 10, 30, 10, 70, 10, 1653, 10,
                                70, 10, 30, 10, 30, 10, 30, 10, 30, 10, 30, 10, 70, 10, 70, 10, 30, 10, 70, 10, 30, 10,
                                30, 10, 30, 10, 70, 10, 30, 10, 4863}
                )
        );
    }


    /**
     * Get codesets.
     *
     * @return the code sets for this brand
     */
    public CodesetGroup getCodesets() {
        // Returns the live group rather than a copy. When a caller merges it with
        // CodesetGroup.addCodeset(CodesetGroup), these same entries get their positions set to 1
        // through 9.
        return codesetGroup;
    }

    /**
     * Gets codeset.
     *
     * @param position the index of the codeset
     * @return the codeset at position
     */
    public Codeset getCodeset(int position) {
        // The index is 0-based and goes straight to the underlying ArrayList, so a value outside 0
        // to 8 throws IndexOutOfBoundsException.
        return codesetGroup.getCodeset(position);
    }

    /**
     * Get size.
     *
     * @return the total number of codesets
     */
    public int getSize() {
        // Duplicates count separately: this returns 9 although only four distinct
        // frequency-and-array combinations exist.
        return codesetGroup.size();
    }

}
