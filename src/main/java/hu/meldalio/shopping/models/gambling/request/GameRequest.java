/*
 * Contract shared by the game requests: per-ticket and whole-request validation, pricing from a
 * unit ticket price and an optional joker price, a text message form, and the ticket-count,
 * draw-date and week fields.
 */
package hu.meldalio.shopping.models.gambling.request;

import java.util.Date;

public interface GameRequest extends BetContent {
    boolean areTicketsValid();

    long calculatePrice(long ticketPrice, Long jokerPrice);

    Date getNextDraw();

    String getTextMessage();

    int getTicketCount();

    Integer getWeekOfYear();

    boolean isRequestValid();

    boolean isTicketValid(int i);

    void removeTicket(int i);

    void setNextDraw(Date date);

    void setTicketCount(int i);

    void setWeekOfYear(Integer num);
}
