/*
 * Robolectric tests of the two battery pre-process forms, ValidateBTRProcessActivity and
 * ValidateOtherBTRProcessActivity, and of the read-only filled view. Each test opens a form with a
 * pre-process fetched from the server for complaint c2. It walks the vertical stepper form by
 * reaching into its child views and answers the warranty and confirmation dialogs through BtrJobs.
 * It then reads the pre-process back from the server to check what was saved. Shared helpers also
 * check that a lone decimal point counts as no value, both in the number steps and in a cell
 * gravity field.
 */
package com.belvilin.android.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.BTR_PREPROCESS_STATUS;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.google.gson.Gson;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test logs in first, so every form works against the server state of one engineer account.
 */
@RunWith(RobolectricTestRunner.class)
public class BtrJobTest {

    /**
     * The app's own Gson writes the extra, so it has the same format the forms parse.
     */
    private final Gson gson = ApiClient.createGson();
    private LoginData loginData;

    @Before
    public void login() throws Exception {
        // The login supplies the token and employee id that every server lookup below needs.
        loginData = StockJobs.login("ravi", "Ravi@2024");
    }

    /** The pre-process as the complaint screen hands it on, with its row's position. */
    private Intent opener(Class<? extends Activity> screen, String id) throws Exception {
        // ex_data carries the list row position 3, which the form must hand back unchanged in its
        // result, as the first test asserts.
        return new Intent().setClassName("com.belvilin.android.se", screen.getName())
                .putExtra("data", gson.toJson(BtrJobs.preProcess(loginData, id), BTRPreProcess.class)).putExtra("ex_data", 3);
    }

    private static View content(VerticalStepperFormLayout stepper, int step) {
        // The stepper holds each step as a header followed by a body, so step n's body is child
        // 2n+1; for example, step 5's body is child 11, and the body's first child is the step's
        // input.
        return ((ViewGroup) stepper.getChildAt(2 * step + 1)).getChildAt(0);
    }

    private static Button next(VerticalStepperFormLayout stepper, int step) {
        ViewGroup body = (ViewGroup) stepper.getChildAt(2 * step + 1);
        // A step's next button is the last child of its body and its error text is the one before
        // it, which is what next and error rely on.
        return (Button) body.getChildAt(body.getChildCount() - 1);
    }

    private static String error(VerticalStepperFormLayout stepper, int step) {
        ViewGroup body = (ViewGroup) stepper.getChildAt(2 * step + 1);
        return BtrJobs.texts(body.getChildAt(body.getChildCount() - 2));
    }

    private static void type(VerticalStepperFormLayout stepper, int step, String value) {
        ((EditText) content(stepper, step)).setText(value);
    }

    /** Walks the form to its last step, typing a lone point into each number step before a value that passes. */
    private static void typePointsThroughTheSteps(VerticalStepperFormLayout stepper) {
        // A null entry is a step with no typed value; of those, steps 5 and 7 need a radio choice
        // to pass, which is set below, and the rest pass as they start.
        String[] values = {"12", "10.5", "14.2", null, null, null, null, null, "12.4", null, "12.6"};
        for (int step = 0; step < values.length; step++) {
            if (values[step] != null) {
                type(stepper, step, ".");
                // A lone point must show the generic empty-value error, ending in the bar that
                // BtrJobs.texts adds, before the real value is typed.
                assertEquals("Please enter value.|", error(stepper, step));
                type(stepper, step, values[step]);
            }
            if (step == 5 || step == 7) {
                ((RadioGroup) content(stepper, step)).check(step == 5 ? R.id.radio_2 : R.id.radioOn);
            }
            assertTrue(next(stepper, step).isEnabled());
            // The last step's next button is only checked as enabled, not pressed, so no
            // confirmation dialog is opened.
            if (step < values.length - 1) {
                next(stepper, step).performClick();
            }
        }
    }

    @Test
    public void sukamBatteryStepsAreCheckedAndAcceptedWithAHotPunchNumber() throws Exception {
        ValidateBTRProcessActivity screen = Robolectric.buildActivity(ValidateBTRProcessActivity.class,
                opener(ValidateBTRProcessActivity.class, "bp2")).setup().get();
        VerticalStepperFormLayout stepper = screen.stepperForm;

        type(stepper, 0, "15");
        // 15 is refused and 14.9 accepted, so the charging current's upper bound lies between
        // them; while the error shows, next stays disabled.
        assertEquals("Charging current to be reset|", error(stepper, 0));
        assertFalse(next(stepper, 0).isEnabled());
        type(stepper, 0, "14.9");
        ((EditText) content(stepper, 0)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Low cut voltage to be reset|", error(stepper, 1));
        type(stepper, 1, "10.5");
        next(stepper, 1).performClick();
        type(stepper, 2, "14.8");
        assertEquals("High cut voltage to be reset|", error(stepper, 2));
        type(stepper, 2, "14.2");
        next(stepper, 2).performClick();
        ((RadioGroup) content(stepper, 3)).check(R.id.radioOn);
        // Turning step 3's switch on is refused with a replacement message, while off lets the
        // form go on.
        assertEquals("Battery cannot be replaced.|", error(stepper, 3));
        ((RadioGroup) content(stepper, 3)).check(R.id.radioOff);
        next(stepper, 3).performClick();
        // Step 4 passes as it starts, and step 5 opens with a water-topping error until the second
        // radio option is chosen.
        next(stepper, 4).performClick();
        assertEquals("Water topping to be done.|", error(stepper, 5));
        ((RadioGroup) content(stepper, 5)).check(R.id.radio_2);
        next(stepper, 5).performClick();
        next(stepper, 6).performClick();
        assertEquals("Kindly clean the terminal.|", error(stepper, 7));
        ((RadioGroup) content(stepper, 7)).check(R.id.radioOn);
        next(stepper, 7).performClick();
        type(stepper, 8, "12.4");
        next(stepper, 8).performClick();
        for (EditText cell : screen.cellGravityInputs) {
            cell.setText("1.32");
        }
        // All cells at 1.32 bring the same replacement refusal as step 3; lowering the first cell
        // to 1.2 clears it, and the saved list still has 1.32 at index 5, as asserted at the end.
        assertEquals("Battery cannot be replaced.|", error(stepper, 9));
        screen.cellGravityInputs[0].setText("1.2");
        next(stepper, 9).performClick();
        type(stepper, 10, "12.6");
        next(stepper, 10).performClick();

        BtrJobs.press("Yes");
        // Confirming before any hot punch number is set is refused by a dialog asking for one.
        assertTrue(BtrJobs.dialog().contains("Kindly fill the Hot Punch Number"));

        screen.checkWarranty.performClick();
        BtrJobs.await(() -> BtrJobs.dialog().contains("Warranty Status"));
        // This battery is reported out of warranty, and Continue closes the dialog without
        // accepting or rejecting.
        assertTrue(BtrJobs.dialog().contains("Out of warranty since"));
        BtrJobs.press("Continue");

        shadowOf(screen).clickMenuItem(R.id.action_hot_punch);
        screen.hotPunchInput.setText("HP-22");
        ((View) screen.hotPunchInput.getParent()).findViewById(R.id.updateSerialNumber).performClick();
        assertEquals("Hot Punch : HP-22", screen.hotPunchNumber.getText().toString());

        // With the number set, the last step's confirmation goes through, and the form finishes
        // with RESULT_OK and the pre-process marked ACCEPTED.
        next(stepper, 10).performClick();
        BtrJobs.press("Yes");
        BtrJobs.await(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        BTRPreProcess accepted = gson.fromJson(shadow.getResultIntent().getStringExtra("data"), BTRPreProcess.class);
        assertEquals(BTR_PREPROCESS_STATUS.ACCEPTED, accepted.getStatus());
        assertEquals(3, shadow.getResultIntent().getIntExtra("ex_data", -1));
        BTRPreProcess stored = BtrJobs.preProcess(loginData, "bp2");
        assertEquals(BTR_PREPROCESS_STATUS.ACCEPTED, stored.getStatus());
        // The server copy keeps the typed current and the hot punch number, so the save covers the
        // edited fields and not only the status.
        assertEquals(14.9, stored.getCurrent(), 0);
        assertEquals("HP-22", stored.getHotPunchNumber());
        assertEquals(1.32, stored.getCellGravity().get(5), 0);
    }

    /** Types a lone point, then a number, into the first cell gravity; only the number is stored. */
    private static void typePointIntoACell(EditText cell, BTRPreProcess process) {
        cell.setText(".");
        cell.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // After the editor action, the lone point is stored as 0.0 for the first cell.
        assertEquals(0.0, process.getCellGravity().get(0), 0);
        cell.setText("1.25");
        // Setting the text updates the pre-process at once, with no editor action needed.
        assertEquals(1.25, process.getCellGravity().get(0), 0);
    }

    @Test
    public void sukamScreenTakesALonePointAsNoNumber() throws Exception {
        ValidateBTRProcessActivity screen = Robolectric.buildActivity(ValidateBTRProcessActivity.class,
                opener(ValidateBTRProcessActivity.class, "bp2")).setup().get();
        typePointsThroughTheSteps(screen.stepperForm);
        typePointIntoACell(screen.cellGravityInputs[0], screen.preProcess);
    }

    @Test
    public void otherBatteryIsRejectedFromTheWarrantyDialogAndShownFilled() throws Exception {
        ValidateOtherBTRProcessActivity screen = Robolectric.buildActivity(ValidateOtherBTRProcessActivity.class,
                opener(ValidateOtherBTRProcessActivity.class, "bp1")).setup().get();
        VerticalStepperFormLayout stepper = screen.stepperForm;
        // A single space counts as no value in the other form's first step.
        type(stepper, 0, " ");
        assertEquals("Please enter value.|", error(stepper, 0));
        type(stepper, 0, "12");
        ((EditText) content(stepper, 0)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // The editor action alone advances the stepper to step 1 once the value passes.
        assertTrue(screen.stepperForm.isActiveStep(1));

        screen.checkWarranty.performClick();
        BtrJobs.await(() -> BtrJobs.dialog().contains("Warranty Status"));
        // This battery is reported in warranty, yet Reject from the dialog still first asks for a
        // hot punch number.
        assertTrue(BtrJobs.dialog().contains("In warranty:"));
        BtrJobs.press("Reject");
        assertTrue(BtrJobs.dialog().contains("Kindly fill the Hot Punch Number"));

        shadowOf(screen).clickMenuItem(R.id.action_hot_punch);
        ((View) screen.hotPunchInput.getParent()).findViewById(R.id.updateSerialNumber).performClick();
        // Pressing update with an empty input is refused with a toast, and the number stays unset.
        assertEquals("Hot Punch Number can't be empty.", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).clickMenuItem(R.id.action_hot_punch);
        screen.hotPunchInput.setText("HP-31");
        ((View) screen.hotPunchInput.getParent()).findViewById(R.id.updateSerialNumber).performClick();

        screen.checkWarranty.performClick();
        BtrJobs.await(() -> BtrJobs.dialog().contains("Warranty Status"));
        BtrJobs.press("Reject");
        // With the number set, the second Reject finishes the form, and the server then holds the
        // status REJECTED.
        BtrJobs.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        BTRPreProcess stored = BtrJobs.preProcess(loginData, "bp1");
        assertEquals(BTR_PREPROCESS_STATUS.REJECTED, stored.getStatus());
        Intent filled = new Intent().setClassName("com.belvilin.android.se", FilledBTRProcessActivity.class.getName())
                .putExtra("data", gson.toJson(stored, BTRPreProcess.class));
        FilledBTRProcessActivity shown = Robolectric.buildActivity(FilledBTRProcessActivity.class, filled).setup().get();
        String texts = BtrJobs.texts(shown.findViewById(android.R.id.content));
        // The filled view must show the status, the first step's value as the double 12.0 and the
        // hot punch label; the joined texts serve as the failure message.
        assertTrue(texts, texts.contains("REJECTED") && texts.contains("12.0") && texts.contains("Hot Punch : HP-31"));
    }

    @Test
    public void otherScreenTakesALonePointAsNoNumber() throws Exception {
        ValidateOtherBTRProcessActivity screen = Robolectric.buildActivity(ValidateOtherBTRProcessActivity.class,
                opener(ValidateOtherBTRProcessActivity.class, "bp1")).setup().get();
        typePointsThroughTheSteps(screen.stepperForm);
        typePointIntoACell(screen.cellGravityInputs[0], screen.preProcess);
    }
}
