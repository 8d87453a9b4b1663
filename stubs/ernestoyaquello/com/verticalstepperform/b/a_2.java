// Stand-in for the vertical stepper form's step interface, which the screen implements.
package ernestoyaquello.com.verticalstepperform.b;

import android.view.View;

public interface a_2 {

    /** Builds the content view of step. */
    View c(int step);

    /** Step was opened. */
    void d(int step);

    /** The completed form was confirmed. */
    void k();
}
