/*
 * Handles the server reply to a lookup of the engineer's stock for one displayed item. It first
 * closes the progress dialog. If any returned stock has a serial number, it opens
 * StockSerialsFragment; otherwise it fills the first stock from the display entry and reports the
 * part. Every failure path shows a long toast. ChooseStockListener finishes the serial path using
 * this instance's owner, display and part.
 */
package com.belvilin.android.se.adapters;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belvilin.android.se.fragments.StockSerialsFragment;
import com.belvilin.android.se.models.ComplaintSparePart;
import com.belvilin.android.se.models.Content;
import com.belvilin.android.se.models.EngineerStockDisplay;
import com.belvilin.android.se.models.ServerResponse;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;

class StockLookupCallback implements Callback<ServerResponse<Content<ArrayList<ServiceEngineerStock>>>> {

    final ComplaintMultiItemAdapter owner;
    final SweetAlertDialog progressDialog;
    final EngineerStockDisplay display;
    final ComplaintSparePart part;

    StockLookupCallback(ComplaintMultiItemAdapter host, SweetAlertDialog dialog, EngineerStockDisplay action, ComplaintSparePart pick) {
        owner = host;
        progressDialog = dialog;
        display = action;
        part = pick;
    }


    /**
     * On a network or conversion failure, the dialog is closed if still shown and a generic
     * failure toast appears.
     */
    @Override
    public void onFailure(Throwable t) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(owner.activity,"Failed to retrieve." ,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Response<ServerResponse<Content<ArrayList<ServiceEngineerStock>>>> response) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Four checks must pass in order: HTTP success, the server's success flag, non-null
        // content, and a non-empty stock list. Each failing check has its own toast.
        if (response.isSuccess()) {
            ServerResponse<Content<ArrayList<ServiceEngineerStock>>> res = response.body();
            if (res.isSuccess()) {
                Content<ArrayList<ServiceEngineerStock>> cntnt = res.getObject();
                if (cntnt != null) {
                    ArrayList<ServiceEngineerStock> stocks = cntnt.getContent();
                    if (stocks != null && stocks.size() > 0) {
                        // One serial-numbered stock is enough. For example, serials null, "A",
                        // null set the flag at the second entry and the loop stops.
                        boolean withSerialNumber = false;
                        for (ServiceEngineerStock stock : stocks) {
                            if (stock.getSerialNumber() != null) {
                                withSerialNumber = true;
                                break;
                            }
                        }
                        // Stock with serial numbers needs the engineer to pick one.
                        if (withSerialNumber) {
                            StockSerialsFragment fragment = StockSerialsFragment.newInstance();
                            fragment.setSerials(stocks);

                            // The fragment is added without a container, under the tag that
                            // ChooseStockListener uses to find and remove it.
                            fragment.setListener(new ChooseStockListener(this));
                            owner.activity.getSupportFragmentManager().beginTransaction()
                                    .add(fragment, "ChooseStockFragment").commit();
                            return;
                        } else {
                            // Without serials, the first stock stands for the item and any others
                            // are ignored.
                            ServiceEngineerStock selectedStock = stocks.get(0);
                            selectedStock.setName(display.getName());
                            selectedStock.setImageId(display.getImageId());
                            selectedStock.setPrice(display.getPrice());
                            selectedStock.setErpCode(display.getErpCode());
                            part.setObject(selectedStock);
                            owner.itemClickListener.onStockPartAdded(part);
                            // Clearing partsAdapter empties the stock search results once the part
                            // has been added.
                            owner.partsAdapter.setNewData(new ArrayList<>());
                            return;
                        }
                    }

                    // Reached only when content exists but its list is null or empty, because both
                    // branches above return.
                    Toast.makeText(owner.activity,"You don't have this item in your stock.",Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(owner.activity,"Failed to retrieve.",Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(owner.activity,"Failed to retrieve.",Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(owner.activity,"Failed to retrieve.",Toast.LENGTH_LONG).show();
        }

    }



}
