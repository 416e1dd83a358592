/*
 * Wraps a ConstraintLayout root; a() returns it, so callers reach the layout through the same
 * accessor as the other bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import M0.a_2;

public final class SimpleConstraintBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    public SimpleConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView view) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
