package hu.meldalio.shopping.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click on one of BottomControlView's buttons runs its action (types 0 and 1 of
 * app/decoration/ViewClickHandler, which delegates here).
 */
public final class BottomButtonClickListener implements View.OnClickListener {
    public final Function0 presenter;

    public BottomButtonClickListener(Function0 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        Function0 presenter = this.presenter;
        int flags = BottomControlView.DEFAULT_FLAGS;
        presenter.invoke();
    }
}
