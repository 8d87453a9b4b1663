/*
 * Callback that receives the ImageTypeHandler chosen when an image type is selected.
 */
package com.belvilin.android.se.adapters;

import com.belvilin.android.se.models.ImageTypeHandler;

public interface ImageTypeListener{
     void onImageTypeSelected(ImageTypeHandler handler);
}
