/*
 * Parcelable snapshot of a vignette choice, made of an optional validity, an optional selected
 * date and an optional vignette type. writeToParcel and the Creator share one layout: each enum is
 * preceded by a presence int and stored by name, while the date goes through Java serialization.
 */
package hu.meldalio.shopping.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class OptionsState implements Parcelable {
    public static final android.os.Parcelable.Creator<hu.meldalio.shopping.models.OptionsState> CREATOR = new Creator();
    private final Date selectedDate;
    private final VignetteValidity validity;
    private final VignetteType vignetteType;

    public static final class Creator implements android.os.Parcelable.Creator<OptionsState> {
        @Override
        public final hu.meldalio.shopping.models.OptionsState createFromParcel(Parcel parcel) {
            // Reads follow the write order validity, date, type; each enum first checks its
            // presence int, where 0 means null, then rebuilds the constant with valueOf.
            return new hu.meldalio.shopping.models.OptionsState(parcel.readInt() == 0 ? null : VignetteValidity.valueOf(parcel.readString()), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : VignetteType.valueOf(parcel.readString()));
        }

        @Override
        public final hu.meldalio.shopping.models.OptionsState[] newArray(int size) {
            return new hu.meldalio.shopping.models.OptionsState[size];
        }
    }

    public OptionsState(VignetteValidity validity, Date selectedDate, VignetteType vignetteType) {
        this.validity = validity;
        this.selectedDate = selectedDate;
        this.vignetteType = vignetteType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Date getSelectedDate() {
        return this.selectedDate;
    }

    public final VignetteValidity getValidity() {
        return this.validity;
    }

    public final VignetteType getVignetteType() {
        return this.vignetteType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        VignetteValidity validity = this.validity;
        if (validity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Storing name() lets valueOf rebuild the constant; a name that valueOf does not know
            // makes it throw IllegalArgumentException.
            parcel.writeString(validity.name());
        }
        // writeSerializable encodes a null date itself, so the date gets no presence int.
        parcel.writeSerializable(this.selectedDate);
        VignetteType vignetteType = this.vignetteType;
        if (vignetteType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(vignetteType.name());
    }
}
