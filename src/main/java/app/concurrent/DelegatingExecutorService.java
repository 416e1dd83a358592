/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface and forwards each task, bulk,
 * lifecycle and toString call to it unchanged. It adds no queuing, locking or state of its own.
 * Pool size, rejection policy and shutdown behaviour are whatever the wrapped pool was built with,
 * and results, exceptions and interrupts come straight from it.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int counter;
    public final ThreadPoolExecutor delegate;

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public void execute(Runnable runnable) {
        // A task the pool rejects is handled by the pool's RejectedExecutionHandler, which by
        // default throws RejectedExecutionException.
        this.delegate.execute(runnable);
    }

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Blocks until one task completes normally and cancels the rest; throws ExecutionException
        // if none does.
        return this.delegate.invokeAny(collection);
    }

    @Override
    public List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Returns false if the timeout elapses before the pool terminates. Without an earlier
        // shutdown the pool cannot terminate, so the call waits out the full timeout.
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        // Returns the tasks that never started; tasks already running are only interrupted.
        return this.delegate.shutdownNow();
    }

    @Override
    public Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override
    public Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public String toString() {
        // Forwarding gives the pool's own description, which includes its state and its thread and
        // task counts.
        return this.delegate.toString();
    }
}
