/*
 * Abstract base for data-bound layouts with one icon and one list. The constructor forwards the
 * binding component and root to Y.e_2 with a leading 0 and keeps both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleListBinding extends Y.e_2 {
  /**
   * The static-block assignment keeps it from being a compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final RecyclerView recyclerList;

  static {
    DEFAULT_VALUE = 0;
  }

  public SingleListBinding(Y.b_2 bindingComponent, View root,
      ImageView icon, RecyclerView recyclerList) {
    super(0, root, bindingComponent);
    this.icon = icon;
    this.recyclerList = recyclerList;
  }
}
