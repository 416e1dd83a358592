package tasks;

import java.util.Locale;

import org.joda.time.LocalDateTime;

import app.databinding.StatementBinding;

import hu.meldalio.shopping.fragments.insurance.InsuranceSummaryFragment;

/**
 * The clock on the order's summary (kind 25 of app.compat.TaskRunner, which delegates here): the
 * time row shows the current minute, refreshed every second while the page is in front.
 */
public final class FragmentTask implements Runnable {
    public final Object target;

    public FragmentTask(int kind, Object target) {
        if (kind != 25) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        this.target = target;
    }

    @Override
    public void run() {
        InsuranceSummaryFragment insuranceSummaryFragment = (InsuranceSummaryFragment) this.target;
        ((StatementBinding) insuranceSummaryFragment.binding).secondPropertyItem.setValue(new LocalDateTime().toString("yyyy.MM.dd. HH:mm", Locale.getDefault()));
        // Each run refreshes the timestamp and reschedules one second later.
        insuranceSummaryFragment.getHandler().postDelayed(insuranceSummaryFragment.getTimeRunnable(), 1000L);
    }
}
