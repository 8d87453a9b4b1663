// Stand-in for the support library's DialogFragment.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;

public class DialogFragment extends android.app.DialogFragment {

    /** Sets the arguments. */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** The context of the host activity. */
    public Context k() {
        return getContext();
    }

    /** Shows the dialog, added to the manager under tag. */
    public void a(ab manager, String tag) {
        show(manager.manager, tag);
    }
}
