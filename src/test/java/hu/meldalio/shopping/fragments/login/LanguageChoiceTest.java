/*
 * Robolectric test of the first-launch language dialog. With alreadyVisitedApp set, the launch
 * lands on LoginActivity with a dialog open. The test taps the second language row and confirms.
 * The followed activity must be a new LoginActivity in English while the old one finishes. It then
 * polls TextbookRepository until its value is in English and checks one translated entry.
 */
package hu.meldalio.shopping.fragments.login;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.models.Textbook;
import hu.meldalio.shopping.repositories.TextbookRepository;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hu.meldalio.shopping.StandInTest;

/**
 * The language dialog of a first login, from the launcher: the choice is saved and LoginActivity
 * restarts in it, without the dialog, with the textbook loaded again in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest extends StandInTest {

    @Test
    public void choosingEnglishRestartsTheLoginInEnglish() throws InterruptedException {
        // commit writes the flag synchronously, so it is in place before launch reads the
        // preferences.
        AppHost.preferences().edit().putBoolean("alreadyVisitedApp", true).commit();
        Activity login = AppHost.launch();
        assertEquals(LoginActivity.class, login.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ViewGroup languages = dialog.findViewById(R.id.languageGroup);
        // The second child of the group is the row expected to select English, as the assertions
        // on lang check.
        tap(languages.getChildAt(1));
        tap(dialog.findViewById(R.id.confirmText));

        Activity restarted = AppHost.follow(login);
        assertEquals(LoginActivity.class, restarted.getClass());
        assertNotSame(login, restarted);
        assertTrue(login.isFinishing());
        assertEquals("en", AppHost.preferences().getString("lang", null));
        // Both the stored choice and the new activity's first configured locale must be en.
        assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertFalse(dialog.isShowing());
        // The latest dialog is still the old, closed one, so the restarted activity opened no new
        // dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // The textbook is loaded again after the restart, so its value is polled until it exists
        // and its lang is en.
        waitFor(() -> TextbookRepository.INSTANCE.getViewModel(null).getValue() != null
                && "en".equals(TextbookRepository.INSTANCE.getViewModel(null).getValue().getLang()));
        Textbook textbook = TextbookRepository.INSTANCE.getViewModel(null).getValue();
        assertEquals("en", textbook.getLang());
        assertEquals("Back", textbook.getTexts().get("alt_back"));
    }
}
