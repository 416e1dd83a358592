/*
 * Binding over two layout shapes for a TextInputView: a FrameLayout root with a hint text, or a
 * ConstraintLayout root with an icon image. Each constructor sets the other shape's field to null,
 * so iconImage or hintText may be null depending on which constructor ran. inflate() builds only
 * the ConstraintLayout shape. It inflates the layout, always adds it to parent, and looks up the
 * icon and then the input, throwing a NullPointerException that names the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.controls.TextInputView;

import M0.a_2;

public final class TextInputBinding implements a_2 {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextInputView inputView;

    @NonNull
    public final TextView hintText;

    public TextInputBinding(@NonNull FrameLayout rootView, @NonNull TextInputView inputView,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.hintText = hintText;
        // Null here marks the FrameLayout shape, so code reading iconImage must first know which
        // shape it holds.
        this.iconImage = null;
    }

    public TextInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextInputView inputView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.inputView = inputView;
        // Null here marks the ConstraintLayout shape, which is the shape inflate() produces.
        this.hintText = null;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View root = inflater.inflate(2131558703, parent, false);
        // The view is added before the lookups, so a missing child throws with the view already in
        // parent.
        parent.addView(root);
        int id;
        missingId: {
            id = 2131362010;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363183;
            TextInputView inputView = (TextInputView) ViewBindings.findChildViewById(root, id);
            if (inputView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; this constructor
            // leaves hintText null.
            return new TextInputBinding((ConstraintLayout) root, iconImage, inputView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
