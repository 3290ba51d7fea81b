// Stand-in for an ads SDK class that is only instantiated (by dispatch.Marker); it holds nothing.
package com.google.android.gms.internal.ads;

public class rk {
    public rk() {
    }
}
