/*
 * Builds and holds the scroll_host layout: a ScrollView root containing a card that is itself
 * bound through ParkingVehicleBinding. inflate creates the tree unattached, adds it to the parent
 * when asked, and calls bind. bind finds the card by id and throws if it is absent; otherwise it
 * stores the card's own binding in the callback field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class ScrollHostBinding implements M0.a_2 {
  public final ScrollView rootView;

  /**
   * A nested binding built by ParkingVehicleBinding.bind on the card view, not a view itself.
   */
  public final ParkingVehicleBinding callback;

  public ScrollHostBinding(ScrollView rootView, ParkingVehicleBinding callback) {
    this.rootView = rootView;
    this.callback = callback;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static ScrollHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.scroll_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The active parking's details page (ParkingActiveDetailsFragment): its card in a ScrollView. */
  public static ScrollHostBinding bind(View rootView) {
    int id = R.id.parkingVehicleCard;
    View card = ViewBindings.findChildViewById(rootView, id);
    if (card == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from ParkingVehicleBinding.bind propagates out of this bind unchanged; the
    // cast needs the root to be a ScrollView.
    return new ScrollHostBinding((ScrollView) rootView, ParkingVehicleBinding.bind(card));
  }
}
