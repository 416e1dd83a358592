/*
 * Holds a Eurojackpot bet being built: numbered tickets, each with an A set and a B set,
 * per-ticket save flags, an optional joker and draw details. isRequestValid checks the tickets
 * against EurojackpotRules, calculatePrice turns unit prices into a total, and getTextMessage
 * builds the comma-separated message text. removeTicket keeps ticketCount and both per-ticket maps
 * in step.
 */
package hu.meldalio.shopping.models.gambling.request;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.rules.EurojackpotRules;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EurojackpotRequest implements GameRequest, TwoNumbersRequest, JokerRequest, FavouritesRequest {
    private Numbers joker;
    private Date nextDraw;
    /**
     * Set to 1 in the constructor; areTicketsValid requires the tickets map to hold exactly this
     * many entries.
     */
    private int ticketCount;
    private Integer weekOfYear;
    /**
     * Keyed by ticket index; LinkedHashMap keeps insertion order, which fixes the ticket order in
     * getTextMessage.
     */
    private Map<Integer, TwoNumbers> tickets = new LinkedHashMap();
    private Map<Integer, Boolean> saveNumbers = new LinkedHashMap();

    public EurojackpotRequest() {
        this.ticketCount = 1;
    }

    @Override
    public Map<Integer, TwoNumbers> getTickets() {
        return this.tickets;
    }

    @Override
    public void setTickets(Map<Integer, TwoNumbers> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.tickets = map;
    }

    @Override
    public Map<Integer, Boolean> getSaveNumbers() {
        return this.saveNumbers;
    }

    @Override
    public void setSaveNumbers(Map<Integer, Boolean> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.saveNumbers = map;
    }

    @Override
    public Numbers getJoker() {
        return this.joker;
    }

    @Override
    public void setJoker(Numbers numbers) {
        this.joker = numbers;
    }

    /**
     * Delegates to the shared default in JokerRequest.DefaultImpls.
     */
    @Override
    public Integer jokerPriceMultiplier(GamblingGames games, int i) {
        return JokerRequest.DefaultImpls.jokerPriceMultiplier(this, games, i);
    }

    @Override
    public int getTicketCount() {
        return this.ticketCount;
    }

    @Override
    public void setTicketCount(int i) {
        this.ticketCount = i;
    }

    @Override
    public Date getNextDraw() {
        return this.nextDraw;
    }

    @Override
    public void setNextDraw(Date date) {
        this.nextDraw = date;
    }

    @Override
    public Integer getWeekOfYear() {
        return this.weekOfYear;
    }

    @Override
    public void setWeekOfYear(Integer num) {
        this.weekOfYear = num;
    }

    @Override
    public String getTextMessage() {
        // Tickets are joined by their string form with ",," between them and no limit, so two
        // tickets give "EJ,<t1>,,<t2>".
        String string = "EJ," + CollectionsKt.joinToString(getTickets().values(), ",,", "", "", -1, "...", null);
        Numbers joker = getJoker();
        if (joker != null) {
            List<Integer> numbers = joker.getNumbers();
            if (numbers != null) {
                // Joker digits are concatenated with no separator, e.g. joker [1, 2, 3] appends
                // ",J123"; a null joker or null list adds nothing.
                string = string + ",J" + CollectionsKt.joinToString(numbers, "", "", "", -1, "...", null);
            }
        }
        return string;
    }

    @Override
    public boolean isRequestValid() {
        return areTicketsValid();
    }

    @Override
    public boolean isTicketValid(int i) {
        TwoNumbers twoNumbers = getTickets().get(Integer.valueOf(i));
        if (twoNumbers == null) {
            return false;
        }
        // Each set needs exactly the rule's count with every number in 1..max; only count and
        // range are checked, so a repeated in-range number passes.
        boolean validA = false;
        if (twoNumbers.getNumbersA().size() == EurojackpotRules.INSTANCE.getNumbersToSelectA()) {
            validA = true;
            for (int number : twoNumbers.getNumbersA()) {
                if (number < 1 || number > EurojackpotRules.INSTANCE.getMaxNumberA()) {
                    validA = false;
                    break;
                }
            }
        }
        boolean validB = false;
        if (twoNumbers.getNumbersB().size() == EurojackpotRules.INSTANCE.getNumbersToSelectB()) {
            validB = true;
            for (int number : twoNumbers.getNumbersB()) {
                if (number < 1 || number > EurojackpotRules.INSTANCE.getMaxNumberB()) {
                    validB = false;
                    break;
                }
            }
        }
        return validA && validB;
    }

    @Override
    public boolean areTicketsValid() {
        // Fails when empty, when the map size differs from ticketCount, or when above maxTickets,
        // before checking the tickets one by one.
        if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > EurojackpotRules.INSTANCE.getMaxTickets()) {
            return false;
        }
        for (Map.Entry<Integer, TwoNumbers> entry : getTickets().entrySet()) {
            if (!isTicketValid(entry.getKey().intValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long calculatePrice(long ticketPrice, Long jokerPrice) {
        // Ticket count times unit price, plus jokerPrice once when both a joker and its price are
        // set; e.g. 2 tickets at 1000 with jokerPrice 225 give 2225.
        long size = getTickets().size() * ticketPrice;
        return (getJoker() == null || jokerPrice == null) ? size : jokerPrice.longValue() + size;
    }

    @Override
    public void removeTicket(int i) {
        setTicketCount(getTicketCount() - 1);
        // Gives every current ticket a save flag, defaulting to FALSE, so both maps hold the same
        // keys when each is passed to d_2.E with the same index.
        for (int key : getTickets().keySet()) {
            getSaveNumbers().putIfAbsent(key, Boolean.FALSE);
        }
        d_2.E(getTickets(), i);
        d_2.E(getSaveNumbers(), i);
    }
}
