/*
 * Empty ViewModel that adds no state or behavior to ViewModel.
 */
package app.shopping.state;

import androidx.lifecycle.ViewModel;

public final class ShoppingViewModel extends ViewModel {

}
