/*
 * An empty common supertype implemented by each of the game rule singletons.
 */
package hu.meldalio.shopping.models.gambling.rules;

public interface GameRules {
}
