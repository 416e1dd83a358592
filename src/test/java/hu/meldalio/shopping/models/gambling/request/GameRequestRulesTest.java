/*
 * Tests each lottery request class's validation and pricing rules by building requests directly.
 * Each test fills tickets, stakes, types and bets through the maps the getters return, then probes
 * isTicketValid, areTicketsValid, isRequestValid, calculatePrice, jokerPriceMultiplier and
 * getTextMessage at each edge. Most tests change one entry at key 0 and check again, so every
 * assertion tests a single rule. The helpers at the end build Numbers, Toto events and ordered
 * Toto picks, and fill replaces a whole ticket map. Some expected values depend on the current day
 * and are computed from LocalDate.now(). The Lotto6 cut-off test pins LocalDateTime.now() with a
 * static mock.
 */
package hu.meldalio.shopping.models.gambling.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.rules.JokerRules;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.mockito.Mockito;

/**
 * The lottery requests' own rules, at their edges: how many numbers a ticket takes and from which
 * range, how many tickets, which draw counts and stakes, the price with and without a Joker, and
 * Toto's normal and combination tickets with their text messages.
 */
public class GameRequestRulesTest {

    @Test
    public void lotto5TicketsTakeFiveNumbersFrom1To90AndAtMostSixTickets() {
        Lotto5Request request = new Lotto5Request();
        request.getTickets().put(0, numbers(1, 2, 3, 4, 90));
        // 90 is accepted as the top of the range. Then 91 and 0, one past each end, are rejected,
        // and so is a ticket of only four numbers.
        assertTrue(request.isRequestValid());
        request.getTickets().put(0, numbers(1, 2, 3, 4, 91));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, numbers(0, 2, 3, 4, 5));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, numbers(1, 2, 3, 4));
        assertFalse(request.isTicketValid(0));
        // Key 1 holds no ticket, and a missing ticket counts as invalid.
        assertFalse(request.isTicketValid(1));

        // fill clears the map first, so exactly keys 0 to 5 remain, giving six tickets.
        fill(request.getTickets(), 6, numbers(10, 20, 30, 40, 50));
        request.setTicketCount(5);
        assertFalse("the count must match the tickets", request.areTicketsValid());
        request.setTicketCount(6);
        // Six tickets with a matching count pass, and the seven checked next fail, so six is the
        // upper bound.
        assertTrue(request.areTicketsValid());
        fill(request.getTickets(), 7, numbers(10, 20, 30, 40, 50));
        request.setTicketCount(7);
        assertFalse(request.areTicketsValid());

        // 7 tickets at 400, the Joker once.
        assertEquals(2800, request.calculatePrice(400, 225L));
        // Once a six-number Joker is set, the Joker price is added a single time: 2800 + 225 =
        // 3025.
        request.setJoker(numbers(1, 2, 3, 4, 5, 6));
        assertEquals(3025, request.calculatePrice(400, 225L));
        // A null Joker price adds nothing even with a Joker set, leaving 7 × 400 = 2800.
        assertEquals(2800, request.calculatePrice(400, null));
    }

    @Test
    public void lotto6OffersOneTwoFiveOrTenDrawsAndPricesEachDraw() {
        Lotto6Request request = new Lotto6Request();
        fill(request.getTickets(), 2, numbers(1, 2, 3, 4, 5, 45));
        request.setTicketCount(2);
        // Draw counts 1, 2, 5 and 10 are accepted; 3 is checked next as one that is not.
        for (int draws : new int[] {1, 2, 5, 10}) {
            request.setNumberOfDraws(draws);
            assertTrue(request.isRequestValid());
        }
        request.setNumberOfDraws(3);
        assertFalse(request.isRequestValid());
        // One out-of-range number (46) on ticket key 1 makes the whole request invalid.
        request.getTickets().put(1, numbers(1, 2, 3, 4, 5, 46));
        request.setNumberOfDraws(1);
        assertFalse(request.isRequestValid());

        // Since the end of August 2025 no five-week bets: the Joker is priced by the day's table.
        assertEquals(Lotto6Request.SelectionType.NO_WEEKS, request.getSelectionType());
        request.getTickets().put(1, numbers(1, 2, 3, 4, 5, 6));
        request.setNumberOfDraws(5);
        // With no Joker set: 2 tickets × 400 × 5 draws = 4000.
        assertEquals(2 * 400 * 5, request.calculatePrice(400, 225L));
        request.setJoker(numbers(1, 2, 3, 4, 5, 6));
        // For five draws the Joker count depends on today: 2 on Sunday, 3 otherwise. On a weekday
        // that gives 4000 + 3 × 225 = 4675.
        int jokers = LocalDate.now().getDayOfWeek() == DayOfWeek.SUNDAY ? 2 : 3;
        assertEquals(2 * 400 * 5 + 225 * jokers, request.calculatePrice(400, 225L));
        request.setNumberOfDraws(1);
        // A single draw pays the Joker once: 2 × 400 + 225 = 1025.
        assertEquals(2 * 400 + 225, request.calculatePrice(400, 225L));
    }

    @Test
    public void lotto6DrawModesFollowTheCutOffDates() {
        Lotto6Request request = new Lotto6Request();
        fill(request.getTickets(), 1, numbers(1, 2, 3, 4, 5, 6));
        request.setNumberOfDraws(5);
        request.setJoker(numbers(1, 2, 3, 4, 5, 6));
        LocalDateTime fiveWeeksCutOff = LocalDateTime.of(2025, 8, 3, 14, 30);
        LocalDateTime noWeeksCutOff = LocalDateTime.of(2025, 8, 31, 17, 0);
        // CALLS_REAL_METHODS keeps LocalDateTime.of and plusSeconds real while now() is stubbed.
        // The try-with-resources closes the static mock so later tests see the real clock.
        try (MockedStatic<LocalDateTime> clock = Mockito.mockStatic(LocalDateTime.class, Mockito.CALLS_REAL_METHODS)) {
            clock.when(() -> LocalDateTime.now()).thenReturn(fiveWeeksCutOff);
            // Each cut-off is inclusive: the mode changes only one second after it. At the first
            // cut-off five draws with a Joker cost 5 × 400 + 5 × 225 = 3125.
            assertEquals(Lotto6Request.SelectionType.ONE_OR_FIVE_WEEKS, request.getSelectionType());
            // Until the end of August 2025 the Joker is charged once per draw.
            assertEquals(5 * 400 + 5 * 225, request.calculatePrice(400, 225L));
            clock.when(() -> LocalDateTime.now()).thenReturn(fiveWeeksCutOff.plusSeconds(1));
            assertEquals(Lotto6Request.SelectionType.ONE_WEEK_ONLY, request.getSelectionType());
            clock.when(() -> LocalDateTime.now()).thenReturn(noWeeksCutOff);
            assertEquals(Lotto6Request.SelectionType.ONE_WEEK_ONLY, request.getSelectionType());
            clock.when(() -> LocalDateTime.now()).thenReturn(noWeeksCutOff.plusSeconds(1));
            assertEquals(Lotto6Request.SelectionType.NO_WEEKS, request.getSelectionType());
        }
    }

    @Test
    public void lotto7TicketsTakeSevenNumbersFrom1To35() {
        Lotto7Request request = new Lotto7Request();
        // 35 is accepted as the top of the range; then 36 is rejected, and so is a ticket of six
        // numbers.
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 35));
        assertTrue(request.isRequestValid());
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 36));
        assertFalse(request.isRequestValid());
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6));
        assertFalse(request.isRequestValid());
    }

    @Test
    public void eurojackpotTicketsTakeFiveOf50AndTwoOf12() {
        EurojackpotRequest request = new EurojackpotRequest();
        // The first list takes five numbers up to 50 and the second two up to 12. The next checks
        // reject 51, reject 13, and reject a second list of one number.
        request.getTickets().put(0, new TwoNumbers(List.of(1, 2, 3, 4, 50), List.of(1, 12)));
        assertTrue(request.isRequestValid());
        request.getTickets().put(0, new TwoNumbers(List.of(1, 2, 3, 4, 51), List.of(1, 12)));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, new TwoNumbers(List.of(1, 2, 3, 4, 50), List.of(1, 13)));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, new TwoNumbers(List.of(1, 2, 3, 4, 50), List.of(12)));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, new TwoNumbers(List.of(1, 2, 3, 4, 50), List.of(1, 12)));
        request.setJoker(numbers(1, 2, 3, 4, 5, 6));
        // One ticket at 1000 plus the Joker once: 1225.
        assertEquals(1000 + 225, request.calculatePrice(1000, 225L));
    }

    @Test
    public void kenoTicketsTakeTheirTypesCountOfNumbersFrom1To80WithAStakeOfOneToFive() {
        KenoRequest request = new KenoRequest();
        // 1 and 80 are both ends of the range, and type 2 matches the two numbers given.
        request.getTickets().put(0, numbers(1, 80));
        request.getTypes().put(0, 2);
        assertFalse("a ticket needs its stake", request.isTicketValid(0));
        request.getStakes().put(0, 5);
        assertTrue(request.isRequestValid());
        request.getTypes().put(0, 3);
        assertFalse("as many numbers as its type", request.isTicketValid(0));
        request.getTypes().put(0, 2);
        request.getStakes().put(0, 6);
        // A stake of 6 is over the limit of five; the following check rejects 0 as below the
        // number range.
        assertFalse(request.isTicketValid(0));
        request.getStakes().put(0, 1);
        request.getTickets().put(0, numbers(0, 80));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11));
        request.getTypes().put(0, 11);
        assertFalse("types run from 1 to 10", request.isTicketValid(0));

        request.getTickets().put(0, numbers(1, 80));
        request.getTypes().put(0, 2);
        request.getStakes().put(0, 3);
        // 14 draws are accepted and 8 are not, so the allowed draw counts are not a plain range up
        // to 14.
        request.setNumberOfDraws(14);
        assertTrue(request.isRequestValid());
        request.setNumberOfDraws(8);
        assertFalse(request.isRequestValid());
        request.setNumberOfDraws(7);
        // Stake 3 at 200 for seven draws.
        assertEquals(3 * 200 * 7, request.calculatePrice(200, 225L));
    }

    @Test
    public void puttoTicketsTakeEightOf20AndOneOfFourAndIgnoreTheJoker() {
        PuttoRequest request = new PuttoRequest();
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7, 20));
        request.getStakes().put(0, 2);
        // A ticket also needs a B number. It accepts 4 and rejects 5, and 21 is rejected on the
        // main numbers.
        assertFalse("a ticket needs its B number", request.isTicketValid(0));
        request.getNumberBs().put(0, 4);
        assertTrue(request.isRequestValid());
        request.getNumberBs().put(0, 5);
        assertFalse(request.isTicketValid(0));
        request.getNumberBs().put(0, 1);
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7, 21));
        assertFalse(request.isTicketValid(0));
        request.getTickets().put(0, numbers(1, 2, 3, 4, 5, 6, 7, 8));
        // 50 draws are accepted and 3 are not.
        request.setNumberOfDraws(50);
        assertTrue(request.isRequestValid());
        request.setNumberOfDraws(3);
        assertFalse(request.isRequestValid());
        request.setNumberOfDraws(10);
        // A stake of 2 at 300 for ten draws: 6000.
        assertEquals(2 * 300 * 10, request.calculatePrice(300, 225L));
        // fill replaces only the tickets; the stakes and B numbers keep just key 0.
        fill(request.getTickets(), 5, numbers(1, 2, 3, 4, 5, 6, 7, 8));
        request.setTicketCount(5);
        assertFalse("at most four tickets", request.areTicketsValid());
    }

    @Test
    public void theJokerOfKenoAndNapiMazliIsPricedBySaturdays() {
        KenoRequest request = new KenoRequest();
        // One draw: one Joker, whatever the day.
        assertEquals(Integer.valueOf(1), request.jokerPriceMultiplier(GamblingGames.KENO, 1));
        // Fourteen draws from any day hold two Saturdays, one Joker more when more than one draw
        // follows the last of them.
        DayOfWeek last = LocalDate.now().plusDays(13).getDayOfWeek();
        // Starting on a Monday, the fourteenth day is a Sunday, so 2 is expected. Starting on a
        // Wednesday it is a Tuesday, so 3.
        int fourteen = request.jokerPriceMultiplier(GamblingGames.NAPIMAZLI, 14);
        assertEquals(last == DayOfWeek.SATURDAY || last == DayOfWeek.SUNDAY ? 2 : 3, fourteen);
        // LOTTO5 gets 1 even for fourteen draws.
        assertEquals(Integer.valueOf(1), request.jokerPriceMultiplier(GamblingGames.LOTTO5, 14));
    }

    @Test
    public void totoTicketsPickOneOutcomeAnEventFromTwoToFiveTickets() {
        TotoNormalRequest request = new TotoNormalRequest();
        request.setEvents(events(3));
        // picks assigns the outcome lists to events 1, 2 and 3 in order, matching the ids from
        // events(3).
        request.getBets().put(0, picks(List.of("1"), List.of("x"), List.of("2")));
        request.setTicketCount(1);
        assertFalse("at least two tickets", request.isRequestValid());
        request.getBets().put(1, picks(List.of("2"), List.of("2"), List.of("1")));
        request.setTicketCount(2);
        assertTrue(request.isRequestValid());
        request.getBets().put(1, picks(List.of("2"), List.of("1", "2"), List.of("1")));
        // Two outcomes for one event are rejected on a normal ticket, and so is none, as checked
        // next.
        assertFalse("one outcome an event", request.isTicketValid(1));
        request.getBets().put(1, picks(List.of("2"), List.of(), List.of("1")));
        assertFalse(request.isTicketValid(1));
        fill(request.getBets(), 6, picks(List.of("1"), List.of("x"), List.of("2")));
        request.setTicketCount(6);
        assertFalse("at most five tickets", request.areTicketsValid());
        // Removing key 5 leaves keys 0 to 4, so the map again matches a count of five.
        request.getBets().remove(5);
        request.setTicketCount(5);
        assertTrue(request.areTicketsValid());
        // Five tickets at 250, with no Joker price: 1250.
        assertEquals(5 * 250, request.calculatePrice(250, null));
        // The picks in the events' order, tickets apart.
        request.getBets().clear();
        Map<Long, List<String>> ticket = new LinkedHashMap<>();
        ticket.put(3L, List.of("2"));
        ticket.put(1L, List.of("1"));
        ticket.put(2L, List.of("x"));
        // Ticket 0 is inserted as events 3, 1, 2 but comes out as 1x2, so the message follows
        // event order, not map order.
        request.getBets().put(0, ticket);
        request.getBets().put(1, picks(List.of("2"), List.of("2"), List.of("1")));
        assertEquals("TO,1x2,,221", request.getTextMessage());
    }

    @Test
    public void aTotoCombinationNeedsATripleOrTwoDoublesAndCostsEachCombination() {
        TotoCombinationRequest request = new TotoCombinationRequest();
        request.setEvents(events(3));
        request.getBets().put(0, picks(List.of("1", "x"), List.of("x"), List.of("2")));
        assertFalse("one double is no combination", request.isRequestValid());
        request.getBets().put(0, picks(List.of("1", "x"), List.of("x", "2"), List.of("2")));
        // Two doubles give 2 × 2 = 4 combinations, which is why the price is 1000.
        assertTrue(request.isRequestValid());
        // Two doubles: four combinations.
        assertEquals(4 * 250, request.calculatePrice(250, null));
        request.getBets().put(0, picks(List.of("1", "x", "2"), List.of("x"), List.of("2")));
        assertTrue(request.isRequestValid());
        // A triple alone gives 3 combinations: 750.
        assertEquals(3 * 250, request.calculatePrice(250, null));
        request.getBets().put(0, picks(List.of("1", "x", "2"), List.of("x", "1"), List.of()));
        assertFalse("every event picked", request.isRequestValid());
        request.getBets().put(0, picks(List.of("1", "x", "2"), List.of("x", "1"), List.of("2")));
        // A triple and a double give 3 × 2 = 6 combinations: 1500. The message lists each event's
        // outcomes in event order after TK.
        assertEquals(3 * 2 * 250, request.calculatePrice(250, null));
        assertEquals("TK,1x2,x1,2", request.getTextMessage());
        request.getBets().put(1, picks(List.of("1", "x", "2"), List.of("x"), List.of("2")));
        request.setTicketCount(2);
        assertFalse("one ticket only", request.areTicketsValid());
    }

    @Test
    public void napiMazliTicketsTakeADateAndASymbolOfOneTo20WithAStake() {
        NapiMazliRequest request = new NapiMazliRequest();
        // The four numbers are checked against ranges of 0 to 99, 1 to 12, 1 to 31 and 1 to 20, as
        // the rejected tickets below show one bound at a time, with a three-number ticket rejected
        // too.
        request.getTickets().put(0, numbers(99, 12, 31, 20));
        assertFalse("a ticket needs its stake", request.isTicketValid(0));
        request.getStakes().put(0, 2);
        assertTrue(request.isRequestValid());
        for (Numbers wrong : List.of(numbers(100, 12, 31, 20), numbers(-1, 12, 31, 20), numbers(99, 13, 31, 20),
                numbers(99, 0, 31, 20), numbers(99, 12, 32, 20), numbers(99, 12, 31, 21), numbers(99, 12, 31, 0),
                numbers(99, 12, 31))) {
            request.getTickets().put(0, wrong);
            assertFalse(wrong.toString(), request.isTicketValid(0));
        }
        // All four numbers at their lower bounds pass, and the stake limit is five.
        request.getTickets().put(0, numbers(0, 1, 1, 1));
        request.getStakes().put(0, 6);
        assertFalse(request.isTicketValid(0));
        request.getStakes().put(0, 5);
        assertTrue(request.isTicketValid(0));
        request.getTickets().put(0, numbers(5, 12, 24, 7));
        request.getStakes().put(0, 2);
        request.setNumberOfDraws(2);
        // A stake of 2 at 500 for two draws: 2000.
        assertEquals(2 * 500 * 2, request.calculatePrice(500, 225L));
        // Single-digit numbers are padded to two digits in the message, so 5 becomes 05 and 7
        // becomes 07.
        assertEquals("NM2,2,05,12,24,07", request.getTextMessage());
    }

    @Test
    public void aJokerIsSixDigits() {
        boolean[] seen = new boolean[10];
        // 100 generated Jokers give 600 digits, and each of 0 to 9 must appear among them at least
        // once.
        for (int i = 0; i < 100; i++) {
            List<Integer> joker = JokerRules.INSTANCE.generateNumbers();
            assertEquals(6, joker.size());
            for (int digit : joker) {
                assertTrue(digit >= 0 && digit <= 9);
                seen[digit] = true;
            }
        }
        for (boolean digit : seen) {
            assertTrue("every digit comes up", digit);
        }
    }

    private static List<Toto.TotoEvent> events(int count) {
        List<Toto.TotoEvent> events = new ArrayList<>();
        // Ids run from 1 to count, the same keys that picks assigns.
        for (long id = 1; id <= count; id++) {
            events.add(new Toto.TotoEvent(id, "Home " + id + " - Away " + id, "OPEN", null, "NB I", null));
        }
        return events;
    }

    /** The outcomes picked for events 1, 2, ... in order. */
    @SafeVarargs
    private static Map<Long, List<String>> picks(List<String>... outcomes) {
        // LinkedHashMap keeps the events in insertion order, and i + 1L makes the keys Long to
        // match the event ids.
        Map<Long, List<String>> ticket = new LinkedHashMap<>();
        for (int i = 0; i < outcomes.length; i++) {
            ticket.put(i + 1L, outcomes[i]);
        }
        return ticket;
    }

    private static Numbers numbers(Integer... values) {
        // List.of gives an immutable list and rejects null values.
        return new Numbers(List.of(values));
    }

    private static <T> void fill(Map<Integer, T> tickets, int count, T ticket) {
        // Clearing first leaves exactly keys 0 to count - 1, all holding the same ticket instance.
        tickets.clear();
        for (int i = 0; i < count; i++) {
            tickets.put(i, ticket);
        }
    }
}
