// Stand-in for the upload service's upload info.
package net.gotev.uploadservice;

import java.io.Serializable;

/**
 * The id of an upload and how far it has got, in percent.
 */
public class UploadInfo implements Serializable {
    private String uploadId;
    private int progress;

    UploadInfo(String uploadId, int progress) {
        this.uploadId = uploadId;
        this.progress = progress;
    }

    public String getUploadId() {
        return uploadId;
    }

    public int getProgressPercent() {
        return progress;
    }
}
