// Stand-in for ButterKnife's runtime: runs the app's generated X_ViewBinding classes.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    private ButterKnife() {
    }

    /**
     * Binds the views of the activity's content through the X_ViewBinding class of its own class or
     * of the nearest superclass that has one.
     */
    public static Unbinder bind(Activity target) {
        View source = target.getWindow().getDecorView();
        for (Class<?> cls = target.getClass(); cls != Activity.class; cls = cls.getSuperclass()) {
            Class<?> binding;
            try {
                binding = cls.getClassLoader().loadClass(cls.getName() + "_ViewBinding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                // An Error thrown by the binding's constructor comes out wrapped in a
                // RuntimeException in this stub, unlike ButterKnife, which rethrows it as it is.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create binding for " + cls.getName(), e);
            }
        }
        return () -> { };
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }
}
