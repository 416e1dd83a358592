package hu.meldalio.shopping.utils

import android.util.Log

/**
 * Logs the receiver at debug level under the given label, e.g. Thread.currentThread().id.log("waiting...").
 */
fun Any?.log(label: String) {
    Log.d(label, toString())
}
