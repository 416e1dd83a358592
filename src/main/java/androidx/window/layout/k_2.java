package androidx.window.layout;

import android.view.View;

import java.io.Closeable;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Ends what was tied to a view's attached state when the view is detached: kind 2 cancels a
 * coroutine scope, kind 3 closes an observation. Runs once.
 */
public final class k_2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object target;

    public k_2(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        if (kind == 2) {
            CoroutineScopeKt.cancel((CoroutineScope) target, null);
            return;
        }
        try {
            ((Closeable) target).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
