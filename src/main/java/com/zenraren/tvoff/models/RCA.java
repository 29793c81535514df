package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the RCA codeset.
 */
public class RCA {

    CodesetGroup codesetGroup;

    public RCA() {
        codesetGroup = new CodesetGroup("RCA");

        // RCA protocol, 56000 Hz carrier, device 15, command 84 (power)
        codesetGroup.addCodeset(new Codeset("RCA", 56000,
                        new int[]{224, 224, 28, 112, 28, 112, 28, 112, 28, 112, 28, 56, 28, 112, 28,
                                56, 28, 112, 28, 56, 28, 112, 28, 56, 28, 56, 28, 56, 28, 56, 28,
                                56, 28, 56, 28, 112, 28, 56, 28, 112, 28, 56, 28, 112, 28, 56, 28,
                                112, 28, 112, 28, 420}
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
