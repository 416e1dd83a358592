/*
 * An Action whose create() returns one of three values, chosen by the condition fixed at
 * construction. Condition 0 gives a month-name date formatter for the app language, 1 gives
 * ApiManager's Gson, and any other value gives Unit.
 */
package app.ui;

import kotlin.Unit;
import app.functions.Action;
import app.support.AppPrefs;

import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;
import hu.meldalio.shopping.models.Language;
import hu.meldalio.shopping.retrofit.ApiManager;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class ProviderFactory implements Action {
    public ProviderFactory(int condition) {
        this.condition = condition;
    }

    @Override
    public final Object create() {
        switch (this.condition) {
            case 0:
                DateTimeFormatter formatter;
                int defaultValue = DateNumberPickersDropdownView.DEFAULT_VALUE;
                com.google.gson.Gson gson = AppPrefs.gson;
                Language language = AppPrefs.getLanguage();
                // Hungarian puts the year first and English the day first. A new formatter is
                // built on each call, so a language change shows up on the next create().
                switch (language) {
                    case HUNGARIAN:
                        formatter = DateTimeFormatter.ofPattern("yyyy. MMMM dd.", new Locale("hu"));
                        break;
                    case ENGLISH:
                        formatter = DateTimeFormatter.ofPattern("dd. MMMM yyyy.", new Locale("en"));
                        break;
                    default:
                        // Reached only for a Language constant other than HUNGARIAN or ENGLISH.
                        throw new NoWhenBranchMatchedException();
                }
                return formatter;
            case 1:
                return ApiManager.INSTANCE.getGson();
            default:
                return Unit.INSTANCE;
        }
    }

    public final int condition;
}
