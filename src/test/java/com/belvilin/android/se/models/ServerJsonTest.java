/*
 * Pins down two rules of the app's Gson. Dates travel as epoch milliseconds, with 0 read as no
 * date. A stock row written and read back keeps its quantity, price and type but loses the
 * billable-in-warranty flag. Each test builds its objects directly, with no Android and no server.
 */
package com.belvilin.android.se.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvilin.android.se.network.ApiClient;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * How the Gson of ApiClient.createGson reads and writes what the server and the stored lists hold.
 */
public class ServerJsonTest {
    private final Gson gson = ApiClient.createGson();

    @Test
    public void datesAreEpochMillisAndZeroIsNoDate() {
        ReceivedPanelNotification notification = gson.fromJson(
                "{\"id\":\"r1\",\"createdAt\":1000,\"readTime\":0}", ReceivedPanelNotification.class);
        assertEquals("r1", notification.getId());
        assertEquals(1000L, notification.getCreatedAt().getMillis());
        // A readTime of 0 comes back as null, not as the 1970 epoch.
        assertNull(notification.getReadTime());

        notification.setReadTime(new DateTime(5000L));
        assertTrue(gson.toJson(notification).contains("\"readTime\":5000"));
    }

    @Test
    public void storedStockRowsKeepQuantityAndDropTransientFields() {
        EngineerStockDisplay row = new EngineerStockDisplay();
        row.setQuantity(3);
        row.setPrice(12.5);
        row.setType(STOCK_TYPE.USABLE);
        row.setBillableIW(true);
        EngineerStockDisplay stored = gson.fromJson(gson.toJson(row), EngineerStockDisplay.class);
        assertEquals(3, stored.getQuantity());
        assertEquals(12.5, stored.getPrice(), 0);
        assertEquals(STOCK_TYPE.USABLE, stored.getType());
        // It was true before writing and is false after the round trip: the flag is not written,
        // so reading leaves boolean's default.
        assertFalse(stored.isBillableIW());
    }
}
