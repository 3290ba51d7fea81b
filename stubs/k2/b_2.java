// Stand-in for the ads SDK's interstitial load callback.
package k2;

import a2.k_2;

public abstract class b_2 {
    public void l(k_2 error) {
    }

    public void n(Object ad) {
    }
}
