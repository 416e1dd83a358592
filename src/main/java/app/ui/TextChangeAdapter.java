/*
 * Adapter that receives an Editable, turns it into a String (or null when the Editable is null),
 * hands that to the wrapped listener and returns I4.e_2.a. Both kinds behave the same.
 */
package app.ui;

import android.text.Editable;

public final class TextChangeAdapter implements V4.l_2 {

    public final int kind;

    public final V4.l_2 listener;

    public TextChangeAdapter(V4.l_2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                Editable editable = (Editable) obj;
                this.listener.g(editable != null ? editable.toString() : null);
                return I4.e_2.a;
            default:
                Editable editable2 = (Editable) obj;
                this.listener.g(editable2 != null ? editable2.toString() : null);
                return I4.e_2.a;
        }
    }
}
