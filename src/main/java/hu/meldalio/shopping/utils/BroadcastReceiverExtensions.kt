package hu.meldalio.shopping.utils

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * finish() runs even when block throws or is cancelled.
 */
suspend fun CoroutineScope.goAsync(block: suspend CoroutineScope.() -> Unit, pendingResult: BroadcastReceiver.PendingResult) {
    try {
        block()
    } finally {
        pendingResult.finish()
    }
}
