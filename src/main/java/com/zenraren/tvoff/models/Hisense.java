package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Hisense codeset.
 */
public class Hisense {

    CodesetGroup codesetGroup;

    public Hisense() {
        codesetGroup = new CodesetGroup("Hisense");

        // NEC protocol, 38000 Hz carrier, device 0, subdevice 191, command 13 (power)
        codesetGroup.addCodeset(new Codeset("Hisense", 38000,
                        new int[]{342, 171, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 21, 21, 64, 21, 64, 21, 64, 21, 64, 21, 64, 21, 64, 21, 21, 21,
                                64, 21, 64, 21, 21, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 21, 21, 64, 21, 21, 21, 21, 21, 64, 21, 64, 21, 64, 21, 64, 21,
                                1560}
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
