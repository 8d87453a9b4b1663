/*
 * Robolectric test of the whole AMC flow for one complaint against the server. It opens the
 * details screen with the complaint as JSON, checks the price and term, generates the AMC, and
 * fills in and submits the invoice. It then reads the stored AMC back from the API and checks that
 * reopening the complaint goes straight to the generated data.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.AMC_STATUS;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.models.PAYMENT_MODE;
import com.belvilin.android.se.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AmcJobTest {

    @Test
    public void amcIsPricedGeneratedInvoicedAndShown() throws Exception {
        LoginData loginData = StockJobs.login("ravi", "Ravi@2024");
        // The complaint travels as JSON under "data", built with the app's own Gson setup so the
        // activity can parse it.
        Intent opener = new Intent().setClassName("com.belvilin.android.se", AmcDetailsActivity.class.getName())
                .putExtra("data", ApiClient.createGson().toJson(BtrJobs.openComplaint(loginData, "c1")));
        AmcDetailsActivity details = Robolectric.buildActivity(AmcDetailsActivity.class, opener).setup().get();
        // The price arrives from the server, so the test waits until the text is set.
        BtrJobs.await(() -> details.amcPrice.getText().length() > 0);
        // The 12-month offer is priced at 1200.00 and covers a quantity of 2.
        assertEquals("Price:  Rs.1200.00", details.amcPrice.getText().toString());
        assertEquals("Quantity:  2", details.amcQuantity.getText().toString());
        details.spinnerTerm.performClick();
        // The fifth term item, index 4, gives 24 months, and the shown price follows it: 1200 × 24
        // / 12 = 2400.00.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("Price:  Rs.2400.00", details.amcPrice.getText().toString());
        assertEquals("Terms : 24", details.amcTermNew.getText().toString());

        details.createAmc.performClick();
        // An empty booklet number is refused with a toast, and the screen stays open.
        assertEquals("Please fill the booklet number!", ShadowToast.getTextOfLatestToast());
        details.bookletNumber.setText("BK-21");
        details.createAmc.performClick();
        // A valid booklet number leads to the server call, after which the screen finishes and
        // starts GeneratedAmcDetailsActivity.
        BtrJobs.await(details::isFinishing);
        Intent generated = shadowOf(details).getNextStartedActivity();
        assertEquals(GeneratedAmcDetailsActivity.class.getName(), generated.getComponent().getClassName());

        GeneratedAmcDetailsActivity invoice = Robolectric.buildActivity(GeneratedAmcDetailsActivity.class, generated).setup().get();
        assertEquals("Terms: 24", invoice.amcTerms.getText().toString());
        assertEquals("Rs. 2400.00", invoice.finalAmount.getText().toString());
        invoice.billBookNumber.setText("BB-9");
        invoice.billSubmit.performClick();
        // The bill number is still empty, so submit is refused.
        assertEquals("Please fill the required fields first", ShadowToast.getTextOfLatestToast());
        invoice.billNumber.setText("B-90");
        invoice.radioGroupPayment.check(R.id.radioNEFT);
        invoice.billSubmit.performClick();
        BtrJobs.await(invoice::isFinishing);
        // A successful submit returns RESULT_OK to the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        // Reading the AMC straight from the API shows what was saved, apart from what the screens
        // display.
        Amc stored = ApiClient.getApi().getAmc("c1", loginData.getAuthToken()).execute().body().getObject();
        assertEquals("BB-9", stored.getBillBookNumber());
        assertEquals("B-90", stored.getBillNumber());
        assertEquals(PAYMENT_MODE.NEFT, stored.getPaymentMode());
        assertEquals(AMC_STATUS.PENDING, stored.getAmcStatus());

        // Now that the complaint has an AMC, the same opener finishes at once and starts the data
        // screen.
        AmcDetailsActivity again = Robolectric.buildActivity(AmcDetailsActivity.class, opener).setup().get();
        BtrJobs.await(again::isFinishing);
        Intent data = shadowOf(again).getNextStartedActivity();
        GeneratedAmcDataActivity shown = Robolectric.buildActivity(GeneratedAmcDataActivity.class, data).setup().get();
        String texts = BtrJobs.texts(shown.findViewById(android.R.id.content));
        // The collected text is the failure message, so a mismatch prints everything the screen
        // showed.
        assertTrue(texts, texts.contains("Contract No.: " + stored.getContractNumber()) && texts.contains("Terms: 24")
                && texts.contains("Rs. 2400.00"));
    }
}
