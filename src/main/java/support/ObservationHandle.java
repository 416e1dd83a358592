package support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.Closeable;

/**
 * An observer registered on a LiveData; closing it removes the observer.
 */
public final class ObservationHandle implements Closeable {
    private final LiveData liveData;
    private final Observer observer;

    public ObservationHandle(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void close() {
        liveData.removeObserver(observer);
    }
}
