// Stand-in for the material date picker's controller type, as which the f listener receives the dialog.
package com.wdullaer.materialdatetimepicker.date;

public interface b_2 {
}
