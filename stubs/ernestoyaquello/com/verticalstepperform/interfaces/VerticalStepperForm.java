// Stand-in for the vertical stepper form's step interface, which the screen implements.
package ernestoyaquello.com.verticalstepperform.interfaces;

import android.view.View;

public interface VerticalStepperForm {

    /** Builds the content view of step. */
    View createStepContentView(int step);

    /** Step was opened. */
    void onStepOpening(int step);

    /** The completed form was confirmed. */
    void sendData();
}
