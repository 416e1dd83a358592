/*
 * A bindable card that shows one AdditionalInsurance: its name, monthly price and type icon, with
 * a details link and two add controls. The constructor inflates the item layout and checks that
 * each required child exists. bindItem fills the views and attaches a fresh
 * AdditionalInsuranceClickListener to each clickable view. Clicks are relayed to the two public
 * callback fields, which the owner sets through the setters. Either field may be null, and a click
 * routed to a null field does nothing.
 */
package app.insurance.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ResultCallback;
import app.decoration.BindableLayout;
import app.itembinding.AdditionalInsuranceItemBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.AdditionalType;
import hu.meldalio.shopping.views.BackgroundCardView;

public final class AdditionalInsuranceView extends BindableLayout {
    /**
     * Called with the bound insurance when the details link is clicked. It is read at click time,
     * so it may be set before or after binding.
     */
    public ResultCallback detailsClickedListener;
    /**
     * Called with the bound insurance when the add text or the add icon is clicked.
     */
    public ResultCallback itemSelectedListener;
    public final AdditionalInsuranceItemBinding binding;

    public AdditionalInsuranceView(Context context) {
        super(context, null, 0);
        View view = com.bumptech.glide.d_2.m(context).inflate(R.layout.additional_insurance_item, this, false);
        addView(view);
        // i always holds the id of the child being looked up. When a lookup yields null, the
        // exception after the nested checks names exactly that id; for example, a layout without
        // priceUnit fails with priceUnit's resource name.
        int i = R.id.addIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.addIcon);
        if (imageView != null) {
            i = R.id.addText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addText);
            if (textView != null) {
                i = R.id.detailsLink;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.detailsLink);
                if (textView2 != null) {
                    i = R.id.icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                    if (imageView2 != null) {
                        i = R.id.nameText;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
                        if (textView3 != null) {
                            i = R.id.priceText;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.priceText);
                            if (textView4 != null) {
                                i = R.id.priceUnit;
                                // priceUnit and separator only have to exist. They are not passed
                                // into the binding.
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.priceUnit) != null) {
                                    i = R.id.separator;
                                    if ((SeparatorLine) ViewBindings.findChildViewById(view, R.id.separator) != null) {
                                        this.binding = new AdditionalInsuranceItemBinding((BackgroundCardView) view, imageView, textView, textView2, imageView2, textView3, textView4);
                                        return;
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
        // The model must be non-null and an AdditionalInsurance; any other type fails the cast
        // with a ClassCastException.
        Intrinsics.checkNotNullParameter(model, "model");
        AdditionalInsurance additionalInsurance = (AdditionalInsurance) model;
        ((TextView) this.binding.nameText).setText(additionalInsurance.getName());
        ((TextView) this.binding.priceText).setText(com.bumptech.glide.d_2.N(additionalInsurance.getMonthlyPrice(), getContext()));
        // With no type, the icon is cleared.
        AdditionalType type = additionalInsurance.getType();
        if (type != null) {
            ((ImageView) this.binding.typeIcon).setImageResource(type.getIcon());
        } else {
            ((ImageView) this.binding.typeIcon).setImageDrawable(null);
        }
        com.bumptech.glide.d_2.T((TextView) this.binding.detailsLink);
        ((TextView) this.binding.detailsLink).setOnClickListener(new AdditionalInsuranceClickListener(this, additionalInsurance, 0));
        ((TextView) this.binding.addText).setOnClickListener(new AdditionalInsuranceClickListener(this, additionalInsurance, 1));
        ((ImageView) this.binding.addIcon).setOnClickListener(new AdditionalInsuranceClickListener(this, additionalInsurance, 2));
    }

    public final ResultCallback getDetailsClickedListener() {
        return this.detailsClickedListener;
    }

    public final ResultCallback getItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final void setDetailsClickedListener(ResultCallback resultCallback) {
        this.detailsClickedListener = resultCallback;
    }

    public final void setItemSelectedListener(ResultCallback resultCallback) {
        this.itemSelectedListener = resultCallback;
    }
}
