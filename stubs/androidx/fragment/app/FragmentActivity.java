// Stand-in for androidx's FragmentActivity: an Activity whose field u leads to its fragment host.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentController u = new FragmentController(new u_2(this));
}
