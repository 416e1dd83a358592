package app.countries;

import hu.meldalio.shopping.models.ParkingInfo;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The parking-zone mapping of ResponseMapperLambda (its index 24 and above), in a class of its
 * own: the zones of the parking info.
 */
public final class ParkingZonesMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        // A null info or a null zone list gives an empty list rather than null.
        ParkingInfo info = (ParkingInfo)object;
        Object zones = null;
        if (info != null) {
            zones = info.getZones();
        }
        return zones == null ? EmptyList.INSTANCE : zones;
    }
}
