package app.login;

import app.ui.dialogs.LanguageSelectorView;

import hu.meldalio.shopping.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language dialog's radio selection (kind 8 of app/gambling/ui/DispatchCallback2, which
 * delegates here): the checked index picks the selector's language.
 */
public final class LanguageRadioCallback implements Function1<Object, Unit> {
    public final LanguageSelectorView target;

    public LanguageRadioCallback(LanguageSelectorView target) {
        this.target = target;
    }

    @Override
    public final Unit invoke(Object obj) {
        int languageIndex = ((Integer) obj).intValue();
        Language[] languages = Language.values();
        Language language = null;
        // An out-of-range index keeps the current language. With 2 languages, an index
        // of 2 or -1 changes nothing.
        if (languageIndex >= 0 && languageIndex < languages.length) {
            language = languages[languageIndex];
        }
        LanguageSelectorView languageSelectorView = (LanguageSelectorView) this.target;
        if (language == null) {
            language = languageSelectorView.language;
        }
        languageSelectorView.language = language;
        return Unit.INSTANCE;
    }
}
