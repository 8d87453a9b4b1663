/*
 * Subclasses Gson's TypeToken so that getType() returns the full generic type
 * ServerResponse<String> when parsing.
 */
package com.belvilin.android.se;

import com.google.gson.reflect.TypeToken;
import com.belvilin.android.se.models.ServerResponse;

class ReceiverServerStringResponseType extends TypeToken<ServerResponse<String>> {

    final UploadStatusReceiver receiver;

    ReceiverServerStringResponseType(UploadStatusReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
