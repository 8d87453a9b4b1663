// Stand-in for the upload service's status delegate, under its short name.
package net.gotev.uploadservice;

public interface w extends UploadStatusDelegate {
}
