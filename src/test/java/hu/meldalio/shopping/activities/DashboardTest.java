package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.AppHost.cardShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.DashboardBindingBase;

import com.google.firebase.FirebaseApp;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.GamblingGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashboard a logged-in start reaches: the stand-in's info row and banners (with their
 * pictures) are shown, a service card opens its area, and a deep link given to the launcher, or
 * opened from a banner, opens its area.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends StandInTest {

    @Test
    public void theDashboardShowsTheInfoCardAndBanners() throws InterruptedException {
        logIn("36301234567");
        HomeActivity home = (HomeActivity) AppHost.launch();
        DashboardBindingBase binding = (DashboardBindingBase) home.getBinding();
        assertEquals(View.VISIBLE, binding.cardView.getVisibility());
        assertTrue(AppHost.visibleTexts(home).contains("Állítsd be a vásárlási kódodat a fizetéshez."));
        // The stand-in's dashboard has one banner above the services and one under them.
        assertEquals(View.VISIBLE, binding.firstBannerView.getVisibility());
        assertEquals(1, pager(binding.firstBannerView).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.secondBannerView.getVisibility());
        assertEquals(1, pager(binding.secondBannerView).getAdapter().getItemCount());
        // The page loads its picture from the stand-in.
        ImageView image = binding.firstBannerView.findViewById(R.id.bannerImage);
        // waitFor fails the test itself if no drawable is set within 5 s, which leaves the
        // assertNotNull as a last check.
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        // The settings button carries its word: a label wider than tall, shown whole.
        ImageView settings = binding.settingsView;
        Drawable label = settings.getDrawable();
        // Wider than twice its height: a 120 × 40 label passes (120 > 80), an 80 × 40 one fails.
        assertTrue(label.getIntrinsicWidth() > 2 * label.getIntrinsicHeight());
        // The room inside the padding must fit the label: a 200 px wide view with 16 px on each
        // side leaves 168 px, enough for a label up to 168 px wide.
        assertTrue(settings.getWidth() - settings.getPaddingLeft() - settings.getPaddingRight() >= label.getIntrinsicWidth());
    }

    @Test
    public void aServiceCardOpensItsArea() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        // cardShowing returns the first CardView, depth first, holding a TextView whose text is
        // exactly Parking.
        tap(cardShowing(home.getWindow().getDecorView(), "Parking"));
        // The started intent is only read, not followed, so ParkingActivity is never created; only
        // its class name is checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParkingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeepLinkToTheLauncherOpensItsArea() throws InterruptedException {
        logIn("36301234567");
        Context app = RuntimeEnvironment.getApplication();
        // The splash is built here rather than by launch, which starts from the bare launcher
        // intent, so the Firebase setup that launch does is repeated first.
        FirebaseApp.initializeApp(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("deeplink://e-vignette"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Activity reached = AppHost.follow(splash);
        assertEquals(HighwayTicketActivity.class, reached.getClass());
        // The link's data must reach the final screen's intent unchanged.
        assertEquals("deeplink://e-vignette", reached.getIntent().getDataString());
    }

    @Test
    public void aDeepLinkToAGameOpensTheLottery() throws InterruptedException {
        logIn("36301234567");
        Context app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("deeplink://gamblingLotto5"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Activity reached = AppHost.follow(splash);
        assertEquals(GamblingActivity.class, reached.getClass());
        // The lottery's main page takes the link (and clears it) and goes on to the game's page.
        AppHost.idle();
        // The nav controller comes from the fragment in R.id.navHost, the lottery's own navigation
        // host.
        NavController nav = ((NavHostFragment) ((FragmentActivity) reached).getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        assertEquals(R.id.gamblingDetails, nav.getCurrentDestination().getId());
        // The link's game name must arrive as the LOTTO5 value in the details entry's game
        // argument.
        assertEquals(GamblingGames.LOTTO5, nav.getBackStackEntry(R.id.gamblingDetails).getArguments().get("game"));
    }

    @Test
    public void aDeepLinkBannerOpensItsArea() throws InterruptedException {
        logIn("36301234567");
        HomeActivity home = (HomeActivity) AppHost.launch();
        // The stand-in's banner under the services links to hu.meldalio.shopping://e-vignette.
        ImageView image = ((DashboardBindingBase) home.getBinding()).secondBannerView.findViewById(R.id.bannerImage);
        // The banner's click listener is waited for, since a tap before it is attached would start
        // nothing.
        waitFor(image::hasOnClickListeners);
        tap(image);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Android hands the link to the activity whose filter takes it.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // targetActivity is set only on activity-alias entries, so this checks that the link
        // resolves to an alias standing for SplashActivity.
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.targetActivity);
        // The splash is built with the banner's own intent, as the system would deliver it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Activity reached = AppHost.follow(splash);
        assertEquals(HighwayTicketActivity.class, reached.getClass());
    }

    /**
     * Depth-first search in child order for the first ViewPager2 under the view; null when there
     * is none.
     */
    private static ViewPager2 pager(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = pager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
