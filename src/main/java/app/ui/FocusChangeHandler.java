package app.ui;

import android.view.View;

import hu.meldalio.shopping.controls.TextInputView;

import inputfield.FormSubmitter;
import inputfield.InputFieldController;

/**
 * One listener for three kinds of target: 0 is TextInputView (handled by TextInputFocusHandler),
 * 1 is InputFieldController, and any other kind is FormSubmitter. The target must match its kind
 * or the cast throws.
 */
public final class FocusChangeHandler
        implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeHandler(
            int kind,
            Object target
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(
            android.view.View view,
            boolean hasFocus
    ) {
        Object target = this.target;
        switch (kind) {
            case 0:
                new TextInputFocusHandler((TextInputView) target).onFocusChange(view, hasFocus);
                return;
            case 1:
                InputFieldController controller = (InputFieldController) target;
                boolean value = controller.computeState();
                controller.applyState(value);
                return;
        }
        FormSubmitter submitter = (FormSubmitter) target;
        submitter.focused = hasFocus;
        submitter.refreshState();
        // On focus loss, the submitter is unchecked and its pending focus cleared. This comes
        // after refreshState has seen the new focus value.
        if (!hasFocus) {
            submitter.setChecked(false);
            submitter.hasPendingFocus = false;
        }
    }

}
