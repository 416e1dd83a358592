/*
 * Holds one order of a combination-type toto as tickets in bets, each mapping an event id to the
 * list of choice strings picked for that event. The event list, which is not serialized, drives
 * validation and pricing: a ticket must cover every event and include at least one triple or two
 * double choices, and each double or triple multiplies the ticket price. getTextMessage writes the
 * tickets as a "TK" message, and toGeneralRequest copies them into a TotoGeneralRequest with event
 * names looked up from the same event list. setEvents must be called before validation, or every
 * ticket is rejected.
 */
package hu.meldalio.shopping.models.gambling.request;

import kotlin.collections.CollectionsKt;
import J4.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.rules.TotoCombinationRules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class TotoCombinationRequest implements GameRequest, hu.meldalio.shopping.models.gambling.request.TotoRequest {
    /**
     * transient, so Java serialization skips both event lists; after deserialization they are null
     * until setEvents and setExtraMatches are called again.
     */
    private transient List<Toto.TotoEvent> events;
    private transient List<Toto.TotoEvent> extraMatches;
    private Date nextDraw;
    private Integer round;
    private Integer weekOfYear;
    /**
     * Ticket index to (event id to chosen outcomes); the size of an inner list is what counts as a
     * single, double or triple choice.
     */
    private Map<Integer, Map<Long, List<String>>> bets = new LinkedHashMap();
    private int ticketCount = 1;

    /**
     * Orders a ticket's choices by event id through toSortedMap and joins each event's choices
     * with ","; {5:["1"], 3:["1","X"]} becomes "1X,1".
     */
    public static final CharSequence formatEventBets(Map event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Collection collectionValues = MapsKt.toSortedMap(event).values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        return CollectionUtils.join(collectionValues, ",", null, null, value -> formatEventChoices((List) value), 30);
    }

    /**
     * Concatenates one event's choices with no separator, so ["1","X"] becomes "1X".
     */
    public static final CharSequence formatEventChoices(List list) {
        Intrinsics.checkNotNull(list);
        return CollectionUtils.join(list, "", null, null, null, 62);
    }

    /**
     * True only if bets is non-empty and every ticket has at least one choice for every event. A
     * null event list or a null ticket map gives false. An empty event list lets each ticket pass,
     * and the double/triple rule and ticketCount are not checked here.
     */
    public final boolean allFieldsFilled() {
        boolean hasEmptyEvent;
        if (getBets().isEmpty()) {
            return false;
        }
        Iterator<Integer> it = getBets().keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Map<Long, List<String>> map = getBets().get(Integer.valueOf(it.next().intValue()));
                if (map != null) {
                    List<Toto.TotoEvent> events = getEvents();
                    if (events == null) {
                        return false;
                    } else if (events.isEmpty()) {
                        hasEmptyEvent = false;
                    } else {
                        Iterator<Toto.TotoEvent> eventIterator = events.iterator();
                        while (true) {
                            if (eventIterator.hasNext()) {
                                List<String> list = map.get(eventIterator.next().getId());
                                if ((list != null ? list.size() : 0) < 1) {
                                    hasEmptyEvent = true;
                                    break;
                                }
                            } else {
                                hasEmptyEvent = false;
                                break;
                            }
                        }
                    }
                    if (hasEmptyEvent) {
                        break;
                    }
                } else {
                    return false;
                }
            } else {
                // Reached only after every ticket has been checked without finding an uncovered
                // event.
                return true;
            }
        }
        // Reached only when an event with no choice was found.
        return false;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean areTicketsValid() {
        // The same count checks as the other request types, limited by
        // TotoCombinationRules.getMaxTickets().
        if (getBets().isEmpty() || getBets().size() != getTicketCount() || getBets().size() > TotoCombinationRules.INSTANCE.getMaxTickets()) {
            return false;
        }
        Map<Integer, Map<Long, List<String>>> bets = getBets();
        if (!bets.isEmpty()) {
            Iterator<Map.Entry<Integer, Map<Long, List<String>>>> it = bets.entrySet().iterator();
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
        // Each ticket costs price * 2^doubles * 3^triples, where a double is an event with exactly
        // two choices and a triple one with exactly three. With 2 doubles, 1 triple and price 100:
        // 4 * 3 * 100 = 1200. A null event list counts as empty, so each ticket then costs just
        // price.
        Iterator<Integer> it = getBets().keySet().iterator();
        long total = 0;
        while (it.hasNext()) {
            int ticketIndex = it.next().intValue();
            List<Toto.TotoEvent> listCollection = getEvents();
            if (listCollection == null) {
                listCollection = EmptyList.INSTANCE;
            }
            List<Toto.TotoEvent> list = listCollection;
            int doubleCount = 0;
            if (list.isEmpty()) {
                doubleCount = 0;
            } else {
                Iterator<Toto.TotoEvent> it2 = list.iterator();
                while (it2.hasNext()) {
                    long id = it2.next().getId();
                    Map<Long, List<String>> map = getBets().get(Integer.valueOf(ticketIndex));
                    List<String> list2 = map != null ? map.get(id) : null;
                    if ((list2 != null ? list2.size() : 0) == 2) {
                        doubleCount++;
                        // Guards the counter against int overflow by throwing, the same check
                        // Kotlin's count uses.
                        if (doubleCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            List<Toto.TotoEvent> listCollection2 = getEvents();
            if (listCollection2 == null) {
                listCollection2 = EmptyList.INSTANCE;
            }
            List<Toto.TotoEvent> list3 = listCollection2;
            int tripleCount = 0;
            if (!list3.isEmpty()) {
                Iterator<Toto.TotoEvent> it3 = list3.iterator();
                while (it3.hasNext()) {
                    long id2 = it3.next().getId();
                    Map<Long, List<String>> map2 = getBets().get(Integer.valueOf(ticketIndex));
                    List<String> list4 = map2 != null ? map2.get(id2) : null;
                    if ((list4 != null ? list4.size() : 0) == 3) {
                        tripleCount++;
                        if (tripleCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // every double choice doubles, every triple choice triples the ticket's price
            total += (long) (Math.pow(2.0d, doubleCount) * (Math.pow(3.0d, tripleCount) * price));
        }
        return total;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public Map<Integer, Map<Long, List<String>>> getBets() {
        return this.bets;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public List<Toto.TotoEvent> getEvents() {
        return this.events;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public List<Toto.TotoEvent> getExtraMatches() {
        return this.extraMatches;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public Date getNextDraw() {
        return this.nextDraw;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public Integer getRound() {
        return this.round;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public String getTextMessage() {
        // Tickets are joined with ",," after "TK,", in bets' iteration order; two tickets give
        // "TK,1X,2,,1,X2".
        return "TK," + CollectionUtils.join(getBets().values(), ",,", null, null, ticketBets -> formatEventBets((Map) ticketBets), 30);
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public int getTicketCount() {
        return this.ticketCount;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public Integer getWeekOfYear() {
        return this.weekOfYear;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean isRequestValid() {
        return areTicketsValid();
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean isTicketValid(int index) {
        // A missing ticket or a null event list fails at once.
        Map<Long, List<String>> map = getBets().get(Integer.valueOf(index));
        if (map == null) {
            return false;
        }
        List<Toto.TotoEvent> events = getEvents();
        if (events == null) {
            return false;
        }
        boolean hasEmptyEvent = false;
        // Every event must have at least one choice before the combination rule is checked.
        if (!events.isEmpty()) {
            Iterator<Toto.TotoEvent> it = events.iterator();
            while (it.hasNext()) {
                List<String> list = map.get(it.next().getId());
                if ((list != null ? list.size() : 0) < 1) {
                    hasEmptyEvent = true;
                    break;
                }
            }
        }
        if (hasEmptyEvent) {
            return false;
        }
        int doubleCount = 0;
        // With an empty event list both counts stay 0, so the final rule rejects the ticket.
        if (!events.isEmpty()) {
            Iterator<Toto.TotoEvent> it = events.iterator();
            while (it.hasNext()) {
                List<String> list = map.get(it.next().getId());
                if ((list != null ? list.size() : 0) == 2) {
                    doubleCount++;
                    if (doubleCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        int tripleCount = 0;
        if (!events.isEmpty()) {
            Iterator<Toto.TotoEvent> it = events.iterator();
            while (it.hasNext()) {
                List<String> list = map.get(it.next().getId());
                if ((list != null ? list.size() : 0) == 3) {
                    tripleCount++;
                    if (tripleCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // a combination ticket needs at least one triple or two double choices
        return tripleCount >= 1 || doubleCount >= 2;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void removeTicket(int index) {
        // ticketCount is lowered by one unconditionally, then d_2.E is applied to bets with this
        // index.
        setTicketCount(getTicketCount() - 1);
        d_2.E(getBets(), index);
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public void setBets(Map<Integer, Map<Long, List<String>>> bets) {
        Intrinsics.checkNotNullParameter(bets, "<set-?>");
        this.bets = bets;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public void setEvents(List<Toto.TotoEvent> events) {
        this.events = events;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public void setExtraMatches(List<Toto.TotoEvent> extraMatches) {
        this.extraMatches = extraMatches;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void setNextDraw(Date nextDraw) {
        this.nextDraw = nextDraw;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public void setRound(Integer round) {
        this.round = round;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public void setWeekOfYear(Integer weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    @Override // hu.meldalio.shopping.models.gambling.request.TotoRequest
    public TotoGeneralRequest toGeneralRequest() {
        Map<Integer, Map<Long, List<String>>> bets = getBets();
        // Builds ticket index to (event id to TotoBet) with the same keys and order as bets.
        LinkedHashMap generalBets = new LinkedHashMap();
        for (Map.Entry<Integer, Map<Long, List<String>>> entry : bets.entrySet()) {
            int ticketIndex = entry.getKey().intValue();
            Map<Long, List<String>> value = entry.getValue();
            ArrayList ticketBets = new ArrayList(value.size());
            for (Map.Entry<Long, List<String>> eventEntry : value.entrySet()) {
                long eventId = eventEntry.getKey().longValue();
                List<String> choices = eventEntry.getValue();
                String eventName = "";
                // Event names are found by a linear scan of events for each bet entry; a null
                // event list, an unknown id or a null name gives "".
                Iterable<Toto.TotoEvent> events = getEvents();
                if (events != null) {
                    Iterator<Toto.TotoEvent> it = events.iterator();
                    Object obj;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((Toto.TotoEvent) next).getId() == eventId) {
                                obj = next;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    Toto.TotoEvent totoEvent = (Toto.TotoEvent) obj;
                    if (totoEvent != null) {
                        String name = totoEvent.getName();
                        eventName = name == null ? "" : name;
                    }
                }
                ticketBets.add(new Pair(Long.valueOf(eventId), new TotoBet(eventName, choices)));
            }
            // MapsKt.toMap keeps the order of the pairs, so each ticket's events stay in bets'
            // order.
            generalBets.put(Integer.valueOf(ticketIndex), MapsKt.toMap(ticketBets));
        }
        Date nextDraw = getNextDraw();
        Integer weekOfYear = getWeekOfYear();
        int ticketCount = getTicketCount();
        Integer round = getRound();
        // A null round is passed on as 0.
        return new TotoGeneralRequest(generalBets, nextDraw, weekOfYear, ticketCount, round != null ? round.intValue() : 0);
    }
}
