package f5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines' GlobalScope under the name the code uses: s is its instance.
 */
public final class H_2 {
    public static final CoroutineScope s = GlobalScope.INSTANCE;

    private H_2() {
    }
}
