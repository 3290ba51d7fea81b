// Stand-in for the ads SDK's wrapper around a full-screen content callback.
package h2;

import d.b_2;

public class r_2 {
    public final b_2 callback;

    public r_2(b_2 callback) {
        this.callback = callback;
    }
}
