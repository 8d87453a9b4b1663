// Stand-in for the vertical stepper form's Builder.
package ernestoyaquello.com.verticalstepperform;

import android.app.Activity;
import android.graphics.Color;

public class l {

    final VerticalStepperFormLayout layout;
    final String[] titles;
    final ernestoyaquello.com.verticalstepperform.b.a_2 form;
    final Activity activity;
    int primaryColor = Color.GRAY;
    int primaryDarkColor = Color.DKGRAY;
    boolean bottomNavigation;
    boolean hideKeyboard;

    l(VerticalStepperFormLayout layout, String[] titles, ernestoyaquello.com.verticalstepperform.b.a_2 form, Activity activity) {
        this.layout = layout;
        this.titles = titles;
        this.form = form;
        this.activity = activity;
    }

    /** A builder for the steps of the given titles, whose content form builds. */
    public static l a(VerticalStepperFormLayout layout, String[] titles, ernestoyaquello.com.verticalstepperform.b.a_2 form, Activity activity) {
        return new l(layout, titles, form, activity);
    }

    /** Colour of the open step's number. */
    public l a(int color) {
        primaryColor = color;
        return this;
    }

    /** Colour of a completed step's number. */
    public l b(int color) {
        primaryDarkColor = color;
        return this;
    }

    /** Whether a bar with previous and next buttons shows under the steps. */
    public l b(boolean show) {
        bottomNavigation = show;
        return this;
    }

    /** Whether the soft keyboard closes when another step opens. */
    public l a(boolean hide) {
        hideKeyboard = hide;
        return this;
    }

    /** Builds the steps into the layout and opens the first. */
    public void a() {
        layout.init(this);
    }
}
