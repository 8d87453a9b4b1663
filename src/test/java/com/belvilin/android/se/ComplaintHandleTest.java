/*
 * Walks an engineer through the complaint handling screen. The steps are toggling warranty,
 * changing product and purchase date, setting the fault code, adding consumed, defective and
 * battery pre-process parts, capturing images, choosing pending reasons and setting service
 * charges, then moving on to closure. Each step is driven through dialogs with HandleTestSupport
 * helpers and then checked against what the server returns for the complaint. open reaches the
 * screen through the main list; launch is used where the route does not matter. confirm, search
 * and pickDate wrap dialog sequences that recur.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.HandleTestSupport.dialog;
import static com.belvilin.android.se.HandleTestSupport.field;
import static com.belvilin.android.se.HandleTestSupport.find;
import static com.belvilin.android.se.HandleTestSupport.launch;
import static com.belvilin.android.se.HandleTestSupport.login;
import static com.belvilin.android.se.HandleTestSupport.onServer;
import static com.belvilin.android.se.HandleTestSupport.pendingOnServer;
import static com.belvilin.android.se.HandleTestSupport.tap;
import static com.belvilin.android.se.HandleTestSupport.tapDialog;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belvilin.android.se.models.COMPLAINT_STATUS;
import com.belvilin.android.se.models.Complaint;
import com.belvilin.android.se.models.ComplaintData;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.IMAGE_TYPE;
import com.belvilin.android.se.models.Product;
import com.belvilin.android.se.models.SERVICE_CHARGE_REASON;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/**
 * An engineer handles a complaint from the main screen against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintHandleTest {

    /** Opens the customer's complaint from the main screen, the way the engineer does. */
    private static ComplaintHandleActivity open(String customer) throws Exception {
        SEActivity main = Robolectric.buildActivity(SEActivity.class).setup().get();
        // Customers and engineer stock must both be loaded before a row is tapped; the screen is
        // returned only after its items are shown and the progress dialog is closed.
        waitFor(() -> !main.customers.isEmpty() && !AppPreferences.loadMyStock().isEmpty());
        tap(main.customerRecyclerView, customer);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ComplaintHandleActivity.class.getName(), intent.getComponent().getClassName());
        ComplaintHandleActivity activity = Robolectric.buildActivity(ComplaintHandleActivity.class, intent).setup().get();
        waitFor(() -> activity.items.size() > 0 && !activity.progressDialog.isShowing());
        return activity;
    }

    private static void confirm(String success) throws InterruptedException {
        // The success text must appear in the dialog showing after Yes, before OK is tapped.
        tapDialog("Yes");
        waitFor(() -> find(dialog(), success) != null);
        tapDialog("OK");
    }

    /** Types the query into the search row below the title and returns the row. */
    private static View search(ComplaintHandleActivity activity, String title, String query) throws InterruptedException {
        ViewGroup list = activity.recyclerView;
        // The search row is taken to be the child right after the row holding the title; null
        // comes back when no attached child shows the title.
        waitFor(() -> find(list, title) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), title) != null) {
                View row = list.getChildAt(i + 1);
                ((EditText) row.findViewById(R.id.partsQueryView)).setText(query);
                return row;
            }
        }
        return null;
    }

    private static void pickDate(int year, int month, int day) throws InterruptedException {
        // The month is zero-based, as with the Calendar constants the callers pass.
        waitFor(() -> HandleTestSupport.showing() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) HandleTestSupport.showing();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void engineerHandlesComplaintAndSendsItToClosure() throws Exception {
        LoginData login = login("neha", "Neha@2024");
        ComplaintHandleActivity activity = open("Rahul Verma");
        View header = activity.header;

        tap(header, "In Warranty");
        confirm("Your warranty status is updated successfully.");
        assertTrue(onServer(login, "c9").getEndUserProduct().isExtendedWarranty());
        // A second tap switches warranty back off, so each state is confirmed on the server in
        // turn.
        tap(header, "In Warranty");
        confirm("Your warranty status is updated successfully.");
        assertFalse(onServer(login, "c9").getEndUserProduct().isExtendedWarranty());

        tap(header, "Change Product");
        // The first product suggestion is fetched straight from the API and returned as the
        // picker's result JSON under "data", as if the engineer had chosen it.
        Product product = ApiClient.getApi().retrieveProductSuggestions(login.getAuthToken(), "1100", 0, 10).toBlocking().first().getObject().getContent().get(0);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", ApiClient.createGson().toJson(product)));
        confirm("Your product is updated successfully.");
        tap(header, "Set Date of Purchase");
        pickDate(2025, Calendar.MARCH, 10);
        tapDialog("Yes");
        waitFor(() -> activity.dateOfPurchaseView.getVisibility() == View.VISIBLE);
        ComplaintData server = onServer(login, "c9");
        assertEquals(product.getId(), server.getEndUserProduct().getProductId());
        // The server stores the purchase date as a millisecond string equal to the screen's
        // purchase calendar.
        assertEquals(activity.purchaseCalendar.getTimeInMillis(), Long.parseLong(server.getEndUserProduct().getDateOfPurchase()));

        activity.faultCodeSpinner.performClick();
        // The second fault-code item is chosen; the server must then hold code F02.
        shadowOf((android.app.AlertDialog) HandleTestSupport.showing()).clickOnItem(1);
        tapDialog("Yes");
        waitFor(() -> "Fault Code:  Battery low".contentEquals(activity.faultCodeText.getText()));

        // A consumed part is added directly, while a defective part first asks for its serial in a
        // dialog.
        tap(search(activity, "Consumed parts", "control"), "Control Card 900VA");
        waitFor(() -> activity.complaint.getConsumedSpareParts().size() == 1);

        tap(search(activity, "Defective parts picked", "Fan"), "Cooling Fan 80mm");
        field(R.id.dialogInput).setText("FAN-77");
        tapDialog("Submit");
        waitFor(() -> activity.complaint.getDefectiveSpareParts().size() == 1);

        tap(search(activity, "BTR pre-process", "Tubular"), "Tubular Battery 150Ah");
        field(R.id.dialogInput).setText("TB150-7777");
        // The serial is entered and Yes answered before Submit; that Yes is what leaves
        // isSukamInverter true on the server.
        tapDialog("Yes");
        tapDialog("Submit");
        waitFor(() -> activity.complaint.getBtrPreProcessList().size() == 1);

        Complaint complaint = onServer(login, "c9").getComplaint();
        assertEquals("F02", complaint.getFaultCode());
        assertEquals("st14", complaint.getConsumedSpareParts().get(0).getServiceEngineerStock().getId());
        assertEquals("FAN-77", complaint.getDefectiveSpareParts().get(0).getSerialNumber());
        assertEquals("TB150-7777", complaint.getBtrPreProcessList().get(0).getSerialNumber());
        assertTrue(complaint.getBtrPreProcessList().get(0).isSukamInverter());

        tap(activity.getWindow().getDecorView(), "Proceed");
        // In the charges dialog, 10 goes in the second field and remarks in the third. Save
        // finishes this screen and starts closure. Remarks are waited on because they can reach
        // the server after the bill flag.
        field(R.id.dialogSecondInput).setText("10");
        field(R.id.dialogThirdInput).setText("Relay board replaced");
        tapDialog("Save");
        waitFor(activity::isFinishing);
        assertEquals(ComplaintClosureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onServer(login, "c9").getComplaint().isBillGenerated());
        waitFor(() -> "Relay board replaced".equals(onServer(login, "c9").getComplaint().getRemarks()));
    }

    @Test
    public void warrantySwitchGoesBackOffWhenItsEnableIsCancelledOrRefused() throws Exception {
        ComplaintHandleActivity activity = launch(login("neha", "Neha@2024"), "c9");
        tap(activity.header, "In Warranty");
        // Cancelling the enable must leave the switch off.
        tapDialog("Cancel");
        assertFalse(activity.warrantySwitch.isChecked());
        // A complaint the server doesn't hold: it refuses the enable.
        activity.complaint.setId("c0");
        tap(activity.header, "In Warranty");
        tapDialog("Yes");
        // Another reply may close the progress first, so the switch is waited for.
        waitFor(() -> !activity.progressDialog.isShowing() && !activity.warrantySwitch.isChecked());
    }

    @Test
    public void pendingReasonNeedsRemarksAndGoesToServer() throws Exception {
        LoginData login = login("neha", "Neha@2024");
        ComplaintHandleActivity activity = open("Priya Nair");
        tap(activity.header, "Not resolved");
        tap(activity.header, "Add to Pending");
        // Not resolved, then Add to Pending, opens the reason list. Picking a reason opens the
        // remarks dialog, whose root view is kept for the taps below.
        tapDialog("Customer asked for another visit");
        View remarks = field(R.id.dialogInput).getRootView();
        tap(remarks, "Submit");
        assertEquals("Please fill the Remarks!", ShadowToast.getTextOfLatestToast());
        ((EditText) remarks.findViewById(R.id.dialogInput)).setText("Come back with a charger");
        // Remarks alone are not enough; a follow-up date is picked before Submit finishes the
        // screen and the complaint turns pending on the server.
        remarks.findViewById(R.id.dialogDate).performClick();
        pickDate(2030, Calendar.JANUARY, 5);
        tap(remarks, "Submit");
        waitFor(activity::isFinishing);
        Complaint complaint = pendingOnServer(login, "c10").getComplaint();
        assertEquals(COMPLAINT_STATUS.PENDING, complaint.getComplaintStatus());
        assertEquals("Come back with a charger", complaint.getPendingReasonCategories().getRemarks());
    }

    @Test
    public void chargesBelowTheMinimumOrNoneWithoutAReasonAreRefused() throws Exception {
        LoginData login = login("neha", "Neha@2024");
        ComplaintHandleActivity activity = launch(login, "c9");
        tap(activity.getWindow().getDecorView(), "Proceed");
        EditText amount = field(R.id.dialogInput);
        View charges = amount.getRootView();
        // 100 is below the minimum and is refused by a dialog. 0 asks for a charge reason,
        // answered with In Warranty. A 31 discount then fails the 30% rule, and a 0 discount saves
        // with the reason.
        amount.setText("100");
        tap(charges, "Save");
        waitFor(() -> find(dialog(), "Please enter the amount equal or more than Rs. 150") != null);
        tapDialog("OK");
        amount.setText("0");
        tap(charges, "Save");
        tapDialog("In Warranty");
        ((EditText) charges.findViewById(R.id.dialogSecondInput)).setText("31");
        tap(charges, "Save");
        // The zero amount passed once the reason was set; the discount is the next rule.
        assertEquals("Can't give more than 30% discount!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) charges.findViewById(R.id.dialogSecondInput)).setText("0");
        tap(charges, "Save");
        waitFor(() -> onServer(login, "c9").getComplaint().getServiceChargeReason() == SERVICE_CHARGE_REASON.IN_WARRANTY);
    }

    @Test
    public void batteryPreProcessNeedsItsSerialAndTheInvertersMaker() throws Exception {
        LoginData login = login("neha", "Neha@2024");
        ComplaintHandleActivity activity = launch(login, "c9");
        // Taken first so the end can show the refused dialog added nothing.
        int stored = onServer(login, "c9").getComplaint().getBtrPreProcessList().size();
        tap(search(activity, "BTR pre-process", "Tubular"), "Tubular Battery 150Ah");
        View process = field(R.id.dialogInput).getRootView();
        tap(process, "Submit");
        assertEquals("Serial Number can't be empty.", ShadowToast.getTextOfLatestToast());
        ((EditText) process.findViewById(R.id.dialogInput)).setText("TB150-8888");
        tap(process, "Submit");
        assertEquals("Please select the company of Inverter.", ShadowToast.getTextOfLatestToast());
        // After both refusals the dialog must still be showing.
        assertTrue(process.isShown());
        assertEquals(stored, onServer(login, "c9").getComplaint().getBtrPreProcessList().size());
    }

    @Test
    public void onlyABatteryIsReferredForRevival() throws Exception {
        ComplaintHandleActivity activity = launch(login("neha", "Neha@2024"), "c9");
        tap(activity.header, "Not resolved");
        tap(activity.header, "Add to Pending");
        tapDialog("Refer to Service center for Battery Revival");
        // c9's product is not a battery, so revival is refused by a dialog and the screen stays
        // open.
        waitFor(() -> find(dialog(), "Only a battery can be referred for revival.") != null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyImageSlotIsCapturedAndUploaded() throws Exception {
        LoginData login = login("neha", "Neha@2024");
        ComplaintHandleActivity activity = launch(login, "c9");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity.recyclerView, "Upload");
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CroppingActivity.class.getName(), crop.getComponent().getClassName());
        // The crop intent names the complaint and the empty FSR slot.
        assertEquals("c9_FSR", crop.getStringExtra("data"));
        // A late reply rebuilds the rows while the engineer takes the picture.
        activity.onSparePartsLoaded();
        File image = new File(activity.getCacheDir(), "captured.jpg");
        // Writes a four-byte file to the cache directory to serve as the captured image.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> activity.imageStatuses.get(IMAGE_TYPE.FSR).getImageId() != null);
        // The uploaded image id held by the slot must equal the FSR image id stored on the server.
        assertEquals(activity.imageStatuses.get(IMAGE_TYPE.FSR).getImageId(), onServer(login, "c9").getComplaint().getFsrImageId());
    }

    @Test
    public void refreshedSearchRowWatchesItsFieldOnce() throws Exception {
        ComplaintHandleActivity activity = launch(login("neha", "Neha@2024"), "c9");
        tap(activity.header, "Refresh");
        waitFor(() -> "Complaint details refreshed.".equals(ShadowToast.getTextOfLatestToast()));
        EditText query = search(activity, "Consumed parts", "control").findViewById(R.id.partsQueryView);
        // After a refresh the rebuilt search field must carry exactly one text watcher, not one
        // per rebuild.
        assertEquals(1, shadowOf(query).getWatchers().size());
    }

    @Test
    public void addingAConsumedPartKeepsTheBillableFlagOfTheOneBefore() throws Exception {
        LoginData login = login("neha", "Neha@2024");
        ComplaintHandleActivity activity = open("Kavita Rao");
        tap(search(activity, "Consumed parts", "fan"), "Cooling Fan 80mm");
        waitFor(() -> activity.complaint.getConsumedSpareParts().size() == 1);
        // The first billable checkbox in the list belongs to the only consumed part; the wait
        // lasts until the server marks it billable.
        activity.recyclerView.findViewById(R.id.billableCheckBox).performClick();
        waitFor(() -> !activity.progressDialog.isShowing() && onServer(login, "c24").getComplaint().getConsumedSpareParts().get(0).isBillableIW());

        tap(search(activity, "Consumed parts", "fan"), "Cooling Fan 80mm");
        waitFor(() -> activity.complaint.getConsumedSpareParts().size() == 2 && !activity.progressDialog.isShowing());
        // Adding a second part must leave the first part's billable flag set on the server.
        assertTrue(onServer(login, "c24").getComplaint().getConsumedSpareParts().get(0).isBillableIW());
    }
}
