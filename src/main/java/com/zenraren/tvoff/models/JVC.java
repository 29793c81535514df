package com.zenraren.tvoff.models;

import com.zenraren.tvoff.util.Codeset;
import com.zenraren.tvoff.util.CodesetGroup;

/**
 * Holds the JVC codeset.
 */
public class JVC {

    CodesetGroup codesetGroup;

    public JVC() {
        codesetGroup = new CodesetGroup("JVC");

        // JVC protocol, 38000 Hz carrier, device 3, command 23 (power)
        codesetGroup.addCodeset(new Codeset("JVC", 38000,
                        new int[]{319, 160, 20, 60, 20, 60, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20,
                                20, 20, 20, 60, 20, 60, 20, 60, 20, 20, 20, 60, 20, 20, 20, 20, 20,
                                20, 20, 902}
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
