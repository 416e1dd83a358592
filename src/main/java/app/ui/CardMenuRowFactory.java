package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A menu card row of a list (ScreenFactory kind 14, moved here; the merged case delegates): a
 * tap hands the row's position to the listener.
 */
public final class CardMenuRowFactory implements Function0<CardMenuItemView> {
    public final Context context;
    public final Function1 listener;

    public CardMenuRowFactory(Context context, Function1 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final CardMenuItemView invoke() {
        CardMenuItemView listView = new CardMenuItemView(context);
        listView.setItemSelectedListener(listener);
        return listView;
    }
}
