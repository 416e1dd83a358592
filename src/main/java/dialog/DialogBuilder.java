package dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.WarningCardView;

/**
 * Binding of the insurance summary's included note (missing from the tree; written from its
 * callers: StatementBinding holds it, the summary page sets the card's title and caption).
 */
public final class DialogBuilder implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WarningCardView warningCard;

    public DialogBuilder(@NonNull FrameLayout rootView, @NonNull WarningCardView warningCard) {
        this.rootView = rootView;
        this.warningCard = warningCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuilder bind(@NonNull View rootView) {
        WarningCardView warningCard = ViewBindings.findChildViewById(rootView, R.id.warningCard);
        if (warningCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.warningCard)));
        }
        return new DialogBuilder((FrameLayout) rootView, warningCard);
    }
}
