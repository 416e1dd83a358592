/*
 * Adapts a Kotlin function to TextWatcher. Only afterTextChanged acts, handing the Editable to the
 * listener, so the listener sees each change once it is applied and nothing before or during it.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeForwarder
        implements TextWatcher {

    public final Function1<? super Editable, ?> listener;

    public TextChangeForwarder(
            Function1<? super Editable, ?> listener
    ) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(
            CharSequence charSequence,
            int start,
            int count,
            int after
    ) {
    }

    @Override
    public void onTextChanged(
            CharSequence charSequence,
            int start,
            int before,
            int count
    ) {
    }

    @Override
    public void afterTextChanged(
            Editable editable
    ) {
        // The listener's return value is discarded.
        listener.invoke(editable);
    }

}
