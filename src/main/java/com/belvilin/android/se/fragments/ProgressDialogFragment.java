/*
 * Shows an untitled spinner dialog tinted with the accent color that the user cannot dismiss. Back
 * presses and outside taps are disabled, and ProgressDialogKeyListener also consumes Back and
 * Search. The caller must therefore dismiss it in code.
 */
package com.belvilin.android.se.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.support.v4.content.ContextCompat;

import com.belvilin.android.se.R;

public class ProgressDialogFragment extends DialogFragment {
    public static final String TAG = "j";


    public static ProgressDialogFragment newInstance() {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent because the dialog supplies its own window as the container.
        View view = inflater.inflate(R.layout.fragment_progress_dialog, null, false);
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progress);
        // SRC_IN paints the accent color only where the spinner drawable is opaque, so its shape
        // is kept.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel and outside-touch both off, code is the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Consumes Back and Search presses before the dialog handles them.
        dialog.setOnKeyListener(new ProgressDialogKeyListener(this));
        return dialog;

    }

}
