// Stand-in for the upload service's status delegate.
package net.gotev.uploadservice;

/**
 * Told of an upload's progress, its error, its completion with the server's reply, and its
 * cancellation.
 */
public interface UploadStatusDelegate {

    void onProgress(UploadInfo uploadInfo);

    void onError(UploadInfo uploadInfo, Exception exception);

    void onCompleted(UploadInfo uploadInfo, ServerResponse serverResponse);

    void onCancelled(UploadInfo uploadInfo);
}
