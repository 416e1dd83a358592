/*
 * Holds one order of a single-choice toto: bets maps each ticket index to the choices picked per
 * event id, and the event list fixes which events each ticket must cover. Validation needs the
 * ticket count within TotoNormalRules' minimum and maximum and equal to the number of tickets, and
 * exactly one choice per event. calculatePrice charges a flat price per counted ticket,
 * getTextMessage writes the tickets as a "TO" message, and toGeneralRequest converts the bets into
 * a TotoGeneralRequest with event names attached.
 */
package hu.meldalio.shopping.models.gambling.request;

import J4.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.rules.TotoNormalRules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TotoNormalRequest implements GameRequest, TotoRequest {
    /**
     * transient, so these lists are not serialized and must be set again with setEvents and
     * setExtraMatches after deserialization.
     */
    private transient List<Toto.TotoEvent> events;
    private transient List<Toto.TotoEvent> extraMatches;
    private Date nextDraw;
    private Integer round;
    private Integer weekOfYear;
    private Map<Integer, Map<Long, List<String>>> bets = new LinkedHashMap();
    /**
     * Starts one below TotoNormalRules.getMinTickets(); areTicketsValid needs it equal to bets'
     * size and at least that minimum.
     */
    private int ticketCount = TotoNormalRules.INSTANCE.getMinTickets() - 1;

    public static final CharSequence formatEventBets(Map event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Collection collectionValues = MapsKt.toSortedMap(event).values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        // Unlike the combination request, events are joined with no separator: {2:["X"], 1:["1"]}
        // sorts to ids 1, 2 and becomes "1X".
        return CollectionUtils.join(collectionValues, "", null, null, value -> formatEventChoices((List) value), 30);
    }

    public static final CharSequence formatEventChoices(List list) {
        Intrinsics.checkNotNull(list);
        return CollectionUtils.join(list, "", null, null, null, 62);
    }

    @Override // hu.meldalio.shopping.models.gambling.request.GameRequest
    public boolean areTicketsValid() {
        // bets' size must equal ticketCount and lie between the rules' minimum and maximum,
        // inclusive.
        if (getBets().isEmpty() || getBets().size() != getTicketCount() || getBets().size() < TotoNormalRules.INSTANCE.getMinTickets() || getBets().size() > TotoNormalRules.INSTANCE.getMaxTickets()) {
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
        // Uses ticketCount, not bets' size: 3 tickets at price 200 cost 600.
        return getTicketCount() * price;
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
        // Tickets are separated by ",," after "TO,"; with one character per event each ticket
        // reads as a string of its picks.
        return "TO," + CollectionUtils.join(getBets().values(), ",,", null, null, ticketBets -> formatEventBets((Map) ticketBets), 30);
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
        Map<Long, List<String>> map = getBets().get(Integer.valueOf(index));
        if (map == null) {
            return false;
        }
        List<Toto.TotoEvent> events = getEvents();
        if (events == null) {
            return false;
        }
        // An empty event list accepts any ticket that has a map; the combination request rejects
        // this case.
        if (events.isEmpty()) {
            return true;
        }
        // every event needs exactly one choice
        Iterator<Toto.TotoEvent> it = events.iterator();
        while (it.hasNext()) {
            // Only ids in events are looked up; bet entries for other ids are not checked.
            List<String> list = map.get(((Toto.TotoEvent) it.next()).getId());
            if (list == null || list.size() != 1) {
                return false;
            }
        }
        return true;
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
        LinkedHashMap generalBets = new LinkedHashMap();
        for (Map.Entry<Integer, Map<Long, List<String>>> entry : bets.entrySet()) {
            int ticketIndex = entry.getKey().intValue();
            Map<Long, List<String>> value = entry.getValue();
            ArrayList ticketBets = new ArrayList(value.size());
            for (Map.Entry<Long, List<String>> eventEntry : value.entrySet()) {
                long eventId = eventEntry.getKey().longValue();
                List<String> choices = eventEntry.getValue();
                String eventName = "";
                // Each bet entry scans events for its id; a missing list, id or name leaves the
                // name as "".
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
            generalBets.put(Integer.valueOf(ticketIndex), MapsKt.toMap(ticketBets));
        }
        Date nextDraw = getNextDraw();
        Integer weekOfYear = getWeekOfYear();
        int ticketCount = getTicketCount();
        Integer round = getRound();
        // A null round becomes 0 in the general request.
        return new TotoGeneralRequest(generalBets, nextDraw, weekOfYear, ticketCount, round != null ? round.intValue() : 0);
    }
}
