/*
 * An empty marker interface; rule classes that implement it are tagged by type alone.
 */
package hu.meldalio.shopping.models.gambling.rules;

public interface FiveWeeksRule {
}
