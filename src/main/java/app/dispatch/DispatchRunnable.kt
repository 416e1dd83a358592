/*
 * Bundles many unrelated deferred tasks into one Runnable type. The constructor stores a target,
 * an integer kind and an argument, and run() casts target and arg to the types that kind expects,
 * then performs that task. Kinds 1, 2 and 16 complete a callback or future with a computed value
 * and send any Exception to its failure path instead of throwing. Kind 9, and any kind not listed,
 * runs a task and then releases a CloseableHolder even if the task throws.
 */
package app.dispatch

import D2.RemoteHolder
import F3.Supplier
import G3.ParkingAction
import H2.ResultCallback
import M3.PendingResult
import T0.ListenerEntry
import T0.Request
import Y0.ResultListener
import Z0.Payload
import android.app.Activity
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.os.StrictMode
import b1.CompleterSlot
import b1.RemoteServiceStub
import b1.WorkItem
import c1.CloseableHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import de.markusfisch.android.zxingcpp.ZxingCpp
import hu.meldalio.shopping.activities.NewInsuranceActivity
import hu.meldalio.shopping.activities.ScannerActivity
import hu.meldalio.shopping.fragments.parking.ParkingBeginFragment
import hu.meldalio.shopping.models.insurance.dto.Package
import u3.DeferredProvider
import u3.MultiProvider
import v.ResultSetter
import v3.ResultFuture
import v3.ThreadConfig
import java.util.concurrent.Callable

/** Runs one of several deferred actions, chosen by [kind], on [target] with [arg]. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : Runnable {
    override fun run() {
        // Each branch expects its own pair of types for target and arg. A mismatch is not caught
        // when the object is built; it shows up as ClassCastException only when run() executes.
        when (kind) {
            0 -> (target as TypefaceCallback).applyTypeface(arg as Typeface?)
            1 -> {
                val r = arg as ResultCallback
                val messaging = target as FirebaseMessaging
                try {
                    // An Exception from the call is caught and passed to r.source.fail, so run()
                    // returns normally and the failure reaches r.source instead.
                    r.complete(messaging.a())
                } catch (e: Exception) {
                    r.source.fail(e)
                }
            }

            2 -> {
                val r = arg as ResultCallback
                val pending = target as PendingResult
                try {
                    r.complete(pending.result())
                } catch (e: Exception) {
                    r.source.fail(e)
                }
            }

            // The false argument tells the job scheduler that this job does not want to be
            // rescheduled.
            3 -> (target as JobInfoSchedulerService).jobFinished(arg as JobParameters?, false)
            4 -> {
                val tracker = target as androidx.work.impl.a_2
                val wi = arg as WorkItem
                // The loop runs while holding tracker.k, and the list size is read once before it
                // starts. Each entry is told about wi with false.
                synchronized(tracker.k) {
                    val listeners = tracker.j
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val entry = listeners[i]
                        i++
                        (entry as ListenerEntry).onStateChanged(wi, false)
                    }
                }
            }

            5 -> ((target as RemoteHolder).stub as RemoteServiceStub).dispatchRequest2(arg as Request, 3)
            6 -> {
                // Every listener receives the same payload value, in list order. An empty list
                // does nothing.
                for (cb in target as List<*>) (cb as ResultListener).onResult((arg as Payload).value)
            }

            7 -> {
                val picker = target as RadialPickerLayout
                picker.N = true
                // Only the first element of the Boolean array is read. Each later step feeds
                // picker.u back in, so the calls must stay in this order.
                picker.u = picker.b(picker.P, (arg as Array<Boolean>)[0], false)
                picker.u = picker.e(picker.u, picker.getCurrentItemShowing())
                picker.d(picker.u, true, picker.getCurrentItemShowing())
                (picker.w as TimePickerDialog).u0(picker.u)
            }

            8 -> app.base.ScanResultDelivery(target as ScannerActivity, arg as ZxingCpp.Result).run()

            9 -> {
                val task = arg as Runnable
                val h = target as CloseableHolder
                try {
                    // The finally block makes sure h.release() runs even when task throws. The
                    // exception still propagates out of run().
                    task.run()
                } finally {
                    h.release()
                }
            }

            // Kinds 10 and 11 are passed through unchanged, so InsuranceTitleRunnable receives the
            // same kind and picks its own branch.
            10, 11 -> app.insurance.callbacks.InsuranceTitleRunnable(target, kind, arg).run()
            12 -> (target as ParkingBeginFragment).onResultReceived(arg as String?)
            13 -> {
                val provider = target as DeferredProvider
                val supplier = arg as Supplier?
                if (provider.value != DeferredProvider.EMPTY) throw IllegalStateException("provide() can be called only once.")
                val l: ParkingAction?
                synchronized(provider) {
                    // Taking the action and storing the supplier under one lock means a pending
                    // action is taken at most once. Because value is no longer EMPTY afterwards, a
                    // second call throws IllegalStateException.
                    l = provider.action
                    provider.action = null
                    provider.value = supplier
                }
                // The pending action, if any, now gets the supplier.
                l?.handle(supplier)
            }

            14 -> {
                val provider = target as MultiProvider
                val supplier = arg as Supplier
                synchronized(provider) {
                    // While values is null, suppliers are queued without being evaluated. Once
                    // values exists, get() is called at once under the lock and its result is
                    // added.
                    if (provider.values == null) {
                        provider.pendingProviders.add(supplier)
                    } else {
                        provider.values!!.add(supplier.get())
                    }
                }
            }

            15 -> {
                val config = target as ThreadConfig
                // Priority and StrictMode policy apply to the calling thread, so they are set
                // before arg runs. A null policy leaves the current policy in place.
                android.os.Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (arg as Runnable).run()
            }

            16 -> {
                val callable = target as Callable<*>
                val setter: ResultSetter = (arg as CompleterSlot).completer as ResultFuture
                try {
                    // The result of call() goes to setResult. Any Exception goes to setError
                    // instead, so a failing callable does not make run() throw.
                    setter.setResult(callable.call())
                } catch (e: Exception) {
                    setter.setError(e)
                }
            }

            else -> {
                // Any kind not listed above lands here. Target and arg are swapped relative to
                // kind 9: here target is the task and arg is the holder.
                val command = target as Runnable
                val h = arg as CloseableHolder
                try {
                    command.run()
                } finally {
                    h.release()
                }
            }
        }
    }
}
