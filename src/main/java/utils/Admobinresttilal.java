/*
 * Callback contract through which both ad wrappers report load, open, close, completion and reward
 * events to their owner.
 */
package utils;

public interface Admobinresttilal {

    /**
     * Neither ad class here calls onShow.
     */
    void onShow(String unitId);
    void onFailtoLoadAds(int errorCode);
    void onClose();

    void onAdClosed();

    void onLoaded();
    void onAdOpened();
    void onComplete();
    void onVideoComplete();
    void onVideoNotComplete();
    void onRewarded();

    void onDisablebutton();
}
