/*
 * A bindable card for one AdditionalInsurance with an on/off switch. It shows the name, price and
 * type icon, a short description in an InfoWebView, and a separator above every row except when
 * the first bindItem argument is 0 or less. bindItem fills the views from the model, tints the
 * icon by selection state, and wires InsuranceClickListener and SelectionChangeListener back to
 * this view. Both the switch and the caption click lead into handleSelection, which either blocks
 * the change with a toast or forwards the insurance to itemSelectedListener. This view never
 * changes the model's selected flag itself.
 */
package app.insurance.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ResultCallback;
import app.databinding.ChoiceCardBinding;
import app.decoration.BindableLayout;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.AdditionalType;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsuranceStatus;
import hu.meldalio.shopping.views.transport.InfoWebView;

public final class AdditionalInsuranceWithSwitchView extends BindableLayout {
    public final ChoiceCardBinding binding;
    public ResultCallback detailsClickedListener;
    /**
     * Holds the description most recently passed to the web view. It starts null, so the first
     * bindItem always loads.
     */
    public String lastDescription;
    public ResultCallback itemSelectedListener;

    public AdditionalInsuranceWithSwitchView(Context context) {
        super(context, null, 0);
        View view = com.bumptech.glide.d_2.m(context).inflate(R.layout.choice_card, this, false);
        addView(view);
        // i tracks the id being checked, so the final exception names the first missing child; for
        // example, a layout without selectorCaption reports that id. priceTextContainer and
        // separator are checked but not kept.
        int i = R.id.detailsLink;
        TextView textView = (TextView) v5.d_2.f(view, R.id.detailsLink);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) v5.d_2.f(view, R.id.icon);
            if (imageView != null) {
                i = R.id.nameText;
                TextView textView2 = (TextView) v5.d_2.f(view, R.id.nameText);
                if (textView2 != null) {
                    i = R.id.priceText;
                    TextView textView3 = (TextView) v5.d_2.f(view, R.id.priceText);
                    if (textView3 != null) {
                        i = R.id.priceTextContainer;
                        if ((LinearLayout) v5.d_2.f(view, R.id.priceTextContainer) != null) {
                            i = R.id.selector;
                            SwitchCompat switchCompat = (SwitchCompat) v5.d_2.f(view, R.id.selector);
                            if (switchCompat != null) {
                                i = R.id.selectorCaption;
                                TextView textView4 = (TextView) v5.d_2.f(view, R.id.selectorCaption);
                                if (textView4 != null) {
                                    i = R.id.separator;
                                    if (v5.d_2.f(view, R.id.separator) != null) {
                                        i = R.id.shortDescription;
                                        InfoWebView infoWebView = (InfoWebView) v5.d_2.f(view, R.id.shortDescription);
                                        if (infoWebView != null) {
                                            i = R.id.topSeparator;
                                            SeparatorLine separatorLine = (SeparatorLine) v5.d_2.f(view, R.id.topSeparator);
                                            if (separatorLine != null) {
                                                this.binding = new ChoiceCardBinding((ConstraintLayout) view, textView, imageView, textView2, textView3, switchCompat, textView4, infoWebView, separatorLine);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // app.decoration.BindableLayout
    public void bindItem(int i, Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        AdditionalInsurance additionalInsurance = (AdditionalInsurance) model;
        ((SeparatorLine) this.binding.divider).setVisibility(i > 0 ? 0 : 8);
        TextView textView = this.binding.subtitleText;
        textView.setText(additionalInsurance.getName());
        // The monthly price, after the helper call, is inserted into the price_formatted string
        // resource.
        this.binding.priceText.setText(getContext().getString(R.string.price_formatted, com.bumptech.glide.d_2.N(additionalInsurance.getMonthlyPrice(), getContext())));
        ((SwitchCompat) this.binding.checkBox).setChecked(additionalInsurance.getSelected());
        // A null type clears the icon.
        AdditionalType type = additionalInsurance.getType();
        if (type != null) {
            this.binding.icon.setImageResource(type.getIcon());
        } else {
            this.binding.icon.setImageDrawable(null);
        }
        String shortDescription = additionalInsurance.getShortDescription();
        // An empty description is loaded too, so the earlier content does not stay. The same
        // text as last time is not reloaded.
        if (!shortDescription.equals(this.lastDescription)) {
            this.lastDescription = shortDescription;
            this.binding.infoWebView.load(shortDescription);
        }
        // A selected item gets a decoration_10 icon background and an accent image tint. An
        // unselected item gets decoration_0 and black.
        this.binding.icon.setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(additionalInsurance.getSelected() ? R.color.decoration_10 : R.color.decoration_0)));
        this.binding.icon.setImageTintList(ColorStateList.valueOf(getContext().getColor(additionalInsurance.getSelected() ? R.color.accent : R.color.black)));
        com.bumptech.glide.d_2.T(this.binding.titleText);
        // Action 0 on the title view opens details. Action 1 on the detail view goes through
        // handleSelection, the same guarded path the switch uses.
        this.binding.titleText.setOnClickListener(new InsuranceClickListener(this, additionalInsurance, 0));
        this.binding.detailText.setOnClickListener(new InsuranceClickListener(this, additionalInsurance, 1));
        ((SwitchCompat) this.binding.checkBox).setOnCheckedChangeListener(new SelectionChangeListener(additionalInsurance, this));
    }

    public final ResultCallback getDetailsClickedListener() {
        return this.detailsClickedListener;
    }

    public final ResultCallback getItemSelectedListener() {
        return this.itemSelectedListener;
    }

    /**
     * Refuses to turn off an insurance that is selected but not cancellable: the switch is forced
     * back on and a short toast explains why. The toast shows the cancelled message when the
     * status is CANCELLED and the deactivate message otherwise. Every other case, including
     * turning an unselected item on, goes to itemSelectedListener if one is set.
     */
    public final void handleSelection(AdditionalInsurance insurance) {
        if (insurance.getSelected() && !insurance.getCancellable()) {
            ((SwitchCompat) this.binding.checkBox).setChecked(true);
            if (insurance.getStatus() == OrderedInsuranceStatus.CANCELLED) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.insurance_cancelled_error, 0).show();
                return;
            }
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            Toast.makeText(context2, R.string.insurance_deactivate_error, 0).show();
            return;
        }
        ResultCallback resultCallback = this.itemSelectedListener;
        if (resultCallback != null) {
            resultCallback.onResult(insurance);
        }
    }

    public final void setDetailsClickedListener(ResultCallback resultCallback) {
        this.detailsClickedListener = resultCallback;
    }

    public final void setItemSelectedListener(ResultCallback resultCallback) {
        this.itemSelectedListener = resultCallback;
    }
}
