/*
 * A named unit of work whose subclasses return a long from runAndGetDelay. It also holds a daemon
 * flag, a TaskQueue and nextExecuteNanos, which starts at -1.
 */
package app.net.tasks;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskQueue;

public abstract class Task {
    public final boolean daemon;
    public final String name;
    public long nextExecuteNanos;
    public TaskQueue queue;

    public Task(String name, boolean daemon) {
        // name is required non-null and is what toString returns.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.daemon = daemon;
        this.nextExecuteNanos = -1L;
    }

    public abstract long runAndGetDelay();

    @Override
    public final String toString() {
        return this.name;
    }
}
