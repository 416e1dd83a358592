/*
 * Holds the views of one highlight row so callers reach them through fields instead of repeated
 * lookups. There is no inflate or bind here, so whoever constructs it must find the views and pass
 * them in, and getRoot hands back rootView for attaching the row.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * Binding of the highlight item row: icon, title, selection mark and separator under a
 * ConstraintLayout root, which is also kept as clickArea.
 */
public final class HighlightItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final ConstraintLayout clickArea;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView selectionIcon;

    @NonNull
    public final SeparatorLine separator;

    /**
     * Stores the references exactly as passed, with no run-time null checks; the NonNull marks are
     * annotations only, so tooling alone holds callers to them.
     */
    public HighlightItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImageView,
            @NonNull ConstraintLayout clickArea, @NonNull TextView titleText,
            @NonNull ImageView selectionIcon, @NonNull SeparatorLine separator) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.clickArea = clickArea;
        this.titleText = titleText;
        this.selectionIcon = selectionIcon;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
