/*
 * Holds a FrameLayout root with a title TextView and a radio group, all supplied by the caller and
 * stored unchanged; a() gives the FrameLayout back as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.meldalio.shopping.controls.RadioGroupControl;

public final class RadioFormBinding implements M0.a_2 {
  public final FrameLayout rootView;

  public final TextView titleText;

  public final RadioGroupControl radioGroup;

  public RadioFormBinding(FrameLayout rootView, TextView titleText,
      RadioGroupControl radioGroup) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.radioGroup = radioGroup;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
