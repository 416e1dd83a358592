/*
 * Read and replace access to the index-keyed ticket map of number-picking game requests.
 */
package hu.meldalio.shopping.models.gambling.request;

import java.util.Map;

public interface NumbersRequest

{
  Map<Integer, Numbers> getTickets();

  void setTickets(Map<Integer, Numbers> tickets);
}
