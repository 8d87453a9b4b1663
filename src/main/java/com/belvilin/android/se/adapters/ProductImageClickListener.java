/*
 * When a product image is tapped, opens it in the full-screen gallery activity; if the product has
 * no image id, it shows a toast instead.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.belvilin.android.se.models.EndUserProduct;
import com.belvilin.android.se.util.GalleryInitializer;

import java.util.ArrayList;

class ProductImageClickListener implements View.OnClickListener {
    final CustomerProductAdapter owner;
    final EndUserProduct object;

    ProductImageClickListener(CustomerProductAdapter owner, EndUserProduct object) {
        this.owner = owner;
        this.object = object;
    }

    @Override
    public void onClick(View view) {
        // A null or empty image id both count as having no image.
        if(object.getImageId()==null||object.getImageId().isEmpty()){
            Toast.makeText(owner.mContext,"No image link!", Toast.LENGTH_LONG).show();
        }else{
            // The galleries are initialized before the activity is started.
            GalleryInitializer.initGalleries();
            ArrayList<String> images=new ArrayList<>();
            // The gallery gets a one-item list holding the image URL, and KEY_POSITION 0 selects
            // that single image.
            images.add("http://images.example/image/"+ object.getImageId());
            Intent intent = new Intent(owner.mContext, FullScreenImageGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("KEY_IMAGES", images);
            bundle.putInt("KEY_POSITION", 0);
            intent.putExtras(bundle);
            owner.mContext.startActivity(intent);
        }
    }
}
