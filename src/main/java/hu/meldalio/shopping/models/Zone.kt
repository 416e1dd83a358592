/*
 * Describes a zone as a ParkingSearchResult and lets it travel in a Parcel. writeToParcel writes
 * the fields in declaration order, and the private constructor reads them back in that same order,
 * so the two must change together. Nullable numbers, booleans and the enum get a presence int
 * first; the two strings rely on Parcel's own null handling. ZoneParams goes last, through its own
 * parcel code.
 */
package hu.meldalio.shopping.models

import android.os.Parcel
import android.os.Parcelable

data class Zone(
    val zoneName: String?,
    val zoneTarif: Double?,
    val isEstimatedTarif: Boolean?,
    val isFixTicketZone: Boolean?,
    val zoneType: ZoneType?,
    val id: String?,
    val zoneTarifBus: Double?,
    val zoneTarifVan: Double?,
    val zoneTarifTruck: Double?,
    val zoneTarifMotor: Double?,
    val zoneParams: ZoneParams
) : ParkingSearchResult, Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(source: Parcel) : this(
        source.readString(),
        if(source.readInt()==0) null else source.readDouble(),
        if(source.readInt()==0) null else source.readInt()!=0,
        if(source.readInt()==0) null else source.readInt()!=0,
        if(source.readInt()==0) null else ZoneType.valueOf(source.readString()!!),
        source.readString(),
        if(source.readInt()==0) null else source.readDouble(),
        if(source.readInt()==0) null else source.readDouble(),
        if(source.readInt()==0) null else source.readDouble(),
        if(source.readInt()==0) null else source.readDouble(),
        ZoneParams.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zoneName)
        // For example, a zoneTarif of 250.0 writes int 1 and then double 250.0, while null writes
        // only int 0, so the reader skips the double.
        if(zoneTarif==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(zoneTarif)}
        // After the flag, a boolean becomes an int: true is 1 and false is 0. The reader treats
        // any non-zero value as true.
        if(isEstimatedTarif==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(if(isEstimatedTarif) 1 else 0)}
        if(isFixTicketZone==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(if(isFixTicketZone) 1 else 0)}
        // The enum travels by its constant name and is read back with valueOf, so a name missing
        // from ZoneType throws on read.
        if(zoneType==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeString(zoneType.name)}
        dest.writeString(id)
        if(zoneTarifBus==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(zoneTarifBus)}
        if(zoneTarifVan==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(zoneTarifVan)}
        if(zoneTarifTruck==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(zoneTarifTruck)}
        if(zoneTarifMotor==null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(zoneTarifMotor)}
        zoneParams.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<Zone> {
        override fun createFromParcel(source: Parcel) = Zone(source)
        override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = Creator()
    }
}
