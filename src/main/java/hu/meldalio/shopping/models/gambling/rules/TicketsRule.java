/*
 * Gives the most tickets a game allows.
 */
package hu.meldalio.shopping.models.gambling.rules;

public interface TicketsRule {
    int getMaxTickets();
}
