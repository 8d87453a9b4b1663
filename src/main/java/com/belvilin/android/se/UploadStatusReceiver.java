/*
 * Receives upload service broadcasts and routes each upload's outcome. Progress and cancellation
 * are reposted unchanged on the default EventBus as the UploadInfo. On completion or error, the
 * receiver builds an UploadWithResponse. If a complaint handling or closure screen exists, that
 * result is posted on the bus. Otherwise the saved image statuses in preferences are updated
 * instead, each status being matched to the broadcast by upload id.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.UploadWithResponse;
import com.belvilin.android.se.util.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

public class UploadStatusReceiver extends UploadServiceBroadcastReceiver {

    @Override
    public void onProgress(UploadInfo uploadInfo) {
        System.out.println("Service Upload Progress UId:" + uploadInfo.getUploadId() + " " + uploadInfo.getProgressPercent() + "%");

        org.greenrobot.eventbus.EventBus.getDefault().post(uploadInfo);

    }

    @Override
    public void onCompleted(UploadInfo uploadInfo, ServerResponse serverResponse) {
        System.out.println("Service Upload Completed UId:" + uploadInfo.getUploadId());


        UploadWithResponse uploadWithResponse = new UploadWithResponse();
        // Completion requires HTTP 200 and a body that parses to a successful server response,
        // whose object becomes the image id. A 200 with an empty body or a failure flag is not
        // marked completed here.
        if (serverResponse.getHttpCode() == 200) {
            // ReceiverServerStringResponseType supplies the generic type that Gson needs to build
            // the response object.
            com.belvilin.android.se.models.ServerResponse serverStringResponse = new com.google.gson.Gson().fromJson(serverResponse.getBodyAsString(), new ReceiverServerStringResponseType(this).getType());
            if (serverStringResponse != null && serverStringResponse.isSuccess()) {
                uploadWithResponse.setImageId((String) serverStringResponse.getObject());
                uploadWithResponse.setCompleted(true);
            }
        } else {
            uploadWithResponse.setCompleted(false);
        }


        uploadWithResponse.setUploadInfo(uploadInfo);
        // Without an open complaint screen, record the result in the stored statuses
        if (!SukamSeApplication.isComplaintClosureOpen() && !SukamSeApplication.isComplaintHandleOpen()) {

            // The first status with the matching upload id is removed when the upload completed
            // and marked failed otherwise. The list is saved back even when no status matched.
            ArrayList<ComplaintImageStatus> complaintImageStatuses = AppPreferences.loadImageStatuses();
            if (complaintImageStatuses != null) {
                Iterator<ComplaintImageStatus> iterator = complaintImageStatuses.iterator();
                while (iterator.hasNext()) {
                    ComplaintImageStatus complaintImageStatus = iterator.next();
                    if (!complaintImageStatus.getUploadId().equals(uploadInfo.getUploadId())) {
                        continue;
                    }
                    if (uploadWithResponse.isCompleted()) {
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that a direct list removal during iteration would cause.
                        iterator.remove();
                    } else {
                        complaintImageStatus.setFailed(true);
                    }
                    break;
                }

                AppPreferences.saveImageStatuses(complaintImageStatuses);
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(uploadWithResponse);
        }

    }

    @Override
    public void onError(UploadInfo uploadInfo, Exception exception) {
        System.out.println("Service Upload Error UId:" + uploadInfo.getUploadId());

        UploadWithResponse uploadWithResponse = new UploadWithResponse();
        uploadWithResponse.setUploadInfo(uploadInfo);
        uploadWithResponse.setCompleted(false);
        // Same routing as onCompleted: stored statuses when no complaint screen exists, otherwise
        // a bus event.
        if (!SukamSeApplication.isComplaintClosureOpen() && !SukamSeApplication.isComplaintHandleOpen()) {

            ArrayList<ComplaintImageStatus> complaintImageStatuses = AppPreferences.loadImageStatuses();
            if (complaintImageStatuses != null) {
                // An error never removes a status. Only the first status with a matching id is
                // marked failed.
                for (ComplaintImageStatus complaintImageStatus : complaintImageStatuses) {
                    if (complaintImageStatus.getUploadId().equals(uploadInfo.getUploadId())) {
                        complaintImageStatus.setFailed(true);
                        break;
                    }
                }

                AppPreferences.saveImageStatuses(complaintImageStatuses);
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(uploadWithResponse);
        }

    }

    @Override
    public void onCancelled(UploadInfo uploadInfo) {
        // Cancellation leaves the stored statuses untouched and only reposts the info.
        org.greenrobot.eventbus.EventBus.getDefault().post(uploadInfo);
    }
}
