package ranges;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's integer progression under the name the code uses: start to end inclusive, by step.
 */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
