/*
 * Holds singleton limits for picking 7 numbers up to 35, with at most 6 tickets. The getters
 * return compile-time constants.
 */
package hu.meldalio.shopping.models.gambling.rules;

public final class Lotto7Rules implements GameRules, NumbersRule, TicketsRule, JokerRule, FiveWeeksRule, FavouritesRule {

    @Override
    public int getMaxNumber() {
        return maxNumber;
    }

    @Override
    public int getMaxTickets() {
        return maxTickets;
    }

    @Override
    public int getNumbersToSelect() {
        return numbersToSelect;
    }

    private static final int maxNumber = 35;
    private static final int numbersToSelect = 7;
    private static final int maxTickets = 6;
    public static final Lotto7Rules INSTANCE = new Lotto7Rules();

    private Lotto7Rules() {
    }
}
