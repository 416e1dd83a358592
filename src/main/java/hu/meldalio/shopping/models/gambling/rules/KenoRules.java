/*
 * Holds fixed limits as a singleton: up to 3 tickets, draw counts 1 to 7 and 14, and stakes 1 to
 * 5, plus public constants for the highest number and the default type. The lists are built once
 * in the static block, and the getters return those same list objects on every call.
 */
package hu.meldalio.shopping.models.gambling.rules;

import collections.CollectionUtils;
import collections.ListUtils;

import ranges.IntRange;

import java.util.List;

public final class KenoRules implements GameRules, TicketsRule, DrawNumberRule, StakeRule, JokerRule {
    public static final int defaultType = 1;
    /**
     * Exposed as a public constant rather than through a getter, since this class does not
     * implement NumbersRule.
     */
    public static final int maxNumber = 80;

    @Override
    public int getMaxTickets() {
        return maxTickets;
    }

    @Override
    public List<Integer> getNumberOfDraws() {
        return numberOfDraws;
    }

    @Override
    public List<Integer> getStakes() {
        return stakes;
    }

    public static final KenoRules INSTANCE;
    private static final List<Integer> types;
    private static final int maxTickets = 3;
    private static final List<Integer> numberOfDraws;
    private static final List<Integer> stakes;

    static {
        // INSTANCE is assigned before the lists, so the constructor must not read types,
        // numberOfDraws or stakes, which are still null at that point.
        KenoRules kenoRules = new KenoRules();
        INSTANCE = kenoRules;
        types = CollectionUtils.toList(new IntRange(1, 10, 1));
        numberOfDraws = ListUtils.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 14});
        stakes = ListUtils.listOf(new Integer[]{1, 2, 3, 4, 5});
    }

    private KenoRules() {
    }

    /**
     * Returns the list built from the library IntRange with arguments 1, 10 and 1. No interface
     * declares this method, so callers need a KenoRules reference to read it.
     */
    public final List<Integer> getTypes() {
        return types;
    }
}
