package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchBinding;
import app.purchase.ui.PurchaseItemView;
import app.purchase.ui.SwitchItemBindingBase;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.views.LoadingView;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From My tickets' rows: the auto-repurchase switch of a pass changes it at the stand-in (a refused
 * change puts the switch back), and a
 * ticket of another device is moved to this one, with the result shown (a tall screen shows both
 * rows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MoveAndAutoRePurchaseTest extends StandInTest {

    @Test
    public void theSwitchTurnsAutoRePurchaseOnAndTheMoveBringsATicketHere() throws Exception {
        // The pass runs since yesterday: its auto-repurchase can be switched.
        Instant now = Instant.now();
        JsonObject pass = MyTransportTicketsTest.logInWithTicket("36301110070", "BP-MONTH-ST", now.minus(1, ChronoUnit.DAYS), now.plus(29, ChronoUnit.DAYS));
        String userId = AppPrefs.getString("userId");
        JsonObject foreign = server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), "another device");

        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        waitFor(() -> visibleTexts(area).contains("24 órás jegy") && visibleTexts(area).contains("Havi diákbérlet"));
        SwitchItemBindingBase passRow = row(area, "Havi diákbérlet");
        assertEquals(View.VISIBLE, passRow.autoRePurchase.getVisibility());
        tap(((SwitchBinding) passRow.autoRePurchase.get_binding()).switchView);
        waitFor(() -> server.transport().purchasesOf(userId).get(0).get("autoRePurchase").getAsBoolean());
        assertEquals(pass.get("purchaseId"), server.transport().purchasesOf(userId).get(0).get("purchaseId"));
        SwitchBinding passSwitch = (SwitchBinding) passRow.autoRePurchase.get_binding();
        assertTrue(passSwitch.switchView.isChecked());
        // The list, hidden while the change was asked, is back with the answer.
        waitFor(() -> listShown(area));
        // Refused (412: the product no longer offers it): the switch goes back on, the stand-in keeps it on.
        server.transport().purchasesOf(userId).get(0).addProperty("autoRePurchaseAvailable", false);
        tap(passSwitch.switchView);
        waitFor(() -> passSwitch.switchView.isChecked());
        assertTrue(server.transport().purchasesOf(userId).get(0).get("autoRePurchase").getAsBoolean());
        waitFor(() -> listShown(area));

        AppHost.shown().pause().resume();
        waitFor(() -> visibleTexts(area).contains("24 órás jegy"));
        SwitchItemBindingBase foreignRow = row(area, "24 órás jegy");
        assertEquals(View.VISIBLE, foreignRow.replaceGroup.getVisibility());
        tap(foreignRow.detailsButton);
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.transport_purchase_abort_success_title)));
        JsonObject moved = server.transport().purchasesOf(userId).get(1);
        assertEquals(foreign.get("purchaseId"), moved.get("purchaseId"));
        assertTrue(!"another device".equals(moved.get("clientId").getAsString()));
    }

    /** My tickets' list shows, no loading over it. */
    private static boolean listShown(FragmentActivity area) {
        return area.findViewById(R.id.recyclerView).isShown() && !((LoadingView) area.findViewById(R.id.loadingView)).getLoading();
    }

    private static SwitchItemBindingBase row(FragmentActivity area, String productName) {
        RecyclerView list = area.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            SwitchItemBindingBase row = (SwitchItemBindingBase) ((PurchaseItemView) list.getChildAt(i)).getBinding();
            if (productName.equals(row.ticketName.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(productName + " not listed");
    }
}
