package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the Sony codeset.
 */
public class Sony {

    CodesetGroup codesetGroup;

    public Sony() {
        codesetGroup = new CodesetGroup("Sony");

        // Sony SIRC 12-bit protocol, 40000 Hz carrier, device 1, command 21 (power), three frames
        codesetGroup.addCodeset(new Codeset("Sony", 40000,
                        new int[]{96, 24, 48, 24, 24, 24, 48, 24, 24, 24, 48, 24, 24, 24, 24, 24,
                                48, 24, 24, 24, 24, 24, 24, 24, 24, 1032, 96, 24, 48, 24, 24, 24,
                                48, 24, 24, 24, 48, 24, 24, 24, 24, 24, 48, 24, 24, 24, 24, 24, 24,
                                24, 24, 1032, 96, 24, 48, 24, 24, 24, 48, 24, 24, 24, 48, 24, 24,
                                24, 24, 24, 48, 24, 24, 24, 24, 24, 24, 24, 24, 1032}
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
