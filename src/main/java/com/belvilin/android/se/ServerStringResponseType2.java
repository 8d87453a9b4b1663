package com.belvilin.android.se;

import com.google.gson.reflect.TypeToken;
import com.belvilin.android.se.models.ServerResponse;

/**
 * Subclassing TypeToken keeps ServerResponse<String> available to Gson despite erasure.
 */
class ServerStringResponseType2 extends TypeToken<ServerResponse<String>> {

    final UploadStatusListener outer;

    ServerStringResponseType2(UploadStatusListener outer) {
        super();
        this.outer = outer;
    }
}
