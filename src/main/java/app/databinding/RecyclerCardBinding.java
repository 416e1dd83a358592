/*
 * Holder whose root is itself a BackgroundCardView containing a RecyclerView. Both views are
 * stored exactly as passed to the constructor, which is the only way to build it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.views.BackgroundCardView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding implements ViewBinding {
  @NonNull
  public final BackgroundCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerCardBinding(@NonNull BackgroundCardView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The card view itself serves as the root, with no wrapping layout.
    return rootView;
  }
}
