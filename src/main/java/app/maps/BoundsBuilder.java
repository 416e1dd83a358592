/*
 * Grows latitude and longitude bounds one point at a time and builds a LatLngBounds from them.
 * Latitude is a plain min and max, while the longitude range may wrap across the antimeridian and
 * is widened toward whichever side is nearer.
 */
package app.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.common.internal.Preconditions;

public final class BoundsBuilder {
    /**
     * The infinities make the first point's latitude become both the south and north edge.
     */
    public double southLatitude = Double.POSITIVE_INFINITY;
    public double northLatitude = Double.NEGATIVE_INFINITY;
    /**
     * NaN marks that no point has been included yet; build refuses to run while it stays NaN.
     */
    public double westLongitude = Double.NaN;
    public double eastLongitude = Double.NaN;

    public final void include(LatLng point) {
        Preconditions.checkNotNull(point, "point must not be null");
        this.southLatitude = Math.min(this.southLatitude, point.latitude);
        this.northLatitude = Math.max(this.northLatitude, point.latitude);
        double longitude = point.longitude;
        if (Double.isNaN(this.westLongitude)) {
            this.westLongitude = longitude;
            this.eastLongitude = longitude;
        } else {
            double west = this.westLongitude;
            double east = this.eastLongitude;
            boolean contained = false;
            if (west <= east) {
                if (west <= longitude && longitude <= east) {
                    contained = true;
                }
            } else {
                // the range wraps around the antimeridian
                if (west <= longitude || longitude <= east) {
                    contained = true;
                }
            }

            if (!contained) {
                // Distances are measured eastward modulo 360; e.g. west 170, east 175 and a point
                // at -175 give westDistance 345 and eastDistance 10, so east becomes -175 and the
                // range now wraps.
                double westDistance = (west - longitude + 360.0D) % 360.0D;
                double eastDistance = (longitude - east + 360.0D) % 360.0D;
                // On equal distances the east edge is the one moved.
                if (westDistance < eastDistance) {
                    this.westLongitude = longitude;
                } else {
                    this.eastLongitude = longitude;
                }
            }
        }
    }

    public final LatLngBounds build() {
        // Throws IllegalStateException with "no included points" if include was never called.
        Preconditions.checkState(!Double.isNaN(this.westLongitude), "no included points");
        return new LatLngBounds(new LatLng(southLatitude, westLongitude),
                new LatLng(northLatitude, eastLongitude));
    }
}
