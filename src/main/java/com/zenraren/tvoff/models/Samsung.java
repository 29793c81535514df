package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Samsung codeset.
 */
public class Samsung {

    CodesetGroup codesetGroup;

    public Samsung() {
        codesetGroup = new CodesetGroup("Samsung");

        // Samsung32 protocol, 38000 Hz carrier, device 7, command 2 (power)
        codesetGroup.addCodeset(new Codeset("Samsung", 38000,
                        new int[]{171, 171, 21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 21, 21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 21, 21, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 64, 21, 21, 21, 64, 21, 64, 21, 64, 21, 64, 21, 64, 21, 64, 21,
                                1783}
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
