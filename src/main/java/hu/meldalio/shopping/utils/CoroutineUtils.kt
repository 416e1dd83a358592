/*
 * Small helpers that start coroutines, one tied to a view's window attachment and one on a new
 * main-thread scope.
 */
package hu.meldalio.shopping.utils

import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun attachedStateScope(view: View, block: suspend () -> Unit) {
    val listener = AttachedStateScopeListener(view, view, block)
    // An already attached view would never fire the attach callback, so the listener is invoked
    // directly.
    if (view.isAttachedToWindow) {
        listener.onViewAttachedToWindow(view)
    } else {
        view.addOnAttachStateChangeListener(listener)
    }
}

fun mainScope(block: suspend () -> Unit) {
    MainScope().launch {
        block()
    }
}
