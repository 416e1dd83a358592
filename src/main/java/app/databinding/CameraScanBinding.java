/*
 * Plain ViewBinding holder that pairs a camera preview widget with a checkable flash toggle under
 * a ConstraintLayout root. It is built only through its constructor, from views the caller has
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.markusfisch.android.cameraview.widget.CameraView;
import androidx.viewbinding.ViewBinding;

public final class CameraScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CheckedTextView flashToggle;

  public CameraScanBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView,
      @NonNull CheckedTextView flashToggle) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashToggle = flashToggle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that was passed in, widened to View as the ViewBinding
    // interface requires.
    return rootView;
  }
}
