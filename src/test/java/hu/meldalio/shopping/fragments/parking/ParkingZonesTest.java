/*
 * Opens the parking zones page through the dashboard and the start page, then drives its toolbar
 * search by typing into the text field and reading the rendered result rows. openZones is the
 * shared entry point: it logs in, navigates, stores the activity and nav host in fields for later
 * lookups, and returns once the fragment holds its parkingInfo. results() forces a layout of the
 * result list so its rows exist before their titles are read. The second test also hands the page
 * a map built by ZonesMap before searching, then follows a zone result through to the begin page.
 */
package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailFormBinding2;
import app.databinding.InputFormBinding;
import app.databinding.RelativeDetailBinding;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new parking from the start page opens the zones page, which asks the stand-in for the zones;
 * its toolbar's search finds cities (outside Budapest), Budapest's districts and zones by name or
 * code, and a district tapped in the results fills the search field and closes the list; a
 * daily-ticket zone chosen in the search leads to the daily ticket's form.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingZonesTest extends StandInTest {

    /**
     * The list is measured and laid out by hand, 1080 wide and at most 4000 high, so the
     * RecyclerView creates its row views; only rows that fit in that height are read.
     */
    private static List<String> results(InputFormBinding binding) {
        RecyclerView list = binding.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles are read in child order, so the returned list follows the order the results
            // are shown in.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.resultTitle)).getText().toString());
        }
        return texts;
    }

    /**
     * Set by openZones and then used by the tests for toolbar lookups and for reading the current
     * destination.
     */
    private Activity area;
    private Fragment host;

    /** Logged in, the start page's new parking: the zones page with the stand-in's zones. */
    private ParkingZonesFragment openZones(String msisdn) throws InterruptedException {
        logIn(msisdn);
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        area = AppHost.follow(home);
        idle();
        host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        ParkingStartFragment start = (ParkingStartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // textFirst on the start page is the new-parking entry; the assertion after it confirms
        // that it leads to the zones destination.
        tap(((RelativeDetailBinding) start.binding).textFirst);
        idle();
        assertEquals(R.id.parkingZones, NavHostFragment.findNavController(host).getCurrentDestination().getId());
        ParkingZonesFragment zones = (ParkingZonesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // parkingInfo is filled once the zones answer arrives; searching before that would have
        // nothing to match.
        waitFor(() -> zones.parkingInfo != null);
        return zones;
    }

    @Test
    public void theSearchFindsCitiesDistrictsAndZones() throws InterruptedException {
        ParkingZonesFragment zones = openZones("36301234572");
        // Opening the page makes exactly one zones request.
        assertEquals(1, server.parking.infoServed());
        InputFormBinding binding = (InputFormBinding) zones.binding;

        // action1 toggles the search, which makes the search view visible.
        tap(area.findViewById(R.id.action1));
        assertEquals(View.VISIBLE, binding.searchView.getVisibility());
        binding.textInput.setText("tih");
        idle();
        // One query can match different kinds: "tih" yields the city TIHANY first, then the zone
        // 1101.
        assertEquals(List.of("TIHANY", "1101"), results(binding));
        binding.textInput.setText("010");
        idle();
        // Codes match too: both 0101 and 0102 contain "010".
        assertEquals(List.of("0101", "0102"), results(binding));
        binding.textInput.setText("Budapest V.");
        idle();
        assertEquals(List.of("Budapest V. kerület"), results(binding));

        // The row's first child is the tappable part; tapping a district writes its name into the
        // field and hides the results.
        tap(((ViewGroup) binding.listView.getChildAt(0)).getChildAt(0));
        idle();
        assertEquals(View.GONE, binding.searchResultsContainer.getVisibility());
        assertEquals("Budapest V. kerület", binding.textInput.getText());
        // An emptied field keeps the results hidden rather than listing everything.
        binding.textInput.setText("");
        idle();
        assertEquals(View.GONE, binding.searchResultsContainer.getVisibility());
    }

    /** A daily-ticket zone chosen in the search: its panel offers the daily ticket, and its begin page the daily ticket's form. */
    @Test
    public void aDailyTicketZoneOpensTheDailyTicketForm() throws InterruptedException {
        ParkingZonesFragment zones = openZones("36301234577");
        // ZonesMap.create() supplies the GoogleMap the page would get from its map fragment, so
        // the zone-selection code that touches the map can run.
        zones.onMapReady(ZonesMap.create());
        InputFormBinding binding = (InputFormBinding) zones.binding;
        tap(area.findViewById(R.id.action1));
        binding.textInput.setText("tih");
        idle();
        assertEquals(List.of("TIHANY", "1101"), results(binding));
        // The second result, zone 1101, is the daily-ticket zone chosen here.
        tap(((ViewGroup) binding.listView.getChildAt(1)).getChildAt(0));
        idle();
        assertEquals(View.VISIBLE, binding.scrollContent.getVisibility());
        assertEquals(area.getString(R.string.fixed_tarif_cost), binding.propertyItem1.getValue());
        // The zone panel formats the daily fee of 3000 into the short-time tariff text.
        assertEquals(area.getString(R.string.short_time_zone_tarif_cost, 3000), binding.propertyItem3.subValueView.getText().toString());

        tap(binding.textFirst);
        idle();
        ParkingBeginFragment begin = (ParkingBeginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        DetailFormBinding2 form = (DetailFormBinding2) begin.binding;
        // For a daily ticket the begin form hides cardFirst, shows cardSecond, and states the 3000
        // fee charged once a day.
        assertEquals(View.GONE, form.cardFirst.getVisibility());
        assertEquals(View.VISIBLE, form.cardSecond.getVisibility());
        assertEquals(area.getString(R.string.begin_fix_zone_fee, 3000), form.propertyItem4.getValue());
        assertEquals(area.getString(R.string.charged_once_day), form.propertyItem8.getValue());
    }
}
