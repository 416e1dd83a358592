/*
 * Carries a ConstraintLayout root and an int id fixed at construction. a() tests id against 0, 1
 * and 2 with a default for the rest, and each path returns rootLayout, so every id value leads to
 * the same root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchableLayoutBinding4 implements M0.a_2 {

    public final int id;

    public final ConstraintLayout rootLayout;

    public SwitchableLayoutBinding4(final ConstraintLayout rootLayout, final int id) {

        this.id = id;
        this.rootLayout = rootLayout;
    }

    @Override
    public View a() {

        // Every layout variant shares the same root.
        switch (id) {

            case 0: {
                return rootLayout;
            }
            case 1: {
                return rootLayout;
            }
            case 2: {
                return rootLayout;
            }
            default: {
                return rootLayout;
            }
        }
    }
}
