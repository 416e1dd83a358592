/*
 * Shared access to toto bets, per ticket index and then event id, along with their event lists and
 * round; toGeneralRequest turns them into a TotoGeneralRequest.
 */
package hu.meldalio.shopping.models.gambling.request;

import hu.meldalio.shopping.models.gambling.Toto;

import java.util.List;
import java.util.Map;

public interface TotoRequest {
    Map<Integer, Map<Long, List<String>>> getBets();

    List<Toto.TotoEvent> getEvents();

    List<Toto.TotoEvent> getExtraMatches();

    Integer getRound();

    void setBets(Map<Integer, Map<Long, List<String>>> bets);

    void setEvents(List<Toto.TotoEvent> events);

    void setExtraMatches(List<Toto.TotoEvent> extraMatches);

    void setRound(Integer round);

    TotoGeneralRequest toGeneralRequest();
}
