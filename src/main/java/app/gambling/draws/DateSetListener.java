package app.gambling.draws;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (DateRangeView, ActionClickListener kind 0): the date picked in the
 * dropdown, handed on as a ticket's numbers: two-digit year, month from 1, day (the form the new
 * bet's ticket page reads back).
 */
public final class DateSetListener implements Function1<Calendar, Unit> {
    public final Function1<? super List<Integer>, Unit> numbersListener;

    public DateSetListener(Function1<? super List<Integer>, Unit> numbersListener) {
        this.numbersListener = numbersListener;
    }

    @Override
    public final Unit invoke(Calendar calendar) {
        numbersListener.invoke(Arrays.asList(calendar.get(Calendar.YEAR) - 2000, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        return Unit.INSTANCE;
    }
}
