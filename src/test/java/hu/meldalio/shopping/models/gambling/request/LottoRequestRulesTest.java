/*
 * Tests lotto rules that GameRequestRulesTest leaves out, building requests directly and checking
 * calculatePrice, isRequestValid and removeTicket. Five-week play multiplies the whole price,
 * Joker included. Lotto6's Joker count depends on today and the number of draws, with the expected
 * values computed from LocalDate.now(). Removing a ticket shifts the later tickets and their save
 * flags down one key.
 */
package hu.meldalio.shopping.models.gambling.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.meldalio.shopping.models.gambling.GamblingGames;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The lotto games' rules beyond GameRequestRulesTest: five weeks of Lotto5 and Lotto7 (the Joker
 * too), Lotto6's Joker draws by the day and the draw count, Eurojackpot's ticket limit, and a
 * deleted ticket taking its save flag with it.
 */
public class LottoRequestRulesTest {

    @Test
    public void fiveWeeksOfLotto5AndLotto7ChargeTheTicketsAndTheJokerFiveTimes() {
        Lotto5Request lotto5 = new Lotto5Request();
        lotto5.getTickets().put(0, numbers(1, 2, 3, 4, 5));
        lotto5.getTickets().put(1, numbers(6, 7, 8, 9, 10));
        lotto5.setJoker(numbers(1, 2, 3, 4, 5, 6));
        // Two tickets and the Joker cost 2 × 400 + 225 = 1025. With five weeks the total is 5125.
        assertEquals(2 * 400 + 225, lotto5.calculatePrice(400, 225L));
        lotto5.setFiveWeeks(true);
        assertEquals(5 * (2 * 400 + 225), lotto5.calculatePrice(400, 225L));
        Lotto7Request lotto7 = new Lotto7Request();
        lotto7.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7));
        lotto7.setFiveWeeks(true);
        // Five weeks of Lotto7 without a Joker cost 2000; one week with a Joker costs 625.
        assertEquals(5 * 400, lotto7.calculatePrice(400, 225L));
        lotto7.setFiveWeeks(false);
        lotto7.setJoker(numbers(1, 2, 3, 4, 5, 6));
        assertEquals(400 + 225, lotto7.calculatePrice(400, 225L));
    }

    @Test
    public void lotto6PaysTheJokerByTheDaysTableForTwoAndTenDrawsAndOnceForOtherCounts() {
        Lotto6Request request = new Lotto6Request();
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6));
        request.setJoker(numbers(1, 2, 3, 4, 5, 6));
        DayOfWeek today = LocalDate.now().getDayOfWeek();
        // Friday and Saturday count as the weekend for this table.
        boolean weekend = today == DayOfWeek.FRIDAY || today == DayOfWeek.SATURDAY;
        request.setNumberOfDraws(2);
        // For two draws: 800 + 2 × 225 = 1250 on the weekend, otherwise 1025.
        assertEquals(2 * 400 + 225 * (weekend ? 2 : 1), request.calculatePrice(400, 225L));
        request.setNumberOfDraws(10);
        // For ten draws: 4000 + 6 × 225 = 5350 on the weekend, otherwise 4000 + 5 × 225 = 5125.
        assertEquals(10 * 400 + 225 * (weekend ? 6 : 5), request.calculatePrice(400, 225L));
        // A count the table doesn't hold pays one Joker.
        assertEquals(Integer.valueOf(1), request.jokerPriceMultiplier(GamblingGames.LOTTO6, 3));
    }

    @Test
    public void eurojackpotTakesOneToSixTicketsAsManyAsItsCount() {
        EurojackpotRequest request = new EurojackpotRequest();
        request.setTicketCount(0);
        assertFalse("no tickets", request.isRequestValid());
        for (int i = 0; i < 7; i++) {
            request.getTickets().put(i, new TwoNumbers(List.of(1, 2, 3, 4, 5), List.of(1, 2)));
        }
        request.setTicketCount(7);
        assertFalse(request.isRequestValid());
        // The request is valid after removeTicket(6) with no new setTicketCount, so the removal
        // lowers the count along with the map.
        request.removeTicket(6);
        assertTrue(request.isRequestValid());
        // Six tickets at 1000 with no Joker set: 6000.
        assertEquals(6 * 1000, request.calculatePrice(1000, 225L));
    }

    @Test
    public void aDeletedTicketTakesItsSaveFlagWithIt() {
        Lotto6Request lotto6 = new Lotto6Request();
        EurojackpotRequest eurojackpot = new EurojackpotRequest();
        for (int i = 0; i < 3; i++) {
            lotto6.getTickets().put(i, numbers(1, 2, 3, 4, 5, 6 + i));
            eurojackpot.getTickets().put(i, new TwoNumbers(List.of(1, 2, 3, 4, 5 + i), List.of(1, 2)));
        }
        lotto6.setTicketCount(3);
        eurojackpot.setTicketCount(3);
        // Only the last ticket is saved among the favourites.
        lotto6.getSaveNumbers().put(2, true);
        eurojackpot.getSaveNumbers().put(2, true);
        // Removing key 0 moves key 1 to 0 and key 2 to 1, and the save flag moves with its ticket.
        lotto6.removeTicket(0);
        eurojackpot.removeTicket(0);
        assertEquals(Map.of(0, numbers(1, 2, 3, 4, 5, 7), 1, numbers(1, 2, 3, 4, 5, 8)), lotto6.getTickets());
        // Map.of equality needs exactly two entries, so Lotto6 holds an explicit false for key 0.
        assertEquals(Map.of(0, false, 1, true), lotto6.getSaveNumbers());
        assertTrue(lotto6.areTicketsValid());
        assertEquals(List.of(1, 2, 3, 4, 7), eurojackpot.getTickets().get(1).getNumbersA());
        // getOrDefault allows the Eurojackpot flags to have no entry at all for key 0.
        assertEquals(false, eurojackpot.getSaveNumbers().getOrDefault(0, false));
        // Key 1 now holds the former key 2 ticket, with first list 1, 2, 3, 4, 7, and its true
        // flag.
        assertEquals(true, eurojackpot.getSaveNumbers().get(1));
        assertTrue(eurojackpot.areTicketsValid());
    }

    private static Numbers numbers(Integer... values) {
        return new Numbers(List.of(values));
    }
}
