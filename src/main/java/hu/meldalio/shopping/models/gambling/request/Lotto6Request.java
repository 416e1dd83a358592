/*
 * Holds one Lotto6 purchase: tickets, per-ticket save flags, a joker, a draw count and the next
 * draw date. Callers fill the maps and counters through the setters, then ask isRequestValid,
 * which runs areTicketsValid and isTicketValid on every ticket against Lotto6Rules and also checks
 * the draw count. getTextMessage turns the same state into a comma-separated code starting with
 * "L6". calculatePrice charges tickets per draw and prices the joker according to
 * getSelectionType, which compares the current time with fixed cut-offs.
 */
package hu.meldalio.shopping.models.gambling.request;

import J4.CollectionUtils;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.rules.Lotto6Rules;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.enums.EnumEntriesKt;

public final class Lotto6Request
  implements GameRequest, NumbersRequest, DrawNumberRequest, FiveWeeksRequest, JokerRequest, FavouritesRequest {
  /**
   * Keyed by ticket index; the LinkedHashMap keeps insertion order, so getTextMessage lists
   * tickets in the order they were added.
   */
  private Map<Integer, Numbers> tickets = new LinkedHashMap();
  /**
   * May hold fewer keys than tickets; removeTicket fills in any missing key with false before
   * removing.
   */
  private Map<Integer, Boolean> saveNumbers = new LinkedHashMap();
  /**
   * Kept apart from tickets.size(); areTicketsValid fails unless both agree, so callers must
   * update both together.
   */
  private int ticketCount = 1;
  private Numbers joker;
  private Boolean fiveWeeks;
  /**
   * Nullable; getTextMessage and calculatePrice treat null as one draw.
   */
  private Integer numberOfDraws = 1;
  private Date nextDraw;
  private Integer weekOfYear;

  @Override
  public Map<Integer, Numbers> getTickets() {
    return this.tickets;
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
  public void setWeekOfYear(Integer note) {
    this.weekOfYear = note;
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
  public Boolean getFiveWeeks() {
    return this.fiveWeeks;
  }

  @Override
  public void setFiveWeeks(Boolean flag) {
    this.fiveWeeks = flag;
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
  public Date getNextDraw() {
    return this.nextDraw;
  }

  @Override
  public void setNextDraw(Date value) {
    this.nextDraw = value;
  }

  @Override
  public void removeTicket(int ticketIndex) {
    // The count drops by one whether or not ticketIndex is a key in tickets.
    setTicketCount(getTicketCount() - 1);

    // Gives every ticket key a save flag so both maps have the same keys before the same d_2.E
    // call runs on each with the same index.
    for (int key : getTickets().keySet()) {
      getSaveNumbers().putIfAbsent(key, false);
    }

    d_2.E(getTickets(), ticketIndex);
    d_2.E(getSaveNumbers(), ticketIndex);
  }

  @Override
  public boolean areTicketsValid() {
    // Example: two tickets with ticketCount 3 fails here, and so does an empty map, before any
    // ticket is checked.
    if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > Lotto6Rules.INSTANCE.getMaxTickets()) {
      return false;
    }

    for (Map.Entry<Integer, Numbers> entry : getTickets().entrySet()) {
      if (!isTicketValid(entry.getKey())) {
        return false;
      }
    }

    return true;
  }

  /**
   * Reads the clock on every call, so two calls during one purchase can return different values;
   * calculatePrice calls it each time a price is computed.
   */
  public final Lotto6Request.SelectionType getSelectionType() {
    LocalDateTime now = LocalDateTime.now();

    // The available selection depends on fixed cut-off times
    return now.isAfter(LocalDateTime.of(2025, 8, 31, 17, 0, 0)) ?
      Lotto6Request.SelectionType.NO_WEEKS
      : (now.isAfter(LocalDateTime.of(2025, 8, 3, 14, 30, 0)) ?
      Lotto6Request.SelectionType.ONE_WEEK_ONLY
      : Lotto6Request.SelectionType.ONE_OR_FIVE_WEEKS);
  }

  @Override
  public boolean isRequestValid() {
    // Besides valid tickets, the draw count must be one of the counts Lotto6Rules allows.
    return areTicketsValid() && CollectionUtils.areEqual(Lotto6Rules.INSTANCE.getNumberOfDraws(), getNumberOfDraws());
  }

  @Override
  public boolean isTicketValid(int ticketIndex) {
    // An index with no ticket counts as invalid.
    Numbers numbers = getTickets().get(ticketIndex);

    if (numbers == null) {
      return false;
    }

    // The ticket must hold exactly the rule's number of picks, and each pick must lie between 1
    // and getMaxNumber inclusive.
    if (numbers.getNumbers().size() != Lotto6Rules.INSTANCE.getNumbersToSelect()) {
      return false;
    }

    for (int num : numbers.getNumbers()) {
      if (num < 1 || num > Lotto6Rules.INSTANCE.getMaxNumber()) {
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
    // The draw count is appended only when it is above 1: one draw or null gives "L6", three draws
    // give "L63".
    String code = "L6" + ((getNumberOfDraws() != null ? getNumberOfDraws().intValue() : 1) > 1 ? String.valueOf(getNumberOfDraws()) : "");
    // Tickets are joined in map order with ",," between them.
    code = code + "," + CollectionUtils.join(getTickets().values(), ",,", null, null, null, 62);

    Numbers joker = getJoker();
    if (joker != null) {
      List<Integer> numbers = joker.getNumbers();
      if (numbers != null) {
        // Joker digits follow ",J" with an empty separator; without a joker or its numbers the
        // code ends after the tickets.
        code = code + ",J" + CollectionUtils.join(numbers, "", null, null, null, 62);
      }
    }

    return code;
  }

  @Override
  public long calculatePrice(long ticketPrice, Long jokerPrice) {
    // Uses the number of map entries, not ticketCount.
    long totalPrice = getTickets().size() * ticketPrice;
    // Adds (draws − 1) × base, so the total is base × draws: 2 tickets at 100 with 3 draws gives
    // 200 + 2 × 200 = 600.
    totalPrice += ((getNumberOfDraws() != null ? getNumberOfDraws().intValue() : 1) - 1) * totalPrice;

    if (getJoker() != null && jokerPrice != null) {
      int multiplier;
      // In NO_WEEKS the joker multiplier comes from jokerPriceMultiplier, with null read as 1; in
      // the other windows the joker is charged once per draw, so 3 draws at jokerPrice 50 add 150.
      switch (getSelectionType()) {
        case NO_WEEKS:
          Integer num = jokerPriceMultiplier(GamblingGames.LOTTO6, getNumberOfDraws() != null ? getNumberOfDraws().intValue() : 1);
          multiplier = num != null ? num.intValue() : 1;
          break;
        default:
          multiplier = getNumberOfDraws() != null ? getNumberOfDraws().intValue() : 1;
          break;
      }

      totalPrice += jokerPrice * multiplier;
    }

    return totalPrice;
  }


  /**
   * Constants follow the order of the time windows in getSelectionType, from earliest to latest.
   */
  public static enum SelectionType {
    ONE_OR_FIVE_WEEKS,
    ONE_WEEK_ONLY,
    NO_WEEKS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
      return $ENTRIES;
    }
  }
}
