/*
 * Abstract data-binding base for a switch card layout that stores twenty views as final fields.
 * They are a toggle, seven text views, three image views, a property row, a card, a separator, a
 * warning view and five constraint Groups. It has no inflate method and no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.WarningView;

import Y.DataBindingComponent;
import Y.ViewDataBinding;

public abstract class SwitchItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_MODE = 0;
    public final BackgroundCardView card;
    public final TextView caption;
    public final TextView cardTitle;
    public final TextView footer;
    public final Group hintGroup;
    public final ImageView icon;
    public final TextView label;
    public final Group leftGroup;
    public final ImageView leftIcon;
    public final CardPropertyItem property;
    public final ImageView rightIcon;
    public final TextView rightText;
    public final SeparatorLine separator;
    public final Group separatorGroup;
    public final TextView subtitle;
    public final Group subtitleGroup;
    public final WarningView tip;
    public final SwitchControlElement toggle;
    public final TextView title;
    public final Group warningGroup;

    /**
     * Positional mapping for text views: textView to title, textView2 subtitle, textView3 footer,
     * textView4 cardTitle, textView5 rightText, textView6 label, textView7 caption. Groups: group
     * to subtitleGroup, group2 separatorGroup, group3 warningGroup, group4 leftGroup, group5
     * hintGroup. Images: imageView to icon, imageView2 leftIcon, imageView3 rightIcon. Swapping
     * two same-typed arguments still compiles, so callers must keep this order.
     */
    public SwitchItemBindingBase(DataBindingComponent dataBindingComponent, View view, SwitchControlElement switchControlElement, TextView textView, CardPropertyItem cardPropertyItem, ImageView imageView, TextView textView2, TextView textView3, Group group, BackgroundCardView backgroundCardView, TextView textView4, SeparatorLine separatorLine, Group group2, ImageView imageView2, ImageView imageView3, TextView textView5, Group group3, WarningView warningView, Group group4, TextView textView6, Group group5, TextView textView7) {
        super(0, view, dataBindingComponent);
        this.toggle = switchControlElement;
        this.title = textView;
        this.property = cardPropertyItem;
        this.icon = imageView;
        this.subtitle = textView2;
        this.footer = textView3;
        this.subtitleGroup = group;
        this.card = backgroundCardView;
        this.cardTitle = textView4;
        this.separator = separatorLine;
        this.separatorGroup = group2;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.rightText = textView5;
        this.warningGroup = group3;
        this.tip = warningView;
        this.leftGroup = group4;
        this.label = textView6;
        this.hintGroup = group5;
        this.caption = textView7;
    }
}
