// Stand-in for androidx's FragmentController: holds the activity's fragment host in b.
package androidx.fragment.app;

public final class FragmentController {
    public final u_2 b;

    public FragmentController(u_2 b) {
        this.b = b;
    }
}
