/*
 * Builds and holds the views of the barrier car park chooser layout. inflate creates the layout
 * and hands it to bind, which casts the root to LinearLayout and looks up four required children
 * through the shared required helper. Lookups run in constructor argument order, so the first
 * missing child stops construction with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the barrier car park chooser (fragment_parking_barrier_chooser): the city dropdown
 * and the city's car parks, with the loading view.
 */
public final class FragmentParkingBarrierChooserBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DropdownView cityDropdown;
    public final LoadingView loadingView;
    public final RadioGroupControl radioGroup;
    public final LinearLayout zonesContainer;

    public FragmentParkingBarrierChooserBinding(LinearLayout rootView, DropdownView cityDropdown, LoadingView loadingView, RadioGroupControl radioGroup, LinearLayout zonesContainer) {
        this.rootView = rootView;
        this.cityDropdown = cityDropdown;
        this.loadingView = loadingView;
        this.radioGroup = radioGroup;
        this.zonesContainer = zonesContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The inflater always gets attachToParent false, so it only borrows the parent's layout params
     * and returns the layout root itself. The view is added by hand afterwards, so bind sees the
     * same root either way.
     */
    public static FragmentParkingBarrierChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_parking_barrier_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentParkingBarrierChooserBinding bind(View rootView) {
        return new FragmentParkingBarrierChooserBinding((LinearLayout) rootView, required(rootView, R.id.cityDropdown),
                required(rootView, R.id.loadingView), required(rootView, R.id.radioGroup), required(rootView, R.id.zonesContainer));
    }

    /**
     * T is inferred from the constructor parameter the result feeds, so the lookup is an unchecked
     * cast that is checked at the call site. A view of the wrong type fails there with
     * ClassCastException, not here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
