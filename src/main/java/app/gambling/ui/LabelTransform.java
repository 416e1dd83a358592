package app.gambling.ui;

import kotlin.jvm.functions.Function1;

/** The text of a numbers' table's cell as its row joins it (kind 3: the cell as it stands). */
public final class LabelTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public LabelTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object cell) {
        return String.valueOf(cell);
    }
}
