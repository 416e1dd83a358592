/*
 * Gson type token that keeps the generic type List of Zone available at run time.
 */
package app.countries;

import hu.meldalio.shopping.models.Zone;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ZoneListTypeReference
extends TypeToken<List<? extends Zone>> {
}
