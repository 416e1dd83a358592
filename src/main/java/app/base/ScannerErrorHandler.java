package app.base;

import android.content.Context;
import android.widget.Toast;

import app.scanner.CameraCallbackSource;

import hu.meldalio.shopping.activities.ScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerErrorHandler implements CameraCallbackSource {
    public final ScannerActivity activity;

    public ScannerErrorHandler(ScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    /**
     * Shows the resource text as a short toast; the 0 passed to makeText is Toast.LENGTH_SHORT.
     */
    public final void showToast() {
        Context scannerActivity = this.activity;
        String string = scannerActivity.getString(2131952658);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Toast.makeText(scannerActivity, string, 0).show();
    }
}
