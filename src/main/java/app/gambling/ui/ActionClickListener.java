/*
 * Combines several click handlers in one View.OnClickListener. The integer kind fixed at
 * construction picks a branch in onClick, and that branch casts the untyped slots target, extra1
 * and extra2 to the types it expects. Some kinds hand the click to a dedicated listener built on
 * the spot. Kind 3 opens a date picker dialog for a date dropdown, kind 5 opens a dropdown's own
 * picker, and any kind without a case goes to the parking-again listener. Objects of the wrong
 * type for a kind throw ClassCastException only when the view is clicked.
 */
package app.gambling.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AbstractDatePickerBinding;
import app.gambling.draws.DateSetListener;
import app.parking.ExpiredParkingTicketsToBarrierPayDirections;
import app.parking.ParkingDetailsFragmentArgs;
import app.parking.ParkingDetailsToParkingBeginDirections;
import app.transport.tickets.NewTicketFragmentHandler;
import app.transport.tickets.RequiredIdentifierSelectedHandler;

import kotlin.jvm.functions.Function1;
import functions.ResultCallback;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.controls.DatePickerDropdownView;
import hu.meldalio.shopping.controls.DateTimePickerDropdownView;
import hu.meldalio.shopping.controls.DropdownView;
import hu.meldalio.shopping.controls.SimpleDropdownView;
import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.models.ComfortFee;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneType;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.views.transport.ProductPeriodDropdownView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on each click: 0 to 6 have their own cases, and any other value, negative or above 6,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The main object for the branch, such as the DateRangeView for kind 0 or the
     * DatePickerDropdownView for kind 3.
     */
    public final Object target;
    /**
     * For kind 3 this is the date-set callback, and for kind 5 the option list.
     */
    public final Object extra1;
    /**
     * For kind 3 this is an optional maximum Date, and for kind 5 the Function1 given to the
     * picker.
     */
    public final Object extra2;

    public ActionClickListener(Object target, Object extra1, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View view) {
        String ticketText = null;
        Object fallback = null;
        Object extra2 = this.extra2;
        Object extra1 = this.extra1;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // A random date for a DateRangeView, moved into RandomDateClickListener.
                new RandomDateClickListener((DateRangeView) target, (Calendar) extra1, (Calendar) extra2).onClick(view);
                return;
            case 1:
                // A saved two-group favourite's row, moved into TwoNumbersPickListener.
                new TwoNumbersPickListener((FavouriteSplitNumbersView) target, (List) extra1, (List) extra2).onClick(view);
                return;
            case 2:
            case 4:
            case 6:
                // The purchase form's dropdowns, moved into dropdown.DropdownClickListener.
                new dropdown.DropdownClickListener(target, extra1, extra2, kind).onClick(view);
                return;
            case 3: {
                int defaultIndex = DatePickerDropdownView.DEFAULT_INDEX;
                DatePickerDropdownView dropdownView = (DatePickerDropdownView) target;
                Context context = dropdownView.getContext();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, the same form DatePickerDialog takes, so the dialog opens on the
                // dropdown's current date.
                int year = dropdownView.calendar.get(1);
                int month = dropdownView.calendar.get(2);
                int day = dropdownView.calendar.get(5);
                DatePickerDialog.OnDateSetListener callback = (DatePickerDialog.OnDateSetListener) extra1;
                DatePickerDialog dialog = new DatePickerDialog(context, callback, year, month, day);
                // Ids -1 and -2 are the positive and negative dialog buttons. They get
                // string-resource labels but keep the dialog itself as their click handler, so its
                // built-in handling still runs.
                dialog.setButton(-1, dropdownView.getResources().getString(2131951756), dialog);
                dialog.setButton(-2, dropdownView.getResources().getString(2131951755), dialog);
                // The lower bound is the current moment, so no earlier day can be chosen.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                Date date = (Date) extra2;
                // A null extra2 leaves the upper bound open.
                if (date != null) {
                    dialog.getDatePicker().setMaxDate(date.getTime());
                }
                dialog.show();
                return;
            }
            case 5: {
                // Hands extra1 as the option list and extra2 as the Function1 to the dropdown's
                // own showPickerDialog.
                int defaultIndex = DropdownView.DEFAULT_INDEX;
                ((DropdownView) target).showPickerDialog((List) extra1, (Function1) extra2);
                return;
            }
            default:
                // Every kind outside 0 to 6 lands here, with the fragment, parking info and zone
                // passed to ParkingAgainClickListener.
                new app.parking.ParkingAgainClickListener((ParkingDetailsFragment) target, (ParkingInfo) extra1, (Zone) extra2).onClick(view);
                return;
        }
    }
}
