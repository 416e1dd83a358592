/*
 * Empty interface; GameRequest extends it, so every game request is one.
 */
package hu.meldalio.shopping.models.gambling.request;

public interface BetContent {
}
