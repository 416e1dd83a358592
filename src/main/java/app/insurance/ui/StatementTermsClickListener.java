/*
 * Handles clicks on a StatementItemView for one TermsInfo item. Actions 0 and 1 both call the
 * view's handleCheck with the terms. Any other action passes the terms to the view's
 * readClickedListener, and does nothing when that callback is null.
 */
package app.insurance.ui;

import android.view.View;

import app.callback.ResultCallback;

import hu.meldalio.shopping.models.insurance.dto.TermsInfo;
import hu.meldalio.shopping.views.insurance.StatementItemView;

public final class StatementTermsClickListener implements View.OnClickListener {
    public final int action;
    public final StatementItemView view;
    public final TermsInfo terms;

    public StatementTermsClickListener(StatementItemView view, TermsInfo terms, int action) {
        this.action = action;
        this.view = view;
        this.terms = terms;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.view.handleCheck(this.terms);
                return;
            case 1:
                this.view.handleCheck(this.terms);
                return;
            default:
                // The callback is read at click time, so a callback set after this listener was
                // created is still used.
                ResultCallback resultCallback = this.view.readClickedListener;
                if (resultCallback != null) {
                    resultCallback.onResult(this.terms);
                    return;
                }
                return;
        }
    }
}
