/*
 * Retrofit callback that adds one page of video tutorials to the activity's paged adapter. Either
 * outcome first hides the progress indicator. A full page grows the adapter and advances
 * activity.page. A short page adds its items, ends loading and appends an end-of-list footer. An
 * empty page sets the empty view. A failed call or a failed response shows the try-again error.
 */
package com.belvilin.android.se;

import android.view.View;
import android.view.ViewGroup;

import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.VideoTutorial;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

class VideoTutorialsResponseCallback implements Callback<ServerResponse<Content<ArrayList<VideoTutorial>>>> {

    final VideoTutorialsActivity activity;

    VideoTutorialsResponseCallback(VideoTutorialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error) {
        activity.dismissProgress();
        activity.showTryAgainError();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<VideoTutorial>>>> response) {
        activity.dismissProgress();
        // This first check is on the HTTP response; the server's own success flag in the body is
        // checked next.
        if (response.isSuccess()) {
            ServerResponse<Content<ArrayList<VideoTutorial>>> body = response.body();
            if (body.isSuccess()) {
                Content<ArrayList<VideoTutorial>> data = body.getObject();
                ArrayList<VideoTutorial> tutorials = data.getContent();
                if (tutorials != null && tutorials.size() > 0) {
                    // a page with fewer than 20 items is the last one
                    if (tutorials.size() < 20) {
                        activity.adapter.addData(tutorials);
                        // loadComplete stops further page loads, which is why page is not advanced
                        // on this path.
                        activity.adapter.loadComplete();
                        View view = activity.getLayoutInflater().inflate(R.layout.end_of_list, (ViewGroup) activity.videoRecyclerView.getParent(), false);
                        activity.adapter.addFooterView(view);
                    }
                    else {
                        activity.adapter.addData(tutorials);
                        // The page number is advanced only after a full page of 20, so the next
                        // request asks for the following page.
                        activity.page += 1;
                    }
                    // itemCount follows the total rows in the adapter, not just this page: after
                    // pages of 20 and 20 it is 40.
                    activity.itemCount = activity.adapter.getData().size();
                    return;
                }
                // This also runs when a later page comes back empty; with exactly 40 tutorials,
                // the third request takes this path.
                View view = activity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) activity.videoRecyclerView.getParent(), false);
                activity.adapter.setEmptyView(view);
                activity.adapter.loadComplete();
                return;
            }
        }
        activity.showTryAgainError();
    }
}
