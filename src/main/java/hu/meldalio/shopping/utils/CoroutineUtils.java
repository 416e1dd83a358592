package hu.meldalio.shopping.utils;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class CoroutineUtils {
    /**
     * Built once from a fresh job and the main dispatcher. It is not tied to any view lifecycle.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));

    /**
     * Wraps the callback in a coroutine launched on the main thread.
     */
    public static final void launchInMainScope(Function1<? super Continuation<? super Unit>, ?> invoke) {
        CoroutineUtilsKt.mainScope(invoke);
    }

    /**
     * Attached views launch immediately. Detached views defer the launch to a listener until they
     * attach.
     */
    public static final void launchWhenAttached(View view, Function1<? super Continuation<? super Unit>, ?> resultCallback) {
        CoroutineUtilsKt.attachedStateScope(view, resultCallback);
    }
}
