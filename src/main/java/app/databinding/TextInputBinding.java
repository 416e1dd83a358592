package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.controls.TextInputView;

import M0.a_2;

/**
 * Pairs a TextInputView with a separate hint TextView under a FrameLayout root.
 */
public final class TextInputBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextInputView inputView;

    @NonNull
    public final TextView hintText;

    public TextInputBinding(@NonNull FrameLayout rootView, @NonNull TextInputView inputView,
            @NonNull TextView hintText) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View a() {
        // Returns the FrameLayout, not inputView.
        return rootView;
    }
}
