/*
 * Binds the vehicle selector page's vehicle row, title, empty state, loading view and vignette
 * section to typed fields. inflate builds the vehicle_selector layout and hands its root to bind,
 * which resolves the five views in order inside a labeled block. Every view is required, including
 * the vignette section; a missing one aborts binding with a NullPointerException, and the root
 * must be a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.LoadingView;

/**
 * The vehicle selector page (VehicleSelectorFragment and its subclasses): the vehicle row, its
 * title, the empty state and the loading view, and the vignette section the highway selector
 * shows (the tree names that one HighwayVehicleSelectorBinding).
 */
public final class VehicleSelectorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout vehicleLayout;
    public final TextView titleView;
    public final LinearLayout emptyLayout;
    public final LoadingView loadingView;
    public final LinearLayout highwaySection;

    public VehicleSelectorBinding(FrameLayout rootView, LinearLayout vehicleLayout, TextView titleView, LinearLayout emptyLayout, LoadingView loadingView, LinearLayout highwaySection) {
        this.rootView = rootView;
        this.vehicleLayout = vehicleLayout;
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.highwaySection = highwaySection;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static VehicleSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; it is added to parent afterwards when
        // attachToParent is true, so parent may be null only when that flag is false.
        View root = inflater.inflate(R.layout.vehicle_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VehicleSelectorBinding bind(View rootView) {
        // The first view not found is named in the exception.
        int id;
        // break missingId leaves the block with id still set to the failed lookup and skips the
        // return, so the throw below is reached only by leaving the block.
        missingId: {
            id = R.id.vehicleLayout;
            LinearLayout vehicleLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLayout == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.highwaySection;
            LinearLayout highwaySection = ViewBindings.findChildViewById(rootView, id);
            if (highwaySection == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; returning from inside the labeled
            // block bypasses the throw.
            return new VehicleSelectorBinding((FrameLayout) rootView, vehicleLayout, titleView, emptyLayout, loadingView, highwaySection);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name, so
        // if only highwaySection is missing, that entry is what the message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
