/*
 * Adds a minimum ticket count and the allowed pick symbols for a game.
 */
package hu.meldalio.shopping.models.gambling.rules;

import java.util.List;

public interface TotoRule {
    int getMinTickets();

    List<String> getOptions();
}
