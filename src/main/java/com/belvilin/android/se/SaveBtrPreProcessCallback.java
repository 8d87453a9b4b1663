/*
 * Handles the server reply after a BTR pre-process is saved for a spare part. The returned record
 * replaces any entry with the same id in the complaint's id list and object list. The local
 * process object then takes the server's id and audit fields and is appended to both lists.
 * Finally the complaint is saved and a BTR row is inserted into the activity's items at the part's
 * position.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.ComplaintMultipleItem;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;
import java.util.ListIterator;

import retrofit2.Callback;
import retrofit2.Response;

class SaveBtrPreProcessCallback implements Callback<ServerResponse<BTRPreProcess>> {
    final ComplaintHandleActivity activity;
    final BTRPreProcess process;
    final ComplaintSparePart part;

    SaveBtrPreProcessCallback(ComplaintHandleActivity activity, BTRPreProcess process, ComplaintSparePart part) {
        this.activity = activity;
        this.process = process;
        this.part = part;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<BTRPreProcess>> response) {
        activity.dismissProgress();
        if (response.isSuccess()) {
            ServerResponse<BTRPreProcess> serverResponse = response.body();
            // A missing body gives the generic try-again error. A body that reports failure or
            // carries no record shows the server's message.
            if (serverResponse == null || !serverResponse.isSuccess() || serverResponse.getObject() == null) {
                if (serverResponse == null) {
                    activity.showTryAgainError();
                } else {
                    activity.showError(serverResponse.getMessage());
                }
                return;
            }
            BTRPreProcess p = serverResponse.getObject();
            if (p != null) {
                // Old entries are searched only when the id list is non-empty. A null or empty id
                // list replaces both lists with fresh empty ones. Example: ids ["a","b"] and a
                // saved record "b" leave ["a"], and then "b" is added back.
                if (activity.complaint.getbTRPreProcessIds() != null && activity.complaint.getbTRPreProcessIds().size() > 0) {
                    ListIterator<String> litr = activity.complaint.getbTRPreProcessIds().listIterator();
                    while (litr.hasNext()) {
                        String a = litr.next();
                        if (a.equals(p.getId())) {
                            litr.remove();
                        }
                    }
                    // This scan expects the object list to be non-null whenever the id list is
                    // non-empty.
                    ListIterator<BTRPreProcess> iterator = activity.complaint.getBtrPreProcessList().listIterator();
                    while (iterator.hasNext()) {
                        BTRPreProcess e = iterator.next();
                        if (e.getId().equals(p.getId())) {
                            iterator.remove();
                        }
                    }
                } else {
                    activity.complaint.setBtrPreProcessList(new ArrayList<BTRPreProcess>());
                    activity.complaint.setbTRPreProcessIds(new ArrayList<String>());
                }
                // The caller's object is kept and given the server's identity and audit fields, so
                // the object added to the lists and shown in the row matches the saved record.
                process.setId(p.getId());
                process.setCreatedAt(p.getCreatedAt());
                process.setLastModifiedAt(p.getLastModifiedAt());
                process.setCreatedBy(p.getCreatedBy());
                process.setLastModifiedBy(p.getLastModifiedBy());
                activity.complaint.getBtrPreProcessList().add(process);
                activity.complaint.getbTRPreProcessIds().add(process.getId());
                activity.saveComplaint();
                ComplaintMultipleItem item = new ComplaintMultipleItem();
                // item type of a BTR pre-process row
                item.setItemType(ComplaintMultipleItem.BTR_SPARE_PART);
                item.setObject(process);
                activity.items.add(part.getPosition(), item);
                activity.adapter.notifyDataSetChanged();
                return;
            }
        }
        activity.showTryAgainError();
    }
}
