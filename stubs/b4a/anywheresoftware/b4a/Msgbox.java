// Stand-in for the B4A runtime's Msgbox: keeps the dialog on screen so that pausing the activity closes it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog shown;

    public static void show(Dialog dialog) {
        shown = dialog;
        dialog.show();
    }

    public static void dismiss(boolean closeAll) {
        if (shown != null && shown.isShowing())
            shown.dismiss();
        shown = null;
    }
}
