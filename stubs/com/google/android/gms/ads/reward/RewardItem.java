// Stand-in for Google Mobile Ads' reward.RewardItem (play-services-ads, pre-20 API), which no
// registry serves. The code takes it as a parameter and reads nothing from it.
package com.google.android.gms.ads.reward;

/**
 * No getType or getAmount here, unlike the SDK.
 */
public class RewardItem {
}
