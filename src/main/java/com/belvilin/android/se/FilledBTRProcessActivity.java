/*
 * Shows one filled BTR pre-process record, read only, from JSON in the "data" extra. onCreate
 * builds a Gson with DateTime adapters, parses the record and writes each value into its own text
 * view. Numbers are shown as text, flags as YES or NO, and the electrolyte level by its enum name
 * or "Not set". The six cell gravities are shown by list position, and the hot punch line appears
 * only when the record has one.
 */
package com.belvilin.android.se;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvilin.android.se.models.BTRPreProcess;
import com.belvilin.android.se.models.DateDeserializer;
import com.belvilin.android.se.models.DateSerializer;
import com.belvilin.android.se.models.LoginData;
import com.belvilin.android.se.util.AppPreferences;

import org.joda.time.DateTime;

public class FilledBTRProcessActivity extends BaseActivity {

    LoginData loginData;

    /**
     * Built in onCreate; null until then.
     */
    Gson gson = null;
    private BTRPreProcess preProcess;


    @BindView(R.id.current)
    TextView current;

    @BindView(R.id.voltageHigh)
    TextView voltageHigh;

    @BindView(R.id.voltageLow)
    TextView voltageLow;

    @BindView(R.id.terminalClean)
    TextView terminalClean;

    @BindView(R.id.terminalVoltage)
    TextView terminalVoltage;

    @BindView(R.id.ocv)
    TextView ocv;

    @BindView(R.id.finalStatus)
    TextView finalStatus;

    @BindView(R.id.sunlight)
    TextView sunlight;

    @BindView(R.id.physicalDamaged)
    TextView physicalDamaged;

    @BindView(R.id.dryRun)
    TextView dryRun;

    @BindView(R.id.electrolyteLevel)
    TextView electrolyteLevel;

    @BindView(R.id.sukamInverter)
    TextView sukamInverter;

    @BindView(R.id.cell_gravity1)
    TextView cell_gravity1;

    @BindView(R.id.cell_gravity2)
    TextView cell_gravity2;

    @BindView(R.id.cell_gravity3)
    TextView cell_gravity3;

    @BindView(R.id.cell_gravity4)
    TextView cell_gravity4;

    @BindView(R.id.cell_gravity5)
    TextView cell_gravity5;

    @BindView(R.id.cell_gravity6)
    TextView cell_gravity6;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.hotPunchNumber)
    TextView hotPunchNumber;


    /**
     * GONE removes the row's space from the layout, not just its text.
     */
    private void showHotPunchNumber() {
        if (preProcess.getHotPunchNumber() != null) {
            hotPunchNumber.setVisibility(View.VISIBLE);
            hotPunchNumber.setText("Hot Punch : " + preProcess.getHotPunchNumber());
        } else {
            hotPunchNumber.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filled_btr);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Filled BTR");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loginData = AppPreferences.loadLoginData();
        // Both DateTime adapters are registered so date fields in the record can be read.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(DateTime.class, new DateDeserializer());
        builder.registerTypeAdapter(DateTime.class, new DateSerializer());
        gson = builder.create();

        // Every later line reads preProcess, so a missing extra, which makes Gson return null,
        // fails on the first one.
        preProcess = gson.fromJson(getIntent().getStringExtra("data"), BTRPreProcess.class);

        // Adding "" turns each value into a String, so the CharSequence form of setText is used;
        // an int passed alone would be taken as a resource id.
        current.setText(preProcess.getCurrent() + "");
        ocv.setText(preProcess.getOcv() + "");
        voltageHigh.setText(preProcess.getVoltageHigh() + "");
        voltageLow.setText(preProcess.getVoltageLow() + "");
        terminalVoltage.setText(preProcess.getVoltageTerminal() + "");
        // Needs a non-null status, since name() is called on it.
        finalStatus.setText(preProcess.getStatus().name() + "");
        // A true flag shows YES and false shows NO.
        physicalDamaged.setText("" + (preProcess.isPhysicalDamage() ? "YES" : "NO"));
        dryRun.setText("" + (preProcess.isDryRun() ? "YES" : "NO"));
        terminalClean.setText("" + (preProcess.isTerminalClean() ? "YES" : "NO"));
        sukamInverter.setText("" + (preProcess.isSukamInverter() ? "YES" : "NO"));
        sunlight.setText("" + (preProcess.isOpenSunlight() ? "YES" : "NO"));

        // A null level shows "Not set" instead of failing.
        electrolyteLevel.setText("" + (preProcess.getElectrolyteLevel() != null ?
                preProcess.getElectrolyteLevel().name() : "Not set"));

        // The list needs at least six entries, or get throws; index 0 fills the first view, and a
        // null entry shows as "null".
        cell_gravity1.setText("" + String.valueOf(preProcess.getCellGravity().get(0)));
        cell_gravity2.setText("" + String.valueOf(preProcess.getCellGravity().get(1)));
        cell_gravity3.setText("" + String.valueOf(preProcess.getCellGravity().get(2)));
        cell_gravity4.setText("" + String.valueOf(preProcess.getCellGravity().get(3)));
        cell_gravity5.setText("" + String.valueOf(preProcess.getCellGravity().get(4)));
        cell_gravity6.setText("" + String.valueOf(preProcess.getCellGravity().get(5)));

        // Runs last, after the other fields, and sets both the text and the visibility of the hot
        // punch row.
        showHotPunchNumber();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
