package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.controls.SimpleGroupElement;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.views.LoadingView;
import androidx.viewbinding.ViewBinding;

/**
 * Settings screen binding. It holds twelve group elements, seven switches, a scroll view, a
 * loading view and a footer text, all under a FrameLayout root.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleGroupElement groupEighth;

  @NonNull
  public final SimpleGroupElement groupEleventh;

  @NonNull
  public final SimpleGroupElement groupFifth;

  @NonNull
  public final SimpleGroupElement groupFirst;

  @NonNull
  public final SimpleGroupElement groupFourth;

  @NonNull
  public final SimpleGroupElement groupNinth;

  @NonNull
  public final SimpleGroupElement groupSecond;

  @NonNull
  public final SimpleGroupElement groupSeventh;

  @NonNull
  public final SimpleGroupElement groupSixth;

  @NonNull
  public final SimpleGroupElement groupTenth;

  @NonNull
  public final SimpleGroupElement groupThird;

  @NonNull
  public final SimpleGroupElement groupTwelfth;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchControlElement switchFifth;

  @NonNull
  public final SwitchControlElement switchFirst;

  @NonNull
  public final SwitchControlElement switchFourth;

  @NonNull
  public final SwitchControlElement switchSecond;

  @NonNull
  public final SwitchControlElement switchSeventh;

  @NonNull
  public final SwitchControlElement switchSixth;

  @NonNull
  public final SwitchControlElement switchThird;

  @NonNull
  public final TextView footerText;

  /**
   * Parameters follow neither field order nor the ordinal names. For example, switchFirst is the
   * second view parameter and groupTenth comes after loadingView. With twelve SimpleGroupElement
   * and seven SwitchControlElement parameters of matching types, a swapped pair compiles silently,
   * so callers must keep this exact order.
   */
  public SettingsBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleGroupElement groupFirst, @NonNull SwitchControlElement switchFirst,
      @NonNull ScrollView scrollView, @NonNull SimpleGroupElement groupSecond,
      @NonNull SimpleGroupElement groupThird, @NonNull SimpleGroupElement groupFourth,
      @NonNull SwitchControlElement switchSecond, @NonNull SimpleGroupElement groupFifth,
      @NonNull SimpleGroupElement groupSixth, @NonNull SwitchControlElement switchThird,
      @NonNull SwitchControlElement switchFourth, @NonNull SwitchControlElement switchFifth,
      @NonNull SwitchControlElement switchSixth, @NonNull SimpleGroupElement groupSeventh,
      @NonNull SimpleGroupElement groupEighth, @NonNull SimpleGroupElement groupNinth,
      @NonNull LoadingView loadingView, @NonNull SimpleGroupElement groupTenth,
      @NonNull SwitchControlElement switchSeventh, @NonNull SimpleGroupElement groupEleventh,
      @NonNull SimpleGroupElement groupTwelfth, @NonNull TextView footerText) {
    // Every field is final and assigned exactly once here.
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.switchFirst = switchFirst;
    this.scrollView = scrollView;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    this.switchSecond = switchSecond;
    this.groupFifth = groupFifth;
    this.groupSixth = groupSixth;
    this.switchThird = switchThird;
    this.switchFourth = switchFourth;
    this.switchFifth = switchFifth;
    this.switchSixth = switchSixth;
    this.groupSeventh = groupSeventh;
    this.groupEighth = groupEighth;
    this.groupNinth = groupNinth;
    this.loadingView = loadingView;
    this.groupTenth = groupTenth;
    this.switchSeventh = switchSeventh;
    this.groupEleventh = groupEleventh;
    this.groupTwelfth = groupTwelfth;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
