/*
 * Runs an eleven-step vertical stepper form that checks a battery before a Pre-BTR decision, and
 * submits the result to the server as accepted or rejected. onCreate builds a Gson, loads login
 * data and calls initStepper, which decodes the intent's "data" extra into preProcess before the
 * form is built. preProcess is the shared record: step views are prefilled from it, validators
 * write entered values back into it, and the server calls send it. For each index, the stepper
 * calls createStepContentView to build that step's input and onStepOpening to re-run its
 * validator. Each validator acts only while its own step is active and marks that step completed,
 * or uncompleted with a message.
 */
package com.belvilin.android.se;

import android.os.Bundle;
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
import android.support.v4.content.ContextCompat;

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
 * Acts as the form's VerticalStepperForm callback, so the stepper layout calls back into this
 * activity for step views, step openings and submission.
 */
public class ValidateBTRProcessActivity extends BaseActivity implements VerticalStepperForm {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.hotPunchNumber)
    TextView hotPunchNumber;

    @BindView(R.id.checkWarranty)
    Button checkWarranty;

    /**
     * While true, Up goes through confirmExit instead of the default handling; confirmExit clears
     * it just before finishing.
     */
    boolean warnOnExit = true;


    VerticalStepperFormLayout stepperForm;

    /**
     * Decoded from the intent in initStepper; the step views, validators and accept, reject and
     * warranty requests all use this one object.
     */
    BTRPreProcess preProcess;

    /**
     * Supplies the auth token for every server request made here.
     */
    LoginData loginData;

    Gson gson = null;


    private EditText currentInput;
    private EditText lowVoltageInput;
    private EditText highVoltageInput;
    private EditText terminalVoltageInput;

    /**
     * Package-private, six entries; entry i edits index i of preProcess's cell gravity list.
     */
    EditText[] cellGravityInputs = new EditText[6];
    private TextView[] cellLabels = new TextView[6];

    private RadioGroup physicalDamageGroup;
    private RadioButton physicalDamageYes;
    private RadioButton physicalDamageNo;
    private RadioGroup openSunlightGroup;
    private RadioButton sunlightYes;
    private RadioButton sunlightNo;

    private RadioGroup dryRunGroup;
    private RadioButton dryRunYes;
    private RadioButton dryRunNo;

    private RadioGroup terminalCleanGroup;
    private RadioButton terminalCleanYes;
    private RadioButton terminalCleanNo;
    private EditText ocvInput;
    private RadioGroup electrolyteGroup;
    private RadioButton electrolyteAbove;
    private RadioButton electrolyteNormal;
    private RadioButton electrolyteBelow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_btr_process);
        ButterKnife.bind(this);

        // The Gson must exist before initStepper runs, because initStepper decodes the intent
        // extra with it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateSerializer());
        gson = gsonBuilder.create();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pre-BTR");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loginData = AppPreferences.loadLoginData();

        // Called last because it needs both the bound views and the Gson built above.
        initStepper();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.validate_btr, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With warnOnExit false, Up is not consumed here and falls through to the default handling
        // at the end.
        if (item.getItemId() == android.R.id.home) {
            if (warnOnExit) {
                confirmExit();
                return true;
            }
        } else if (item.getItemId() == R.id.action_rejected) {
            // The status is set before the user confirms. The dialog cannot be dismissed by
            // tapping outside, so the user must choose Yes or Cancel.
            preProcess.setStatus(BTR_PREPROCESS_STATUS.REJECTED);
            SweetAlertDialog sd = new SweetAlertDialog(ValidateBTRProcessActivity.this, 3);

            sd.setTitleText("Are you sure ?")
                    .setContentText("Are you sure want to save the Pre-BTR in Rejection mode ?")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new ProcessSubmitListener(this))
                    .setCancelText("Cancel")
                    .setCancelClickListener(new BtrRejectCancelListener(this))
                    .setCancelable(false);
            sd.show();


            return true;
        } else if (item.getItemId() == R.id.action_hot_punch) {
            showHotPunchDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the hot punch dialog and keeps its text field in hotPunchInput. The activity and
     * the dialog are then handed to HotPunchConfirmListener.
     */
    private void showHotPunchDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_set_hot_punch_number, null);

        hotPunchInput = (EditText) view.findViewById(R.id.spareSerialNumber);

        Button updateSerialNumber = (Button) view.findViewById(R.id.updateSerialNumber);

        AlertDialog dialog = new AlertDialog.Builder(ValidateBTRProcessActivity.this).create();
        dialog.setView(view);

        // The dialog layout's button is reused, so its label is replaced here.
        updateSerialNumber.setText("Attach Hot Punch");

        updateSerialNumber.setOnClickListener(new HotPunchConfirmListener(this, dialog));
        dialog.show();
    }

    /**
     * Null until the hot punch dialog is first opened; each later opening replaces it with the new
     * dialog's field.
     */
    EditText hotPunchInput;

    private void initStepper() {
        int color1 = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
        int color2 = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark);

        // The order of these titles defines the step indices. createStepContentView() and onStepOpening() switch on them, and each
        // validator passes its own index (0 for current through 10 for OCV), so reordering means
        // updating all three places.
        String[] steps = {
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

        // Prints the raw intent extra to standard output.
        System.out.println("data:" + getIntent().getStringExtra("data"));

        // Must run before the stepper is built, because the step views read their initial values
        // from preProcess.
        preProcess = gson.fromJson(getIntent().getStringExtra("data"), BTRPreProcess.class);

        stepperForm = (VerticalStepperFormLayout) findViewById(R.id.vertical_stepper_form);
        VerticalStepperFormLayout.Builder.newInstance(stepperForm, steps, ValidateBTRProcessActivity.this, this).displayBottomNavigation(true)
                .primaryColor(color1)
                .primaryDarkColor(color2)
                .hideKeyboard(true)
                .init();

        // Shows the label at once if the incoming record already carries a hot punch number.
        updateHotPunchLabel();

        checkWarranty.setOnClickListener(new ContinueClickListener(this));
    }

    /**
     * Shows the label only when the number is non-null. An empty string still counts as set and is
     * shown.
     */
    void updateHotPunchLabel() {
        if (preProcess.getHotPunchNumber() != null) {
            hotPunchNumber.setVisibility(View.VISIBLE);
            hotPunchNumber.setText("Hot Punch : " + preProcess.getHotPunchNumber());
        } else {
            hotPunchNumber.setVisibility(View.GONE);
        }
    }


    /**
     * Maps each step index to its view builder. An index outside 0 to 10 returns null.
     */
    @Override
    public View createStepContentView(int stepNumber) {
        View view = null;
        switch (stepNumber) {
            case 0:
                view = createCurrentView();
                break;

            case 1:
                view = createLowVoltageView();
                break;

            case 2:
                view = createHighVoltageView();
                break;

            case 3:
                view = createPhysicalDamageView();
                break;

            case 4:
                view = createSunlightView();
                break;

            case 5:
                view = createElectrolyteView();
                break;

            case 6:
                view = createDryRunView();
                break;

            case 7:
                view = createTerminalCleanView();
                break;

            case 8:
                view = createTerminalVoltageView();
                break;
            case 9:
                view = createCellGravityView();
                break;
            case 10:
                view = createOcvView();
                break;
        }
        return view;
    }

    /**
     * Re-runs the opened step's validator so its completed state matches the current data. Steps 0
     * to 2 read their EditText; the later steps read values already stored in preProcess. For
     * example, a stored terminal voltage of 12.0 becomes "12.0", which passes the above-8.5 check.
     */
    @Override
    public void onStepOpening(int stepNumber) {
        switch (stepNumber) {
            case 0:
                validateCurrent(currentInput.getText().toString());
                break;

            case 1:
                validateLowVoltage(lowVoltageInput.getText().toString());
                break;

            case 2:
                validateHighVoltage(highVoltageInput.getText().toString());
                break;

            case 3:
                validatePhysicalDamage(preProcess.isPhysicalDamage());
                break;

            case 4:
                validateOpenSunlight(preProcess.isOpenSunlight());
                break;

            case 5:
                // Switching on a null enum throws NullPointerException, so a missing level
                // defaults to BELOW first, as in createElectrolyteView.
                if (preProcess.getElectrolyteLevel() == null) {
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.BELOW);
                }
                validateElectrolyte(preProcess.getElectrolyteLevel());
                break;

            case 6:
                validateDryRun(preProcess.isDryRun());
                break;

            case 7:
                validateTerminalClean(preProcess.isTerminalClean());
                break;

            case 8:
                validateTerminalVoltage(String.valueOf(preProcess.getVoltageTerminal()));
                break;
            case 9:
                checkCellGravity();
                break;
            case 10:
                validateOcv(String.valueOf(preProcess.getOcv()));
                break;
        }
    }

    /**
     * Unlike the other numeric steps, this field is not prefilled from preProcess, so it starts
     * empty.
     */
    private View createCurrentView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        EditText editText = (EditText) inflater.inflate(R.layout.edit_text_decimal_number, null, false);

        currentInput = (EditText) editText.findViewById(R.id.decimal_value);
        currentInput.addTextChangedListener(new CurrentTextWatcher(this));
        currentInput.setOnEditorActionListener(new BtrCurrentEditorListener(this));


        return editText;
    }

    /**
     * radio_1, radio_2 and radio_3 map to Below, Normal and Above. The listener is attached before
     * a button is checked, so the initial selection also reaches it.
     */
    private View createElectrolyteView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.radio_group_three_states, null, false);

        electrolyteGroup = (RadioGroup) group.findViewById(R.id.radioThreeStates);
        electrolyteBelow = (RadioButton) group.findViewById(R.id.radio_1);
        electrolyteNormal = (RadioButton) group.findViewById(R.id.radio_2);
        electrolyteAbove = (RadioButton) group.findViewById(R.id.radio_3);

        electrolyteAbove.setText("Above");
        electrolyteNormal.setText("Normal");
        electrolyteBelow.setText("Below");

        electrolyteGroup.setOnCheckedChangeListener(new ElectrolyteLevelRadioListener(this));

        // The switch below would throw on a null level, so BELOW is stored as the default.
        if (preProcess.getElectrolyteLevel() == null) {
            preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.BELOW);
        }

        // Select radio button
        switch (preProcess.getElectrolyteLevel()) {
            case ABOVE:
                electrolyteAbove.setChecked(true);
                break;

            case NORMAL:
                electrolyteNormal.setChecked(true);
                break;

            case BELOW:
                electrolyteBelow.setChecked(true);
                break;
        }


        return group;
    }

    /**
     * Builds six label and input pairs for the cell gravity step and binds input i to list index i
     * through per-index listeners.
     */
    private View createCellGravityView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.edit_text_multiple_decimal_number, null, false);

        cellLabels[0] = (TextView) layout.findViewById(R.id.name_1);
        cellLabels[1] = (TextView) layout.findViewById(R.id.name_2);
        cellLabels[2] = (TextView) layout.findViewById(R.id.name_3);
        cellLabels[3] = (TextView) layout.findViewById(R.id.name_4);
        cellLabels[4] = (TextView) layout.findViewById(R.id.name_5);
        cellLabels[5] = (TextView) layout.findViewById(R.id.name_6);

        cellGravityInputs[0] = (EditText) layout.findViewById(R.id.value_1);
        cellGravityInputs[1] = (EditText) layout.findViewById(R.id.value_2);
        cellGravityInputs[2] = (EditText) layout.findViewById(R.id.value_3);
        cellGravityInputs[3] = (EditText) layout.findViewById(R.id.value_4);
        cellGravityInputs[4] = (EditText) layout.findViewById(R.id.value_5);
        cellGravityInputs[5] = (EditText) layout.findViewById(R.id.value_6);

        // With no list present, six zeros are added so that get(0) through get(5) below succeed.
        // Each input then starts as "0.0".
        if (preProcess.getCellGravity() == null) {
            preProcess.setCellGravity(new ArrayList<>());
            for (int i = 0; i < 6; i++) {
                preProcess.getCellGravity().add(i, 0.0);
            }
        }


        for (int i = 0; i < cellLabels.length; i++) {
            cellLabels[i].setText("Cell " + (i + 1) + " Gravity :");
        }

        for (int i = 0; i < cellGravityInputs.length; i++) {
            addTextWatcher(cellGravityInputs[i], i);
            addEditorActionListener(cellGravityInputs[i], i);

            // The text is set after the listeners are attached, so the text watcher also sees the
            // initial value.
            cellGravityInputs[i].setText("" + preProcess.getCellGravity().get(i));
        }
        return layout;
    }

    private View createTerminalVoltageView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        EditText editText = (EditText) inflater.inflate(R.layout.edit_text_decimal_number, null, false);

        terminalVoltageInput = (EditText) editText.findViewById(R.id.decimal_value);
        terminalVoltageInput.addTextChangedListener(new TerminalVoltageTextWatcher(this));
        terminalVoltageInput.setOnEditorActionListener(new TerminalVoltageEditorListener(this));

        // Set after the watcher is attached, so the initial text passes through
        // TerminalVoltageTextWatcher. The same order is used for the OCV, low voltage and high
        // voltage fields.
        terminalVoltageInput.setText("" + preProcess.getVoltageTerminal());

        return editText;
    }

    private View createOcvView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        EditText editText = (EditText) inflater.inflate(R.layout.edit_text_decimal_number, null, false);

        ocvInput = (EditText) editText.findViewById(R.id.decimal_value);
        ocvInput.addTextChangedListener(new OcvTextWatcher(this));
        ocvInput.setOnEditorActionListener(new OcvEditorListener(this));

        ocvInput.setText("" + preProcess.getOcv());

        return editText;
    }

    private View createLowVoltageView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        EditText editText = (EditText) inflater.inflate(R.layout.edit_text_decimal_number, null, false);

        lowVoltageInput = (EditText) editText.findViewById(R.id.decimal_value);
        lowVoltageInput.addTextChangedListener(new LowVoltageTextWatcher(this));
        lowVoltageInput.setOnEditorActionListener(new LowVoltageEditorListener(this));

        lowVoltageInput.setText("" + preProcess.getVoltageLow());

        return editText;
    }

    private View createHighVoltageView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        EditText editText = (EditText) inflater.inflate(R.layout.edit_text_decimal_number, null, false);

        highVoltageInput = (EditText) editText.findViewById(R.id.decimal_value);
        highVoltageInput.addTextChangedListener(new HighVoltageTextWatcher(this));
        highVoltageInput.setOnEditorActionListener(new HighVoltageEditorListener(this));

        highVoltageInput.setText("" + preProcess.getVoltageHigh());

        return editText;
    }

    /**
     * Yes and No map to radioOn and radioOff. The listener is attached before the initial check,
     * so the prefilled choice is also reported to it. The sunlight, dry-run and terminal-clean
     * views follow the same pattern.
     */
    private View createPhysicalDamageView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.radio_group_two_states, null, false);

        physicalDamageGroup = (RadioGroup) group.findViewById(R.id.radioOnOff);
        physicalDamageYes = (RadioButton) group.findViewById(R.id.radioOn);
        physicalDamageNo = (RadioButton) group.findViewById(R.id.radioOff);
        physicalDamageGroup.setOnCheckedChangeListener(new RadioFlagOneListener(this));

        if (preProcess.isPhysicalDamage()) {
            physicalDamageYes.setChecked(true);
        } else {
            physicalDamageNo.setChecked(true);
        }

        return group;
    }

    private View createSunlightView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.radio_group_two_states, null, false);

        openSunlightGroup = (RadioGroup) group.findViewById(R.id.radioOnOff);
        sunlightYes = (RadioButton) group.findViewById(R.id.radioOn);
        sunlightNo = (RadioButton) group.findViewById(R.id.radioOff);
        openSunlightGroup.setOnCheckedChangeListener(new RadioFlagTwoListener(this));

        if (preProcess.isOpenSunlight()) {
            sunlightYes.setChecked(true);
        } else {
            sunlightNo.setChecked(true);
        }

        return group;
    }

    private View createDryRunView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.radio_group_two_states, null, false);

        dryRunGroup = (RadioGroup) group.findViewById(R.id.radioOnOff);
        dryRunYes = (RadioButton) group.findViewById(R.id.radioOn);
        dryRunNo = (RadioButton) group.findViewById(R.id.radioOff);
        dryRunGroup.setOnCheckedChangeListener(new RadioFlagFourListener(this));

        if (preProcess.isDryRun()) {
            dryRunYes.setChecked(true);
        } else {
            dryRunNo.setChecked(true);
        }

        return group;
    }

    private View createTerminalCleanView() {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        RadioGroup group = (RadioGroup) inflater.inflate(R.layout.radio_group_two_states, null, false);

        terminalCleanGroup = (RadioGroup) group.findViewById(R.id.radioOnOff);
        terminalCleanYes = (RadioButton) group.findViewById(R.id.radioOn);
        terminalCleanNo = (RadioButton) group.findViewById(R.id.radioOff);
        terminalCleanGroup.setOnCheckedChangeListener(new RadioFlagThreeListener(this));

        if (preProcess.isTerminalClean()) {
            terminalCleanYes.setChecked(true);
        } else {
            terminalCleanNo.setChecked(true);
        }

        return group;
    }

    /**
     * Passes the cell index with the watcher so each cell's edits reach its own list entry.
     */
    private void addTextWatcher(EditText editText, int i) {
        editText.addTextChangedListener(new CellGravityTextWatcher(this, i));
    }

    private void addEditorActionListener(EditText editText, int i) {
        editText.setOnEditorActionListener(new CellGravityEditorListener(this, i));
    }

    /**
     * True when the trimmed text parses as a number; blank text and a partial number such as "."
     * or "-" do not.
     */
    static boolean isNumber(String value) {
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Validate current
    final boolean validateCurrent(String value) {
        boolean isValid = false;

        // Validate text value
        if (stepperForm.isActiveStep(0)) {
            if (isNumber(value)) {
                double dValue = Double.parseDouble(value.trim());
                preProcess.setCurrent(dValue);

                if (dValue < preProcess.getCapacity() * 10.0 / 100.0) {
                    stepperForm.setActiveStepAsCompleted();
                    isValid = true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("Charging current to be reset");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return isValid;
    }

    // Validate low cut voltage
    final boolean validateLowVoltage(String value) {
        boolean isValid = false;

        // Validate text value
        if (stepperForm.isActiveStep(1)) {
            if (isNumber(value)) {
                double dValue = Double.parseDouble(value.trim());
                preProcess.setVoltageLow(dValue);

                if (dValue >= 10.5) {
                    stepperForm.setActiveStepAsCompleted();
                    isValid = true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("Low cut voltage to be reset");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return isValid;
    }

    // Validate high voltage
    final boolean validateHighVoltage(String value) {
        boolean isValid = false;

        // Validate text value
        if (stepperForm.isActiveStep(2)) {
            if (isNumber(value)) {
                double dValue = Double.parseDouble(value.trim());
                preProcess.setVoltageHigh(dValue);

                if (dValue < 14.8) {
                    stepperForm.setActiveStepAsCompleted();
                    isValid = true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("High cut voltage to be reset");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return isValid;
    }

    // Validate voltage at terminal
    final boolean validateTerminalVoltage(String value) {
        boolean isValid = false;

        // Validate text value
        if (stepperForm.isActiveStep(8)) {
            if (isNumber(value)) {
                double dValue = Double.parseDouble(value.trim());
                preProcess.setVoltageTerminal(dValue);

                if (dValue > 8.5) {
                    stepperForm.setActiveStepAsCompleted();
                    isValid = true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return isValid;
    }

    // Validate whether physically damaged
    boolean validatePhysicalDamage(boolean isPhysicallyDamaged) {
        boolean isValid = false;

        // Validate
        if (stepperForm.isActiveStep(3)) {
            if (!isPhysicallyDamaged) {
                stepperForm.setActiveStepAsCompleted();
                isValid = true;
                preProcess.setPhysicalDamage(isPhysicallyDamaged);
            } else {
                stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
            }
        }

        return isValid;
    }

    // Validate whether battery kept on sunlight
    boolean validateOpenSunlight(boolean isOpenSunlight) {
        boolean isValid = false;

        // Validate
        if (stepperForm.isActiveStep(4)) {
            if (!isOpenSunlight) {
                stepperForm.setActiveStepAsCompleted();
                isValid = true;
                preProcess.setOpenSunlight(isOpenSunlight);
            } else {
                stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
            }
        }

        return isValid;
    }

    // Validate electrolyte level
    boolean validateElectrolyte(ELECTROLYTE_LEVEL electrolyteLevel) {
        boolean isValid = false;

        // Validate
        if (stepperForm.isActiveStep(5)) {
            switch (electrolyteLevel) {
                case BELOW:
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.BELOW);
                    stepperForm.setActiveStepAsUncompleted("Water topping to be done.");
                    break;

                case NORMAL:
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.NORMAL);
                    stepperForm.setActiveStepAsCompleted();
                    break;

                case ABOVE:
                    preProcess.setElectrolyteLevel(ELECTROLYTE_LEVEL.ABOVE);
                    stepperForm.setActiveStepAsUncompleted("Remove Extra water.");
                    break;
            }
        }

        return isValid;
    }

    // Validate dry run
    boolean validateDryRun(boolean isDryRun) {
        boolean isValid = false;

        // Validate
        if (stepperForm.isActiveStep(6)) {
            if (!isDryRun) {
                stepperForm.setActiveStepAsCompleted();
                isValid = true;
                preProcess.setDryRun(isDryRun);
            } else {
                stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
            }
        }

        return isValid;
    }


    // Validate terminal cleanliness
    boolean validateTerminalClean(boolean isTerminalClean) {
        boolean isValid = false;

        // Validate
        if (stepperForm.isActiveStep(7)) {
            if (isTerminalClean) {
                stepperForm.setActiveStepAsCompleted();
                isValid = true;
                preProcess.setTerminalClean(isTerminalClean);
            } else {
                stepperForm.setActiveStepAsUncompleted("Kindly clean the terminal.");
            }
        }

        return isValid;
    }

    // Validate gravity
    final boolean checkCellGravity() {
        boolean isValid = false;

        // Validate
        if (stepperForm.isActiveStep(9)) {
            if (preProcess.getCellGravity() != null) {
                boolean allAboveRange = true;
                boolean noneAboveRange = true;

                for (double d : preProcess.getCellGravity()) {
                    // Any cell below 1.24 completes the step at once
                    if (d < 1.24) {
                        stepperForm.setActiveStepAsCompleted();
                        return true;
                    }
                    if (d > 1.3) {
                        noneAboveRange = false;
                    } else {
                        allAboveRange = false;
                    }
                }

                if (allAboveRange) {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                } else if (noneAboveRange) {
                    stepperForm.setActiveStepAsUncompleted("Disconnect the load and put battery on charging.");
                } else {
                    stepperForm.setActiveStepAsUncompleted("Please enter value.");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter all values.");
            }
        }

        return isValid;
    }

    // Validate OCV
    final boolean validateOcv(String value) {
        boolean isValid = false;

        // Validate text value
        if (stepperForm.isActiveStep(10)) {
            if (isNumber(value)) {
                double dValue = Double.parseDouble(value.trim());
                preProcess.setOcv(dValue);

                if (dValue > 8.5) {
                    stepperForm.setActiveStepAsCompleted();
                    isValid = true;
                } else {
                    stepperForm.setActiveStepAsUncompleted("Battery cannot be replaced.");
                }
            } else {
                stepperForm.setActiveStepAsUncompleted("Please enter value.");
            }
        }

        return isValid;
    }

    /**
     * Shows the progress dialog, then sends preProcess with the auth token. The response is
     * handled by WarrantyStatusCallback, which receives this activity.
     */
    final void checkWarrantyOnServer() {
        progressDialog.show();

        ApiClient.getApi()
                .checkWarrantyViaSerialNumber(loginData.getAuthToken(), preProcess)
                .enqueue(new WarrantyStatusCallback(this));
    }


    @Override
    public void sendData() {
        preProcess.setStatus(BTR_PREPROCESS_STATUS.ACCEPTED);
        SweetAlertDialog sd = new SweetAlertDialog(this, 3);

        sd.setTitleText("Are you sure ?")
                .setContentText("Are you sure want to save the Pre-BTR in Accepted mode ?")
                .setConfirmText("Yes")
                .setConfirmClickListener(new ProceedAfterDismissListener(this))
                .setCancelText("Cancel")
                .setCancelClickListener(new BtrAcceptCancelListener(this))
                .setCancelable(false);
        sd.show();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through confirmExit, whatever warnOnExit holds.
        confirmExit();
    }

    private void confirmExit() {
        // Asks only when warnOnExit is set and at least one step is completed. For example, with
        // nothing completed, the activity finishes at once.
        if (warnOnExit && stepperForm.isAnyStepCompleted()) {
            BackConfirmationFragment dialogFragment = new BackConfirmationFragment();
            dialogFragment.setOnNotConfirmBack(new EnableFlagDialogListener(this));
            dialogFragment.setOnConfirmBack(new ExitDialogListener(this));
            dialogFragment.show(getSupportFragmentManager(), null);
            return;
        }
        // Cleared before finishing so that later Up presses are not intercepted.
        warnOnExit = false;
        finish();
    }

    public void acceptProcess(BTRPreProcess item) {
        // Without a hot punch number, it shows an error and sends nothing.
        if (item.getHotPunchNumber() == null) {
            showError("Kindly fill the Hot Punch Number from the Menu on right side.");
            return;
        }
        progressDialog.show();

        // The item goes to the callback as well, so the callback gets the record that was sent.
        ApiClient.getApi().markAccepted(loginData.getAuthToken(), item).enqueue(new BtrAcceptCallback(this, item));
    }

    public void rejectProcess(BTRPreProcess item) {
        // Same guard as acceptProcess: no request is made without a hot punch number.
        if (item.getHotPunchNumber() == null) {
            showError("Kindly fill the Hot Punch Number from the Menu on right side.");
            return;
        }

        progressDialog.show();

        ApiClient.getApi().markRejected(loginData.getAuthToken(), item).enqueue(new BtrRejectCallback(this, item));
    }
}
