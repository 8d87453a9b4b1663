// Stand-in for MaterialSpinner: a TextView showing the selected item; a tap lists the items in a platform dialog.
package com.jaredrummler.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class MaterialSpinner extends TextView {

    /** Told of the item the user picks. */
    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }

    private List<?> items = Collections.emptyList();
    private OnItemSelectedListener listener;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(items.stream().map(String::valueOf).toArray(CharSequence[]::new), (dialog, which) -> {
                    setSelectedIndex(which);
                    if (listener != null) {
                        listener.onItemSelected(this, which, which, items.get(which));
                    }
                })
                .show());
    }

    /** Lists items and selects the first. */
    public <T> void setItems(List<T> items) {
        this.items = items;
        setSelectedIndex(0);
    }

    /** Shows the item at index; an index outside the items shows nothing. */
    public void setSelectedIndex(int index) {
        setText(index >= 0 && index < items.size() ? String.valueOf(items.get(index)) : null);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
