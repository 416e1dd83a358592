package helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
