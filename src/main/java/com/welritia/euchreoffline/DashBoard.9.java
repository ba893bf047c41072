package com.welritia.euchreoffline;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.welritia.euchreoffline.help.HelpScreen;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.pelnenex.util.IabHelper;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import org.json.JSONObject;

import utils.AVLoadingIndicatorView;
import utils.AdMobInitialize;
import utils.GameState;
import utils.CircularImageView;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.QuestDaily;
import utils.QuestLifeTime;
import utils.SQLiteDailyBonus;
import utils.SQLiteManager;
import utils.animation_playnow;

/**
 * The main menu screen. On create it runs the daily bonus, quest and date resets, and it sends
 * taps to the store, quests, tables, video ads and profile.
 */
public class DashBoard extends BaseActivity implements OnClickListener {

    FrameLayout shareFrame, rateFrame, profileFrame, facebookFrame, boardFrame, offerFrame,
            coinStoreFrame, bottomRightFrameTwo, videoFrame;
    private FrameLayout MagicBoxFrame2;
    private FrameLayout MagicBoxLayout;

    QuestDaily dailyQuest;
    QuestLifeTime lifeTimeQuest;

    private int Screen_Hight, Screen_Width;
    TextView chipStoreText;
    ImageView settingsImage, promoImage;
    private TextView MagicBoxText;
    ImageView questImage, tablesImage, multiplayerImage, playNowImage, achievementButton, magicBoxIcon;

    CircularImageView profileImage;
    private TextView tvUserName, help;
    private ImageView Removeads;

    Animation buttonPressAnimation;
    animation_playnow AnimationPlayNow;

    ServiceConnection serviceConnection;

    /**
     * This is null until ads are set up, so every use checks it first.
     */
    public static AdMobInitialize adMobInitialize;

    public static String FACEBOOK_URL = "https://www.facebook.com/examplepage/";

    DisplayImageOptions options;
    private TextView testing_quest_btn;
    boolean isActive = false;

    GameState gamestate = GameState.getInstance();
    SQLiteDailyBonus dbb;
    static SQLiteManager db;
    int magiccollectcnt = 0;
    /**
     * Each magic box reward is double the one before it: 120, 240, 480, 960.
     */
    int[] magicboxCoins = {120, 240, 480, 960};
    boolean isCollecting = false;
    private boolean isplayingstart, isStartGame;
    private boolean isDbCollected;
    ArrayList<HashMap<String, String>> hashlistDB = new ArrayList<>();

    private Button btnProfile, btnChipStore;

    private FrameLayout frmmaindash;
    /**
     * True from a free-video tap until that video is shown or its wait dialog is closed.
     */
    public static boolean isClickFreeVideoicn = false;

    private TextView videoText;
    private ImageView videoImg;
    private Dialog alertDialogVideo;
    public boolean isVideoEnable = true;
    private ImageView ivofferwall;

    @Override
    public void onBackPressed() {
        // Back asks the user to confirm before leaving the game.
        try {
            showInfoDialog_native(this, true, true, "Are you sure, want to quit game?", "Exit Game");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // While a game start is in progress, every dashboard tap is dropped.
        if (isplayingstart) {
            return;
        }

        AnimationUtils animitioncards = new AnimationUtils();
        Animation swipedown = AnimationUtils
                .loadAnimation(this, R.anim.slide_down);
        swipedown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        AnimationUtils animitiontop = new AnimationUtils();
        Animation swipetop = AnimationUtils
                .loadAnimation(this, R.anim.slide_in_top);
        swipetop.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        // An empty promo response means there is nothing to open. The JSON must contain "cpath"
        // and "ipath"; if a key is missing, the catch below swallows the exception and the tap
        // does nothing.
        if (v.equals(promoImage)) {
            if (!gamestate.httpresp.equals("")) {
                try {
                    Music_Manager.buttonclick();
                    if (PreferenceManager.isInternetConnected()) {
                        JSONObject jsonObject = new JSONObject(gamestate.httpresp);

                        Intent in = new Intent(getApplicationContext(), WebActivity.class);
                        in.putExtra("path", jsonObject.getString("cpath"));
                        in.putExtra("cid", jsonObject.getString("ipath"));
                        startActivity(in);
                    } else {
                        gamestate.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.equals(bottomRightFrameTwo)) {

            Music_Manager.buttonclick();
            try {
                if (PreferenceManager.isInternetConnected()) {
                    // If the remove-ads purchase is already recorded, a message is shown instead
                    // of starting a second purchase flow.
                    if (PreferenceManager.getremoveAdPurchased()) {
                        gamestate.showInfoDialog("Already Purchase", "You have Already Purcahse this Package.\n Please Press Restore button.");
                    } else {
                        // 10001 is the request code the purchase result comes back with.
                        mHelper.launchPurchaseFlow(this, removeAdsProductId, 10001, purchaseFinishedListener);
                    }
                } else {
                    gamestate.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.equals(shareFrame)) {
            try {
                if (PreferenceManager.isInternetConnected()) {
                    Music_Manager.buttonclick();
                    ShareSub();
                } else {
                    gamestate.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.equals(rateFrame)) {
            Music_Manager.buttonclick();
            if (PreferenceManager.isInternetConnected()) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.euchreoffline")
                ));
            } else {
                gamestate.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }

        } else if (v.equals(MagicBoxFrame2) || v.equals(MagicBoxLayout) || v.equals(MagicBoxText)) {
            // The box reacts only while a collect is pending. Clearing the flag straight away
            // means a second tap can't collect twice.
            if (isCollecting && isCollecting) {

                DoExplode();
                isCollecting = false;

                // Any running icon animation is stopped before the collect animation starts.
                if (magicBoxIcon.getAnimation() != null)
                    magicBoxIcon.clearAnimation();
                MagicBoxCollectAnimation(0);
            }
        } else if (v.equals(offerFrame) || v.equals(ivofferwall)) {
            // The offer wall has no action here.
        } else if (v.equals(playNowImage)) {
            Music_Manager.buttonclick();
            PreferenceManager.setgameType(0);

            SETBOOTVALUE();

            // A table needs at least 500 chips. With fewer, the buy dialog opens instead of a
            // game.
            if (gamestate.Chips >= 500) {
                PlayNow();
                isplayingstart = false;
            } else {
                showInfoDialogBuy("Out of chips", "You don't have enough chips to play on table!");

            }


        } else if (v.equals(questImage)) {

            Music_Manager.buttonclick();
            Intent inte = new Intent(getApplication(), ActivityQuestAchivement.class);
            inte.putExtra(Parameters.isQuest, true);
            startActivity(inte);
        } else if (v.equals(testing_quest_btn)) {

            Music_Manager.buttonclick();
        } else if (v.equals(achievementButton)) {
            Music_Manager.buttonclick();

            Intent inte = new Intent(getApplication(), ActivityQuestAchivement.class);
            inte.putExtra(Parameters.isQuest, false);
            startActivity(inte);

        } else if (v.equals(multiplayerImage)) {

            Music_Manager.buttonclick();

            // If the multiplayer app is installed, it is launched directly. Otherwise the Play
            // Store app is opened, and if nothing handles the market: scheme, the store web page
            // opens instead.
            if (appInstalledOrNot("com.welritia.euchremultiplayer")) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.welritia.euchremultiplayer"));
            } else {
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.welritia.euchremultiplayer")
                    ));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.euchremultiplayer")
                            )
                    );
                }
            }


        } else if (v.equals(profileFrame) || v.equals(profileImage) || v.equals(btnProfile) || v.equals(tvUserName)) {
            Music_Manager.buttonclick();
            profileFrame.startAnimation(buttonPressAnimation);
            Intent profile = new Intent(getApplication(), Activity_Profile2.class);
            profile.putExtra("uid", PreferenceManager.get_id());
            startActivity(profile);

        } else if (v.equals(tablesImage)) {

            Music_Manager.buttonclick();

            Intent g = new Intent(getApplication(), Activity_Tables.class);
            startActivity(g);

        } else if (v.equals(boardFrame) || v.equals(Removeads) || v.equals(coinStoreFrame) || v.equals(btnChipStore) || v.equals(chipStoreText)) {

            Music_Manager.buttonclick();

            Intent g = new Intent(getApplication(), Coin_per.class);
            startActivity(g);

        } else if (v.equals(videoFrame) || v.equals(videoText) || v.equals(videoImg)) {
            Music_Manager.buttonclick();
            Log.e(">>>>>>VideoAds>>>", " Button Clicked ");
            // Both checks run on each tap. If no ad is loaded yet, a load is requested and the
            // wait dialog shows. If an ad is already loaded, it is shown and the wait dialog
            // closes.
            if (PreferenceManager.isInternetConnected()) {
                Log.e(">>>>>>VideoAds>>>", " 1 " + isVideoEnable);
                if (isVideoEnable) {
                    // The flag stays true until the video is shown or the user closes the wait
                    // dialog.
                    isClickFreeVideoicn = true;
                    if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                        Log.e(">>>>>>VideoAds>>>", " 2 ");
                        GameState.isVideoPopOpen = true;
                        adMobInitialize.LoadAdMobAd();
                        alert_video(this);

                    }

                    if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
                        Log.e(">>>>>>VideoAds>>>", " 3 ");
                        adMobInitialize.showVideo();
                        gamestate.firebaseEvents(" Watch Video", "Dashboard Screen Video");
                        isClickFreeVideoicn = false;
                        Dismiss_alert();
                    }
                }
            } else {
                gamestate.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }
        } else if (v.equals(help)) {
            Music_Manager.buttonclick();
            help.startAnimation(buttonPressAnimation);
            Music_Manager.buttonclick();

            Intent i = new Intent(getApplication(), HelpScreen.class);
            startActivity(i);
        }


        // Settings and Facebook are checked outside the else-if chain, so these tests run on every
        // tap. Only the tapped view matches.
        if (v.equals(settingsImage)) {

            Music_Manager.buttonclick();

            SettingScreen_Dialog();
        }

        if (v.equals(facebookFrame)) {
            if (PreferenceManager.isInternetConnected()) {
                try {
                    Music_Manager.buttonclick();

                    Intent fb = new Intent(Intent.ACTION_VIEW);
                    String facebookUrl = FACEBOOK_URL;

                    fb.setData(Uri.parse(facebookUrl));
                    startActivity(fb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                gamestate.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }
        }
    }

    /**
     * This id has to match the in-app product defined in the Play Console.
     */
    String removeAdsProductId = "euchreofflineremoveads";

    private IabHelper mHelper;

    /**
     * This stores the advertising id info as the user's id in GameState and in preferences. If any
     * of the three exceptions is thrown, nothing is written.
     */
    private static class getUniqueID extends AsyncTask<Context, Void, Void> {

        @Override
        protected Void doInBackground(Context... context) {
            try {
                final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context[0]);
                // The stored id is the string form of the whole Info object.
                GameState.getInstance().unique_id = adInfo.toString();
                PreferenceManager.set_id(GameState.getInstance().unique_id);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);

        final FrameLayout frmmaindash = (FrameLayout) findViewById(R.id.frmmaindash);
        frmmaindash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // A global layout listener fires on every layout pass. Removing it first makes
                // this set-up run only once.
                frmmaindash.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // This runs after the first layout pass of the root view, when view sizes are
                // known.
                setAnimation();

                new Music_Manager(getApplicationContext());

                // A stored getMute() value of true leaves the music unmuted here.
                Music_Manager.muted = !PreferenceManager.getMute();

                // Ad set-up errors are caught so they can't escape the layout callback.
                try {
                    GameState.InitAdMob(DashBoard.this);

                    InitRewardedAdsAdMob();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The spoff image stands in while an image loads, when the URI is empty, and when loading
        // fails.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.spoff)
                .showImageForEmptyUri(R.drawable.spoff).showImageOnFail(R.drawable.spoff)
                .cacheInMemory(true).cacheOnDisk(true).build();
        // Weak references let the memory cache give up images under memory pressure, and only one
        // size of each image is kept in memory.
        ImageLoaderConfiguration getCache = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options).memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory().build();
        ImageLoader.getInstance().init(getCache);

        gamestate.context = this;
        db = new SQLiteManager(this);
        dbb = new SQLiteDailyBonus(getApplicationContext());

        // getAdvertisingIdInfo must not be called on the main thread, so the lookup runs in an
        // AsyncTask.
        getUniqueID task = new getUniqueID();
        task.execute(this);

        // The screen size comes from preferences and is copied into GameState.
        Screen_Hight = PreferenceManager.getHeight();
        Screen_Width = PreferenceManager.getWidth();
        gamestate.height = Screen_Hight;
        gamestate.width = Screen_Width;
        gamestate.contex = this;
        gamestate.typeface = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");

        gamestate.exitfromplaying = false;

        dailyQuest = new QuestDaily(DashBoard.this);
        lifeTimeQuest = new QuestLifeTime(DashBoard.this);
        PreferenceManager.setexitfromplaying(false);


        FindViewById();

        LayOutScreen();
        initHandler();

        loadTableData();

        AnimationPlayNow = new animation_playnow();
        buttonPressAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonpressed);
        Logger.print("studio>>> onCreate >>> " + PreferenceManager.getisshowAd());
        isStartGame = true;

        // Daily Bonus
        hashlistDB = dbb.getBonusCollectInfo();

        Calendar calendar = Calendar.getInstance();
        gamestate.currentDate = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December.
        gamestate.currentMonth = calendar.get(Calendar.MONTH) + 1;
        gamestate.currentYear = calendar.get(Calendar.YEAR);
        gamestate.currentDay = calendar.get(Calendar.DAY_OF_YEAR);

        // Zero means no install day is stored yet. DAY_OF_YEAR starts at 1, so 0 never matches a
        // real day.
        if (PreferenceManager.GetInstallday() == 0) {
            PreferenceManager.SetInstallday(gamestate.currentDay);
            PreferenceManager.SetInstallyear(gamestate.currentYear);

        }
        Logger.Print(">>>>>>>>>>> Dashboard >>>>> " + gamestate.currentDay + "    " + PreferenceManager.GetDBCollectDay());
        // The daily bonus streak survives only when today's day of the year is exactly one past
        // the stored collect day. If the last collect was day 40, opening on day 41 keeps the
        // count, but day 42 resets it to 0.
        if (gamestate.currentDay != PreferenceManager.GetDBCollectDay() + 1) {
            PreferenceManager.SetDBCollectCount(0);
        }
        isDbCollected = CheckisDatabaseCollected();

        // Zero means no bonus date is stored yet. Day of month runs from 1 to 31, so 0 only marks
        // the first run.
        if (PreferenceManager.GetDBDate() == 0) {
            PreferenceManager.SetDBDate(gamestate.currentDate);
            PreferenceManager.SetDBcollected(true);
            setRepeatingAlarm();

            PreferenceManager.setShareBonushCollected_Facebook(false);
            PreferenceManager.setShareBonushCollected_WhatsApp(false);
        }

        // Only the day of month is compared. When it differs from the stored one, today's quest
        // counters are rebased and all claim counts go back to 0.
        if (gamestate.currentDate != PreferenceManager.GetDate()) {
            PreferenceManager.SetDate(gamestate.currentDate);

            // The current lifetime totals become today's starting values for each quest.
            PreferenceManager.SetQuestGinTodayCount(PreferenceManager.GetQuestGinCount());
            PreferenceManager.SetQuestKnockTodayCount(PreferenceManager.GetQuestKnockCount());
            PreferenceManager.SetQuestOfferWallTodayCount(PreferenceManager.GetQuestOfferwallCount());
            PreferenceManager.SetQuestWatchVideoTodayCount(PreferenceManager.GetQuestWatchVideoCount());
            PreferenceManager.SetQuestShareTodayCount(PreferenceManager.GetQuestShareCount());

            PreferenceManager.SetQuestGinClaimCountToday(0);
            PreferenceManager.SetQuestKnockClaimCountToday(0);
            PreferenceManager.SetQuestOfferClaimCountToday(0);
            PreferenceManager.SetQuestVideoClaimCountToday(0);
            PreferenceManager.SetQuestShareClaimCountToday(0);

            setRepeatingAlarm();
        }

        // The index must be 0 to 3, or onCreate throws ArrayIndexOutOfBoundsException. For
        // example, a count of 2 gives a magic box value of 480.
        magiccollectcnt = magicboxCoins[gamestate.magiccolleccnt];

        try {
            InitInAppLocalization();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            initInApp();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (PreferenceManager.isInternetConnected()) {
            disableVideoChip();
        } else {
            EnableVideoChip();
        }
        checkUpdate();
    }

    public void init() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
    }

    /**
     * Any earlier video dialog is dismissed and dropped first, so only one is ever on screen. The
     * dialog cannot be cancelled; it closes only through OK or Dismiss_alert.
     */
    public void alert_video(final Activity activity) {

        if (alertDialogVideo != null) {
            if (alertDialogVideo.isShowing()) {
                alertDialogVideo.dismiss();
            }
            alertDialogVideo = null;
        }

        alertDialogVideo = new Dialog(activity, R.style.Theme_Transparent);

        alertDialogVideo.setContentView(R.layout.dotted_dialog);

        alertDialogVideo.setCancelable(false);
        if (alertDialogVideo.getWindow() != null)
            alertDialogVideo.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        AVLoadingIndicatorView avi = (AVLoadingIndicatorView) alertDialogVideo.findViewById(R.id.avi);
        avi.setIndicator("BallPulseIndicator");
        avi.show();


        TextView title = (TextView) alertDialogVideo.findViewById(R.id.dialog_title);
        title.setVisibility(View.VISIBLE);
        title.setTypeface(gamestate.typeface);
        // Padding and text sizes go through getwidth and getheight, so they scale with the screen.
        title.setPadding(getwidth(15), getheight(15), getwidth(15), getheight(15));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));

        Button Ok = (Button) alertDialogVideo.findViewById(R.id.dialog_btn1);
        Ok.setTypeface(gamestate.typeface);
        Ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));

        TextView tv = (TextView) alertDialogVideo.findViewById(R.id.dialog_message);
        tv.setTypeface(gamestate.typeface);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        title.setText(getResources().getString(R.string.video_rewards));
        title.setTextColor(Color.parseColor("#fecc0c"));

        Ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK drops the pending free-video request and closes the dialog.
                isClickFreeVideoicn = false;
                Dismiss_alert();

            }
        });


        // Showing a dialog for an activity that is finishing can fail with a bad window token, so
        // it is skipped then.
        if (!isFinishing())
            GameState.showdialogpopup(alertDialogVideo, this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
