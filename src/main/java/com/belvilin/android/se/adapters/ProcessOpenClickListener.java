/*
 * Opens a BTR pre-process from its row. A process with a non-null status counts as filled and
 * opens FilledBTRProcessActivity. Otherwise one of two validation activities opens and returns a
 * result. Both paths pass the process as JSON made with the adapter's Gson.
 */
package com.belvilin.android.se.adapters;

import android.content.Intent;
import android.view.View;

import com.belvilin.android.se.FilledBTRProcessActivity;
import com.belvilin.android.se.ValidateBTRProcessActivity;
import com.belvilin.android.se.ValidateOtherBTRProcessActivity;
import com.belvilin.android.se.models.BTRPreProcess;
import com.recyclerview.library.adapter.base.BaseViewHolder;

class ProcessOpenClickListener implements View.OnClickListener
{

    final ComplaintMultiItemAdapter owner;
    final BTRPreProcess process;
    final BaseViewHolder holder;

    ProcessOpenClickListener(ComplaintMultiItemAdapter adapter, BTRPreProcess activeProcess, BaseViewHolder activeHolder)
    {
        owner = adapter;
        process = activeProcess;
        holder = activeHolder;
    }

    @Override
    public void onClick(View view) {
        // Only the presence of a status is tested; its value is never examined.
        if(process.getStatus() != null)
        {
            // This intent carries no position and is started without a request code, so no result
            // comes back for filled processes.
            Intent iFilledProcess = new Intent(owner.activity,FilledBTRProcessActivity.class);
            iFilledProcess.putExtra("data",owner.gson.toJson(process,BTRPreProcess.class));
            owner.activity.startActivity(iFilledProcess);
            // Returning here keeps a filled process from also opening a validation screen.
            return;
        }


        // Unfilled processes open one of two validation screens, chosen by inverter kind. The
        // result returns under request code 406, with holder.getAdapterPosition() passed as "ex_data".
        Intent iValidateProcess  = (process.isSukamInverter()) ? new Intent(owner.activity, ValidateBTRProcessActivity.class)
                : new Intent(owner.activity, ValidateOtherBTRProcessActivity.class);
        iValidateProcess.putExtra("data",owner.gson.toJson(process,BTRPreProcess.class));
        iValidateProcess.putExtra("ex_data",holder.getAdapterPosition());
        owner.activity.startActivityForResult(iValidateProcess,406);
    }

}
