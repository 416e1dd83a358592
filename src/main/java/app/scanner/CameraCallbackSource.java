package app.scanner;

import android.hardware.Camera;

/** What the camera view tells its listener: the camera could not be opened, or it was started. */
public interface CameraCallbackSource {
    void onCameraError();

    void onCameraStarted(Camera camera);
}
