/*
 * Renders one purchased ticket as a card row. `bind` reads a `Purchase` and sets the icons, name,
 * validity, price, route, summary text, state banner and auto-repurchase switch, choosing each
 * piece's visibility from the ticket validity, the device-id check and the storno fields. Each
 * bind builds fresh dispatcher objects that carry the purchase, this view and a selector index,
 * and attaches them to the subway button, card, summary, details button and switch.
 * `rePurchaseResult` works with `setAutoRePurchaseSwitchState` to undo the switch after a refused
 * change. `defaultValidityLabel` keeps the layout's original label text so that each bind can
 * restore it after storno or future-valid states overwrite it.
 */
package app.purchase.ui;

import collections.CollectionUtils;

import functions.ResultCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.BindingCustomView;

import dispatch.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.TicketValidity;
import hu.meldalio.shopping.models.transport.TransportDistanceDetails;
import hu.meldalio.shopping.models.transport.ValidityInfo;
import hu.meldalio.shopping.views.WarningView;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

public final class PurchaseItemView extends BindingCustomView implements purchases.PurchaseItemViewCallback {
    /**
     * Callbacks installed by the matching setters below; `bind` never invokes them itself and only
     * hands this view to the click dispatchers, so they stay null until set.
     */
    public ResultCallback itemSelectedListener;
    public ResultCallback subwayBoardingClickedListener;
    public ResultCallback codeValidationClickedListener;
    public ResultCallback replaceClickedListener;
    public ResultCallback autoRePurchaseChangedListener;
    public ResultCallback updateRequiredListener;
    /**
     * Validity label text as inflated from the layout, captured on the first bind; it is null
     * before then.
     */
    private String defaultValidityLabel;

    public PurchaseItemView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public final void setUpdateRequiredListener(ResultCallback listener) {
        this.updateRequiredListener = listener;
    }

    public final void setItemSelectedListener(ResultCallback listener) {
        this.itemSelectedListener = listener;
    }

    public final void setSubwayBoardingClickedListener(ResultCallback listener) {
        this.subwayBoardingClickedListener = listener;
    }

    public final void setCodeValidationClickedListener(ResultCallback listener) {
        this.codeValidationClickedListener = listener;
    }

    public final void setReplaceClickedListener(ResultCallback listener) {
        this.replaceClickedListener = listener;
    }

    public final void setAutoRePurchaseChangedListener(ResultCallback listener) {
        this.autoRePurchaseChangedListener = listener;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflating with `attachToRoot` true makes the layout's views children of this view
        // itself.
        SwitchItemBindingBase binding = SwitchItemBindingBase.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Writes the checked state directly, without checking what the switch shows now.
     */
    public final void setAutoRePurchaseSwitchState(boolean enable) {
        SwitchItemBindingBase binding = (SwitchItemBindingBase) get_binding();
        binding.autoRePurchase.setChecked(enable);
    }

    /**
     * The answer to an auto-repurchase change (the row is the callback My tickets' purchaseTicket
     * is handed): the switch moved on the tap, so a refused change puts it back.
     */
    @Override
    public final void rePurchaseResult(boolean success) {
        if (!success) {
            // Inverts whatever the switch shows at this moment, so one refusal undoes exactly one
            // flip; a second call for the same refusal would flip it back again.
            setAutoRePurchaseSwitchState(!((SwitchItemBindingBase) get_binding()).autoRePurchase.isChecked());
        }
    }

    @Override
    public final void bind(Object model) {
        // The cast runs before the null check, so a model of another type throws
        // `ClassCastException` first.
        Purchase purchase = (Purchase) model;
        boolean suspended;
        LocalDateTime t;
        LocalDateTime t2;
        boolean delayedStart;
        Intrinsics.checkNotNullParameter(purchase, "model");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Computed once and reused for the validity group, price, validation, replace, subway and
        // auto-repurchase decisions.
        boolean isDeviceIdValid = purchase.isDeviceIdValid(context);
        if (purchase.getTicketValidity() == TicketValidity.SUSPENDED) {
            suspended = true;
        } else {
            suspended = false;
        }
        View view = ((SwitchItemBindingBase) get_binding()).providerIcon;
        Intrinsics.checkNotNullExpressionValue(view, "providerIcon");
        // 0 is `View.VISIBLE` and 8 is `View.GONE`, as in the other raw visibility values here;
        // the icon hides when there is no logo URL.
        view.setVisibility(purchase.getOwnerLogoUrl() != null ? 0 : 8);
        RequestBuilder ownerLogoRequest = Glide.with(this).load(purchase.getOwnerLogoUrl());
        ownerLogoRequest.into(((SwitchItemBindingBase) get_binding()).providerIcon);

        View view3 = ((SwitchItemBindingBase) get_binding()).ticketIcon;
        Intrinsics.checkNotNullExpressionValue(view3, "ticketIcon");
        view3.setVisibility(purchase.getProductIconUrl() != null ? 0 : 8);
        RequestBuilder productIconRequest = Glide.with(this).load(purchase.getProductIconUrl());
        productIconRequest.into(((SwitchItemBindingBase) get_binding()).ticketIcon);
        SwitchItemBindingBase nameBinding = (SwitchItemBindingBase) get_binding();
        // Fix-group tickets append the group row id and a resource suffix to the product name. For
        // example, name "Pass" with row id 3 gives "Pass - 3" followed by that suffix; other
        // tickets show the bare name.
        String string = purchase.getValidityInfo().getFixGroupBased() ? purchase.getProductName() + " - " + purchase.getPurchaseGroupRowId() + getResources().getString(2131952451) : purchase.getProductName();
        nameBinding.ticketName.setText(string);
        View view2 = ((SwitchItemBindingBase) get_binding()).validityGroup;
        Intrinsics.checkNotNullExpressionValue(view2, "validityGroup");
        int i2 = 0;
        // `&&` binds tighter than `||`, so the group hides when the device id fails on a purchase
        // that is not invalid, and also whenever the ticket is suspended, whatever the device id.
        if (!isDeviceIdValid && !purchase.isInvalid() || suspended) {
            i2 = 8;
        }
        view2.setVisibility(i2);
        SwitchItemBindingBase validityBinding = (SwitchItemBindingBase) get_binding();
        // Quantity-based tickets that are not invalid show a fixed resource string instead of an
        // end date.
        String str3 = (purchase.getValidityInfo().getQuantityBased() && purchase.isNotInvalid()) ? getContext().getString(2131952465) : purchase.getValidityEndFormatted();
        validityBinding.validityValue.setText(str3);
        // The capture has to happen before any branch below overwrites the label; reading it on a
        // later bind would store that replacement instead.
        if (defaultValidityLabel == null) {
            defaultValidityLabel = validityBinding.validityLabel.getText().toString();
        }
        validityBinding.validityLabel.setText(defaultValidityLabel);
        validityBinding.separatorLine1.setVisibility(View.VISIBLE);

        View view4 = ((SwitchItemBindingBase) get_binding()).priceProperty;
        Intrinsics.checkNotNullExpressionValue(view4, "priceProperty");
        int i3 = 0;
        // Same rule as the validity group, so the price and validity rows hide and show together.
        if (!isDeviceIdValid && !purchase.isInvalid() || suspended) {
            i3 = 8;
        }
        view4.setVisibility(i3);

        View view5 = ((SwitchItemBindingBase) get_binding()).priceProperty;
        Intrinsics.checkNotNullExpressionValue(view5, "priceProperty");
        // The title is set only while the price row is shown; a hidden row keeps whatever title it
        // had before.
        if (view5.getVisibility() == 0) {
            SwitchItemBindingBase priceTitleBinding = (SwitchItemBindingBase) get_binding();
            String string3 = purchase.getValidityInfo().getFixGroupBased() ? getResources().getString(2131952450, purchase.getValidityInfo().getFixGroupValue()) : getResources().getString(2131952454);
            priceTitleBinding.priceProperty.setTitle(string3);
        }

        SwitchItemBindingBase priceValueBinding = (SwitchItemBindingBase) get_binding();
        // A storno with an equity storno amount shows a fixed string in place of the formatted
        // cost.
        priceValueBinding.priceProperty.setValue((purchase.getStorno() && purchase.getEquityStornoAmount() != null) ? getContext().getString(2131952448) : com.bumptech.glide.d_2.N(purchase.getCostInfo(), getContext()));

        View view6 = ((SwitchItemBindingBase) get_binding()).distanceDetails;
        Intrinsics.checkNotNullExpressionValue(view6, "distanceDetails");
        TransportDistanceDetails distanceDetails = purchase.getTransportDistanceDetails();
        // Shown only when details exist and carry a route; the text is set on the next lines even
        // when it is null.
        view6.setVisibility((distanceDetails != null ? distanceDetails.getRoute() : null) != null ? View.VISIBLE : View.GONE);

        SwitchItemBindingBase distanceBinding = (SwitchItemBindingBase) get_binding();
        TransportDistanceDetails transportDistanceDetails = purchase.getTransportDistanceDetails();
        distanceBinding.distanceDetails.setText(transportDistanceDetails != null ? transportDistanceDetails.getRoute() : null);

        // True for `VALID` or `START_ON_VALIDATION`; used below only for the validation group.
        boolean contains = CollectionUtils.contains(java.util.List.of(new TicketValidity[]{TicketValidity.VALID, TicketValidity.START_ON_VALIDATION}), purchase.getTicketValidity());
        // 1 when validity starts by validation, otherwise 0, used as a flag in the summary choice.
        int i5 = purchase.getValidityInfo().getValidityStartType() == ValidityInfo.ValidityStartType.BY_VALIDATION ?
                1 : 0;
        // The summary defaults to 2131952459. Worked cases: `VALID` and not quantity-based keeps
        // the default; quantity-based `VALID` takes 2131952460; `START_ON_VALIDATION` with a
        // by-validation start takes 2131952461; any other non-`VALID` case keeps the default.
        int i6 = 2131952459;
        if (purchase.getValidityInfo().getQuantityBased() || purchase.getTicketValidity() != TicketValidity.VALID) {
            if (!purchase.getValidityInfo().getQuantityBased() || purchase.getTicketValidity() != TicketValidity.VALID) {
                if (i5 != 0 && purchase.getTicketValidity() == TicketValidity.START_ON_VALIDATION) {
                    i6 = 2131952461;
                } else if (i5 != 0 && purchase.getTicketValidity() == TicketValidity.VALID) {
                    i6 = 2131952460;
                }
            } else {
                i6 = 2131952460;
            }
        }

        ((SwitchItemBindingBase) get_binding()).ticketSummary.setText(i6);
        View view7 = ((SwitchItemBindingBase) get_binding()).stornoGroup;
        Intrinsics.checkNotNullExpressionValue(view7, "stornoGroup");
        // Shown for the storno case that the price value above did not cover, a storno with no
        // equity amount.
        view7.setVisibility((purchase.getStorno() && purchase.getEquityStornoAmount() == null) ? View.VISIBLE : View.GONE);
        View view8 = ((SwitchItemBindingBase) get_binding()).validationGroup;
        Intrinsics.checkNotNullExpressionValue(view8, "validationGroup");
        // Validation needs both a valid device id and a `VALID` or `START_ON_VALIDATION` ticket.
        view8.setVisibility((isDeviceIdValid && contains) ? View.VISIBLE : View.GONE);
        View view9 = ((SwitchItemBindingBase) get_binding()).replaceGroup;
        Intrinsics.checkNotNullExpressionValue(view9, "replaceGroup");
        // Replace is offered only when the device id fails and the ticket is neither invalid nor
        // suspended.
        view9.setVisibility((isDeviceIdValid || purchase.isInvalidOrSuspended()) ? View.GONE : View.VISIBLE);
        // A positive count fills a formatted message, so 2 is passed into the resource as 2; zero
        // and negative counts each get their own fixed message.
        if (purchase.getRemainingDeviceChange() > 0) {
            ((SwitchItemBindingBase) get_binding()).replaceInfoText.setText(getContext().getString(2131952458, purchase.getRemainingDeviceChange()));
        } else {
            ((SwitchItemBindingBase) get_binding()).replaceInfoText.setText(purchase.getRemainingDeviceChange() == 0 ? getContext().getString(2131952453) : getContext().getString(2131952456));
        }
        View view10 = ((SwitchItemBindingBase) get_binding()).subwayBoarding;
        Intrinsics.checkNotNullExpressionValue(view10, "subwayBoarding");
        // The subway button needs a valid device id, a `VALID` ticket and the favourite-subway
        // flag, all three.
        view10.setVisibility((isDeviceIdValid && purchase.getTicketValidity() == TicketValidity.VALID && purchase.getShowFavoriteSubway()) ? View.VISIBLE : View.GONE);
        // The last argument selects which listener the click is forwarded to
        View.OnClickListener subwayClickListener = new DispatchCallback(this, purchase, 0);
        ((SwitchItemBindingBase) get_binding()).subwayBoarding.setOnClickListener(subwayClickListener);
        View.OnClickListener cardClickListener = new DispatchCallback(this, purchase, 1);
        ((SwitchItemBindingBase) get_binding()).card.setOnClickListener(cardClickListener);
        View.OnClickListener summaryClickListener = new DispatchCallback(this, purchase, 2);
        ((SwitchItemBindingBase) get_binding()).ticketSummary.setOnClickListener(summaryClickListener);
        View.OnClickListener detailsClickListener = new DispatchCallback(this, purchase, 3);
        ((SwitchItemBindingBase) get_binding()).detailsButton.setOnClickListener(detailsClickListener);
        // The switch uses a different dispatcher class, with the purchase first, selector 4 and
        // this view last.
        CallbackDispatcher switchListener = new CallbackDispatcher(purchase, 4, this);
        ((SwitchItemBindingBase) get_binding()).autoRePurchase.setOnSwitchClickedListener(switchListener);
        // `t2` is the purchase time truncated to seconds plus the delay in minutes: 10:00:00 plus
        // 15 gives 10:15:00. A null purchase date leaves `t2` null.
        Date purchaseDate = purchase.getPurchaseDate();
        if (purchaseDate != null) {
            t = com.bumptech.glide.d_2.k(purchaseDate).truncatedTo(ChronoUnit.SECONDS).toLocalDateTime();
        } else {
            t = null;
        }
        if (t != null) {
            t2 = t.plusMinutes(purchase.getDelayDuration());
        } else {
            t2 = null;
        }
        // The start is delayed when it equals the purchase time plus the delay duration
        if (purchase.getValidityStart() == null) {
            delayedStart = false;
        } else {
            // Truncating both sides to seconds lets a start of 10:15:00.400 still match 10:15:00;
            // `areEqual` accepts null, so a null `t2` against a real start gives false.
            delayedStart = Intrinsics.areEqual(t2, com.bumptech.glide.d_2.k(purchase.getValidityStart()).truncatedTo(ChronoUnit.SECONDS).toLocalDateTime());
        }
        View view12 = ((SwitchItemBindingBase) get_binding()).autoRePurchase;
        Intrinsics.checkNotNullExpressionValue(view12, "autoRePurchase");
        boolean booleanValue;
        // Shown only with a valid device id and `autoRePurchaseAvailable` true; a null flag counts
        // as false.
        if (isDeviceIdValid) {
            Boolean autoRePurchaseAvailable = purchase.getAutoRePurchaseAvailable();
            booleanValue = autoRePurchaseAvailable != null ? autoRePurchaseAvailable.booleanValue() : false;
        } else {
            booleanValue = false;
        }
        view12.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        View view13 = ((SwitchItemBindingBase) get_binding()).autoRePurchase;
        Intrinsics.checkNotNullExpressionValue(view13, "autoRePurchase");
        // The switch is configured only while visible, so a hidden switch keeps its earlier
        // checked and enabled state.
        if (view13.getVisibility() == 0) {
            ((SwitchItemBindingBase) get_binding()).autoRePurchase.reset();
            SwitchItemBindingBase switchBinding = (SwitchItemBindingBase) get_binding();
            Boolean autoRePurchase = purchase.getAutoRePurchase();
            boolean booleanValue2 = autoRePurchase != null ? autoRePurchase.booleanValue() : false;
            switchBinding.autoRePurchase.setChecked(booleanValue2);
            // Enabled for `VALID`, or for `FUTURE_VALID` without a delayed start; a delayed
            // `FUTURE_VALID` ticket shows the switch but locks it.
            boolean switchEnabled = purchase.getTicketValidity() == TicketValidity.VALID
                    || (purchase.getTicketValidity() == TicketValidity.FUTURE_VALID && !delayedStart);
            ((SwitchItemBindingBase) get_binding()).autoRePurchase.setSwitchEnabled(switchEnabled);
        }
        // The storno test comes first in this chain, so a storno ticket takes this branch whatever
        // its validity; each branch sets the visibility of `ticketStateGroup` itself.
        if (purchase.getStorno() && purchase.getEquityStornoAmount() == null) {
            SwitchItemBindingBase labelBinding = (SwitchItemBindingBase) get_binding();
            labelBinding.validityLabel.setText(getContext().getString(2131952855));
            SwitchItemBindingBase valueBinding = (SwitchItemBindingBase) get_binding();
            Date stornoDate = purchase.getStornoDate();
            valueBinding.validityValue.setText(stornoDate != null ? com.bumptech.glide.d_2.L(stornoDate) : null);
            View view14 = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(view14, "ticketStateGroup");
            view14.setVisibility(View.GONE);
            // With no storno date the value is null, so the whole validity group is hidden rather
            // than showing an empty row.
            if (purchase.getStornoDate() == null) {
                View view15 = ((SwitchItemBindingBase) get_binding()).validityGroup;
                Intrinsics.checkNotNullExpressionValue(view15, "validityGroup");
                view15.setVisibility(View.GONE);
            }
        } else if (purchase.getTicketValidity() == TicketValidity.VALID) {
            View view16 = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(view16, "ticketStateGroup");
            view16.setVisibility(View.VISIBLE);
            SwitchItemBindingBase styleBinding = (SwitchItemBindingBase) get_binding();
            styleBinding.ticketStateWarning.setStyle(WarningView.Type.SUCCESS);
            SwitchItemBindingBase captionBinding = (SwitchItemBindingBase) get_binding();
            captionBinding.ticketStateWarning.setCaption(getContext().getString(2131952865));
        } else if (purchase.getTicketValidity() == TicketValidity.FUTURE_VALID && delayedStart) {
            View view17 = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(view17, "ticketStateGroup");
            view17.setVisibility(View.VISIBLE);
            SwitchItemBindingBase styleBinding = (SwitchItemBindingBase) get_binding();
            styleBinding.ticketStateWarning.setStyle(WarningView.Type.WARNING);
            SwitchItemBindingBase captionBinding = (SwitchItemBindingBase) get_binding();
            captionBinding.ticketStateWarning.setCaption(getContext().getString(2131952447, purchase.getDelayDuration()));
            SwitchItemBindingBase labelBinding = (SwitchItemBindingBase) get_binding();
            labelBinding.validityLabel.setText(getContext().getString(2131952467));
            SwitchItemBindingBase valueBinding = (SwitchItemBindingBase) get_binding();
            Date validityStart = purchase.getValidityStart();
            valueBinding.validityValue.setText(validityStart != null ? com.bumptech.glide.d_2.L(validityStart) : null);

            // The countdown length is the start minus now in milliseconds; a missing start falls
            // back to now and gives 0, and a start already past gives a negative length. Each bind
            // of such a ticket starts a new countdown.
            Date time = Calendar.getInstance().getTime();
            Date time2 = purchase.getValidityStart();
            if (time2 == null) {
                time2 = time;
            }

            long timeInMillis = time2.getTime() - time.getTime();
            new ValidityCountdown(timeInMillis, this, purchase).start();
        } else if (purchase.getTicketValidity() == TicketValidity.FUTURE_VALID) {
            Group stateGroup = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(stateGroup, "ticketStateGroup");
            stateGroup.setVisibility(0);
            ((SwitchItemBindingBase) get_binding()).ticketStateWarning.setStyle(WarningView.Type.INFO);
            ((SwitchItemBindingBase) get_binding()).ticketStateWarning.setCaption(getContext().getString(2131952449));
            ((SwitchItemBindingBase) get_binding()).validityLabel.setText(getContext().getString(2131952467));
            ((SwitchItemBindingBase) get_binding()).validityValue.setText(purchase.getValidityStartFormatted());
        } else if (purchase.getTicketValidity() == TicketValidity.START_ON_VALIDATION) {
            // Tickets that start on validation show their usability end in the validity row
            // instead of an end date.
            Group stateGroup = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(stateGroup, "ticketStateGroup");
            stateGroup.setVisibility(0);
            ((SwitchItemBindingBase) get_binding()).ticketStateWarning.setStyle(WarningView.Type.INFO);
            ((SwitchItemBindingBase) get_binding()).ticketStateWarning.setCaption(getContext().getString(2131952462));
            ((SwitchItemBindingBase) get_binding()).validityLabel.setText(getContext().getString(2131952466));
            Date usabilityEnd = purchase.getUsabilityEnd();
            ((SwitchItemBindingBase) get_binding()).validityValue.setText(usabilityEnd != null ? com.bumptech.glide.d_2.L(usabilityEnd) : null);
        } else if (purchase.getTicketValidity() == TicketValidity.SUSPENDED) {
            // A suspended ticket also hides separatorLine1, which bind shows again for every other
            // state.
            Group stateGroup = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(stateGroup, "ticketStateGroup");
            stateGroup.setVisibility(0);
            ((SwitchItemBindingBase) get_binding()).ticketStateWarning.setStyle(WarningView.Type.WARNING);
            SwitchItemBindingBase captionBinding = (SwitchItemBindingBase) get_binding();
            captionBinding.ticketStateWarning.setCaption(getContext().getString(2131952864));
            SwitchItemBindingBase separatorBinding = (SwitchItemBindingBase) get_binding();
            View separatorView = separatorBinding.separatorLine1;
            Intrinsics.checkNotNullExpressionValue(separatorView, "separatorLine1");
            separatorView.setVisibility(8);
        } else {
            // Any other validity hides the state banner; the validity label and value keep what
            // was set earlier in this bind.
            View view27 = ((SwitchItemBindingBase) get_binding()).ticketStateGroup;
            Intrinsics.checkNotNullExpressionValue(view27, "ticketStateGroup");
            view27.setVisibility(View.GONE);
        }
    }
}
