package app.shopping.state;

import androidx.lifecycle.Z_2;

/**
 * Holds no state or members of its own; all behaviour comes from the superclass.
 */
public final class ShoppingViewModel extends Z_2 {

}
