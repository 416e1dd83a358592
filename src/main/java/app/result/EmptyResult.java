package app.result;

import kotlin.Unit;

/** Kotlin's Unit under the name the find-my-car page's compiled lambdas return. */
public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
