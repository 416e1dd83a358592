/*
 * Builds the list of countries offered to the user from a fixed table of country codes, each
 * paired with a string resource. The static table codes holds one CountryCode per country.
 * getCountries walks that table in order, resolves each name through the given Context and fills
 * in a display code to make a Country. It then sorts the results with a GeneralRepository
 * comparator and puts an "H" entry in front. Names are read from resources on every call, and
 * codes is read afresh each time, so the result follows the Context's current resources and any
 * change to the shared list shows up in later calls.
 */
package app.countries;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Country;
import hu.meldalio.shopping.models.CountryCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has only static members and is abstract, so it is never instantiated; callers use
 * CountryCodes.codes and CountryCodes.getCountries directly.
 */
public abstract class CountryCodes {
    /**
     * Table of every country that getCountries converts. Its order does not matter to callers of
     * getCountries, which sorts the output. Each entry pairs a code string with the id of its name
     * resource. GB alone passes an explicit display string, "GB/UK"; the others pass null in that
     * position, and getCountries uses the code whenever getDisplayCode returns null. The "H" code
     * is not in this table, so the entry getCountries prepends appears exactly once. Adding a
     * country needs a matching R.string resource.
     */
    public static final ArrayList codes = CollectionsKt.arrayListOf(new CountryCode("AFG", R.string.afg, null, 4, null), new CountryCode("AL", R.string.al, null, 4, null), new CountryCode("GBA", R.string.gba, null, 4, null), new CountryCode("DZ", R.string.dz, null, 4, null), new CountryCode("USA", R.string.usa, null, 4, null), new CountryCode("AND", R.string.and, null, 4, null), new CountryCode("UAE", R.string.uae, null, 4, null), new CountryCode("RA", R.string.ra, null, 4, null), new CountryCode("A", R.string.a, null, 4, null), new CountryCode("AZ", R.string.az, null, 4, null), new CountryCode("BS", R.string.bs, null, 4, null), new CountryCode("BRN", R.string.brn, null, 4, null), new CountryCode("BD", R.string.bd, null, 4, null), new CountryCode("BDS", R.string.bds, null, 4, null), new CountryCode("B", R.string.b, null, 4, null), new CountryCode("BH", R.string.bh, null, 4, null), new CountryCode("BY", R.string.by, null, 4, null), new CountryCode("DY", R.string.dy, null, 4, null), new CountryCode("BOL", R.string.bol, null, 4, null), new CountryCode("BIH", R.string.bih, null, 4, null), new CountryCode("BW", R.string.bw, null, 4, null), new CountryCode("BR", R.string.br, null, 4, null), new CountryCode("BVI", R.string.bvi, null, 4, null), new CountryCode("BRU", R.string.bru, null, 4, null), new CountryCode("BG", R.string.bg, null, 4, null), new CountryCode("BF", R.string.bf, null, 4, null), new CountryCode("RU", R.string.ru, null, 4, null), new CountryCode("CL", R.string.cl, null, 4, null), new CountryCode("RCH", R.string.rch, null, 4, null), new CountryCode("CY", R.string.cy, null, 4, null), new CountryCode("CC", R.string.cc, null, 4, null), new CountryCode("CR", R.string.cr, null, 4, null), new CountryCode("CZ", R.string.cz, null, 4, null), new CountryCode("TCH", R.string.tch, null, 4, null), new CountryCode("DOM", R.string.dom, null, 4, null), new CountryCode("WD", R.string.wd, null, 4, null), new CountryCode("DK", R.string.dk, null, 4, null), new CountryCode("ZA", R.string.za, null, 4, null), new CountryCode("ES", R.string.es, null, 4, null), new CountryCode("CI", R.string.ci, null, 4, null), new CountryCode("EC", R.string.ec, null, 4, null), new CountryCode("ER", R.string.er, null, 4, null), new CountryCode("ET", R.string.et, null, 4, null), new CountryCode("ETH", R.string.eth, null, 4, null), new CountryCode("FSM", R.string.fsm, null, 4, null), new CountryCode("FO", R.string.fo, null, 4, null), new CountryCode("FJI", R.string.fji, null, 4, null), new CountryCode("FIN", R.string.fin, null, 4, null), new CountryCode("F", R.string.f, null, 4, null), new CountryCode("RP", R.string.rp, null, 4, null), new CountryCode("G", R.string.g, null, 4, null), new CountryCode("WAG", R.string.wag, null, 4, null), new CountryCode("GH", R.string.gh, null, 4, null), new CountryCode("GBZ", R.string.gbz, null, 4, null), new CountryCode("WG", R.string.wg, null, 4, null), new CountryCode("GE", R.string.ge, null, 4, null), new CountryCode("GCA", R.string.gca, null, 4, null), new CountryCode("GBG", R.string.gbg, null, 4, null), new CountryCode("RG", R.string.rg, null, 4, null), new CountryCode("GUY", R.string.guy, null, 4, null), new CountryCode("GR", R.string.gr, null, 4, null), new CountryCode("RH", R.string.rh, null, 4, null), new CountryCode("NL", R.string.nl, null, 4, null), new CountryCode("HK", R.string.hk, null, 4, null), new CountryCode("HR", R.string.hr, null, 4, null), new CountryCode("IND", R.string.ind, null, 4, null), new CountryCode("RI", R.string.ri, null, 4, null), new CountryCode("IRQ", R.string.irq, null, 4, null), new CountryCode("IR", R.string.ir, null, 4, null), new CountryCode("GBM", R.string.gbm, null, 4, null), new CountryCode("IS", R.string.is, null, 4, null), new CountryCode("IL", R.string.il, null, 4, null), new CountryCode("JA", R.string.ja, null, 4, null), new CountryCode("J", R.string.j, null, 4, null), new CountryCode("YAR", R.string.yar, null, 4, null), new CountryCode("GBJ", R.string.gbj, null, 4, null), new CountryCode("HKJ", R.string.hkj, null, 4, null), new CountryCode("K", R.string.k, null, 4, null), new CountryCode("CAM", R.string.cam, null, 4, null), new CountryCode("CDN", R.string.cdn, null, 4, null), new CountryCode("Q", R.string.q, null, 4, null), new CountryCode("KZ", R.string.kz, null, 4, null), new CountryCode("EAK", R.string.eak, null, 4, null), new CountryCode("KS", R.string.ks, null, 4, null), new CountryCode("CO", R.string.co, null, 4, null), new CountryCode("RCB", R.string.rcb, null, 4, null), new CountryCode("CD", R.string.cd, null, 4, null), new CountryCode("ROK", R.string.rok, null, 4, null), new CountryCode("C", R.string.c, null, 4, null), new CountryCode("KWT", R.string.kwt, null, 4, null), new CountryCode("RCA", R.string.rca, null, 4, null), new CountryCode("LAO", R.string.lao, null, 4, null), new CountryCode("PL", R.string.pl, null, 4, null), new CountryCode("LS", R.string.ls, null, 4, null), new CountryCode("LV", R.string.lv, null, 4, null), new CountryCode("RL", R.string.rl, null, 4, null), new CountryCode("LB", R.string.lb, null, 4, null), new CountryCode("LAR", R.string.lar, null, 4, null), new CountryCode("FL", R.string.fl, null, 4, null), new CountryCode("LT", R.string.lt, null, 4, null), new CountryCode("L", R.string.l, null, 4, null), new CountryCode("RM", R.string.rm, null, 4, null), new CountryCode("MK", R.string.mk, null, 4, null), new CountryCode("MAL", R.string.mal, null, 4, null), new CountryCode("MW", R.string.mw, null, 4, null), new CountryCode("RMM", R.string.rmm, null, 4, null), new CountryCode("MA", R.string.ma, null, 4, null), new CountryCode("RIM", R.string.rim, null, 4, null), new CountryCode("MEX", R.string.mex, null, 4, null), new CountryCode("MYU", R.string.myu, null, 4, null), new CountryCode("MD", R.string.md, null, 4, null), new CountryCode("MC", R.string.mc, null, 4, null), new CountryCode("MGL", R.string.mgl, null, 4, null), new CountryCode("MNE", R.string.mne, null, 4, null), new CountryCode("MS", R.string.ms, null, 4, null), new CountryCode("MOC", R.string.moc, null, 4, null), new CountryCode("M", R.string.m, null, 4, null), new CountryCode("GB", R.string.gb, "GB/UK"), new CountryCode("NA", R.string.na, null, 4, null), new CountryCode("NAU", R.string.nau, null, 4, null), new CountryCode("NEP", R.string.nep, null, 4, null), new CountryCode("NIC", R.string.nic, null, 4, null), new CountryCode("RN", R.string.rn, null, 4, null), new CountryCode("N", R.string.n, null, 4, null), new CountryCode("WS", R.string.ws, null, 4, null), new CountryCode("D", R.string.d, null, 4, null), new CountryCode("I", R.string.i, null, 4, null), new CountryCode("OM", R.string.om, null, 4, null), new CountryCode("RUS", R.string.rus, null, 4, null), new CountryCode("PK", R.string.pk, null, 4, null), new CountryCode("PS", R.string.ps, null, 4, null), new CountryCode("PA", R.string.pa, null, 4, null), new CountryCode("PY", R.string.py, null, 4, null), new CountryCode("PE", R.string.pe, null, 4, null), new CountryCode("P", R.string.p, null, 4, null), new CountryCode("PNG", R.string.png, null, 4, null), new CountryCode("RO", R.string.ro, null, 4, null), new CountryCode("RWA", R.string.rwa, null, 4, null), new CountryCode("RSM", R.string.rsm, null, 4, null), new CountryCode("WL", R.string.wl, null, 4, null), new CountryCode("SY", R.string.sy, null, 4, null), new CountryCode("WAL", R.string.wal, null, 4, null), new CountryCode("SGP", R.string.sgp, null, 4, null), new CountryCode("SO", R.string.so, null, 4, null), new CountryCode("E", R.string.e, null, 4, null), new CountryCode("WV", R.string.wv, null, 4, null), new CountryCode("SME", R.string.sme, null, 4, null), new CountryCode("CH", R.string.ch, null, 4, null), new CountryCode("S", R.string.s, null, 4, null), new CountryCode("SA", R.string.sa, null, 4, null), new CountryCode("SN", R.string.sn, null, 4, null), new CountryCode("SRB", R.string.srb, null, 4, null), new CountryCode("SK", R.string.sk, null, 4, null), new CountryCode("SLO", R.string.slo, null, 4, null), new CountryCode("SD", R.string.sd, null, 4, null), new CountryCode("SUD", R.string.sud, null, 4, null), new CountryCode("SYR", R.string.syr, null, 4, null), new CountryCode("TJ", R.string.tj, null, 4, null), new CountryCode("RC", R.string.rc, null, 4, null), new CountryCode("EAT", R.string.eat, null, 4, null), new CountryCode("EAZ", R.string.eaz, null, 4, null), new CountryCode("T", R.string.t, null, 4, null), new CountryCode("TG", R.string.tg, null, 4, null), new CountryCode("TT", R.string.tt, null, 4, null), new CountryCode("TN", R.string.tn, null, 4, null), new CountryCode("TR", R.string.tr, null, 4, null), new CountryCode("TM", R.string.tm, null, 4, null), new CountryCode("EAU", R.string.eau, null, 4, null), new CountryCode("UA", R.string.ua, null, 4, null), new CountryCode("V", R.string.v, null, 4, null), new CountryCode("YV", R.string.yv, null, 4, null), new CountryCode("VW", R.string.vw, null, 4, null), new CountryCode("ZRE", R.string.zre, null, 4, null), new CountryCode("Z", R.string.z, null, 4, null), new CountryCode("ZW", R.string.zw, null, 4, null), new CountryCode("CV", R.string.cv, null, 4, null), new CountryCode("EST", R.string.est, null, 4, null), new CountryCode("IRL", R.string.irl, null, 4, null), new CountryCode("AM", R.string.am, null, 4, null), new CountryCode("NZ", R.string.nz, null, 4, null), new CountryCode("UZ", R.string.uz, null, 4, null));

    /**
     * Returns a new list with one Country per codes entry plus the leading "H" entry, so its size
     * is codes.size() + 1. The Context must be non-null, and its resources must define every
     * referenced string; a missing resource makes getString throw, and no list is returned.
     */
    public static List<Country> getCountries(Context context) {
        // Reads the shared static table directly rather than a copy, so the loop sees whatever
        // entries codes holds at the time of the call.
        ArrayList source = codes;
        // Presizes the destination list. codes is an ArrayList and therefore a Collection, so this
        // yields its actual size rather than the fallback of 10, and adding every entry never has
        // to grow the backing array.
        int capacity = CollectionsKt.collectionSizeOrDefault(source, 10);
        ArrayList destination = new ArrayList(capacity);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to CountryCode because codes is a raw ArrayList; an element of
            // any other type would fail here with ClassCastException.
            CountryCode it = (CountryCode) iterator.next();
            String code = it.getCode();
            // The name is resolved at this point through the Context, so it follows the language
            // of that Context's resources at call time.
            String name = context.getString(it.getNameRes());
            // Throws if getString returned null, so every Country built here receives a non-null
            // name.
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            // getDisplayCode is read once and replaced only when it is null; an empty string would
            // be kept as it is.
            String displayCode = it.getDisplayCode();
            // Entries without a display code show their plain code instead. For example, the "D"
            // entry yields Country("D", name, "D"), while GB keeps "GB/UK".
            if (displayCode == null) {
                displayCode = it.getCode();
            }
            // destination keeps table order; ordering happens only in the sorting step that
            // follows.
            destination.add(new Country(code, name, displayCode));
        }
        // Orders the converted countries with the comparison that GeneralRepository defines.
        // sortedWith returns a new list and is stable, so entries it rates as equal stay in table
        // order, and codes itself is never reordered.
        List sorted = CollectionsKt.sortedWith(destination, new GeneralRepository());
        // The name of the "H" entry comes from its own resource, R.string.h, and is resolved and
        // null-checked the same way as the table names.
        String firstName = context.getString(R.string.h);
        Intrinsics.checkNotNullExpressionValue(firstName, "getString(...)");
        // "H" always comes first, ahead of the sorted list
        return CollectionsKt.plus(CollectionsKt.listOf(new Country("H", firstName, "H")), sorted);
    }
}
