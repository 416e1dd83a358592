package hu.meldalio.shopping.widgets

import android.util.Log

/**
 * Logs the receiver at debug level under the given label, e.g. data.toString().logIt("Fetch Result").
 */
fun Any?.logIt(label: String) {
    Log.d(label, toString())
}
