/*
 * Runs one of three jobs chosen by kind, casting target to match: kind 0 calls a() on a j; kind 1
 * scans a U_2 pool's connection queue once and evicts at most one idle connection; any other kind
 * calls y(2, 0, false) on a p_2's P field. Each run returns a long. Kind 1 returns a nanosecond
 * wait, 0, or -1 as the pool dictates. The other two kinds always return -1.
 */
package app.net.tasks;

import D2.U_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.connection.a_2;
import u5.j;
import u5.p_2;
import util.SocketUtil;

public final class ConnectionTask extends Task {
    /**
     * Chooses the branch of runAndGetDelay. It must match target's type (0 for j, 1 for U_2,
     * anything else for p_2), or the cast there throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ConnectionTask(String name, Object target, int kind) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long runAndGetDelay() {
        a_2 selectedConnection;
        switch (this.kind) {
            case 0:
                ((j) this.target).a();
                return -1L;
            case 1:
                U_2 connectionPool = (U_2) this.target;
                // The clock is read once, so every idle duration and the later re-check on the
                // chosen connection measure against the same instant.
                long now = System.nanoTime();
                Iterator it = ((ConcurrentLinkedQueue) connectionPool.e).iterator();
                a_2 longestIdleConnection = null;
                // Starting at Long.MIN_VALUE lets the first idle connection always become the
                // candidate.
                long longestIdleDurationNs = Long.MIN_VALUE;
                int idleCount = 0;
                int inUseCount = 0;
                while (it.hasNext()) {
                    a_2 connection = (a_2) it.next();
                    Intrinsics.checkNotNullExpressionValue(connection, "connection");
                    synchronized (connection) {
                        // A positive result from b(connection, now) counts the connection as in
                        // use; anything else counts it as idle.
                        if (connectionPool.b(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            idleCount++;
                            long idleDurationNs = now - connection.q;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection;
                                longestIdleDurationNs = idleDurationNs;
                            }
                        }
                    }
                }
                long keepAliveNs = connectionPool.b;
                // Nothing is evicted while the longest idle time is below keep-alive and at most
                // five are idle. Example: keep-alive 300 s, longest idle 100 s, two idle returns
                // 200 s. No idle but some in use returns the full keep-alive; an empty queue
                // returns -1.
                if (longestIdleDurationNs < keepAliveNs && idleCount <= 5) {
                    if (idleCount > 0) {
                        return keepAliveNs - longestIdleDurationNs;
                    }
                    if (inUseCount <= 0) {
                        return -1L;
                    }
                    return keepAliveNs;
                }
                // Getting here needs at least one idle connection, so the candidate is set.
                Intrinsics.checkNotNull(longestIdleConnection);
                synchronized (longestIdleConnection) {
                    // Leave the connection alone if it got busy again or was touched since the scan.
                    if (!longestIdleConnection.p.isEmpty()) {
                        selectedConnection = longestIdleConnection;
                        return 0L;
                    } else if (longestIdleConnection.q + longestIdleDurationNs != now) {
                        selectedConnection = longestIdleConnection;
                        return 0L;
                    } else {
                        // The flag is set and the connection dropped from the queue while its lock
                        // is held, so no other thread sees it half-removed.
                        longestIdleConnection.j_2 = true;
                        ((ConcurrentLinkedQueue) connectionPool.e).remove(longestIdleConnection);
                        selectedConnection = longestIdleConnection;
                    }
                }
                Socket socket = longestIdleConnection.d;
                Intrinsics.checkNotNull(socket);
                // The socket is closed after the lock is released.
                SocketUtil.closeQuietly(socket);
                // Once the queue is empty, cancelAll is called on the pool's c field.
                if (((ConcurrentLinkedQueue) connectionPool.e).isEmpty()) {
                    ((FragmentCallback) connectionPool.c).cancelAll();
                }
                return 0L;
            default:
                p_2 http2Connection = (p_2) this.target;
                // getClass() throws NullPointerException if target is null, before P is touched.
                http2Connection.getClass();
                try {
                    http2Connection.P.y(2, 0, false);
                } catch (IOException e) {
                    // An IOException from y goes to b rather than out of runAndGetDelay.
                    http2Connection.b(e);
                }
                return -1L;
        }
    }

    /**
     * Fixes kind at 1, so target must be a U_2.
     */
    public ConnectionTask(U_2 connectionPool, String name) {
        super(name, true);
        this.kind = 1;
        this.target = connectionPool;
    }
}
