/*
 * A WorkManager Worker whose c() passes the context held in its a_3 field to y_2.m and then
 * returns a new n_2. It keeps no state of its own.
 */
package hu.meldalio.shopping.utils;

import J4.y_2;

import S0.n_2;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class WorkerManagerUtils$DummyWorker extends Worker {
    public WorkerManagerUtils$DummyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final n_2 c() {
        Context applicationContext = this.a_3;
        y_2.m(applicationContext);
        return new n_2();
    }
}
