/*
 * Holds one order of this game as numbered tickets, each with its own entry in three maps: numbers
 * in tickets, a stake in stakes and a B number in numberBs. areTicketsValid and isTicketValid
 * check those entries against the limits in PuttoRules, and isRequestValid also checks the number
 * of draws. calculatePrice multiplies stakes by price and draws, and getTextMessage writes the
 * same data as a "PT" comma-separated message. The three maps must be kept on the same keys: a
 * ticket lacking any one entry is invalid.
 */
package hu.meldalio.shopping.models.gambling.request;

import collections.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import text.Strings;

import hu.meldalio.shopping.models.gambling.rules.PuttoRules;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public final class PuttoRequest implements GameRequest, NumbersRequest, DrawNumberRequest, StakeRequest {
    private Date nextDraw;
    private Integer weekOfYear;
    /**
     * tickets, stakes and numberBs are all keyed by the same ticket index; LinkedHashMap keeps
     * insertion order, which fixes the order of tickets in getTextMessage.
     */
    private Map<Integer, Numbers> tickets = new LinkedHashMap();
    /**
     * Starts at 1; a null value is priced as a single draw but still has to appear in
     * PuttoRules.getNumberOfDraws to pass isRequestValid.
     */
    private Integer numberOfDraws = 1;
    private Map<Integer, Integer> stakes = new LinkedHashMap();
    private Map<Integer, Integer> numberBs = new LinkedHashMap();
    /**
     * Kept separately from tickets.size(); areTicketsValid fails whenever the two differ, so
     * callers that add tickets must also raise this count.
     */
    private int ticketCount = 1;

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean areTicketsValid() {
        // Rejects an empty request, a count mismatch, or more tickets than PuttoRules allows,
        // before checking each ticket by its key.
        if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > PuttoRules.INSTANCE.getMaxTickets()) {
            return false;
        }
        Map<Integer, Numbers> tickets = getTickets();
        if (!tickets.isEmpty()) {
            Iterator<Map.Entry<Integer, Numbers>> it = tickets.entrySet().iterator();
            while (it.hasNext()) {
                if (!isTicketValid(((Number) ((Map.Entry) it.next()).getKey()).intValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public long calculatePrice(long price, Long extraPrice) {
        // Sums over stakes, not tickets: each stake times price times the draw count. For stakes
        // {0:2, 1:3}, price 100 and 2 draws: 2*100*2 + 3*100*2 = 1000.
        Iterator<Map.Entry<Integer, Integer>> it = getStakes().entrySet().iterator();
        long total = 0;
        while (it.hasNext()) {
            long stakePrice = ((Number) it.next().getValue()).longValue() * price;
            Integer numberOfDraws = getNumberOfDraws();
            total += stakePrice * (numberOfDraws != null ? numberOfDraws.intValue() : 1);
        }
        return total;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public Date getNextDraw() {
        return this.nextDraw;
    }

    public final Map<Integer, Integer> getNumberBs() {
        return this.numberBs;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.DrawNumberRequest
    public Integer getNumberOfDraws() {
        return this.numberOfDraws;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.StakeRequest
    public Map<Integer, Integer> getStakes() {
        return this.stakes;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public String getTextMessage() {
        // Each ticket appends "stake,numbers,B,b,," after "PT<draws>,"; with one draw, stake 2 and
        // B number 3 this gives "PT1,2,<numbers>,B,3,,". A missing stake or B number is written as
        // "null" by StringBuilder.
        String message = "PT" + getNumberOfDraws() + ",";
        for (Map.Entry<Integer, Numbers> entry : getTickets().entrySet()) {
            message = new StringBuilder(message).append(getStakes().get(entry.getKey())).append(',').append(entry.getValue()).append(",B,").append(this.numberBs.get(entry.getKey())).append(",,").toString();
        }
        return Strings.trimEnd(message);
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public int getTicketCount() {
        return this.ticketCount;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.NumbersRequest
    public Map<Integer, Numbers> getTickets() {
        return this.tickets;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public Integer getWeekOfYear() {
        return this.weekOfYear;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean isRequestValid() {
        // Ticket checks run first; the draw count must then be one of the values PuttoRules lists.
        return areTicketsValid() && CollectionUtils.contains(PuttoRules.INSTANCE.getNumberOfDraws(), getNumberOfDraws());
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean isTicketValid(int index) {
        // A ticket needs an entry at this index in all three maps; any missing one makes it
        // invalid without further checks.
        Numbers numbers = getTickets().get(Integer.valueOf(index));
        if (numbers == null) {
            return false;
        }
        Integer stake = getStakes().get(Integer.valueOf(index));
        if (stake == null) {
            return false;
        }
        int stakeValue = stake.intValue();
        Integer numberB = this.numberBs.get(Integer.valueOf(index));
        if (numberB == null) {
            return false;
        }
        int numberBValue = numberB.intValue();
        List<Integer> selectedNumbers = numbers.getNumbers();
        boolean numbersValid = false;
        // The list must hold exactly PuttoRules.getNumbersToSelect() entries, each from 1 to
        // getMaxNumber(); a count mismatch leaves numbersValid false.
        if (numbers.getNumbers().size() == PuttoRules.INSTANCE.getNumbersToSelect()) {
            if (selectedNumbers != null && selectedNumbers.isEmpty()) {
                numbersValid = true;
            } else {
                numbersValid = true;
                Iterator<Integer> it = selectedNumbers.iterator();
                while (it.hasNext()) {
                    int number = ((Number) it.next()).intValue();
                    if (number < 1 || number > PuttoRules.INSTANCE.getMaxNumber()) {
                        numbersValid = false;
                        break;
                    }
                }
            }
        }
        // the "B" number has to be between 1 and 4
        boolean numberBValid = numberBValue >= 1 && numberBValue <= 4;
        // The stake must be one of the values PuttoRules lists; any other amount fails the ticket.
        boolean stakeAllowed = PuttoRules.INSTANCE.getStakes().contains(Integer.valueOf(stakeValue));
        if (numbersValid && numberBValid && stakeAllowed) {
            return true;
        }
        return false;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void removeTicket(int index) {
        // ticketCount is lowered by one unconditionally, then d_2.E is applied with the same index
        // to each of the three per-ticket maps.
        setTicketCount(getTicketCount() - 1);
        d_2.E(getTickets(), index);
        d_2.E(getStakes(), index);
        d_2.E(this.numberBs, index);
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void setNextDraw(Date nextDraw) {
        this.nextDraw = nextDraw;
    }

    public final void setNumberBs(Map<Integer, Integer> numberBs) {
        // Kotlin's null check throws on a null map, so the field never holds null; the same holds
        // for setStakes and setTickets.
        Intrinsics.checkNotNullParameter(numberBs, "<set-?>");
        this.numberBs = numberBs;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.DrawNumberRequest
    public void setNumberOfDraws(Integer numberOfDraws) {
        this.numberOfDraws = numberOfDraws;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.StakeRequest
    public void setStakes(Map<Integer, Integer> stakes) {
        Intrinsics.checkNotNullParameter(stakes, "<set-?>");
        this.stakes = stakes;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.NumbersRequest
    public void setTickets(Map<Integer, Numbers> tickets) {
        Intrinsics.checkNotNullParameter(tickets, "<set-?>");
        this.tickets = tickets;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void setWeekOfYear(Integer weekOfYear) {
        this.weekOfYear = weekOfYear;
    }
}
