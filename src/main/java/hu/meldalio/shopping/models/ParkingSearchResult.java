/*
 * Empty marker interface that gives its implementing types a shared supertype with no required
 * methods.
 */
package hu.meldalio.shopping.models;

public interface ParkingSearchResult {
}
