/*
 * Carries a vignette purchase transaction between Android components as a Parcelable, nesting the
 * vignette and its cost details. The field order in writeToParcel must match createFromParcel
 * exactly: msisdn, the flagged corsisId, nmfrId, the two dates, then the flagged vignette and the
 * flagged cost info. A flag of 0 means null, and 1 means the value follows.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Extended vignette entity containing data from transaction.
 *
 * @property corsisId The Corsis ID of the transaction
 * @property nmfrId The NMFR ID of the transaction
 * @property trxStart The starting date of the transaction
 * @property trxEnd The ending date of the transaction
 */

data class HighwayVignetteTransaction(val msisdn: String?,
                                      val corsisId: Long?,
                                      val nmfrId: String?,
                                      val trxStart: Date?,
                                      val trxEnd: Date?,
                                      val highwayVignette: HighwayVignette?,
                                      val costInfo: CostInfo?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighwayVignetteTransaction> = Creator()
    }

    class Creator : Parcelable.Creator<HighwayVignetteTransaction> {
        override fun createFromParcel(input: Parcel): HighwayVignetteTransaction {
            return HighwayVignetteTransaction(
                    msisdn = input.readString(),
                    corsisId = if (input.readInt() == 0) null else input.readLong(),
                    nmfrId = input.readString(),
                    trxStart = input.readSerializable() as Date?,
                    trxEnd = input.readSerializable() as Date?,
                    highwayVignette = if (input.readInt() == 0) null else HighwayVignette.CREATOR.createFromParcel(input),
                    costInfo = if (input.readInt() == 0) null else CostInfo.CREATOR.createFromParcel(input))
        }

        override fun newArray(size: Int): Array<HighwayVignetteTransaction?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msisdn)
        // Writing the flag before the value keeps the reader in step, and leaving it out would
        // shift every field after it.
        dest.writeInt(if (corsisId == null) 0 else 1)
        if (corsisId != null)
            dest.writeLong(corsisId)
        dest.writeString(nmfrId)
        dest.writeSerializable(trxStart)
        dest.writeSerializable(trxEnd)
        dest.writeInt(if (highwayVignette == null) 0 else 1)
        if (highwayVignette != null)
            // The flags value is passed on unchanged, so nested writes see the same context as
            // this one.
            highwayVignette.writeToParcel(dest, flags)
        dest.writeInt(if (costInfo == null) 0 else 1)
        if (costInfo != null)
            costInfo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0
}
