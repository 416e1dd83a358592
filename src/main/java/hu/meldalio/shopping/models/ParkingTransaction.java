/*
 * Holds one parking transaction as an immutable value: an msisdn string, two identifiers, start
 * and end dates, and optional parking details and cost info. It can be passed between Android
 * components as a Parcel. Every status check reads through the optional ParkingDetails and returns
 * false when any link is missing, and isOngoingNormalParking combines four of those checks.
 * writeToParcel and Creator.createFromParcel share one field order, using int presence flags for
 * nullable objects, so a new field must be written and read at the same position.
 */
package hu.meldalio.shopping.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public final class ParkingTransaction implements Parcelable, Serializable {

    private final ParkingCostInfo costInfo;
    private final Long corsisId;
    private final String msisdn;
    private final ParkingDetails parkingDetails;
    private final String nmfrId;
    private final Date trxEnd;
    private final Date trxStart;

    /**
     * Android's Parcelable contract looks this static field up by the name CREATOR to rebuild
     * instances, so it must stay public and static under that name.
     */
    public static final Parcelable.Creator<ParkingTransaction> CREATOR = new Creator();

    public ParkingTransaction(String msisdn, Long corsisId, String nmfrId, Date trxStart, Date trxEnd, ParkingDetails parkingDetails, ParkingCostInfo costInfo) {
        this.msisdn = msisdn;
        this.corsisId = corsisId;
        this.nmfrId = nmfrId;
        this.trxStart = trxStart;
        this.trxEnd = trxEnd;
        this.parkingDetails = parkingDetails;
        this.costInfo = costInfo;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final Long getCorsisId() {
        return this.corsisId;
    }

    public final ParkingCostInfo getCostInfo() {
        return this.costInfo;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getNmfrId() {
        return this.nmfrId;
    }

    public final ParkingDetails getParkingDetails() {
        return this.parkingDetails;
    }

    public final Date getTrxEnd() {
        return this.trxEnd;
    }

    public final Date getTrxStart() {
        return this.trxStart;
    }

    /**
     * True only when details exist and their status is CANCELLED. Null details or any other status
     * give false.
     */
    public final boolean isCancelled() {
        ParkingDetails parkingDetails;
        return (this.parkingDetails == null || (parkingDetails = this.parkingDetails) == null || parkingDetails.getStatus() != ParkingStatus.CANCELLED) ? false : true;
    }

    /**
     * Walks from the details to the zone info to fixedTicketZone, unboxing the Boolean only when
     * it is present, so a missing link at any level gives false rather than a
     * NullPointerException.
     */
    public final boolean isDaily() {
        ParkingDetails parkingDetails = this.parkingDetails;
        if (parkingDetails != null) {
            ZoneInfo zoneInfo = parkingDetails.getZoneInfo();
            if (zoneInfo != null) {
                Boolean fixedTicketZone = zoneInfo.isFixedTicketZone();
                if (fixedTicketZone != null) {
                    return fixedTicketZone.booleanValue();
                }
            }
        }
        return false;
    }

    // Same vehicle (license plate) in the same zone
    public final boolean isEqualTo(ParkingTransaction parkingTransaction) {
        ParkingDetails parkingDetails;
        ParkingDetails parkingDetails2;
        // A null argument is handled like a transaction without details, so its plate and zone
        // code both become null.
        if (parkingTransaction != null) {
            parkingDetails = parkingTransaction.parkingDetails;
        } else {
            parkingDetails = null;
        }
        Vehicle otherVehicle;
        String otherPlate = (parkingDetails == null || (otherVehicle = parkingDetails.getVehicle()) == null) ? null : otherVehicle.getLicensePlateNumber();
        ParkingDetails parkingDetails3 = this.parkingDetails;
        Vehicle ownVehicle;
        String ownPlate = (parkingDetails3 == null || (ownVehicle = parkingDetails3.getVehicle()) == null) ? null : ownVehicle.getLicensePlateNumber();
        ZoneInfo otherZoneInfo;
        ZoneInfo ownZoneInfo;
        // Objects.equals counts two nulls as equal. For example, a null argument matches this
        // object when this one also has neither a plate nor a zone code.
        if (Objects.equals(otherPlate, ownPlate) && Objects.equals((parkingDetails == null || (otherZoneInfo = parkingDetails.getZoneInfo()) == null) ? null : otherZoneInfo.getZoneCode(), ((parkingDetails2 = this.parkingDetails) == null || (ownZoneInfo = parkingDetails2.getZoneInfo()) == null) ? null : ownZoneInfo.getZoneCode())) {
            return true;
        }
        return false;
    }

    /**
     * Daily parkings are judged only by expectedEndTime. Others count as expired when either
     * expectedEndTime or endTime is before now. For example, with expectedEndTime null and endTime
     * five minutes ago, a daily parking gives false and a non-daily one gives true.
     */
    public final boolean isExpired() {
        Date expectedEndTime;
        if (isDaily()) {
            ParkingDetails parkingDetails = this.parkingDetails;
            if ((parkingDetails == null || (expectedEndTime = parkingDetails.getExpectedEndTime()) == null || !expectedEndTime.before(new Date())) ? false : true) {
                return true;
            }
            return false;
        }
        ParkingDetails parkingDetails2 = this.parkingDetails;
        if ((parkingDetails2 == null || (expectedEndTime = parkingDetails2.getExpectedEndTime()) == null || !expectedEndTime.before(new Date())) ? false : true) {
            return true;
        }
        ParkingDetails parkingDetails3 = this.parkingDetails;
        Date endTime;
        if (parkingDetails3 == null || (endTime = parkingDetails3.getEndTime()) == null || !endTime.before(new Date())) {
            return false;
        }
        return true;
    }

    /**
     * True only when the start time lies strictly after now. A missing start, or one at or before
     * now, gives false.
     */
    public final boolean isInscribed() {
        ParkingDetails parkingDetails = this.parkingDetails;
        Date startTime;
        if ((parkingDetails == null || (startTime = parkingDetails.getStartTime()) == null || !startTime.after(new Date())) ? false : true) {
            return true;
        }
        return false;
    }

    /**
     * Missing details or zone info yield null, which never equals OFFSITE, so the result is false.
     */
    public final boolean isOffsite() {
        ParkingDetails parkingDetails2 = this.parkingDetails;
        ZoneInfo zoneInfo;
        return ((parkingDetails2 == null || (zoneInfo = parkingDetails2.getZoneInfo()) == null) ? null : zoneInfo.getZoneType()) == ZoneType.OFFSITE;
    }

    /**
     * Each check returns false on missing data, so a transaction with null details counts as
     * ongoing.
     */
    public final boolean isOngoingNormalParking() {
        if (!isExpired() && !isOffsite() && !isCancelled() && !isStopped()) {
            return true;
        }
        return false;
    }

    public final boolean isStopped() {
        ParkingDetails parkingDetails;
        return (this.parkingDetails == null || (parkingDetails = this.parkingDetails) == null || parkingDetails.getStatus() != ParkingStatus.STOPPED) ? false : true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msisdn);
        // A presence int comes before each nullable object. A null corsisId writes just 0, while
        // 42 writes 1 and then 42L.
        if (this.corsisId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.corsisId.longValue());
        }
        dest.writeString(this.nmfrId);
        // Dates go through writeSerializable, which also carries null without a separate flag.
        dest.writeSerializable(this.trxStart);
        dest.writeSerializable(this.trxEnd);
        if (this.parkingDetails == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.parkingDetails.writeToParcel(dest, flags);
        }
        if (this.costInfo == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        this.costInfo.writeToParcel(dest, flags);
    }

    public static final class Creator implements Parcelable.Creator<ParkingTransaction> {
        @Override // android.os.Parcelable.Creator
        public final ParkingTransaction createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, so the reads follow the write
            // order, and each presence int is consumed before the value it guards.
            return new ParkingTransaction(parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (ParkingDetails) (parcel.readInt() == 0 ? null : ParkingDetails.CREATOR.createFromParcel(parcel)), (ParkingCostInfo) (parcel.readInt() == 0 ? null : ParkingCostInfo.CREATOR.createFromParcel(parcel)));
        }

        @Override // android.os.Parcelable.Creator
        public final ParkingTransaction[] newArray(int size) {
            return new ParkingTransaction[size];
        }
    }
}
