// Stand-in for the ads SDK's ad request.
package a2;

import p2.e_2;

public class f_2 {
    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
