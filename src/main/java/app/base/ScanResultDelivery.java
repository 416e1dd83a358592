package app.base;

import android.app.Activity;
import android.content.Intent;

import de.markusfisch.android.zxingcpp.ZxingCpp;

import hu.meldalio.shopping.activities.ScannerActivity;

/**
 * The scanned code back to the screen that started the scanner (kind 8 of DispatchRunnable, which
 * delegates here).
 */
public final class ScanResultDelivery implements Runnable {
    public final ScannerActivity target;
    public final ZxingCpp.Result result;

    public ScanResultDelivery(ScannerActivity target, ZxingCpp.Result result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", result.getText());
        // The result must be set before finish() so the caller receives the scanned text.
        target.setResult(Activity.RESULT_OK, intent);
        target.finish();
    }
}
