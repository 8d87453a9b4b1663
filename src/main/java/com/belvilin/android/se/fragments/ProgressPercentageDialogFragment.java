/*
 * Shows an untitled dialog with a RoundedProgressBar that the user cannot dismiss; the caller
 * drives the bar through setProgress and completeProgress. The bar reference is only set in
 * onCreateView, so setProgress drops updates that arrive earlier. Back, Search and outside taps
 * are blocked, so the dialog must be dismissed in code.
 */
package com.belvilin.android.se.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belvilin.android.se.R;
import com.belvilin.android.se.views.RoundedProgressBar;

public class ProgressPercentageDialogFragment extends DialogFragment {
    public static final String TAG = "l";
    /**
     * Null until onCreateView runs; setProgress and completeProgress both read it.
     */
    RoundedProgressBar progressBar;

    public static ProgressPercentageDialogFragment newInstance() {
        ProgressPercentageDialogFragment fragment = new ProgressPercentageDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress_percentage_dialog, null, false);

        progressBar = (RoundedProgressBar)view.findViewById(R.id.progressWithPercentage);
        return view;
    }

    public void completeProgress() {
        // Has no null check, unlike setProgress, so it must only be called after onCreateView has
        // run.
        progressBar.setProgress(100);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Consumes Back and Search so the user cannot leave while progress runs.
        dialog.setOnKeyListener(new PercentageDialogKeyListener(this));
        return dialog;
    }

    public void setProgress(int percent) {
        // Ignores any percentage set before the view exists, so such a value is not applied later.
        if(progressBar != null)
            progressBar.setProgress(percent);
    }
}
