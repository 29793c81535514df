package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Hitachi codeset.
 */
public class Hitachi {

    CodesetGroup codesetGroup;

    public Hitachi() {
        codesetGroup = new CodesetGroup("Hitachi");

        // NEC protocol, 38000 Hz carrier, device 80, command 23 (power)
        codesetGroup.addCodeset(new Codeset("Hitachi", 38000,
                        new int[]{342, 171, 21, 21, 21, 21, 21, 21, 21, 21, 21, 64, 21, 21, 21, 64,
                                21, 21, 21, 64, 21, 64, 21, 64, 21, 64, 21, 21, 21, 64, 21, 21, 21,
                                64, 21, 64, 21, 64, 21, 64, 21, 21, 21, 64, 21, 21, 21, 21, 21, 21,
                                21, 21, 21, 21, 21, 21, 21, 64, 21, 21, 21, 64, 21, 64, 21, 64, 21,
                                1518}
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
     * Get size.
     *
     * @return the total number of codesets
     */
    public int getSize() {
        return codesetGroup.size();
    }

}
