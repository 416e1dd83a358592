package hu.meldalio.shopping.fragments.parking;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps' own GoogleMap over an in-process map, for the zones page: Google's map can't draw here,
 * so the test hands this one to the page as the map fragment would. It keeps the polygons the page
 * adds (their points), answers the camera and style calls and draws nothing.
 */
final class ZonesMap {
    private ZonesMap() {
    }

    static GoogleMap create() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (method, args, self) -> ObjectWrapper.wrap(method.getName())));
        return new GoogleMap(proxy(IGoogleMapDelegate.class, (method, args, self) -> method.getName().equals("addPolygon")
                ? polygon(((PolygonOptions) args[0]).getPoints()) : none(method.getReturnType())));
    }

    private static zzaa polygon(List<LatLng> points) {
        List<LatLng> kept = new ArrayList<>(points);
        return proxy(zzaa.class, (method, args, self) -> {
            Class<?> type = method.getReturnType();
            if (type == List.class) {
                return kept;
            }
            // equals (of the Polygon or of the delegate itself) is identity, hashCode its mate
            if (type == boolean.class && args != null && args.length == 1 && !(args[0] instanceof Boolean)) {
                return self == args[0];
            }
            if (type == int.class && (args == null || args.length == 0)) {
                return System.identityHashCode(self);
            }
            return none(type);
        });
    }

    private static Object none(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        return type == String.class ? "" : null;
    }

    interface Answer {
        Object answer(Method method, Object[] args, Object self);
    }

    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (self, method, args) -> method.getName().equals("toString") ? type.getSimpleName() : answer.answer(method, args, self)));
    }
}
