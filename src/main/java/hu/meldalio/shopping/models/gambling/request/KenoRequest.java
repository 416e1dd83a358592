/*
 * Holds a Keno bet: numbered tickets, each with its own stake and optional type, plus a draw count
 * and an optional joker. The three per-ticket maps share ticket keys; isTicketValid reads the same
 * key from each, getTextMessage writes them out per ticket, and removeTicket handles all three.
 * Validity is checked against the lists in KenoRules, and calculatePrice multiplies stakes by the
 * unit price and the number of draws.
 */
package hu.meldalio.shopping.models.gambling.request;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import text.Strings;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.rules.KenoRules;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public final class KenoRequest implements GameRequest, NumbersRequest, DrawNumberRequest, StakeRequest, JokerRequest {
    private Numbers joker;
    private Date nextDraw;
    private int ticketCount;
    private Integer weekOfYear;
    /**
     * Defaults to 1; it multiplies the stake price, picks the joker multiplier, and must be one of
     * KenoRules' draw counts for isRequestValid.
     */
    private Integer numberOfDraws = 1;
    private Map<Integer, Numbers> tickets = new LinkedHashMap();
    private Map<Integer, Integer> stakes = new LinkedHashMap();
    /**
     * Optional per-ticket type; when a key is absent, the ticket's number count stands in for it
     * in both validation and the text message.
     */
    private Map<Integer, Integer> types = new LinkedHashMap();

    public KenoRequest() {
        this.ticketCount = 1;
    }

    @Override
    public Integer getNumberOfDraws() {
        return this.numberOfDraws;
    }

    @Override
    public void setNumberOfDraws(Integer num) {
        this.numberOfDraws = num;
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
    public Map<Integer, Integer> getStakes() {
        return this.stakes;
    }

    @Override
    public void setStakes(Map<Integer, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.stakes = map;
    }

    public final Map<Integer, Integer> getTypes() {
        return this.types;
    }

    public final void setTypes(Map<Integer, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.types = map;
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
        // Starts with the draw count, e.g. 2 draws gives "KN2,".
        String string = "KN" + getNumberOfDraws() + ",";
        for (Map.Entry<Integer, Numbers> entry : getTickets().entrySet()) {
            Integer type = this.types.get(entry.getKey());
            // Per ticket, appends the type (or the number count), the stake, the ticket's string
            // form and ",,"; e.g. type 3 and stake 4 give "3,4,<ticket>,,". A missing stake is
            // appended as the text null.
            string = new StringBuilder(string).append(type != null ? type.intValue() : entry.getValue().getNumbers().size()).append(',')
                    .append(getStakes().get(entry.getKey())).append(',').append(entry.getValue()).append(",,")
                    .toString();
        }
        // Strings.sanitize runs before the joker part is added, so the ",J" suffix is not passed
        // through it.
        String string2 = Strings.sanitize(string);
        Numbers joker = getJoker();
        if (joker != null) {
            List<Integer> numbers = joker.getNumbers();
            if (numbers != null) {
                string2 = string2 + ",J" + CollectionsKt.joinToString(numbers, "", "", "", -1, "...", null);
            }
        }
        return string2;
    }

    @Override
    public boolean isRequestValid() {
        return areTicketsValid() && CollectionsKt.contains(KenoRules.INSTANCE.getNumberOfDraws(), getNumberOfDraws());
    }

    @Override
    public boolean isTicketValid(int i) {
        Numbers numbers = getTickets().get(Integer.valueOf(i));
        if (numbers == null) {
            return false;
        }
        // A ticket with no stake entry is invalid.
        Integer stake = getStakes().get(Integer.valueOf(i));
        if (stake != null) {
            Integer type = this.types.get(Integer.valueOf(i));
            // Without a type, typeValue equals the number count, so the size check always passes
            // and only the range, type list and stake list decide; e.g. 5 numbers with no type
            // need 5 among the allowed types.
            int typeValue = type != null ? type.intValue() : numbers.getNumbers().size();
            boolean numbersValid = false;
            if (numbers.getNumbers().size() == typeValue) {
                numbersValid = true;
                // Keno numbers range from 1 to 80
                for (int number : numbers.getNumbers()) {
                    if (number < 1 || number > 80) {
                        numbersValid = false;
                        break;
                    }
                }
            }
            KenoRules kenoRules = KenoRules.INSTANCE;
            boolean typeAllowed = kenoRules.getTypes().contains(Integer.valueOf(typeValue));
            boolean stakeAllowed = kenoRules.getStakes().contains(stake);
            if (numbersValid && typeAllowed && stakeAllowed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean areTicketsValid() {
        // Requires a non-empty map whose size equals ticketCount and does not exceed maxTickets.
        if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > KenoRules.INSTANCE.getMaxTickets()) {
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
        long total = 0;
        // Sums over the stakes map, not the tickets map: each stake times unit price times draws
        // (1 if null); e.g. stakes 2 and 5, ticketPrice 100 and 3 draws give (200 + 500) × 3 =
        // 2100.
        for (Map.Entry<Integer, Integer> entry : getStakes().entrySet()) {
            Integer draws = getNumberOfDraws();
            total += (entry.getValue().intValue() * ticketPrice) * ((long) (draws != null ? draws.intValue() : 1));
        }
        if (getJoker() == null || jokerPrice == null) {
            return total;
        }
        long jokerUnitPrice = jokerPrice.longValue();
        GamblingGames games = GamblingGames.KENO;
        Integer numberOfDraws = getNumberOfDraws();
        Integer multiplier = jokerPriceMultiplier(games, numberOfDraws != null ? numberOfDraws.intValue() : 1);
        // The joker price is scaled by the KENO multiplier for the draw count, with 1 when the
        // multiplier is null, and then added; e.g. jokerPrice 225 with multiplier 3 adds 675.
        return (jokerUnitPrice * (multiplier != null ? multiplier.intValue() : 1)) + total;
    }

    @Override
    public void removeTicket(int i) {
        // There is no save-flag map here; the count drops by one and the same index goes to d_2.E
        // for tickets, stakes and types.
        setTicketCount(getTicketCount() - 1);
        d_2.E(getTickets(), i);
        d_2.E(getStakes(), i);
        d_2.E(this.types, i);
    }
}
