package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.Z_2;

public final class BalanceDetailsViewModel extends Z_2 {
    /**
     * Each call builds a new result from a fresh block. Nothing is cached on the view model.
     */
    public final androidx.lifecycle.e_2 getBalance() {
        return androidx.lifecycle.f_2.k(new BalanceDetailsViewModel$getBalance$1(2, null));
    }
}
