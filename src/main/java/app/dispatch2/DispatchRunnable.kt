/*
 * Packs a task selector and up to three untyped arguments into one Runnable, so one class can
 * carry many unrelated deferred jobs to an executor or handler. Each constructor fixes kind and
 * stores its arguments in first, second and third. run then casts those fields back to the types
 * its branch expects, so a mismatch between kind and the stored arguments shows up as a failed
 * cast only when run executes. Kinds 3 and 5 come from the typed constructors; every other kind
 * must be set through the constructor that takes an explicit Int.
 */
package app.dispatch2

import actions.ParkingAction
import android.content.Intent
import android.view.View
import androidx.concurrent.futures.b_2
import androidx.fragment.app.SpecialEffectsController.Operation.State
import androidx.work.impl.a_2
import androidx.work.impl.d_2
import animation.FragmentAnimation
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.r1_2
import completion.Finisher
import emoji.ExecutorLoaderCallback
import emoji.FontMetadataLoader
import emoji.MetadataLoader
import execution.Listener
import execution.StartRequest
import factory.BackendFactory
import functions.Action
import holders.Holder
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity
import hu.meldalio.shopping.models.transport.SecretData
import hu.meldalio.shopping.models.transport.ValidationResponse
import ids.CompareUtils
import persistence.Dispatcher
import scheduling.EventScheduler
import startup.Initializer
import support.DialogBuilder
import support.RemoteServiceStub
import tasking.TaskRegistry
import tasks.Receiver
import tasks.ScheduleTask
import transition.Operation
import transition.Transition
import transition.TransitionInfo
import transport.EventInfo
import transport.JobInfo
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

/**
 * Runs one of several small tasks; [kind] selects the task and
 * [first], [second] and [third] hold its arguments.
 */
class DispatchRunnable : Runnable {
    /**
     * Set once at construction and read only by run. Any value outside 0 to 10 falls to the last
     * branch, which treats the arguments as a transition, a view and a transition info.
     */
    @JvmField
    val kind: Int
    /**
     * The meaning of first, second and third depends entirely on kind. They are nullable because
     * some branches accept a null argument, while others cast with as to a non-null type and fail
     * if the value is null.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(context: EventScheduler?, job: JobInfo?, eventPriority: ParkingAction?, callback: EventInfo?) {
        // Always kind 3, so run looks up the job's backend and schedules the event through the
        // scheduler.
        kind = 3
        first = context
        second = job
        third = callback
    }
    constructor(context: Any?, intent: Any?, finisher: Any?, i: Int) {
        // The caller supplies kind, so the arguments must match the order the chosen branch casts
        // them in; kind 2, for example, expects a receiver, an intent and a finisher.
        kind = i
        first = context
        second = intent
        third = finisher
    }
    constructor(context: AtomicBoolean?, completer: b_2<Any?>?, callable: Action?) {
        kind = 5
        first = context
        second = completer
        // The cast happens here, so an Action that is not also a Lambda fails at construction
        // rather than in run.
        third = callable as Lambda<*>?
    }

    override fun run() {
        when (kind) {
            0 -> {
                val call = (first as DialogBuilder).call as Call
                // Cancellation is read when run executes, not when the runnable was built, so a
                // cancel in between still turns the delivery into a failure.
                val canceled = call.transmitter.isCanceled()
                val callback = second as Callback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, third as Response?)
                }
            }
            1 -> {
                // Delivers the stored Throwable as the failure without checking cancellation.
                val call = (first as DialogBuilder).call as Call
                (second as Callback).onFailure(call, third as Throwable?)
            }
            2 -> {
                val intent = second as Intent?
                val finisher = third as Finisher?
                val receiver = first as Receiver
                try {
                    receiver.handle(intent)
                } finally {
                    // This sits in finally, so the finisher completes with null even when handle
                    // throws; that exception still leaves run afterwards.
                    finisher!!.complete(null)
                }
            }
            3 -> {
                val job = second as JobInfo
                val backendName = job.backendName
                val event = third as EventInfo?
                val scheduler = first as EventScheduler
                val log = EventScheduler.log
                try {
                    // The lookup uses the job's backend name. A missing entry is logged, and the
                    // event is dropped without scheduling.
                    val backend = scheduler.registry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        log.warning(message)
                        // The exception is only built; nothing receives it.
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as BackendFactory).create(event)
                        val task = ScheduleTask(scheduler, job, decorated, 1)
                        (scheduler.executor as Dispatcher).execute(task)
                    }
                } catch (e: Exception) {
                    // Any exception from creating the backend or handing the task to the executor
                    // is logged with its message only and is not rethrown.
                    log.warning("Error scheduling event " + e.message)
                }
            }
            4 -> {
                val completer = second as b_2<Any?>
                val action = third as Action
                // A set flag skips the action entirely, so neither a nor b is called on the second
                // argument.
                if (!(first as AtomicBoolean).get()) {
                    try {
                        // The result of execute goes to a. Any Throwable it throws goes to b
                        // instead, so at most one of them is called.
                        completer.a(action.execute())
                    } catch (e: Throwable) {
                        completer.b(e)
                    }
                }
            }
            5 -> {
                val completer = second as b_2<Any?>
                val action = third as Lambda<*>
                if (!(first as AtomicBoolean).get()) {
                    try {
                        // Same as kind 4, except the action arrives typed as a Lambda and is cast
                        // back to Action here.
                        completer.a((action as Action).execute())
                    } catch (e: Throwable) {
                        completer.b(e)
                    }
                }
            }
            6 -> {
                val processor = first as a_2
                val holder = second as Holder<Boolean>
                val work = third as d_2
                // Defaults to true and stays true if the wait on the future is interrupted or the
                // future failed, so in those cases listeners are told completed is true.
                var completed = true
                try {
                    completed = holder.future.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }
                // The identity check, the removal and the listener calls all run while holding the
                // lock on processor.k.
                synchronized(processor.k) {
                    val id = CompareUtils.idOf(work.a_3)
                    val workSpecId = id.workSpecId
                    // This is an identity comparison: b is called only when c still returns this
                    // exact work object, so a different entry under the same id is left in place.
                    if (processor.c(workSpecId) === work) {
                        processor.b(workSpecId)
                    }
                    TaskRegistry.get()
                    val listeners = processor.j
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as Listener).onExecuted(id, completed)
                    }
                }
            }
            7 -> ((first as RemoteServiceStub).processor as a_2).f(second as StartRequest?, third as TaskRegistry?)
            8 -> {
                val initializer = first as Initializer
                val callback = second as r1_2
                val executor = third as ThreadPoolExecutor?
                try {
                    val config = e_2.d(initializer.context)
                    // A null config becomes an exception, which the catch below handles like any
                    // other failure.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader = (config.metadataLoader as MetadataLoader) as FontMetadataLoader
                    // The executor is assigned under the loader's lock, so it is in place before
                    // load starts.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(ExecutorLoaderCallback(callback, executor))
                } catch (t: Throwable) {
                    // On any failure, including a metadata loader that is not a
                    // FontMetadataLoader, the Throwable is passed to r and the executor is shut
                    // down.
                    callback.r(t)
                    executor!!.shutdown()
                }
            }
            // Runs a NextSecretRunnable built from the three arguments directly on the current
            // thread.
            9 -> hu.meldalio.shopping.activities.NextSecretRunnable(first as PublicTransportTicketValidationActivity, second as ValidationResponse, third as SecretData).run()
            10 -> {
                val copy = first as ArrayList<Operation<Any>>
                val operation = second as Operation<Any>
                // Only a runner that still finds the operation in the list removes it and applies
                // its final state to the fragment's view. If the operation is already gone,
                // nothing is done.
                if (copy.contains(operation)) {
                    copy.remove(operation)
                    val view: View = operation.fragment.X
                    val state: State = operation.finalState
                    state.applyState(view)
                }
            }
            else -> {
                val transition = first as Transition
                val transitionInfo: FragmentAnimation = third as TransitionInfo
                // Ends the view transition on the container for the stored view before finish is
                // called on the transition info.
                transition.container.endViewTransition(second as View?)
                transitionInfo.finish()
            }
        }
    }
}
