/*
 * Lets a BroadcastReceiver run suspend work after onReceive returns, finishing its PendingResult
 * when that work ends.
 */
package hu.meldalio.shopping.utils

import android.content.BroadcastReceiver
import f5.H_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.goAsync(block: suspend CoroutineScope.() -> Unit, pendingResult: BroadcastReceiver.PendingResult) {
    try {
        block()
    } finally {
        // Sits in finally, so the broadcast is finished even if block throws or is cancelled.
        pendingResult.finish()
    }
}

fun BroadcastReceiver.launchWithPendingResult(block: suspend CoroutineScope.() -> Unit) {
    val pendingResult = goAsync()
    H_2.s.launch(EmptyCoroutineContext) { goAsync(block, pendingResult) }
}
