/*
 * Checks what a stored login carrying the token "expired" does to each screen: stock, orders and
 * spare parts each show the try-again alert and keep no rows, and sending the cart shows the same
 * alert while the stored cart and its shown total stay unchanged. Every screen is built and run
 * through Robolectric, and the StockJobs helpers log in and wait on the main looper.
 */
package com.belvilin.android.se;

import static com.belvilin.android.se.StockJobs.cartItem;
import static com.belvilin.android.se.StockJobs.texts;
import static com.belvilin.android.se.StockJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A stored login whose session the server no longer knows: each screen asks to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class StockJobErrorsTest {

    /**
     * Idles the main looper until the activity holds an alert dialog, failing after ten seconds,
     * then needs one TextView in the dialog's window whose whole text equals the sentence; a
     * dialog showing only other text fails.
     */
    private static void assertTryAgain(BaseActivity activity) throws Exception {
        waitFor(() -> activity.alertDialog != null);
        assertTrue(texts(activity.alertDialog.getWindow().getDecorView()).contains("Please try again."));
    }

    @Test
    public void anExpiredSessionLeavesListsEmptyAndTheCartUnordered() throws Exception {
        LoginData login = StockJobs.login("vikram", "Vikram@2024");
        // Only the token is replaced, and saving again overwrites the login that login() already
        // stored, so the screens start with "expired".
        login.setAuthToken("expired");
        AppPreferences.saveLoginData(login);

        // setup runs the activity up to resumed, so the screen's load has begun; assertTryAgain
        // waits for it to end before the list is checked.
        MyStockActivity stock = Robolectric.buildActivity(MyStockActivity.class).setup().get();
        assertTryAgain(stock);
        assertEquals(0, stock.adapter.getData().size());
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        assertTryAgain(orders);
        assertEquals(0, orders.adapter.getData().size());
        SparePartsActivity parts = Robolectric.buildActivity(SparePartsActivity.class).setup().get();
        assertTryAgain(parts);
        assertEquals(0, parts.spareParts.size());

        // One item, 2 at 180 each, so its total is 180 × 2 = 360.
        AppPreferences.saveMyCart(new ArrayList<>(Collections.singletonList(cartItem("sp4", "Cooling Fan 80mm", 180, 2))));
        MyCartActivity cart = Robolectric.buildActivity(MyCartActivity.class).setup().get();
        shadowOf(cart).clickMenuItem(R.id.action_cart_send);
        assertTryAgain(cart);
        // Still one stored item, so the failed send left the cart in place, and the shown total is
        // still the 360 from above.
        assertEquals(1, AppPreferences.loadMyCart().size());
        assertEquals("₹ 360", cart.totalCountView.getText().toString());
    }
}
