package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Has two codesets: index 0 at 33000 and index 1 at 38000, so getSize returns 2.
 */
public class Thomson {

    CodesetGroup codesetGroup;

    public Thomson() {
        codesetGroup = new CodesetGroup("Thomson");

        // Codesets.equals compares frequency first, so this entry never equals the second one,
        // whatever the patterns hold.
        codesetGroup.addCodeset(new Codeset("Thomson", 33000,
                        new int[]{17, 66, 17, 66, 17, 149, 17, 149, 17, 66, 17, 66, 17, 66, 17, 149, 17, 149, 17, 149,
                                17, 66, 17, 66, 17, 1221}
                )
        );

        codesetGroup.addCodeset(new Codeset("Thomson", 38000,
                        new int[]{140, 140, 17, 70, 17, 70, 17, 70, 17, 70, 17, 35, 17, 35, 17, 70, 17, 35, 17, 70, 17,
                                35, 17, 70, 17, 35, 17, 35, 17, 35, 17, 35, 17, 35, 17, 70, 17, 70, 17, 35, 17, 70, 17,
                                35, 17, 70, 17, 35, 17, 70, 17, 263}
                )
        );
    }


    /**
     * Get codesets.
     *
     * @return the code sets for this brand
     */
    public CodesetGroup getCodesets() {
        return codesetGroup;
    }

    /**
     * Gets codeset.
     *
     * @param position the index of the codeset
     * @return the codeset at position
     */
    public Codeset getCodeset(int position) {
        return codesetGroup.getCodeset(position);
    }

    /**
     * Get size.
     *
     * @return the total number of codesets
     */
    public int getSize() {
        return codesetGroup.size();
    }

}
