/*
 * TypeToken subclass that a SignatureUploadListener builds with itself as parent. Its getType()
 * gives Gson the full ServerResponse<String> type for parsing.
 */
package com.belvilin.android.se;

import com.google.gson.reflect.TypeToken;
import com.belvilin.android.se.models.ServerResponse;

/**
 * Captures ServerResponse<String> as a type for Gson, so parsing keeps the String parameter.
 */
class SignatureServerStringResponseType extends TypeToken<ServerResponse<String>> {

    final SignatureUploadListener parent;

    SignatureServerStringResponseType(SignatureUploadListener parent) {
        this.parent = parent;
    }
}
