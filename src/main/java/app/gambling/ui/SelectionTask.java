/*
 * A no-argument callback tied to a SingleChoiceView whose action depends on kind. Kind 0 builds an
 * item view for the owner's list, and any other kind selects a random item of the owner.
 */
package app.gambling.ui;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import hu.meldalio.shopping.models.gambling.SelectableNumber;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionTask implements Function0 {

    public final SingleChoiceView owner;

    public final int kind;

    public SelectionTask(SingleChoiceView owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final SingleChoiceView choiceView = this.owner;
                final Context context = choiceView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Each call returns a new SelectableNumberView2 whose clicks go to a
                // SingleChoiceSelect bound to the owner, which lets the adapter use this task as
                // its view factory.
                final SelectableNumberView2 selectableNumberView = new SelectableNumberView2(context);
                selectableNumberView.setItemClickedListener(new SingleChoiceSelect(choiceView));
                return selectableNumberView;
            }
            default: {
                SingleChoiceView singleChoiceView = this.owner;
                final Object items = singleChoiceView.items;
                Object picked;
                // An empty items list yields no pick and leaves the selection untouched. Otherwise
                // Random.Default draws an index in 0..size-1, and selectNumber marks that item and
                // notifies the listener.
                if (((Collection) items).isEmpty()) {
                    picked = null;
                } else {
                    final int size = ((Collection) items).size();
                    picked = CollectionsKt.elementAt((Collection) items, Random.Default.nextInt(size));
                }
                final SelectableNumber itemList3 = (SelectableNumber) picked;
                if (itemList3 != null) {
                    singleChoiceView.selectNumber(itemList3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
