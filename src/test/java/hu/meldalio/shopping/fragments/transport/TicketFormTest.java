package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MyTransportTicketDetailsBinding;
import app.databinding.TextInputBinding;
import app.databinding.TransportFormBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportActivity;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.fragments.insurance.InsuranceCancelTest;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ticket purchase's form from the start: tickets/new -> the city -> a category -> a product
 * -> the form (quantity, start day, required identifier, auto-repurchase) -> the purchase code ->
 * the success page, the stand-in holding the tickets with their validity, and My tickets listing
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketFormTest extends StandInTest {
    static final ZoneId BUDAPEST = ZoneId.of("Europe/Budapest");

    /** The stand-in's date form. */
    static Instant instant(JsonObject ticket, String key) throws java.text.ParseException {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.ROOT).parse(ticket.get(key).getAsString()).toInstant();
    }

    /** Logged in with the purchase code 1234 and no ticket: tickets/new opens the purchase. */
    static FragmentActivity openPurchase(String msisdn) throws Exception {
        startWorkManager();
        FragmentActivity purchase = TicketPurchaseTest.openPurchase(msisdn);
        InsuranceCancelTest.setPin("1234");
        return purchase;
    }

    /** tickets/new -> the city -> the category -> the product's card: the form. */
    static NewTransportTicketFragment form(FragmentActivity purchase, String city, String category, String product) {
        waitFor(() -> TicketPurchaseTest.sheet(purchase) instanceof CitySelectorDialogFragment);
        CitySelectorDialogFragment sheet = (CitySelectorDialogFragment) TicketPurchaseTest.sheet(purchase);
        waitFor(() -> sheet.binding.recyclerView.getChildCount() == 2);
        TicketPurchaseTest.tapRow(sheet.binding.recyclerView, city);
        waitFor(() -> TicketPurchaseTest.sheet(purchase) == null);
        TicketCategoriesFragment categories = (TicketCategoriesFragment) TicketPurchaseTest.page(purchase);
        waitFor(() -> visibleTexts(purchase).contains(category));
        TicketPurchaseTest.tapRow(categories.binding.recyclerView, category);
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof TransportTicketsFragment);
        TransportTicketsFragment products = (TransportTicketsFragment) TicketPurchaseTest.page(purchase);
        waitFor(() -> products.binding != null && visibleTexts(purchase).contains(product));
        tap(products.binding.ticketList.getChildAt(0).findViewById(R.id.resultItemContent));
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketFragment);
        NewTransportTicketFragment form = (NewTransportTicketFragment) TicketPurchaseTest.page(purchase);
        waitFor(() -> form.binding != null && form.getProduct() != null);
        return form;
    }

    static TransportFormBinding binding(NewTransportTicketFragment form) {
        return (TransportFormBinding) form.binding;
    }

    /** The date picker of the day field: the day chosen and set. */
    static void pickDay(TransportFormBinding binding, LocalDate day) {
        tap(binding.dateDropdown);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
    }

    /** The identifier dropdown's choice and the value typed. */
    static void identify(TransportFormBinding binding, int which, String value) {
        tap(((TextInputBinding) binding.simpleDropdown._binding).iconImage);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        binding.textInput.getEditText().setText(value);
        idle();
    }

    /** The buy button, then the purchase code. */
    static void buyWithPin(TransportFormBinding binding, String pin) {
        tap(binding.secondBottomControl.binding.primaryButton);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputView) dialog.findViewById(R.id.pinInput)).getEditText().setText(pin);
        tap(dialog.findViewById(R.id.confirmText));
    }

    @Test
    public void aStudentPassFromTomorrowIsBoughtAndListed() throws Exception {
        FragmentActivity purchase = openPurchase("36301110091");
        NewTransportTicketFragment form = form(purchase, "Budapest", "Bérlet", "Havi diákbérlet");
        TransportFormBinding binding = binding(form);
        // A pass starts on a chosen day, so it has no quantity card; the day, the student card and
        // its number, auto-repurchase on.
        assertEquals(View.GONE, binding.backgroundCard.getVisibility());
        assertEquals(false, binding.secondBottomControl.getPrimaryButtonEnabled());
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        pickDay(binding, tomorrow);
        identify(binding, 0, "S1234567");
        assertEquals("Diákigazolvány száma", ((TextInputBinding) binding.simpleDropdown._binding).inputView.getText());
        assertEquals(View.VISIBLE, binding.switchControl.getVisibility());
        tap(binding.switchControl.findViewById(R.id.switchView));
        idle();
        assertTrue(binding.secondBottomControl.getPrimaryButtonEnabled());

        buyWithPin(binding, "1234");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketSuccessFragment);
        waitFor(() -> visibleTexts(purchase).contains(purchase.getString(R.string.transport_form_success_message, "Havi diákbérlet")));

        List<JsonObject> bought = server.transport().purchasesOf(AppPrefs.getString("userId"));
        assertEquals(1, bought.size());
        for (JsonObject ticket : bought) {
            assertEquals("BP-MONTH-ST", ticket.get("productId").getAsString());
            // From the chosen day's start to the end of the day before the same day a month later.
            Instant start = tomorrow.atStartOfDay(ZoneId.systemDefault()).toInstant();
            // (the day's picked moment keeps its milliseconds)
            assertEquals(start, instant(ticket, "validityStart").truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
            assertEquals(start.atZone(BUDAPEST).plusMonths(1).toLocalDate().atStartOfDay(BUDAPEST).minusSeconds(1).toInstant(), instant(ticket, "validityEnd"));
            assertEquals("S1234567", ticket.getAsJsonArray("requiredIdentifiers").get(0).getAsJsonObject().get("identifierValue").getAsString());
            assertTrue(ticket.get("autoRePurchase").getAsBoolean());
        }
        assertTrue(visibleTexts(purchase).contains("S1234567"));

        // The page's button: My tickets, which lists the new pass.
        tap(((NewTransportTicketSuccessFragment) TicketPurchaseTest.page(purchase)).binding.button);
        Activity tickets = AppHost.follow(purchase);
        assertEquals(PublicTransportActivity.class, tickets.getClass());
        waitFor(() -> visibleTexts(tickets).contains("Havi diákbérlet"));
    }

    /**
     * A wrong purchase code (199): the failure page with the app's text for it; its first button
     * goes back to the form with the choices kept, its second leaves the purchase (RESULT_OK).
     */
    @Test
    public void aRefusedPurchaseShowsItsTextAndTheButtonsLeadBackOrOut() throws Exception {
        FragmentActivity purchase = openPurchase("36301110092");
        NewTransportTicketFragment form = form(purchase, "Szeged", "Napijegy", "Szegedi napijegy");
        pickDay(binding(form), LocalDate.now());
        buyWithPin(binding(form), "9999");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketFailureFragment);
        waitFor(() -> visibleTexts(purchase).containsAll(java.util.Arrays.asList(purchase.getString(R.string.purchase_error_title),
                purchase.getString(R.string.purchase_error_wrong_pin_code))));
        assertTrue(server.transport().purchasesOf(AppPrefs.getString("userId")).isEmpty());

        tap(((NewTransportTicketFailureFragment) TicketPurchaseTest.page(purchase)).binding.primaryButton);
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketFragment);
        NewTransportTicketFragment again = (NewTransportTicketFragment) TicketPurchaseTest.page(purchase);
        waitFor(() -> again.binding != null);
        assertTrue(binding(again).secondBottomControl.getPrimaryButtonEnabled());

        buyWithPin(binding(again), "9999");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketFailureFragment);
        tap(((NewTransportTicketFailureFragment) TicketPurchaseTest.page(purchase)).binding.secondaryButton);
        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
    }

    /**
     * Buy again (job 5): a pass bought with the student card's number and auto-repurchase, its
     * details' buy again button: the purchase opens on the form with that product, the identifier
     * and its value and auto-repurchase filled in; a day and the code buy it again.
     */
    @Test
    public void buyAgainFromATicketsDetailsFillsTheFormAndBuys() throws Exception {
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301110093", "BP-MONTH-ST");
        JsonObject card = new JsonObject();
        card.addProperty("identifierId", "STUDENT");
        card.addProperty("identifierName", "Diákigazolvány száma");
        card.addProperty("identifierValue", "S7654321");
        com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
        cards.add(card);
        ticket.add("requiredIdentifiers", cards);
        ticket.addProperty("autoRePurchase", true);
        InsuranceCancelTest.setPin("1234");
        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        waitFor(() -> visibleTexts(area).contains("Havi diákbérlet"));
        tap(area.findViewById(R.id.card));
        waitFor(() -> visibleTexts(area).contains("S7654321"));
        // The details' buy again button.
        tap(((MyTransportTicketDetailsBinding) ((MyTransportTicketDetailsFragment) TicketPurchaseTest.page(area)).binding).buttons.binding.primaryButton);
        FragmentActivity purchase = (FragmentActivity) AppHost.follow(area);
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketFragment);
        NewTransportTicketFragment form = (NewTransportTicketFragment) TicketPurchaseTest.page(purchase);
        waitFor(() -> form.binding != null && form.getProduct() != null);
        TransportFormBinding binding = binding(form);
        assertEquals("BP-MONTH-ST", form.getProduct().getProductId());
        assertEquals("Diákigazolvány száma", ((TextInputBinding) binding.simpleDropdown._binding).inputView.getText());
        assertEquals("S7654321", binding.textInput.getText());
        assertTrue(binding.switchControl.isChecked());

        pickDay(binding, LocalDate.now().plusDays(2));
        buyWithPin(binding, "1234");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketSuccessFragment);
        List<JsonObject> bought = server.transport().purchasesOf(AppPrefs.getString("userId"));
        assertEquals(2, bought.size());
        JsonObject again = bought.get(1);
        assertEquals("BP-MONTH-ST", again.get("productId").getAsString());
        assertEquals("S7654321", again.getAsJsonArray("requiredIdentifiers").get(0).getAsJsonObject().get("identifierValue").getAsString());
        assertTrue(again.get("autoRePurchase").getAsBoolean());
    }

    /**
     * The form's rules on the student pass: the start day's picker runs from today to the
     * product's presale days, the purchase waits for the day, the identifier and a value; an
     * emptied value the form lets through is refused by the stand-in (7014), shown with the app's
     * text for it.
     */
    @Test
    public void theDayAndIdentifierRules() throws Exception {
        FragmentActivity purchase = openPurchase("36301110094");
        TransportFormBinding binding = binding(form(purchase, "Budapest", "Bérlet", "Havi diákbérlet"));
        tap(binding.dateDropdown);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        long now = System.currentTimeMillis();
        assertTrue(Math.abs(picker.getDatePicker().getMinDate() - now) < 60_000);
        assertTrue(Math.abs(picker.getDatePicker().getMaxDate() - (now + 5 * 86_400_000L)) < 60_000);
        picker.dismiss();
        assertEquals(false, binding.secondBottomControl.getPrimaryButtonEnabled());
        pickDay(binding, LocalDate.now().plusDays(5));
        assertEquals(false, binding.secondBottomControl.getPrimaryButtonEnabled());
        tap(((TextInputBinding) binding.simpleDropdown._binding).iconImage);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals(false, binding.secondBottomControl.getPrimaryButtonEnabled());
        binding.textInput.getEditText().setText("S1");
        idle();
        assertTrue(binding.secondBottomControl.getPrimaryButtonEnabled());

        binding.textInput.getEditText().setText("");
        idle();
        assertTrue(binding.secondBottomControl.getPrimaryButtonEnabled());
        buyWithPin(binding, "1234");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketFailureFragment);
        waitFor(() -> visibleTexts(purchase).contains(purchase.getString(R.string.purchase_error_7014)));
        assertTrue(server.transport().purchasesOf(AppPrefs.getString("userId")).isEmpty());
    }

    /**
     * A day ticket that starts when the user says: the start field's day and then time pickers;
     * the ticket starts at that moment and runs 24 hours.
     */
    /**
     * Tickets that start on their validation: no start fields; the quantity card's count stays
     * between 1 and 10 (the price is the product's times the count); bought by the count without
     * a start.
     */
    @Test
    public void ticketsStartingOnValidationAreBoughtByTheirCountWithoutAStart() throws Exception {
        FragmentActivity purchase = openPurchase("36301110097");
        TransportFormBinding binding = binding(form(purchase, "Budapest", "Vonaljegy", "Vonaljegy"));
        assertEquals(View.GONE, binding.detailsGroup.getVisibility());
        tap(binding.leadingIcon);
        idle();
        assertEquals(purchase.getString(R.string.transport_form_quantity, 1), binding.hintText.getText().toString());
        for (int i = 0; i < 11; i++) {
            tap(binding.trailingIcon);
        }
        idle();
        assertEquals(purchase.getString(R.string.transport_form_quantity, 10), binding.hintText.getText().toString());
        assertEquals(com.bumptech.glide.d_2.M(10 * 450, purchase), binding.secondBottomControl.getPrice());
        for (int i = 0; i < 8; i++) {
            tap(binding.leadingIcon);
        }
        idle();

        buyWithPin(binding, "1234");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketSuccessFragment);
        assertEquals(2, server.transport().purchasesOf(AppPrefs.getString("userId")).size());
        JsonObject ticket = server.transport().purchasesOf(AppPrefs.getString("userId")).get(0);
        assertEquals("BP-SINGLE", ticket.get("productId").getAsString());
        assertTrue(ticket.get("validityStart") == null || ticket.get("validityStart").isJsonNull());
    }

    @Test
    public void aDayTicketStartsAtTheChosenDayAndTime() throws Exception {
        FragmentActivity purchase = openPurchase("36301110095");
        TransportFormBinding binding = binding(form(purchase, "Budapest", "Napijegy", "24 órás jegy"));
        assertEquals(View.VISIBLE, binding.dateTimeDropdown.getVisibility());
        tap(((TextInputBinding) binding.dateTimeDropdown._binding).iconImage);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        day.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        tap(day.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertTrue(((TextInputBinding) binding.dateTimeDropdown._binding).inputView.getText().endsWith("10:30"));

        buyWithPin(binding, "1234");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketSuccessFragment);
        JsonObject ticket = server.transport().purchasesOf(AppPrefs.getString("userId")).get(0);
        Instant start = tomorrow.atTime(10, 30).atZone(ZoneId.systemDefault()).toInstant();
        assertEquals(start, instant(ticket, "validityStart").truncatedTo(java.time.temporal.ChronoUnit.MINUTES));
        assertEquals(start.plus(java.time.Duration.ofHours(24)), instant(ticket, "validityEnd").truncatedTo(java.time.temporal.ChronoUnit.MINUTES));
    }

    /**
     * A pass sold by calendar month (hasEvalField): the form offers the periods on sale (this
     * month until its 10th, the next month), not the day pickers; the next month chosen is bought
     * for that month.
     */
    @Test
    public void aMonthlyPassIsBoughtForThePeriodChosen() throws Exception {
        FragmentActivity purchase = openPurchase("36301110096");
        TransportFormBinding binding = binding(form(purchase, "Budapest", "Havi bérlet", "Havi bérlet"));
        assertEquals(View.VISIBLE, binding.periodDropdown.getVisibility());
        assertEquals(View.GONE, binding.dateDropdown.getVisibility());
        assertEquals(View.GONE, binding.dateTimeDropdown.getVisibility());
        assertEquals(false, binding.secondBottomControl.getPrimaryButtonEnabled());
        tap(((TextInputBinding) binding.periodDropdown._binding).iconImage);
        ShadowAlertDialog periods = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        LocalDate today = LocalDate.now(BUDAPEST);
        assertEquals(today.getDayOfMonth() <= 10 ? 2 : 1, periods.getItems().length);
        periods.clickOnItem(periods.getItems().length - 1);
        idle();
        assertEquals(periods.getItems()[periods.getItems().length - 1].toString(), ((TextInputBinding) binding.periodDropdown._binding).inputView.getText());
        assertTrue(binding.secondBottomControl.getPrimaryButtonEnabled());

        buyWithPin(binding, "1234");
        waitFor(() -> TicketPurchaseTest.page(purchase) instanceof NewTransportTicketSuccessFragment);
        JsonObject ticket = server.transport().purchasesOf(AppPrefs.getString("userId")).get(0);
        java.time.ZonedDateTime next = today.withDayOfMonth(1).plusMonths(1).atStartOfDay(BUDAPEST);
        assertEquals(next.toInstant(), instant(ticket, "validityStart"));
        assertEquals(next.plusMonths(1).minusSeconds(1).toInstant(), instant(ticket, "validityEnd"));
    }
}
