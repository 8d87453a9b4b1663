/*
 * Turns a spinner selection into an AMC term: the position picks a value from the activity's
 * termOptions, which is stored on the amc and used to recompute pricing.
 */
package com.belvilin.android.se;

import com.jaredrummler.materialspinner.MaterialSpinner;

class AmcTermSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    final AmcDetailsActivity activity;

    AmcTermSpinnerListener(AmcDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        // The spinner's item order must match termOptions, since the position is used directly as
        // the index.
        Integer term = activity.termOptions.get(position);
        activity.amc.setTerm(term);
        activity.updatePricing(activity.amc.getTerm());
    }
}
