/*
 * Filters an app event and hands the accepted ones to the measurement client. An event is dropped
 * when blockedOrigins holds "fcm", when blockedEvents holds its name, or when the bundle has any
 * key from reservedParams. An accepted "_cmp" event also gets "_cis" set to "fcm_integration". The
 * event name, the origin "fcm" and the bundle are then wrapped in an X_2 and passed to the
 * client's b method.
 */
package app.analytics2;

import android.os.Bundle;

import b1.MeasurementSdk;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.i0_2;

import d2.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

import s3.EventFilterLists;

public final class AnalyticsEventLogger implements GeneralRepository {
    public static volatile AnalyticsEventLogger instance;
    public final MeasurementSdk measurement;

    public AnalyticsEventLogger(MeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.measurement = sdk;
        new ConcurrentHashMap();
    }

    /**
     * All the checks run before the bundle is changed, so a dropped event leaves the caller's
     * bundle as it was.
     */
    public final void logEvent(Bundle bundle, String name) {
        if (!EventFilterLists.blockedOrigins.contains("fcm") && !EventFilterLists.blockedEvents.contains(name)
                && !EventFilterLists.reservedParams.stream().anyMatch((Object key) -> bundle.containsKey((String) key))) {
            if ("_cmp".equals(name)) {
                if (EventFilterLists.blockedOrigins.contains("fcm")
                        || EventFilterLists.reservedParams.stream().anyMatch((Object key) -> bundle.containsKey((String) key))) {
                    return;
                } else {
                    bundle.putString("_cis", "fcm_integration");
                }
            }
            i0_2 client = (i0_2) this.measurement.client;
            client.getClass();
            client.b(new X_2(client, "fcm", name, bundle, 1));
        }
    }
}
