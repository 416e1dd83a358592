/*
 * Gives the list of stake values a game offers.
 */
package hu.meldalio.shopping.models.gambling.rules;

import java.util.List;

public interface StakeRule {
    List<Integer> getStakes();
}
