/*
 * Routes the complaint screen's stock, pre-process and image actions to the activity. Removal and
 * add actions show the progress dialog and enqueue an API call with the session token. Each call
 * hands its callback the item and list position, so the reply can update the complaint and list.
 * Part selection opens a picker with request code 560 for stock and 561 for pre-processes. The
 * edit and detail actions open the image upload screen with request code 562 and differ only in
 * stock type. Image-status events either restart a failed upload or start a new capture.
 */
package com.belvilin.android.se;

import android.content.Intent;

import com.google.gson.Gson;
import com.belvilin.android.se.adapters.ServiceEngineerCallbacks;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ComplaintImageStatus;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ImageTypeHandler;
import com.belvilin.android.se.models.STOCK_TYPE;
import com.belvilin.android.se.models.ServiceEngineerStock;
import com.belvilin.android.se.network.ApiClient;

import java.net.MalformedURLException;
import java.util.ArrayList;

import net.gotev.uploadservice.MultipartUploadRequest;

class StockActionListener implements ServiceEngineerCallbacks {

    /**
     * This is the activity that owns the complaint, session, progress dialog, list items and
     * adapter. Every handler here and every callback it creates acts on it.
     */
    final ComplaintHandleActivity activity;

    StockActionListener(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreProcessClick(BTRPreProcess pre, int position) {
        // The dialog is shown before the request is enqueued; RemoveBtrPreprocessCallback
        // dismisses it on every outcome.
        activity.progressDialog.show();
        ApiClient.getApi().removeBTRPreprocess(activity.complaint.getId(), activity.session.getAuthToken(), pre.getId()).enqueue(new RemoveBtrPreprocessCallback(this, pre, position));
    }

    @Override
    public void onImageStatusChanged(ComplaintImageStatus imageStatus) {
        // The latest status is stored on the activity whichever branch follows.
        activity.imageStatus = imageStatus;
        if (imageStatus.isFailed()) {
            MultipartUploadRequest multipartUploadRequest = imageStatus.getMultipartUploadRequest();
            // A failed upload is retried with its saved request. startUpload returns an id, which
            // is passed with the request to startUploadRequest.
            try {
                String uploadID = multipartUploadRequest.startUpload();
                ComplaintHandleActivity.startUploadRequest(activity, multipartUploadRequest, uploadID);

            } catch (IllegalArgumentException e) {
                // Argument and URL errors from startUpload are shown as toasts, and no capture is
                // started in that case.
                activity.showToast("Missing some arguments. " + e.getMessage());
            } catch (MalformedURLException e) {
                activity.showToast(e.getMessage());
            }
        } else {
            // When the status has not failed, its image type is set on the activity before capture
            // begins.
            activity.imageType = imageStatus.getImageType();
            activity.startImageCapture();
        }
    }

    @Override
    public void onStockPartSelected(ComplaintSparePart<ServiceEngineerStock> part) {
        // Request code 560 marks stock-part selection when the picker's result comes back.
        ComplaintHandleActivity.openPartSelection(activity, part, 560);
    }

    @Override
    public void onStockItemClick(ServiceEngineerStock stock, int position) {
        activity.progressDialog.show();
        // Removes a taken stock item. RemoveStockCallback deletes it from the complaint's
        // defective parts and from the list.
        ApiClient.getApi().removeTakenStock(activity.complaint.getId(), activity.session.getAuthToken(), stock.getId()).enqueue(new RemoveStockCallback(this, stock, position));
    }

    @Override
    public void onStockItemChecked(ServiceEngineerStock serviceEngineerStock, int position, boolean isChecked) {
        activity.setStockChecked(serviceEngineerStock, position, isChecked);
    }

    @Override
    public void onPreProcessPartAdded(ComplaintSparePart<BTRPreProcess> part) {
        // Request code 561 marks pre-process part selection, keeping its result apart from stock
        // selection.
        ComplaintHandleActivity.openPartSelection(activity, part, 561);
    }

    @Override
    public void onStockItemEdit(ServiceEngineerStock serviceEngineerStock, int position) {
        // Builds the upload descriptor for a DEFECTIVE stock item. It holds the item's former
        // image for this complaint, the stock id and the adapter position, and is sent as JSON
        // under "data".
        ImageTypeHandler handler = new ImageTypeHandler();
        handler.setFormerImageId(serviceEngineerStock.getImageComplaint(activity.complaint.getId(), activity.complaint.getComplaintId()));
        handler.setComplaintId(activity.complaint.getId());
        handler.setStockId(serviceEngineerStock.getId());
        handler.setStockType(STOCK_TYPE.DEFECTIVE);
        handler.setAdapterPosition(position);
        Intent uploadActivityIntent = new Intent(activity, UploadImageWithOutNotiActivity.class);
        uploadActivityIntent.putExtra("data", new Gson().toJson(handler));
        activity.startActivityForResult(uploadActivityIntent, 562);
    }

    @Override
    public void onStockPartAdded(ComplaintSparePart<ServiceEngineerStock> part) {
        ServiceEngineerStock stock = part.getObject();
        activity.progressDialog.show();
        // The API takes a list of stock ids; here the list holds exactly one.
        ArrayList<String> stocks = new ArrayList<>();
        stocks.add(stock.getId());
        ApiClient.getApi().addConsumedStock(activity.complaint.getId(),
                activity.session.getAuthToken(), stocks).enqueue(new AddConsumedStockCallback(this, stock, part));
    }

    @Override
    public void onStockItemDelete(ServiceEngineerStock stock, int position) {
        activity.progressDialog.show();
        // Removes a consumed part. RemoveConsumedStockCallback deletes it from the consumed list
        // and from the list rows.
        ApiClient.getApi().removeConsumedStock(activity.complaint.getId(), activity.session.getAuthToken(), stock.getId()).
                enqueue(new RemoveConsumedStockCallback(this, stock, position));
    }

    @Override
    public void onStockItemDetail(ServiceEngineerStock serviceEngineerStock, int position) {
        ImageTypeHandler handler = new ImageTypeHandler();
        handler.setFormerImageId(serviceEngineerStock.getImageComplaint(activity.complaint.getId(), activity.complaint.getComplaintId()));
        handler.setComplaintId(activity.complaint.getId());
        handler.setStockId(serviceEngineerStock.getId());
        // Same as onStockItemEdit except that the stock type is USABLE; both use request code 562.
        handler.setStockType(STOCK_TYPE.USABLE);
        handler.setAdapterPosition(position);
        Intent uploadActivityIntent = new Intent(activity, UploadImageWithOutNotiActivity.class);
        uploadActivityIntent.putExtra("data", new Gson().toJson(handler));
        activity.startActivityForResult(uploadActivityIntent, 562);
    }
}
