/*
 * Shows one terms row with a checkbox, a description and an optional link text, which the
 * constructor collects into a RefreshHelper holder. bindTerms copies a TermsInfo into those views
 * and attaches three StatementTermsClickListener instances, one per view. handleCheck refuses to
 * check a required item whose link has not been read, showing a toast. Otherwise it passes the
 * item to itemCheckedListener.
 */
package hu.meldalio.shopping.views.insurance;

import app.decoration.BindableLayout;

import app.insurance.ui.StatementTermsClickListener;

import helpers.RefreshHelper;

import app.callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.insurance.dto.TermsInfo;

public final class StatementItemView extends BindableLayout {
    public static final int defaultValue = 0;
    /**
     * Both listeners are null until set; handleCheck skips the callback when none is set.
     */
    public ResultCallback itemCheckedListener;
    public ResultCallback readClickedListener;
    public final RefreshHelper binding;

    public StatementItemView(Context context, AttributeSet attributeSet) {
        // Passing 4 leaves bit 2 clear (4 & 2 == 0), so the three-argument constructor keeps the
        // given attributeSet.
        this(context, attributeSet, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public StatementItemView(Context context, AttributeSet attributeSet, int i) {
        // Bit 2 of i replaces attributeSet with null; for example, i = 2 or i = 6 drops it.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        View viewInflate = LayoutInflater.from(context).inflate(2131558749, this, false);
        addView(viewInflate);
        // i2 names the child being looked up, for the exception message if it is missing.
        int i2 = 2131362122;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(viewInflate, 2131362122);
        if (checkBox != null) {
            i2 = 2131362503;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362503);
            if (textView != null) {
                i2 = 2131362970;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362970);
                if (textView2 != null) {
                    // The separator must exist but is not kept; its ID goes into i2 only after
                    // this check fails.
                    if (((SeparatorLine) ViewBindings.findChildViewById(viewInflate, 2131363064)) != null) {
                        this.binding = new RefreshHelper((ConstraintLayout) viewInflate, checkBox, textView, textView2, 12);
                        return;
                    }
                    i2 = 2131363064;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override // app.decoration.BindableLayout
    public final void bind(Object obj) {
        bindTerms((TermsInfo) obj);
    }

    public final void bindTerms(TermsInfo termsInfo) {
        Intrinsics.checkNotNullParameter(termsInfo, "model");
        RefreshHelper refreshHelper = this.binding;
        ((TextView) refreshHelper.secondView).setText(termsInfo.getDescription());
        TextView textView = (TextView) refreshHelper.thirdView;
        // The link text shows only when the model has a link (0 is VISIBLE, 8 is GONE).
        textView.setVisibility(termsInfo.getLink() != null ? 0 : 8);
        ((CheckBox) refreshHelper.firstView).setChecked(termsInfo.getAccepted());
        // The last argument selects which click action the listener performs.
        ((TextView) refreshHelper.secondView).setOnClickListener(new StatementTermsClickListener(this, termsInfo, 0));
        ((CheckBox) refreshHelper.firstView).setOnClickListener(new StatementTermsClickListener(this, termsInfo, 1));
        textView.setOnClickListener(new StatementTermsClickListener(this, termsInfo, 2));
        com.bumptech.glide.d_2.T(textView);
    }

    public final void handleCheck(TermsInfo termsInfo) {
        // Checking is refused only when all three hold: there is a link, the item is required, and
        // it has not been read. A required item without a link, or one whose link was read, goes
        // straight to the listener.
        if (termsInfo.getLink() != null && termsInfo.getRequired() && !termsInfo.getRead()) {
            ((CheckBox) this.binding.firstView).setChecked(false);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // 0 is Toast.LENGTH_SHORT; returning here means itemCheckedListener is not told.
            Toast.makeText(context, 2131952162, 0).show();
            return;
        }
        ResultCallback resultCallback = this.itemCheckedListener;
        if (resultCallback != null) {
            resultCallback.onResult(termsInfo);
        }
    }

    public final ResultCallback getItemCheckedListener() {
        return this.itemCheckedListener;
    }

    public final ResultCallback getReadClickedListener() {
        return this.readClickedListener;
    }

    public final void setItemCheckedListener(ResultCallback resultCallback) {
        this.itemCheckedListener = resultCallback;
    }

    public final void setReadClickedListener(ResultCallback resultCallback) {
        this.readClickedListener = resultCallback;
    }
}
