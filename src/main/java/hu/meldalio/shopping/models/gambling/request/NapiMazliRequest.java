/*
 * Holds one NapiMazli purchase, where each ticket is four numbers (date parts and a symbol) with
 * its own stake. The tickets, stakes and save-flag maps share ticket indexes; removeTicket trims
 * all three, and isTicketValid needs a matching stake entry. isTicketValid checks shape, date
 * ranges, symbol range and stake against NapiMazliRules. getTextMessage builds an "NM" code with
 * the draw count. calculatePrice sums stake × ticket price × draws and adds a joker charge.
 */
package hu.meldalio.shopping.models.gambling.request;

import J4.CollectionMapper;
import J4.CollectionUtils;
import J4.ListUtils;
import J4.MapUtils;

import com.google.gson.annotations.JsonAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import app.gambling.ui.DispatchCallback2;

import e5.Strings;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.rules.NapiMazliRules;
import hu.meldalio.shopping.utils.NapiMazliTicketsJsonAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;


public final class NapiMazliRequest
  implements GameRequest, NumbersRequest, DrawNumberRequest, StakeRequest, JokerRequest, FavouritesRequest {
  private Map<Integer, Boolean> saveNumbers = new LinkedHashMap();
  private Numbers joker;
  private Date nextDraw;
  private Integer weekOfYear;

  /**
   * Gson reads and writes this map through NapiMazliTicketsJsonAdapter.
   */
  @JsonAdapter(NapiMazliTicketsJsonAdapter.class)
  private Map<Integer, Numbers> tickets = new LinkedHashMap();
  private int ticketCount = 1;
  private Integer numberOfDraws = 1;
  /**
   * Stake per ticket index; calculatePrice iterates this map rather than tickets.
   */
  private Map<Integer, Integer> stakes = new LinkedHashMap();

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
  public Map<Integer, Integer> getStakes() {
    return this.stakes;
  }

  @Override
  public void setStakes(Map<Integer, Integer> set) {
    Intrinsics.checkNotNullParameter(set, "<set-?>");
    this.stakes = set;
  }

  @Override
  public void removeTicket(int ticketIndex) {
    // Every ticket gets a saveNumbers entry (false when absent), so all three maps hold the same
    // keys before the same d_2.E call runs on each with the same index.
    setTicketCount(getTicketCount() - 1);
    for (int key : getTickets().keySet()) {
      getSaveNumbers().putIfAbsent(key, false);
    }
    d_2.E(getTickets(), ticketIndex);
    d_2.E(getStakes(), ticketIndex);
    d_2.E(getSaveNumbers(), ticketIndex);
  }

  @Override
  public boolean areTicketsValid() {
    // Fails on an empty map, a size different from ticketCount, or more tickets than
    // NapiMazliRules allows.
    if (getTickets().isEmpty() || getTickets().size() != getTicketCount() || getTickets().size() > NapiMazliRules.INSTANCE.getMaxTickets()) {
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
    return areTicketsValid();
  }

  @Override
  public boolean isTicketValid(int ticketIndex) {
    Numbers numbers = getTickets().get(ticketIndex);

    if (numbers == null) {
      return false;
    }

    // A ticket holds four numbers: year, month, day and symbol
    if (numbers.getNumbers().size() != 4 || numbers.getNumbers().get(0) == -1) {
      // A first value of -1 marks a ticket with no date chosen; isDateSelected uses the same
      // marker.
      return false;
    }

    // Positions 1 to 3 must all be non-zero before the range checks run.
    List<Integer> dateNumbers = numbers.getNumbers().subList(1, 4);
    if (!dateNumbers.isEmpty()) {
      for (Integer num : dateNumbers) {
        if (num == 0) {
          return false;
        }
      }
    }

    // A ticket without a stake entry is invalid even when its numbers pass.
    Integer selectedStake = getStakes().get(ticketIndex);
    if (selectedStake == null) {
      return false;
    }

    // Each part is checked against a fixed range on its own: first value 0–99, second 1–12, third
    // 1–31.
    boolean dateValid = isDateValid(
      ((Number) numbers.getNumbers().get(0)).intValue(),
      ((Number) numbers.getNumbers().get(1)).intValue(),
      ((Number) numbers.getNumbers().get(2)).intValue()
    );

    boolean symbolValid = true;
    // The single symbol value must lie between 1 and getMaxNumber inclusive.
    for (Object item : ListUtils.listOf(numbers.getNumbers().get(3))) {
      int num = ((Number) item).intValue();
      if (num < 1 || num > NapiMazliRules.INSTANCE.getMaxNumber()) {
        symbolValid = false;
        break;
      }
    }

    // The stake must be one of the rule's allowed stakes, and all three checks must pass.
    boolean stakeAllowed = NapiMazliRules.INSTANCE.getStakes().contains(selectedStake);
    return symbolValid && dateValid && stakeAllowed;
  }

  @Override
  public Integer jokerPriceMultiplier(GamblingGames games, int numberOfDraws) {
    return JokerRequest.DefaultImpls.jokerPriceMultiplier(this, games, numberOfDraws);
  }

  @Override
  public String getTextMessage() {
    // The draw count is always written, so one draw gives "NM1,". Tickets come from
    // MapUtils.valuesList, are rendered through DispatchCallback2 and are joined with ",,".
    String code = new StringBuilder("NM" + getNumberOfDraws() + ",")
      .append(CollectionUtils.join(
        MapUtils.valuesList(getTickets()),
        ",,",
        null, null,
        new DispatchCallback2(28, this),
        30
      ))
      .toString();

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
    long totalPrice = 0;

    // Example: stakes 2 and 3, ticketPrice 100 and 2 draws give (2 + 3) × 100 × 2 = 1000.
    for (Map.Entry<Integer, Integer> entry : getStakes().entrySet()) {
      int multiplier = getNumberOfDraws() != null ? getNumberOfDraws().intValue() : 1;
      totalPrice += entry.getValue() * ticketPrice * multiplier;
    }

    if (getJoker() != null && jokerPrice != null) {
      // The joker multiplier comes from jokerPriceMultiplier for NAPIMAZLI, with null read as 1.
      Integer num = jokerPriceMultiplier(GamblingGames.NAPIMAZLI, getNumberOfDraws() != null ? getNumberOfDraws().intValue() : 1);
      int multiplier = num != null ? num.intValue() : 1;
      totalPrice += jokerPrice * multiplier;
    }

    return totalPrice;
  }

  /**
   * True when the symbol at position 3 is positive; a missing ticket gives false. The ticket needs
   * at least four numbers, since subList(3, 4) throws IndexOutOfBoundsException on a shorter list.
   */
  public final boolean isSymbolSelected(int ticketIndex) {
    Numbers numbers = getTickets().get(ticketIndex);

    if (numbers != null) {
      List<Integer> symbolNumbers = numbers.getNumbers();

      if (symbolNumbers != null) {
        List<Integer> symbolSubList = symbolNumbers.subList(3, 4);

        if (symbolSubList != null) {
          if (symbolSubList.isEmpty()) {
            return true;
          }

          for (Integer num : symbolSubList) {
            if (num <= 0) {
              return false;
            }
          }

          return true;
        }
      }
    }

    return false;
  }

  /**
   * True when the first value is above the -1 marker and positions 1 and 2 are positive. The
   * ticket needs at least three numbers for subList(1, 3).
   */
  public final boolean isDateSelected(int ticketIndex) {
    Numbers numbers = getTickets().get(ticketIndex);

    if (numbers != null) {
      List<Integer> symbolNumbers = numbers.getNumbers();
      if (symbolNumbers != null && ((Number) symbolNumbers.get(0)).intValue() > -1) {
        numbers = getTickets().get(ticketIndex);

        if (numbers != null) {
          List<Integer> symbolNumbers2 = numbers.getNumbers();

          if (symbolNumbers2 != null) {
            List<Integer> symbolSubList = symbolNumbers2.subList(1, 3);

            if (symbolSubList != null) {
              if (!symbolSubList.isEmpty()) {
                for (Integer num : symbolSubList) {
                  if (num <= 0) {
                    return false;
                  }
                }
              }

              return true;
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * Bounds only, with no month-length check: 0–99, 1–12 and 1–31, each checked alone.
   */
  private boolean isDateValid(int year, int month, int day) {
    boolean isNonNegative = (year >= 0) && (month >= 1) && (day >= 1);
    return isNonNegative && (year <= 99) && (month <= 12) && (day <= 31);
  }

  /**
   * Produces "<stake>,<numbers>", with each number padded to two characters by Strings.padStart
   * and joined with commas. A missing stake or missing numbers is appended by StringBuilder as
   * "null".
   */
  private static CharSequence buildTicketDescription(NapiMazliRequest request, Pair e) {
    Intrinsics.checkNotNullParameter(e, "e");

    Object key = e.getFirst();
    StringBuilder builder = new StringBuilder().append(request.getStakes().get(key)).append(',');
    Numbers numbers = request.getTickets().get(key);

    String joined;
    if (numbers != null && numbers.getNumbers() != null) {
      List<Integer> ticketNumbers = numbers.getNumbers();
      List<String> padded = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(ticketNumbers, 10));

      for (Integer number : ticketNumbers) {
        padded.add(Strings.padStart(2, String.valueOf(number.intValue())));
      }

      joined = CollectionUtils.join(padded, ",", null, null, null, 62);
    } else {
      joined = null;
    }

    return builder.append(joined).toString();
  }

  /**
   * Public static entry point that delegates to the private builder.
   */
  public static CharSequence describeTicket(NapiMazliRequest request, Pair pair) {
    return buildTicketDescription(request, pair);
  }
}
