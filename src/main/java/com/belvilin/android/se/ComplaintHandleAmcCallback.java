/*
 * Receives the AMC list for the complaint on ComplaintHandleActivity, marks the first AMC still in
 * force as the complaint's current AMC, then loads the complaint details. A reply that fails or
 * carries no list shows a retry error and loads nothing. An empty list, or one with no active AMC,
 * still goes on to the details load.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.Amc;
import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.ServerResponse;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Period;

import retrofit2.Callback;
import retrofit2.Response;

class ComplaintHandleAmcCallback implements Callback<ServerResponse<Content<ArrayList<Amc>>>> {
    final ComplaintHandleActivity activity;

    ComplaintHandleAmcCallback(ComplaintHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissProgress();
        activity.showNoInternetError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<Amc>>>> response) {
        activity.dismissProgress();
        if (!response.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        ServerResponse<Content<ArrayList<Amc>>> serverResponse = response.body();
        if (serverResponse == null || !serverResponse.isSuccess()) {
            activity.showTryAgainError();
            return;
        }

        // We are getting the response of amcs.
        Content<ArrayList<Amc>> amcContent = serverResponse.getObject();
        // The content wrapper is read directly, so a successful reply must include it.
        ArrayList<Amc> amcs = amcContent.getContent();
        if (amcs == null) {
            activity.showTryAgainError();
        } else {
            if (amcs.size() > 0) {
                // Find the currently active AMC, if any.
                LocalDate today;
                LocalDate expiry;
                // The list is scanned in server order, and the loop stops at the first active AMC;
                // when none is active, the complaint's current AMC is left as it was.
                for (Amc amc : amcs) {
                    // First find the date.
                    today = new LocalDate(new Date().getTime());
                    // The day is added before the months and removed after them, so an AMC started
                    // on a month's last day also ends on a last day. Example: start on the 28th of
                    // a 28-day month with a 1-month term; +1 day gives the 1st, +1 month the next
                    // 1st, and -1 day that month's 31st. Adding the month directly would give the
                    // 28th.
                    expiry = new LocalDate(amc.getActivatedDate())
                            .plus(Period.days(1))
                            .plus(Period.months(amc.getTerm()))
                            .minus(Period.days(1));

                    // Both dates become midnight in the default time zone, so the comparison is by
                    // day and strict; on the expiry day itself the AMC no longer counts as active.
                    if (today.toDate().getTime() < expiry.toDate().getTime()) {
                        // AMC is active.
                        activity.complaint.setAmcCurrent(amc);
                        break;
                    }
                }

                // Now after finding Amc, we don't know if amc exists or not, load the
                // complaint details based on that.
                activity.loadComplaintDetails();
            } else {
                activity.loadComplaintDetails();
            }
        }
    }
}
