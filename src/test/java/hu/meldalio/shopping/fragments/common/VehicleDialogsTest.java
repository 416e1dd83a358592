package hu.meldalio.shopping.fragments.common;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormLayoutBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;
import databinding.VehicleSelectorBinding;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.fragments.parking.ParkingVehicleSettingsFragment;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.repositories.MainRepository;

import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The vehicle dialogs from the start: dashboard -> parking card -> vehicle button -> the settings
 * without a saved vehicle open the new-vehicle dialog, which the stand-in saves; the saved vehicle
 * opens in the edit dialog with its category chosen, whose changes the stand-in keeps; a paired Bluetooth device is linked;
 * the edit dialog's delete button deletes the vehicle.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDialogsTest extends StandInTest {

    @Test
    public void aNewVehicleIsSavedAndThenChanged() throws InterruptedException {
        logIn("36301234581");
        String userId = AppPrefs.getString("userId");
        Fragment host = openNewVehicleDialog();
        NavController nav = NavHostFragment.findNavController(host);

        FormLayoutBinding form = dialog(host, NewVehicleFragment.class).binding;
        // The plate's field takes the finger's focus, which opens the sheet whole, its Save in view.
        form.firstInput.getEditText().requestFocus();
        idle();
        form.firstInput.setText("abc-123");
        form.secondInput.setText("Family car");
        form.radioGroup.setSelectedButton(2);
        // The plate's country is picked from the list that a tap opens.
        tap(form.firstDropdown);
        idle();
        AppHost.choose("D");
        assertEquals("D", form.firstDropdown.getText());
        // The paired device picked from the Bluetooth list is linked to the vehicle.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("Car audio");
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setBondedDevices(Set.of(device));
        tap(form.secondDropdown);
        idle();
        ListView devices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        idle();
        assertEquals(View.GONE, form.secondDropdown.getVisibility());
        assertEquals("Car audio", ((TextView) form.zoneItem.findViewById(R.id.resultTitle)).getText().toString());
        tap(form.bottomControl.binding.primaryButton);
        waitFor(() -> server.parking.vehiclesOf(userId).size() == 1);
        JsonObject saved = server.parking.vehiclesOf(userId).get(0);
        assertEquals("ABC123", saved.get("licensePlateNumber").getAsString());
        assertEquals("Family car", saved.get("name").getAsString());
        assertEquals("D", saved.get("countryCode").getAsString());
        assertEquals("WHITE", saved.get("color").getAsString());
        assertEquals("BUS", saved.get("category").getAsString());
        assertEquals("00:11:22:33:44:55", saved.get("bluetoothDevice").getAsString());

        // The settings get the saved vehicle back and open it for editing.
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.editVehicle; });
        FormLayoutBinding edit = dialog(host, EditVehicleFragment.class).binding;
        assertEquals("ABC123", edit.firstInput.getText());
        assertEquals("Family car", edit.secondInput.getText());
        // The saved category is the one chosen, and it is kept when saved again.
        assertEquals(2, edit.radioGroup.getSelectedPosition());
        // The linked device is shown in place of the picker (Robolectric's remote devices have no
        // name, so the row shows the stored address).
        assertEquals(View.GONE, edit.secondDropdown.getVisibility());
        assertEquals("00:11:22:33:44:55", ((TextView) edit.zoneItem.findViewById(R.id.resultTitle)).getText().toString());
        edit.secondInput.setText("Work car");
        tap(edit.bottomControl.binding.primaryButton);
        waitFor(() -> { idle(); return "Work car".equals(server.parking.vehiclesOf(userId).get(0).get("name").getAsString()); });
        assertEquals(1, server.parking.vehiclesOf(userId).size());
        assertEquals(saved.get("id"), server.parking.vehiclesOf(userId).get(0).get("id"));
        assertEquals("BUS", server.parking.vehiclesOf(userId).get(0).get("category").getAsString());
    }

    @Test
    public void aBadPlateShowsThePlateError() throws InterruptedException {
        logIn("36301234582");
        String userId = AppPrefs.getString("userId");
        Fragment host = openNewVehicleDialog();

        NewVehicleFragment dialog = dialog(host, NewVehicleFragment.class);
        dialog.binding.firstInput.setText("X");
        tap(dialog.binding.bottomControl.binding.primaryButton);
        TextView error = (TextView) dialog.binding.firstInput.binding.second;
        waitFor(() -> { idle(); return error.getVisibility() == View.VISIBLE; });
        assertEquals(dialog.getString(R.string.vehicle_plate_invalid), error.getText().toString());
        assertEquals(R.id.newVehicle, NavHostFragment.findNavController(host).getCurrentDestination().getId());
        assertEquals(0, server.parking.vehiclesOf(userId).size());

        // Closed, the dialog leaves the vehicle settings uncovered; their row opens it again.
        dialog.requireDialog().onBackPressed();
        idle();
        VehicleSelectorBinding settings = (VehicleSelectorBinding) ((ParkingVehicleSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
        assertEquals(View.GONE, settings.loadingView.getVisibility());
        tap(settings.vehicleLayout);
        waitFor(() -> { idle(); return NavHostFragment.findNavController(host).getCurrentDestination().getId() == R.id.newVehicle; });
    }

    @Test
    public void aFreeZoneIsFoundAddedAndRemoved() throws InterruptedException {
        logIn("36301234583");
        String userId = AppPrefs.getString("userId");
        Fragment host = openNewVehicleDialog();

        // Once the zones are there, the search field shows; a zone's name finds it, its row adds
        // its first code to the vehicle's free zones.
        FormLayoutBinding form = dialog(host, NewVehicleFragment.class).binding;
        waitFor(() -> { idle(); return form.thirdInput.getVisibility() == View.VISIBLE; });
        form.thirdInput.setText("lipót");
        idle();
        assertEquals(View.VISIBLE, form.card.getVisibility());
        View result = row(form.root, form.resultList, 1);
        assertEquals("0102", ((TextView) result.findViewById(R.id.resultTitle)).getText().toString());
        tap(((ViewGroup) result).getChildAt(0));
        idle();
        assertEquals(View.GONE, form.container.getVisibility());
        assertEquals("0102", ((TextView) row(form.root, form.list, 1).findViewById(R.id.resultTitle)).getText().toString());
        form.firstInput.setText("abc-124");
        tap(form.bottomControl.binding.primaryButton);
        waitFor(() -> server.parking.vehiclesOf(userId).size() == 1);
        assertEquals("[\"0102\"]", server.parking.vehiclesOf(userId).get(0).get("freeZones").toString());

        // The edit dialog lists it; its row's remove action drops it, and the change is saved.
        NavController nav = NavHostFragment.findNavController(host);
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.editVehicle; });
        FormLayoutBinding edit = dialog(host, EditVehicleFragment.class).binding;
        tap(row(edit.root, edit.list, 1).findViewById(R.id.separator));
        idle();
        assertEquals(0, edit.list.getAdapter().getItemCount());
        tap(edit.bottomControl.binding.primaryButton);
        waitFor(() -> { idle(); return server.parking.vehiclesOf(userId).get(0).get("freeZones").getAsJsonArray().isEmpty(); });
    }

    /** Two saved vehicles: the settings open the last; its delete button deletes it at the stand-in, and the settings open the other. */
    @Test
    public void aVehicleIsDeletedFromItsEditDialog() throws InterruptedException {
        logIn("36301234584");
        String userId = AppPrefs.getString("userId");
        for (String plate : new String[] {"ABC125", "XYZ789"}) {
            Vehicle vehicle = new Vehicle(plate, "H", VehicleCategory.CAR, null, plate, ColorsEnum.WHITE, null, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> MainRepository.secondary.saveVehicle2(userId, vehicle, continuation));
        }
        Fragment host = openVehicleDialog(R.id.editVehicle);
        Activity area = host.requireActivity();
        NavController nav = NavHostFragment.findNavController(host);
        FormLayoutBinding edit = dialog(host, EditVehicleFragment.class).binding;
        assertEquals("XYZ789", edit.firstInput.getText());
        assertEquals(area.getString(R.string.vehicle_delete), edit.bottomControl.getSecondaryButton());
        tap(edit.bottomControl.binding.secondaryButton);
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.parkingStart; });
        assertEquals(1, server.parking.vehiclesOf(userId).size());
        assertEquals("ABC125", server.parking.vehiclesOf(userId).get(0).get("licensePlateNumber").getAsString());

        tap(area.findViewById(R.id.action1));
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.editVehicle; });
        assertEquals("ABC125", dialog(host, EditVehicleFragment.class).binding.firstInput.getText());
    }

    /** Dashboard -> parking card -> vehicle button: the settings without a vehicle open the new-vehicle dialog. */
    private static Fragment openNewVehicleDialog() throws InterruptedException {
        return openVehicleDialog(R.id.newVehicle);
    }

    /** Dashboard -> parking card -> vehicle button, until the settings open the dialog given. */
    private static Fragment openVehicleDialog(int dialog) throws InterruptedException {
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        Activity area = AppHost.follow(home);
        idle();
        tap(area.findViewById(R.id.action1));
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        NavController nav = NavHostFragment.findNavController(host);
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == dialog; });
        return host;
    }

    private static <T extends Fragment> T dialog(Fragment host, Class<T> type) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the dialog out so that the list has its rows, and gives its only row. */
    private static View row(View root, RecyclerView list, int rows) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertEquals(rows, list.getChildCount());
        return list.getChildAt(0);
    }
}
