/*
 * Adds a Language field to the bare BaseBindingView. The field stays null until something assigns
 * it.
 */
package app.ui.dialogs;

import hu.meldalio.shopping.models.Language;

import android.content.Context;

public final class LanguageSelectorView extends BaseBindingView {
    public Language language;

    public LanguageSelectorView(Context context) {
        super(context);
    }
}
