/*
 * Binds the ticket-purchase activity's layout to its root and toolbar. Its bind forwards to
 * NewInsuranceBinding.bind and copies the two views out, so activity_new_transport_ticket must
 * keep the same ConstraintLayout root and toolbar id as the insurance layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.Toolbar;

/**
 * Binding of PublicTransportNewTicketActivity: the toolbar over the host of the purchase pages.
 */
public final class NewTicketBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public NewTicketBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_new_transport_ticket, null, false));
    }

    /** The same views as the insurance order's activity: its lookup. */
    @NonNull
    public static NewTicketBinding bind(@NonNull View rootView) {
        // A missing toolbar therefore surfaces as NewInsuranceBinding's NullPointerException
        // naming the toolbar id; the intermediate binding is dropped once its fields are copied.
        NewInsuranceBinding views = NewInsuranceBinding.bind(rootView);
        return new NewTicketBinding(views.rootView, views.toolbar);
    }
}
