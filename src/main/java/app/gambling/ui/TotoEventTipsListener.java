package app.gambling.ui;

import functions.BiAction;
import functions.ResultCallback;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * An event's tips changed on a Toto ticket: kind 0 of the merged ActionDispatcher (moved out;
 * that kind delegates here) keeps them by the event's id, hands the ticket's tips on and counts
 * the rows again.
 */
public final class TotoEventTipsListener implements BiAction {
    public final TotoSelectorView2 owner;

    public TotoEventTipsListener(TotoSelectorView2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
				Long key = (Long) first;
				key.getClass();
				List list = (List) second;
				Intrinsics.checkNotNullParameter(list, "selected");
				TotoSelectorView2 receiver = (TotoSelectorView2) owner;
				receiver.selectionsByEventId.put(key, list);
				LinkedHashMap linkedHashMap = receiver.selectionsByEventId;
				ResultCallback resultCallback = receiver.selectionListener;
				if (resultCallback != null) {
					resultCallback.invoke(linkedHashMap);
				}
				receiver.updateCountLabels();
				return Unit.INSTANCE;
    }
}
