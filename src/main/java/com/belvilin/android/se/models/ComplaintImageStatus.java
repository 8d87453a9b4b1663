/*
 * Tracks one complaint image through a multipart upload with the gotev upload service. It holds
 * the image type and id, the request object, the upload id, the latest UploadInfo and a failed
 * flag.
 */
package com.belvilin.android.se.models;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadInfo;

public class ComplaintImageStatus
{
    private String complaintId;

    /**
     * Starts false and changes only when setFailed is called, since nothing here reads uploadInfo
     * to decide it.
     */
    private boolean failed;

    private String imageId;

    private IMAGE_TYPE imageType;

    private MultipartUploadRequest multipartUploadRequest;

    private String uploadId;

    private UploadInfo uploadInfo;

    /**
     * Leaves every field at its default: null references and failed set to false.
     */
    public ComplaintImageStatus()
    {

    }

    /**
     * Sets only the type, so imageId, complaintId and the upload fields stay null.
     */
    public ComplaintImageStatus(IMAGE_TYPE type)
    {
        this.imageType = type;
    }

    /**
     * Sets the type and id together, while complaintId and the upload data remain null until set.
     */
    public ComplaintImageStatus(IMAGE_TYPE type, String imageId)
    {
        this.imageId = imageId;
        this.imageType = type;
    }

    public String getComplaintId()
    {
        return this.complaintId;
    }

    public String getImageId()
    {
        return this.imageId;
    }

    public IMAGE_TYPE getImageType()
    {
        return this.imageType;
    }

    public MultipartUploadRequest getMultipartUploadRequest()
    {
        return this.multipartUploadRequest;
    }

    public String getUploadId()
    {
        return this.uploadId;
    }

    public UploadInfo getUploadInfo()
    {
        return this.uploadInfo;
    }

    public boolean isFailed()
    {
        return this.failed;
    }

    public void setComplaintId(String complaintId)
    {
        this.complaintId = complaintId;
    }

    public void setFailed(boolean failed)
    {
        this.failed = failed;
    }

    public void setImageId(String imageId)
    {
        this.imageId = imageId;
    }

    public void setImageType(IMAGE_TYPE imageType)
    {
        this.imageType = imageType;
    }

    public void setMultipartUploadRequest(MultipartUploadRequest multipartUploadRequest)
    {
        this.multipartUploadRequest = multipartUploadRequest;
    }

    public void setUploadId(String uploadId)
    {
        this.uploadId = uploadId;
    }

    public void setUploadInfo(UploadInfo uploadInfo)
    {
        this.uploadInfo = uploadInfo;
    }
}
