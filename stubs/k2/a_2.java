// Stand-in for the ads SDK's interstitial ad.
package k2;

import android.app.Activity;

public abstract class a_2 {
    public abstract void show(Activity activity);
}
