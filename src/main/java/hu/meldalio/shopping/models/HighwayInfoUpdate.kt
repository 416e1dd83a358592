/*
 * Wraps highway info with the day it was stored and keeps it as JSON in app preferences under one
 * fixed key, where get reads it back and set writes it.
 */
package hu.meldalio.shopping.models

import app.support.AppPrefs
import com.google.gson.JsonSyntaxException
import java.time.LocalDate

data class HighwayInfoUpdate(
    val highwayInfo: HighwayInfo?,
    var lastUpdate: LocalDate?) {

    /**
     * This constructor stamps today's date, so a freshly built update counts as valid.
     */
    constructor(highwayInfo: HighwayInfo) : this(highwayInfo, null) {
        val date = LocalDate.now()
        this.lastUpdate = LocalDate.of(date.year, date.month, date.dayOfMonth)
    }

    fun valid() : Boolean {
       val date = LocalDate.now()
        var dd = LocalDate.of(date.year, date.month, date.dayOfMonth)
        // An update is valid only on or after its stored day: one stamped yesterday fails, while
        // one stamped today passes.
        return (highwayInfo != null && lastUpdate != null && !lastUpdate?.isBefore(dd)!!)
    }

    companion object {
        fun get() : HighwayInfoUpdate? {
            val gson = AppPrefs.gson
            return try {
                val json = AppPrefs.getString("highway-info-update")
                if (json != null) gson.fromJson(json, HighwayInfoUpdate::class.java) else null
            } catch (e : JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }

        fun set(value : HighwayInfoUpdate) : HighwayInfoUpdate {
            val gson = AppPrefs.gson
            val json = gson.toJson(value)
            AppPrefs.putString("highway-info-update", json)
            return value
        }
    }
}
