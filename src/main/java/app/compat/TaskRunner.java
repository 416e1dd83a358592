/*
 * Runs one of many small deferred actions chosen by taskId, casting target to the type that branch
 * expects, so a runner must be built with a matching pair or the cast throws ClassCastException.
 * Most branches make a single call on the target. The longer ones recreate an activity through a
 * reflective relaunch path below API 28, join queued strings into SharedPreferences, and load an
 * emoji typeface and its metadata, reporting success or failure to the loader's callback. Any
 * taskId without its own case, including values above 25 or negative ones, falls to the default
 * branch.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.E_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import host.FragmentOwner;
import host.HostActivity;

import jobs.Cancellable;

import app.databinding.ContentScreenBinding;
import app.databinding.ExpiredTicketsBinding;
import app.databinding.NewBetBinding;
import app.databinding.ParkingExpiredTicketsBinding;
import app.databinding.ScrollListBinding;
import app.databinding.StatementBinding;

import app.base.DelegatingCallback;
import app.base.UpdateCheckCallback;
import app.banner.input.MixedCallback;
import app.gambling.ui.ViewFactory2;
import app.support.ItemAdapter;

import androidx.viewbinding.ViewBinding;
import messaging.IntentRequest;
import messaging.ValueHolder;
import checks.Intrinsics;
import providers.FontRequestHelper;
import tracenames.SectionNames;
import fields.FormSubmitter;
import fields.InputFieldController;

import emoji.FontRequestLoader;
import fonts.FontInfo;
import tracing.TraceSupport;
import typeface.TypefaceFactory;
import files.FontFiles;
import emojidata.EmojiMetadata;
import collections.ArraysKt;
import work.WorkController;
import executors.SerialTaskExecutor;
import picker.AmPmView;
import ticketing.DailyInscribedTicketBinding;
import components.DeferredAction;
import components.PendingRunnableHolder;
import sheets.SettleTask;
import drag.DragHelper;
import tasks.DispatchRunnable;

import hu.garvolio.mobiljegy.sdk.TicketValidationFragment;
import hu.meldalio.shopping.activities.OfflineActivity;
import hu.meldalio.shopping.activities.SplashActivity;
import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.fragments.highway.ExpiredTicketsFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceEmptyFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceSummaryFragment;
import hu.meldalio.shopping.fragments.parking.ParkingExpiredTicketsFragment;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.viewmodels.InsuranceViewModel;
import hu.meldalio.shopping.viewmodels.SplashViewModel;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Locale;

import org.joda.time.LocalDateTime;

public final class TaskRunner implements Runnable {
    /**
     * Selects the switch branch in run(); each id fixes the type target must have.
     */
    public final int taskId;
    public final Object target;

    public TaskRunner(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Reached through taskId 8. The callback is checked under the loader's lock first, so nothing
     * is fetched when it is null; every later path, success or failure, ends in cleanUp().
     */
    private final void loadEmojiTypeface() {
        FontRequestLoader loader = (FontRequestLoader) this.target;
        synchronized (loader.lock) {
            if (loader.loaderCallback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.fetchFonts();
            int resultCode = fontInfo.resultCode;
            // A code of 2 only passes through an empty synchronized block on the lock; being
            // non-zero it still reaches the throw below like any other non-zero code.
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (resultCode != 0) {
                // This exception, like every failure below, is caught by the last catch and passed
                // to the loader callback instead of escaping run().
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                int traceState = TraceSupport.state;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestHelper fontHelper = loader.fontHelper;
                Context context = loader.context;
                // getClass() works as a null check: a null fontHelper throws NullPointerException
                // here, which also ends at the failure callback.
                fontHelper.getClass();
                FontInfo[] fonts = new FontInfo[]{fontInfo};
                Trace.beginSection(SectionNames.format("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                } catch (Throwable th) {
                    // Each catch ends the section it opened before rethrowing, so Trace begin and
                    // end calls stay paired on every path; this one closes createFromFontInfo,
                    // then the outer catch closes buildTypeface.
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                MappedByteBuffer buffer = FontFiles.mapFont(loader.context, fontInfo.uri);
                // Building the metadata needs both the mapped font file and the typeface, so
                // either one missing is reported as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, ArraysKt.readMetadata(buffer));
                } catch (Throwable th2) {
                    int traceState2 = TraceSupport.state;
                    Trace.endSection();
                    throw th2;
                }
                Trace.endSection();
            } catch (Throwable th3) {
                int traceState3 = TraceSupport.state;
                Trace.endSection();
                throw th3;
            }
            Trace.endSection();
            synchronized (loader.lock) {
                // The callback is read again under the lock, so one cleared after the early check
                // is not called.
                r1_2 loadedCallback = loader.loaderCallback;
                if (loadedCallback != null) {
                    loadedCallback.s(metadata);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable th4) {
            synchronized (loader.lock) {
                r1_2 failureCallback = loader.loaderCallback;
                if (failureCallback != null) {
                    failureCallback.r(th4);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Dispatches on taskId; every branch returns, so exactly one action runs per call.
     */
    @Override
    public final void run() {
        Object mainThread;
        switch (this.taskId) {
            case 0:
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 a plain recreate() is used; older versions first try the reflective
                // path.
                if (sdkInt < 28) {
                    Class threadClass = RecreateHelper.activityThreadClass;
                    int legacyRelaunch = (sdkInt == 26 || sdkInt == 27) ? 1 : 0;
                    Method relaunchMethod = RecreateHelper.relaunchMethod;
                    // On API 26 and 27 the reflective relaunch method must have been found, while
                    // other pre-28 versions do not need it; at least one perform-stop method is
                    // required in all cases, otherwise control drops to the plain recreate().
                    if (legacyRelaunch == 0 || relaunchMethod != null) {
                        if (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null) {
                            try {
                                Object token = RecreateHelper.tokenField.get(activity);
                                // A null token or main thread skips the reflective path and falls
                                // through to recreate().
                                if (token != null && (mainThread = RecreateHelper.mainThreadField.get(activity)) != null) {
                                    Application application = activity.getApplication();
                                    // The tracker is registered before anything is posted or
                                    // relaunched, so it receives the callbacks this recreate
                                    // produces.
                                    ActivityTracker activityTracker = new ActivityTracker(activity);
                                    application.registerActivityLifecycleCallbacks(activityTracker);
                                    Handler handler = RecreateHelper.mainHandler;
                                    // Posted rather than run inline, so it executes on a later
                                    // pass of the main loop after this method has returned.
                                    handler.post(new DispatchRunnable(activityTracker, 17, token));
                                    boolean relaunchDirectly = sdkInt == 26 || sdkInt == 27;
                                    try {
                                        if (relaunchDirectly) {
                                            int configChanges = 0;
                                            Boolean bool = Boolean.FALSE;
                                            relaunchMethod.invoke(mainThread, token, null, null, Integer.valueOf(configChanges), bool, null, null, bool, bool);
                                            return;
                                        } else {
                                            activity.recreate();
                                            return;
                                        }
                                    } finally {
                                        // The finally posts dispatch 18 after either call, even
                                        // when that call throws. A throw then lands in the catch
                                        // below, so a failed relaunch still reaches the plain
                                        // recreate() that follows. On success the return skips
                                        // that fallback.
                                        handler.post(new DispatchRunnable(application, 18, activityTracker));
                                    }
                                }
                            } catch (Throwable unused) {
                                // Any reflection failure falls back to a plain recreate()
                            }
                        }
                    }
                    activity.recreate();
                    return;
                }
                Class threadClass2 = RecreateHelper.activityThreadClass;
                activity.recreate();
                return;
            case 1:
                ValueHolder valueHolder = (ValueHolder) this.target;
                // Case 1 holds the deque's monitor while iterating, so code that locks the same
                // deque cannot change it mid-join. Each entry is followed by the separator, e.g.
                // ["a", "b"] with "," stores "a,b,", and an empty deque stores "".
                synchronized (((ArrayDeque) valueHolder.queue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) valueHolder.preferences).edit();
                    String key = (String) valueHolder.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) valueHolder.queue) {
                        builder.append(entry);
                        builder.append((String) valueHolder.separator);
                    }
                    // commit() writes synchronously, blocking this thread until the preferences
                    // are saved.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 2:
                IntentRequest intentRequest = (IntentRequest) this.target;
                intentRequest.intent.getAction();
                intentRequest.result.setResult(null);
                return;
            case 3:
                WorkController workController = (WorkController) this.target;
                // getClass() throws NullPointerException for a null controller before anything is
                // queued; the work itself runs later on the controller's serial executor.
                workController.getClass();
                ((SerialTaskExecutor) workController.executor).execute(new MixedCallback(9, workController));
                return;
            case 4:
                ((CarouselLayoutManager) this.target).n0();
                return;
            case 5:
                Cancellable job = (Cancellable) this.target;
                // A null job is skipped; otherwise cancel is called with a null argument.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 6:
                View view = (View) this.target;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested
                // implicitly for this view.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 7:
                RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.target;
                int pressedState = radialPickerLayout.M;
                AmPmView amPmView = radialPickerLayout.C;
                amPmView.setAmOrPmPressed(pressedState);
                // invalidate() makes the AM/PM view redraw with the new pressed state.
                amPmView.invalidate();
                return;
            case 8:
                loadEmojiTypeface();
                return;
            case 9:
                J_2 lifecycleOwner = (J_2) this.target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // ON_PAUSE is dispatched only when t is zero; ON_STOP only when s is zero and u
                // has already been set, here or by an earlier run.
                if (lifecycleOwner.t == 0) {
                    lifecycleOwner.u = true;
                    lifecycleOwner.x.d(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.s == 0 && lifecycleOwner.u) {
                    lifecycleOwner.x.d(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.v = true;
                }
                return;
            case 10:
                new hu.garvolio.mobiljegy.sdk.TicketClockTick((TicketValidationFragment) this.target).run();
                return;
            case 11:
                ((HostActivity) this.target).invalidateOptionsMenu();
                return;
            case 12:
                PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    // pending is cleared only after run() returns, so a runnable that throws stays
                    // pending, and anything it stores into pending is overwritten with null.
                    holder.pending = null;
                    return;
                }
                return;
            case 13:
                DeferredAction.execute((DeferredAction) this.target);
                return;
            case 14:
                int offlineDefault = OfflineActivity.DEFAULT_VALUE;
                ((OfflineActivity) this.target).finish();
                return;
            case 15:
                new app.base.VersionCheckTask((SplashActivity) this.target).run();
                return;
            case 16:
                androidx.fragment.app.b_2 fragmentState = (androidx.fragment.app.b_2) this.target;
                FragmentOwner fragmentOwner = fragmentState.h0;
                Bundle savedState = fragmentState.v;
                // The bundle taken from v goes to the owner's saved-state controller, then v is
                // nulled so the same bundle is not handed over a second time.
                fragmentOwner.savedStateController.restore(savedState);
                fragmentState.v = null;
                return;
            case 17:
                SettleTask settleTask = (SettleTask) this.target;
                // posted is cleared first, so it is already false when continueSettlingToState
                // runs.
                settleTask.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleTask.behavior;
                DragHelper dragHelper = behavior.i;
                // Settling continues toward targetState while the drag helper still reports
                // motion; otherwise targetState is passed to x, but only when h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.continueSettlingToState(settleTask.targetState);
                } else if (behavior.h == 2) {
                    behavior.x(settleTask.targetState);
                }
                return;
            case 18:
                ((InputFieldController) this.target).updateIcon(true);
                return;
            case 19:
                FormSubmitter formSubmitter = (FormSubmitter) this.target;
                boolean popupShowing = formSubmitter.autoCompleteView.isPopupShowing();
                formSubmitter.updatePopupIcon(popupShowing);
                formSubmitter.popupShowing = popupShowing;
                return;
            case 20:
                ((TextInputLayout) this.target).v.requestLayout();
                return;
            case 21:
                new app.gambling.draws.NewTicketPageTask((NewBetFragment) this.target).run();
                return;
            case 22:
                app.highway.ticket.ExpiredTicketsResultCallback.hideProgress((ExpiredTicketsFragment) this.target);
                return;
            case 23:
                new hu.meldalio.shopping.fragments.insurance.InsuranceTypesTask((InsuranceEmptyFragment) this.target).run();
                return;
            case 24:
                new app.insurance.callbacks.SelectorScrollTask((ContentScreenBinding) this.target).run();
                return;
            case 25:
                new tasks.FragmentTask(25, this.target).run();
                return;
            // Taken for every taskId outside 0 to 25, so the target must then be a
            // ParkingExpiredTicketsFragment.
            default:
                ViewBinding parkingBinding = ((ParkingExpiredTicketsFragment) this.target).binding;
                // checkNotNull throws when binding is null, so this must run while the fragment
                // still holds its binding.
                Intrinsics.checkNotNull(parkingBinding);
                View parkingProgressBar = ((ParkingExpiredTicketsBinding) parkingBinding).loadingIndicator;
                Intrinsics.checkNotNullExpressionValue(parkingProgressBar, "loadingIndicator");
                // 8 is View.GONE: the indicator is hidden and takes no layout space.
                parkingProgressBar.setVisibility(8);
                return;
        }
    }
}
