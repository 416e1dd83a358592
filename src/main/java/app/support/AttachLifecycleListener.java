package app.support;

import android.view.View;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.t_2;

import com.bumptech.glide.e_2;

import hu.meldalio.shopping.repositories.TextbookRepository;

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
        // Removed first so this runs only for the first attach of sourceView.
        sourceView.removeOnAttachStateChangeListener(this);

        E_2 source = TextbookRepository.getOrCreate(cacheKey);
        t_2 lifecycleOwner = f_2.g(targetView);
        ViewCallback viewCallback = new ViewCallback(2, targetView);
        ObserverHandle handle = e_2.o(source, lifecycleOwner, new Y_2(viewCallback, 23));

        // If the target view is already detached, the new subscription is closed at once so it
        // doesn't outlive the view; otherwise the handle goes to a listener on the target view.
        if (!targetView.isAttachedToWindow()) {
            handle.close();
            return;
        }
        targetView.addOnAttachStateChangeListener(new androidx.window.layout.k_2(3, targetView, handle));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
