// Stand-in for SweetAlert's SweetAlertDialog under its short name; the members live in SweetAlertDialog.
package cn.pedant.SweetAlert;

import android.content.Context;

public class p extends SweetAlertDialog {

    public p(Context context, int type) {
        super(context, type);
    }

    @Override
    public p a(String text) {
        super.a(text);
        return this;
    }

    @Override
    public p b(String text) {
        super.b(text);
        return this;
    }

    @Override
    public p d(String text) {
        super.d(text);
        return this;
    }

    /** Sets the cancel button's listener given under its short name. */
    public p a(t listener) {
        super.a(dialog -> listener.onClick(this));
        return this;
    }

    /** Sets the confirm button's listener given under its short name. */
    public p b(t listener) {
        super.b(dialog -> listener.onClick(this));
        return this;
    }
}
