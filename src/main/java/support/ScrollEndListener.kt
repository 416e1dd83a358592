package support

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Tells the listener, on each scroll while the owner is started, whether the view is at its end.
 */
fun NestedScrollView.addScrollEndListener(owner: LifecycleOwner, listener: (Boolean) -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            listener(!view.canScrollVertically(1))
        }
    })
}
