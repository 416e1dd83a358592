/*
 * ThreadFactory that names each thread with a running count. newThread is synchronized, so
 * concurrent callers never get the same number.
 */
package app.concurrent;

import threads.GlideThread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;
    public int threadCount = 0;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        GlideThread glideThread;

        // For example, with threadName "io" the first thread is "glide-io-thread-0" and the second
        // is "glide-io-thread-1".
        glideThread = new GlideThread(this, runnable, "glide-" + this.threadName + "-thread-" + this.threadCount);
        this.threadCount++;

        return glideThread;
    }
}
