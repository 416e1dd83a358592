package f5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers under the name the code uses: b is Dispatchers.IO.
 */
public final class z_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private z_2() {
    }
}
