// Stand-in for ButterKnife's internal Utils, which the generated bindings call.
package butterknife.internal;

import android.view.View;

public class Utils {

    /**
     * The view of the given id under source, as cls. Throws IllegalStateException naming who when
     * the view is missing or of another type.
     */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type: " + view.getClass().getName());
        }
        return cls.cast(view);
    }
}
