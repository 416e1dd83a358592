package de.markusfisch.android.cameraview.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.scanner.CameraCallbackSource;

/**
 * Stand-in for de.markusfisch.android:cameraview's CameraView, which no registry serves (a camera
 * is a device): the members the scanner calls. c opens the given camera and hands it to the
 * listener, which takes its preview frames; b closes it. No preview is drawn.
 */
public class CameraView extends FrameLayout {
    /** The library's first camera index, which the scanner reads. */
    public static final int G = 0;

    public Camera camera;
    public boolean useOrientationListener;
    private CameraCallbackSource listener;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Camera getCamera() {
        return camera;
    }

    public void setUseOrientationListener(boolean use) {
        useOrientationListener = use;
    }

    public void setOnCameraListener(CameraCallbackSource listener) {
        this.listener = listener;
    }

    /** Opens camera cameraId (none below 0) and starts its preview; a failure goes to the listener. */
    public void c(int cameraId) {
        if (camera != null) {
            return;
        }
        try {
            camera = cameraId < 0 ? null : Camera.open(cameraId);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (listener != null) {
                listener.onCameraError();
            }
            return;
        }
        if (listener != null) {
            listener.onCameraStarted(camera);
        }
        camera.startPreview();
    }

    /** Stops the preview and releases the camera. */
    public void b() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
