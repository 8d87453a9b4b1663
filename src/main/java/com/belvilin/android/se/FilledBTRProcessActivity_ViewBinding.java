/*
 * Fills the twenty view fields of FilledBTRProcessActivity from the layout and clears all of them
 * again on unbind. Each lookup names the view id, the field used in error messages and the type
 * the view must have. A missing id or a view of another type throws at bind time, before the
 * activity can use any of the fields.
 */
package com.belvilin.android.se;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilledBTRProcessActivity_ViewBinding implements Unbinder {
  private FilledBTRProcessActivity target;

  public FilledBTRProcessActivity_ViewBinding(FilledBTRProcessActivity target, View source) {
    this.target = target;

    // Each field is set from its own id in turn, so one missing view stops the binding before the
    // later fields are set.
    target.current = Utils.findRequiredViewAsType(source, R.id.current, "field 'current'", TextView.class);
    target.voltageHigh = Utils.findRequiredViewAsType(source, R.id.voltageHigh, "field 'voltageHigh'", TextView.class);
    target.voltageLow = Utils.findRequiredViewAsType(source, R.id.voltageLow, "field 'voltageLow'", TextView.class);
    target.terminalClean = Utils.findRequiredViewAsType(source, R.id.terminalClean, "field 'terminalClean'", TextView.class);
    target.terminalVoltage = Utils.findRequiredViewAsType(source, R.id.terminalVoltage, "field 'terminalVoltage'", TextView.class);
    target.ocv = Utils.findRequiredViewAsType(source, R.id.ocv, "field 'ocv'", TextView.class);
    target.finalStatus = Utils.findRequiredViewAsType(source, R.id.finalStatus, "field 'finalStatus'", TextView.class);
    target.sunlight = Utils.findRequiredViewAsType(source, R.id.sunlight, "field 'sunlight'", TextView.class);
    target.physicalDamaged = Utils.findRequiredViewAsType(source, R.id.physicalDamaged, "field 'physicalDamaged'", TextView.class);
    target.dryRun = Utils.findRequiredViewAsType(source, R.id.dryRun, "field 'dryRun'", TextView.class);
    target.electrolyteLevel = Utils.findRequiredViewAsType(source, R.id.electrolyteLevel, "field 'electrolyteLevel'", TextView.class);
    target.sukamInverter = Utils.findRequiredViewAsType(source, R.id.sukamInverter, "field 'sukamInverter'", TextView.class);
    // The six cell gravity views are bound one by one, matching the six list positions the
    // activity fills.
    target.cell_gravity1 = Utils.findRequiredViewAsType(source, R.id.cell_gravity1, "field 'cell_gravity1'", TextView.class);
    target.cell_gravity2 = Utils.findRequiredViewAsType(source, R.id.cell_gravity2, "field 'cell_gravity2'", TextView.class);
    target.cell_gravity3 = Utils.findRequiredViewAsType(source, R.id.cell_gravity3, "field 'cell_gravity3'", TextView.class);
    target.cell_gravity4 = Utils.findRequiredViewAsType(source, R.id.cell_gravity4, "field 'cell_gravity4'", TextView.class);
    target.cell_gravity5 = Utils.findRequiredViewAsType(source, R.id.cell_gravity5, "field 'cell_gravity5'", TextView.class);
    target.cell_gravity6 = Utils.findRequiredViewAsType(source, R.id.cell_gravity6, "field 'cell_gravity6'", TextView.class);
    // The toolbar is the one field with a type other than TextView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hotPunchNumber = Utils.findRequiredViewAsType(source, R.id.hotPunchNumber, "field 'hotPunchNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    FilledBTRProcessActivity target = this.target;
    // The target is cleared on the first unbind, so calling it again throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fields are set to null, so the activity no longer holds its views after unbind.
    target.current = null;
    target.voltageHigh = null;
    target.voltageLow = null;
    target.terminalClean = null;
    target.terminalVoltage = null;
    target.ocv = null;
    target.finalStatus = null;
    target.sunlight = null;
    target.physicalDamaged = null;
    target.dryRun = null;
    target.electrolyteLevel = null;
    target.sukamInverter = null;
    target.cell_gravity1 = null;
    target.cell_gravity2 = null;
    target.cell_gravity3 = null;
    target.cell_gravity4 = null;
    target.cell_gravity5 = null;
    target.cell_gravity6 = null;
    target.toolbar = null;
    target.hotPunchNumber = null;
  }
}
