/*
 * Runs one of several unrelated jobs chosen by taskType, each reading its inputs from the receiver
 * and argument fields cast to the types that branch expects. A constructor fixes taskType and the
 * two objects, and run() dispatches on taskType. The branches cover service binding and request
 * timeouts, work tracking, camera opening, connection and sign-in results, a bounded queue drain,
 * async-task completion, and prompt text or result updates. Objects whose types do not match the
 * chosen branch fail with a ClassCastException when run() is called. Only branch 12 changes this
 * object's state, by replacing argument while it drains a queue.
 */
package app.dispatch3;

import account.AccountAccessor;
import account.AccountAccessorProxy;
import account.ConnectionConstants;

import actions.ActionDispatcher;

import android.content.Context;
import android.hardware.Camera;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.biometric.BiometricFragment;
import androidx.lifecycle.E_2;
import androidx.loader.content.ModernAsyncTask$Status;

import app.base.ScannerErrorHandler;

import asynctask.AsyncTaskHolder;

import broker.BrokerClient;

import cameraui.CameraCallbackSource;
import cameraui.CameraErrorCallback;
import cameraui.OrientationListener;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import connection.ConnectionClient;
import connection.ConnectionKey;
import connection.ConnectionManager;
import connection.ConnectionRecord;
import connection.SignInCoordinator;

import coroutine.CoroutineErrors;
import coroutine.CoroutineResult;
import coroutine.WorkConstraintsState;

import d2.s_2;

import de.markusfisch.android.cameraview.widget.CameraView;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import keys.CompareUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import messaging.PendingRequest;
import messaging.ServiceConnectionHolder;
import messaging.ServiceTimeoutTask;

import prompt.FragmentPromptBuilder;
import prompt.PromptController;
import prompt.PromptResult;

import queue.TaskQueue;

import registry.TaskRegistry;

import results.ResultHolder;

import scheduling.TaskScheduler;

import serial.CloseableHolder;

import shared.RemoteServiceStub;
import shared.TrackedWork;

import taskpool.AsyncTaskPool;

import tracking.ConnectionTracker;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run(): 0 to 14 each have their own case, and any other value, negative
    * ones included, takes the default branch that adds a PromptResult.
    */
   public final int taskType;
   public final Object receiver;
   /**
    * Not final because branch 12 overwrites it with each task polled from the queue, so the same
    * runnable carries the next pending task when it is handed back to the scheduler.
    */
   public Object argument;

   /**
    * Takes receiver before argument, unlike the constructor that takes argument first; mixing up
    * the two orders gives each branch the wrong casts.
    */
   public TaskRunnable(Object receiver, Object argument, int taskType, boolean ignored) {
      this.taskType = taskType;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Fixes taskType to 14, so run() puts message as the text on the fragment's prompt builder.
    */
   public TaskRunnable(BiometricFragment fragment, int ignoredType, CharSequence message) {
      this.taskType = 14;
      this.receiver = fragment;
      this.argument = message;
   }

   public TaskRunnable(Object argument, int taskType, Object receiver) {
      this.taskType = taskType;
      this.argument = argument;
      this.receiver = receiver;
   }

   /**
    * Branch 6 runs receiver, then releases the CloseableHolder in argument while holding its lock;
    * because the release sits in finally, it happens even when run() throws, and the exception
    * still propagates afterwards.
    */
   private final void runAndRelease() {
      try {
         ((Runnable)this.receiver).run();
      } finally {
         CloseableHolder closeableHolder = (CloseableHolder)this.argument;
         synchronized(closeableHolder.lock){ ((CloseableHolder) this.argument).release();
          }
      }
   }

   @Override
   public final void run() {
      // work is filled only by branch 4 and accessor only by branch 9; null means the lookup found
      // nothing.
      TrackedWork work = null;
      AccountAccessor accessor = null;
      switch (this.taskType) {
         case 0:
            ((CardMenuListener) this.argument).accept(this.receiver);
            return;
         case 1:
            // Dispatches argument as a one-element TrackedWork array through the queue of the
            // ActionDispatcher in receiver.
            TaskRegistry registry = TaskRegistry.getInstance();
            int dispatcherToken = ActionDispatcher.initToken;
            registry.getClass();
            ((ActionDispatcher)this.receiver).queue.dispatch(new TrackedWork[]{(TrackedWork)this.argument});
            return;
         case 2:
            // Branch 2 reacts to a service binding, with receiver as the IBinder and argument as
            // the holder; every change runs under the holder's monitor.
            ServiceConnectionHolder holder = (ServiceConnectionHolder) this.argument;
            IBinder binder = (IBinder)this.receiver;
            // A null binder fails the holder with a message and leaves its state unchanged.
            synchronized(holder){ if (binder == null) {
               holder.fail("Null service connection");
            } else {
               // If building the RemoteServiceStub throws RemoteException, the holder is failed
               // with the exception's message and the method returns before state is set or any
               // task is started.
               try {
                  holder.stub = new RemoteServiceStub(binder);
               } catch (RemoteException e) {
                  holder.fail(e.getMessage());
                  return;
               }

               // State becomes 2 only once the stub exists, and then a ServiceTimeoutTask with
               // second argument 0 is submitted to the holder's executor.
               holder.state = 2;
               ((ScheduledExecutorService)holder.serviceContext.executor).execute(new ServiceTimeoutTask(holder, 0));
            }
            return;
            }

         case 3:
            // Branch 3 times out one request: its id comes from the PendingRequest in receiver,
            // and the entry is looked up again in the holder's map under the holder's lock.
            ServiceConnectionHolder requestHolder = (ServiceConnectionHolder) this.argument;
            int requestId = ((PendingRequest) this.receiver).id;
            synchronized(requestHolder){ PendingRequest request = (PendingRequest)requestHolder.pendingRequests.get(requestId);
            // A missing entry means the request has already left the map, so a late timeout does
            // nothing; otherwise the request is removed before it is failed with the timeout
            // exception, and then cleanup() runs.
            if (request != null) {
               requestHolder.pendingRequests.remove(requestId);
               request.fail(new zzt("Timed out waiting for response", null));
               requestHolder.cleanup();
            }
            return;
            }

         case 4:
            // Branch 4 treats argument as a work id and looks it up through processor.c under the
            // processor's lock k; work stays null when no wrapper is found.
            androidx.work.impl.a_2 processor = ((a1.a_2)this.receiver).s.B;
            String workId = (String)this.argument;
            synchronized(processor.k){ androidx.work.impl.d_2 wrapper = processor.c(workId);
            if (wrapper != null) {
               work = wrapper.a_3;
            }
            }

            // Only enabled work is recorded: under the receiver's lock u, the work goes into x and
            // the state built by the constraints helper goes into y, both keyed by
            // CompareUtils.computeKey(work).
            if (work != null) {
               if (work.isEnabled()) {
                  synchronized(((a1.a_2)this.receiver).u){ ((a1.a_2)this.receiver).x.put(CompareUtils.computeKey(work), work);
                  a1.a_2 workScheduler = (a1.a_2)this.receiver;
                  WorkConstraintsState constraintsState = androidx.work.impl.constraints.c_2.a(workScheduler.z, work, (kotlinx.coroutines.b_2)workScheduler.t.u, workScheduler);
                  ((a1.a_2)this.receiver).y.put(CompareUtils.computeKey(work), constraintsState);
                  return;
                  }
               }

               return;
            } else {
               return;
            }

         case 5:
            // Branch 5 handles a camera-open result: receiver carries the CameraView and the
            // camera id, and argument is the opened Camera or null.
            GeneralRepository opener = (GeneralRepository)this.receiver;
            CameraView cameraView = (CameraView)opener.view;
            boolean opening = cameraView.t;
            Camera camera = (Camera)this.argument;
            // The result is used only while t is still set; otherwise a non-null camera is
            // released so it is not left open.
            if (opening) {
               int cameraId = opener.cameraId;
               CameraCallbackSource callbackSource;
               // For a null camera, and only while v is set and x holds no camera, c(cameraId) is
               // called again with t cleared while A is below 3, and A is incremented each time;
               // once A reaches 3, the ScannerErrorHandler shows its toast instead.
               if (camera == null) {
                  callbackSource = cameraView.v;
                  if (callbackSource != null && cameraView.x == null) {
                     if (cameraView.A < 3) {
                        cameraView.t = false;
                        cameraView.c(cameraId);
                        ++cameraView.A;
                     } else {
                        ((ScannerErrorHandler)callbackSource).showToast();
                     }
                  }
               } else {
                  // A successful open resets A to 0, so the limit of three counts only consecutive
                  // null results; the camera is then stored with an error callback bound to the
                  // view.
                  cameraView.A = 0;
                  cameraView.x = camera;
                  camera.setErrorCallback(new CameraErrorCallback(cameraView));
                  Context context = cameraView.getContext();
                  // Without a context, the view's b() is called and no orientation work is done.
                  if (context == null) {
                     cameraView.b();
                  } else {
                     Display display;
                     // Only when u is set is an OrientationListener created for the current
                     // display rotation and enabled.
                     if (cameraView.u) {
                        display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
                        int displayRotation = display.getRotation();
                        cameraView.y = new OrientationListener(cameraView, context, displayRotation, display, cameraId);
                        cameraView.y.enable();
                     }

                     Camera.CameraInfo info = new Camera.CameraInfo();
                     Camera.getCameraInfo(cameraId, info);
                     int orientation = info.orientation;
                     // facing 1 is Camera.CameraInfo.CAMERA_FACING_FRONT; for that camera, 180 is
                     // subtracted from the sensor orientation.
                     if (info.facing == 1) {
                        orientation -= 180;
                     }

                     // Rotations 1, 2 and 3 map to 90, 180 and 270 degrees, and anything else maps
                     // to 0. Example: a back camera reporting 90 on a display at rotation 1 gives
                     // F = (90 - 90 + 360) % 360 = 0, and at rotation 0 it gives F = 90.
                     display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
                     int degrees;
                     switch (display.getRotation()) {
                        case 1:
                           degrees = 90;
                           break;
                        case 2:
                           degrees = 180;
                           break;
                        case 3:
                           degrees = 270;
                           break;
                        default:
                           degrees = 0;
                     }

                     // Camera sensor orientation relative to the current display rotation.
                     cameraView.F = (orientation - degrees + 360) % 360;
                     if (cameraView.B > 0) {
                        cameraView.a(context);
                     }
                  }
               }
            } else if (camera != null) {
               camera.release();
            }

            return;
         case 6:
            this.runAndRelease();
            return;
         case 7:
            // Branch 7 applies a ConnectionResult to the tracker; nothing happens when the manager
            // no longer holds a record for the tracker's key.
            ConnectionTracker tracker = (ConnectionTracker)this.receiver;
            ConnectionRecord record = (ConnectionRecord)((ConnectionManager)tracker.manager).connectionRecords.get((ConnectionKey)tracker.key);
            if (record != null) {
               ConnectionResult result = (ConnectionResult)this.argument;
               int succeeded;
               // A status t of 0 counts as success.
               if (result.t == 0) {
                  succeeded = 1;
               } else {
                  succeeded = 0;
               }

               // On success the tracker is marked connected. A client that is already connected is
               // given the stored accessor and scopes, but only when an accessor is present; a
               // client that is not yet connected is asked to connect with no accessor and its own
               // scopes.
               if (succeeded != 0) {
                  tracker.connected = true;
                  BrokerClient client = (BrokerClient)tracker.client;
                  if (client.isConnected()) {
                     if (tracker.connected) {
                        AccountAccessor trackedAccessor = (AccountAccessor)tracker.accountAccessor;
                        if (trackedAccessor != null) {
                           client.connect(trackedAccessor, (Set)tracker.scopes);
                        }
                     }
                  } else {
                     try {
                        client.connect(null, client.getScopes());
                     } catch (SecurityException e) {
                        client.logError("Failed to get service from broker.");
                        record.notifyResult(new ConnectionResult(10), null);
                     }
                  }
               } else {
                  // Any non-zero status is passed to the record unchanged.
                  record.notifyResult(result, null);
               }
            }

            return;
         case 8:
            // Branch 8 delivers the holder's value to the client only when it is not null; a null
            // value is dropped.
            ResultHolder holderResult = (ResultHolder) this.argument;
            ConnectionClient connectionClient = (ConnectionClient)this.receiver;
            Object value = holderResult.value;
            if (value != null) {
               connectionClient.deliver(value);
            }

            return;
         case 9:
            // Branch 9 processes a sign-in response, and each path ends by calling finish() on the
            // coordinator's lifecycleHelper once.
            zak response = (zak) this.argument;
            ConnectionResult signInResult = response.t;
            int resolved;
            if (signInResult.t == 0) {
               resolved = 1;
            } else {
               resolved = 0;
            }

            if (resolved != 0) {
               // The inner resolve response goes through s_2.h before use, and its own
               // ConnectionResult must also have status 0; otherwise that inner result fails the
               // tracker.
               zav resolveResponse = response.u;
               s_2.h(resolveResponse);
               signInResult = resolveResponse.u;
               if (signInResult.t != 0) {
                  String description = String.valueOf(signInResult);
                  Exception exception = new Exception();
                  Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), exception);
                  ((SignInCoordinator)this.receiver).tracker.fail(signInResult);
                  ((SignInCoordinator)this.receiver).lifecycleHelper.finish();
                  return;
               }

               ConnectionTracker signInTracker = ((SignInCoordinator)this.receiver).tracker;
               IBinder accessorBinder = resolveResponse.t;
               // queryLocalInterface returns the in-process object when the binder lives in this
               // process; any other result, null included, is wrapped in an AccountAccessorProxy.
               if (accessorBinder != null) {
                  int constantsToken = ConnectionConstants.initToken;
                  IInterface localInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                  if (localInterface instanceof AccountAccessor) {
                     accessor = (AccountAccessor)localInterface;
                  } else {
                     accessor = new AccountAccessorProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                  }
               }

               signInTracker.getClass();
               Set scopes = ((SignInCoordinator)this.receiver).scopes;
               // The accessor and the coordinator's scopes are stored on the tracker only when
               // both are non-null, and the client connects at once only if the tracker is already
               // connected. A null binder or null scopes fail the tracker with a ConnectionResult
               // built with 4 instead.
               if (accessor != null && scopes != null) {
                  signInTracker.accountAccessor = accessor;
                  signInTracker.scopes = scopes;
                  if (signInTracker.connected) {
                     ((BrokerClient)signInTracker.client).connect(accessor, scopes);
                  }
               } else {
                  Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                  signInTracker.fail(new ConnectionResult(4));
               }
            } else {
               ((SignInCoordinator)this.receiver).tracker.fail(signInResult);
            }

            ((SignInCoordinator)this.receiver).lifecycleHelper.finish();
            return;
         // Branches 10 and 11 both call y on an f5.g_2 but swap roles: in 10 it is receiver and
         // takes the CoroutineResult in argument, and in 11 it is argument and takes receiver.
         case 10:
            ((f5.g_2) this.receiver).y((CoroutineResult) this.argument);
            return;
         case 11:
            ((f5.g_2) this.argument).y((kotlinx.coroutines.android.a_2) this.receiver);
            return;
         case 12:
            // Runs at most 16 queued tasks here, then hands this runnable back to the scheduler.
            int runCount = 0;
            TaskQueue taskQueue;
            do {
               // A Throwable from a task is passed to CoroutineErrors.handleException with the
               // empty coroutine context, so one failing task does not stop the drain.
               try {
                  ((Runnable)this.argument).run();
               } catch (Throwable e) {
                  CoroutineErrors.handleException(EmptyCoroutineContext.s, e);
               }

               taskQueue = (TaskQueue)this.receiver;
               Runnable next = taskQueue.poll();
               // An empty queue ends the drain without rescheduling.
               if (next == null) {
                  return;
               }

               // Example: with task 1 in argument and 20 more queued, tasks 1 to 16 run here and
               // argument is left holding task 17, so a later run() starts with task 17.
               this.argument = next;
            } while (++runCount < 16);

            TaskScheduler taskScheduler = taskQueue.scheduler;
            taskScheduler.getClass();
            taskScheduler.schedule(taskQueue, this);
            return;
         case 13:
            // Branch 13 finishes an AsyncTaskHolder, with receiver as its result; status is set to
            // FINISHED on each path.
            AsyncTaskHolder task = (AsyncTaskHolder)this.argument;
            Object taskResult = this.receiver;
            // A cancelled task never delivers its result; if it is the pool's running task,
            // runningTask is cleared and the next task is started.
            if (task.cancelled.get()) {
               AsyncTaskPool pool = task.pool;
               if (pool.runningTask == task) {
                  SystemClock.uptimeMillis();
                  pool.runningTask = null;
                  pool.startNext();
               }
            } else {
               AsyncTaskPool pool = task.pool;
               // A task that is not cancelled and is the queued one delivers its result to the
               // owner unless the pool is shut down, through k on the main looper's thread and
               // through i otherwise. A task that is not cancelled but is the running one is
               // handled like a cancelled one.
               if (pool.queuedTask == task) {
                  if (!pool.isShutdown) {
                     SystemClock.uptimeMillis();
                     pool.queuedTask = null;
                     E_2 owner = pool.owner;
                     if (owner != null) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                           owner.k(taskResult);
                        } else {
                           owner.i(taskResult);
                        }
                     }
                  }
               } else if (pool.runningTask == task) {
                  SystemClock.uptimeMillis();
                  pool.runningTask = null;
                  pool.startNext();
               }
            }

            task.status = ModernAsyncTask$Status.FINISHED;
            return;
         case 14:
            // Branch 14 and the default branch create the controller's FragmentPromptBuilder on
            // first use, so a fresh controller does not hit a null builder; branch 14 sets text
            // and the default branch adds a PromptResult.
            PromptController textController = ((BiometricFragment)this.receiver).q0;
            if (textController.builder == null) {
               textController.builder = new FragmentPromptBuilder();
            }

            textController.builder.setText((CharSequence) this.argument);
            return;
         default:
            PromptController resultController = ((BiometricFragment)this.receiver).q0;
            if (resultController.builder == null) {
               resultController.builder = new FragmentPromptBuilder();
            }

            resultController.builder.addResult((PromptResult) this.argument);
      }
   }
}
