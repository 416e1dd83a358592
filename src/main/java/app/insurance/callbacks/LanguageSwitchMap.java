/*
 * The table is indexed by Language ordinal: ENGLISH maps to 1 and every other constant to 0.
 */
package app.insurance.callbacks;

import hu.meldalio.shopping.models.Language;

// Maps Language constants to switch case indices.
public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$Language;

    static {
        int[] iArr = new int[Language.values().length];
        try {
            // NoSuchFieldError is swallowed so the table still builds when ENGLISH is absent at
            // run time.
            iArr[Language.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$hu$telekom$shopping$models$Language = iArr;
    }
}
