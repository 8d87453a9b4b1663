/*
 * TypeToken for ServerResponse<String>, created by an UploadStatusListener. Calling getType() on
 * it gives the parameterized type that Gson needs to deserialize such replies.
 */
package com.belvilin.android.se;

import com.google.gson.reflect.TypeToken;
import com.belvilin.android.se.models.ServerResponse;

/**
 * Subclassing TypeToken keeps ServerResponse<String> available to Gson despite erasure.
 */
class UploadListenerServerStringResponseType extends TypeToken<ServerResponse<String>> {

    final UploadStatusListener outer;

    UploadListenerServerStringResponseType(UploadStatusListener outer) {
        super();
        this.outer = outer;
    }
}
