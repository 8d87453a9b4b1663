// Stand-in for the upload service's server response.
package net.gotev.uploadservice;

import java.io.Serializable;

/**
 * The HTTP status code and body the server answered an upload with.
 */
public class ServerResponse implements Serializable {
    private int code;
    private String body;

    ServerResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getHttpCode() {
        return code;
    }

    public String getBodyAsString() {
        return body;
    }
}
