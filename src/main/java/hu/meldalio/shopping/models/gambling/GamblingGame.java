/*
 * Empty interface with no members, usable as a type marker.
 */
package hu.meldalio.shopping.models.gambling;

public interface GamblingGame {
}
