/*
 * Walks from the dashboard's lottery card into the lottery area and clears the dialog shown there
 * with its positive button. It then uses the toolbar's two actions against the area's navigation
 * controller: the second opens the lottery information destination, and the first returns to the
 * lottery hub. waitFor polls until each destination is current instead of checking right after the
 * tap.
 */
package hu.meldalio.shopping.fragments;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.controls.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The toolbar's back action that each screen sets (the merged ActionDispatcher, kind 10): from
 * the lottery hub the toolbar opens the lottery information, and the toolbar's back returns to
 * the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarBackTest extends StandInTest {

    @Test
    public void theToolbarsBackLeavesTheScreen() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_gambling)));
        Activity hub = AppHost.follow(home);
        AppHost.idle();
        // The hub shows a dialog on entry; its positive button clears it before the toolbar is
        // used.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        NavController nav = ((NavHostFragment) ((FragmentActivity) hub).getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        Toolbar toolbar = hub.findViewById(R.id.toolbar);
        tap(toolbar.binding.second);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.gamblingInfoFragment);

        tap(toolbar.binding.first);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.gamblingMain);
        assertEquals(R.id.gamblingMain, nav.getCurrentDestination().getId());
    }
}
