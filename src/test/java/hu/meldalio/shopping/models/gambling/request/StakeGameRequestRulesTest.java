/*
 * Drives KenoRequest, PuttoRequest and NapiMazliRequest directly, with no server. Each test fills
 * their per-ticket maps (tickets, stakes, types, B numbers, save flags), all keyed by a ticket
 * index from 0, and then asks the request itself for validity, a price or a removal. The maps are
 * filled before setTicketCount and the checks run, because those read what the maps hold. The
 * numbers helper wraps plain ints into the Numbers value the maps store.
 */
package hu.meldalio.shopping.models.gambling.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The rules of the games played with a stake (Keno, Putto, Napi Mazli) beyond
 * GameRequestRulesTest: Keno's type from its numbers, ticket limits, prices summed over the
 * tickets' stakes with the Joker by Saturdays, and a deleted ticket taking its stake, type,
 * B number and save flag with it.
 */
public class StakeGameRequestRulesTest {

    @Test
    public void aKenoTicketWithoutATypeIsTypedByItsNumbersAndABetHoldsAtMostThreeTickets() {
        KenoRequest request = new KenoRequest();
        // No entry is put in getTypes() for index 0, so the type must come from the count of
        // numbers: ten numbers give type 10 and the ticket passes.
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 80));
        request.getStakes().put(0, 1);
        assertTrue("ten numbers: type 10", request.isTicketValid(0));
        // Same index and stake with eleven numbers: no type matches a count of eleven, so the same
        // ticket now fails.
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 80));
        assertFalse("eleven numbers: no such type", request.isTicketValid(0));
        // The loop overwrites ticket 0 as well, giving four one-number tickets with stake 1 at
        // indexes 0 to 3.
        for (int i = 0; i < 4; i++) {
            request.getTickets().put(i, numbers(5));
            request.getStakes().put(i, 1);
        }
        // Four counted tickets exceed the limit of three. removeTicket(3) must lower the count
        // itself, since the test sets none after it.
        request.setTicketCount(4);
        assertFalse(request.isRequestValid());
        request.removeTicket(3);
        assertTrue(request.isRequestValid());
    }

    @Test
    public void kenoAndNapiMazliSumTheTicketsStakesAndPayTheJokerBySaturdays() {
        KenoRequest keno = new KenoRequest();
        NapiMazliRequest napiMazli = new NapiMazliRequest();
        keno.getTickets().put(0, numbers(1));
        keno.getTickets().put(1, numbers(2));
        keno.getStakes().put(0, 1);
        keno.getStakes().put(1, 4);
        napiMazli.getTickets().put(0, numbers(26, 1, 2, 3));
        napiMazli.getTickets().put(1, numbers(26, 1, 3, 4));
        napiMazli.getStakes().put(0, 1);
        napiMazli.getStakes().put(1, 4);
        keno.setNumberOfDraws(7);
        napiMazli.setNumberOfDraws(7);
        // No Joker is set yet, so the Joker price passed in adds nothing: stakes 1 + 4 = 5, times
        // the price 200, times 7 draws gives 7000.
        assertEquals(5 * 200 * 7, keno.calculatePrice(200, 225L));
        assertEquals(5 * 500 * 7, napiMazli.calculatePrice(500, 225L));
        keno.setJoker(numbers(1, 2, 3, 4, 5, 6));
        napiMazli.setJoker(numbers(1, 2, 3, 4, 5, 6));
        // Seven days hold one Saturday; a second Joker where more than one day follows it.
        int jokers = keno.jokerPriceMultiplier(GamblingGames.KENO, 7);
        assertTrue(jokers == 1 || jokers == 2);
        // Each Saturday counted adds one Joker price: with one Saturday, 7000 + 225 = 7225.
        assertEquals(5 * 200 * 7 + 225 * jokers, keno.calculatePrice(200, 225L));
        // Napi Mazli is checked against the multiplier computed for Keno, so over seven draws both
        // games must count the same Saturdays.
        assertEquals(5 * 500 * 7 + 225 * jokers, napiMazli.calculatePrice(500, 225L));
    }

    @Test
    public void aDeletedTicketTakesItsStakeTypeBNumberAndSaveFlagWithIt() {
        KenoRequest keno = new KenoRequest();
        PuttoRequest putto = new PuttoRequest();
        NapiMazliRequest napiMazli = new NapiMazliRequest();
        for (int i = 0; i < 3; i++) {
            // Every per-ticket value is i + 1, so after ticket 1 is removed the values 1 and 3
            // show which entries survived and where they moved.
            keno.getTickets().put(i, numbers(i + 1));
            keno.getTypes().put(i, 1);
            keno.getStakes().put(i, i + 1);
            putto.getTickets().put(i, numbers(1, 2, 3, 4, 5, 6, 7, 8 + i));
            putto.getStakes().put(i, i + 1);
            putto.getNumberBs().put(i, i + 1);
            napiMazli.getTickets().put(i, numbers(26, 1, 1 + i, 5));
            napiMazli.getStakes().put(i, i + 1);
        }
        keno.setTicketCount(3);
        putto.setTicketCount(3);
        napiMazli.setTicketCount(3);
        // Only the last ticket is marked to be saved, so its flag must travel down to index 1 with
        // it.
        napiMazli.getSaveNumbers().put(2, true);
        keno.removeTicket(1);
        putto.removeTicket(1);
        napiMazli.removeTicket(1);
        // Comparing whole maps proves that index 2 is gone rather than left behind: entries above
        // the removed index shift down by one, leaving only indexes 0 and 1.
        assertEquals(Map.of(0, numbers(1), 1, numbers(3)), keno.getTickets());
        assertEquals(Map.of(0, 1, 1, 3), keno.getStakes());
        assertEquals(Map.of(0, 1, 1, 3), putto.getNumberBs());
        assertEquals(Map.of(0, 1, 1, 3), putto.getStakes());
        // The shifted maps must still line up with one another for each remaining ticket to
        // validate.
        assertTrue(putto.areTicketsValid());
        assertEquals(numbers(26, 1, 3, 5), napiMazli.getTickets().get(1));
        assertEquals(Map.of(0, 1, 1, 3), napiMazli.getStakes());
        // Index 0 never had a save flag, and the removal must not give it one.
        assertEquals(false, napiMazli.getSaveNumbers().getOrDefault(0, false));
        assertEquals(true, napiMazli.getSaveNumbers().get(1));
        assertTrue(napiMazli.areTicketsValid());
    }

    /**
     * List.of rejects null elements, so every number passed here must be non-null.
     */
    private static Numbers numbers(Integer... values) {
        return new Numbers(List.of(values));
    }
}
