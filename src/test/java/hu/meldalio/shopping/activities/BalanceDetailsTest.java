package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.databinding.DashboardBalanceBinding;
import app.databinding.DashboardBindingBase;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.views.home.DashboardBalanceView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tapping the amount on the dashboard's balance card opens the balance details, which show the
 * stand-in's balances (a prepaid 10 000 Ft and a phone-bill 5 000 Ft) and their total, or, for a
 * single balance, the balance info.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailsTest extends StandInTest {

    @Test
    public void theBalanceCardOpensTheBalanceDetails() throws InterruptedException {
        logIn("36301234567");
        // The cast assumes the logged-in start ends on the dashboard; any other screen fails here.
        HomeActivity home = (HomeActivity) AppHost.launch();
        DashboardBalanceView card = ((DashboardBindingBase) home.getBinding()).balanceView;
        tap(((DashboardBalanceBinding) card.get_binding()).totalText);
        // follow returns home itself when no activity starts, so a tap that starts nothing shows
        // up as HomeActivity in the next assertion.
        Activity details = AppHost.follow(home);
        assertEquals(BalanceDetailsActivity.class, details.getClass());
        List<String> texts = AppHost.visibleTexts(details);
        // The total is the sum of the two balances: 10 000 + 5 000 = 15 000 Ft.
        assertTrue(texts.toString(), texts.contains("15 000 Ft"));
        assertTrue(texts.toString(), texts.contains("Prepaid balance"));
        assertTrue(texts.toString(), texts.contains("10 000 Ft"));
        assertTrue(texts.toString(), texts.contains("Phone bill"));
        assertTrue(texts.toString(), texts.contains("5 000 Ft"));
    }

    @Test
    public void withOneBalanceTheCardOpensTheBalanceInfo() throws InterruptedException {
        // This number's account has a single balance, so the same tap opens the info page instead
        // of the details.
        logIn("36201112233");
        HomeActivity home = (HomeActivity) AppHost.launch();
        DashboardBalanceView card = ((DashboardBindingBase) home.getBinding()).balanceView;
        tap(((DashboardBalanceBinding) card.get_binding()).totalText);
        Activity info = AppHost.follow(home);
        assertEquals(BalanceInfoActivity.class, info.getClass());
        List<String> texts = AppHost.visibleTexts(info);
        assertTrue(texts.toString(), texts.contains("Top up your balance at example.com/topup."));
    }
}
