package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Insignia codeset.
 */
public class Insignia {

    CodesetGroup codesetGroup;

    public Insignia() {
        codesetGroup = new CodesetGroup("Insignia");

        // NEC protocol, 38000 Hz carrier, device 134, subdevice 5, command 15 (power)
        codesetGroup.addCodeset(new Codeset("Insignia", 38000,
                        new int[]{342, 171, 21, 21, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 64, 21, 64, 21, 21, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 21, 64, 21, 64, 21, 64, 21, 64, 21, 21, 21, 21, 21, 21, 21, 21,
                                21, 21, 21, 21, 21, 21, 21, 21, 21, 64, 21, 64, 21, 64, 21, 64, 21,
                                1646}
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
