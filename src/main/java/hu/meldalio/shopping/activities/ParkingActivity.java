/*
 * Builds the view binding for the parking screen by inflating switchable_layout_4 and refusing to
 * continue when that layout has no toolbar view.
 */
package hu.meldalio.shopping.activities;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.databinding.SwitchableLayoutBinding4;

import hu.meldalio.shopping.R;

import com.bumptech.glide.d_2;

public final class ParkingActivity extends BaseActivity {
  @Override
  public final ViewBinding inflateBinding(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.switchable_layout_4, null, false);

    // A null result for the toolbar aborts with a NullPointerException carrying the toolbar's
    // resource name, so a layout without it fails at inflation rather than later in the activity.
    if (d_2.f(rootView, R.id.toolbar) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SwitchableLayoutBinding4((ConstraintLayout) rootView, 2);
  }
}
