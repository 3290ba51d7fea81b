// Stand-in for the ads SDK's plain action callback.
package adsupport;

public interface ActionCallback {
    void run();
}
