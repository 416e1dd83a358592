/*
 * Binds the form_layout view tree. inflate builds it from the resource, bind finds its sixteen
 * children by ID, and the constructor stores them beside the LinearLayout root. bind is
 * all-or-nothing: the first missing ID throws before any binding object exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.ColorPaletteControl;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.controls.ZoneSearchCard;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.parking.SelectedZoneItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class FormLayoutBinding implements ViewBinding {
    public final BottomControlView bottomControl;
    public final ZoneSearchCard card;
    public final ColorPaletteControl colorPalette;
    public final ConstraintLayout container;
    public final TextInputView firstInput;
    public final DropdownView firstDropdown;
    public final ImageView image;
    public final RecyclerView list;
    public final RecyclerView resultList;
    public final RadioGroupControl radioGroup;
    public final LinearLayout root;
    public final NestedScrollView scrollView;
    public final ImageView scrollArrow;
    public final TextInputView secondInput;
    public final DropdownView secondDropdown;
    public final TextInputView thirdInput;
    public final SelectedZoneItemView zoneItem;

    /**
     * Parameters follow bind's argument order, not the field order. The three TextInputViews go to
     * firstInput, secondInput and thirdInput. The two DropdownViews go to firstDropdown and
     * secondDropdown, and recyclerView and recyclerView2 go to list and resultList.
     */
    public FormLayoutBinding(LinearLayout linearLayout, ColorPaletteControl colorPaletteControl, ConstraintLayout constraintLayout, TextInputView textInputView, TextInputView textInputView2, BottomControlView bottomControlView, DropdownView dropdownView, DropdownView dropdownView2, RadioGroupControl radioGroupControl, ImageView imageView, SelectedZoneItemView selectedZoneItemView, RecyclerView recyclerView, NestedScrollView nestedScrollView, ZoneSearchCard cardView, TextInputView textInputView3, RecyclerView recyclerView2, ImageView scrollArrow) {
        this.root = linearLayout;
        this.colorPalette = colorPaletteControl;
        this.container = constraintLayout;
        this.firstInput = textInputView;
        this.secondInput = textInputView2;
        this.bottomControl = bottomControlView;
        this.firstDropdown = dropdownView;
        this.secondDropdown = dropdownView2;
        this.radioGroup = radioGroupControl;
        this.image = imageView;
        this.zoneItem = selectedZoneItemView;
        this.list = recyclerView;
        this.scrollView = nestedScrollView;
        this.card = cardView;
        this.thirdInput = textInputView3;
        this.resultList = recyclerView2;
        this.scrollArrow = scrollArrow;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflating with attach set to false lets a non-null parent supply layout parameters without
     * the view being added twice. When attachToParent is true, parent must not be null.
     */
    public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormLayoutBinding bind(View rootView) {
        // Arguments are evaluated left to right, so when several IDs are missing the exception
        // names the first one in this list, colorPalette before container and so on. The root cast
        // requires a LinearLayout.
        return new FormLayoutBinding((LinearLayout) rootView, required(rootView, R.id.colorPalette), required(rootView, R.id.container),
                required(rootView, R.id.firstInput), required(rootView, R.id.secondInput), required(rootView, R.id.bottomControl),
                required(rootView, R.id.firstDropdown), required(rootView, R.id.secondDropdown), required(rootView, R.id.radioGroup),
                required(rootView, R.id.image), required(rootView, R.id.zoneItem), required(rootView, R.id.list),
                required(rootView, R.id.scrollView), required(rootView, R.id.card), required(rootView, R.id.thirdInput),
                required(rootView, R.id.resultList), required(rootView, R.id.scrollArrow));
    }

    /**
     * Lookup helper shared by bind. It returns the child typed as the matching constructor
     * parameter, so a child of another class throws ClassCastException at the call site. An absent
     * child throws a NullPointerException carrying the ID's resource name.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
