/*
 * Holds the parameters of a parking zone and passes them between Android components as a
 * Parcelable, with a helper that turns its day-type operating times into display text. Each nested
 * holder (zone codes, vehicle categories, zone outline coordinates) implements Parcelable itself.
 * The outer writeToParcel calls their writeToParcel inline, and the parcel constructor calls their
 * readFromParcel, so no class names are stored for them. Reading works only if the constructor
 * consumes values in exactly the order and shape that writeToParcel produced them.
 * getOperationHours reads only the work-day, free-day and holiday start and end strings.
 */
package hu.meldalio.shopping.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import hu.meldalio.shopping.R

/**
 * Every property is nullable. In the parcel format, null nested objects and Int values are marked
 * with a leading 0 flag, while strings rely on writeString accepting null.
 */
data class ZoneParams (
    val parkingOperatorName: String?,
    val city: String?,
    val color: String?,
    val zoneCodes: ZoneCode?,
    val operationStartTimeWorkDay: String?,
    val operationEndTimeWorkDay: String?,
    val availableVehicleCategory: VehicleCategory?,
    val minimumCost: Int?,
    val minimumLength: Int?,
    val maxParkingLength: Int?,
    val maxBillingLength: Int?,
    val zoneDimensions: ZoneDimension?,
    val operationStartTimeActualMotor: String?,
    val operationEndTimeActualMotor: String?,
    val operationStartTimeActualCar: String?,
    val operationEndTimeActualCar: String?,
    val operationStartTimeActualVan: String?,
    val operationEndTimeActualVan: String?,
    val operationStartTimeActualBus: String?,
    val operationEndTimeActualBus: String?,
    val operationStartTimeActualTruck: String?,
    val operationEndTimeActualTruck: String?,
    val operationStartTimeFreeDay: String?,
    val operationEndTimeFreeDay: String?,
    val operationStartTimeHolidayDay: String?,
    val operationEndTimeHolidayDay: String?

    ) : Parcelable {
    /**
     * Arguments must stay in the same order as the writes in writeToParcel. For each flagged value
     * the flag Int is read first, and the payload is read only when the flag is non-zero, matching
     * the writer, which writes no payload after a 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ZoneCode.readFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else VehicleCategory.readFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ZoneDimension.readFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Wraps the zone code strings; its parcel form is just the string list, with no count or flag
     * of its own.
     */
    data class ZoneCode(val zoneCode: List<String>) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(zoneCode)
        }

        companion object CREATOR : Parcelable.Creator<ZoneCode> {
            fun readFromParcel(parcel: Parcel): ZoneCode {
                // createStringArrayList reads back the list written by writeStringList;
                // writeToParcel here only ever writes the non-null zoneCode list.
                return ZoneCode(parcel.createStringArrayList()!!)
            }

            override fun createFromParcel(parcel: Parcel): ZoneCode {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<ZoneCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This nested class shadows the top-level hu.meldalio.shopping.models.VehicleCategory, so the
     * element type has to be fully qualified.
     */
    data class VehicleCategory(val category: List<hu.meldalio.shopping.models.VehicleCategory>) : Parcelable {
        /**
         * Reads the count written by writeToParcel, then that many names, turning each back into a
         * top-level VehicleCategory with valueOf.
         */
        constructor(parcel: Parcel) : this(
            ArrayList<hu.meldalio.shopping.models.VehicleCategory>().apply {
                repeat(parcel.readInt()) {
                    add(hu.meldalio.shopping.models.VehicleCategory.valueOf(parcel.readString()!!))
                }
            }
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Size first, then each element's name as a string; for example, two categories give
            // the Int 2 followed by two strings.
            parcel.writeInt(category.size)
            category.forEach { p -> parcel.writeString(p.name) }
        }

        companion object CREATOR : Parcelable.Creator<VehicleCategory> {
            fun readFromParcel(parcel: Parcel): VehicleCategory {
                return VehicleCategory(parcel)
            }

            override fun createFromParcel(parcel: Parcel): VehicleCategory {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<VehicleCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ZoneDimension(val dimension: List<GpsCoord>) : Parcelable {
        constructor(parcel: Parcel) : this(
            ArrayList<GpsCoord>().apply {
                // Each coordinate group is read with GpsCoord.readFromParcel, matching the inline
                // GpsCoord.writeToParcel used by writeToParcel below.
                repeat(parcel.readInt()) { add(GpsCoord.readFromParcel(parcel)) }
            }
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dimension.size)
            // The nested writeToParcel writes no class name, so the reader must already know the
            // element type, which it does by calling GpsCoord.readFromParcel directly.
            dimension.forEach { p -> p.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<ZoneDimension> {
            fun readFromParcel(parcel: Parcel): ZoneDimension {
                return ZoneDimension(parcel)
            }

            override fun createFromParcel(parcel: Parcel): ZoneDimension {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<ZoneDimension?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a list of LatLong points; a ZoneDimension holds a list of these, so the zone outline
     * is a list of point lists.
     */
    data class GpsCoord(val gpsCoord: List<LatLong>) : Parcelable {
        constructor(parcel: Parcel) : this(
            ArrayList<LatLong>().apply {
                // readParcelable reads the class name that writeParcelable stored and needs this
                // class loader to resolve LatLong; the !! rejects a null entry.
                repeat(parcel.readInt()) { add(parcel.readParcelable(GpsCoord::class.java.classLoader)!!) }
            }
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(gpsCoord.size)
            // Unlike the nested types in this class, writeParcelable stores each LatLong together
            // with its class name.
            gpsCoord.forEach { p -> parcel.writeParcelable(p, flags) }
        }

        companion object CREATOR : Parcelable.Creator<GpsCoord> {
            fun readFromParcel(parcel: Parcel): GpsCoord {
                return GpsCoord(parcel)
            }

            override fun createFromParcel(parcel: Parcel): GpsCoord {
                return readFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<GpsCoord?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is three strings, flagged zone codes, two work-day strings, flagged categories,
     * four flagged Ints, flagged dimensions, then fourteen strings; the parcel constructor reads
     * the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkingOperatorName)
        parcel.writeString(city)
        parcel.writeString(color)
        // A flag of 1 means the object's own fields follow directly; 0 means nothing follows for
        // this field.
        if (zoneCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zoneCodes.writeToParcel(parcel, flags)
        }
        parcel.writeString(operationStartTimeWorkDay)
        parcel.writeString(operationEndTimeWorkDay)
        if (availableVehicleCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availableVehicleCategory.writeToParcel(parcel, flags)
        }
        if (minimumCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast of the val to Int lets the value follow its flag, so a minimumCost of
            // 300 is stored as 1 then 300.
            parcel.writeInt(minimumCost)
        }
        if (minimumLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumLength)
        }
        if (maxParkingLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxParkingLength)
        }
        if (maxBillingLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxBillingLength)
        }
        if (zoneDimensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zoneDimensions.writeToParcel(parcel, flags)
        }
        parcel.writeString(operationStartTimeActualMotor)
        parcel.writeString(operationEndTimeActualMotor)
        parcel.writeString(operationStartTimeActualCar)
        parcel.writeString(operationEndTimeActualCar)
        parcel.writeString(operationStartTimeActualVan)
        parcel.writeString(operationEndTimeActualVan)
        parcel.writeString(operationStartTimeActualBus)
        parcel.writeString(operationEndTimeActualBus)
        parcel.writeString(operationStartTimeActualTruck)
        parcel.writeString(operationEndTimeActualTruck)
        parcel.writeString(operationStartTimeFreeDay)
        parcel.writeString(operationEndTimeFreeDay)
        parcel.writeString(operationStartTimeHolidayDay)
        parcel.writeString(operationEndTimeHolidayDay)
    }

    /**
     * Android's unparceling finds this companion through the CREATOR name and builds the object
     * with the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ZoneParams> {
        override fun createFromParcel(parcel: Parcel): ZoneParams {
            return ZoneParams(parcel)
        }

        override fun newArray(size: Int): Array<ZoneParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null times become empty strings, and blank start and end together mean that day type has no
     * hours. Each later matching branch overwrites newString, so the branch order decides the
     * text.
     */
    fun getOperationHours(context: Context): String{
        var newString = ""

        val workDayStart = operationStartTimeWorkDay ?: ""
        val freeDayStart = operationStartTimeFreeDay ?: ""
        val workDayEnd = operationEndTimeWorkDay ?: ""
        val freeDayEnd = operationEndTimeFreeDay ?: ""
        var holidayDayStart = operationStartTimeHolidayDay ?: ""
        var holidayDayEnd = operationEndTimeHolidayDay ?: ""

        // True only when both holiday times are blank; for example, null and "" both count as
        // missing.
        val holidayStartEnd = (holidayDayStart.isBlank() && holidayDayEnd.isBlank())

        val freeDayStartEnd = (freeDayStart.isBlank() && freeDayEnd.isBlank())

        // The comparison is exact and case-sensitive, so "8:00" and "08:00" count as different
        // times.
        val workDayFreeDaySame = (workDayStart.equals(freeDayStart) && workDayEnd.equals(freeDayEnd))
        val workDayHolidayDaySame = (workDayStart.equals(holidayDayStart) && workDayEnd.equals(holidayDayEnd))
        val freeDayHolidayDaySame = (freeDayStart.equals(holidayDayStart) && freeDayEnd.equals(holidayDayEnd))

        // workday and freeday same, no holiday hours
        if(workDayFreeDaySame&&holidayStartEnd) {
            // Example: work day and free day both 08:00 to 18:00, with no holiday times, set text
            // only here, giving the all-days line with 08:00 and 18:00.
            newString = context.getString(R.string.operation_hours_all,workDayStart,workDayEnd )
        }
        // workday and freeday same, holiday separate
        if(workDayFreeDaySame && !holidayStartEnd && !workDayHolidayDaySame){
            // The workDayHolidayDaySame check keeps this branch from firing when the holiday hours
            // equal the shared hours; that case is handled by the every-day branch below.
            newString = context.getString(R.string.operation_hours_all,workDayStart,workDayEnd ) +
                    "\n"  + context.getString(R.string.operation_hours_holiday, holidayDayStart, holidayDayEnd)

        }
        // freeday and holiday = workday
        if (workDayFreeDaySame && workDayHolidayDaySame) {
            // Reached when all three pairs match, for example each 08:00 to 18:00. When all six
            // times are blank, the first branch also matched, and this one overwrites its text.
            newString = context.getString(R.string.operation_hours_every_day, workDayStart, workDayEnd)

        }
        // workday and freeday separate
        if(freeDayHolidayDaySame && !workDayFreeDaySame) {
            //freeday and holiday same
            newString = context.getString(R.string.operation_hours_workdays, workDayStart, workDayEnd) +
                    "\n" + context.getString(R.string.operation_hours_free_and_holiday, freeDayStart, freeDayEnd)
        }

        // workday and freeday separate, no holiday hours
        if(!workDayFreeDaySame && holidayStartEnd){
            // Example: work day 08:00 to 18:00 and free day 08:00 to 12:00, with no holiday times,
            // land here, giving a work-day line and a free-day line.
            newString = context.getString(R.string.operation_hours_workdays, workDayStart, workDayEnd) +
                    "\n" + context.getString(R.string.operation_hours_freeday, freeDayStart, freeDayEnd)
        }
        // workday and holiday and freeday separate
        if (!workDayFreeDaySame && !holidayStartEnd && !freeDayHolidayDaySame) {
            // Only the free-day and holiday comparison is checked here, so holiday hours equal to
            // the work-day hours still get their own third line.
            newString = context.getString(R.string.operation_hours_workdays, workDayStart, workDayEnd) +
                    "\n" + context.getString(R.string.operation_hours_freeday, freeDayStart, freeDayEnd) +
                    "\n" + context.getString(R.string.operation_hours_holiday, holidayDayStart, holidayDayEnd)
        }
        // no freeday and holiday hours, only workday
        if(freeDayStartEnd && holidayStartEnd) {
            // Returns at once, discarding newString. For example, work day 08:00 to 18:00 with
            // blank free-day and holiday times first gets two lines from an earlier branch, and
            // this replaces them with the single work-day line.
            return context.getString(R.string.operation_hours_workdays,workDayStart, workDayEnd)
        }

        // Holds the text from the last branch that matched.
        return newString

    }
}
