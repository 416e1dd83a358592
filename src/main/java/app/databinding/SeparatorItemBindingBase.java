/*
 * Abstract data-binding base for a titled list card. It holds a title, a list, a container, a
 * separator and an icon, all set once by the constructor. inflate builds an instance from
 * view_lotto_numbers_card_property through inflateInternal, passing the caller's root and attach
 * flag and a null final argument.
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

import Y.DataBindingComponent;
import Y.ViewDataBinding;

public abstract class SeparatorItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final LinearLayout container;
    public final ImageView icon;
    public final RecyclerView list;
    public final SeparatorLine separator;
    public final TextView title;

    public SeparatorItemBindingBase(DataBindingComponent dataBindingComponent, View view, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout, SeparatorLine separatorLine, ImageView imageView) {
        // Java runs this superclass call first, so none of the five fields is set yet while the
        // superclass constructor runs.
        super(0, view, dataBindingComponent);
        this.title = textView;
        this.list = recyclerView;
        this.container = linearLayout;
        this.separator = separatorLine;
        this.icon = imageView;
    }

    public static SeparatorItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_lotto_numbers_card_property, root, attachToRoot, null);
    }
}
