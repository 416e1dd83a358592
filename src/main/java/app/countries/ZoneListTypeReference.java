package app.countries;

import hu.meldalio.shopping.models.Zone;

import java.util.List;

import types.TypeReference;

/**
 * Subclassing fixes List<? extends Zone> in the generic superclass, where reflection can read it.
 */
public final class ZoneListTypeReference
extends TypeReference<List<? extends Zone>> {
}
