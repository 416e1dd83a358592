/*
 * Switches the app language from the login dialog. The chosen code is saved to preferences, and
 * the default Locale and a copied configuration are set to it. LoginActivity is then restarted
 * from a context built with that configuration, the textbook is cleared and reloaded, and the
 * dialog is closed, all in that order within one call.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.google.gson.Gson;

import app.support.AppPrefs;
import app.ui.dialogs.BaseBindingView;
import app.ui.dialogs.LanguageSelectorView;

import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.models.Language;
import hu.meldalio.shopping.repositories.TextbookRepository;
import hu.meldalio.shopping.repositories.TextbookViewModel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The language dialog's choice on the phone number page (kind 7 of app/gambling/ui/ActionDispatcher,
 * which delegates here), called with the dialog and the chosen language: saves the language,
 * restarts LoginActivity in it and loads the textbook again.
 */
public final class LanguageSelectedAction implements Function2<Object, Object, Unit> {
	public final InputPhoneNumberFragment fragment;

	public LanguageSelectedAction(InputPhoneNumberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		Object owner = this.fragment;
		BaseBindingView selectorView = (LanguageSelectorView) first;
		Language language = (Language) second;
		// Both arguments must be non-null, and these checks throw before anything is saved.
		Intrinsics.checkNotNullParameter(selectorView, "dialog");
		Intrinsics.checkNotNullParameter(language, "language");
		Gson gson = AppPrefs.gson;
		AppPrefs.putString("lang", language.getCode());
		AppPrefs.putBoolean("langAlreadySelected", true);
		String code = language.getCode();
		InputPhoneNumberFragment inputPhoneNumberFragment = (InputPhoneNumberFragment) owner;
		Locale locale = new Locale(code);
		// setDefault changes the process-wide default locale, not only the locale of the new
		// activity.
		Locale.setDefault(locale);
		// The configuration is copied from the fragment's current resources, so the locale is the
		// only setting that differs.
		Configuration configuration = new Configuration(inputPhoneNumberFragment.getResources().getConfiguration());
		configuration.setLocale(locale);
		Context localizedContext = inputPhoneNumberFragment.requireActivity().createConfigurationContext(configuration);
		Intent intent = new Intent(localizedContext, (Class<?>) LoginActivity.class);
		// The current activity is finished first, and the new one is then started through the
		// fragment, which is still attached at this point.
		inputPhoneNumberFragment.requireActivity().finish();
		inputPhoneNumberFragment.startActivity(intent);
		TextbookViewModel repository = TextbookRepository.INSTANCE.getViewModel(null);
		repository.setValue(null);
		repository.updateTextbook();
		selectorView.dialog.dismiss();
		// The binding is dropped after the dismiss, so the selector no longer refers to the
		// dialog's views.
		selectorView.binding = null;
		return unit;
	}
}
