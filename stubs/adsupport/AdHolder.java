// Stand-in for the ads SDK's holder of the context a dialog action runs in.
package adsupport;

import android.content.Context;

public class AdHolder {
    public final Context context;

    public AdHolder(Context context) {
        this.context = context;
    }
}
