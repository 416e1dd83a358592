package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.SeparatorLine;

import Y.DataBindingComponent;
import Y.ViewDataBinding;

/**
 * Base holding view references for a layout with two lists.
 */
public abstract class DualListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final ConstraintLayout content;
    public final TextView footer;
    public final ImageView icon;
    public final RecyclerView list;
    public final RecyclerView secondList;
    public final SeparatorLine separator;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Positional mapping: textView to title, textView2 to subtitle, textView3 to footer,
     * recyclerView to list and recyclerView2 to secondList.
     */
    public DualListBindingBase(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, RecyclerView recyclerView2, ConstraintLayout constraintLayout, SeparatorLine separatorLine, ImageView imageView) {
        super(0, view, dataBindingComponent);
        this.title = textView;
        this.subtitle = textView2;
        this.list = recyclerView;
        this.footer = textView3;
        this.secondList = recyclerView2;
        this.content = constraintLayout;
        this.separator = separatorLine;
        this.icon = imageView;
    }
}
