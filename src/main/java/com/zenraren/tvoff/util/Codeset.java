package com.zenraren.tvoff.util;

public class Codeset {
    String brand;
    int TVFrequency;
    int[] code;
    /**
     * Stays 0 until the codeset is merged through CodesetGroup.addCodeset(CodesetGroup). After
     * that it holds a 1-based position.
     */
    int numberInSeries = 0;

    public Codeset(String Brand, int Frequency, int[] Codeset) {
        brand = Brand;
        TVFrequency = Frequency;
        // The array is kept by reference.
        code = Codeset;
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

    public void addPosition(int Position){
        numberInSeries = Position;
    }
}
