/*
 * Camera callbacks for the scanner screen. A camera error shows a short toast with a message from
 * the activity's resources. Once the camera starts, a preview callback forwards every frame, with
 * its preview size, to the activity's decodeFrame.
 */
package app.base;

import android.content.Context;
import android.hardware.Camera;
import android.widget.Toast;

import app.scanner.CameraCallbackSource;

import hu.meldalio.shopping.activities.ScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerErrorHandler implements CameraCallbackSource {
    public final ScannerActivity activity;

    public ScannerErrorHandler(ScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    public final void showToast() {
        Context scannerActivity = this.activity;
        // The message text comes from the activity's string resources by id, so it follows the
        // device locale.
        String string = scannerActivity.getString(2131952658);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(scannerActivity, string, 0).show();
    }

    @Override
    public final void onCameraError() {
        showToast();
    }

    /** Hands each preview frame of the started camera to the scanner's decoder. */
    @Override
    public final void onCameraStarted(Camera camera) {
        camera.setPreviewCallback((frame, previewCamera) -> {
            // The size is read from the camera that delivered the frame, each time a frame
            // arrives, so the dimensions passed with the bytes match that frame's source.
            Camera.Size size = previewCamera.getParameters().getPreviewSize();
            activity.decodeFrame(frame, size.width, size.height);
        });
    }
}
