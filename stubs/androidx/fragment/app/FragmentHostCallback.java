// Stand-in for androidx's fragment host: the activity and its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity mActivity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.mActivity = activity;
        this.mFragmentManager = new FragmentManager(this);
    }
}
