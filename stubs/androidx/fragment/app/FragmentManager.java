// Stand-in for androidx's FragmentManager: runs a fragment through attach, create, view and resume.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    public final FragmentHostCallback host;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /**
     * Runs every step at once here, with no states, back stack, removal or saved state, unlike
     * androidx.
     */
    public void add(Fragment fragment, ViewGroup container) {
        fragment.mHost = host;
        fragment.onAttach(host.mActivity);
        fragment.onCreate(null);
        if (fragment instanceof DialogFragment && ((DialogFragment) fragment).p0) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            Dialog dialog = dialogFragment.onCreateDialog();
            dialogFragment.mDialog = dialog;
            dialog.setCancelable(dialogFragment.o0);
            dialog.show();
        } else {
            View view = fragment.onCreateView(fragment.onGetLayoutInflater(null), container);
            if (view != null) {
                container.addView(view);
            }
        }
        fragment.J();
    }
}
