/*
 * Abstract base for data-bound layouts with an icon, a title and two lists. The constructor
 * forwards the binding component and root to Y.e_2 with a leading 0, and keeps the four child
 * views in final fields for subclasses such as AutoFillTicketBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding2 extends Y.e_2 {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final TextView titleText;

  public final RecyclerView listFirst;

  public final RecyclerView listSecond;

  static {
    DEFAULT_VALUE = 0;
  }

  public DualListBinding2(Y.b_2 bindingComponent, View root,
      ImageView icon, TextView titleText,
      RecyclerView listFirst, RecyclerView listSecond) {
    super(0, root, bindingComponent);
    this.icon = icon;
    this.titleText = titleText;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
  }
}
