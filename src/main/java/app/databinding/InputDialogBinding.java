/*
 * Holds the four views of the text input dialog, which are handed in already found. It has no
 * inflate or bind of its own, so whoever builds it must look the views up and pass them non-null,
 * as annotated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.TextInputView;

/**
 * The text input dialog (layout input_dialog): close image, the input and its send text.
 */
public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextInputView input;

    @NonNull
    public final TextView okButton;

    public InputDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView closeImage,
            @NonNull TextInputView input, @NonNull TextView okButton) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.input = input;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the scroll view that holds the dialog's whole content.
        return rootView;
    }
}
