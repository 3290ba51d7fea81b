// Stand-in for androidx's Fragment: lifecycle hooks the manager calls, and access to its host.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentHostCallback mHost;
    public boolean K;
    public LayoutInflater mLayoutInflater;
    private FragmentManager childManager;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // Called by the manager once the view is made.
    public void J() {
        K = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return mHost.mActivity.getLayoutInflater();
    }

    public final Context getContext() {
        return mHost == null ? null : mHost.mActivity;
    }

    public final String getString(int resId) {
        // Without a host this stub throws NullPointerException where androidx throws
        // IllegalStateException, and requireActivity does the same.
        return mHost.mActivity.getString(resId);
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(mHost);
        }
        return childManager;
    }

    public final FragmentActivity requireActivity() {
        return (FragmentActivity) mHost.mActivity;
    }
}
