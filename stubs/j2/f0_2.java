// Stand-in for the ads SDK's internal logger.
package j2;

import android.util.Log;

public class f0_2 {
    public static void l(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
