/*
 * Shows a cancelable, untitled dialog that lists engineer stock serials and reports the one
 * tapped. The host calls newInstance, then setSerials and setListener, before showing it.
 * onCreateView binds the list to SerialNumberAdapter and attaches StockSerialsClickListener, which
 * reads listener and serials back through package access.
 */
package com.belvilin.android.se.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvilin.android.se.R;
import com.belvilin.android.se.adapters.SerialNumberAdapter;
import com.belvilin.android.se.models.ServiceEngineerStock;

import java.util.ArrayList;

public class StockSerialsFragment extends DialogFragment {
    /**
     * Package-private so StockSerialsClickListener can reach it; it must be set before the user
     * taps a row.
     */
    OnSerialSelectedListener listener;
    /**
     * Empty by default so the view can be built even if setSerials is never called.
     */
    ArrayList<ServiceEngineerStock> serials = new ArrayList<>();

    private RecyclerView recyclerView;
    private SerialNumberAdapter adapter;


    public static StockSerialsFragment newInstance() {
        StockSerialsFragment fragment = new StockSerialsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_serials, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.serialNumberRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter captures this list reference; replacing serials afterwards does not update
        // the rows shown.
        adapter = new SerialNumberAdapter(serials);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new StockSerialsClickListener(this));

        return view;
    }

    public void setListener(OnSerialSelectedListener listener) {
        this.listener = listener;
    }

    public void setSerials(ArrayList<ServiceEngineerStock> serials) {
        // Stores the caller's list by reference; call it before the view is created.
        this.serials = serials;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must precede the point where DialogFragment sets the dialog's content, which happens
        // after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches dismiss the picker without any selection callback.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
