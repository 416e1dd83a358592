/*
 * Holds three user toggles: car tracking, Bluetooth notifications and recurring parking SMS.
 */
package hu.meldalio.shopping.models

data class ParkingSettings(val isCarTrackingEnabled: Boolean,
                           val isBluetoothNotificationEnabled: Boolean,
                           val isRecurringParkingSMSRequested: Boolean)
