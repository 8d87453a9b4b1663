/*
 * Shows a cancelable, untitled dialog that lists plain strings and reports the one tapped. It
 * reuses the pending-reasons layout and its recycler view, with PendingReasonTextAdapter for the
 * rows. The host sets items and listener before showing it, and StringListClickListener reads both
 * back through package access.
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
import com.belvilin.android.se.adapters.PendingReasonTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class StringListFragment extends DialogFragment {
    OnStringSelectedListener listener;
    /**
     * Typed as List, so any List implementation from setItems is accepted; it is empty until set.
     */
    List<String> items = new ArrayList<>();

    private RecyclerView recyclerView;
    private PendingReasonTextAdapter adapter;


    public static StringListFragment newInstance() {
        StringListFragment fragment = new StringListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares the pending-reasons layout, so it must keep a view with the id
        // reasonsRecyclerView.
        View view = inflater.inflate(R.layout.fragment_reasons, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.reasonsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter holds this reference; a later setItems call does not refresh the shown rows.
        adapter = new PendingReasonTextAdapter(items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new StringListClickListener(this));

        return view;
    }

    public void setListener(OnStringSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list by reference without copying.
        this.items = items;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Needs to run before DialogFragment attaches the content view after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The user can close the list by pressing Back or touching outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
