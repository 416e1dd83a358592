/*
 * Runs a camera screen that scans Aztec and QR codes and posts the first decoded result to
 * ScanResultDelivery on the UI thread. onCreate wires the toolbar, the flash toggle and the camera
 * listener. onResume checks the camera permission and passes the first back-facing camera's index
 * to the camera view. decodeFrame shares visibleRect, scanFrame and scanEnabled across calls, and
 * turning scanEnabled off after the first hit drops later frames. A denied permission request
 * shows a toast and closes the activity.
 */
package hu.meldalio.shopping.activities;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.markusfisch.android.cameraview.widget.CameraView;
import de.markusfisch.android.zxingcpp.ZxingCpp;

import app.base.BaseActivity;
import app.base.FrameMetrics;
import app.base.ScanResultDelivery;
import app.base.ScannerErrorHandler;

import app.ui.VehicleListActions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.ContentDescription;

import java.util.Set;

import m2.ContextUtils;

import app.databinding.CameraScanBinding;

import com.bumptech.glide.d_2;

/**
 * Activity for a barcode and QR code scanner.
 */
public final class ScannerActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Reused for every frame and reset to the full frame size, so each decode covers the whole
   * image.
   */
  public final Rect visibleRect = new Rect();
  public final Matrix matrix = new Matrix();
  /**
   * Limits decoding to Aztec and QR codes, so other formats in a frame are not reported.
   */
  public final Set barcodeFormats = SetsKt.setOf(new ZxingCpp.BarcodeFormat[]{
      ZxingCpp.BarcodeFormat.AZTEC,
      ZxingCpp.BarcodeFormat.QR_CODE});
  public FrameMetrics scanFrame = new FrameMetrics(0, 0, 0);
  /**
   * Gate for decodeFrame that is cleared on the first decoded result, so one scan delivers one
   * result.
   */
  public boolean scanEnabled = true;
  /**
   * True only until the end of the first onResume, which decides whether a permission request is
   * made.
   */
  public boolean firstLaunch = true;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // rootView may be null, and in that case the title and back action are simply not set.
    VehicleListActions toolbar = rootView;
    if (toolbar != null) {
      toolbar.setTitle(getString(R.string.scanner_title));
      toolbar.refresh();
      ContextUtils.setBackAction(toolbar, ContentDescription.BACK, (view) -> {
        finish();
        return Unit.INSTANCE;
      });
    }

    ((CameraScanBinding) getBinding()).flashToggle.setOnClickListener(new ScannerFlashToggleListener(this));

    ((CameraScanBinding) getBinding()).cameraView.setUseOrientationListener(true);
    ((CameraScanBinding) getBinding()).cameraView.setOnCameraListener(new ScannerErrorHandler(this));
  }

  @Override
  public final void onResume() {
    super.onResume();
    System.gc();
    // The camera permission is only requested on the first resume.
    int permissionCode = firstLaunch ? 1 :
        DEFAULT_VALUE;
    int status = androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    if (status == PackageManager.PERMISSION_GRANTED) {
      CameraScanBinding binding = (CameraScanBinding) getBinding();
      int index = CameraView.G;
      // Example: with camera 0 front-facing and camera 1 back-facing the loop stops at n = 1, and
      // with only a front camera it ends with n = -1.
      int numberOfCameras = Camera.getNumberOfCameras();
      int n = DEFAULT_VALUE;

      // Find the first back-facing camera, or -1 if there is none.
      while (true) {
        if (n >= numberOfCameras) {
          n = -1;
          break;
        }
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(n, camInfo);
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
          break;
        }
        ++n;
      }

      binding.cameraView.c(n);
    } else if (permissionCode > 0) {
      // Request code 1 is the one onRequestPermissionsResult checks for a denial.
      androidx.core.app.ActivityCompat.requestPermissions(
          this,
          new String[]{"android.permission.CAMERA"},
          permissionCode);
    }
    // Cleared whether or not permission was granted, so a grant made later in system settings is
    // picked up on the next resume without a new prompt.
    firstLaunch = false;
  }

  /**
   * Decodes one preview frame, the whole of it; the first Aztec or QR code found ends the scan
   * with its text.
   */
  public final void decodeFrame(byte[] frame, int width, int height) {
    // Frames arriving after a result has been found are ignored without decoding.
    if (!scanEnabled) {
      return;
    }
    scanFrame = new FrameMetrics(width, height, DEFAULT_VALUE);
    visibleRect.set(DEFAULT_VALUE, DEFAULT_VALUE, width, height);
    // A null result means no Aztec or QR code was found in this frame, and scanning goes on with
    // the next one.
    ZxingCpp.Result result = ZxingCpp.INSTANCE.readByteArray(frame, width, height, visibleRect, barcodeFormats);
    if (result != null) {
      // Cleared before posting, so frames checked before the UI thread runs the delivery cannot
      // post a second result.
      scanEnabled = false;
      runOnUiThread(new ScanResultDelivery(this, result));
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    ((CameraScanBinding) getBinding()).cameraView.b();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty grantResults, as when the request is interrupted, is not treated as a denial and
    // the activity stays open; only an explicit denial for request 1 closes it.
    if (requestCode == 1 && grantResults.length != DEFAULT_VALUE && grantResults[DEFAULT_VALUE]
        != PackageManager.PERMISSION_GRANTED) {
      String message = getString(R.string.web_extra_permission_camera_error);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      Toast.makeText(this, message, DEFAULT_VALUE).show();
      finish();
    }
  }

  @Override
  public final ViewBinding inflateBinding(LayoutInflater inflater) {
    // Only cameraView and flashToggle are kept in the binding, while guideline_qr, label and
    // toolbar are only checked for presence, so removing any of them from camera_scan fails here.
    View rootView = inflater.inflate(R.layout.camera_scan, null, false);

    CameraView cameraView = (CameraView) d_2.f(rootView, R.id.camera_view);
    if (cameraView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.camera_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if (d_2.f(rootView, R.id.guideline_qr) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.guideline_qr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if (d_2.f(rootView, R.id.label) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CheckedTextView flashToggle = (CheckedTextView) d_2.f(rootView, R.id.flash_toggle);
    if (flashToggle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.flash_toggle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    if (d_2.f(rootView, R.id.toolbar) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CameraScanBinding((ConstraintLayout) rootView, cameraView, flashToggle);
  }
}
