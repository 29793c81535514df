package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the NEC codeset.
 */
public class NEC {

    CodesetGroup codesetGroup;

    public NEC() {
        codesetGroup = new CodesetGroup("NEC");

        // NEC protocol, 38000 Hz carrier, device 24, command 8 (power)
        codesetGroup.addCodeset(new Codeset("NEC", 38000,
                        new int[]{342, 171, 21, 21, 21, 21, 21, 21, 21, 64, 21, 64, 21, 21, 21, 21,
                                21, 21, 21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 64, 21, 64, 21,
                                64, 21, 21, 21, 21, 21, 21, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 64, 21, 64, 21, 64, 21, 21, 21, 64, 21, 64, 21, 64, 21, 64, 21,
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
