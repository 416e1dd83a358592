/*
 * Lookup table from Language ordinal to a case number: HUNGARIAN maps to 1, ENGLISH to 2, and any
 * other constant stays 0.
 */
package app.ui;

import hu.meldalio.shopping.models.Language;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$Language;
    static {
        int[] iArr = new int[Language.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at run time.
        try {
            iArr[Language.HUNGARIAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Language.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        $SwitchMap$hu$telekom$shopping$models$Language = iArr;
    }
}
