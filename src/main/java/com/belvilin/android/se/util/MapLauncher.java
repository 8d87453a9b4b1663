/*
 * One static helper that hands an address to whichever app handles geo: view intents.
 */
package com.belvilin.android.se.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MapLauncher {
    /**
     * Opens the map app searching for the address, e.g. "110001,India".
     */
    public static void openMap(Context context, String address) {
        // Uri.encode escapes spaces and commas, so the whole address stays one q value. The 0,0
        // coordinates leave the map app to place the result of the search.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }
}
