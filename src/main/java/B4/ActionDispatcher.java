package B4;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The toolbar back action of the base fragments; kind 9 is the bottom-sheet dialog's, 10 the
 * screen fragment's. Either way the click is a back press for the host activity, which pops the
 * navigation stack or leaves the screen.
 */
public final class ActionDispatcher implements Function1<Object, Unit> {
    public final int kind;
    public final Fragment fragment;

    public ActionDispatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
