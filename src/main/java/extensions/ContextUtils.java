package extensions;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import actions.ParkingAction;

import hu.meldalio.shopping.widgets.ParkingWorker;
import hu.meldalio.shopping.widgets.TicketWorker;

/**
 * Asks for the widget refresh an action names, through WorkManager as the widgets themselves
 * enqueue it: ParkingWorker for kind 1, TicketWorker for kind 2.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void dispatch(Context context, ParkingAction action) {
        Class<? extends androidx.work.ListenableWorker> worker;
        switch (action.kind) {
            case 1:
                worker = ParkingWorker.class;
                break;
            case 2:
                worker = TicketWorker.class;
                break;
            default:
                throw new IllegalArgumentException("Unknown kind: " + action.kind);
        }
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(worker));
    }
}
