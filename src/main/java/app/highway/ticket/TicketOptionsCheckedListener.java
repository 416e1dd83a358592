/*
 * Handles changes in the two radio groups of the ticket options fragment, reading and writing that
 * fragment's bindings, controls and view model directly. One instance is built per group, and its
 * which value picks the branch. The validity branch sets the vignette type and validity, changes
 * which cards are visible, refreshes the date shown, and then reports availability through
 * showError. The start-date branch switches between a date picker and a fixed date. The view
 * model's validityEnabled flag links the two branches: the start-date branch sets it, and the
 * validity branch reads it to choose between showFixedDate and updateValidUntil.
 */
package app.highway.ticket;

import android.view.View;
import android.widget.RadioGroup;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.highway.TicketOptionsFragment;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.models.VignetteValidity;

public final class TicketOptionsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    // 0: vignette validity group, otherwise start date group
    public final int which;
    /**
     * Each branch dereferences this fragment's binding and view model without null checks, so they
     * must exist before any check change reaches this listener.
     */
    public final TicketOptionsFragment fragment;

    public TicketOptionsCheckedListener(TicketOptionsFragment ticketOptionsFragment, int i) {
        this.which = i;
        this.fragment = ticketOptionsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.which) {
            case 0: {
                TicketOptionsFragment fragment = this.fragment;
                String string;
                // The ids that select the day, week and month types share one layout: first card,
                // subtitle and info shown; second card and footer hidden.
                if (i == 2131363349) {
                    fragment.binding.footerText.setVisibility(View.GONE);
                    fragment.binding.secondCard.setVisibility(View.GONE);
                    fragment.binding.infoContainer.setVisibility(View.VISIBLE);
                    fragment.binding.subtitle.setVisibility(View.VISIBLE);
                    fragment.binding.card.setVisibility(View.VISIBLE);
                    fragment.getViewModel().vignetteType = VignetteType.DAY;
                    fragment.controlDay.select();
                    fragment.getViewModel().validity = VignetteValidity.DAY;
                    // validityEnabled is true while fixed-date mode is active (set by the
                    // start-date branch); in that case the fixed date is shown, and otherwise the
                    // valid-until date is worked out from the stored startDate.
                    if (fragment.getViewModel().validityEnabled) {
                        fragment.showFixedDate();
                    } else {
                        fragment.updateValidUntil(fragment.getViewModel().startDate);
                    }
                } else if (i == 2131363351) {
                    fragment.binding.footerText.setVisibility(View.GONE);
                    fragment.binding.secondCard.setVisibility(View.GONE);
                    fragment.binding.infoContainer.setVisibility(View.VISIBLE);
                    fragment.binding.subtitle.setVisibility(View.VISIBLE);
                    fragment.binding.card.setVisibility(View.VISIBLE);
                    fragment.getViewModel().vignetteType = VignetteType.WEEK;
                    fragment.controlWeek.select();
                    fragment.getViewModel().validity = VignetteValidity.WEEK;
                    if (fragment.getViewModel().validityEnabled) {
                        fragment.showFixedDate();
                    } else {
                        fragment.updateValidUntil(fragment.getViewModel().startDate);
                    }
                } else if (i == 2131363350) {
                    fragment.binding.footerText.setVisibility(View.GONE);
                    fragment.binding.secondCard.setVisibility(View.GONE);
                    fragment.binding.infoContainer.setVisibility(View.VISIBLE);
                    fragment.binding.subtitle.setVisibility(View.VISIBLE);
                    fragment.binding.card.setVisibility(View.VISIBLE);
                    fragment.getViewModel().vignetteType = VignetteType.MONTH;
                    fragment.controlMonth.select();
                    fragment.getViewModel().validity = VignetteValidity.MONTH;
                    if (fragment.getViewModel().validityEnabled) {
                        fragment.showFixedDate();
                    } else {
                        fragment.updateValidUntil(fragment.getViewModel().startDate);
                    }
                } else if (i == 2131363352) {
                    // The year option reverses that layout: footer and second card are shown, and
                    // subtitle and first card are hidden.
                    fragment.binding.footerText.setVisibility(View.VISIBLE);
                    fragment.binding.secondCard.setVisibility(View.VISIBLE);
                    fragment.binding.infoContainer.setVisibility(View.VISIBLE);
                    fragment.binding.subtitle.setVisibility(View.GONE);
                    fragment.binding.card.setVisibility(View.GONE);
                    // Unlike the other three options, the year type is not fixed here but looked
                    // up in vignetteTypes using the view model's selectedYear.
                    fragment.getViewModel().vignetteType = fragment.getViewModel().vignetteTypes
                            .get(fragment.getViewModel().selectedYear);
                    fragment.controlYear.select();
                    fragment.getViewModel().validity = VignetteValidity.YEAR;
                    // The start date is hidden here, so year validity is worked out by
                    // setupYearDropdown rather than updateValidUntil.
                    fragment.setupYearDropdown();
                }

                // Runs after every branch, including a checked id that matches none of the four,
                // in which case only this message is refreshed. It uses the next-year text for
                // YEAR validity, the other-car-type text for any other validity, and null when the
                // vignette is available.
                if (!fragment.isVignetteAvailable()) {
                    if (fragment.getViewModel().validity == VignetteValidity.YEAR) {
                        string = fragment.getString(R.string.vignette_unavailable_toNextYear);
                    } else {
                        string = fragment.getString(R.string.select_another_car_type);
                    }
                } else {
                    string = null;
                }
                fragment.showError(string);
                return;
            }
            default:
                TicketOptionsFragment sharedVehicleData = this.fragment;
                if (i == R.id.choose_date) {
                    // choose_date alone can switch to picker mode, and only while chooseDate is
                    // selected. Any other id falls back to the fixed date.
                    if (sharedVehicleData.chooseDate.isSelected()) {
                        // The picker setup and the valid-until refresh both take the view model's
                        // stored startDate, so both start from the same date before the flag
                        // switches to picker mode.
                        sharedVehicleData.setupDatePicker(sharedVehicleData.getViewModel().startDate);
                        sharedVehicleData.updateValidUntil(sharedVehicleData.getViewModel().startDate);
                        sharedVehicleData.getViewModel().validityEnabled = false;
                    } else {
                        sharedVehicleData.binding.datePicker.setVisibility(View.GONE);
                        sharedVehicleData.showFixedDate();
                        sharedVehicleData.getViewModel().validityEnabled = true;
                    }
                } else {
                    // Does the same as the deselected case above: hides the picker, shows the
                    // fixed date and records fixed-date mode.
                    sharedVehicleData.binding.datePicker.setVisibility(View.GONE);
                    sharedVehicleData.showFixedDate();
                    sharedVehicleData.getViewModel().validityEnabled = true;
                }
        }
    }
}
