/*
 * Holds a five-number lotto bet: numbered tickets with one number set each, save flags, an
 * optional joker and a five-weeks flag. The five-weeks flag changes two outputs: getTextMessage
 * uses a different game code, and calculatePrice multiplies the whole total by five. Validation
 * checks the ticket count and every ticket against Lotto5Rules; removeTicket keeps ticketCount and
 * the two per-ticket maps in step.
 */
package hu.meldalio.shopping.models.gambling.request;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.rules.Lotto5Rules;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Lotto5Request implements GameRequest, NumbersRequest, FiveWeeksRequest, JokerRequest, FavouritesRequest {
    /**
     * Starts FALSE; only an exact Boolean.TRUE counts as set, so null behaves like FALSE for both
     * the message and the price.
     */
    private Boolean fiveWeeks = Boolean.FALSE;
    private Numbers joker;
    private Date nextDraw;
    private Map<Integer, Boolean> saveNumbers;
    private int ticketCount;
    private Map<Integer, Numbers> tickets;
    private Integer weekOfYear;

    public Lotto5Request() {
        this.tickets = new LinkedHashMap();
        this.saveNumbers = new LinkedHashMap();
        // One ticket is the count areTicketsValid expects until tickets are added or removed.
        this.ticketCount = 1;
    }

    @Override
    public Map<Integer, Numbers> getTickets() {
        return this.tickets;
    }

    @Override
    public void setTickets(Map<Integer, Numbers> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.tickets = map;
    }

    @Override
    public Boolean getFiveWeeks() {
        return this.fiveWeeks;
    }

    @Override
    public void setFiveWeeks(Boolean bool) {
        this.fiveWeeks = bool;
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
        String gameCode;
        // The prefix is "L55" in five-weeks mode and "L5" otherwise, followed by the tickets
        // joined with ",,", e.g. "L5,<t1>,,<t2>".
        if (Intrinsics.areEqual(getFiveWeeks(), Boolean.TRUE)) {
            gameCode = "L55";
        } else {
            gameCode = "L5";
        }
        String message = gameCode + "," + CollectionsKt.joinToString(getTickets().values(), ",,", "", "", -1, "...", null);
        Numbers joker = getJoker();
        if (joker != null) {
            List<Integer> numbers = joker.getNumbers();
            if (numbers != null) {
                // Joker digits are joined with no separator after ",J".
                message = message + ",J" + CollectionsKt.joinToString(numbers, "", "", "", -1, "...", null);
            }
        }
        return message;
    }

    @Override
    public boolean isRequestValid() {
        return areTicketsValid();
    }

    @Override
    public boolean isTicketValid(int i) {
        Numbers numbers = getTickets().get(Integer.valueOf(i));
        if (numbers != null) {
            // Valid only when present, with exactly the rule's count and every number in 1..max;
            // the first out-of-range number returns false at once. Repeated in-range numbers are
            // not looked for.
            if (numbers.getNumbers().size() == Lotto5Rules.INSTANCE.getNumbersToSelect()) {
                for (int number : numbers.getNumbers()) {
                    if (number < 1 || number > Lotto5Rules.INSTANCE.getMaxNumber()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean areTicketsValid() {
        // Rejects an empty map, a size other than ticketCount, or more than maxTickets, then
        // checks each ticket key.
        if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > Lotto5Rules.INSTANCE.getMaxTickets()) {
            return false;
        }
        for (Map.Entry<Integer, Numbers> entry : getTickets().entrySet()) {
            if (!isTicketValid(entry.getKey().intValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long calculatePrice(long ticketPrice, Long jokerPrice) {
        // Tickets times unit price, plus jokerPrice once when both are set, all times five in
        // five-weeks mode; e.g. 3 tickets at 300 with jokerPrice 225 and five weeks give (900 +
        // 225) × 5 = 5625.
        long size = getTickets().size() * ticketPrice;
        if (getJoker() != null && jokerPrice != null) {
            size += jokerPrice.longValue();
        }
        return Intrinsics.areEqual(getFiveWeeks(), Boolean.TRUE) ? size * 5 : size;
    }

    @Override
    public void removeTicket(int i) {
        setTicketCount(getTicketCount() - 1);
        // Fills a FALSE save flag for any ticket lacking one, so both maps share keys before d_2.E
        // gets the same index for each.
        for (int key : getTickets().keySet()) {
            getSaveNumbers().putIfAbsent(key, Boolean.FALSE);
        }
        d_2.E(getTickets(), i);
        d_2.E(getSaveNumbers(), i);
    }
}
