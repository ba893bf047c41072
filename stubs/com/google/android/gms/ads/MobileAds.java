// Stand-in for Google Mobile Ads' MobileAds (play-services-ads, pre-20 API), which no registry
// serves. There is no ad network here: the ads it hands out load at once and show nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
        // Nothing to set up: the stand-in ads need no SDK.
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Each call gives a new instance, where the SDK hands out one singleton.
        return new RewardedVideoAd();
    }
}
