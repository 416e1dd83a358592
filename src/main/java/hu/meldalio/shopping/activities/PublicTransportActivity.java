/*
 * Builds the view binding for the public transport screen from switchable_layout_3, after first
 * checking that the layout contains a toolbar view.
 */
package hu.meldalio.shopping.activities;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.databinding.SwitchableLayoutBinding;

import hu.meldalio.shopping.R;

import com.bumptech.glide.d_2;

public final class PublicTransportActivity extends BaseActivity {
  @Override
  public final ViewBinding inflateBinding(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.switchable_layout_3, null, false);

    // If the toolbar check yields null, the exception message names the missing resource, so a
    // broken layout is reported here instead of surfacing later as a null dereference.
    if (d_2.f(rootView, R.id.toolbar) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SwitchableLayoutBinding((ConstraintLayout) rootView, 3);
  }
}
