/*
 * Holds singleton limits for picking 6 numbers up to 45, with at most 6 tickets and allowed draw
 * counts of 1, 2, 5 and 10.
 */
package hu.meldalio.shopping.models.gambling.rules;

import collections.ListUtils;

import java.util.List;

public final class Lotto6Rules implements GameRules, NumbersRule, TicketsRule, JokerRule, FiveWeeksRule, DrawNumberRule, FavouritesRule {

    @Override
    public int getMaxNumber() {
        return maxNumber;
    }

    @Override
    public int getMaxTickets() {
        return maxTickets;
    }

    @Override
    public List<Integer> getNumberOfDraws() {
        return numberOfDraws;
    }

    @Override
    public int getNumbersToSelect() {
        return numbersToSelect;
    }

    /**
     * INSTANCE is created before numberOfDraws is assigned, so the empty constructor must keep
     * clear of that list, which would still be null.
     */
    public static final Lotto6Rules INSTANCE = new Lotto6Rules();
    private static final int maxNumber = 45;
    private static final int numbersToSelect = 6;
    private static final int maxTickets = 6;
    private static final List<Integer> numberOfDraws = ListUtils.listOf(new Integer[]{1, 2, 5, 10});

    private Lotto6Rules() {
    }
}
