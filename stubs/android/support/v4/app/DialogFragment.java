// Stand-in for the support library's DialogFragment.
package android.support.v4.app;

/**
 * Extends the platform DialogFragment, whereas the library's extends its own support Fragment.
 */
public class DialogFragment extends android.app.DialogFragment {

    /** Shows the dialog, added to the manager under tag. */
    public void show(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }
}
