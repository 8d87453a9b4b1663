/*
 * Loads one battery pre-process record from the "data" intent extra, using a Gson that handles
 * DateTime, and walks it through an eleven-step vertical stepper form. Each create*View builder
 * inflates one step's input and hands its changes to listener objects. Most builders also fill the
 * input from the record. Each validate* method acts only while its own step is active: it writes
 * values into preProcess and marks the step completed, or uncompleted with a message.
 * onStepOpening re-runs the matching validator whenever a step opens. sendData (accept) and the
 * reject menu item set the status before a confirmation dialog, and acceptPreProcess and
 * rejectPreProcess post the record only once a hot punch number is set.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.BTR_PREPROCESS_STATUS;
import com.belvilin.android.se.models.DateDeserializer;
import com.belvilin.android.se.models.DateSerializer;
import com.belvilin.android.se.models.ELECTROLYTE_LEVEL;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.network.ApiClient;
import com.belvilin.android.se.util.AppPreferences;

import ernestoyaquello.com.verticalstepperform.VerticalStepperFormLayout;
import ernestoyaquello.com.verticalstepperform.fragments.BackConfirmationFragment;
import ernestoyaquello.com.verticalstepperform.interfaces.VerticalStepperForm;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Runs an 11-step stepper form over a BTRPreProcess record parsed from the "data" intent extra.
 * Each step index is used in three places and they must stay in step: stepTitles, the view builder
 * picked in createStepContentView(int), and the validator picked in onStepOpening(int), which
 * guards on the same index through stepperForm.isActiveStep(n).
 */
public class ValidateOtherBTRProcessActivity extends BaseActivity implements VerticalStepperForm {

    /**
     * Filled by ButterKnife.bind(this) in onCreate and null until then, so setSupportActionBar and
     * setupStepperForm must run after the binding.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shown or hidden by updateHotPunchLabel, depending on whether the record holds a hot punch
     * number.
     */
    @BindView(R.id.hotPunchNumber)
    TextView hotPunchNumber;

    /**
     * Receives its click listener at the end of setupStepperForm.
     */
    @BindView(R.id.checkWarranty)
    Button checkWarranty;

    /**
     * Assigned in setupStepperForm; every validator calls isActiveStep on it, so none may run
     * before that.
     */
    VerticalStepperFormLayout stepperForm;

    /**
     * Built in onCreate with the DateTime adapters, and it must exist before setupStepperForm
     * parses the intent extra.
     */
    Gson gson = null;
    /**
     * These input widgets are assigned only when the matching create*View builder runs for its
     * step, so they are null before that step's content is built.
     */
    private EditText currentInput;
    private EditText voltageLowInput;
    private EditText voltageHighInput;
    private RadioGroup physicalDamageGroup;
    private RadioGroup openSunlightGroup;
    private RadioButton physicalDamageYes;
    private RadioButton physicalDamageNo;
    private RadioButton openSunlightYes;
    private RadioButton openSunlightNo;
    private EditText ocvInput;
    private RadioGroup electrolyteGroup;
    private RadioButton dryRunYes;
    private RadioButton dryRunNo;
    private RadioGroup dryRunGroup;
    private RadioGroup terminalCleanGroup;
    private RadioButton terminalCleanYes;
    private RadioButton terminalCleanNo;
    private EditText terminalVoltageInput;
    private RadioButton electrolyteAbove;
    private RadioButton electrolyteNormal;
    private RadioButton electrolyteBelow;
    /**
     * Loaded from AppPreferences in onCreate; its auth token goes with every API call made here.
     */
    LoginData loginData;

    /**
     * The record being edited. It is parsed in setupStepperForm, changed by the validators and by
     * the defaults the builders fill in, and sent whole to the API.
     */
    BTRPreProcess preProcess;


    /**
     * Slot i (0 to 5) matches cellGravityLabels[i] and entry i of the record's cell-gravity list.
     */
    EditText[] cellGravityInputs = new EditText[6];
    /**
     * Builds step 2: a decimal field for the upper-cut voltage.
     */
    private View createVoltageHighView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        // Inflated with no parent, so the stepper form decides where the returned view is placed.
        View listView = vi.inflate(R.layout.edit_text_decimal_number, null, false);
        voltageHighInput = listView.findViewById(R.id.decimal_value);

        voltageHighInput.addTextChangedListener(new VoltageHighTextWatcher(this));

        voltageHighInput.setOnEditorActionListener(new OtherBtrHighVoltageEditorListener(this));
        // The watcher is attached first, so this initial setText already passes through it;
        // concatenation with "" turns the stored number into text.
        voltageHighInput.setText(preProcess.getVoltageHigh() + "");

        return listView;
    }
    /**
     * Builds step 3, a yes/no group for physical damage.
     */
    private View createPhysicalDamageView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.radio_group_two_states, null, false);

        physicalDamageGroup = listView.findViewById(R.id.radioOnOff);
        physicalDamageYes = listView.findViewById(R.id.radioOn);
        physicalDamageNo = listView.findViewById(R.id.radioOff);
        // Attached before the preselection below, so the initial setChecked already reaches this
        // listener.
        physicalDamageGroup.setOnCheckedChangeListener(new OtherBtrPhysicalDamageRadioListener(this));
        // Exactly one of the two buttons is checked, so the group never opens with no choice.
        if(preProcess.isPhysicalDamage()){
            physicalDamageYes.setChecked(true);
        }
        else physicalDamageNo.setChecked(true);

        return listView;
    }

    /**
     * Builds step 4, a yes/no group for direct sunlight; the listener is attached before the
     * preselection, as in the other radio steps.
     */
    private View createOpenSunlightView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.radio_group_two_states, null, false);

        openSunlightGroup = listView.findViewById(R.id.radioOnOff);
        openSunlightYes = listView.findViewById(R.id.radioOn);
        openSunlightNo = listView.findViewById(R.id.radioOff);
        openSunlightGroup.setOnCheckedChangeListener(new OtherBtrOpenSunlightRadioListener(this));
        if (preProcess.isOpenSunlight()){
            openSunlightYes.setChecked(true);
        }
        else {
            openSunlightNo.setChecked(true);
        }

        return listView;

    }

    /**
     * Builds step 7, a yes/no group for terminal cleanliness; here "yes" is the answer that lets
     * validateTerminalClean complete the step.
     */
    private View createTerminalCleanView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.radio_group_two_states, null, false);


        terminalCleanGroup = listView.findViewById(R.id.radioOnOff);
        terminalCleanYes = listView.findViewById(R.id.radioOn);
        terminalCleanNo = listView.findViewById(R.id.radioOff);
        terminalCleanGroup.setOnCheckedChangeListener(new OtherBtrTerminalCleanRadioListener(this));

        if (preProcess.isTerminalClean()) {
            terminalCleanYes.setChecked(true);
        }
        else terminalCleanNo.setChecked(true);

        return listView;
    }

    /**
     * Builds step 5, a three-way group for electrolyte level.
     */
    private View createElectrolyteView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.radio_group_three_states, null, false);
        electrolyteGroup = listView.findViewById(R.id.radioThreeStates);
        // radio_1, radio_2 and radio_3 map to Below, Normal and Above, and the labels set below
        // override whatever text the layout gives them.
        electrolyteBelow = listView.findViewById(R.id.radio_1);
        electrolyteNormal = listView.findViewById(R.id.radio_2);
        electrolyteAbove = listView.findViewById(R.id.radio_3);
        electrolyteAbove.setText("Above");
        electrolyteNormal.setText("Normal");
        electrolyteBelow.setText("Below");

        electrolyteGroup.setOnCheckedChangeListener(new OtherBtrElectrolyteLevelRadioListener(this));


        // A switch on a null enum throws NullPointerException, so BELOW is written into the record
        // before the switch reads it.
        if(preProcess.getElectrolyteLevel() == null){
            preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.BELOW);
        }
        switch (preProcess.getElectrolyteLevel()) {
            case ABOVE:

                electrolyteAbove.setChecked(true);
                break;
            case BELOW:
                electrolyteBelow.setChecked(true);
                break;
            case NORMAL:
                electrolyteNormal.setChecked(true);
                break;
        }


        return listView;
    }

    /**
     * Builds step 6, a yes/no group for dry run, preselected from the record after the listener is
     * attached.
     */
    private View createDryRunView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.radio_group_two_states, null, false);

        dryRunGroup = listView.findViewById(R.id.radioOnOff);
        dryRunYes = listView.findViewById(R.id.radioOn);
        dryRunNo = listView.findViewById(R.id.radioOff);
        dryRunGroup.setOnCheckedChangeListener(new OtherBtrDryRunRadioListener(this));

        if (preProcess.isDryRun()){
            dryRunYes.setChecked(true);
        }
        else {
            dryRunNo.setChecked(true);
        }
        return listView;

    }


    /**
     * Step 9 rules. Any cell below 1.24 stops the scan at once with stepperForm.setActiveStepAsCompleted() and true.
     * Otherwise: every cell above 1.3, or an empty list, gives "cannot be replaced"; every cell
     * from 1.24 to 1.3 gives the charging message; a mix such as {1.25, 1.31, ...} gives "Please
     * enter value.". A null list gives "Please enter all values.". Every path other than the first
     * returns false.
     */
    final boolean validateCellGravity() {
        // When step 9 is not active, nothing is changed and the method returns false.
        if(stepperForm.isActiveStep(9)) {

            // outOfRange stays true only while no cell exceeds 1.3, and all_one_six stays true
            // only while every cell exceeds 1.3. With an empty list both stay true, and
            // all_one_six is tested first.
            boolean outOfRange = true;
            boolean all_one_six = true;

            if (preProcess.getCellGravity() != null) {
                // Each Double is unboxed for the comparisons, so a null entry throws
                // NullPointerException.
                for (Double gravity: preProcess.getCellGravity()){
                    // The scan stops at the first cell under 1.24. For {1.25, 1.20, 1.35, ...} it
                    // returns at the second cell, and later cells are never read.
                    if(gravity < 1.24){
                        stepperForm.setActiveStepAsCompleted();
                        return true;
                    }
                    if(gravity >1.3)
                        outOfRange = false;
                    else all_one_six = false;
                }

                if(all_one_six){
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                }
                else if(outOfRange){
                    stepperForm.setActiveStepAsUncompleted("Disconnect the load and put battery on charging.");
                }
                else {
                    stepperForm.setActiveStepAsUncompleted("Please enter value.");

                }

            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter all values.");
            }
        }

        return false;
    }

    /**
     * Asks for confirmation only while active and once some step is completed; otherwise it leaves
     * at once.
     */
    private void confirmExit(){
        if(active &&  stepperForm.isAnyStepCompleted()) {

            final BackConfirmationFragment dialog = new BackConfirmationFragment();
            // The two dialog outcomes are handled by separate listener objects, each given this
            // activity.
            dialog.setOnNotConfirmBack(new OtherBtrConfirmFlagListener(this));
            dialog.setOnConfirmBack(new OtherBtrCancelFinishListener(this));
            dialog.show(getSupportFragmentManager(), null);
        }
        else{
            // Cleared before finish() so that neither this check nor the home-button branch in
            // onOptionsItemSelected acts again.
            active = false;
            finish();
        }
    }

    /**
     * The whole record is sent and the call is enqueued asynchronously; OtherBtrWarrantyStatusCallback
     * receives the result.
     */
    final void requestWarrantyCheck() {
        // Shown before the call is enqueued, so it is visible while the request is in flight.
        progressDialog.show();
        ApiClient.getApi().checkWarrantyViaSerialNumber(loginData.getAuthToken(), preProcess)
                .enqueue(new OtherBtrWarrantyStatusCallback(this));
    }


    /**
     * Each of the six cell fields gets its own watcher, carrying the index that ties it to its
     * slot in the cell-gravity list.
     */
    private void attachTextWatcher(EditText inputEditText, int index) {

        inputEditText.addTextChangedListener(new OtherBtrCellGravityTextWatcher(this, index));
    }

    /**
     * Stores the chosen level whatever it is. ABOVE and BELOW leave the step uncompleted with an
     * instruction, and only NORMAL calls stepperForm.setActiveStepAsCompleted(). Returns false on every path. A null
     * argument would throw in the switch, which is why onStepOpening() fills in BELOW first.
     */
    boolean validateElectrolyteLevel(ELECTROLYTE_LEVEL electrolyteLevel) {
        // When step 5 is not active, the level is neither stored nor checked.
        if(stepperForm.isActiveStep(5)) {
            switch (electrolyteLevel) {

                case ABOVE:
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.ABOVE);
                    stepperForm.setActiveStepAsUncompleted("Remove Extra water.");
                    break;
                case BELOW:
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.BELOW);
                    stepperForm.setActiveStepAsUncompleted("Water topping to be done.");
                    break;
                case NORMAL:
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.NORMAL);
                    stepperForm.setActiveStepAsCompleted();
                    return false;
            }
        }

        return false;
    }



    /**
     * Like attachTextWatcher, each cell field's editor listener carries its index from 0 to 5.
     */
    private void attachEditorActionListener(EditText inputEditText, int index) {
        inputEditText.setOnEditorActionListener(new OtherBtrCellGravityEditorListener(this, index));
    }

    /**
     * Step 3: false (no damage) completes the step, stores the value and returns true. True leaves
     * the step uncompleted, does not update the record and returns false.
     */
    boolean validatePhysicalDamage(boolean physicalDamage) {
        if(stepperForm.isActiveStep(3)) {

            if(!physicalDamage){
                stepperForm.setActiveStepAsCompleted();
                preProcess.setPhysicalDamage(physicalDamage);
                return true;
            }
            else {
                stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
            }
        }

        return false;
    }

    /**
     * Step 4: follows the same rule as validatePhysicalDamage. Only false completes the step and
     * is stored; true is rejected and the record keeps its old value.
     */
    boolean validateOpenSunlight(boolean openSunlight) {
        if(stepperForm.isActiveStep(4)) {

            if(!openSunlight){
                stepperForm.setActiveStepAsCompleted();
                preProcess.setOpenSunlight(openSunlight);
                return true;
            }
            else {
                stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
            }
        }

        return false;
    }

    /**
     * Step 0. The current must be strictly below 10% of capacity. For example, capacity 150 gives
     * a limit of 15.0, so 14.9 passes and 15.0 fails. The value is stored even when it fails.
     * Blank or non-numeric text, such as a lone ".", is asked for again.
     */
    final boolean validateCurrent(String currentString) {
        if(stepperForm.isActiveStep(0)) {
            if (ValidateBTRProcessActivity.isNumber(currentString)) {
                double current = Double.parseDouble(currentString.trim());
                preProcess.setCurrent(current);
                if (current < preProcess.getCapacity() * 10.0 / 100.0) {
                    stepperForm.setActiveStepAsCompleted();
                    return true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return false;
    }

    /**
     * Step 7: the reverse of the other yes/no steps. Only true completes the step and is stored;
     * false asks for cleaning and leaves the record unchanged.
     */
    boolean validateTerminalClean(boolean terminalClean) {
        if(stepperForm.isActiveStep(7)) {

            if(terminalClean){
                stepperForm.setActiveStepAsCompleted();
                preProcess.setTerminalClean(terminalClean);
                return true;
            }
            else {
                stepperForm.setActiveStepAsUncompleted("Kindly clean the terminal.");
            }
        }

        return false;
    }

    /**
     * Step 10: the value is stored even when it fails, and it must be strictly above 8.5. For
     * example, 8.5 fails and 8.51 passes.
     */
    final boolean validateOcv(String ocvString) {
        if(stepperForm.isActiveStep(10)) {
            if (ValidateBTRProcessActivity.isNumber(ocvString)) {
                double ocv = Double.parseDouble(ocvString.trim());
                preProcess.setOcv(ocv);
                if (ocv > 8.5) {
                    stepperForm.setActiveStepAsCompleted();
                    return true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return false;
    }

    /**
     * Step 6: only false completes the step and is stored; true is rejected and the record keeps
     * its old value.
     */
    boolean validateDryRun(boolean dryRun) {
        if(stepperForm.isActiveStep(6)) {

            if(!dryRun){
                stepperForm.setActiveStepAsCompleted();
                preProcess.setDryRun(dryRun);
                return true;
            }
            else {
                stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
            }
        }

        return false;
    }

    /**
     * Step 8: uses the same strict rule as OCV, so the value must be above 8.5. The value is
     * stored before the check, so a failing reading is still kept.
     */
    final boolean validateTerminalVoltage(String terminalVoltageString) {
        if(stepperForm.isActiveStep(8)) {

            if (ValidateBTRProcessActivity.isNumber(terminalVoltageString)) {
                double terminalVoltage = Double.parseDouble(terminalVoltageString.trim());
                preProcess.setVoltageTerminal(terminalVoltage);
                if (terminalVoltage > 8.5) {
                    stepperForm.setActiveStepAsCompleted();
                    return true;
                }
                else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return false;
    }

    /**
     * Step 1: the value is stored, and the limit is inclusive. For example, 10.5 passes and 10.49
     * fails.
     */
    final boolean validateVoltageLow(String voltageLowString) {
        if(stepperForm.isActiveStep(1)) {

            if (ValidateBTRProcessActivity.isNumber(voltageLowString)) {
                double voltageLow = Double.parseDouble(voltageLowString.trim());
                preProcess.setVoltageLow(voltageLow);
                if (voltageLow >= 10.5) {
                    stepperForm.setActiveStepAsCompleted();
                    return true;
                }
                else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return false;
    }

    /**
     * Step 2: the value is stored, and it must be strictly below 14.8. For example, 14.79 passes
     * and 14.8 fails.
     */
    final boolean validateVoltageHigh(String voltageHighString) {
        if(stepperForm.isActiveStep(2)) {

            if (ValidateBTRProcessActivity.isNumber(voltageHighString)) {
                double voltageHigh = Double.parseDouble(voltageHighString.trim());
                preProcess.setVoltageHigh(voltageHigh);
                if (voltageHigh < 14.8) {
                    stepperForm.setActiveStepAsCompleted();
                    return true;
                }
                else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return false;
    }

    /**
     * Opens a dialog that asks for the hot punch number; confirming it is handled by a listener
     * given this activity and the dialog.
     */
    private void showHotPunchDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.dialog_set_hot_punch_number, null);
        // Kept in a field, not a local, because the listener receives only the activity and the
        // dialog.
        hotPunchInput = (EditText) alertLayout.findViewById(R.id.spareSerialNumber);
        final Button addReplacement = (Button) alertLayout.findViewById(R.id.updateSerialNumber);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(alertLayout);
        // The shared dialog layout's button gets its label here.
        addReplacement.setText("Attach Hot Punch");
        addReplacement.setOnClickListener(new OtherBtrHotPunchConfirmListener(this, dialog));
        dialog.show();


    }

    /**
     * Replaced each time showHotPunchDialog runs, so it always points at the latest dialog's
     * field.
     */
    EditText hotPunchInput;

    final void updateHotPunchLabel() {
        // GONE, rather than INVISIBLE, also frees the label's space when no number is set.
        if(preProcess.getHotPunchNumber() != null) {
            hotPunchNumber.setVisibility(View.VISIBLE);
            hotPunchNumber.setText("Hot Punch : " + preProcess.getHotPunchNumber());
        }
        else {
            hotPunchNumber.setVisibility(View.GONE);
        }
    }
    /**
     * super.onBackPressed() is not called, so back always goes through confirmExit and its
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }
    /**
     * Builds step 0. Unlike the other text steps, it writes nothing from the record into the
     * field, so onStepOpening(0) checks whatever text the layout starts with.
     */
    private View createCurrentView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.edit_text_decimal_number, null, false);
        currentInput = listView.findViewById(R.id.decimal_value);

        currentInput.addTextChangedListener(new OtherBtrCurrentTextWatcher(this));

        currentInput.setOnEditorActionListener(new OtherBtrCurrentEditorListener(this));



        return listView;
    }

    /**
     * Label slot i shows the caption for cell i + 1.
     */
    TextView[] cellGravityLabels = new TextView[6];
    private View createCellGravityView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        // The layout is expected to hold six labelled decimal fields with ids name_1 to name_6 and
        // value_1 to value_6.
        LinearLayout listView = (LinearLayout)vi.inflate(R.layout.edit_text_multiple_decimal_number, null, false);
        cellGravityLabels[0] =listView.findViewById(R.id.name_1);
        cellGravityLabels[1] =listView.findViewById(R.id.name_2);
        cellGravityLabels[2] =listView.findViewById(R.id.name_3);
        cellGravityLabels[3] =listView.findViewById(R.id.name_4);
        cellGravityLabels[4] =listView.findViewById(R.id.name_5);
        cellGravityLabels[5] =listView.findViewById(R.id.name_6);

        cellGravityInputs[0] = listView.findViewById(R.id.value_1);
        cellGravityInputs[1] = listView.findViewById(R.id.value_2);
        cellGravityInputs[2] = listView.findViewById(R.id.value_3);
        cellGravityInputs[3] = listView.findViewById(R.id.value_4);
        cellGravityInputs[4] = listView.findViewById(R.id.value_5);
        cellGravityInputs[5] = listView.findViewById(R.id.value_6);

        // A missing list becomes six zeros, so get(i) in the loop below has an entry for each
        // field. A non-null list is used as is and must hold at least six entries.
        if(preProcess.getCellGravity() == null) {
            preProcess.setCellGravity(new ArrayList<Double>());
            for (int i = 0; i < 6; i++) {
                preProcess.getCellGravity().add(i, 0.0);
            }

        }

        for (int i = 0; i < cellGravityLabels.length; i++) {
            // For example, i = 0 gives "Cell 1 Gravity :" and i = 5 gives "Cell 6 Gravity :".
            cellGravityLabels[i].setText("Cell "+(i+1)+" Gravity :");
        }

        // Both listeners are attached before setText, so each initial value already passes through
        // its watcher. A default of 0.0 shows as "0.0".
        for (int i = 0; i < cellGravityInputs.length; i++) {
            attachTextWatcher(cellGravityInputs[i], i);
            attachEditorActionListener(cellGravityInputs[i], i);
            cellGravityInputs[i].setText(""+preProcess.getCellGravity().get(i));
        }

        return listView;
    }




    /**
     * Builds step 10, a decimal field filled from the stored OCV after its listeners are attached.
     */
    private View createOcvView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.edit_text_decimal_number, null, false);
        ocvInput = listView.findViewById(R.id.decimal_value);

        ocvInput.addTextChangedListener(new OtherBtrOcvTextWatcher(this));

        ocvInput.setOnEditorActionListener(new OtherBtrOcvEditorListener(this));
        ocvInput.setText(preProcess.getOcv()+"");

        return listView;
    }
    /**
     * Builds step 8, a decimal field for terminal voltage, filled from the record after its
     * listeners are attached.
     */
    private View createTerminalVoltageView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.edit_text_decimal_number, null, false);
        terminalVoltageInput = listView.findViewById(R.id.decimal_value);

        terminalVoltageInput.addTextChangedListener(new OtherBtrTerminalVoltageTextWatcher(this));

        terminalVoltageInput.setOnEditorActionListener(new OtherBtrFieldCheckEditorListener(this));
        terminalVoltageInput.setText(preProcess.getVoltageTerminal()+"");

        return listView;
    }
    /**
     * Builds step 1, a decimal field for the low-cut voltage, filled from the record after its
     * listeners are attached.
     */
    private View createVoltageLowView(){
        LayoutInflater vi = LayoutInflater.from(getBaseContext());
        View listView = vi.inflate(R.layout.edit_text_decimal_number, null, false);
        voltageLowInput = listView.findViewById(R.id.decimal_value);

        voltageLowInput.addTextChangedListener(new VoltageLowTextWatcher(this));

        voltageLowInput.setOnEditorActionListener(new OtherBtrLowVoltageEditorListener(this));
        voltageLowInput.setText(preProcess.getVoltageLow()+"");

        return listView;
    }

    /**
     * True until confirmExit finishes the activity; it gates both the exit confirmation and the
     * home button.
     */
    boolean active = true;

    /**
     * Without a hot punch number, the record is never sent and only an error is shown. Otherwise
     * the callback receives the same record object.
     */
    public void rejectPreProcess(BTRPreProcess process) {
        if(process.getHotPunchNumber() == null){
            showError("Kindly fill the Hot Punch Number from the Menu on right side.");
            return;
        }
        progressDialog.show();
        ApiClient.getApi().markRejected(loginData.getAuthToken(), process)
                .enqueue(new OtherBtrRejectCallback(this, process));
    }

    /**
     * Has the same hot punch precondition as rejectPreProcess, but posts to the accept endpoint
     * instead.
     */
    public void acceptPreProcess(BTRPreProcess process) {

        if(process.getHotPunchNumber() == null){
            showError("Kindly fill the Hot Punch Number from the Menu on right side.");
            return;
        }
        progressDialog.show();
        ApiClient.getApi().markAccepted(loginData.getAuthToken(), process)
                .enqueue(new OtherBtrAcceptCallback(this, process));
    }
    private void setupStepperForm() {

        System.out.println("data:"+getIntent().getStringExtra("data"));
        // Needs gson from onCreate. If the extra is missing, Gson returns null here, and the
        // builders and validators then have no record to read.
        preProcess = gson.fromJson(getIntent().getStringExtra("data"), BTRPreProcess.class);

        // The two colours theme the stepper form in the builder below.
        int colorPrimary =  ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
        int colorPrimaryDark =  ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);

        // The array order defines the step indices 0 to 10 used by createStepContentView(), onStepOpening() and every
        // stepperForm.isActiveStep(n) guard.
        String[] stepTitles = new String[]{
                "Charging current ?",
                "Charging voltage low cut ?",
                "Charging Voltage upper-cut ?",
                "Is physically damaged ?",
                "Is battery in direct sunlight ?",
                "Battery Electrolyte level ?",
                "Dry Run ?",
                "Is Terminal clean ?",
                "Terminal Voltage ?",
                "Gravity all cell ?",
                "OCV"
        };

        // Finding the stepper form view
        stepperForm = (VerticalStepperFormLayout) findViewById(R.id.vertical_stepper_form);

        // Creating the form by setting its steps and other options and initializing it
        VerticalStepperFormLayout.Builder.newInstance(stepperForm, stepTitles, this, this)
                .displayBottomNavigation(true)
                .primaryColor(colorPrimary)
                .primaryDarkColor(colorPrimaryDark)
                .hideKeyboard(true)
                .init();

        // Attached after the form is initialised; checkWarranty is bound earlier by ButterKnife in
        // onCreate.
        checkWarranty.setOnClickListener(new OtherBtrStartClickListener(this));
    }

    @Override
    public View createStepContentView(int step) {
        View stepContentLayout = null;

        switch(step) {
            case 0:  // Creating first step's body content (the first step will contain an EditText)
                stepContentLayout = createCurrentView();
                break;
            case 1:  // Creating second step's body content (the second step will contain an EditText too)
                stepContentLayout = createVoltageLowView();
                break;
            case 2:
                stepContentLayout = createVoltageHighView();
                break;
            case 3:
                stepContentLayout = createPhysicalDamageView();
                break;
            case 4:
                stepContentLayout = createOpenSunlightView();
                break;
            case 5:
                stepContentLayout = createElectrolyteView();
                break;
            case 6:
                stepContentLayout = createDryRunView();
                break;
            case 7:
                stepContentLayout = createTerminalCleanView();
                break;
            case 8:
                stepContentLayout = createTerminalVoltageView();
                break;

            case 9:
                stepContentLayout = createCellGravityView();
                break;
            case 10:
                stepContentLayout = createOcvView();
                break;
        }

        return stepContentLayout;
    }

    @Override
    public void onStepOpening(int position) {
        switch(position) {
            case 0:
                validateCurrent(currentInput.getText().toString()); break;
            case 1:
                validateVoltageLow(voltageLowInput.getText().toString()); break;

            case 2:
                validateVoltageHigh(voltageHighInput.getText().toString()); break;

            case 3:
                validatePhysicalDamage(preProcess.isPhysicalDamage()); break;

            case 4:
                validateOpenSunlight(preProcess.isOpenSunlight()); break;

            case 5:
                if(preProcess.getElectrolyteLevel() == null) {
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.BELOW);
                }
                validateElectrolyteLevel(preProcess.getElectrolyteLevel());
                break;

            case 6:
                validateDryRun(preProcess.isDryRun());break;

            case 7:
                validateTerminalClean(preProcess.isTerminalClean());break;
            case 8:
                // The stored double goes through String.valueOf; for example, 12.0 becomes "12.0"
                // before it is parsed again.
                validateTerminalVoltage(String.valueOf(preProcess.getVoltageTerminal()));break;


            case 9:
                validateCellGravity();break;
            case 10:
                validateOcv(String.valueOf(preProcess.getOcv()));break;
        }
    }

    @Override
    public void sendData() {
        preProcess.setStatus(BTR_PREPROCESS_STATUS.ACCEPTED);
        SweetAlertDialog confirmDialog = new SweetAlertDialog(this, 3);
        // setCancelable(false) stops back or an outside touch from closing the dialog, so one of
        // the two buttons must be chosen.
        confirmDialog
                .setTitleText("Are you sure ?")
                .setContentText("Are you sure want to save the Pre-BTR in Accepted mode ?")
                .setConfirmText("Yes")
                .setConfirmClickListener(new OtherBtrDismissAndSubmitListener(this))
                .setCancelText("Cancel")
                .setCancelClickListener(new OtherBtrAcceptCancelListener(this)).setCancelable(false);
        confirmDialog.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout and ButterKnife binding come first, then gson and
        // loginData, and setupStepperForm runs last because it needs all of them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_btr_process);
        ButterKnife.bind(this);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateSerializer());
        gson = gsonBuilder.create();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pre-BTR");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loginData = AppPreferences.loadLoginData();

        setupStepperForm();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.validate_btr, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When active is false, the home press falls through to super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home && active) {
            confirmExit();
            return true;
        }

        if (item.getItemId() == R.id.action_rejected) {
            // The status is set to REJECTED before the dialog, in the same way sendData sets
            // ACCEPTED.
            preProcess.setStatus(BTR_PREPROCESS_STATUS.REJECTED);
            SweetAlertDialog confirmDialog = new SweetAlertDialog(this, 3);
            confirmDialog
                    .setTitleText("Are you sure ?")
                    .setContentText("Are you sure want to save the Pre-BTR in Rejection mode ?")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new OtherBtrSubmitDismissListener(this))
                    .setCancelText("Cancel")
                    .setCancelClickListener(new OtherBtrRejectCancelListener(this)).setCancelable(false);
            confirmDialog.show();


            return true;
        }

        if (item.getItemId() == R.id.action_hot_punch) {
            showHotPunchDialog();
            return true;
        }

        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
