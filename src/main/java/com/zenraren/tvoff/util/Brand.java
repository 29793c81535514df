/*
 * Assembles the codesets of seventeen brand classes into one combined group and records how many
 * codesets each brand, and the whole set, contributes. getBrands rebuilds everything on each call.
 * It constructs each brand object, merges their groups in a fixed order into the static field, and
 * then writes counts into Controller.brandCount keyed by brand name. Merging through
 * CodesetGroup.addCodeset numbers each codeset by its place within its own brand, not within the
 * combined list.
 */
package com.zenraren.tvoff.util;

import android.content.Context;

import com.zenraren.tvoff.Controller;
import com.zenraren.tvoff.R;
import com.zenraren.tvoff.models.Emerson;
import com.zenraren.tvoff.models.Hisense;
import com.zenraren.tvoff.models.Hitachi;
import com.zenraren.tvoff.models.Insignia;
import com.zenraren.tvoff.models.JVC;
import com.zenraren.tvoff.models.LG;
import com.zenraren.tvoff.models.NEC;
import com.zenraren.tvoff.models.Panasonic;
import com.zenraren.tvoff.models.Philips;
import com.zenraren.tvoff.models.RCA;
import com.zenraren.tvoff.models.Samsung;
import com.zenraren.tvoff.models.Sanyo;
import com.zenraren.tvoff.models.Sharp;
import com.zenraren.tvoff.models.Sony;
import com.zenraren.tvoff.models.Thomson;
import com.zenraren.tvoff.models.Toshiba;
import com.zenraren.tvoff.models.Vizio;

/**
 * Collects the codesets of all brands into one group.
 */
public class Brand {

    /**
     * Replaced by a new group on every getBrands call. The returned reference and this field are
     * the same object until the next call.
     */
    static CodesetGroup codeset;

    /**
     * Gets all brands and records the codeset count of each brand.
     *
     * @param context the context
     * @return the codesets of all brands
     */
    public static CodesetGroup getBrands(Context context) {
        // Starting from a fresh group keeps a repeated call from adding every codeset again on top
        // of the earlier result.
        codeset = new CodesetGroup("no brand");

        // Each brand object is built anew, so its Codeset objects start with position 0 and carry
        // nothing over from earlier merges.
        Samsung samsung = new Samsung();
        LG lg = new LG();
        Sony sony = new Sony();
        Insignia insignia = new Insignia();
        Vizio vizio = new Vizio();
        Sharp sharp = new Sharp();
        Panasonic panasonic = new Panasonic();
        NEC nec = new NEC();
        Philips philips = new Philips();
        JVC jvc = new JVC();
        Emerson emerson = new Emerson();
        Sanyo sanyo = new Sanyo();
        RCA rca = new RCA();
        Toshiba toshiba = new Toshiba();
        Hitachi hitachi = new Hitachi();
        Hisense hisense = new Hisense();
        Thomson thomson = new Thomson();

        // The add order sets the combined indexes. Samsung's codesets come first, and Sharp's nine
        // follow those of Samsung, LG, Sony, Insignia and Vizio while still being numbered 1 to 9.
        codeset.addCodeset(samsung.getCodesets());
        codeset.addCodeset(lg.getCodesets());
        codeset.addCodeset(sony.getCodesets());
        codeset.addCodeset(insignia.getCodesets());
        codeset.addCodeset(vizio.getCodesets());
        codeset.addCodeset(sharp.getCodesets());
        codeset.addCodeset(panasonic.getCodesets());
        codeset.addCodeset(nec.getCodesets());
        codeset.addCodeset(philips.getCodesets());
        codeset.addCodeset(jvc.getCodesets());
        codeset.addCodeset(emerson.getCodesets());
        codeset.addCodeset(sanyo.getCodesets());
        codeset.addCodeset(rca.getCodesets());
        codeset.addCodeset(toshiba.getCodesets());
        codeset.addCodeset(hitachi.getCodesets());
        codeset.addCodeset(hisense.getCodesets());
        codeset.addCodeset(thomson.getCodesets());

        // The all-brands total must be read after every merge above. It equals the sum of the
        // seventeen brand sizes, with NEC counted once despite its second key below.
        Controller.brandCount.put(context.getResources().getString(R.string.allBrandsString), codeset.size());
        Controller.brandCount.put("Samsung", samsung.getSize());
        Controller.brandCount.put("LG", lg.getSize());
        Controller.brandCount.put("Sony", sony.getSize());
        Controller.brandCount.put("Insignia", insignia.getSize());
        Controller.brandCount.put("Vizio", vizio.getSize());
        Controller.brandCount.put("Sharp", sharp.getSize());
        Controller.brandCount.put("Panasonic", panasonic.getSize());
        Controller.brandCount.put("NEC", nec.getSize());
        // "NEC Projector" gets the same count as "NEC" because both keys read the one NEC object.
        Controller.brandCount.put("NEC Projector", nec.getSize());
        Controller.brandCount.put("Philips", philips.getSize());
        Controller.brandCount.put("JVC", jvc.getSize());
        Controller.brandCount.put("Emerson", emerson.getSize());
        Controller.brandCount.put("Sanyo", sanyo.getSize());
        Controller.brandCount.put("RCA", rca.getSize());
        Controller.brandCount.put("Toshiba", toshiba.getSize());
        Controller.brandCount.put("Hitachi", hitachi.getSize());
        Controller.brandCount.put("Hisense", hisense.getSize());
        Controller.brandCount.put("Thomson", thomson.getSize());

        return codeset;
    }
}
