// Stand-in for androidx's BackStackRecord (a fragment transaction): adds one fragment when committed.
package androidx.fragment.app;

import android.view.ViewGroup;

public class a_2 {
    public final l0_2 manager;
    private int containerId;
    private r_2 fragment;

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    // Records the fragment to add into the view with id containerId (0: no container, a dialog).
    public a_2 e(int containerId, r_2 fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    // Commits at once; there is no back stack, so no back stack id (-1).
    public int d(boolean allowStateLoss) {
        ViewGroup container = containerId == 0 ? null : (ViewGroup) manager.host.Y.findViewById(containerId);
        manager.add(fragment, container);
        return -1;
    }
}
