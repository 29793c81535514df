/*
 * Holds one brand label, a frequency value, an int pattern and the 1-based position that
 * CodesetGroup assigns during a merge. The position stays 0 until addPosition runs, and getCodeset
 * returns the stored array itself.
 */
package com.zenraren.tvoff.util;

public class Codeset {
    String brand;
    int TVFrequency;
    int[] code;
    int numberInSeries = 0;

    public Codeset(String brandName, int frequency, int[] pattern) {
        brand = brandName;
        TVFrequency = frequency;
        code = pattern;
    }

    public int getFrequency() {
        return TVFrequency;
    }

    public int[] getCodeset() {
        return code;
    }

    public String getBrandName() {
        return brand;
    }

    public int getNumberInSeries() {
        return numberInSeries;
    }

    public void addPosition(int position){
        numberInSeries = position;
    }
}
