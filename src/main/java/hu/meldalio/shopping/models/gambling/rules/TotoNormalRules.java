/*
 * Holds singleton limits that allow from two to five tickets. Picks come from the same three
 * option strings as the combination rules, held in a separate list object.
 */
package hu.meldalio.shopping.models.gambling.rules;

import collections.ListUtils;

import java.util.List;

public final class TotoNormalRules implements GameRules, TicketsRule, TotoRule {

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

    public static final TotoNormalRules INSTANCE;
    private static final int maxTickets = 5;
    private static final int minTickets = 2;
    /**
     * Field initializers and the static block run in textual order, so options exists before
     * INSTANCE is created.
     */
    private static final List<String> options = ListUtils.listOf(new String[]{"1", "x", "2"});

    static {
        TotoNormalRules totoNormalRules = new TotoNormalRules();
        INSTANCE = totoNormalRules;
    }

    private TotoNormalRules() {
    }
}
