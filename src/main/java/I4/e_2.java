package I4;

import kotlin.Unit;

/** Kotlin's Unit under the name some callbacks use: a is Unit.INSTANCE. */
public final class e_2 {
    public static final Unit a = Unit.INSTANCE;
}
