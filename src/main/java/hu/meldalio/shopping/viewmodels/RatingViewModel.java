/*
 * Passes a rating number and text to a Kotlin call on the model's coroutine scope; callers get no
 * result back.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.a_2;

public final class RatingViewModel extends ViewModel {
    public final void sendRating(int i, String str) {
        a_2.c(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> SendRatingKt.sendRating(i, str, continuation), 3);
    }
}
