/*
 * Binding for a LinearLayout-rooted row with an icon, a title, a content ConstraintLayout and a
 * SeparatorLine. inflate() inflates the row and always adds it to the given RelativeLayout. It
 * then checks five child ids in order and throws a NullPointerException naming the first one
 * missing. Four of those views are stored, and a() returns the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.SeparatorLine;

import M0.a_2;
import androidx.viewbinding.ViewBindings;

public final class ItemSeparatorBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SeparatorLine separator;

    /**
     * The icon comes before the root here, unlike the field order, so a call must follow this
     * parameter list.
     */
    public ItemSeparatorBinding(@NonNull ImageView icon, @NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull ConstraintLayout content,
            @NonNull SeparatorLine separator) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.titleText = titleText;
        this.separator = separator;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

    @NonNull
    public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull RelativeLayout parent) {
        // The row is inflated unattached and then added, so it is already in parent when a lookup
        // below fails and throws.
        View root = inflater.inflate(2131558568, parent, false);
        parent.addView(root);
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // returned null.
        missingId: {
            // Required to exist, but not kept in the binding
            id = 2131362009;
            ImageView border = (ImageView) ViewBindings.findChildViewById(root, id);
            if (border == null) {
                break missingId;
            }

            id = 2131362443;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362619;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingId;
            }

            id = 2131363240;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363252;
            SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(root, id);
            if (separator == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; casting the root to LinearLayout throws
            // ClassCastException for any other root type.
            return new ItemSeparatorBinding(icon, (LinearLayout) root, titleText,
                    content, separator);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
