// Stand-in for the support library's ViewCompat.
package android.support.v4.view;

import android.graphics.Paint;
import android.view.View;

public class ViewCompat {

    public static void setLayerType(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }

    /** An animator of the view's properties. */
    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }
}
