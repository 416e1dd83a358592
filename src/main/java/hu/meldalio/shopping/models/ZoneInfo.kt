/*
 * Describes a fare zone, with every field nullable. Gson can build it from JSON, Android can pass
 * it between components as a Parcelable, and Java can serialize it. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in one fixed order. Each nullable Boolean, enum
 * and Double is preceded by a presence flag.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two Boolean properties take their JSON keys from SerializedName, so Gson reads estimatedTarif
 * and fixTicketZone into them.
 */
data class ZoneInfo(val zoneName: String?,
                    val zoneTarif: String?,
                    @SerializedName("estimatedTarif")
                    val isEstimatedTarif: Boolean?,
                    @SerializedName("fixTicketZone")
                    val isFixedTicketZone: Boolean?,
                    val zoneType: ZoneType?,
                    val zoneCode: String?,
                    val zoneTarifMultiplier: Double?,
                    val city: String?) : Parcelable, Serializable {
    /**
     * The order here must match createFromParcel field by field, because moving one write shifts
     * every later read. Strings are written without a flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zoneName)
        dest.writeString(zoneTarif)
        // Nullable values are written as a presence flag followed by the value
        if (isEstimatedTarif == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A true value is written as 1 then 1, false as 1 then 0, and null as a single 0.
            dest.writeInt(if (isEstimatedTarif) 1 else 0)
        }
        if (isFixedTicketZone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFixedTicketZone) 1 else 0)
        }
        if (zoneType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is stored and restored with ZoneType.valueOf, so it must still
            // match a constant when read.
            dest.writeString(zoneType.name)
        }
        dest.writeString(zoneCode)
        if (zoneTarifMultiplier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(zoneTarifMultiplier)
        }
        dest.writeString(city)
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ZoneInfo> {
        /**
         * A flag of 0 means no value follows, so reading continues directly with the next field.
         */
        override fun createFromParcel(parcel: Parcel) =
                ZoneInfo(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else ZoneType.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readDouble() else null,
                        parcel.readString()
                )


        override fun newArray(size: Int): Array<ZoneInfo?> {
            return arrayOfNulls(size)
        }
    }
}
