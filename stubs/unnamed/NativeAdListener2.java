/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever loads.
 */
package unnamed;

/**
 * Callbacks of an interstitial; every one is empty unless overridden.
 */
public abstract class NativeAdListener2 {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
