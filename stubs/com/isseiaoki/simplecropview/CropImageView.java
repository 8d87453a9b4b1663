// Stand-in for SimpleCropView's CropImageView: shows a bitmap under a movable crop frame, rotates, crops and saves it.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {

    public enum RotateDegrees {
        /**
         * Only two angles exist in this stub; SimpleCropView also offers rotations such as 180 and
         * 270 degrees.
         */
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    /** FIT_IMAGE gives the frame the image's proportions; without a mode it is square. */
    public enum CropMode {
        FIT_IMAGE
    }

    private final RectF frame = new RectF();
    private final RectF shownFrame = new RectF();
    private final float[] matrixValues = new float[9];
    private final Paint framePaint = new Paint();
    private Bitmap bitmap;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private CropMode cropMode;
    private float frameScale = 1f;
    private boolean animationEnabled;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    public void setCompressQuality(int quality) {
        compressQuality = quality;
    }

    /** Largest size of the saved crop; a bigger crop is scaled down to fit. */
    public void setOutputMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    /** Size of a new frame against the image, from 0 to 1. */
    public void setInitialFrameScale(float scale) {
        frameScale = scale;
        resetFrame();
    }

    /** Whether rotating animates the view. */
    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        resetFrame();
    }

    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float frameWidth = (cropMode == CropMode.FIT_IMAGE ? width : Math.min(width, height)) * frameScale;
        float frameHeight = (cropMode == CropMode.FIT_IMAGE ? height : Math.min(width, height)) * frameScale;
        frame.set((width - frameWidth) / 2, (height - frameHeight) / 2, (width + frameWidth) / 2, (height + frameHeight) / 2);
        invalidate();
    }

    /** Loads the image at uri; callback hears of it from the main thread's queue. */
    public void startLoad(Uri uri, LoadCallback callback) {
        // The image is decoded on the main thread in this stub, while SimpleCropView loads it on a
        // worker thread and only reports back on the main one.
        post(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) {
                    throw new IOException("No image at " + uri);
                }
                setImageBitmap(loaded);
                callback.onSuccess();
            } catch (IOException e) {
                callback.onError();
            }
        });
    }

    public void rotateImage(RotateDegrees degrees) {
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
        if (animationEnabled) {
            setRotation(-degrees.degrees);
            animate().rotation(0);
        }
    }

    /** Crops the framed part for cropCallback, then saves it at saveUri for saveCallback. */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        // Cropping, scaling and saving all run on the main thread here, unlike SimpleCropView,
        // which does this work on its worker thread.
        post(() -> {
            Bitmap cropped;
            try {
                cropped = Bitmap.createBitmap(bitmap, Math.round(frame.left), Math.round(frame.top),
                        Math.round(frame.width()), Math.round(frame.height()));
            } catch (IllegalArgumentException e) {
                cropCallback.onError();
                return;
            }
            float scale = Math.min((float) maxWidth / cropped.getWidth(), (float) maxHeight / cropped.getHeight());
            if (scale < 1) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(cropped.getWidth() * scale),
                        Math.round(cropped.getHeight() * scale), true);
            }
            cropCallback.onSuccess(cropped);
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                cropped.compress(compressFormat, compressQuality, out);
            } catch (IOException | RuntimeException e) {
                saveCallback.onError();
                return;
            }
            saveCallback.onSuccess(saveUri);
        });
    }

    /** Dragging moves the frame within the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // A drag anywhere on the view moves the whole frame in this stub; SimpleCropView moves it
        // only from inside the frame and resizes it from its corners and edges.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            getImageMatrix().getValues(matrixValues);
            float scale = matrixValues[Matrix.MSCALE_X];
            float dx = (event.getX() - lastX) / scale;
            float dy = (event.getY() - lastY) / scale;
            frame.offset(Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right)),
                    Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom)));
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            getImageMatrix().mapRect(shownFrame, frame);
            shownFrame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(shownFrame, framePaint);
        }
    }
}
