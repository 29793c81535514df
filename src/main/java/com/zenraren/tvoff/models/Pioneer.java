package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Pioneer codeset.
 */
public class Pioneer {

    CodesetGroup codesetGroup;

    public Pioneer() {
        codesetGroup = new CodesetGroup("Pioneer");

        // Pioneer (NEC timing) protocol, 40000 Hz carrier, device 170, command 28 (power)
        codesetGroup.addCodeset(new Codeset("Pioneer", 40000,
                        new int[]{360, 180, 23, 23, 23, 68, 23, 23, 23, 68, 23, 23, 23, 68, 23, 23,
                                23, 68, 23, 68, 23, 23, 23, 68, 23, 23, 23, 68, 23, 23, 23, 68, 23,
                                23, 23, 23, 23, 23, 23, 68, 23, 68, 23, 68, 23, 23, 23, 23, 23, 23,
                                23, 68, 23, 68, 23, 23, 23, 23, 23, 23, 23, 68, 23, 68, 23, 68, 23,
                                1598}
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
