/*
 * Binding for a LinearLayout row with a SwitchCompat toggle and a label. The constructor stores
 * the three views, and a() returns the LinearLayout, so callers can attach the row and reach the
 * toggle and label through fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import M0.a_2;

public final class SwitchRowBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView labelText;

    public SwitchRowBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat toggle,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
