package helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

/**
 * Binding shared by several small layouts of a root and three looked-up views (the PIN dialog,
 * the text dialog, list items); kind names the layout it was made for.
 */
public final class RefreshHelper implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;
    public final int kind;

    public RefreshHelper(@NonNull View rootView, @NonNull View firstView, @NonNull View secondView,
            @NonNull View thirdView, int kind) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    /**
     * The date dialog (layout date_picker_dialog_view): its year, month and day pickers.
     */
    @NonNull
    public static RefreshHelper bind(@NonNull View rootView) {
        int id = R.id.npYear;
        View year = ViewBindings.findChildViewById(rootView, id);
        if (year != null) {
            id = R.id.npMonth;
            View month = ViewBindings.findChildViewById(rootView, id);
            if (month != null) {
                id = R.id.npDay;
                View day = ViewBindings.findChildViewById(rootView, id);
                if (day != null) {
                    return new RefreshHelper(rootView, year, month, day, 1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
