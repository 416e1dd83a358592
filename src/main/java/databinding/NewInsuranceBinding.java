/*
 * Wraps the activity's layout, which must have a ConstraintLayout root containing a view with id
 * toolbar. inflate builds the tree and passes it to bind, which finds the toolbar and fails fast
 * if it is absent; NewTicketBinding reuses this bind for its own layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.Toolbar;

/**
 * Binding of NewInsuranceActivity: the toolbar over the host of the ordering pages.
 */
public final class NewInsuranceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public NewInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater ignores layout parameters declared on the root
        // and leaves the view unattached.
        return bind(inflater.inflate(R.layout.activity_new_insurance, null, false));
    }

    @NonNull
    public static NewInsuranceBinding bind(@NonNull View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        return new NewInsuranceBinding((ConstraintLayout) rootView, toolbar);
    }
}
