// Stand-in for YouTubePlayerActivity: plays the "video_id" video in a WebView, in landscape when "orientation" asks it.
package com.thefinestartist.ytpa;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.thefinestartist.ytpa.enums.Orientation;

public class YouTubePlayerActivity extends Activity {

    /** With "handle_error" a page that fails to load shows its error as a toast and closes the player. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getSerializableExtra("orientation") == Orientation.AUTO_START_WITH_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        WebView player = new WebView(this);
        player.getSettings().setJavaScriptEnabled(true);
        player.getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (getIntent().getBooleanExtra("handle_error", false)) {
            player.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (request.isForMainFrame()) {
                        Toast.makeText(YouTubePlayerActivity.this, error.getDescription(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            });
        }
        setContentView(player);
        player.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id") + "?autoplay=1");
    }
}
