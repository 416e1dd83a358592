/*
 * Binds a view's content description to a textbook key. The key is stored in a view tag. An
 * attached view observes the key's LiveData from TextbookRepository through a ViewUpdater. A
 * detached view registers an AttachLifecycleListener instead. The two @Keep binding methods both
 * end in setTextbookKey.
 */
package hu.meldalio.shopping.utils;

import android.view.View;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.repositories.TextbookRepository;

import app.support.AttachLifecycleListener;
import support.ObservationHandle;
import support.ViewUpdater;

public final class TextbookUtilsKt {
    public static final void setTextbookKey(View view, final String textbookKey) {
        view.setTag(2131362168, textbookKey);
        // A null key clears the description and starts no observation.
        if (textbookKey == null) {
            view.setContentDescription(null);
        } else if (view.isAttachedToWindow()) {
            final LiveData viewModel = TextbookRepository.INSTANCE.getViewModel(textbookKey);
            // ViewTreeLifecycleOwner.get returns null when no owner is set on the view tree.
            final LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
            ViewUpdater updater = new ViewUpdater(2, view);
            final ObservationHandle closeable = com.bumptech.glide.e_2.o(viewModel, lifecycleOwner, updater::invoke);
            // Checked again after subscribing. If the view is no longer attached, the handle is
            // closed at once instead of getting an attach-state listener.
            if (view.isAttachedToWindow()) {
                view.addOnAttachStateChangeListener(new androidx.window.layout.k_2(3, view, closeable));
            } else {
                closeable.close();
            }
        } else {
            // The view is not attached yet, so the listener is given the view and key to use
            // later.
            view.addOnAttachStateChangeListener(new AttachLifecycleListener(view, textbookKey, view));
        }
    }

    @Keep
    public static final void bindContentDescription(View view, ContentDescription contentDescription) {
        // A null contentDescription throws NullPointerException here.
        bindContentDescriptionKey(view, contentDescription.getTextbookKey());
    }

    @Keep
    public static final void bindContentDescriptionKey(View view, String altTextKey) {
        setTextbookKey(view, altTextKey);
    }
}
