package com.bumptech.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import support.ObservationHandle;

/**
 * The app's observation helper under the name its callers use.
 */
public final class e_2 {
    private e_2() {
    }

    /** Observes the LiveData for the owner's lifecycle; closing the handle stops observing. */
    public static ObservationHandle o(LiveData liveData, LifecycleOwner owner, Observer observer) {
        liveData.observe(owner, observer);
        return new ObservationHandle(liveData, observer);
    }
}
