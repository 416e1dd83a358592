/*
 * Binds a parking's details page to typed fields for its form, its ticket details control, its
 * action button and its loading view. inflate builds parking_details_page and passes its root to
 * bind, which resolves those four views in that order. All four must exist or binding throws a
 * NullPointerException naming the first missing id, and the root must be a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.ParkingTicketDetailsViewControl;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of a parking's details page (layout parking_details_page, ParkingDetailsFragment): the
 * form with the parking's card and the park-again button, and the loading view.
 */
public final class ParkingDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout parkingDetailsFragmentForm;

    @NonNull
    public final ParkingTicketDetailsViewControl parkingDetailsFragmentDetails;

    @NonNull
    public final Button parkingDetailsActionButton;

    @NonNull
    public final LoadingView parkingDetailsFragmentLoading;

    public ParkingDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout parkingDetailsFragmentForm,
            @NonNull ParkingTicketDetailsViewControl parkingDetailsFragmentDetails,
            @NonNull Button parkingDetailsActionButton, @NonNull LoadingView parkingDetailsFragmentLoading) {
        this.rootView = rootView;
        this.parkingDetailsFragmentForm = parkingDetailsFragmentForm;
        this.parkingDetailsFragmentDetails = parkingDetailsFragmentDetails;
        this.parkingDetailsActionButton = parkingDetailsActionButton;
        this.parkingDetailsFragmentLoading = parkingDetailsFragmentLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent carries no annotation, but it is dereferenced when attachToParent is true; with false
     * it may be null and only affects the root's layout parameters.
     */
    @NonNull
    public static ParkingDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parking_details_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingDetailsBinding bind(@NonNull View rootView) {
        // The shared id variable is reassigned before every lookup, so after a null result it
        // still names the view that was not found, for instance parkingDetailsActionButton when
        // the form and details control exist but the button does not.
        int id = R.id.parkingDetailsFragmentForm;
        LinearLayout form = ViewBindings.findChildViewById(rootView, id);
        if (form != null) {
            id = R.id.parkingDetailsFragmentDetails;
            ParkingTicketDetailsViewControl details = ViewBindings.findChildViewById(rootView, id);
            if (details != null) {
                id = R.id.parkingDetailsActionButton;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.parkingDetailsFragmentLoading;
                    LoadingView loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        // Reached only after all four lookups succeed; the cast throws
                        // ClassCastException if the layout's root is not a FrameLayout.
                        return new ParkingDetailsBinding((FrameLayout) rootView, form, details, actionButton, loading);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
