package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Panasonic codeset.
 */
public class Panasonic {

    CodesetGroup codesetGroup;

    public Panasonic() {
        codesetGroup = new CodesetGroup("Panasonic");

        // Panasonic (Kaseikyo) protocol, 37000 Hz carrier, device 128, subdevice 0, command 61 (power)
        codesetGroup.addCodeset(new Codeset("Panasonic", 37000,
                        new int[]{128, 64, 16, 16, 16, 48, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16,
                                16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 48, 16, 16, 16,
                                16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 48,
                                16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16,
                                48, 16, 16, 16, 48, 16, 48, 16, 48, 16, 48, 16, 16, 16, 16, 16, 48,
                                16, 16, 16, 48, 16, 48, 16, 48, 16, 48, 16, 16, 16, 48, 16, 2738}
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
