/*
 * Builds a card for one gambling game and fills it from a GamblingInfoItem. createBinding inflates
 * the card layout, checks its required children and wraps them in a LottoCardBinding. bind then
 * fills the card: it clears the properties layout, sets the game's name and icon, and adds an
 * expected-win row formatted for the item's type. It then asks setupBetInfo for at most one
 * betting-window row and installs a click listener built from this view and the item. Clearing the
 * layout first keeps a rebound card from piling up rows left by an earlier item.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.LottoCardBinding;
import app.ui.BindingCustomView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.models.gambling.EuroJackpot;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.LottoInfo;
import hu.meldalio.shopping.models.gambling.Putto;
import hu.meldalio.shopping.views.BackgroundCardView;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDateTime;

public final class GamblingInfoCardView extends BindingCustomView {
    /**
     * Left null until setItemSelectedListener runs. Being public, it can be read by anything
     * holding this view, including the click listener that bind builds from it.
     */
    public Function1 itemSelectedListener;

    /**
     * Adds at most one row about the betting window. If the start is now or later, it adds a start
     * row. If the start has passed and now is before the end, it adds a closing row. Once the end
     * is reached, no row is added. For example, with a start of 10:00, an end of 18:00 and now at
     * 12:00, the second branch runs and shows the 18:00 closing time.
     */
    private void setupBetInfo(final LottoInfo lottoInfo)
    {
        // A missing start or end date means no betting row, so the card shows only its
        // expected-win row.
        if (lottoInfo.getNextBetStartDate() == null || lottoInfo.getNextBetEndDate() == null)
            return;

        // The current time is read once, so both comparisons below judge against the same instant.
        LocalDateTime now = new LocalDateTime();
        // Joda pattern for the sub-value line, rendered with the device's default locale.
        String dateFormat = "yyyy.MM.dd. HH:mm";


        // Joda converts each java.util.Date into a local date-time in the default time zone before
        // the comparisons.
        LocalDateTime betStartDate = LocalDateTime.fromDateFields(lottoInfo.getNextBetStartDate());
        LocalDateTime betEndDate = LocalDateTime.fromDateFields(lottoInfo.getNextBetEndDate());

        // Betting has not opened yet: show when it starts
        if (betStartDate.compareTo(now) >= 0)
        {
            CardPropertyItem betStartItem = new CardPropertyItem(getContext(), null, 6);
            betStartItem.setTitle(getContext().getString(2131952241));
            betStartItem.setSubValue(betStartDate.toString(dateFormat, Locale.getDefault()));
            betStartItem.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);


            // Putto dates go through a different formatter from other lotto types. The closing row
            // below repeats the same choice.
            if (lottoInfo instanceof Putto) {
                betStartItem.setValue(com.bumptech.glide.d_2.S(betStartDate, getContext()));
            } else {
                betStartItem.setValue(com.bumptech.glide.d_2.R(betStartDate, getContext()));
            }


            ((LottoCardBinding) get_binding()).propertiesLayout.addView(betStartItem);
        }
        // Betting is open: show when it closes
        else if (betStartDate.compareTo(now) <= 0 && now.compareTo(betEndDate) < 0)
        {
            // Reached only while the window is open. When now equals or passes the end date,
            // neither branch adds anything.
            CardPropertyItem betEndItem = new CardPropertyItem(getContext(), null, 6);
            betEndItem.setTitle(getContext().getString(2131952238));
            betEndItem.setSubValue(betEndDate.toString(dateFormat, Locale.getDefault()));
            betEndItem.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);


            if (lottoInfo instanceof Putto) {
                betEndItem.setValue(com.bumptech.glide.d_2.S(betEndDate, getContext()));
            } else {
                betEndItem.setValue(com.bumptech.glide.d_2.R(betEndDate, getContext()));
            }

            ((LottoCardBinding) get_binding()).propertiesLayout.addView(betEndItem);
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The layout is inflated without attaching it and then added by hand, so it is attached
        // exactly once and the root can be inspected below.
        View view = inflater.inflate(2131558570, this, false);
        addView(view);
        // Each required child view is checked; the first missing one is reported
        int missingId = 2131362009;
        if ((ImageView) ViewBindings.findChildViewById(view, 2131362009) != null) {
            missingId = 2131362407;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362407) != null) {
                missingId = 2131362441;
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362441);
                if (iconImageView != null) {
                    missingId = 2131362945;
                    LinearLayout propertiesLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362945);
                    if (propertiesLayout != null) {
                        missingId = 2131363236;
                        TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, 2131363236);
                        if (nameTextView != null) {
                            // The layout's root must be a BackgroundCardView for this cast. The
                            // first two children are verified to exist but are not kept in the
                            // binding.
                            return new LottoCardBinding((BackgroundCardView) view, iconImageView, propertiesLayout, nameTextView);
                        }
                    }
                }
            }
        }
        // The exception names the first absent child by its resource name, set in missingId just
        // before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bind(Object model) {
        // The model must be a GamblingInfoItem, or the cast throws ClassCastException. Properties
        // that are not LottoInfo, EuroJackpot or Putto get no rows, only the name, icon and click
        // listener.
        final GamblingInfoItem gamblingInfoItem = (GamblingInfoItem)model;
        ((LottoCardBinding) get_binding()).propertiesLayout.removeAllViews();
        ((LottoCardBinding) get_binding()).nameTextView.setText(getContext().getString(gamblingInfoItem.getGame().getNameRes()));
        ((LottoCardBinding) get_binding()).iconImageView.setImageResource(gamblingInfoItem.getGame().getIconRes());

        // Plain LottoInfo only. EuroJackpot and Putto are excluded here so that they get only
        // their own expected-win rows below.
        if (gamblingInfoItem.getProperties() instanceof LottoInfo && !(gamblingInfoItem.getProperties() instanceof EuroJackpot) && !(gamblingInfoItem.getProperties() instanceof Putto)) {
            CardPropertyItem expectedWin = new CardPropertyItem(getContext(), null, 6);
            expectedWin.setTitle(getContext().getString(2131952239));
            // The formatted amount is inserted into a format string resource rather than appended
            // to it.
            expectedWin.setValue(getContext().getString(2131952240, com.bumptech.glide.d_2.B(((LottoInfo) gamblingInfoItem.getProperties()).getNextDrawExpectedWin())));
            expectedWin.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);
            ((LottoCardBinding) get_binding()).propertiesLayout.addView(expectedWin);

            setupBetInfo(((LottoInfo) gamblingInfoItem.getProperties()));
        }

        if (gamblingInfoItem.getProperties() instanceof EuroJackpot) {
            CardPropertyItem expectedWin = new CardPropertyItem(getContext(), null, 6);
            expectedWin.setTitle(getContext().getString(2131952239));
            Context context = getContext();
            // A null context or string falls back to the literal "EUR". The row value is then the
            // formatted amount, a space and the currency.
            String currency = context != null ? context.getString(2131951935) : null;
            expectedWin.setValue(com.bumptech.glide.d_2.B(((EuroJackpot) gamblingInfoItem.getProperties()).getNextDrawExpectedWin()) + ' ' + (currency != null ? currency : "EUR"));
            expectedWin.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);
            ((LottoCardBinding) get_binding()).propertiesLayout.addView(expectedWin);

            setupBetInfo(((LottoInfo) gamblingInfoItem.getProperties()));
        }

        if (gamblingInfoItem.getProperties() instanceof Putto) {
            CardPropertyItem expectedWin = new CardPropertyItem(getContext(), null, 6);
            expectedWin.setTitle(getContext().getString(2131952239));
            // Putto uses its own format string resource for the amount, unlike the other two
            // branches.
            expectedWin.setValue(getContext().getString(2131952242, com.bumptech.glide.d_2.B(((Putto) gamblingInfoItem.getProperties()).getNextDrawExpectedWin())));
            expectedWin.setSeparatorLine(CardPropertyItem.SeparatorLinePosition.TOP);
            ((LottoCardBinding) get_binding()).propertiesLayout.addView(expectedWin);

            setupBetInfo(((LottoInfo) gamblingInfoItem.getProperties()));
        }

        ((LottoCardBinding) get_binding()).rootView.setOnClickListener(new GamblingInfoCardClickListener(this, gamblingInfoItem));
    }

    /**
     * Replaces any earlier callback. Passing null clears it.
     */
    public final void setItemSelectedListener(Function1 resultCallback) {
        itemSelectedListener = resultCallback;
    }

    /**
     * Passes all three arguments straight to BindingCustomView.
     */
    public GamblingInfoCardView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
