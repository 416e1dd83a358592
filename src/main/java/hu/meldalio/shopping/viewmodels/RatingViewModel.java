package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import kotlinx.coroutines.a_2;

public final class RatingViewModel extends ViewModel {
    /**
     * Returns nothing, so the caller cannot see whether sending the rating worked.
     */
    public final void sendRating(int i, String str) {
        a_2.c(f_2.j(this), null, null, new RatingViewModel$sendRating$1(i, null, str), 3);
    }
}
