/*
 * Keeps a named, ordered list of codesets. Brand classes fill it one codeset at a time, and Brand
 * or CodesetBuilder merge whole brand groups into it.
 */
package com.zenraren.tvoff.util;

import java.util.ArrayList;

public class CodesetGroup{
    ArrayList<Codeset> codesetArrayList = new ArrayList<>();
    String brandName = "";

    public CodesetGroup(String brandName){
        this.brandName = brandName;
    }

    public void addCodeset(Codeset codeset){
        codesetArrayList.add(codeset);
    }

    // Numbers each added codeset by its 1-based position within its own brand group
    public void addCodeset(CodesetGroup group){
        for(int i = 0; i < group.size(); i++) {
            // The objects are shared, not copied, so this also renumbers them inside the source
            // group. Merging the same group twice adds each codeset twice.
            group.getCodeset(i).addPosition(i + 1);
            codesetArrayList.add(group.getCodeset(i));
        }
    }

    public int size(){
        return codesetArrayList.size();
    }

    public String getBrandName() {
        return brandName;
    }

    public Codeset getCodeset(int position){
        // A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
        return codesetArrayList.get(position);
    }
}
