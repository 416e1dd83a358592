/*
 * Immutable holder of two title-and-value string pairs that Android can pass between components as
 * a Parcelable. writeToParcel writes the four strings in field order and Creator reads them back
 * in the same order, so the two methods must change together.
 */
package hu.meldalio.shopping.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultilineInfo implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * parcel.
     */
    public static final android.os.Parcelable.Creator<hu.meldalio.shopping.models.MultilineInfo> CREATOR = new Creator();
    private final String firstTitle;
    private final String firstValue;
    private final String secondTitle;
    private final String secondValue;

    public static final class Creator implements android.os.Parcelable.Creator<MultilineInfo> {
        @Override
        public final hu.meldalio.shopping.models.MultilineInfo createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the four reads follow the write order
            // firstTitle, firstValue, secondTitle, secondValue; readString gives null wherever
            // null was written.
            return new hu.meldalio.shopping.models.MultilineInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final hu.meldalio.shopping.models.MultilineInfo[] newArray(int size) {
            return new hu.meldalio.shopping.models.MultilineInfo[size];
        }
    }

    public MultilineInfo(String firstTitle, String firstValue, String secondTitle, String secondValue) {
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final String getFirstTitle() {
        return this.firstTitle;
    }

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final String getSecondTitle() {
        return this.secondTitle;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstTitle);
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondTitle);
        parcel.writeString(this.secondValue);
    }
}
