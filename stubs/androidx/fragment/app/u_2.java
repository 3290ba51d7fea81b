// Stand-in for androidx's fragment host: the activity (Y) and its fragment manager (b0).
package androidx.fragment.app;

import android.app.Activity;

public class u_2 {
    public final Activity Y;
    public final l0_2 b0;

    public u_2(Activity activity) {
        this.Y = activity;
        this.b0 = new l0_2(this);
    }
}
