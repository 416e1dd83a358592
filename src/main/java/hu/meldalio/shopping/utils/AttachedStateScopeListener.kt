/*
 * Runs a suspend block once a view is attached to a window. The block runs in the view tree's
 * lifecycle scope or, when there is no lifecycle owner, in the application scope from
 * CoroutineUtils.
 */
package hu.meldalio.shopping.utils

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.k_2
import hu.meldalio.shopping.utils.CoroutineUtils.scope as ApplicationScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AttachedStateScopeListener(
    private val host: View,
    private val view: View,
    private val block: suspend () -> Unit,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(attachedView: View) {
        // Unregistering first makes the block start at most once per listener, even if the host is
        // attached again later.
        host.removeOnAttachStateChangeListener(this)
        val lifecycleOwner = ViewTreeLifecycleOwner.get(view)

        val scope: CoroutineScope = lifecycleOwner?.lifecycleScope ?: ApplicationScope

        scope.launch {
            // tie this coroutine scope to the view's attached state
            if (!view.isAttachedToWindow) {
                this.cancel()
            } else {
                view.addOnAttachStateChangeListener(k_2(2, view, this))
            }
            block()
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
