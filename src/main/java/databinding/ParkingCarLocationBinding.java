/*
 * Binds the find-my-car screen's layout to its current-location button, its return-to-car button
 * and the bottom information control. inflate creates the tree from parking_car_location and hands
 * its root to bind, which finds those three views in that order. Any missing view aborts binding
 * with a NullPointerException naming its resource, and the root must be a RelativeLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BottomControlView;

/**
 * Binding of the find-my-car screen (layout parking_car_location): the buttons over the map (its
 * fragment is looked up by id) and the bottom control.
 */
public final class ParkingCarLocationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView parkingCarLocationFragmentLocationCurrent;

    @NonNull
    public final ImageView parkingCarLocationFragmentReturnToCar;

    @NonNull
    public final BottomControlView parkingCarLocationFragmentBottomInfo;

    public ParkingCarLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView parkingCarLocationFragmentLocationCurrent,
            @NonNull ImageView parkingCarLocationFragmentReturnToCar,
            @NonNull BottomControlView parkingCarLocationFragmentBottomInfo) {
        this.rootView = rootView;
        this.parkingCarLocationFragmentLocationCurrent = parkingCarLocationFragmentLocationCurrent;
        this.parkingCarLocationFragmentReturnToCar = parkingCarLocationFragmentReturnToCar;
        this.parkingCarLocationFragmentBottomInfo = parkingCarLocationFragmentBottomInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachment forced off and adds the root itself afterwards, so a null parent is
     * allowed only when attachToParent is false.
     */
    @NonNull
    public static ParkingCarLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parking_car_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingCarLocationBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; a null result falls out of the nested checks with id
        // still set, so the message below names the first missing view, such as the return-to-car
        // id when only the location button was found.
        int id = R.id.parking_car_location_fragment_location_current;
        ImageView locationCurrent = ViewBindings.findChildViewById(rootView, id);
        if (locationCurrent != null) {
            id = R.id.parking_car_location_fragment_return_to_car;
            ImageView returnToCar = ViewBindings.findChildViewById(rootView, id);
            if (returnToCar != null) {
                id = R.id.parking_car_location_fragment_bottom_info;
                BottomControlView bottomInfo = ViewBindings.findChildViewById(rootView, id);
                if (bottomInfo != null) {
                    // Reached only after all three lookups succeed; casting to RelativeLayout ties
                    // this binding to a layout whose root is a RelativeLayout.
                    return new ParkingCarLocationBinding((RelativeLayout) rootView, locationCurrent, returnToCar, bottomInfo);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
