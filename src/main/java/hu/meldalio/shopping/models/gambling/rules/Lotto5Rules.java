/*
 * Holds singleton limits for picking 5 numbers up to 90, with at most 6 tickets. The fields are
 * compile-time constants, so declaring INSTANCE last has no effect on them.
 */
package hu.meldalio.shopping.models.gambling.rules;

public final class Lotto5Rules implements GameRules, NumbersRule, TicketsRule, JokerRule, FiveWeeksRule, FavouritesRule {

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

    private static final int maxNumber = 90;
    private static final int numbersToSelect = 5;
    private static final int maxTickets = 6;
    public static final Lotto5Rules INSTANCE = new Lotto5Rules();

    private Lotto5Rules() {
    }
}
