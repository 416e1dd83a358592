/*
 * Shows one parking transaction as one of five card layouts (active, inscribed, expired, daily and
 * daily-inscribed) inside a single LinearLayout-based view. createBinding inflates the layout,
 * checks each required child view and returns a ParkingTicketDetailsBinding that holds the five
 * card bindings. bindTransaction, which setTransaction calls, copies those bindings into fields,
 * hides every card, then runs a row of independent condition blocks that each show and fill one
 * card, with a fallback onto the expired card. The trackCar flag in AppPrefs, cleared through
 * isTrackingChanged when the parking differs, then decides whether the car-location views show.
 * The listener setters read the card fields, so they must run after the first bind.
 */
package hu.meldalio.shopping.controls;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.databinding.ParkingTicketDetailsBinding;
import app.databinding.ParkingVehicleBinding;
import app.databinding.VehicleCardBinding;
import app.databinding.WarningCardBinding;

import app.support.AppPrefs;

import app.ui.ActionClickListener;
import app.ui.BindingLinearLayout;

import binding.DailyInscribedTicketBinding;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;

import e5.n_2;

import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingStatus;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneType;
import hu.meldalio.shopping.views.WarningView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import navigation.NavigationHelper;

import M0.a_2;

public final class ParkingTicketDetailsViewControl extends BindingLinearLayout {
    public static final int NO_FLAGS = 0;
    /**
     * The five card bindings stay null until bindTransaction copies them out of get_binding().
     * Every method that touches one checks for null and throws through
     * Intrinsics.throwUninitializedPropertyAccessException, using the Kotlin-style property names
     * in its message. So setCarLocationListener, setOnCardClickListener and setStopListener throw
     * if they are called before the first bind.
     */
    public VehicleCardBinding dailyBinding;
    public DailyInscribedTicketBinding dailyInscribedBinding;
    public WarningCardBinding inscribedBinding;
    public ParkingVehicleBinding expiredBinding;
    public ParkingVehicleBinding activeBinding;
    /**
     * Last value given to setTransaction, including null. bindTransaction reads this field rather
     * than its own parameter for the expected-end case, so the two agree only when the bind comes
     * through setTransaction.
     */
    public ParkingTransaction transaction;
    /**
     * bindTransaction clears this flag at the start of each call and sets it to true whenever a
     * case matches. The fallback at the end runs only when no case matched on that bind.
     */
    public boolean cardShown = false;

    /**
     * Passes flags 4 to the three-argument constructor. Bit value 2 is clear in 4, so the
     * attributes reach the superclass unchanged.
     */
    public ParkingTicketDetailsViewControl(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * Only bit value 2 of flags is read here; any other bits make no difference to what the
     * superclass receives.
     */
    public ParkingTicketDetailsViewControl(Context context, AttributeSet attrs, int flags) {
        // flag bit 2 drops the given attributes
        super(context, (flags & 2) != 0 ? null : attrs);
    }

    // True when no parking is stored, or the stored on-site parking has another id and another plate or zone.
    public static boolean isTrackingChanged(ParkingTransaction newTrx) {
        Gson gson = AppPrefs.gson;
        // The stored transaction comes from AppPrefs. A null result means nothing was stored yet,
        // so any new transaction counts as changed and bindTransaction clears the tracking flag.
        ParkingTransaction savedTrx = AppPrefs.getParkingTransaction();
        if (savedTrx == null) return true;
        // A stored offsite parking never counts as changed, whatever newTrx holds, so tracking
        // survives a bind of any other transaction while an offsite one is stored.
        if (savedTrx.isOffsite()) return false;
        // newTrx must not be null: its id is read here, outside the try block, so a null argument
        // throws instead of returning false. When this check on the two ids holds, the method
        // returns false before plates or zones are read.
        if (n_2.a0(savedTrx.getNmfrId(), newTrx.getNmfrId(), false)) return false;

        // Any exception while the plates and zones are read gives false. In bindTransaction a
        // false result leaves the stored trackCar flag as it was, so a failure here never switches
        // tracking off.
        try {
            // A missing details object or vehicle on either side is passed as null instead of
            // being dereferenced, so the comparison itself decides that case.
            boolean chargePlateChanged = !n_2.a0(
                    savedTrx.getParkingDetails() != null && savedTrx.getParkingDetails().getVehicle() != null ? savedTrx.getParkingDetails().getVehicle().getLicensePlateNumber() : null,
                    newTrx.getParkingDetails() != null && newTrx.getParkingDetails().getVehicle() != null ? newTrx.getParkingDetails().getVehicle().getLicensePlateNumber() : null,
                    false);
            // The plate check alone can return true. The zone code is only compared after the
            // plates have passed, and its result is then the final answer.
            if (chargePlateChanged) return true;

            boolean zoneCodeChanged = !n_2.a0(
                    savedTrx.getParkingDetails() != null && savedTrx.getParkingDetails().getZoneInfo() != null ? savedTrx.getParkingDetails().getZoneInfo().getZoneCode() : null,
                    newTrx.getParkingDetails() != null && newTrx.getParkingDetails().getZoneInfo() != null ? newTrx.getParkingDetails().getZoneInfo().getZoneCode() : null,
                    false);
            return zoneCodeChanged;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds two 24-hour clock times joined by " - " in Locale.US, for example 08:05 and 17:30
     * give "08:05 - 17:30". Only the time of day is kept, so a parking from 23:00 to 01:00 the
     * next day shows "23:00 - 01:00". The card cases wrap both arguments in
     * Objects.requireNonNull, so a missing start or end throws NullPointerException at the call
     * site. A new formatter is built on each call, so no SimpleDateFormat instance is shared
     * between calls.
     */
    public static String formatTimeRange(Date start, Date end) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
        StringBuilder sb = new StringBuilder();
        sb.append(Objects.toString(formatter.format(start), ""));
        sb.append(" - ");
        sb.append(Objects.toString(formatter.format(end), ""));
        return sb.toString();
    }

    /**
     * Formats the date part only, as four-digit year, two-digit month and two-digit day separated
     * by dots, with a trailing dot, in Locale.US. The time of day is dropped. The expired, daily
     * and daily-inscribed cards use it for their date items.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd.", Locale.US);
        String result = formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    /**
     * The cases form a fixed order of separate if blocks, not an if-else chain: active, inscribed,
     * ended without charge end, daily, charge ended with end still ahead, future daily, expected
     * end passed, offsite and cancelled, then the fallback. Each block writes all five container
     * visibilities. When several conditions hold, the last block to run decides which card is
     * visible, and items written by earlier blocks remain on cards that are now hidden. Tracking
     * visibility and the offsite icon are applied after all cases.
     */
    public final void bindTransaction(ParkingTransaction transaction) {
        // Holds the tariff times the multiplier for the active and inscribed fare items. It stays
        // null when the zone has no tariff, and that null is still passed as the format argument.
        Integer num = null;
        cardShown = false;


        // Each card shows the id through String.valueOf, so a null id appears as the text "null"
        // rather than an empty item.
        String nmfrId = transaction.getNmfrId();
        boolean isDaily = transaction.isDaily();
        boolean isCancelled = transaction.isCancelled();
        // A null trxEnd selects the active case unless the transaction is cancelled. A trxEnd in
        // the past selects the ended case, but only when there is no charge end.
        Date trxEnd = transaction.getTrxEnd();


        // startTime and start come from the same getter. startTime gates the inscribed case, and
        // start is the value that the cards display and that the future-daily case compares with
        // now.
        Date startTime = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getStartTime() : null;
        // Every zone field falls back to null when details or zone info is missing, so these reads
        // never throw. The throwing risks lie later, in the tariff parse and the multiplier
        // unboxing.
        String zoneCode = transaction.getParkingDetails() != null && transaction.getParkingDetails().getZoneInfo() != null ? transaction.getParkingDetails().getZoneInfo().getZoneCode() : null;
        String zoneTarif = transaction.getParkingDetails() != null && transaction.getParkingDetails().getZoneInfo() != null ? transaction.getParkingDetails().getZoneInfo().getZoneTarif() : null;
        Double zoneMultiplier = transaction.getParkingDetails() != null && transaction.getParkingDetails().getZoneInfo() != null ? transaction.getParkingDetails().getZoneInfo().getZoneTarifMultiplier() : null;
        String city = transaction.getParkingDetails() != null && transaction.getParkingDetails().getZoneInfo() != null ? transaction.getParkingDetails().getZoneInfo().getCity() : null;
        ParkingStatus parkingStatus = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getStatus() : null;
        Date start = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getStartTime() : null;
        Date end = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getEndTime() : null;
        // Only the active card shows this value, as a remaining-time text. The expected-end case
        // below reads the same getter from this.transaction instead of from this local.
        Date expected_end = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getExpectedEndTime() : null;
        // A null charge_end is required by both the ended case and the expected-end case. A
        // charge_end in the past, with end still ahead, selects the second case that fills the
        // daily card.
        Date charge_end = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getChargeEndTime() : null;
        VehicleCategory category = transaction.getParkingDetails() != null && transaction.getParkingDetails().getVehicle() != null ? transaction.getParkingDetails().getVehicle().getCategory() : null;
        // Both costs are Double. Some items cut them with an (int) cast before formatting, so
        // 349.9 shows as 349 there, while items that call d_2.M receive the full double.
        Double parkingCost = transaction.getCostInfo() != null ? transaction.getCostInfo().getParkingCost() : null;
        Double comfortCost = transaction.getCostInfo() != null ? transaction.getCostInfo().getComfortFee() : null;
        // isSubscribed is a nullable Boolean. Each check compares it with Boolean.TRUE through
        // Intrinsics.areEqual, so null behaves exactly like false.
        Boolean isSubscribed = transaction.getParkingDetails() != null ? transaction.getParkingDetails().isRecurring() : null;


        // The fields are refreshed from get_binding() on every bind. The cast requires the binding
        // to be the ParkingTicketDetailsBinding that createBinding returns; any other type would
        // fail here with ClassCastException.
        this.dailyBinding = ((ParkingTicketDetailsBinding) this.get_binding()).daily;
        this.dailyInscribedBinding = ((ParkingTicketDetailsBinding) this.get_binding()).dailyInscribed;
        this.inscribedBinding = ((ParkingTicketDetailsBinding) this.get_binding()).inscribed;
        this.expiredBinding = ((ParkingTicketDetailsBinding) this.get_binding()).expired;
        this.activeBinding = ((ParkingTicketDetailsBinding) this.get_binding()).active;

        // Hide every card before choosing the one that matches the transaction
        if (this.expiredBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
            throw null;
        } else {
            this.expiredBinding.container.setVisibility(View.GONE);
        }
        if (this.inscribedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
            throw null;
        } else {
            this.inscribedBinding.container.setVisibility(View.GONE);
        }
        if (this.activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
            throw null;
        } else {
            this.activeBinding.container.setVisibility(View.GONE);
        }
        // For the daily card the view that gets hidden or shown is propertiesLayout, cast to
        // FrameLayout; the other four cards switch their container. Both the daily case and the
        // case with an ended charge use this view to show the daily card.
        if (this.dailyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
            throw null;
        } else {
            ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
        }
        if (this.dailyInscribedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
            throw null;
        } else {
            ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
        }

        // Active case: trxEnd is null and the transaction is not cancelled. Only
        // activeBinding.container becomes visible. The inscribed, offsite and cancelled blocks
        // that follow can still replace it.
        if (trxEnd == null && !isCancelled) {
            cardShown = true;
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.GONE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            // A recurring parking swaps the two icons: isSubscribed TRUE hides icon and shows
            // arrowIcon, while false or null does the reverse. The inscribed card applies the same
            // rule further down.
            int recurrenceIconVisibility = Intrinsics.areEqual(isSubscribed, Boolean.TRUE) ? View.GONE : View.VISIBLE;
            this.activeBinding.icon.setVisibility(recurrenceIconVisibility);

            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            int arrowIconVisibility = Intrinsics.areEqual(isSubscribed, Boolean.TRUE) ? View.VISIBLE : View.GONE;

            this.activeBinding.arrowIcon.setVisibility(arrowIconVisibility);

            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            // The vehicle is read null-safely here, because a transaction with no end time may
            // still have no details object. bindVehicle then receives null.
            this.activeBinding.vehicleName.bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }
            ((TextView) this.activeBinding.footer).setText(getResources().getString(2131952622, zoneCode));
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            // The city is only passed to d_2.P when it is present. Otherwise the item is given
            // null directly.
            this.activeBinding.quaternaryItem.setValue(city != null ? d_2.P(city) : null);
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            // The start is shown with both date and 24-hour time in Locale.US. Without details or
            // a start time the item is given null instead of throwing.
            this.activeBinding.primaryItem.setValue(start != null ? new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.US).format(start) : null);
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }
            // A PREPARED status, or any parking that is not recurring, picks the first title. Only
            // a recurring parking in another status gets the second one. For example, PREPARED
            // with isSubscribed TRUE still takes the first title, while a different status with
            // TRUE takes the second.
            int secondaryTitleId = (parkingStatus == ParkingStatus.PREPARED || !Intrinsics.areEqual(isSubscribed, Boolean.TRUE)) ? 2131951660 : 2131951661;
            this.activeBinding.secondaryItem.setTitle(getResources().getString(secondaryTitleId));
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }
            // The remaining time is worked out once, at bind time, by formatEndDateTime. The text
            // does not change until the next bind.
            this.activeBinding.secondaryItem.setValue(expected_end != null ? formatEndDateTime(expected_end) : null);
            if (zoneTarif != null) {
                // zoneTarif must parse as a number, or parseDouble throws NumberFormatException.
                // The tariff is cut to int before multiplying and the product is cut again:
                // "450.5" with multiplier 1.5 gives 450 * 1.5 = 675. The multiplier is unboxed
                // here, so a tariff without a multiplier cannot get past this point.
                int tarif = (int) Double.parseDouble(zoneTarif);
                Intrinsics.checkNotNull(zoneMultiplier);
                num = Integer.valueOf((int) (tarif * zoneMultiplier.doubleValue()));
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            // With no zone tariff, num stays null and is still passed to the format string, so the
            // status value is written on every active bind.
            this.activeBinding.statusItem.setValue(getContext().getString(2131952613, num));
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            // A missing vehicle or category passes null to resolveLocalizableTitle instead of
            // failing here.
            this.activeBinding.statusItem.setSubValue(NavigationHelper.resolveLocalizableTitle(category != null ? category.getLocalizableTitle() : null, getResources()));
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }
            this.activeBinding.tertiaryItem.setValue(String.valueOf(nmfrId));
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }

            this.activeBinding.titleText.setText(getResources().getString(2131951659));

            // The divider text set here is shown or hidden at the end of the bind according to the
            // trackCar flag. setCarLocationListener attaches its click handler to the same view.
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }
            ((TextView) this.activeBinding.divider).setText(getResources().getString(2131951657));
        }

        // Inscribed case: there is a start time, isInscribed is true and the transaction is not
        // cancelled. trxEnd is not checked, so this block can also run after the active case
        // matched, and it then takes over as the visible card.
        if (startTime != null && transaction.isInscribed() && !isCancelled) {
            cardShown = true;
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.GONE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            int recurrenceIconVisibility = Intrinsics.areEqual(isSubscribed, Boolean.TRUE) ? View.GONE : View.VISIBLE;
            this.inscribedBinding.icon.setVisibility(recurrenceIconVisibility);

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            int arrowIconVisibility = Intrinsics.areEqual(isSubscribed, Boolean.TRUE) ? View.VISIBLE : View.GONE;
            this.inscribedBinding.arrowIcon.setVisibility(arrowIconVisibility);

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            // This line reads the details without a null check. startTime being non-null already
            // proves that getParkingDetails returned an object, so this cannot throw.
            this.inscribedBinding.vehicleName.bindVehicle(transaction.getParkingDetails().getVehicle());

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.actionText.setText(getResources().getString(2131952622, zoneCode));

            // Unlike formatDate, this pattern has no trailing dot and uses the device locale
            // instead of Locale.US. The result is only used as the format argument of the warning
            // caption.
            String startDate = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(startTime);
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.warningView.setCaption(getContext().getString(2131952620, startDate));

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.tertiaryItem.setValue(city != null ? d_2.P(city) : null);
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.primaryItem.setValue(start != null ? new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.US).format(start) : null);
            // This is the same calculation as in the active case: the tariff is cut to int,
            // multiplied, and cut again. A value already in num from the active block is simply
            // overwritten.
            if (zoneTarif != null) {
                int tarif = (int) Double.parseDouble(zoneTarif);
                Intrinsics.checkNotNull(zoneMultiplier);
                num = Integer.valueOf((int) (tarif * zoneMultiplier.doubleValue()));
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.footerItem.setValue(getContext().getString(2131952613, num));

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.footerItem.setSubValue(NavigationHelper.resolveLocalizableTitle(category != null ? category.getLocalizableTitle() : null, getResources()));

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            // The comfort fee goes to d_2.M as a full double. A null fee leaves the item value
            // null.
            this.inscribedBinding.statusItem.setValue(comfortCost != null ? d_2.M(comfortCost.doubleValue(), getContext()) : null);
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.secondaryItem.setValue(String.valueOf(nmfrId));

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            this.inscribedBinding.titleText.setText(getContext().getString(2131952645));

            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            }

            // Installs ActionClickListener(0) on the title. A view keeps one click listener, so a
            // later setStopListener call replaces this one, and the next bind that reaches this
            // case puts it back over the stop listener.
            this.inscribedBinding.titleText.setOnClickListener(new ActionClickListener(0));
        }


        // Ended case: trxEnd is before now and there is no charge end. Each case reads the clock
        // with its own new Date(), so two cases in one bind can compare with slightly different
        // instants.
        if (trxEnd != null && trxEnd.before(new Date()) && charge_end == null) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }
            // The vehicle read is null-safe because a past trxEnd does not prove that details
            // exist.
            this.expiredBinding.vehicleName.bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.titleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.quaternaryItem.setValue(city != null ? d_2.P(city) : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // The end date is shown without its time. The time range goes into statusItem on the
            // next step.
            this.expiredBinding.primaryItem.setValue(end != null ? formatDate(end) : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // Both start and end must be present here. Objects.requireNonNull throws
            // NullPointerException otherwise. Only the fallback block checks them first.
            this.expiredBinding.statusItem.setValue(formatTimeRange((Date) Objects.requireNonNull(start), (Date) Objects.requireNonNull(end)));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // In this case the parking cost is cut to int and formatted through a string resource,
            // so 349.9 shows as 349. The expected-end, offsite, cancelled and fallback blocks pass
            // the double to d_2.M instead.
            this.expiredBinding.secondaryItem.setValue(getContext().getString(2131952612, parkingCost != null ? Integer.valueOf((int) parkingCost.doubleValue()) : null));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            ((CardPropertyItem) this.expiredBinding.footer).setValue(getContext().getString(2131952612, comfortCost != null ? Integer.valueOf((int) comfortCost.doubleValue()) : null));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.tertiaryItem.setValue(String.valueOf(nmfrId));
        }

        // Daily case: isDaily is true and the transaction is not cancelled. It shows the daily
        // card through propertiesLayout, and it has no time condition, so past and future daily
        // tickets both reach it.
        if (isDaily && !isCancelled) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.GONE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.VISIBLE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            ((VehicleNameView) this.dailyBinding.vehicleNameView).bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.subtitleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            ((WarningView) this.dailyBinding.stateView).setTitle(getContext().getString(2131952609));

            // The state view gets a title that differs from the one used by the case with an ended
            // charge, but the caption is the same string in both cases.
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            ((WarningView) this.dailyBinding.stateView).setCaption(getContext().getString(2131951817));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            // The city goes through d_2.P only when present, as on the other cards.
            this.dailyBinding.thirdProperty.setValue(city != null ? d_2.P(city) : null);

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.firstProperty.setValue(start != null ? formatDate(start) : null);

            // The daily fee is the tariff's integer part plus the comfort fee's integer part, with
            // a missing comfort fee counted as 0. For example, "500.7" and 120.9 give 500 + 120 =
            // 620. No zone multiplier is applied on the daily cards. A tariff that is not a number
            // throws NumberFormatException.
            Integer fee = zoneTarif != null ? Integer.valueOf((((int) Double.parseDouble(zoneTarif)) + (comfortCost != null ? (int) comfortCost.doubleValue() : 0))) : null;

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            // The sum goes back to d_2.M as a double. A null fee, which means no tariff, leaves
            // the item value null.
            this.dailyBinding.fourthProperty.setValue(fee != null ? d_2.M((double) fee.intValue(), getContext()) : null);

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.secondProperty.setValue(String.valueOf(nmfrId));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            // The title text is written on every daily bind, but its visibility is decided at the
            // end of the bind by the trackCar flag.
            this.dailyBinding.titleText.setText(getContext().getString(2131951657));
        }

        // Not cancelled, charge_end already past, and end still ahead. Both ends must be set, so
        // an open-ended parking never reaches this case.
        boolean activeCard = !isCancelled && charge_end != null && charge_end.before(new Date()) && end != null && end.after(new Date());

        // This case fills the daily card, not activeBinding. It differs from the daily case only
        // in the state title string. When both match, this block runs second and rewrites the same
        // items.
        if (activeCard) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.GONE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.VISIBLE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            ((VehicleNameView) this.dailyBinding.vehicleNameView).bindVehicle(transaction.getParkingDetails().getVehicle());

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.subtitleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            ((WarningView) this.dailyBinding.stateView).setTitle(getContext().getString(2131951818));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            ((WarningView) this.dailyBinding.stateView).setCaption(getContext().getString(2131951817));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.thirdProperty.setValue(city != null ? d_2.P(city) : null);

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.firstProperty.setValue(start != null ? formatDate(start) : null);

            // The fee is the same as in the daily case: the truncated tariff plus the truncated
            // comfort fee, with no multiplier.
            Integer fee = zoneTarif != null ? Integer.valueOf((((int) Double.parseDouble(zoneTarif)) + (comfortCost != null ? (int) comfortCost.doubleValue() : 0))) : null;

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.fourthProperty.setValue(fee != null ? d_2.M((double) fee.intValue(), getContext()) : null);

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.secondProperty.setValue(String.valueOf(nmfrId));

            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            }

            this.dailyBinding.titleText.setText(getContext().getString(2131951657));
        }

        // Future daily case: start is after now, isDaily is true and not cancelled. Every
        // transaction that meets this also met the daily case. This block then switches from the
        // daily card to the daily-inscribed card.
        boolean oneTimeCard = start != null && start.after(new Date()) && isDaily && !isCancelled;
        if (oneTimeCard) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.GONE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.VISIBLE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            }

            ((VehicleNameView) this.dailyInscribedBinding.vehicleName).bindVehicle(transaction.getParkingDetails().getVehicle());
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            }

            ((TextView) this.dailyInscribedBinding.titleText).setText(getResources().getString(2131952622, zoneCode));

            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            }

            ((CardPropertyItem) this.dailyInscribedBinding.cityItem).setValue(city != null ? d_2.P(city) : null);

            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            }

            ((CardPropertyItem) this.dailyInscribedBinding.dateItem).setValue(start != null ? formatDate(start) : null);

            // This is the same sum as the daily fee, but it goes straight into a format string, so
            // a missing tariff passes null rather than leaving the item null.
            Integer fee2 = zoneTarif != null ? Integer.valueOf(((int) Double.parseDouble(zoneTarif)) + (comfortCost != null ? (int) comfortCost.doubleValue() : 0)) : null;

            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            }

            ((CardPropertyItem) this.dailyInscribedBinding.fareItem).setValue(getContext().getString(2131952612, fee2));

            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            }

            ((CardPropertyItem) this.dailyInscribedBinding.nmfrItem).setValue(String.valueOf(nmfrId));
        }
        // This case reads this.transaction, not the parameter. A direct bindTransaction call made
        // before any setTransaction sees null here and skips the case.
        ParkingTransaction currentTransaction = this.transaction;
        ParkingDetails offsiteDetails = currentTransaction != null ? currentTransaction.getParkingDetails() : null;
        Date offsiteExpectedEnd = offsiteDetails != null ? offsiteDetails.getExpectedEndTime() : null;
        // Expected-end case: the stored transaction's expected end is before now and this bind's
        // charge_end is null. It shows the expired card.
        boolean offsiteCard = offsiteExpectedEnd != null && offsiteExpectedEnd.before(new Date()) && charge_end == null;

        if (offsiteCard) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }
            this.expiredBinding.vehicleName.bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.titleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.quaternaryItem.setValue(city != null ? d_2.P(city) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.primaryItem.setValue(end != null ? formatDate(end) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.statusItem.setValue(formatTimeRange((Date) Objects.requireNonNull(start), (Date) Objects.requireNonNull(end)));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // From here on, the expired-card cases pass the parking cost to d_2.M as a double. The
            // comfort fee footer still uses the truncated int with a format string.
            this.expiredBinding.secondaryItem.setValue(parkingCost != null ? d_2.M(parkingCost.doubleValue(), getContext()) : null);


            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            ((CardPropertyItem) this.expiredBinding.footer).setValue(getContext().getString(2131952612, comfortCost != null ? Integer.valueOf((int) comfortCost.doubleValue()) : null));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.tertiaryItem.setValue(String.valueOf(nmfrId));
        }

        // The offsite case checks isOffsite alone, without cancellation or time conditions, so it
        // overrides every earlier case except the cancelled one that follows.
        boolean isOffsite = transaction.isOffsite();
        if (isOffsite) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }
            this.expiredBinding.vehicleName.bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.titleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.quaternaryItem.setValue(city != null ? d_2.P(city) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.primaryItem.setValue(end != null ? formatDate(end) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // requireNonNull makes an offsite transaction without a start or an end throw here
            // instead of reaching the fallback.
            this.expiredBinding.statusItem.setValue(formatTimeRange((Date) Objects.requireNonNull(start), (Date) Objects.requireNonNull(end)));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.secondaryItem.setValue(parkingCost != null ? d_2.M(parkingCost.doubleValue(), getContext()) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            ((CardPropertyItem) this.expiredBinding.footer).setValue(getContext().getString(2131952612, comfortCost != null ? Integer.valueOf((int) comfortCost.doubleValue()) : null));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.tertiaryItem.setValue(String.valueOf(nmfrId));
        }
        // The cancelled case runs last and resets all five containers. A cancelled transaction
        // therefore always ends on the expired card, and because it also sets cardShown, the
        // fallback is skipped.
        if (isCancelled) {
            cardShown = true;

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }
            this.expiredBinding.vehicleName.bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.titleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.quaternaryItem.setValue(city != null ? d_2.P(city) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.primaryItem.setValue(end != null ? formatDate(end) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // Like the other cases before the fallback, this throws NullPointerException when a
            // cancelled transaction lacks its start or end time.
            this.expiredBinding.statusItem.setValue(formatTimeRange((Date) Objects.requireNonNull(start), (Date) Objects.requireNonNull(end)));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.secondaryItem.setValue(parkingCost != null ? d_2.M(parkingCost.doubleValue(), getContext()) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            ((CardPropertyItem) this.expiredBinding.footer).setValue(getContext().getString(2131952612, comfortCost != null ? Integer.valueOf((int) comfortCost.doubleValue()) : null));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.tertiaryItem.setValue(String.valueOf(nmfrId));
        }


        // Fallback, run only when no case has matched on this bind. Unlike the cases above, it
        // tolerates a missing start or end and then leaves the time range unset.
        if (!cardShown) {
            cardShown = false;
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                // The fallback also uses the expired card. Reaching it means no case matched: for
                // example, a transaction that is not cancelled, has a future trxEnd and no charge
                // end, and is neither inscribed, daily nor offsite.
                this.expiredBinding.container.setVisibility(View.VISIBLE);
            }
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.container.setVisibility(View.GONE);
            }
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            } else {
                this.activeBinding.container.setVisibility(View.GONE);
            }
            if (this.dailyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyBinding.propertiesLayout).setVisibility(View.GONE);
            }
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((FrameLayout) this.dailyInscribedBinding.container).setVisibility(View.GONE);
            }

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }
            this.expiredBinding.vehicleName.bindVehicle(transaction.getParkingDetails() != null ? transaction.getParkingDetails().getVehicle() : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.titleText.setText(getResources().getString(2131952622, zoneCode));

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.quaternaryItem.setValue(city != null ? d_2.P(city) : null);

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.primaryItem.setValue(end != null ? formatDate(end) : null);

            if (start != null && end != null) {
                if (this.expiredBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                    throw null;
                }

                this.expiredBinding.statusItem.setValue(formatTimeRange(start, end));
            }

            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            // The parking cost goes through d_2.M as a double. A missing cost leaves the item
            // null.
            this.expiredBinding.secondaryItem.setValue(parkingCost != null ? d_2.M(parkingCost.doubleValue(), getContext()) : null);
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            ((CardPropertyItem) this.expiredBinding.footer).setValue(getContext().getString(2131952612, comfortCost != null ? Integer.valueOf((int) comfortCost.doubleValue()) : null));
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            }

            this.expiredBinding.tertiaryItem.setValue(String.valueOf(nmfrId));
        }

        Gson gson = AppPrefs.gson;
        // The flag read from AppPrefs is the starting value. The three views below follow it
        // whichever card is visible.
        boolean showTracking = AppPrefs.getBoolean("trackCar");
        // This runs on every bind. Rebinding the same parking keeps the stored flag, while a
        // different one clears it in AppPrefs, so the next bind also starts with tracking off.
        boolean isParkingChanged = isTrackingChanged(transaction);
        // A different parking switches car tracking off
        if (isParkingChanged) {
            AppPrefs.putBoolean("trackCar", false);
            showTracking = false;
        }


        if (this.inscribedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
            throw null;
        } else {
            // The views tied to tracking are descriptionText on the inscribed card, divider on the
            // active card and titleText on the daily card. The first two are also the views that
            // setCarLocationListener makes clickable.
            this.inscribedBinding.descriptionText.setVisibility(showTracking ? View.VISIBLE : View.GONE);
        }

        if (this.activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
            throw null;
        } else {
            ((TextView) this.activeBinding.divider).setVisibility(showTracking ? View.VISIBLE : View.GONE);
        }

        if (this.dailyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
            throw null;
        } else {
            this.dailyBinding.titleText.setVisibility(showTracking ? View.VISIBLE : View.GONE);
        }

        ZoneInfo zoneInfo = transaction.getParkingDetails() != null ? transaction.getParkingDetails().getZoneInfo() : null;

        // An OFFSITE zone type sets the expired card icon. This is the only line in the file that
        // sets that icon, and no branch sets it back.
        if ((zoneInfo != null ? zoneInfo.getZoneType() : null) == ZoneType.OFFSITE) {
            if (this.expiredBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                throw null;
            } else {
                this.expiredBinding.icon.setImageResource(2131231074);
            }
        }
    }

    /**
     * Splits the time left until expectedEndTime into whole hours and whole minutes, truncating
     * toward zero. For example, 2 h 5 min 40 s left gives 125 minutes, so hours is 2 and minutes
     * is 5, and the hours string is followed by the minutes string. An hours value of 1 has its
     * own string, and 0 shows minutes only. A past end gives negative numbers: 30 minutes ago
     * gives hours 0 and minutes -30, and 90 minutes ago gives hours -1, minutes -30 through the
     * last branch.
     */
    public final String formatEndDateTime(Date expectedEndTime) {
        Date now = new Date();

        long diffInMillis = expectedEndTime.getTime() - now.getTime();
        // Integer division drops the seconds, so 59 seconds left gives 0 minutes.
        long diffInMinutes = diffInMillis / (60 * 1000);
        long hours = diffInMinutes / 60;
        long minutes = diffInMinutes % 60;

        if (hours == 0) {
            return getContext().getString(2131952615, minutes);
        } else if (hours == 1) {
            return getContext().getString(2131952610, hours) + " " +
                    getContext().getString(2131952615, minutes);
        } else {
            return getContext().getString(2131952617, hours) + " " +
                    getContext().getString(2131952615, minutes);
        }
    }

    public final ParkingTransaction getTransaction() {
        return this.transaction;
    }

    /**
     * The field is stored before the bind, so the expected-end case inside bindTransaction sees
     * this transaction. A null argument is stored but starts no bind, so the cards keep what the
     * previous bind wrote.
     */
    public final void setTransaction(ParkingTransaction parkingTransaction) {
        this.transaction = parkingTransaction;
        if (parkingTransaction != null) {
            bindTransaction(parkingTransaction);
        }
    }

    /**
     * Builds each card's binding from the inflated tree. Each child is fetched with v5.d_2.f from
     * its card root and checked. A null result throws NullPointerException whose message ends with
     * the resource name of that id, so a layout missing any listed id fails here instead of later
     * during a bind.
     */
    @Override
    public final a_2 createBinding(LayoutInflater inflater) {
        // Inflating with attachToRoot false and then calling addView attaches the view exactly
        // once. The cast in the return statement requires the layout root to be a LinearLayout.
        View view = inflater.inflate(2131558661, this, false);
        addView(view);

        View expiredRoot = v5.d_2.f(view, 2131363336);
        if (expiredRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363336)));
        }
        // Each card root is cast to FrameLayout and passed as the first two constructor arguments.
        // bindTransaction later hides and shows these roots as the card containers.
        FrameLayout expiredContainer = (FrameLayout) expiredRoot;
        CardView expiredCard = (CardView) v5.d_2.f(expiredRoot, 2131362804);
        if (expiredCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362804)));
        }
        CardPropertyItem expiredFirstItem = (CardPropertyItem) v5.d_2.f(expiredRoot, 2131362831);
        if (expiredFirstItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362831)));
        }
        CardPropertyItem expiredSecondItem = (CardPropertyItem) v5.d_2.f(expiredRoot, 2131362835);
        if (expiredSecondItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362835)));
        }
        CardPropertyItem expiredThirdItem = (CardPropertyItem) v5.d_2.f(expiredRoot, 2131362843);
        if (expiredThirdItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362843)));
        }
        CardPropertyItem expiredFourthItem = (CardPropertyItem) v5.d_2.f(expiredRoot, 2131362848);
        if (expiredFourthItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362848)));
        }
        TextView expiredFirstText = (TextView) v5.d_2.f(expiredRoot, 2131362869);
        if (expiredFirstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362869)));
        }
        TextView expiredSecondText = (TextView) v5.d_2.f(expiredRoot, 2131362878);
        if (expiredSecondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362878)));
        }
        ImageView expiredFirstImage = (ImageView) v5.d_2.f(expiredRoot, 2131362880);
        if (expiredFirstImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362880)));
        }
        ImageView expiredSecondImage = (ImageView) v5.d_2.f(expiredRoot, 2131362881);
        if (expiredSecondImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362881)));
        }
        TextView expiredThirdText = (TextView) v5.d_2.f(expiredRoot, 2131362885);
        if (expiredThirdText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362885)));
        }
        CardPropertyItem expiredFifthItem = (CardPropertyItem) v5.d_2.f(expiredRoot, 2131362890);
        if (expiredFifthItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131362890)));
        }
        VehicleNameView expiredVehicleName = (VehicleNameView) v5.d_2.f(expiredRoot, 2131363317);
        if (expiredVehicleName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(expiredRoot.getResources().getResourceName(2131363317)));
        }
        // The local names only give the lookup order. The binding field each view ends up in
        // follows the constructor's parameter order, so reordering these arguments changes which
        // item shows which value.
        ParkingVehicleBinding expired = new ParkingVehicleBinding(expiredContainer, expiredContainer, expiredCard, expiredFirstItem,
                expiredSecondItem, expiredThirdItem, expiredFourthItem, expiredFirstText, expiredSecondText, expiredFirstImage,
                expiredSecondImage, expiredThirdText, expiredFifthItem, expiredVehicleName);

        View dailyRoot = v5.d_2.f(view, 2131363337);
        if (dailyRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363337)));
        }
        FrameLayout dailyContainer = (FrameLayout) dailyRoot;
        CardView dailyCard = (CardView) v5.d_2.f(dailyRoot, 2131362805);
        if (dailyCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362805)));
        }
        WarningView dailyWarning = (WarningView) v5.d_2.f(dailyRoot, 2131362809);
        if (dailyWarning == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362809)));
        }
        CardPropertyItem dailyFirstItem = (CardPropertyItem) v5.d_2.f(dailyRoot, 2131362830);
        if (dailyFirstItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362830)));
        }
        CardPropertyItem dailySecondItem = (CardPropertyItem) v5.d_2.f(dailyRoot, 2131362842);
        if (dailySecondItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362842)));
        }
        CardPropertyItem dailyThirdItem = (CardPropertyItem) v5.d_2.f(dailyRoot, 2131362847);
        if (dailyThirdItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362847)));
        }
        CardPropertyItem dailyFourthItem = (CardPropertyItem) v5.d_2.f(dailyRoot, 2131362872);
        if (dailyFourthItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362872)));
        }
        TextView dailyFirstText = (TextView) v5.d_2.f(dailyRoot, 2131362877);
        if (dailyFirstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362877)));
        }
        TextView dailySecondText = (TextView) v5.d_2.f(dailyRoot, 2131362884);
        if (dailySecondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131362884)));
        }
        VehicleNameView dailyVehicleName = (VehicleNameView) v5.d_2.f(dailyRoot, 2131363318);
        if (dailyVehicleName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyRoot.getResources().getResourceName(2131363318)));
        }
        VehicleCardBinding daily = new VehicleCardBinding(dailyContainer, dailyContainer, dailyCard, dailyWarning, dailyFirstItem,
                dailySecondItem, dailyThirdItem, dailyFourthItem, dailyFirstText, dailySecondText, dailyVehicleName);

        View dailyInscribedRoot = v5.d_2.f(view, 2131363338);
        if (dailyInscribedRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363338)));
        }
        FrameLayout dailyInscribedContainer = (FrameLayout) dailyInscribedRoot;
        // This child is checked for presence but not kept, and it is not passed to
        // DailyInscribedTicketBinding.
        if ((WarningView) v5.d_2.f(dailyInscribedRoot, 2131362202) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362202)));
        }
        CardView dailyInscribedCard = (CardView) v5.d_2.f(dailyInscribedRoot, 2131362806);
        if (dailyInscribedCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362806)));
        }
        CardPropertyItem dailyInscribedFirstItem = (CardPropertyItem) v5.d_2.f(dailyInscribedRoot, 2131362832);
        if (dailyInscribedFirstItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362832)));
        }
        CardPropertyItem dailyInscribedSecondItem = (CardPropertyItem) v5.d_2.f(dailyInscribedRoot, 2131362844);
        if (dailyInscribedSecondItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362844)));
        }
        CardPropertyItem dailyInscribedThirdItem = (CardPropertyItem) v5.d_2.f(dailyInscribedRoot, 2131362849);
        if (dailyInscribedThirdItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362849)));
        }
        TextView dailyInscribedFirstText = (TextView) v5.d_2.f(dailyInscribedRoot, 2131362853);
        if (dailyInscribedFirstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362853)));
        }
        CardPropertyItem dailyInscribedFourthItem = (CardPropertyItem) v5.d_2.f(dailyInscribedRoot, 2131362873);
        if (dailyInscribedFourthItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362873)));
        }
        TextView dailyInscribedSecondText = (TextView) v5.d_2.f(dailyInscribedRoot, 2131362886);
        if (dailyInscribedSecondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131362886)));
        }
        VehicleNameView dailyInscribedVehicleName = (VehicleNameView) v5.d_2.f(dailyInscribedRoot, 2131363319);
        if (dailyInscribedVehicleName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(dailyInscribedRoot.getResources().getResourceName(2131363319)));
        }
        DailyInscribedTicketBinding dailyInscribed = new DailyInscribedTicketBinding(dailyInscribedContainer, dailyInscribedContainer,
                dailyInscribedCard, dailyInscribedFirstItem, dailyInscribedSecondItem, dailyInscribedThirdItem, dailyInscribedFirstText,
                dailyInscribedFourthItem, dailyInscribedSecondText, dailyInscribedVehicleName);

        View activeRoot = v5.d_2.f(view, 2131363339);
        if (activeRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363339)));
        }
        // The active card uses ParkingVehicleBinding.bind on its root, while the expired card
        // builds the same binding type by hand above.
        ParkingVehicleBinding active = ParkingVehicleBinding.bind(activeRoot);

        View inscribedRoot = v5.d_2.f(view, 2131363340);
        if (inscribedRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363340)));
        }
        FrameLayout inscribedContainer = (FrameLayout) inscribedRoot;
        WarningView inscribedWarning = (WarningView) v5.d_2.f(inscribedRoot, 2131362469);
        if (inscribedWarning == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362469)));
        }
        CardView inscribedCard = (CardView) v5.d_2.f(inscribedRoot, 2131362808);
        if (inscribedCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362808)));
        }
        CardPropertyItem inscribedFirstItem = (CardPropertyItem) v5.d_2.f(inscribedRoot, 2131362834);
        if (inscribedFirstItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362834)));
        }
        CardPropertyItem inscribedSecondItem = (CardPropertyItem) v5.d_2.f(inscribedRoot, 2131362846);
        if (inscribedSecondItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362846)));
        }
        CardPropertyItem inscribedThirdItem = (CardPropertyItem) v5.d_2.f(inscribedRoot, 2131362851);
        if (inscribedThirdItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362851)));
        }
        TextView inscribedFirstText = (TextView) v5.d_2.f(inscribedRoot, 2131362854);
        if (inscribedFirstText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362854)));
        }
        ImageView inscribedFirstImage = (ImageView) v5.d_2.f(inscribedRoot, 2131362859);
        if (inscribedFirstImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362859)));
        }
        ImageView inscribedSecondImage = (ImageView) v5.d_2.f(inscribedRoot, 2131362860);
        if (inscribedSecondImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362860)));
        }
        CardPropertyItem inscribedFourthItem = (CardPropertyItem) v5.d_2.f(inscribedRoot, 2131362876);
        if (inscribedFourthItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362876)));
        }
        TextView inscribedSecondText = (TextView) v5.d_2.f(inscribedRoot, 2131362879);
        if (inscribedSecondText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362879)));
        }
        TextView inscribedThirdText = (TextView) v5.d_2.f(inscribedRoot, 2131362888);
        if (inscribedThirdText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362888)));
        }
        CardPropertyItem inscribedFifthItem = (CardPropertyItem) v5.d_2.f(inscribedRoot, 2131362889);
        if (inscribedFifthItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131362889)));
        }
        VehicleNameView inscribedVehicleName = (VehicleNameView) v5.d_2.f(inscribedRoot, 2131363321);
        if (inscribedVehicleName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inscribedRoot.getResources().getResourceName(2131363321)));
        }
        WarningCardBinding inscribed = new WarningCardBinding(inscribedContainer, inscribedContainer, inscribedWarning, inscribedCard,
                inscribedFirstItem, inscribedSecondItem, inscribedThirdItem, inscribedFirstText, inscribedFirstImage,
                inscribedSecondImage, inscribedFourthItem, inscribedSecondText, inscribedThirdText, inscribedFifthItem,
                inscribedVehicleName);

        // The five card bindings are passed in the order active, daily, dailyInscribed, expired,
        // inscribed. bindTransaction reads them back by field name, not by position.
        return new ParkingTicketDetailsBinding((LinearLayout) view, active, daily, dailyInscribed, expired, inscribed);
    }


    /**
     * Puts the same listener on the active card's divider and the inscribed card's
     * descriptionText, the two views whose visibility follows trackCar at the end of each bind. A
     * null listener fails the Intrinsics parameter check. Calling this before the first bind
     * throws, because the card fields are still null.
     */
    public final void setCarLocationListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "carLocationListener");
        if (this.activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
            throw null;
        } else {
            ((TextView) this.activeBinding.divider).setOnClickListener(onClickListener);
            if (this.activeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                throw null;
            }
            TextView activeCarText = (TextView) this.activeBinding.divider;
            d_2.T(activeCarText);


            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.descriptionText.setOnClickListener(onClickListener);
                if (this.inscribedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                    throw null;
                }
                TextView inscribedCarText = this.inscribedBinding.descriptionText;
                d_2.T(inscribedCarText);
            }
        }
    }

    /**
     * Puts one listener on the tappable card of all five layouts, so the same handler fires
     * whichever card the last bind left visible. On the daily card the target is headerView. This
     * needs a prior bind, like the other setters.
     */
    public final void setOnCardClickListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (this.dailyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingDailyBinding");
            throw null;
        } else {
            ((CardView) this.dailyBinding.headerView).setOnClickListener(listener);
            if (this.dailyInscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                throw null;
            } else {
                ((CardView) this.dailyInscribedBinding.card).setOnClickListener(listener);
                if (this.inscribedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                    throw null;
                } else {
                    this.inscribedBinding.card.setOnClickListener(listener);
                    if (this.expiredBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parkingExpiredBinding");
                        throw null;
                    } else {
                        this.expiredBinding.card.setOnClickListener(listener);
                        if (this.activeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
                            throw null;
                        } else {
                            this.activeBinding.card.setOnClickListener(listener);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the stop handler on the active title, the inscribed title and the daily-inscribed
     * stopText; the daily and expired cards get none. On the inscribed card it replaces the
     * ActionClickListener set by bindTransaction, and the next bind that reaches the inscribed
     * case puts that listener back.
     */
    public final void setStopListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "stopListener");
        if (this.activeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingActiveBinding");
            throw null;
        } else {
            this.activeBinding.titleText.setOnClickListener(onClickListener);
            if (this.inscribedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parkingInscribedBinding");
                throw null;
            } else {
                this.inscribedBinding.titleText.setOnClickListener(onClickListener);
                if (this.dailyInscribedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parkingDailyInscribedBinding");
                    throw null;
                } else {
                    ((TextView) this.dailyInscribedBinding.stopText).setOnClickListener(onClickListener);
                }
            }
        }
    }
}
