/*
 * Parcelable and Serializable record of one parking session: a status, four timestamps, a vehicle,
 * a finished flag, a length, a zone and a recurring flag, each held as a nullable reference.
 * writeToParcel writes the ten fields in a fixed order, and Creator.createFromParcel reads them
 * back in the constructor's argument order, which is the same. Every field other than the Dates is
 * preceded by a presence int, 1 for a value and 0 for null, while the Dates rely on
 * writeSerializable. Vehicle and ZoneInfo delegate to their own parcel writers and CREATORs, so
 * their layouts become part of this one.
 */
package hu.meldalio.shopping.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public final class ParkingDetails implements Parcelable, Serializable {
    public static final android.os.Parcelable.Creator<hu.meldalio.shopping.models.ParkingDetails> CREATOR = new Creator();
    private final Date chargeEndTime;
    private final Date endTime;
    private final Date expectedEndTime;
    private final Boolean finished;
    private final Boolean isRecurring;
    private final Integer length;
    private final Date startTime;
    private final ParkingStatus status;
    private final Vehicle vehicle;
    private final ZoneInfo zoneInfo;

    public static final class Creator implements android.os.Parcelable.Creator<ParkingDetails> {
        @Override
        public final hu.meldalio.shopping.models.ParkingDetails createFromParcel(Parcel parcel) {
            // Reads run left to right through the constructor arguments: the status flag and name,
            // the four Dates, then vehicle, finished, length, zoneInfo and isRecurring, each after
            // its presence int. A Boolean comes back from a second int where any nonzero value
            // means true, so the ints 1, 0 give Boolean.FALSE while a single leading 0 gives null.
            return new hu.meldalio.shopping.models.ParkingDetails(parcel.readInt() == 0 ? null : ParkingStatus.valueOf(parcel.readString()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Vehicle.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : ZoneInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        @Override
        public final hu.meldalio.shopping.models.ParkingDetails[] newArray(int size) {
            return new hu.meldalio.shopping.models.ParkingDetails[size];
        }
    }

    /**
     * Parameter order matches the parcel layout that createFromParcel relies on, so reordering the
     * parameters means reordering the reads too.
     */
    public ParkingDetails(ParkingStatus status, Date startTime, Date endTime, Date expectedEndTime, Date chargeEndTime, Vehicle vehicle, Boolean finished, Integer length, ZoneInfo zoneInfo, Boolean isRecurring) {
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expectedEndTime = expectedEndTime;
        this.chargeEndTime = chargeEndTime;
        this.vehicle = vehicle;
        this.finished = finished;
        this.length = length;
        this.zoneInfo = zoneInfo;
        this.isRecurring = isRecurring;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Date getChargeEndTime() {
        return this.chargeEndTime;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final Date getExpectedEndTime() {
        return this.expectedEndTime;
    }

    public final Boolean getFinished() {
        return this.finished;
    }

    public final Integer getLength() {
        return this.length;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final ParkingStatus getStatus() {
        return this.status;
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    public final ZoneInfo getZoneInfo() {
        return this.zoneInfo;
    }

    /**
     * May return null, so unboxing the result straight to boolean can throw NullPointerException.
     */
    public final Boolean isRecurring() {
        return this.isRecurring;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParkingStatus parkingStatus = this.status;
        if (parkingStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(parkingStatus.name());
        }
        // The Dates skip the presence int because writeSerializable encodes null itself.
        parcel.writeSerializable(this.startTime);
        parcel.writeSerializable(this.endTime);
        parcel.writeSerializable(this.expectedEndTime);
        parcel.writeSerializable(this.chargeEndTime);
        Vehicle vehicle = this.vehicle;
        if (vehicle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Vehicle writes its own fields at this point, and Vehicle.CREATOR must read exactly
            // what it writes or every later field shifts.
            vehicle.writeToParcel(parcel, flags);
        }
        Boolean finished = this.finished;
        if (finished == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A Boolean takes two ints, a presence flag and then 1 or 0, because a single int
            // cannot also represent null.
            parcel.writeInt(finished.booleanValue() ? 1 : 0);
        }
        Integer length = this.length;
        if (length == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(length.intValue());
        }
        ZoneInfo zoneInfo = this.zoneInfo;
        if (zoneInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            zoneInfo.writeToParcel(parcel, flags);
        }
        Boolean recurring = this.isRecurring;
        if (recurring == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(recurring.booleanValue() ? 1 : 0);
    }
}
