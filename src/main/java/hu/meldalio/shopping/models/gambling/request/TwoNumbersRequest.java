/*
 * Exposes tickets of TwoNumbers values keyed by ticket index.
 */
package hu.meldalio.shopping.models.gambling.request;

import java.util.Map;

public interface TwoNumbersRequest {
    Map<Integer, TwoNumbers> getTickets();

    void setTickets(Map<Integer, TwoNumbers> tickets);
}
