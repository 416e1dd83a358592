/*
 * Robolectric test that logs in, stores English as the language and opens the insurance area, then
 * expects the unavailable page with no offer button and a hidden note. InsuranceCancelTest's
 * helpers open the area and find its current page.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import app.support.AppPrefs;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Without an ordered insurance the English app offers none: the insurance page goes on to the
 * unavailable page, whose Hungarian-only note stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceUnavailableTest extends StandInTest {

    @Test
    public void inEnglishTheInsurancePageShowsItIsUnavailable() throws Exception {
        logIn("36301234567");
        // Written after logIn and before the area is opened, so English is already stored when the
        // page is built.
        AppPrefs.putString("lang", "en");
        Activity area = InsuranceCancelTest.openInsurance();
        waitFor(() -> InsuranceCancelTest.primary(area) instanceof InsuranceUnavailableFragment);
        // Lets pending work finish before the visibility checks; the title is still polled
        // afterwards with waitFor.
        idle();
        // The offer button's text must not be among the visible texts.
        assertFalse(visibleTexts(area).contains(area.getString(R.string.insurance_offer_button)));
        assertEquals(View.GONE, area.findViewById(R.id.unavailableText).getVisibility());
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.insurance_unavailable_title)));
    }
}
