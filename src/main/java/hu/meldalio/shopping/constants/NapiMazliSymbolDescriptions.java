/*
 * Holds a single shared map from Language to a table of symbol names keyed by symbol number,
 * filled once from two fixed tables (Hungarian and English) that the HashMap copy constructor
 * loads. The overridden lookup and removal methods check the runtime type of the key, and of the
 * value where one is given, before reaching the map. A key that is not a Language gets null, false
 * or the given default back, and the map is never touched.
 */
package hu.meldalio.shopping.constants;

import hu.meldalio.shopping.models.Language;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Symbol names per language, keyed by symbol number.
public final class NapiMazliSymbolDescriptions extends HashMap<Language, Map<Integer, String>> {
    /**
     * Built when the class loads, and it is the only instance because the constructor is private.
     */
    public static final NapiMazliSymbolDescriptions INSTANCE = new NapiMazliSymbolDescriptions();

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type cannot be in this map, so it answers false at once, without a
        // cast that could fail.
        if (!(obj instanceof Language)) {
            return false;
        }
        return super.containsKey((Language) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only a Map can equal one of the stored per-language tables, so any other value gives
        // false.
        if (!(obj instanceof Map)) {
            return false;
        }
        return super.containsValue((Map) obj);
    }

    @Override
    public final Map<Integer, String> get(Object obj) {
        if (!(obj instanceof Language)) {
            return null;
        }
        return (Map) super.get((Language) obj);
    }

    @Override
    public final Map<Integer, String> getOrDefault(Object obj, Map<Integer, String> map) {
        // A key that is not a Language gets the caller's fallback back, so getOrDefault("en", m)
        // returns m.
        if (!(obj instanceof Language)) {
            return map;
        }
        return (Map) super.getOrDefault((Language) obj, map);
    }

    @Override
    public final Map<Integer, String> remove(Object obj) {
        if (!(obj instanceof Language)) {
            return null;
        }
        return (Map) super.remove((Language) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // Both the key and the value must have the stored types before anything is removed.
        if (!(obj instanceof Language)) {
            return false;
        }
        if (!(obj2 instanceof Map)) {
            return false;
        }
        return super.remove((Language) obj, (Map) obj2);
    }

    private NapiMazliSymbolDescriptions() {
        super(createDescriptions());
    }

    private static Map<Language, Map<Integer, String>> createDescriptions() {
        // Both inner tables use keys 1 to 20, so number 5 gives "alma" in HUNGARIAN and "apple" in
        // ENGLISH. A number outside that range gets null from the inner map.
        return MapsKt.mapOf(new Pair(Language.HUNGARIAN, MapsKt.mapOf(new Pair(1, "nap"), new Pair(2, "aut\u00f3"), new Pair(3, "hal"), new Pair(4, "gomba"), new Pair(5, "alma"), new Pair(6, "\u00f3ra"), new Pair(7, "horgony"), new Pair(8, "hold"), new Pair(9, "h\u00e1z"), new Pair(10, "bagoly"), new Pair(11, "vir\u00e1g"), new Pair(12, "sz\u0151l\u0151"), new Pair(13, "labda"), new Pair(14, "z\u00e1szl\u00f3"), new Pair(15, "csillag"), new Pair(16, "gy\u00e9m\u00e1nt"), new Pair(17, "k\u00f6nyv"), new Pair(18, "p\u00e1lma"), new Pair(19, "sz\u00edv"), new Pair(20, "b\u00f6gre"))), new Pair(Language.ENGLISH, MapsKt.mapOf(new Pair(1, "sun"), new Pair(2, "car"), new Pair(3, "fish"), new Pair(4, "mushroom"), new Pair(5, "apple"), new Pair(6, "clock"), new Pair(7, "anchor"), new Pair(8, "moon"), new Pair(9, "house"), new Pair(10, "owl"), new Pair(11, "flower"), new Pair(12, "grape"), new Pair(13, "ball"), new Pair(14, "flag"), new Pair(15, "star"), new Pair(16, "diamond"), new Pair(17, "book"), new Pair(18, "palm"), new Pair(19, "heart"), new Pair(20, "mug"))));
    }
}
