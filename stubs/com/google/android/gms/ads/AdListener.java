// Stand-in for Google Mobile Ads' AdListener (play-services-ads, pre-20 API), which no registry
// serves. Callers override the events they want.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdLeftApplication and onAdImpression.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
