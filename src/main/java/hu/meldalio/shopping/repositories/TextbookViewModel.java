package hu.meldalio.shopping.repositories;

import androidx.lifecycle.MutableLiveData;

import hu.meldalio.shopping.models.Textbook;

import hu.meldalio.shopping.utils.CoroutineUtils;

public final class TextbookViewModel extends MutableLiveData<Textbook> {

    /**
     * LiveData calls onActive when an observer becomes active; a held value skips the reload, so
     * only an empty holder fetches.
     */
    @Override
    public final void onActive() {
        if (getValue() != null) return;

        updateTextbook();
    }


    /**
     * Runs TextbookUpdate, built with this holder, in the main coroutine scope; it has no guard,
     * so a direct call fetches even when a value is held.
     */
    public final void updateTextbook() {
        CoroutineUtils.launchInMainScope(new TextbookUpdate(this)::invoke);
    }

}
