/*
 * Binds the settings screen layout, whose FrameLayout root holds a scroll view, twelve group rows,
 * seven switch rows, a loading view and a footer text. inflate creates the layout detached,
 * optionally adds it to the parent, and passes it to bind. bind looks up all twenty-two
 * descendants one at a time, in the same order the constructor takes them, and either builds the
 * binding or stops at the first absent view and throws. Once built, each field is final and holds
 * the view found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.controls.SimpleGroupElement;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.views.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to FrameLayout, and getRoot() returns exactly that view.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields are declared in name order, not in constructor or lookup order. The constructor's
   * parameter list alone decides which view lands in which field.
   */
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

  /**
   * The ScrollView is itself a descendant of the root. The row views are found by searching the
   * whole tree under the root, not only inside this scroll view.
   */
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
   * Twenty-two views follow the root, in bind's lookup order. Twelve share the type
   * SimpleGroupElement and seven share SwitchControlElement, so a reordered argument list still
   * compiles and silently puts a row in the wrong field.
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

  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the root LayoutParams from the parent and returns
    // the layout root itself, and attachment happens by hand only when asked. If attachToParent is
    // true and parent is null, the call throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsBinding bind(View rootView) {
    // The first view not found is named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to that lookup's id. Only a full pass through every lookup reaches the return inside the
    // block.
    missingId: {
      // Example: if groupFirst is present but switchFirst is absent, id is left at
      // R.id.switchFirst when the break fires. That name is the one reported, even if later views
      // are missing too.
      id = R.id.groupFirst;
      SimpleGroupElement groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.switchFirst;
      SwitchControlElement switchFirst = ViewBindings.findChildViewById(rootView, id);
      if (switchFirst == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.groupSecond;
      SimpleGroupElement groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.groupThird;
      SimpleGroupElement groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.groupFourth;
      SimpleGroupElement groupFourth = ViewBindings.findChildViewById(rootView, id);
      if (groupFourth == null) {
        break missingId;
      }

      id = R.id.switchSecond;
      SwitchControlElement switchSecond = ViewBindings.findChildViewById(rootView, id);
      if (switchSecond == null) {
        break missingId;
      }

      id = R.id.groupFifth;
      SimpleGroupElement groupFifth = ViewBindings.findChildViewById(rootView, id);
      if (groupFifth == null) {
        break missingId;
      }

      id = R.id.groupSixth;
      SimpleGroupElement groupSixth = ViewBindings.findChildViewById(rootView, id);
      if (groupSixth == null) {
        break missingId;
      }

      id = R.id.switchThird;
      SwitchControlElement switchThird = ViewBindings.findChildViewById(rootView, id);
      if (switchThird == null) {
        break missingId;
      }

      id = R.id.switchFourth;
      SwitchControlElement switchFourth = ViewBindings.findChildViewById(rootView, id);
      if (switchFourth == null) {
        break missingId;
      }

      id = R.id.switchFifth;
      SwitchControlElement switchFifth = ViewBindings.findChildViewById(rootView, id);
      if (switchFifth == null) {
        break missingId;
      }

      id = R.id.switchSixth;
      SwitchControlElement switchSixth = ViewBindings.findChildViewById(rootView, id);
      if (switchSixth == null) {
        break missingId;
      }

      id = R.id.groupSeventh;
      SimpleGroupElement groupSeventh = ViewBindings.findChildViewById(rootView, id);
      if (groupSeventh == null) {
        break missingId;
      }

      id = R.id.groupEighth;
      SimpleGroupElement groupEighth = ViewBindings.findChildViewById(rootView, id);
      if (groupEighth == null) {
        break missingId;
      }

      id = R.id.groupNinth;
      SimpleGroupElement groupNinth = ViewBindings.findChildViewById(rootView, id);
      if (groupNinth == null) {
        break missingId;
      }

      // loadingView is checked between the ninth and tenth groups; its position only decides which
      // missing view is reported first.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.groupTenth;
      SimpleGroupElement groupTenth = ViewBindings.findChildViewById(rootView, id);
      if (groupTenth == null) {
        break missingId;
      }

      id = R.id.switchSeventh;
      SwitchControlElement switchSeventh = ViewBindings.findChildViewById(rootView, id);
      if (switchSeventh == null) {
        break missingId;
      }

      id = R.id.groupEleventh;
      SimpleGroupElement groupEleventh = ViewBindings.findChildViewById(rootView, id);
      if (groupEleventh == null) {
        break missingId;
      }

      id = R.id.groupTwelfth;
      SimpleGroupElement groupTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (groupTwelfth == null) {
        break missingId;
      }

      // footerText is the last lookup, so the exception names it only when every other view was
      // found.
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This point is reached only when all twenty-two lookups succeeded. The cast to FrameLayout
      // throws ClassCastException if the layout root is of another type.
      return new SettingsBinding((FrameLayout) rootView, groupFirst, switchFirst, scrollView,
          groupSecond, groupThird, groupFourth, switchSecond, groupFifth, groupSixth, switchThird,
          switchFourth, switchFifth, switchSixth, groupSeventh, groupEighth, groupNinth, loadingView,
          groupTenth, switchSeventh, groupEleventh, groupTwelfth, footerText);
    }
    // getResourceName turns the saved id into its full resource name for the message. An id with
    // no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
