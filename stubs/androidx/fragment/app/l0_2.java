// Stand-in for androidx's FragmentManager: runs a fragment through attach, create, view and resume.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

public class l0_2 {
    public final u_2 host;

    public l0_2(u_2 host) {
        this.host = host;
    }

    public void add(r_2 fragment, ViewGroup container) {
        fragment.A = host;
        fragment.C(host.Y);
        fragment.D(null);
        if (fragment instanceof n_2 && ((n_2) fragment).p0) {
            n_2 dialogFragment = (n_2) fragment;
            Dialog dialog = dialogFragment.W();
            dialogFragment.dialog = dialog;
            dialog.setCancelable(dialogFragment.o0);
            dialog.show();
        } else {
            View view = fragment.E(fragment.I(null), container);
            if (view != null) {
                container.addView(view);
            }
        }
        fragment.J();
    }
}
