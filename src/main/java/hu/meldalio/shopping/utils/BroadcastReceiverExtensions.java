/*
 * Lets a BluetoothReceiver keep working after onReceive returns. goAsync() takes the broadcast's
 * PendingResult, which is handed with block to a BroadcastReceiverExtensionsKt$goAsync$1 passed to
 * a_2.c.
 */
package hu.meldalio.shopping.utils;

import V4.p_2;

import android.content.BroadcastReceiver;

import f5.H_2;

import hu.meldalio.shopping.receivers.BluetoothReceiver;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BroadcastReceiverExtensions {
    public static void launchWithPendingResult(BluetoothReceiver bluetoothReceiver, p_2 block) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.s;
        // goAsync is only meaningful while onReceive is running, so this must be called from
        // inside it.
        BroadcastReceiver.PendingResult goAsync = bluetoothReceiver.goAsync();
        kotlinx.coroutines.a_2.c(H_2.s, emptyCoroutineContext, null, new BroadcastReceiverExtensionsKt$goAsync$1(block, goAsync, null), 2);
    }
}
