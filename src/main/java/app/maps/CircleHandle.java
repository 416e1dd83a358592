/*
 * RemoteMapObject subtype adding no behaviour of its own.
 */
package app.maps;

import delegates.MapObjectDelegate;

public final class CircleHandle extends RemoteMapObject {

    public CircleHandle(MapObjectDelegate mapObjectDelegate) {
        super(mapObjectDelegate);
    }
}
