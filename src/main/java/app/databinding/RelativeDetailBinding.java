package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import hu.meldalio.shopping.views.LoadingView;

public final class RelativeDetailBinding implements M0.a_2 {
  public final RelativeLayout rootView;

  public final CardView cardFirst;

  public final LinearLayout linearContainer;

  public final ScrollView scrollFirst;

  public final ScrollView scrollSecond;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final CardView cardSecond;

  public final LoadingView loadingView;

  public final TextView textFourth;

  /**
   * Two CardViews, two ScrollViews and four TextViews share one positional list, with cardSecond
   * after textThird rather than beside cardFirst. A misordered call still compiles.
   */
  public RelativeDetailBinding(RelativeLayout rootView, CardView cardFirst,
      LinearLayout linearContainer, ScrollView scrollFirst,
      ScrollView scrollSecond, TextView textFirst, TextView textSecond,
      TextView textThird, CardView cardSecond, LoadingView loadingView,
      TextView textFourth) {
    this.rootView = rootView;
    this.cardFirst = cardFirst;
    this.linearContainer = linearContainer;
    this.scrollFirst = scrollFirst;
    this.scrollSecond = scrollSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.cardSecond = cardSecond;
    this.loadingView = loadingView;
    this.textFourth = textFourth;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
