package hu.meldalio.shopping.widgets;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.support.AppPrefs;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The ticket widget's settings: the placed widget's configure activity lists my tickets of this
 * device, the widget's one chosen; another chosen is stored as the widget's preferred ticket, and
 * the widget, refreshed, shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OneAppWidgetService.class)
public class TicketWidgetConfigureTest extends StandInTest {

    @Test
    public void theChosenTicketIsTheWidgetsPreferredOne() throws Exception {
        logIn("36301110094");
        Context app = startWorkManager();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Returns only once the placed widget shows the 24-hour ticket, so that ticket is the
        // widget's current one when the settings open.
        int id = TicketWidgetTest.placeWithTickets(app, widgets);

        // The launcher opens the widget's settings by the configure action.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.getPackageName());
        // The configure intent, limited to the app's package, must resolve first to this activity,
        // which ties the check to the manifest's declaration.
        assertEquals(TicketWidgetConfigureActivity.class.getName(),
                app.getPackageManager().queryIntentActivities(configure, 0).get(0).activityInfo.name);
        TicketWidgetConfigureActivity settings = Robolectric.buildActivity(TicketWidgetConfigureActivity.class,
                new Intent(app, TicketWidgetConfigureActivity.class).setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        Fragment host = settings.getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The ticket page is the navigation host's primary fragment, not a fragment of the
        // activity itself.
        TicketWidgetFragment page = (TicketWidgetFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        databinding.FTransportTicketWidgetImplBinding binding = (databinding.FTransportTicketWidgetImplBinding) page.binding;
        // Two rows are expected because the purchase bound to "another device" is left out, as the
        // next two asserts check by name.
        waitFor(() -> binding.radioGroup.getChildCount() == 2);
        assertTrue(visibleTexts(settings).containsAll(java.util.Arrays.asList("24 órás jegy", "Vonaljegy")));
        assertTrue(!visibleTexts(settings).contains("Szegedi napijegy"));
        // The widget's ticket is the one chosen.
        assertEquals(0, binding.radioGroup.getSelectedPosition());

        // Row 1 is the single ticket, whose product code is checked below.
        tap(binding.radioGroup.getChildAt(1));
        assertEquals("BP-SINGLE", AppPrefs.getString("ticket-widget-preferred-product"));
        assertTrue(settings.isFinishing());
        waitFor(() -> "Vonaljegy".equals(TicketWidgetTest.text(widgets.getViewFor(id), R.id.productNameTextView)));
    }
}
