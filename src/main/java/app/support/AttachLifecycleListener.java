/*
 * A one-shot listener. When `sourceView` first attaches, it removes itself and loads the LiveData
 * for `cacheKey` from TextbookRepository. It then starts an observation that feeds a ViewUpdater
 * for `targetView`, using the target's lifecycle owner. If the target is not attached, the
 * returned handle is closed at once; otherwise the handle goes to a further attach-state listener
 * on the target.
 */
package app.support;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bumptech.glide.e_2;

import hu.meldalio.shopping.repositories.TextbookRepository;

import support.ObservationHandle;
import support.ViewUpdater;

public final class AttachLifecycleListener implements View.OnAttachStateChangeListener {
    public final View sourceView;
    public final String cacheKey;
    public final View targetView;

    public AttachLifecycleListener(View sourceView, String cacheKey, View targetView) {
        this.sourceView = sourceView;
        this.cacheKey = cacheKey;
        this.targetView = targetView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removed first, so a later reattach of the source never starts a second observation.
        sourceView.removeOnAttachStateChangeListener(this);

        LiveData source = TextbookRepository.INSTANCE.getViewModel(cacheKey);
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(targetView);
        ViewUpdater viewCallback = new ViewUpdater(2, targetView);
        ObservationHandle handle = e_2.o(source, lifecycleOwner, viewCallback::invoke);

        if (!targetView.isAttachedToWindow()) {
            // Closing here keeps an observation from staying open for a view that is not in a
            // window.
            handle.close();
            return;
        }
        targetView.addOnAttachStateChangeListener(new androidx.window.layout.k_2(3, targetView, handle));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
