// Stand-in for the upload service's upload request.
package net.gotev.uploadservice;

import java.net.MalformedURLException;

public abstract class UploadRequest {

    /**
     * Starts the upload and returns its id.
     */
    public abstract String startUpload() throws MalformedURLException;
}
