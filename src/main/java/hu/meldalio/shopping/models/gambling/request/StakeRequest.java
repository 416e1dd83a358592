/*
 * Exposes a map of stakes keyed by ticket index.
 */
package hu.meldalio.shopping.models.gambling.request;

import java.util.Map;

public interface StakeRequest {
    Map<Integer, Integer> getStakes();

    void setStakes(Map<Integer, Integer> stakes);
}
