/*
 * Checks ScannerActivity against Robolectric's camera shadow. With the camera permission granted,
 * a front camera at id 0 and a back camera at id 1, the scanner must open id 1. The test then sets
 * the torch through the toggle and feeds frames through the preview callback: first a blank frame
 * that must not end the scan, then one holding a QR code, which ends the activity with RESULT_OK
 * and the text as SCAN_RESULT. Without the permission the scanner asks for CAMERA and, on denial,
 * shows a toast and finishes.
 */
package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import app.databinding.CameraScanBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import hu.meldalio.shopping.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/**
 * The gate code scanner: with the camera permission the back camera's frames are decoded and the
 * first code goes back as SCAN_RESULT; the torch follows the toggle; without the permission a
 * message shows and the scanner closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    /** A preview frame (NV21: luminance, then the colour plane) showing the text as a QR code. */
    private static byte[] frameShowing(String text, int size) throws Exception {
        // QRCodeWriter renders the text as a size-by-size matrix in which true marks a dark
        // module.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 takes 1.5 bytes per pixel: for 240 that is 57600 luminance bytes plus 28800 for the
        // colour plane, 86400 in all, and the colour bytes stay 0.
        byte[] frame = new byte[size * size * 3 / 2];
        // The luminance plane is filled row by row: with size 240, i = 241 reads column 1 of row
        // 1; dark modules become 0 and light ones (byte) 255.
        for (int i = 0; i < size * size; i++) {
            frame[i] = code.get(i % size, i / size) ? 0 : (byte) 255;
        }
        return frame;
    }

    @Test
    public void theBackCamerasFrameGivesTheCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registering the front camera first makes id 0 the wrong one, so a last opened id of 1
        // shows that the back camera was chosen.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);

        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        CameraScanBinding binding = (CameraScanBinding) scanner.getBinding();
        Camera camera = binding.cameraView.camera;
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera.Parameters parameters = camera.getParameters();
        // The preview size matches the 240 by 240 frames fed below, and the flash starts off so
        // that the toggle's change can be seen.
        parameters.setPreviewSize(240, 240);
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);

        tap(binding.flashToggle);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(binding.flashToggle.isChecked());

        // A zeroed frame of the right length holds no code, so the scanner must keep running.
        shadowOf(camera).invokePreviewCallback(new byte[240 * 240 * 3 / 2]);
        // AppHost.idle lets the handling of each frame finish before isFinishing is read.
        AppHost.idle();
        assertTrue(!scanner.isFinishing());
        shadowOf(camera).invokePreviewCallback(frameShowing("BKV:M2:DEAK", 240));
        AppHost.idle();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("BKV:M2:DEAK", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void aDeniedCameraClosesTheScanner() {
        // No camera permission is granted here, so creating the scanner ends in a request for
        // CAMERA.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        String[] asked = shadowOf(scanner).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The denial is delivered with request code 1, passed directly rather than taken from the
        // recorded request.
        scanner.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(scanner.getString(hu.meldalio.shopping.R.string.web_extra_permission_camera_error), ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
    }
}
