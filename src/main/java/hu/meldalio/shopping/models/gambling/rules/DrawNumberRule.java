/*
 * Gives the list of allowed draw counts for a game.
 */
package hu.meldalio.shopping.models.gambling.rules;

import java.util.List;

public interface DrawNumberRule {
    List<Integer> getNumberOfDraws();
}
