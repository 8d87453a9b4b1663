// Stand-in for the image gallery's FullScreenImageGalleryActivity: the KEY_IMAGES one at a time from KEY_POSITION, changed by a fling.
package com.etiennelawlor.imagegallery.library.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etiennelawlor.imagegallery.library.adapters.FullScreenImageLoader;

import java.util.ArrayList;

public class FullScreenImageGalleryActivity extends Activity {

    static FullScreenImageLoader imageLoader;

    private ArrayList<String> images;
    private ImageView image;
    private LinearLayout loading;
    private TextView counter;
    private int position;

    /** Sets the loader of the images. */
    public static void setFullScreenImageLoader(FullScreenImageLoader loader) {
        imageLoader = loader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra("KEY_IMAGES");
        image = new ImageView(this);
        loading = new LinearLayout(this);
        counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(image);
        root.addView(loading);
        root.addView(counter);
        GestureDetector swipes = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int next = position + (velocityX < 0 ? 1 : -1);
                if (next >= 0 && next < images.size()) {
                    show(next);
                }
                return true;
            }
        });
        root.setOnTouchListener((view, event) -> swipes.onTouchEvent(event));
        setContentView(root);
        show(getIntent().getIntExtra("KEY_POSITION", 0));
    }

    private void show(int index) {
        position = index;
        counter.setText((index + 1) + " of " + images.size());
        imageLoader.loadFullScreenImage(image, images.get(index), getResources().getDisplayMetrics().widthPixels, loading);
    }
}
