/*
 * Click handler for a success-or-failure screen that passes a tap to one of two optional button
 * callbacks held in the fragment's navigation arguments.
 */
package app.ui.support;

import android.view.View;

import hu.meldalio.shopping.fragments.common.GeneralSuccessOrFailFragment;

import V4.a_2;

public final class ButtonClickListener
implements View.OnClickListener {
    public final int kind;
    public final GeneralSuccessOrFailFragment fragment;

    public ButtonClickListener(GeneralSuccessOrFailFragment generalSuccessOrFailFragment, int n) {
        this.kind = n;
        this.fragment = generalSuccessOrFailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the first button's callback, and any other value, not just 1, runs the
        // second. If the chosen callback is missing, the tap does nothing.
        switch (this.kind) {
            case 0: {
                a_2 buttonOneListener = this.fragment.getNavArgs().getInfo().getButtonOneListener();
                if (buttonOneListener != null) {
                    buttonOneListener.invoke();
                }
                return;
            }
            default: {
                a_2 buttonTwoListener = this.fragment.getNavArgs().getInfo().getButtonTwoListener();
                if (buttonTwoListener != null) {
                    buttonTwoListener.invoke();
                }
                return;
            }
        }
    }
}
