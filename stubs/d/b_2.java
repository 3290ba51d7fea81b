// Stand-in for the ads SDK's full-screen content callback (k dismissed, m failed to show, o shown).
package d;

public abstract class b_2 {
    public b_2(int kind) {
    }

    public void k() {
    }

    public void m() {
    }

    public void o() {
    }
}
