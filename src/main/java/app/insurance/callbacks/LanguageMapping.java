/*
 * Maps each Language ordinal to a small int for switching: ENGLISH gets 1, and every other
 * constant stays 0, as does ENGLISH if it is absent at runtime.
 */
package app.insurance.callbacks;

import hu.meldalio.shopping.models.Language;

public abstract class LanguageMapping {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$Language;

    static {
        int[] map = new int[Language.values().length];
        try {
            map[Language.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$hu$telekom$shopping$models$Language = map;
    }
}
