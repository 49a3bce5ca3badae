// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no network, no real ads.
package com.google.android.gms.ads;

/**
 * Told when an ad that was shown is closed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
