/*
 * Empty event type with no fields; only its class identifies it.
 */
package hu.meldalio.shopping.events;

public final class LoginAgainEvent {}
