// Stand-in for androidx's BackStackRecord (a fragment transaction): adds one fragment when committed.
package androidx.fragment.app;

import android.view.ViewGroup;

public class BackStackRecord {
    public final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // Records the fragment to add into the view with id containerId (0: no container, a dialog).
    public BackStackRecord doAddOp(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    // Commits at once; there is no back stack, so no back stack id (-1).
    public int commitInternal(boolean allowStateLoss) {
        // Adds the fragment at once here, while androidx only schedules the commit and throws when
        // commit is called twice.
        ViewGroup container = containerId == 0 ? null : (ViewGroup) manager.host.mActivity.findViewById(containerId);
        manager.add(fragment, container);
        return -1;
    }
}
