package hu.meldalio.shopping.utils;

import M4.h_2;

import android.view.View;

import androidx.lifecycle.t_2;

import f5.d0_2;
import f5.z_2;

import k5.l_2;

public abstract class CoroutineUtils {
    /**
     * Built once from a fresh job and l_2.a. It is not tied to any view lifecycle.
     */
    public static final k5.e_2 scope;

    static {
        d0_2 job = new d0_2(null);
        m5.d_2 dispatcher = z_2.a;
        h_2 context = a.a_2.q(job, l_2.a);
        scope = new k5.e_2(context);
    }

    /**
     * Wraps the callback in a coroutine launched on the shared scope.
     */
    public static final void launchInMainScope(V4.l_2 invoke) {
        CoroutineUtilsKt$mainScope$1 block = new CoroutineUtilsKt$mainScope$1(invoke, null);
        kotlinx.coroutines.a_2.c(scope, null, null, block, 3);
    }

    /**
     * Attached views launch immediately. Detached views defer the launch to a listener until they
     * attach.
     */
    public static final void launchWhenAttached(View view, V4.l_2 resultCallback) {
        if (view.isAttachedToWindow()) {
            t_2 lifecycleOwner = androidx.lifecycle.f_2.g(view);
            // Falls back to the shared scope when the view has no lifecycle owner
            kotlinx.coroutines.a_2.c(lifecycleOwner != null ? androidx.lifecycle.f_2.h(lifecycleOwner) : scope, null, null,
                    new CoroutineUtilsKt$attachedStateScope$1$1(view, resultCallback, null), 3);
            return;
        }
        view.addOnAttachStateChangeListener(new AttachedStateScopeListener(view, view, resultCallback));
    }
}
