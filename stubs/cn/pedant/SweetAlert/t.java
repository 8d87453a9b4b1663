// Stand-in for SweetAlert's OnSweetClickListener under its short name, taking the dialog as p.
package cn.pedant.SweetAlert;

public interface t {
    void onClick(p dialog);
}
