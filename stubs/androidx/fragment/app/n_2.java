// Stand-in for androidx's DialogFragment: a fragment shown as the Dialog that W() makes.
package androidx.fragment.app;

import android.app.Dialog;

public class n_2 extends r_2 {
    public boolean o0 = true;
    public boolean p0 = true;
    public Dialog dialog;

    public Dialog W() {
        return new Dialog(A.Y);
    }

    public void V(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
