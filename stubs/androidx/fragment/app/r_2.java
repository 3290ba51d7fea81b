// Stand-in for androidx's Fragment: lifecycle hooks the manager calls, and access to its host.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class r_2 {
    public u_2 A;
    public boolean K;
    public LayoutInflater S;
    private l0_2 childManager;

    public void C(Context context) {
    }

    public void D(Bundle savedInstanceState) {
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void J() {
        K = true;
    }

    public LayoutInflater I(Bundle savedInstanceState) {
        return A.Y.getLayoutInflater();
    }

    public final Context t() {
        return A == null ? null : A.Y;
    }

    public final String z(int resId) {
        return A.Y.getString(resId);
    }

    public final l0_2 s() {
        if (childManager == null) {
            childManager = new l0_2(A);
        }
        return childManager;
    }

    public final FragmentActivity Q() {
        return (FragmentActivity) A.Y;
    }
}
