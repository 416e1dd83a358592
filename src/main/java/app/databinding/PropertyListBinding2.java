/*
 * Holds a ConstraintLayout root and eight child views in final fields set once by the constructor:
 * five property items, a bottom control, an inner ConstraintLayout and a loading view. It looks
 * nothing up itself, and a() returns the outer root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;

public final class PropertyListBinding2 implements M0.a_2 {
  public final ConstraintLayout rootView;

  public final CardPropertyItem propertyItem1;

  public final CardPropertyItem propertyItem2;

  public final BottomControlView bottomControl;

  /**
   * Same type as rootView but a separate inner child; a() never returns it.
   */
  public final ConstraintLayout constraintContainer;

  public final CardPropertyItem propertyItem3;

  public final LoadingView loadingView;

  public final CardPropertyItem propertyItem4;

  public final CardPropertyItem propertyItem5;

  /**
   * propertyItem3 comes after constraintContainer, and propertyItem4 and propertyItem5 come after
   * loadingView. All five CardPropertyItem parameters share a type, so a swap still compiles.
   */
  public PropertyListBinding2(ConstraintLayout rootView,
      CardPropertyItem propertyItem1, CardPropertyItem propertyItem2,
      BottomControlView bottomControl, ConstraintLayout constraintContainer,
      CardPropertyItem propertyItem3, LoadingView loadingView,
      CardPropertyItem propertyItem4, CardPropertyItem propertyItem5) {
    this.rootView = rootView;
    this.propertyItem1 = propertyItem1;
    this.propertyItem2 = propertyItem2;
    this.bottomControl = bottomControl;
    this.constraintContainer = constraintContainer;
    this.propertyItem3 = propertyItem3;
    this.loadingView = loadingView;
    this.propertyItem4 = propertyItem4;
    this.propertyItem5 = propertyItem5;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
