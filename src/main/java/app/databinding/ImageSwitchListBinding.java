/*
 * Abstract base for data-bound layouts with two icons, a switch and one list. The constructor
 * forwards the binding component and root to Y.e_2 with a leading 0, and keeps the four views in
 * final fields for subclasses such as RandomJokerBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageSwitchListBinding extends Y.e_2 {
  /**
   * Set in the static block, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final SwitchCompat switchCompat;

  public final RecyclerView recyclerList;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageSwitchListBinding(Y.b_2 bindingComponent, View root,
      ImageView iconLeft, ImageView iconRight,
      SwitchCompat switchCompat, RecyclerView recyclerList) {
    super(0, root, bindingComponent);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.switchCompat = switchCompat;
    this.recyclerList = recyclerList;
  }
}
