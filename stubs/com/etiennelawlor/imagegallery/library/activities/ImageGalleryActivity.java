// Stand-in for the image gallery's ImageGalleryActivity: a grid of the KEY_IMAGES thumbnails under KEY_TITLE.
package com.etiennelawlor.imagegallery.library.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etiennelawlor.imagegallery.library.adapters.ImageThumbnailLoader;

import java.util.ArrayList;

public class ImageGalleryActivity extends Activity {

    private static final int COLUMNS = 3;

    static ImageThumbnailLoader thumbnailLoader;

    /** Sets the loader of the thumbnails. */
    public static void setImageThumbnailLoader(ImageThumbnailLoader loader) {
        thumbnailLoader = loader;
    }

    /** A tap on a thumbnail opens FullScreenImageGalleryActivity on it. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> images = getIntent().getStringArrayListExtra("KEY_IMAGES");
        final int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("KEY_TITLE"));
        title.setTextSize(20);
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView thumbnail = convertView != null ? (ImageView) convertView : new ImageView(ImageGalleryActivity.this);
                thumbnail.setLayoutParams(new AbsListView.LayoutParams(size, size));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnailLoader.loadImageThumbnail(thumbnail, getItem(position), size);
                return thumbnail;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, FullScreenImageGalleryActivity.class)
                        .putStringArrayListExtra("KEY_IMAGES", images)
                        .putExtra("KEY_POSITION", position)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(grid);
        setContentView(root);
    }
}
