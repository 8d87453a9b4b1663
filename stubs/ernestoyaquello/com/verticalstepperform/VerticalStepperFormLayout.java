// Stand-in for VerticalStepperFormLayout: numbered steps, one open at a time, each moved on from once completed.
package ernestoyaquello.com.verticalstepperform;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.app.Activity;

import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm;

public class VerticalStepperFormLayout extends LinearLayout {

    private Builder config;
    private TextView[] numbers;
    private TextView[] errors;
    private LinearLayout[] bodies;
    private Button[] continueButtons;
    private boolean[] completed;
    private int active;

    public VerticalStepperFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    void init(Builder config) {
        this.config = config;
        int count = config.titles.length;
        numbers = new TextView[count];
        errors = new TextView[count];
        bodies = new LinearLayout[count];
        continueButtons = new Button[count];
        completed = new boolean[count];
        Context context = getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int step = i;
            numbers[i] = new TextView(context);
            numbers[i].setText(String.valueOf(i + 1));
            numbers[i].setTextColor(Color.WHITE);
            numbers[i].setPadding(pad, 0, pad, 0);
            numbers[i].setBackgroundColor(config.primaryColor);
            TextView title = new TextView(context);
            title.setText(config.titles[i]);
            title.setPadding(pad, pad, pad, pad);
            LinearLayout header = new LinearLayout(context);
            header.addView(numbers[i]);
            header.addView(title);
            header.setOnClickListener(v -> openIfReachable(step));
            errors[i] = new TextView(context);
            errors[i].setTextColor(Color.RED);
            errors[i].setVisibility(GONE);
            continueButtons[i] = new Button(context);
            continueButtons[i].setText(i < count - 1 ? "Continue" : "Confirm");
            continueButtons[i].setEnabled(false);
            continueButtons[i].setOnClickListener(v -> showNextStep());
            bodies[i] = new LinearLayout(context);
            bodies[i].setOrientation(VERTICAL);
            bodies[i].setPadding(pad * 4, 0, pad, pad);
            View content = config.form.createStepContentView(i);
            if (content != null) {
                bodies[i].addView(content);
            }
            bodies[i].addView(errors[i]);
            bodies[i].addView(continueButtons[i]);
            bodies[i].setVisibility(GONE);
            addView(header);
            addView(bodies[i]);
        }
        if (config.bottomNavigation) {
            Button previous = new Button(context);
            previous.setText("\u25b2");
            previous.setOnClickListener(v -> openIfReachable(active - 1));
            Button next = new Button(context);
            next.setText("\u25bc");
            next.setOnClickListener(v -> openIfReachable(active + 1));
            LinearLayout navigation = new LinearLayout(context);
            navigation.addView(previous);
            navigation.addView(next);
            addView(navigation);
        }
        open(0);
    }

    /** Opens step when it exists and every step before it is completed. */
    private void openIfReachable(int step) {
        if (step < 0 || step >= completed.length) {
            return;
        }
        for (int i = 0; i < step; i++) {
            if (!completed[i]) {
                return;
            }
        }
        open(step);
    }

    private void open(int step) {
        if (config.hideKeyboard) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        }
        bodies[active].setVisibility(GONE);
        active = step;
        bodies[step].setVisibility(VISIBLE);
        config.form.onStepOpening(step);
    }

    /** Moves on from the open step when it is completed; from the last one, confirms the form. */
    public void showNextStep() {
        if (!completed[active]) {
            return;
        }
        if (active < completed.length - 1) {
            open(active + 1);
        } else {
            config.form.sendData();
        }
    }

    /** True when step is the open one. */
    public boolean isActiveStep(int step) {
        return active == step;
    }

    /** True when any step is completed. */
    public boolean isAnyStepCompleted() {
        for (boolean done : completed) {
            if (done) {
                return true;
            }
        }
        return false;
    }

    /** Marks the open step completed, which lets the form move on from it. */
    public void setActiveStepAsCompleted() {
        mark(true, null);
    }

    /** Marks the open step uncompleted and shows why. */
    public void setActiveStepAsUncompleted(String error) {
        mark(false, error);
    }

    private void mark(boolean done, String error) {
        completed[active] = done;
        continueButtons[active].setEnabled(done);
        numbers[active].setBackgroundColor(done ? config.primaryDarkColor : config.primaryColor);
        errors[active].setText(error);
        errors[active].setVisibility(error == null ? GONE : VISIBLE);
    }

    /** The builder of the steps. */
    public static class Builder {

        final VerticalStepperFormLayout layout;
        final String[] titles;
        final VerticalStepperForm form;
        final Activity activity;
        int primaryColor = Color.GRAY;
        int primaryDarkColor = Color.DKGRAY;
        boolean bottomNavigation;
        boolean hideKeyboard;

        Builder(VerticalStepperFormLayout layout, String[] titles, VerticalStepperForm form, Activity activity) {
            this.layout = layout;
            this.titles = titles;
            this.form = form;
            this.activity = activity;
        }

        /** A builder for the steps of the given titles, whose content form builds. */
        public static Builder newInstance(VerticalStepperFormLayout layout, String[] titles, VerticalStepperForm form, Activity activity) {
            return new Builder(layout, titles, form, activity);
        }

        /** Colour of the open step's number. */
        public Builder primaryColor(int color) {
            primaryColor = color;
            return this;
        }

        /** Colour of a completed step's number. */
        public Builder primaryDarkColor(int color) {
            primaryDarkColor = color;
            return this;
        }

        /** Whether a bar with previous and next buttons shows under the steps. */
        public Builder displayBottomNavigation(boolean show) {
            bottomNavigation = show;
            return this;
        }

        /** Whether the soft keyboard closes when another step opens. */
        public Builder hideKeyboard(boolean hide) {
            hideKeyboard = hide;
            return this;
        }

        /** Builds the steps into the layout and opens the first. */
        public void init() {
            layout.init(this);
        }
    }
}
