package com.welritia.euchreoffline;

import adapters.Adapter_quest_list;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import utils.AdMobInitialize;
import utils.Admobinresttilal;
import utils.C;
import utils.PreferenceManager;

public class DashBoard extends BaseActivity implements View.OnClickListener {
    public static AdMobInitialize adMobInitialize;
    public static boolean isClickFreeVideoicn = false;
    public static boolean isVideoPrecatch = false;
    public static Handler handler;
    public static boolean video_loaded = false;
    FrameLayout profileFrame;
    Admobinresttilal admobInRestTilal;
    long bonusTime=0;
    boolean isActive=false;
    boolean isRewardPending;

    C gameState = C.getInstance();

    public boolean isVideoCompleted = false;
    private Dialog alertDialogVideo;
    private Dialog OutOfChipsDialog, ConfirmationDialogInfo;

    private boolean iswatch = false;

    // Sets up the rewarded video listener and hands it to the AdMob wrapper.
    private void InitRewardedAdsAdMob() {
        admobInRestTilal = new Admobinresttilal() {

            @Override
            public void onComplete() {
                isVideoPrecatch = false;
            }

            @Override
            public void onRewarded() {
                isVideoPrecatch = false;

            }

            @Override
            public void onShow(String placement) {
                isVideoPrecatch = false;
            }

            // This is the only callback that sets isVideoCompleted, and onClose reads it to decide
            // whether to pay.
            @Override
            public void onVideoComplete() {
                isVideoPrecatch = false;
                video_loaded = false;
                isClickFreeVideoicn = false;
                isVideoCompleted = true;
            }
            @Override
            public void onVideoNotComplete() {
                isVideoPrecatch = false;
            }

            @Override
            public void onClose() {
                isClickFreeVideoicn = false;
                Dismiss_alert();
                C.dismissDialog(ConfirmationDialogInfo);
                // A new ad is requested on every close so the next request has one ready. The
                // request is skipped if one is already loaded.
                if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                    adMobInitialize.LoadAdMobAd();
                }
                video_loaded = false;
                Log.e("watchnow ", ">>>>>>>> 11111111111111>>>>>>>>>");
                // A reward is paid only when onVideoComplete set isVideoCompleted before this
                // close. Closing early takes the else branch, which sends the not-complete
                // messages and clears every 2x claim flag, so a later completion cannot claim
                // them.
                if (isVideoCompleted) {
                    // The isActive bonus outranks the 2x claim flags below. It pays double
                    // bonusTime, so a bonusTime of 500 gives 1000 chips, and the doubled long is
                    // narrowed to int. A bonusTime of 0 falls through to the claim flags.
                    if (isActive && bonusTime!=0) {
                        GiveVideoChipsDaily((int) (bonusTime*2));
                        Log.e("watchnow ", ">>>>>>>> 2222222222 >>>>>>>>>");
                        bonusTime = 0;
                        isRewardPending = false;
                        isActive = false;
                    }else {
                        // The flags are tested in a fixed order, and only the first one set is
                        // served. When none is set, the default video chip reward from
                        // PreferenceManager is paid.
                        if (gameState.isvideofrom2xcliam) {
                            Log.e("watchnow ", ">>>>>>>> 333333333333 >>>>>>>>>");
                            Message message = new Message();
                            message.what = 35;
                            if (Adapter_quest_list.handler != null)
                                Adapter_quest_list.handler.sendMessage(message);
                            gameState.isvideofrom2xcliam = false;
                        } else if (gameState.is2xcliamfromdailybonus) {
                            Log.e("watchnow ", ">>>>>>>> 444444444 >>>>>>>>>");
                            if (DailyBonus3.handler != null) {
                                Message message = new Message();
                                message.what = 2303;
                                DailyBonus3.handler.sendMessage(message);
                            }
                            gameState.is2xcliamfromdailybonus = false;
                        } else if (gameState.is2xcliamfrommagic) {
                            Log.e("watchnow ", ">>>>>>>> 5555555555 >>>>>>>>>");
                            Log.e("onClick: ", "btn2xcollectBonus IsVideoComplet ");
                            if (CollectActivity.handler != null) {
                                Message message = new Message();
                                message.what = 10000;
                                CollectActivity.handler.sendMessage(message);
                            }
                        } else {
                            GiveVideoChips_1(PreferenceManager.getVideoChip(), PreferenceManager.getVideoChip() + " ", "");
                            Log.e("watchnow ", ">>>>>>>>>>>>>>>>>");
                        }
                    }

                    isRewardPending = false;

                    // Cleared after paying so that a second close with no new completion pays
                    // nothing.
                    isVideoCompleted = false;
                } else {
                    if (CollectActivity.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                        CollectActivity.handler.sendEmptyMessage(5466);
                    }
                    if (WinnerDeclare.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadForwinner>>>");
                        WinnerDeclare.handler.sendEmptyMessage(7685);
                    }
                    if (DailyBonus3.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadForDailyBonus>>>");
                        DailyBonus3.handler.sendEmptyMessage(3406);
                    }

                    gameState.is2xcliamfrommagic = false;
                    gameState.isvideofrom2xcliam = false;
                    gameState.is2xcliamfromdailybonus = false;
                    gameState.iscliamfromwinner = false;
                }
                Ad_time_start1();

                // The out-of-chips dialog is closed and released after every close, whether or not
                // the video finished.
                if (OutOfChipsDialog != null) {
                    if (OutOfChipsDialog.isShowing())
                        OutOfChipsDialog.dismiss();
                    OutOfChipsDialog = null;
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {

            }
            @Override
            public void onDisablebutton() {
            }

            @Override
            public void onFailtoLoadAds(int i) {
                // Cleared so that a later onLoaded does not show the video on its own.
                C.isVideoPopOpen = false;
                if (OutOfChipsDialog != null) {
                    OutOfChipsDialog.isShowing();
                }
                Log.e(">>>>onLoaded>>>", " onFailtoLoadAds :: " + i);
                if (iswatch) {
                    if (ConfirmationDialogInfo != null) {
                        Log.e("video_load", "fail  1 :: i >>>" + i);
                        if (ConfirmationDialogInfo.isShowing()) {
                            Log.e("video_load", "fail  4 :: i>>" + i);
                            C.dismissDialog(ConfirmationDialogInfo);
                            gameState.showInfoDialog("Failed to load video", "Reward video didn't finish loading or failed to load");
                            iswatch = false;
                        }
                        // The reference is dropped even when the dialog is no longer showing, so a
                        // later load will not act on it.
                        ConfirmationDialogInfo = null;
                    }
                }

                Log.e("video_load", "fail  0 :: i >>>" + i + "c.isvideofrom2xcliam::: " + gameState.isvideofrom2xcliam);
                if (gameState.isvideofrom2xcliam) {
                    if (Adapter_quest_list.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                        Adapter_quest_list.handler.sendEmptyMessage(7564);
                    }
                }

                if (alertDialogVideo != null) {
                    Log.e("video_load", "fail  5::" + alertDialogVideo);
                    if (alertDialogVideo.isShowing()) {
                        Log.e("video_load", "fail  6::" + alertDialogVideo);
                        alertDialogVideo.dismiss();
                        // This marks the free-video request as pending again, so the next onLoaded
                        // shows the video at once.
                        isClickFreeVideoicn = true;
                        gameState.showInfoDialog("Failed to load video", "Reward video didn't finish loading or failed to load");
                    }
                    alertDialogVideo = null;
                }

                // A new load is retried only while isVideoPrecatch is still true. That means an
                // earlier load succeeded and no show, reward or complete callback has cleared it
                // since.
                if (isVideoPrecatch) {
                    if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                        adMobInitialize.LoadAdMobAd();
                    }
                }

            }

            @Override
            public void onLoaded() {
                Log.e(">>>>onLoaded>>>", " onLoaded ::c.isVideoPopOpen>>>>>" + C.isVideoPopOpen);
                // A video popup is waiting on this load, so both confirmation dialogs are closed
                // and the ad is shown straight away.
                if (C.isVideoPopOpen) {
                    Log.e(">>>>video_load>>>", " onLoaded ::");
                    C.dismissDialog(gameState.ConfirmationDialogInfo);
                    C.dismissDialog(ConfirmationDialogInfo);
                    showVideoAd();
                    C.isVideoPopOpen = false;
                }
                // This stays true until a show, reward, complete or not-complete callback sets it
                // back to false.
                isVideoPrecatch = true;
                if (DailyBonus3.handler != null) {
                    Log.e("visible", ">>>Dashboard >>> videoLoadForDailyBonus>>>");
                    DailyBonus3.handler.sendEmptyMessage(2020);
                }
                if (CollectActivity.handler != null) {
                    Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                    CollectActivity.handler.sendEmptyMessage(2343);
                }
                if (WinnerDeclare.handler != null) {
                    Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                    WinnerDeclare.handler.sendEmptyMessage(6865);
                }
                if (isClickFreeVideoicn) {
                    isClickFreeVideoicn = false;
                    Log.e(">>>>>>VideoAds>>>", " 5 ");
                    Dismiss_alert();
                    adMobInitialize.showVideo();
                }
                Log.e("video_load", "iswatch 1 ::" + iswatch);
                // The video is shown only if the user asked to watch and the confirmation dialog
                // is still on screen. Otherwise only the reference is dropped.
                if (iswatch) {
                    Log.e("video_load", "iswatch  2 ::" + iswatch);
                    if (ConfirmationDialogInfo != null) {
                        Log.e("video_load", "iswatch  3 ::" + iswatch);
                        if (ConfirmationDialogInfo.isShowing()) {
                            Log.e("video_load", "iswatch  4 ::" + iswatch);
                            C.dismissDialog(ConfirmationDialogInfo);
                            adMobInitialize.showVideo();
                            iswatch = false;
                        }
                        ConfirmationDialogInfo = null;
                    }
                }
            }

        };
        // The field is static, so each run of this method replaces the one shared wrapper. The
        // listener it holds refers to this activity.
        adMobInitialize = new AdMobInitialize(DashBoard.this, admobInRestTilal);

    }

}
