/*
 * Manages one interstitial ad shared across instances. The constructor stores the callback and ad
 * unit id in static fields, then builds the ad and its SDK listener, which forwards load, open and
 * close events. Once closed, the listener preloads the next ad. The show methods display a loaded
 * ad. If none is loaded, they retry a load at most once for each successful earlier load. The
 * retry is tracked by isAdPrecatch.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.welritia.euchreoffline.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitialAds {

    public Context context;
    /**
     * Static and replaced on each construction, so all instances show whichever ad was built last.
     */
    public static InterstitialAd adMobInterstitialAds ;
    /**
     * Set true on each successful load and cleared when the ad opens, is clicked or closes, or
     * when a show attempt uses up the retry.
     */
    public static boolean isAdPrecatch=false;
    /**
     * isLoad() asks the SDK directly rather than reading this flag.
     */
    public static boolean isAdLoaded=false;
    static String adUnitId;
    /**
     * Static, so a newer instance's callback also receives events from an ad built by an earlier
     * instance.
     */
    static Admobinresttilal callback;
    /**
     * Static like the ad, whose close handler may belong to a later instance. It is cleared after
     * the close it was set for, so it fires at most once per show.
     */
    static PlayingAdListener playingListener;

    public AdMobInterstitialAds(Activity activity, Admobinresttilal callback)
    {
        context = activity;
        // Both statics are set before load_mInterstitial, which reads them.
        AdMobInterstitialAds.callback=callback;
        adUnitId=context.getResources().getString(R.string.inrestial_id);
        try {
            load_mInterstitial(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
    public boolean isLoad() {

        try {
            // Reports false while offline even if an ad is already loaded.
            if (isNetworkAvailable(context) && adMobInterstitialAds != null) {
                return adMobInterstitialAds.isLoaded();
            } else {
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;

    }
    public void load_ad() {
        try {
            // No request is made while offline or before load_mInterstitial has created the ad.
            if (isNetworkAvailable(context) && adMobInterstitialAds != null) {
                adMobInterstitialAds.loadAd(new AdRequest.Builder().build());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void load_mInterstitial(Activity mActivity) {
        try {

            Log.e("AppInrestialAds", "load_mInterstitial  " + adUnitId);

            adMobInterstitialAds = new InterstitialAd(mActivity);
            adMobInterstitialAds.setAdUnitId(adUnitId);
            adMobInterstitialAds.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    callback.onLoaded();
                    isAdLoaded = true;
                    isAdPrecatch = true;
                    Log.e("AppInrestialAds", " onAdLoaded");

                }

                @Override
                public void onAdClosed() {
                    Log.e("AppInrestialAds", " onAdClosed");
                    // Order on close: callback close, callback complete, the one-shot playing
                    // listener, then a new load.
                    callback.onAdClosed();
                    callback.onComplete();
                    if (playingListener != null) {
                        playingListener.onAdClosed();
                        playingListener = null;
                    }
                    isAdPrecatch = false;
                    // Runs load_ad on the instance that built this listener, so its context is
                    // used for the network check.
                    load_ad();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Failures are only logged; the callback is not told.
                    Log.e("AppInrestialAds", " onAdFailedToLoad " + errorCode);
                }

                @Override
                public void onAdOpened() {
                    Log.e("AppInrestialAds", " onAdOpened");
                    callback.onDisablebutton();
                    callback.onAdOpened();
                    isAdPrecatch = false;
                }

                @Override
                public void onAdClicked() {
                    Log.e("AppInrestialAds", " onAdClicked");
                    isAdPrecatch = false;
                }
            });
            // The first load is requested after the listener is attached, so the loaded event
            // reaches the callback.
            load_ad();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void showIntresitialAd(){
        try {
            if (adMobInterstitialAds != null && adMobInterstitialAds.isLoaded()) {
                adMobInterstitialAds.show();
            } else {
                // For example, after a load succeeds and the cached ad then stops reporting
                // loaded, the first show attempt reloads and clears the flag, and later attempts
                // do nothing until another load succeeds.
                if (isAdPrecatch) {
                    load_ad();
                    isAdPrecatch = false;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void showIntresitialAd_WithListner(PlayingAdListener listener){
        try {

            if (adMobInterstitialAds != null && adMobInterstitialAds.isLoaded()) {
                // Set only when an ad is actually shown, so a listener passed while nothing is
                // loaded is never called.
                playingListener = listener;
                adMobInterstitialAds.show();
            } else {
                if (isAdPrecatch) {
                    load_ad();
                    isAdPrecatch = false;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface PlayingAdListener {
        void onAdClosed();
    }

}
