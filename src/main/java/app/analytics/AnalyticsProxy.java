/*
 * Forwards each X0_2 call to the held i0_2 by packing the call's arguments into a task object
 * (c0_2, V_2, W_2, X_2, Y_2, Z_2 or d0_2) and handing it to service.b. Void methods stop there.
 * Methods that return a value first create a fresh H_2, pass it into the task, then read it back
 * with receiver.d and, except for the map query, convert the result with H_2.e against the
 * expected class. The int, long, map and list methods substitute a local default when that result
 * is null.
 */
package app.analytics;

import D2.X0_2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.i0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsProxy implements X0_2 {
    /**
     * The only state of the proxy; each method copies it into a local, and k also reads and
     * increments its d field.
     */
    public final i0_2 service;

    public AnalyticsProxy(i0_2 service) {
        this.service = service;
    }

    @Override
    public final String a() {
        // a, b, g, k and l share this shape and differ only in the selector handed to c0_2 (1, 4,
        // 3, 2 and 0) and the value handed to receiver.d (50 here, 500 in the others); each call
        // gets its own H_2, so no receiver is shared between calls.
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new c0_2(service, receiver, 1));
        return (String) H_2.e(receiver.d(50L), String.class);
    }

    @Override
    public final String b() {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new c0_2(service, receiver, 4));
        return (String) H_2.e(receiver.d(500L), String.class);
    }

    @Override
    public final void c(String str) {
        i0_2 service = this.service;
        service.b(new V_2(service, str, 1));
    }

    @Override
    public final Map d(String str, String str2, boolean z) {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new d0_2(service, str, str2, z, receiver));
        Bundle bundle = receiver.d(5000L);
        // A missing or empty bundle yields the shared immutable Collections.EMPTY_MAP, so callers
        // must not modify the result in that case.
        if (bundle == null || bundle.size() == 0) {
            return Collections.EMPTY_MAP;
        }
        // Sized to the bundle's entry count, which is an upper bound because some entries may be
        // dropped below.
        HashMap map = new HashMap(bundle.size());
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            // Only Double, Long and String values are kept; any other type, and a null value
            // (instanceof is false for null), is dropped, so a bundle {a=1L, b=true} becomes
            // {a=1}.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(key, obj);
            }
        }
        return map;
    }

    @Override
    public final void e(String str) {
        i0_2 service = this.service;
        service.b(new V_2(service, str, 2));
    }

    @Override
    public final int f(String str) {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new Z_2(service, str, receiver, 1));
        Integer num = (Integer) H_2.e(receiver.d(10000L), Integer.class);
        // When no Integer comes back, 25 is returned instead of failing.
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override
    public final String g() {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new c0_2(service, receiver, 3));
        return (String) H_2.e(receiver.d(500L), String.class);
    }

    @Override
    public final void h(Bundle bundle) {
        i0_2 service = this.service;
        service.b(new W_2(service, bundle, 0));
    }

    @Override
    public final void i(String str, String str2, Bundle bundle) {
        i0_2 service = this.service;
        service.b(new X_2(service, str, str2, bundle, 0));
    }

    @Override
    public final void j(String str, String str2, Bundle bundle) {
        i0_2 service = this.service;
        service.b(new X_2(service, str, str2, bundle, 1));
    }

    @Override
    public final long k() {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new c0_2(service, receiver, 2));
        Long l = (Long) H_2.e(receiver.d(500L), Long.class);
        // Without a returned value a long is made locally: the Random seed XORs System.nanoTime
        // with the wall clock, and the incremented service.d is added, so two calls that happen to
        // get the same seed still return values that differ by the counter step.
        if (l == null) {
            long nanoTime = System.nanoTime();
            // getClass here only throws a NullPointerException if service.a is null; its value is
            // not otherwise used.
            service.a.getClass();
            long seed = nanoTime ^ System.currentTimeMillis();
            service.d++;
            return service.d + new Random(seed).nextLong();
        }
        return l.longValue();
    }

    @Override
    public final String l() {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new c0_2(service, receiver, 0));
        return (String) H_2.e(receiver.d(500L), String.class);
    }

    @Override
    public final List m(String str, String str2) {
        i0_2 service = this.service;
        H_2 receiver = new H_2();
        service.b(new Y_2(service, str, str2, receiver));
        List list = (List) H_2.e(receiver.d(5000L), List.class);
        // A null result becomes the shared immutable Collections.EMPTY_LIST, which callers must
        // not modify.
        return list == null ? Collections.EMPTY_LIST : list;
    }
}
