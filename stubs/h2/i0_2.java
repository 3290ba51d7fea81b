// Stand-in for the ads SDK's interstitial delegate, which holds the attached full-screen callback.
package h2;

import android.os.RemoteException;

public class i0_2 {
    public r_2 callback;

    public void H2(r_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
