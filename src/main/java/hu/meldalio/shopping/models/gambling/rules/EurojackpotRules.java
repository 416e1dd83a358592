/*
 * Holds the fixed limits for a game with two number pools as a singleton: pick 5 numbers up to 50
 * from pool A, pick 2 up to 12 from pool B, with at most 6 tickets. Each getter returns a private
 * compile-time constant. The JokerRule and FavouritesRule markers add no members.
 */
package hu.meldalio.shopping.models.gambling.rules;

public final class EurojackpotRules implements GameRules, TwoNumbersRule, TicketsRule, JokerRule, FavouritesRule {

    @Override
    public int getMaxNumberB() {
        return maxNumberB;
    }

    @Override
    public int getMaxTickets() {
        return maxTickets;
    }

    @Override
    public int getMaxNumberA() {
        return maxNumberA;
    }

    @Override
    public int getNumbersToSelectA() {
        return numbersToSelectA;
    }

    @Override
    public int getNumbersToSelectB() {
        return numbersToSelectB;
    }

    public static final EurojackpotRules INSTANCE;
    private static final int maxTickets = 6;
    private static final int maxNumberA = 50;
    private static final int numbersToSelectA = 5;
    private static final int maxNumberB = 12;
    private static final int numbersToSelectB = 2;

    static {
        // The private constructor keeps outside code from creating objects, so eager creation here
        // makes INSTANCE the only object.
        EurojackpotRules eurojackpotRules = new EurojackpotRules();
        INSTANCE = eurojackpotRules;
    }

    private EurojackpotRules() {
    }
}
