// Stand-in for Google Mobile Ads' reward.RewardedVideoAd (play-services-ads, pre-20 API), which
// no registry serves. loadAd() loads at once (onRewardedVideoAdLoaded is posted on the main
// looper); show() of a loaded ad plays nothing and reports a video watched to the end, posted on
// the main looper:
// onRewardedVideoAdOpened, onRewardedVideoStarted, onRewardedVideoCompleted, onRewarded,
// onRewardedVideoAdClosed.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * This is a class here; in the SDK it is an interface obtained from MobileAds.
 */
public class RewardedVideoAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad unit id and request are ignored, and the load never fails here.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // A video is shown once; the next show needs a new load. Like a real ad, it stays
        // loaded until it opens, which is after show() returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = false;
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new RewardItem());
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
