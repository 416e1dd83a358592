/*
 * Wraps an upstream flow and picks at collect time, by kind, how values reach the collector. Kind
 * 0 keeps only folding features, kind 1 restarts the upstream through retryWhen, and any other
 * kind runs an action on each value before forwarding it. The transform is stored untyped and cast
 * to the shape its kind expects, so kind and transform must be passed together to match.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retryWhen

class RetryFlow : Flow<Any?> {
    val transform: Any?
    val upstream: Flow<Any?>
    val kind: Int

    constructor(
        upstream: Flow<Any?>,
        transform: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.transform = transform
        this.upstream = upstream
    }

    /**
     * Always sets kind 2, the per-value action path.
     */
    constructor(
        upstream: Flow<Any?>,
        transform: suspend (Any?) -> Unit
    ) {
        this.kind = 2
        this.transform = transform
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Keeps only the folding feature of each layout.
            0 -> {
                val upstream = upstream
                val targetFlow = TransformCollector<Any?>(collector, 0, transform)
                upstream.collect(targetFlow)
            }
            // Restarts the upstream after a failure while the predicate allows it.
            1 -> {
                val upstream = upstream
                // The handler gets the failure and the attempt count, starting at 0; returning
                // true collects the upstream again.
                val handler = transform as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                upstream.retryWhen(handler).collect(collector)
            }
            // Runs the action on each value before passing it on.
            else -> {
                val upstream = upstream
                val targetFlow = TransformCollector(collector, transform as suspend (Any?) -> Unit)
                upstream.collect(targetFlow)
            }
        }
    }
}
