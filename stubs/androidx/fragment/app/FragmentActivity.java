// Stand-in for androidx's FragmentActivity: an Activity whose mFragments leads to its fragment host.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    /**
     * No fragment lifecycle dispatch here, unlike androidx.
     */
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
}
