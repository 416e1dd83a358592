/*
 * Holds singleton limits for picking 1 number up to 20, with at most 6 tickets, stakes 1 to 5,
 * draw counts 1 to 7 and 14, and a pair of Calendar bounds. The static block sets every
 * non-constant field once after creating INSTANCE, and the getters return those shared objects.
 */
package hu.meldalio.shopping.models.gambling.rules;

import collections.ListUtils;

import java.util.Calendar;
import java.util.List;

public final class NapiMazliRules implements GameRules, DateRule, NumbersRule, TicketsRule, JokerRule, FavouritesRule, StakeRule, DrawNumberRule {

    @Override
    public Calendar getMaxDate() {
        return maxDate;
    }

    @Override
    public int getMaxNumber() {
        return maxNumber;
    }

    @Override
    public int getMaxTickets() {
        return maxTickets;
    }

    @Override
    public Calendar getMinDate() {
        return minDate;
    }

    @Override
    public List<Integer> getNumberOfDraws() {
        return numberOfDraws;
    }

    @Override
    public int getNumbersToSelect() {
        return numbersToSelect;
    }

    @Override
    public List<Integer> getStakes() {
        return stakes;
    }

    public static final NapiMazliRules INSTANCE;
    private static final int maxTickets = 6;
    private static final List<Integer> stakes;
    private static final List<Integer> numberOfDraws;
    private static final Calendar minDate;
    private static final Calendar maxDate;
    /**
     * Assigned in the static block rather than at declaration, so maxNumber and numbersToSelect
     * are not compile-time constants.
     */
    private static final int maxNumber;
    private static final int numbersToSelect;

    static {
        // The constructor runs before any field below is set, so it must not read them.
        NapiMazliRules napiMazliRules = new NapiMazliRules();
        INSTANCE = napiMazliRules;
        stakes = ListUtils.listOf(new Integer[]{1, 2, 3, 4, 5});
        numberOfDraws = ListUtils.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 14});
        // getInstance starts from the current moment, and set(year, month, day) keeps the time of
        // day, so both bounds carry the clock time at which the class was loaded.
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based: 0 here is the first month, and 11 below is the last.
        calendar.set(2000, 0, 1);
        minDate = calendar;
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(2099, 11, 31);
        maxDate = calendar2;
        maxNumber = 20;
        numbersToSelect = 1;
    }

    private NapiMazliRules() {
    }
}
