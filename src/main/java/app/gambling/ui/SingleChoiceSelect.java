package app.gambling.ui;

import functions.ResultCallback;

import hu.meldalio.shopping.models.gambling.SelectableNumber;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on an option of a SingleChoiceView: kind 3 of the merged DispatchCallback2 (moved out;
 * that kind delegates here). The tapped option becomes the one selected.
 */
public final class SingleChoiceSelect implements ResultCallback {
    public final SingleChoiceView target;

    public SingleChoiceSelect(SingleChoiceView target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
                    SelectableNumber item2 = (SelectableNumber) obj;
                    Intrinsics.checkNotNullParameter(item2, "item");
                    ((SingleChoiceView) this.target).selectNumber(item2);
                    return Unit.INSTANCE;
    }
}
