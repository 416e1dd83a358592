/*
 * Makes a vignette record Parcelable so it can be passed between Android components. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order: the number, then both
 * dates as serializable values, then vehicle, category and type. Each of those last three sits
 * behind an int flag, where 0 means null. Enums are written by name and restored with valueOf.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HighwayVignette(val vignetteNumber: String?,
                           val validityStart: Date?,
                           val validityEnd: Date?,
                           val vehicle: Vehicle?,
                           val vignetteCategory: VignetteCategory?,
                           val vignetteType: VignetteType?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighwayVignette> = Creator()
    }

    class Creator : Parcelable.Creator<HighwayVignette> {
        override fun createFromParcel(input: Parcel): HighwayVignette {
            return HighwayVignette(
                    vignetteNumber = input.readString(),
                    validityStart = input.readSerializable() as Date?,
                    validityEnd = input.readSerializable() as Date?,
                    vehicle = if (input.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(input),
                    vignetteCategory = if (input.readInt() == 0) null else VignetteCategory.valueOf(input.readString()!!),
                    vignetteType = if (input.readInt() == 0) null else VignetteType.valueOf(input.readString()!!)
                   )
        }

        override fun newArray(size: Int): Array<HighwayVignette?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(vignetteNumber)
            writeSerializable(validityStart)
            writeSerializable(validityEnd)
            // The flag comes before the payload, and createFromParcel reads it first to decide
            // whether to read more.
            writeInt(if (vehicle == null) 0 else 1)
            if (vehicle != null)
                vehicle.writeToParcel(this, flags)
            writeInt(if (vignetteCategory == null) 0 else 1)
            if (vignetteCategory != null)
                writeString(vignetteCategory.name)
            writeInt(if (vignetteType == null) 0 else 1)
            if (vignetteType != null)
                writeString(vignetteType.name)
        }
    }

    override fun describeContents(): Int = 0
}
