// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd (play-services-ads, pre-20 API), which
// no registry serves. A stand-in native ad has no content; the code only passes it on to the
// native template.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
