/*
 * Holds singleton limits for picking 8 numbers up to 20, with at most 4 tickets, draw counts of 1,
 * 2, 5, 10, 20 and 50, and stakes 1 to 5. The lists are created in the static block after
 * INSTANCE, and the getters return those same objects.
 */
package hu.meldalio.shopping.models.gambling.rules;

import collections.ListUtils;

import java.util.List;

public final class PuttoRules implements GameRules, NumbersRule, TicketsRule, DrawNumberRule, StakeRule {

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

    @Override
    public List<Integer> getStakes() {
        return stakes;
    }

    public static final PuttoRules INSTANCE;
    /**
     * A public constant only: no getter or interface exposes it, so code must read it from
     * PuttoRules directly.
     */
    public static final int maxNumberB = 4;
    private static final int maxTickets = 4;
    private static final int maxNumber = 20;
    private static final int numbersToSelect = 8;
    private static final List<Integer> stakes;
    private static final List<Integer> numberOfDraws;

    static {
        // INSTANCE is created before stakes and numberOfDraws are assigned, so the empty
        // constructor must not touch them.
        PuttoRules puttoRules = new PuttoRules();
        INSTANCE = puttoRules;
        numberOfDraws = ListUtils.listOf(new Integer[]{1, 2, 5, 10, 20, 50});
        stakes = ListUtils.listOf(new Integer[]{1, 2, 3, 4, 5});
    }

    private PuttoRules() {
    }
}
