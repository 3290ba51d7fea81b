// Stand-in for androidx's DialogFragment: a fragment shown as the Dialog that onCreateDialog() makes.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    // o0: whether the dialog may be cancelled; p0: whether the fragment shows as a dialog.
    public boolean o0 = true;
    public boolean p0 = true;
    public Dialog mDialog;

    public Dialog onCreateDialog() {
        return new Dialog(mHost.mActivity);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Only dismisses the dialog here; androidx also removes the fragment.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
