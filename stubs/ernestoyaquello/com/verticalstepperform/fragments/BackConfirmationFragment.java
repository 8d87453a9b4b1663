// Stand-in for the vertical stepper form's dialog asking whether to leave the form.
package ernestoyaquello.com.verticalstepperform.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class BackConfirmationFragment extends android.support.v4.app.DialogFragment {

    private DialogInterface.OnClickListener stayListener;
    private DialogInterface.OnClickListener leaveListener;

    /** Listener of the button that stays in the form. */
    public void setOnNotConfirmBack(DialogInterface.OnClickListener listener) {
        stayListener = listener;
    }

    /** Listener of the button that leaves the form. */
    public void setOnConfirmBack(DialogInterface.OnClickListener listener) {
        leaveListener = listener;
    }

    /** Shows the dialog through manager under tag. */
    @Override
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Leave the form? The data entered will be lost.")
                .setNegativeButton("Stay", stayListener)
                .setPositiveButton("Leave", leaveListener)
                .create();
    }
}
