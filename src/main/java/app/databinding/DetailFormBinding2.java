/*
 * Holds a FrameLayout root and thirty-one child views of a detail form as public final fields,
 * among them ten CardPropertyItem, five TextView, three SwitchControlElement, two WarningView and
 * two CardView. The constructor only copies each argument into its matching field, so callers must
 * pass them in exactly the parameter order. Because many parameters share a type, a swapped
 * argument still compiles but lands in the wrong field. a() returns the FrameLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.WarningView;

public final class DetailFormBinding2 implements M0.a_2 {
  public final FrameLayout rootView;

  public final RadioGroupControl radioGroup;

  public final SeparatorLine separator;

  public final CardView cardFirst;

  public final CardView cardSecond;

  public final LinearLayout linearContainer;

  public final BottomControlView bottomControl;

  public final SwitchControlElement switchFirst;

  public final WarningView warningFirst;

  public final WarningView warningSecond;

  public final ConstraintLayout constraintContainer;

  /**
   * titleText is a TextView like textView1 to textView4, so the compiler cannot catch it being
   * swapped with one of them.
   */
  public final TextView titleText;

  public final ScrollView scrollContent;

  public final CardPropertyItem propertyItem1;

  public final CardPropertyItem propertyItem2;

  public final CardPropertyItem propertyItem3;

  public final CardPropertyItem propertyItem4;

  public final CardPropertyItem propertyItem5;

  public final CardPropertyItem propertyItem6;

  public final CardPropertyItem propertyItem7;

  public final CardPropertyItem propertyItem8;

  public final LoadingView loadingView;

  public final SwitchControlElement switchSecond;

  public final ImageView imageView;

  public final BackgroundCardView backgroundCard;

  public final SwitchControlElement switchThird;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * propertyItem9 and propertyItem10 come after the four text views, in both field and parameter
   * order, not right after propertyItem8.
   */
  public final CardPropertyItem propertyItem9;

  public final CardPropertyItem propertyItem10;

  /**
   * No argument is checked, so whatever the caller passes, including null, is stored as is and
   * surfaces only when that field is used.
   */
  public DetailFormBinding2(FrameLayout rootView, RadioGroupControl radioGroup, SeparatorLine separator,
      CardView cardFirst, CardView cardSecond, LinearLayout linearContainer,
      BottomControlView bottomControl, SwitchControlElement switchFirst,
      WarningView warningFirst, WarningView warningSecond,
      ConstraintLayout constraintContainer, TextView titleText,
      ScrollView scrollContent, CardPropertyItem propertyItem1,
      CardPropertyItem propertyItem2, CardPropertyItem propertyItem3,
      CardPropertyItem propertyItem4, CardPropertyItem propertyItem5,
      CardPropertyItem propertyItem6, CardPropertyItem propertyItem7,
      CardPropertyItem propertyItem8, LoadingView loadingView,
      SwitchControlElement switchSecond, ImageView imageView,
      BackgroundCardView backgroundCard, SwitchControlElement switchThird,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, CardPropertyItem propertyItem9,
      CardPropertyItem propertyItem10) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.separator = separator;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.linearContainer = linearContainer;
    this.bottomControl = bottomControl;
    this.switchFirst = switchFirst;
    this.warningFirst = warningFirst;
    this.warningSecond = warningSecond;
    this.constraintContainer = constraintContainer;
    this.titleText = titleText;
    this.scrollContent = scrollContent;
    this.propertyItem1 = propertyItem1;
    this.propertyItem2 = propertyItem2;
    this.propertyItem3 = propertyItem3;
    this.propertyItem4 = propertyItem4;
    this.propertyItem5 = propertyItem5;
    this.propertyItem6 = propertyItem6;
    this.propertyItem7 = propertyItem7;
    this.propertyItem8 = propertyItem8;
    this.loadingView = loadingView;
    this.switchSecond = switchSecond;
    this.imageView = imageView;
    this.backgroundCard = backgroundCard;
    this.switchThird = switchThird;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.propertyItem9 = propertyItem9;
    this.propertyItem10 = propertyItem10;
  }

  /**
   * Always the FrameLayout passed as rootView, never an inner container such as
   * constraintContainer or scrollContent.
   */
  @Override
  public final View a() {
    return rootView;
  }
}
