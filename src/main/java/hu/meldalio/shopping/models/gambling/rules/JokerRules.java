/*
 * Each call to the static generateNumbers builds a new mutable list of six random digits. The
 * singleton INSTANCE holds no state and is not needed for that call.
 */
package hu.meldalio.shopping.models.gambling.rules;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class JokerRules implements GameRules {
    public static final JokerRules INSTANCE = new JokerRules();

    private JokerRules() {
    }

    public static List<Integer> generateNumbers() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        // six random digits, each between 0 and 9
        for (int i = 0; i < 6; i++) {
            // Kotlin's IntRange includes both ends, so ten values are possible, and digits may
            // repeat across positions.
            IntRange range = new IntRange(0, 9);
            Random.Default random = Random.Default;
            int number;
            // RangesKt.random throws IllegalArgumentException on an empty range, which 0..9 never
            // is; that exception is rethrown as NoSuchElementException.
            try {
                number = RangesKt.random(range, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            arrayList.add(Integer.valueOf(number));
        }
        return arrayList;
    }
}
