// Stand-in for the upload service's multipart upload request, under its short name.
package net.gotev.uploadservice;

import android.content.Context;

public class m extends MultipartUploadRequest {

    public m(Context context, String serverUrl) {
        super(context, serverUrl);
    }
}
