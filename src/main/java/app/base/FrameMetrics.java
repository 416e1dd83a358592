/*
 * Holds a width, height and orientation as an immutable value that equals another only when all
 * three fields match, and prints all three in toString.
 */
package app.base;

import app.navigation.NavigationHelper;

public final class FrameMetrics {
    public final int height;
    public final int orientation;
    public final int width;

    public FrameMetrics(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameMetrics)) {
            return false;
        }
        FrameMetrics frameMetrics = (FrameMetrics) other;
        return this.width == frameMetrics.width && this.height == frameMetrics.height && this.orientation == frameMetrics.orientation;
    }

    public int hashCode() {
        // The width's hash times 31 goes to NavigationHelper.combineHash together with the height
        // and 31, and the orientation's hash is added to the result; for width 2 the value passed
        // is 62.
        return Integer.hashCode(this.orientation) + NavigationHelper.combineHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public String toString() {
        return "FrameMetrics(width=" + this.width + ", height=" + this.height + ", orientation=" + this.orientation + ")";
    }
}
