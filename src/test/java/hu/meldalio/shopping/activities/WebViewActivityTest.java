package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.transport.InfoWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web view screen as a graph's activity destination starts it: its title and content extras
 * reach the nav_webview graph's fragment, which shows the title and loads the HTML.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleAndTheContentItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Terms of use")
                .putExtra("content", "<p>The terms.</p>");
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.visibleTexts(screen).contains("Terms of use"));
        InfoWebView web = screen.findViewById(R.id.info_web_view);
        assertEquals("<p>The terms.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
