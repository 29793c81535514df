package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Philips codeset.
 */
public class Philips {

    CodesetGroup codesetGroup;

    public Philips() {
        codesetGroup = new CodesetGroup("Philips");

        // Philips RC5 protocol, 36000 Hz carrier, address 0, command 12 (standby)
        codesetGroup.addCodeset(new Codeset("Philips", 36000,
                        new int[]{32, 32, 64, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32,
                                32, 64, 32, 32, 64, 32, 32, 3264}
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
