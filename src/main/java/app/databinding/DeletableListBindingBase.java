/*
 * Abstract base that holds the eleven views of a deletable list row as public final fields. The
 * root and binding component go to the Y.e_2 constructor together with defaultIndex.
 * DeletableListBinding extends it and adds the dirty flags. inflate passes the layout id, parent,
 * attach flag and a null last argument to Y.e_2.A and returns the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;

public abstract class DeletableListBindingBase extends Y.e_2 {

    /**
     * Passed as the first argument to the Y.e_2 constructor.
     */
    public static final int defaultIndex = 0;
    public final LinearLayout leftContainer;
    public final RecyclerView itemList;
    public final SeparatorLine divider;
    public final TextView statusView;
    public final TextView descriptionView;
    public final ImageView deleteIcon;
    public final SeparatorLine bottomDivider;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final LinearLayout rightContainer;
    /**
     * Each parameter is stored in the field of the same name, but only after super returns, so
     * these fields are still null while the Y.e_2 constructor runs.
     */
    public DeletableListBindingBase(Y.b_2 bindingComponent, View root, TextView titleView, TextView subtitleView, TextView descriptionView, TextView priceView, TextView statusView, SeparatorLine divider, RecyclerView itemList, LinearLayout leftContainer, LinearLayout rightContainer, SeparatorLine bottomDivider, ImageView deleteIcon) {
        super(defaultIndex, root, bindingComponent);
    this.leftContainer = leftContainer;
    this.itemList = itemList;
    this.divider = divider;
    this.statusView = statusView;
    this.descriptionView = descriptionView;
    this.deleteIcon = deleteIcon;
    this.bottomDivider = bottomDivider;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.rightContainer = rightContainer;
    }

    /** The numbers table's layout (view_napi_mazli_card_property) as the lottery's views inflate it. */
    public static DeletableListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return Y.e_2.A(inflater, R.layout.view_napi_mazli_card_property, root, attachToRoot, null);
    }
}
