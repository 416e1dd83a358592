package support;

import android.view.View;

import hu.meldalio.shopping.models.Textbook;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies a loaded textbook to a view: kind 2 sets the content description to the text under the
 * textbook key stored on the view's tag, or clears it when the textbook has no such text.
 */
public final class ViewUpdater implements Function1<Object, Unit> {
    public final int kind;
    public final View view;

    public ViewUpdater(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Unit invoke(Object value) {
        Object key = view.getTag(2131362168);
        Map<String, String> texts = value instanceof Textbook ? ((Textbook) value).getTexts() : null;
        view.setContentDescription(texts != null && key != null ? texts.get(key) : null);
        return Unit.INSTANCE;
    }
}
