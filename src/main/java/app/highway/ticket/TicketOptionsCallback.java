/*
 * Callback shared by several asynchronous results of the ticket options screen, where the kind
 * fixed at construction chooses the branch that invoke runs. The default kind and kind 2 both take
 * an ApiResult of highway info, mark the fragment's data as loaded and store a HighwayInfoUpdate.
 * The default kind also sets up the year selector from the preemption and county periods, while
 * kind 2 hands the vignette list to showVignettes. Kind 1 takes a picked start Calendar, derives
 * the end date from the view model's vignette type and stores the start date. Kind 0 pops the back
 * stack to one of two destinations, and every branch returns Unit.INSTANCE.
 */
package app.highway.ticket;

import android.view.View;

import app.databinding.DetailFormBinding;
import databinding.HighlightItemBinding;
import app.ui.HighlightItemView;

import hu.meldalio.shopping.fragments.highway.TicketOptionsFragment;
import hu.meldalio.shopping.models.CountyPeriod;
import hu.meldalio.shopping.models.HighwayInfo;
import hu.meldalio.shopping.models.HighwayInfoUpdate;
import hu.meldalio.shopping.models.PreemptionPeriod;
import hu.meldalio.shopping.models.Vignette;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.views.LoadingView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketOptionsCallback implements Function1
{
    public final int kind;
    public final TicketOptionsFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The type of the argument depends on the kind: an ApiResult for the default kind and kind
        // 2, a Calendar for kind 1, and nothing used for kind 0, so a mismatched kind fails on the
        // cast.
        switch (this.kind) {
            default: {
                ApiResult result = (ApiResult) o;
                TicketOptionsFragment fragment = this.fragment;
                LoadingView loadingView = ((DetailFormBinding) fragment.binding).loadingView;
                // The spinner is stopped before the result type is checked, so it also stops on
                // server and network errors.
                loadingView.setLoading(false);
                // This is set before branching on the result, so the fragment counts the data as
                // loaded even after an error.
                fragment.dataLoaded = true;
                if (result instanceof ApiResult.Success) {
                    HighwayInfo data = (HighwayInfo) ((ApiResult.Success) result).getData();
                    fragment.highwayInfoUpdate = HighwayInfoUpdate.Companion.set(new HighwayInfoUpdate(data));
                    ((DetailFormBinding) fragment.binding).loadingView.setLoading(false);
                    ((DetailFormBinding) fragment.binding).content.setVisibility(View.VISIBLE);
                    // The year comes from the device calendar in its default time zone, while the
                    // period checks compare epoch milliseconds of now with the server's dates.
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    Date now = new Date();
                    PreemptionPeriod preemptionPeriod = data.getPreemptionPeriod();
                    String notification = null;
                    Date preemptionStart;
                    Date preemptionEnd;
                    // Start, end and the period itself must all be present, and the interval is
                    // half-open, so now equal to the start counts as inside and now equal to the
                    // end counts as outside.
                    if (preemptionPeriod != null && (preemptionStart = preemptionPeriod.getStart()) != null
                            && (preemptionEnd = data.getPreemptionPeriod().getEnd()) != null
                            && preemptionStart.getTime() <= now.getTime() && now.getTime() < preemptionEnd.getTime()) {
                        // During the preemption period the tickets of the next year are offered
                        HighlightItemView controlYear = fragment.controlYear;
                        // The label resource takes the year as its format argument, and only this
                        // branch passes year + 1.
                        String text = fragment.getResources().getString(2131952917, Integer.valueOf(year + 1));
                        controlYear.setText(text);
                        // preemptionActive records which branch was taken, and it is true only
                        // when the next year is offered.
                        fragment.preemptionActive = true;
                    } else {
                        HighlightItemView controlYear = fragment.controlYear;
                        String text = fragment.getResources().getString(2131952917, Integer.valueOf(year));
                        controlYear.setText(text);
                        fragment.preemptionActive = false;
                        // A missing county period or missing dates leave start or end null, which
                        // the check below treats as outside the period.
                        CountyPeriod countyPeriod = data.getCountyPeriod();
                        Date countyStart;
                        if (countyPeriod != null) {
                            countyStart = countyPeriod.getStart();
                        } else {
                            countyStart = null;
                        }
                        CountyPeriod countyPeriodForEnd = data.getCountyPeriod();
                        Date countyEnd;
                        if (countyPeriodForEnd != null) {
                            countyEnd = countyPeriodForEnd.getEnd();
                        } else {
                            countyEnd = null;
                        }
                        // The county period lasts until the end of its last day
                        if (countyEnd != null) {
                            // This adds exactly 24 hours of epoch milliseconds rather than a
                            // calendar day, so across a daylight-saving change the cut-off moves
                            // by an hour in local time.
                            countyEnd = new Date(Instant.ofEpochMilli(countyEnd.getTime()).plus(1L, ChronoUnit.DAYS)
                                    .toEpochMilli());
                        }
                        // Inside the county period this callback leaves the year control and the
                        // notification as they were.
                        if (countyStart == null || countyEnd == null || countyStart.getTime() > now.getTime()
                                || now.getTime() >= countyEnd.getTime()) {
                            // Outside the county period the year cannot be chosen
                            HighlightItemView disabledControlYear = fragment.controlYear;
                            // Both the view and its inner click area are made non-clickable and
                            // the area's listener is removed, so taps do nothing, and the alpha of
                            // 0.5 only dims the control.
                            disabledControlYear.setClickable(false);
                            ((HighlightItemBinding) disabledControlYear.get_binding()).clickArea.setClickable(false);
                            disabledControlYear.setAlpha(0.5F);
                            ((HighlightItemBinding) disabledControlYear.get_binding()).clickArea.setOnClickListener(null);
                            CountyPeriod countyPeriodForNotification = data.getCountyPeriod();
                            if (countyPeriodForNotification != null) {
                                notification = countyPeriodForNotification.getNotification();
                            }
                            ((DetailFormBinding) fragment.binding).notification.setVisibility(notification == null ? View.GONE : View.VISIBLE);
                            ((DetailFormBinding) fragment.binding).notification.setCaption(notification);
                        }
                    }
                } else if (result instanceof ApiResult.ServerError) {
                    fragment.handleServerError((ApiResult.ServerError) result);
                } else {
                    if (!(result instanceof ApiResult.NetworkError)) {
                        // ApiResult is handled as exactly three subtypes, and any other subtype
                        // raises NoWhenBranchMatchedException instead of being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.onNetworkError((ApiResult.NetworkError) result);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ApiResult result = (ApiResult) o;
                TicketOptionsFragment fragment = this.fragment;
                // Unlike the default kind, this branch does not touch the loading view or the year
                // control.
                fragment.dataLoaded = true;
                if (result instanceof ApiResult.Success) {
                    HighwayInfo data = (HighwayInfo) ((ApiResult.Success) result).getData();
                    fragment.highwayInfoUpdate = HighwayInfoUpdate.Companion.set(new HighwayInfoUpdate(data));
                    List<Vignette> highwayVignettes = data.getHighwayVignettes();
                    // A null vignette list skips showVignettes and leaves the list that the
                    // fragment showed before.
                    if (highwayVignettes != null) {
                        fragment.showVignettes(highwayVignettes);
                    }
                } else if (result instanceof ApiResult.ServerError) {
                    fragment.handleServerError((ApiResult.ServerError) result);
                } else {
                    if (!(result instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.onNetworkError((ApiResult.NetworkError) result);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Calendar calendar = (Calendar) o;
                Date time = calendar.getTime();
                TicketOptionsFragment fragment = this.fragment;
                // Locale.US fixes the digits, and the pattern prints year, month and day separated
                // by dots, with a trailing dot.
                DateFormat format = new SimpleDateFormat("yyyy.MM.dd.", Locale.US);
                long startMillis = time.getTime();
                // The type is read from the view model when the date is picked, so the end date
                // follows the type selected at that moment.
                VignetteType vignetteType = fragment.getViewModel().vignetteType;
                int typeIndex;
                if (vignetteType == null) {
                    typeIndex = -1;
                } else {
                    // The VignetteTypeOrdinals table maps DAY to 1, MONTH to 2, WEEK to 3, and any
                    // other type to 0.
                    typeIndex = VignetteTypeOrdinals.$SwitchMap$hu$telekom$shopping$models$VignetteType[vignetteType.ordinal()];
                }
                long duration;
                // Index 1 (DAY) ends on the start instant itself and index 2 (MONTH) is computed
                // from the calendar, while every other index, including -1 for no type and 3 for
                // WEEK, uses the fixed span.
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        // 9 days
                        duration = 777600000L;
                    } else {
                        // Valid until 23:59 on the same day of the next month
                        Calendar end = Calendar.getInstance();
                        end.setTime(time);
                        end.add(Calendar.MONTH, 1);
                        end.set(Calendar.HOUR_OF_DAY, 23);
                        end.set(Calendar.MINUTE, 59);
                        // Calendar.add clamps to the last day of a shorter month, so a start on
                        // the 31st ends on that month's last day, and the seconds and milliseconds
                        // are kept from the start time.
                        duration = end.getTime().getTime() - time.getTime();
                    }
                } else {
                    duration = 0L;
                }
                // Example: a start at 10:00 with the fixed span ends at 10:00 nine days later, and
                // that day is the end date the text shows.
                Date endDate = new Date(startMillis + duration);
                ((DetailFormBinding) fragment.binding).endDateText.setText(format.format(endDate));
                // The end date is only displayed, and the view model receives the start date
                // alone.
                fragment.getViewModel().setStartDate(time);
                return Unit.INSTANCE;
            }
            case 0: {
                // Go back to the destination if it is on the back stack, else to the fallback one
                try {
                    // Only whether this lookup throws matters, since its return value is unused
                    // and any exception sends control to the fallback pop.
                    p3.b_2.k(this.fragment).getBackStackEntry(2131363323);
                } catch (Exception e) {
                    p3.b_2.k(this.fragment).popBackStack(2131362416, false);
                    return Unit.INSTANCE;
                }
                // Passing false as the inclusive flag keeps the target destination and removes
                // everything above it.
                p3.b_2.k(this.fragment).popBackStack(2131363323, false);
                return Unit.INSTANCE;
            }
        }
    }

    public TicketOptionsCallback(final TicketOptionsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
