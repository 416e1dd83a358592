/*
 * Serves an Action's create call by an integer kind fixed at construction, casting the untyped
 * target and extras to what that kind needs. Kind 0 builds a SelectableNumberView2 for a draw
 * number selector card. That view is shrunk when the number list holds more than six entries, and
 * its clicks go through a DispatchCallback. Kind 1 delegates to a rating item factory, and every
 * other kind to an insurance terms item factory.
 */
package app.gambling.ui;

import android.content.Context;

import app.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.StatementBinding;
import app.decoration.RatingItemView;
import app.insurance.callbacks.SummaryTermsCallback;
import app.ui.dialogs.RatingDialogView;

import hu.meldalio.shopping.models.insurance.dto.Summary;
import hu.meldalio.shopping.views.insurance.StatementItemView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFactory implements Action {
    public final int kind;
    public final Object target;
    public final Object extra1;
    public final Object extra2;

    public ViewFactory(Object target, Object extra1, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final Object create() {
        Object extra1 = this.extra1;
        Object extra2 = this.extra2;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int defaultStyle = hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView.defaultStyle;
                hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView view = (hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView) target;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SelectableNumberView2 numberView = new SelectableNumberView2(context);
                // Only more than six entries, such as seven numbers, set size 27; six or fewer
                // keep the view's default size.
                if (((List) extra1).size() > 6) {
                    numberView.setSize(27);
                }
                DispatchCallback callback = (DispatchCallback) extra2;
                // The given callback isn't set directly but wrapped with the card and kind 0.
                numberView.setItemClickedListener(new DispatchCallback(view, 0, callback));
                return numberView;
            }
            case 1:
                return new app.ui.dialogs.RatingItemViewFactory((Context) target, (RatingDialogView) extra1, (ArrayList) extra2).invoke();
            // Any kind other than 0 or 1, negatives included, comes here.
            default:
                return new hu.meldalio.shopping.fragments.insurance.TermsItemFactory((hu.meldalio.shopping.fragments.insurance.InsuranceSummaryFragment) target, (StatementBinding) extra1, (Summary) extra2).invoke();
        }

    }
}
