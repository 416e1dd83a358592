/*
 * Abstract data binding base for a layout with title, subtitle and footer texts, two RecyclerViews
 * and an icon. Its constructor hands the root and the binding component to e_2 with 0 as the first
 * argument. It keeps each view in a final field, so that subclasses such as
 * ContentDescriptionBinding can bind to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import Y.b_2;
import Y.e_2;

public abstract class ContentBindingBase extends e_2 {

    public static final int KIND = 0;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ImageView icon;

    /**
     * Both RecyclerView parameters share a type, so their position alone decides which one becomes
     * itemList and which becomes secondList.
     */
    public ContentBindingBase(b_2 _bindingComponent, @NonNull View _root,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RecyclerView itemList, @NonNull TextView footerText,
            @NonNull RecyclerView secondList, @NonNull ImageView icon) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.footerText = footerText;
        this.secondList = secondList;
        this.icon = icon;
    }
}
