/*
 * Builds a group holding only the codesets of the brand whose resource name the caller passes, for
 * the sixteen brands in its if-else chain. getBrands compares the name against string resources
 * one branch at a time and constructs only the matching brand object. It merges that brand's group
 * into a new static group named after the request and stores the brand's count in
 * Controller.brandCount. A name that matches no branch leaves the group empty and writes no count.
 */
package com.zenraren.tvoff.util;

import android.content.Context;

import com.zenraren.tvoff.Controller;
import com.zenraren.tvoff.R;
import com.zenraren.tvoff.models.Emerson;
import com.zenraren.tvoff.models.Hitachi;
import com.zenraren.tvoff.models.Insignia;
import com.zenraren.tvoff.models.JVC;
import com.zenraren.tvoff.models.LG;
import com.zenraren.tvoff.models.NEC;
import com.zenraren.tvoff.models.Panasonic;
import com.zenraren.tvoff.models.Philips;
import com.zenraren.tvoff.models.Pioneer;
import com.zenraren.tvoff.models.RCA;
import com.zenraren.tvoff.models.Samsung;
import com.zenraren.tvoff.models.Sanyo;
import com.zenraren.tvoff.models.Sharp;
import com.zenraren.tvoff.models.Sony;
import com.zenraren.tvoff.models.Toshiba;
import com.zenraren.tvoff.models.Vizio;

/**
 * Builds the codeset group of a single requested brand.
 */
public class CodesetBuilder {

    /**
     * Reassigned on each call, so a group returned earlier stays usable but is no longer the one
     * held here.
     */
    static CodesetGroup codeset;

    /**
     * Gets the codesets of the requested brand.
     *
     * @param requestedBrand the brand name as shown to the user
     * @param context        the context
     * @return the codesets of the requested brand, empty if the brand is not matched
     */
    public static CodesetGroup getBrands(String requestedBrand, Context context) {
        // The group takes the caller's string as its name even when nothing matches, so
        // getBrandName returns that string either way.
        codeset = new CodesetGroup(requestedBrand);

        // requestedBrand is the receiver of every equals call, so a null argument throws
        // NullPointerException here. Matching is exact and case-sensitive against the resource
        // text, and the first equal branch wins.
        if (requestedBrand.equals(context.getResources().getString(R.string.samsung))) {
            // A new brand object per call means the merge below numbers its codesets 1 through n
            // afresh.
            Samsung samsung = new Samsung();
            codeset.addCodeset(samsung.getCodesets());
            // The count goes under a fixed literal key, not requestedBrand. Whatever text
            // R.string.samsung holds, the count lands under "Samsung", the same key Brand writes.
            Controller.brandCount.put("Samsung", samsung.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.lg))) {
            LG lg = new LG();
            codeset.addCodeset(lg.getCodesets());
            Controller.brandCount.put("LG", lg.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.sony))) {
            Sony sony = new Sony();
            codeset.addCodeset(sony.getCodesets());
            Controller.brandCount.put("Sony", sony.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.insignia))) {
            Insignia insignia = new Insignia();
            codeset.addCodeset(insignia.getCodesets());
            Controller.brandCount.put("Insignia", insignia.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.vizio))) {
            Vizio vizio = new Vizio();
            codeset.addCodeset(vizio.getCodesets());
            Controller.brandCount.put("Vizio", vizio.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.sharp))) {
            Sharp sharp = new Sharp();
            codeset.addCodeset(sharp.getCodesets());
            // For example, passing the text of R.string.sharp yields a group of nine codesets
            // numbered 1 to 9, and "Sharp" maps to 9.
            Controller.brandCount.put("Sharp", sharp.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.panasonic))) {
            Panasonic panasonic = new Panasonic();
            codeset.addCodeset(panasonic.getCodesets());
            Controller.brandCount.put("Panasonic", panasonic.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.nec))) {
            // Only the "NEC" key is written here. The "NEC Projector" key that Brand also writes
            // is left unchanged by this branch.
            NEC nec = new NEC();
            codeset.addCodeset(nec.getCodesets());
            Controller.brandCount.put("NEC", nec.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.philips))) {
            Philips philips = new Philips();
            codeset.addCodeset(philips.getCodesets());
            Controller.brandCount.put("Philips", philips.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.jvc))) {
            JVC jvc = new JVC();
            codeset.addCodeset(jvc.getCodesets());
            Controller.brandCount.put("JVC", jvc.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.emerson))) {
            Emerson emerson = new Emerson();
            codeset.addCodeset(emerson.getCodesets());
            Controller.brandCount.put("Emerson", emerson.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.sanyo))) {
            Sanyo sanyo = new Sanyo();
            codeset.addCodeset(sanyo.getCodesets());
            Controller.brandCount.put("Sanyo", sanyo.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.rca))) {
            RCA rca = new RCA();
            codeset.addCodeset(rca.getCodesets());
            Controller.brandCount.put("RCA", rca.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.toshiba))) {
            Toshiba toshiba = new Toshiba();
            codeset.addCodeset(toshiba.getCodesets());
            Controller.brandCount.put("Toshiba", toshiba.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.hitachi))) {
            Hitachi hitachi = new Hitachi();
            codeset.addCodeset(hitachi.getCodesets());
            Controller.brandCount.put("Hitachi", hitachi.getSize());
        } else if (requestedBrand.equals(context.getResources().getString(R.string.pioneer))) {
            Pioneer pioneer = new Pioneer();
            codeset.addCodeset(pioneer.getCodesets());
            Controller.brandCount.put("Pioneer", pioneer.getSize());
        }

        // Without a match no brand object is built and Controller.brandCount is unchanged, so the
        // caller gets a group of size 0.
        return codeset;
    }
}
