/*
 * Single-argument function whose invoke requires a non-null List and then always throws a
 * NullPointerException through throw null, so it never returns a value.
 */
package app.countries;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotImplementedFunction
implements Function1 {
    public static final NotImplementedFunction instance = new NotImplementedFunction();

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((List)it, "it");
        throw null;
    }
}
