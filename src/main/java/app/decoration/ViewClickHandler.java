/*
 * Runs a stored Action when a view is clicked; types 0 and 1 go through BottomButtonClickListener,
 * while all other types invoke the action themselves.
 */
package app.decoration;

import android.view.View;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.views.BottomButtonClickListener;

import app.functions.Action;

public final class ViewClickHandler implements View.OnClickListener {
    public final Action presenter;
    public final int type;

    /**
     * Argument order is presenter then type; the presenter is not null-checked here, so a null one
     * fails only when a click arrives.
     */
    public ViewClickHandler(Action presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        Action presenter = this.presenter;
        // each branch reads a static field of the owning view class before running the action
        switch (type) {
            case 0:
            case 1:
                new BottomButtonClickListener(presenter).onClick(view);
                return;
            case 2: {
                int state = CardPropertyItem.DEFAULT_STATE;
                presenter.invoke();
                return;
            }
            case 3: {
                int index = DropdownView.DEFAULT_INDEX;
                presenter.invoke();
                return;
            }
            // Type 4 and above, and negative types, take this branch, which behaves like type 3.
            default: {
                int index = DropdownView.DEFAULT_INDEX;
                presenter.invoke();
                return;
            }
        }
    }
}
