package app.flow

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.model.WatchedItem
import app.state.ObservedState
import app.state.StateListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to target; kind selects what emit does: 0 filters window layouts, 1 calls a
 * listener, any other value runs an action and then forwards.
 */
class TransformCollector<T> : FlowCollector<T> {
    val target: Any?
    val transform: Any?
    val kind: Int

    constructor(
        target: FlowCollector<Any?>,
        transform: suspend (T) -> Unit
    ) {
        // This typed constructor always selects the action-then-forward path.
        this.kind = 2
        this.target = target
        this.transform = transform
    }

    constructor(
        target: Any?,
        kind: Int,
        transform: Any?
    ) {
        this.kind = kind
        this.target = target
        this.transform = transform
    }

    override suspend fun emit(value: T) {
        when (kind) {
            // Passes on the first folding feature of each layout; layouts without one are skipped.
            0 -> {
                val features = (value as WindowLayoutInfo).displayFeatures
                // Only the first folding feature is forwarded; any later ones in the same layout
                // are dropped.
                val fold = features.firstOrNull { it is FoldingFeature } as? FoldingFeature
                if (fold != null) {
                    (target as FlowCollector<Any?>).emit(fold)
                }
            }
            // Reports each new state to the listener together with the stored item.
            1 -> {
                // Here target holds the listener and transform the stored item, not a collector
                // and an action.
                val state = value as ObservedState
                (target as StateListener).onStateChanged(transform as WatchedItem, state)
            }
            // Runs the action on the value, then forwards it unchanged.
            else -> {
                val suspendTransform = transform as suspend (T) -> Unit
                // Target sees the value only after the action returns; if the action throws, the
                // value is not emitted.
                suspendTransform.invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }
        }
    }
}
