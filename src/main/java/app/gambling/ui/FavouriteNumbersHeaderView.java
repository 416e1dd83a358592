/*
 * Shows one saved favourite-numbers entry as a row in a deletable list, with header parts shown
 * only for the first position. bindItem parses the comma-separated number string into integers. It
 * hands them to the pick callback and the row click listener, and passes the whole model to the
 * delete icon's listener. The two ResultCallback fields are public state, and the helper objects
 * built with this view hold a reference to it. setItemDeletedListener also decides whether the
 * delete icon is shown, and bindItem and the setters all need the binding that createBinding
 * produces.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.support.ItemAdapter;
import app.databinding.DeletableListBindingBase;
import app.ui.BindingCustomView;
import functions.ResultCallback;
import text.Strings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteNumbersHeaderView extends BindingCustomView {
    /**
     * Assign this through setItemDeletedListener, because that setter also shows or hides the
     * delete icon and a direct field write does not.
     */
    public ResultCallback itemDeletedListener;
    public ResultCallback numbersSelectedListener;

    @Override // app.ui.BindingCustomView
    public final void bindItem(int i, Object obj) {
        // The model must be a FavouriteNumbersResponse: another type throws ClassCastException
        // here, and null fails the check that follows.
        FavouriteNumbersResponse favouriteNumbersResponse = (FavouriteNumbersResponse) obj;
        Intrinsics.checkNotNullParameter(favouriteNumbersResponse, "model");
        // Each comma-separated piece goes to Integer.parseInt, so "5,12,33" gives [5, 12, 33],
        // while a piece with spaces or letters throws NumberFormatException and the row is not
        // bound.
        Iterable<String> split = Strings.split(favouriteNumbersResponse.getNumber(), new String[]{","});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (String str : split) {
            arrayList.add(Integer.valueOf(Integer.parseInt(str)));
        }
        DeletableListBindingBase deletableListBindingBase = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase);
        // The adapter gets a one-item list holding the raw number string, while the parsed
        // integers go only to the pick callback.
        deletableListBindingBase.itemList.setAdapter(new ItemAdapter(CollectionsKt.listOf(favouriteNumbersResponse.getNumber()), new FavouriteNumbersPickCallback(this, 2, arrayList), new FavouriteNumbersItemFactory(1, this)));
        DeletableListBindingBase deletableListBindingBase2 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase2);
        View view = deletableListBindingBase2.descriptionView;
        Intrinsics.checkNotNullExpressionValue(view, "hintTextView");
        // The value 8 is View.GONE, so the description, status and price views are hidden at every
        // position.
        view.setVisibility(8);
        DeletableListBindingBase deletableListBindingBase3 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase3);
        View view2 = deletableListBindingBase3.statusView;
        Intrinsics.checkNotNullExpressionValue(view2, "innerHintTextView");
        view2.setVisibility(8);
        DeletableListBindingBase deletableListBindingBase4 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase4);
        View view3 = deletableListBindingBase4.priceView;
        Intrinsics.checkNotNullExpressionValue(view3, "header3");
        view3.setVisibility(8);
        // Position 0 is the first row and any other value is a later row. Both branches set the
        // divider and header visibility explicitly, so a view bound again at a different position
        // does not keep the state of its previous binding.
        if (i == 0) {
            DeletableListBindingBase deletableListBindingBase5 = (DeletableListBindingBase) get_binding();
            Intrinsics.checkNotNull(deletableListBindingBase5);
            View view4 = deletableListBindingBase5.divider;
            Intrinsics.checkNotNullExpressionValue(view4, "topSeparatorLine");
            view4.setVisibility(0);
            DeletableListBindingBase deletableListBindingBase6 = (DeletableListBindingBase) get_binding();
            Intrinsics.checkNotNull(deletableListBindingBase6);
            View view5 = deletableListBindingBase6.leftContainer;
            Intrinsics.checkNotNullExpressionValue(view5, "numbersTableHeader");
            view5.setVisibility(0);
            // Only the first row gets this text appearance, and other rows keep whatever style
            // their title and subtitle already had.
            setHeaderStyle(R.style.text_style_mini_description_gray_medium);
        } else {
            DeletableListBindingBase deletableListBindingBase7 = (DeletableListBindingBase) get_binding();
            Intrinsics.checkNotNull(deletableListBindingBase7);
            View view6 = deletableListBindingBase7.divider;
            Intrinsics.checkNotNullExpressionValue(view6, "topSeparatorLine");
            view6.setVisibility(8);
            DeletableListBindingBase deletableListBindingBase8 = (DeletableListBindingBase) get_binding();
            Intrinsics.checkNotNull(deletableListBindingBase8);
            View view7 = deletableListBindingBase8.leftContainer;
            Intrinsics.checkNotNullExpressionValue(view7, "numbersTableHeader");
            view7.setVisibility(8);
        }
        DeletableListBindingBase deletableListBindingBase9 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase9);
        // The row tap listener gets the parsed integers, while the delete icon below gets the
        // whole model rather than the numbers.
        deletableListBindingBase9.rightContainer.setOnClickListener(new FavouriteNumbersClickListener(this, 3, arrayList));
        DeletableListBindingBase deletableListBindingBase10 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase10);
        // This listener is set even when no delete listener exists, and the icon is then hidden
        // only by setItemDeletedListener.
        deletableListBindingBase10.deleteIcon.setOnClickListener(new FavouriteNumbersClickListener(this, 4, favouriteNumbersResponse));
    }

    @Override // app.ui.BindingCustomView
    public final ViewBinding createBinding(LayoutInflater inflater) {
        DeletableListBindingBase inflate = DeletableListBindingBase.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Applies one style resource to both the title and the subtitle, so the id passed must be a
     * text appearance style.
     */
    public final void setHeaderStyle(int i) {
        DeletableListBindingBase deletableListBindingBase = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase);
        DeletableListBindingBase deletableListBindingBase2 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase2);
        deletableListBindingBase2.titleView.setTextAppearance(i);
        DeletableListBindingBase deletableListBindingBase3 = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase3);
        deletableListBindingBase3.subtitleView.setTextAppearance(i);
    }

    public final void setItemDeletedListener(ResultCallback resultCallback) {
        this.itemDeletedListener = resultCallback;
        DeletableListBindingBase deletableListBindingBase = (DeletableListBindingBase) get_binding();
        Intrinsics.checkNotNull(deletableListBindingBase);
        View view = deletableListBindingBase.deleteIcon;
        Intrinsics.checkNotNullExpressionValue(view, "trashIcon");
        // 0 is View.VISIBLE and 8 is View.GONE: the icon shows only while a non-null listener is
        // set, and passing null hides it again.
        view.setVisibility(resultCallback != null ? 0 : 8);
    }

    public final void setNumbersSelectedListener(ResultCallback resultCallback) {
        this.numbersSelectedListener = resultCallback;
    }

    /**
     * This is the only constructor, so code that creates this view must supply all three
     * arguments.
     */
    public FavouriteNumbersHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
