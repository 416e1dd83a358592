package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App-wide answers of the backend from the start: a maintenance answer (705) opens the maintenance
 * screen with the server's text; an update-required answer (164) to the dashboard opens the error
 * screen with the force-update text and no back button (backBehaviour NONE); a backBehaviour of
 * CLOSE_ACTIVITY shows it, and it closes the error screen with RESULT_OK.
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
        // Maintenance is switched on only after logIn, so the login calls themselves get normal
        // answers.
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
        // The requirement is raised after the dashboard is reached, so the start itself still gets
        // through.
        server.setRequiredVersion("9.0.0");
        // Pausing and resuming the shown dashboard makes whatever it does on resume run again, now
        // against the raised requirement.
        AppHost.shown().pause().resume();
        // follow picks up the error screen the dashboard starts from that answer.
        Activity error = AppHost.follow(home);
        assertEquals(ErrorActivity.class, error.getClass());
        assertTrue(AppHost.visibleTexts(error).contains(error.getString(R.string.error_deposit_force_update_now)));
        // isShown is false when the button or any of its parents is not visible.
        assertFalse(error.findViewById(R.id.backButton).isShown());
    }

    @Test
    public void theErrorScreensBackClosesTheActivityWhenAskedTo() {
        // The error screen is built by hand from its two extras, with no server or login involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class)
                .putExtra("message", "Try again later")
                .putExtra("backBehaviour", ErrorBackNavigationBehaviour.CLOSE_ACTIVITY);
        Activity error = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        assertTrue(AppHost.visibleTexts(error).contains("Try again later"));
        tap(error.findViewById(R.id.backButton));
        assertTrue(error.isFinishing());
        // The result code is read from Robolectric's shadow of the finished activity.
        assertEquals(Activity.RESULT_OK, shadowOf(error).getResultCode());
    }
}
