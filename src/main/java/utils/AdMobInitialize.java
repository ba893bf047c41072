/*
 * Wraps the SDK's rewarded-video ad for one listener. The constructor reads the ad unit id,
 * attaches an SDK listener and starts a load. SDK events then update isVideoLoaded and are
 * forwarded to the listener. The caller shows the ad with showVideo once it is loaded, and must
 * call LoadAdMobAd again to get another ad.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.welritia.euchreoffline.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdMobInitialize {

    /**
     * Static, so every instance shares one ad object, and the last instance constructed owns its
     * listener.
     */
    static  RewardedVideoAd rewardedVideoAd ;
    /**
     * Written only by the SDK callbacks; the isVideoLoaded() method ignores it and asks the SDK
     * instead.
     */
    public  boolean isVideoLoaded = false;
    Context context;
    String adUnitId;
    Admobinresttilal listener;

    public AdMobInitialize(Context context, Admobinresttilal listener )
    {
        this.context = context;
        adUnitId= context.getResources().getString(R.string.AdsId);
        this.listener=listener;
        // Runs last because the setup reads context, adUnitId and listener.
        SetUpAdMob();
    }
    private void SetUpAdMob()
    {

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        try {

            rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewarded(RewardItem rewardItem) {
                    // The SDK's own reward event is only logged; the listener's onRewarded fires
                    // from onRewardedVideoCompleted instead.
                    Log.e(">>>>>>VideoAds>>>", " Rewarded ");
                    isVideoLoaded=false;
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                    Log.e(">>>>>>VideoAds>>>", " VideoAdLeftApplication ");
                    isVideoLoaded=false;
                    // Leaving the app is reported to the listener as an unfinished video.
                    listener.onVideoNotComplete();
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    Log.e(">>>>>>VideoAds>>>", " Closed ");
                    isVideoLoaded=false;
                    listener.onClose();
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int errorCode) {
                    Log.e(">>>>>>VideoAds>>>", " Fail to load >> Error Code >> "+errorCode);
                    isVideoLoaded=false;
                    listener.onFailtoLoadAds(errorCode);
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    Log.e(">>>>>>VideoAds>>>", " Loaded ");
                    isVideoLoaded=true;
                    listener.onLoaded();
                }

                @Override
                public void onRewardedVideoAdOpened() {
                        Log.e(">>>>>>VideoAds>>>", " Opened ");
                }

                @Override
                public void onRewardedVideoStarted() {
                    Log.e(">>>>>>VideoAds>>>", " Started ");
                    isVideoLoaded=false;
                    // The flag is cleared at start, so a playing video no longer counts as loaded.
                    listener.onDisablebutton();
                }

                @Override
                public void onRewardedVideoCompleted() {
                    Log.e(">>>>>>VideoAds>>>", " Completed ");
                    // Completion fires two callbacks in this order: video complete, then rewarded.
                    listener.onVideoComplete();
                    listener.onRewarded();
                }
            });
            // The first load is requested only after the listener is attached, so the loaded or
            // failed event is always delivered.
            LoadAdMobAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void LoadAdMobAd()
    {
        try {
            // With no network no request is made and no failure callback follows.
            if (isNetworkAvailable(context)) {
                rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().addTestDevice("ECD94881D7F8B9056B602EBBC829BFEC").build());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs on every call, even when no request was sent or the request threw, so the caller's
        // button is disabled until onLoaded arrives.
        listener.onDisablebutton();
    }
    public boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls getActiveNetworkInfo twice; a null result means no active network.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
    public boolean isVideoLoaded() {

        if (rewardedVideoAd != null) {
            return rewardedVideoAd.isLoaded();
        } else {
            return false;
        }
    }
    /**
     * Does nothing if the ad is missing or not yet loaded, and it does not start a new load.
     */
    public void showVideo() {

            if (rewardedVideoAd != null) {
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                }
            }
    }
}
