// Stand-in for SweetAlert's SweetAlertDialog: a platform Dialog whose view is built in code.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int PROGRESS_TYPE = 5;

    /** Icons and their colours for the error (1), success (2) and warning (3) types. */
    private static final String[] ICONS = {null, "\u2715", "\u2713", "!"};
    private static final int[] ICON_COLORS = {0, 0xFFF27474, 0xFFA5DC86, 0xFFF8BB86};

    /** Told of a press on the confirm or cancel button; it closes the dialog itself. */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    /** Handle on the spinning bar of a progress dialog. */
    public class ProgressHelper {
        /** Sets the bar colour. */
        public void setBarColor(int color) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }

    final TextView title;
    final TextView content;
    final ProgressBar progress;
    final Button confirm;
    final Button cancel;
    OnSweetClickListener confirmListener;
    OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        TextView icon = new TextView(context);
        icon.setTextSize(40);
        if (type > NORMAL_TYPE && type < ICONS.length) {
            icon.setText(ICONS[type]);
            icon.setTextColor(ICON_COLORS[type]);
        } else {
            icon.setVisibility(View.GONE);
        }
        progress = new ProgressBar(context);
        progress.setVisibility(type == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        title = new TextView(context);
        title.setTextSize(20);
        content = new TextView(context);
        content.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setVisibility(type == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        cancel = new Button(context);
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> click(cancelListener));
        confirm = new Button(context);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> click(confirmListener));
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(icon);
        root.addView(progress);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    private void click(OnSweetClickListener listener) {
        if (listener == null) {
            // A button with no listener closes the dialog at once here, without the dismiss
            // animation that SweetAlert plays.
            dismiss();
        } else {
            listener.onClick(this);
        }
    }

    /** Sets the title. */
    public SweetAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    /** Sets the content text. */
    public SweetAlertDialog setContentText(String text) {
        content.setText(text);
        content.setVisibility(View.VISIBLE);
        return this;
    }

    /** Sets the cancel button's text and shows the button. */
    public SweetAlertDialog setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    /** Sets the confirm button's text. */
    public SweetAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    /** Sets the cancel button's listener. */
    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** Sets the confirm button's listener. */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /** The progress bar's handle. */
    public ProgressHelper getProgressHelper() {
        return new ProgressHelper();
    }
}
