/*
 * Holds singleton limits that fix the ticket count at exactly one, since the minimum and maximum
 * are both 1. Picks come from the three option strings that getOptions returns as the same list on
 * every call.
 */
package hu.meldalio.shopping.models.gambling.rules;

import collections.ListUtils;

import java.util.List;

public final class TotoCombinationRules implements GameRules, TicketsRule, TotoRule {

    @Override
    public int getMaxTickets() {
        return maxTickets;
    }

    @Override
    public int getMinTickets() {
        return minTickets;
    }

    @Override
    public List<String> getOptions() {
        return options;
    }

    public static final TotoCombinationRules INSTANCE;
    private static final int maxTickets = 1;
    private static final int minTickets = 1;
    /**
     * Field initializers and the static block run in textual order, so options is already set when
     * INSTANCE is created.
     */
    private static final List<String> options = ListUtils.listOf(new String[]{"1", "x", "2"});

    static {
        TotoCombinationRules totoCombinationRules = new TotoCombinationRules();
        INSTANCE = totoCombinationRules;
    }

    private TotoCombinationRules() {
    }
}
