/*
 * Shows a cancelable, untitled dialog that lists pending reasons and reports the one tapped. The
 * host creates it with newInstance, then calls setReasons and setListener before showing it.
 * onCreateView hands the list to the adapter and attaches a click listener. That click listener
 * reads the listener and list fields back through package access.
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
import com.belvilin.android.se.adapters.PendingReasonAdapter;
import com.belvilin.android.se.models.PendingReason;

import java.util.ArrayList;

public class PendingReasonsFragment extends DialogFragment {
    /**
     * Package-private so PendingReasonsClickListener can read it when a row is tapped; it must be
     * set before any tap.
     */
    OnReasonSelectedListener listener;
    /**
     * Starts as an empty list so the view can be built even if setReasons is never called.
     */
    ArrayList<PendingReason> reasons = new ArrayList<>();

    private RecyclerView recyclerView;
    private PendingReasonAdapter adapter;

    public static PendingReasonsFragment newInstance() {
        PendingReasonsFragment fragment = new PendingReasonsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reasons, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.reasonsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter gets the list reference as it is at this moment, so later setReasons calls
        // do not change what is shown.
        adapter = new PendingReasonAdapter(reasons);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new PendingReasonsClickListener(this));

        return view;
    }

    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    public void setReasons(ArrayList<PendingReason> reasons) {
        // Stores the reference without copying; call it before the view is created so the adapter
        // and the click handler see the same list.
        this.reasons = reasons;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog's content view is set, which DialogFragment does after this
        // method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and touches outside both dismiss this picker.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
