/*
 * Abstract data-binding base for the two-list card layout. It holds the layout's eight views as
 * final fields set once by the constructor. Subclasses add the dirty-flag handling. The static
 * inflate builds an instance from the layout resource through the data-binding helper, passing the
 * caller's root and attach flag through unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;

import Y.DataBindingComponent;
import Y.ViewDataBinding;

public abstract class DualListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final ConstraintLayout content;
    public final TextView secondListTitle;
    public final ImageView icon;
    public final RecyclerView list;
    public final RecyclerView secondList;
    public final SeparatorLine topSeparatorLine;
    public final TextView listTitle;
    public final TextView hintTextView;

    /**
     * Positional mapping: textView to hintTextView, textView2 to listTitle, textView3 to
     * secondListTitle, recyclerView to list and recyclerView2 to secondList.
     */
    public DualListBindingBase(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, RecyclerView recyclerView2, ConstraintLayout constraintLayout, SeparatorLine separatorLine, ImageView imageView) {
        // Java runs this superclass call before the field assignments below. Any code the
        // superclass constructor runs therefore still sees every view field here as null.
        super(0, view, dataBindingComponent);
        this.hintTextView = textView;
        this.listTitle = textView2;
        this.list = recyclerView;
        this.secondListTitle = textView3;
        this.secondList = recyclerView2;
        this.content = constraintLayout;
        this.topSeparatorLine = separatorLine;
        this.icon = imageView;
    }

    /** The two number rows' layout (view_lotto_numbers__two_lines_card_property) as the lottery's views inflate it. */
    public static DualListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return Y.e_2.A(inflater, R.layout.view_lotto_numbers__two_lines_card_property, root, attachToRoot, null);
    }
}
