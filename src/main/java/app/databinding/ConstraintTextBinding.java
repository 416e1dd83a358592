/*
 * Pairs a ConstraintLayout root with one TextView inside it, both supplied by the caller; a()
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding implements M0.a_2 {

    public final TextView textView;

    public final ConstraintLayout rootView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView textView) {

        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
