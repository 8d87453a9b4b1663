// Stand-in for the upload service's status delegate.
package net.gotev.uploadservice;

/**
 * Told of an upload's progress, its error, its completion with the server's reply, and its
 * cancellation.
 */
public interface UploadStatusDelegate {

    void a(UploadInfo uploadInfo);

    void a(UploadInfo uploadInfo, Exception exception);

    void a(UploadInfo uploadInfo, ServerResponse serverResponse);

    void b(UploadInfo uploadInfo);
}
