package A4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.decoration.BindableLayout;

import kotlin.jvm.functions.Function1;

/**
 * A station's row in the route's station sheet (written from its caller, StationSelectorAction):
 * the station's name; a tap hands the row's position to the listener.
 */
public final class StationPickerView extends BindableLayout<String> {
    public Function1 itemSelectedListener;
    public final TextView nameText;

    public StationPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nameText = new TextView(context);
        addView(nameText);
    }

    @Override
    public final void bindItem(int index, String name) {
        nameText.setText(name);
        setOnClickListener(view -> {
            if (itemSelectedListener != null) {
                itemSelectedListener.invoke(index);
            }
        });
    }

    public final void setItemSelectedListener(Function1 listener) {
        itemSelectedListener = listener;
    }
}
