// Stand-in for the upload service's status broadcast receiver.
package net.gotev.uploadservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Receives the status broadcasts of all uploads and hands each to the matching callback.
 */
public abstract class UploadServiceBroadcastReceiver extends BroadcastReceiver implements UploadStatusDelegate {

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(this, intent);
    }

    /**
     * Calls the callback of delegate that fits the status in intent: completion, error or progress.
     */
    static void dispatch(UploadStatusDelegate delegate, Intent intent) {
        UploadInfo info = (UploadInfo) intent.getSerializableExtra("info");
        Serializable result = intent.getSerializableExtra("result");
        // This stub never calls onCancelled, unlike the library, whose status broadcasts also
        // carry a cancelled state that reaches that callback.
        if (result instanceof ServerResponse) {
            delegate.onCompleted(info, (ServerResponse) result);
        } else if (result instanceof Exception) {
            delegate.onError(info, (Exception) result);
        } else {
            delegate.onProgress(info);
        }
    }
}
