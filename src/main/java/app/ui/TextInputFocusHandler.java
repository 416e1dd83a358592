package app.ui;

import android.view.View;

import hu.meldalio.shopping.controls.TextInputView;

/**
 * The focus listener of TextInputView's field (kind 0 of FocusChangeHandler, which delegates
 * here): any focus change recomputes the field's padding.
 */
public final class TextInputFocusHandler implements View.OnFocusChangeListener {
    public final TextInputView target;

    public TextInputFocusHandler(TextInputView target) {
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int defValue = TextInputView.DEFAULT_VALUE;
        target
                .updatePadding();
    }
}
