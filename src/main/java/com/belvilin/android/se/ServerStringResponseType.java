package com.belvilin.android.se;

import com.google.gson.reflect.TypeToken;
import com.belvilin.android.se.models.ServerResponse;

/**
 * Captures ServerResponse<String> as a type for Gson, so parsing keeps the String parameter.
 */
class ServerStringResponseType extends TypeToken<ServerResponse<String>> {

    final SignatureUploadListener parent;

    ServerStringResponseType(SignatureUploadListener parent) {
        this.parent = parent;
    }
}
