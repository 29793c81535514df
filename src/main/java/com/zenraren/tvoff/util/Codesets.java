/*
 * Compares two codesets by frequency and pattern only, ignoring brand name and position. Lengths
 * are checked first, so the element loop never reads past either array.
 */
package com.zenraren.tvoff.util;

public class Codesets {

    public static boolean equals(Codeset codeSet1, Codeset codeSet2) {
        int[] code1 = codeSet1.getCodeset();
        int[] code2 = codeSet2.getCodeset();

        if (code1.length != code2.length) return false;
        if (codeSet1.getFrequency() != codeSet2.getFrequency()) return false;
        for (int i = 0; i < code1.length; i++) {
            if (code1[i] != code2[i]) return false;
        }

        return true;
    }
}
