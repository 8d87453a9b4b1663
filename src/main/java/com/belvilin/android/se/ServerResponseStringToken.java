package com.belvilin.android.se;

import com.belvilin.android.se.models.ServerResponse;

//Type token for parsing a server response carrying a String object
class ServerResponseStringToken extends com.google.gson.reflect.TypeToken<ServerResponse<String>> {
    final FsrUploadListener outerListener;

    /**
     * The generic supertype, not this field, carries ServerResponse<String> past type erasure.
     */
    ServerResponseStringToken(FsrUploadListener listener) {
        outerListener = listener;
    }
}
