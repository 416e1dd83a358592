/*
 * Maps each ticket key to whether its numbers are saved.
 */
package hu.meldalio.shopping.models.gambling.request;

import java.util.Map;

public interface FavouritesRequest {
    Map<Integer, Boolean> getSaveNumbers();

    void setSaveNumbers(Map<Integer, Boolean> map);
}
