/*
 * Holds a ConstraintLayout root, a TextView and an int id fixed at construction. a() switches on
 * id but returns rootLayout both for 0 and for every other value, so id never changes its result.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchableBinding implements M0.a_2 {

    public final int id;

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    public SwitchableBinding(final ConstraintLayout rootLayout, final TextView textView, final int id) {

        this.id = id;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    public View a() {

        // Every layout variant shares the same root.
        switch (id) {

            case 0: {
                return rootLayout;
            }
            default: {
                return rootLayout;
            }
        }
    }
}
