/*
 * Renders an ordered insurance as a card. The constructor inflates the layout and requires eleven
 * child views in a fixed order, keeping ten of them in a VehicleCardBinding, and throws a
 * NullPointerException naming the first missing ID. bind casts its argument and hands it to
 * bindInsurance, which fills the title, subtitle, icons and property rows from the model and sets
 * each row's visibility from its dates and status. The list of additional insurances is rebuilt
 * from scratch on every bind, so the view can be rebound to another model without leftover rows.
 */
package hu.meldalio.shopping.views.insurance;

import app.decoration.BindableLayout;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;

import app.databinding.VehicleCardBinding;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.models.insurance.dto.OrderedAdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsuranceStatus;
import hu.meldalio.shopping.models.insurance.dto.PackageType;

import java.util.Date;
import java.util.Iterator;

public final class OrderedInsuranceDetailsView extends BindableLayout {
    /**
     * Built once in the constructor, which either assigns it or throws, so it is never left unset
     * after construction.
     */
    public final VehicleCardBinding binding;

    public OrderedInsuranceDetailsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        Intrinsics.checkNotNullParameter(context, "context");

        View viewInflate = d_2.m(context).inflate(2131558729, this, false);

        addView(viewInflate);

        // i tracks the ID being looked up, so the exception at the end names the first child that
        // was not found.
        int i = 2131361974;

        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131361974);

        if (linearLayout != null) {
            i = 2131362131;

            CardPropertyItem cardPropertyItem = (CardPropertyItem) ViewBindings.findChildViewById(viewInflate, 2131362131);

            if (cardPropertyItem != null) {
                i = 2131362171;

                CardPropertyItem cardPropertyItem2 = (CardPropertyItem) ViewBindings.findChildViewById(viewInflate, 2131362171);

                if (cardPropertyItem2 != null) {
                    i = 2131362189;

                    CardPropertyItem cardPropertyItem3 = (CardPropertyItem) ViewBindings.findChildViewById(viewInflate, 2131362189);

                    if (cardPropertyItem3 != null) {
                        i = 2131362190;

                        CardPropertyItem cardPropertyItem4 = (CardPropertyItem) ViewBindings.findChildViewById(viewInflate, 2131362190);

                        if (cardPropertyItem4 != null) {
                            i = 2131362191;

                            CardPropertyItem cardPropertyItem5 = (CardPropertyItem) ViewBindings.findChildViewById(viewInflate, 2131362191);

                            if (cardPropertyItem5 != null) {
                                i = 2131362477;

                                // This ImageView is required but not kept in the binding.
                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, 2131362477)) != null) {
                                    i = 2131362519;

                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362519);

                                    if (textView != null) {
                                        i = 2131362664;

                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362664);

                                        if (textView2 != null) {
                                            i = 2131362788;

                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362788);

                                            if (imageView != null) {
                                                i = 2131362923;

                                                CardPropertyItem cardPropertyItem6 = (CardPropertyItem) ViewBindings.findChildViewById(viewInflate, 2131362923);

                                                if (cardPropertyItem6 != null) {
                                                    this.binding = new VehicleCardBinding((ConstraintLayout) viewInflate, linearLayout, cardPropertyItem, cardPropertyItem2, cardPropertyItem3, cardPropertyItem4, cardPropertyItem5, textView, textView2, imageView, cardPropertyItem6);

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
        }

        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override // app.decoration.BindableLayout
    public final void bind(Object obj) {
        // A model of any other type fails here with ClassCastException.
        bindInsurance((OrderedInsurance) obj);
    }

    public final void bindInsurance(OrderedInsurance orderedInsurance) {
        // A null model is rejected before any view is touched.
        Intrinsics.checkNotNullParameter(orderedInsurance, "model");
        VehicleCardBinding vehicleCardBinding = this.binding;

        vehicleCardBinding.subtitleText.setText(orderedInsurance.getPackageData().getName());

        String string = orderedInsurance.getPackageData().getLevelName();

        TextView textView = vehicleCardBinding.titleText;

        textView.setText(string);
        // 0 is View.VISIBLE, so the title is made visible on every bind.
        textView.setVisibility(0);

        // The level's icon becomes the title's left compound drawable at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(orderedInsurance.getPackageData().getLevel().getIcon()), null, null, null);

        PackageType type = orderedInsurance.getPackageData().getType();

        // Without a package type, the image is left unchanged.
        if (type != null) {
            ((ImageView) vehicleCardBinding.vehicleNameView).setImageResource(type.getIcon());
        }

        Object obj2 = vehicleCardBinding.fourthProperty;
        String coverageId = orderedInsurance.getCoverageId();

        ((CardPropertyItem) obj2).setValue(coverageId);

        // A null start date gives a null value and hides the row (8 is View.GONE); otherwise the
        // row is shown with the d_2.K result.
        Date coverageStartDate = orderedInsurance.getCoverageStartDate();

        String strFormatDateDots = coverageStartDate != null ? d_2.K(coverageStartDate) : null;

        Object obj3 = vehicleCardBinding.headerView;

        ((CardPropertyItem) obj3).setValue(strFormatDateDots);
        ((CardPropertyItem) obj3).setVisibility(orderedInsurance.getCoverageStartDate() != null ? 0 : 8);

        Date contractedPeriodEndDate = orderedInsurance.getContractedPeriodEndDate();

        String strFormatDateDots2 = contractedPeriodEndDate != null ? d_2.K(contractedPeriodEndDate) : null;

        // The end-date row shows only when there is an end date and the status is CANCELLED. An
        // end date with ACTIVE gives GONE, an end date with CANCELLED gives VISIBLE, and no end
        // date gives GONE whatever the status. The contract-period row that follows is shown only
        // for ACTIVE.
        Object obj4 = vehicleCardBinding.thirdProperty;

        ((CardPropertyItem) obj4).setValue(strFormatDateDots2);
        ((CardPropertyItem) obj4).setVisibility((orderedInsurance.getContractedPeriodEndDate() == null || orderedInsurance.getStatus() != OrderedInsuranceStatus.CANCELLED) ? 8 : 0);
        ((CardPropertyItem) vehicleCardBinding.secondProperty).setTitle(orderedInsurance.getPackageData().getContractPeriod());
        ((CardPropertyItem) vehicleCardBinding.secondProperty).setVisibility(orderedInsurance.getStatus() != OrderedInsuranceStatus.ACTIVE ? 8 : 0);

        // The price string comes from d_2.N with the context; the claim phone number then goes
        // into firstProperty unchanged.
        String strFormatLongWithCurrency = d_2.N(orderedInsurance.getMonthlyPrice(), getContext());

        ((CardPropertyItem) vehicleCardBinding.stateView).setValue(strFormatLongWithCurrency);
        ((CardPropertyItem) vehicleCardBinding.firstProperty).setValue(orderedInsurance.getClaimPhoneNumber());

        LinearLayout linearLayout = (LinearLayout) vehicleCardBinding.propertiesLayout;

        // Clearing first keeps repeated binds from stacking additional rows; an empty additionals
        // list leaves the layout empty.
        linearLayout.removeAllViews();

        Iterator<OrderedAdditionalInsurance> it = orderedInsurance.getAdditionals().iterator();

        while (it.hasNext()) {
            OrderedAdditionalInsurance next = it.next();

            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            // Each additional insurance gets its own newly created row view.
            CardPropertyItem cardPropertyItem = new CardPropertyItem(context, null, 6);

            // Every row shares the same title string; only the value, the additional's name,
            // differs.
            cardPropertyItem.setTitle(cardPropertyItem.getContext().getString(2131952117));
            cardPropertyItem.setValue(next.getName());
            // Each row draws its separator line above itself.
            cardPropertyItem.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);

            linearLayout.addView(cardPropertyItem);
        }
    }
}
