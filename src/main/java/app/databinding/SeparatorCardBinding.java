/*
 * Binding for a ConstraintLayout-rooted card with a title and a SeparatorLine. inflate() inflates
 * the card, always adds it to the given BindingCustomView, and checks two ids through d_2.f. It
 * throws a NullPointerException naming the first id whose result is null. The root serves as both
 * rootView and content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.SeparatorLine;

import M0.a_2;
import app.ui.BindingCustomView;
import v5.d_2;

public final class SeparatorCardBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final SeparatorLine separator;

    public SeparatorCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout content, @NonNull SeparatorLine separator) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.content = content;
        this.separator = separator;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

    @NonNull
    public static SeparatorCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull BindingCustomView parent) {
        View root = inflater.inflate(2131558571, parent, false);
        // The view is added before the lookups, so it stays in parent even when a required child
        // is missing and the method throws.
        parent.addView(root);
        int id;
        missingId: {
            id = 2131362984;
            TextView titleText = (TextView) d_2.f(root, id);
            if (titleText == null) {
                break missingId;
            }

            // The root itself is the content layout, so this step cannot fail, and id keeps the
            // title's value until the next assignment.
            ConstraintLayout content = (ConstraintLayout) root;

            id = 2131363063;
            SeparatorLine separator = (SeparatorLine) d_2.f(root, id);
            if (separator == null) {
                break missingId;
            }

            // content is passed twice, so rootView and content hold the same ConstraintLayout.
            return new SeparatorCardBinding(content, titleText, content, separator);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
