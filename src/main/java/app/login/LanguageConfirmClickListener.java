package app.login;

import android.view.View;

import app.ui.dialogs.LanguageSelectorView;

import hu.meldalio.shopping.models.Language;

import kotlin.jvm.functions.Function2;

/**
 * The language dialog's confirm click (type 25 of app/decoration/DispatchClickListener, which
 * delegates here): hands the selector (data) and its language to the choice action (target).
 */
public final class LanguageConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;

    public LanguageConfirmClickListener(Object target, Object data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object data = this.data;
        LanguageSelectorView selector = (LanguageSelectorView) data;
        Language language = selector.language;
        ((Function2) target).invoke(selector, language);
    }
}
