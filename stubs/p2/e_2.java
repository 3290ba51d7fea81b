// Stand-in for the ads SDK's ad request builder.
package p2;

public class e_2 {
    public e_2(int kind) {
    }
}
