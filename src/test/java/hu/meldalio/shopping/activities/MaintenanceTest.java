package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App-wide answers of the backend from the start: a maintenance answer (705) opens the maintenance
 * screen with the server's text; an update-required answer (164) to the dashboard opens the error
 * screen with the force-update text and no back button (backBehaviour NONE).
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest extends StandInTest {

    @After
    public void serviceBack() {
        server.setMaintenance(false);
        server.setRequiredVersion(null);
    }

    @Test
    public void maintenanceFromTheStartShowsTheMaintenanceScreen() throws InterruptedException {
        logIn("36301234567");
        server.setMaintenance(true);
        Activity screen = AppHost.launch();
        assertEquals(MaintenanceActivity.class, screen.getClass());
        assertEquals("The service is under maintenance", ((TextView) screen.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void anUpdateRequiredAnswerToTheDashboardOpensTheErrorScreen() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());
        server.setRequiredVersion("9.0.0");
        AppHost.shown().pause().resume();
        Activity error = AppHost.follow(home);
        assertEquals(ErrorActivity.class, error.getClass());
        assertTrue(AppHost.visibleTexts(error).contains(error.getString(R.string.error_deposit_force_update_now)));
        assertFalse(error.findViewById(R.id.backButton).isShown());
    }
}
