package hu.meldalio.shopping.repositories;

import androidx.lifecycle.E_2;

import hu.meldalio.shopping.utils.CoroutineUtils;

public final class TextbookViewModel extends E_2 {

    @Override
    public final void g() {
        if (this.e != E_2.k) return;

        updateTextbook();
    }


    public final void updateTextbook() {
        CoroutineUtils.launchInMainScope(new TextbookRepository$textbook$1$update$1(this, null));
    }

}
