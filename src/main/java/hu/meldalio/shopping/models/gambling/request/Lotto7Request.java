/*
 * Holds one Lotto7 purchase: tickets, per-ticket save flags, a joker, a five-weeks flag and the
 * next draw date. Validation checks only the tickets against Lotto7Rules, since this request has
 * no draw count. The five-weeks flag drives both the "LS5" or "LS" message prefix and a fivefold
 * price.
 */
package hu.meldalio.shopping.models.gambling.request;

import J4.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.rules.Lotto7Rules;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Lotto7Request
  implements GameRequest, NumbersRequest, FiveWeeksRequest, JokerRequest, FavouritesRequest {
  private Map<Integer, Numbers> tickets = new LinkedHashMap();
  private Map<Integer, Boolean> saveNumbers = new LinkedHashMap();
  private int ticketCount = 1;
  private Numbers joker;
  /**
   * Starts false; getTextMessage and calculatePrice compare it with true, so null acts like false.
   */
  private Boolean fiveWeeks = false;
  private Date nextDraw;
  private Integer weekOfYear;

  @Override
  public Map<Integer, Numbers> getTickets() {
    return this.tickets;
  }

  @Override
  public Boolean getFiveWeeks() {
    return this.fiveWeeks;
  }

  @Override
  public Integer getWeekOfYear() {
    return this.weekOfYear;
  }

  @Override
  public Map<Integer, Boolean> getSaveNumbers() {
    return this.saveNumbers;
  }

  @Override
  public void setTickets(Map<Integer, Numbers> set) {
    Intrinsics.checkNotNullParameter(set, "<set-?>");
    this.tickets = set;
  }

  @Override
  public void setFiveWeeks(Boolean flag) {
    this.fiveWeeks = flag;
  }

  @Override
  public void setWeekOfYear(Integer num) {
    this.weekOfYear = num;
  }

  @Override
  public void setSaveNumbers(Map<Integer, Boolean> set) {
    Intrinsics.checkNotNullParameter(set, "<set-?>");
    this.saveNumbers = set;
  }

  @Override
  public int getTicketCount() {
    return this.ticketCount;
  }

  @Override
  public void setTicketCount(int count) {
    this.ticketCount = count;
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
  public Date getNextDraw() {
    return this.nextDraw;
  }

  @Override
  public void setNextDraw(Date value) {
    this.nextDraw = value;
  }

  @Override
  public void removeTicket(int ticketIndex) {
    // Same order as in Lotto6Request: decrement the count, give every ticket a save flag, then
    // call d_2.E on tickets and save flags with the same index.
    setTicketCount(getTicketCount() - 1);

    for (int key : getTickets().keySet()) {
      getSaveNumbers().putIfAbsent(key, false);
    }

    d_2.E(getTickets(), ticketIndex);
    d_2.E(getSaveNumbers(), ticketIndex);
  }

  @Override
  public boolean areTicketsValid() {
    // Fails on an empty map, a size different from ticketCount, or more tickets than Lotto7Rules
    // allows.
    if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > Lotto7Rules.INSTANCE.getMaxTickets()) {
      return false;
    }

    for (Map.Entry<Integer, Numbers> entry : getTickets().entrySet()) {
      if (!isTicketValid(entry.getKey())) {
        return false;
      }
    }

    return true;
  }

  @Override
  public boolean isRequestValid() {
    // No draw-count check here, unlike Lotto6Request.
    return areTicketsValid();
  }

  @Override
  public boolean isTicketValid(int ticketIndex) {
    Numbers numbers = getTickets().get(ticketIndex);

    if (numbers == null) {
      return false;
    }

    // Exactly the rule's number of picks, each from 1 to getMaxNumber inclusive.
    if (numbers.getNumbers().size() != Lotto7Rules.INSTANCE.getNumbersToSelect()) {
      return false;
    }

    for (int num : numbers.getNumbers()) {
      if (num < 1 || num > Lotto7Rules.INSTANCE.getMaxNumber()) {
        return false;
      }
    }

    return true;
  }

  @Override
  public Integer jokerPriceMultiplier(GamblingGames games, int numberOfDraws) {
    return JokerRequest.DefaultImpls.jokerPriceMultiplier(this, games, numberOfDraws);
  }

  @Override
  public String getTextMessage() {
    // Gives "LS5," only when fiveWeeks is true; false and null both give "LS,".
    String code = (Intrinsics.areEqual(getFiveWeeks(), true) ? "LS5" : "LS") + ",";
    code = code + CollectionUtils.join(getTickets().values(), ",,", null, null, null, 62);

    Numbers joker = getJoker();
    if (joker != null) {
      List<Integer> numbers = joker.getNumbers();
      if (numbers != null) {
        // Joker digits follow ",J" with an empty separator.
        code = code + ",J" + CollectionUtils.join(numbers, "", null, null, null, 62);
      }
    }

    return code;
  }

  @Override
  public long calculatePrice(long ticketPrice, Long jokerPrice) {
    // Counts map entries, not ticketCount.
    long totalPrice = getTickets().size() * ticketPrice;
    // The joker is added once, before the five-weeks factor.
    if (getJoker() != null && jokerPrice != null) {
      totalPrice += jokerPrice;
    }

    // The factor applies to the whole total, joker included: 2 tickets at 100 plus joker 50 gives
    // 250, and five weeks give 1250.
    return Intrinsics.areEqual(getFiveWeeks(), true) ? totalPrice * 5 : totalPrice;
  }
}
