package com.welritia.euchreoffline;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import utils.AdMobInitialize;
import utils.C;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.ProgressDialog2;
import utils.SQLiteManager;
import utils.TraslateAnimationManager;

public class DashBoard extends BaseActivity implements View.OnClickListener {

    static SQLiteManager database;
    public static AdMobInitialize adMobInitialize;

    FrameLayout profileFrame;


    public FrameLayout playnowframe;
    public FrameLayout quest_frame;
    public FrameLayout playontableframe;
    public FrameLayout privateframe;
    public FrameLayout achivement_frame;

    FrameLayout bottomRightFrameTwo;
    FrameLayout shareFrame;
    FrameLayout rateFrame;

    LinearLayout bottomRightLayout;

    public static Handler handler;
    TraslateAnimationManager animationManager;
    int animStartX, animStartY, animEndX, animEndY;

    ImageView bottomRightIcon1;
    ImageView bottomRightIcon2;
    ImageView bottomRightIcon3;
    ImageView bottomRightIcon4;
    ImageView bottomRightIcon5;
    ImageView bottomRightIcon6;
    ImageView bottomRightBigIcon;
    ImageView bottomRightBigIconTwo;
    TextView chipStoreText;

    TextView bottomRightTextOne;
    TextView bottomRightTextTwo;
    TextView bottomRightTextThree;
    TextView achivementText;


    static HashMap<String, String> extrasMap = new HashMap<String, String>();
    FrameLayout boardFrame;
    private int Screen_Width;
    private int Screen_Hight;
    long bonusTime = 0;
    boolean isActive = false;

    C c = C.getInstance();

    TextView addedChipsText;

    private ProgressDialog2 mProgressDialog;
    private IInAppBillingService mService;
    ImageView[] chipImages = new ImageView[10];
    Bundle savedState = new Bundle();
    String[] skuIds = {"euchreofflinechipspack4", "euchreofflinechipspack3", "euchreofflineremoveads"};


    /**
     * Builds the JSON summary of the current player: name and chips from preferences, and the
     * played, won and big-win counts from the database row for the stored id. Because org.json
     * drops a key whose value is null, a stat missing from the row is left out of the result.
     */
    private static String getData() {
        JSONObject object = new JSONObject();
        extrasMap = new HashMap<String, String>();

        extrasMap = database.getUserData((PreferenceManager.get_id()));

        try {


            object.put(Parameters.User_Name, PreferenceManager.getUserName());
            object.put(Parameters.Chips, PreferenceManager.getChips());
            object.put(Parameters.PLAYED, extrasMap.get(Parameters.PLAYED));
            object.put(Parameters.WON, extrasMap.get(Parameters.WON));
            object.put(Parameters.BIGWIN, extrasMap.get(Parameters.BIGWIN));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String string = String.valueOf(object);

        Logger.print("<<< google login 11 1 :savedGamesUpdate() getData:"+string);
        return string;

    }

    private boolean isDbCollected = false;
    private void checkUpdate() {
        Log.e("setmoreGame", "checkUpdate");

        // If the package lookup fails, versionName stays null and the whole block is skipped. That
        // includes the daily bonus and the first-run tutorial, not just the update prompt.
        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String versionName = null;
        if (pinfo != null) {
            versionName = pinfo.versionName;
        }

        if (versionName != null) {
            // Versions are compared as plain integers once the dots are stripped, so "1.0.5"
            // becomes 105. Any character other than a digit or a dot makes parseInt throw here.
            int server_version = Integer.parseInt(PreferenceManager.Get_Version().replace(".", ""));
            int current_app_version = Integer.parseInt(versionName.replace(".", ""));
            Log.e("CheckUpdate", "  Check : " + server_version);
            if (server_version > current_app_version) {
                boolean forceFully_update = false;
                if (PreferenceManager.Get_fdownload() == 1) {
                    forceFully_update = true;
                }
                DownloadNewVersion(forceFully_update);
            } else {
                Log.e("CheckUpdate", " else Check : " + c.currentDate + ":::" + isDbCollected + ":::::GetDBDate::::" + PreferenceManager.GetDBDate());
                Log.e("currentDate", ">>>>_4_>>>>>" + PreferenceManager.GetDBDate() + ":::currentDate ::" + c.currentDate);
                // Mode 0 runs when the stored bonus date differs from today and nothing was
                // collected this session, and it also resets both share bonuses. Mode 1 runs only
                // when the date matches but the bonus is not yet marked as collected.
                if (c.currentDate != PreferenceManager.GetDBDate() && !isDbCollected) {
                    Log.e("CheckUpdate", " if  DBcollected : ");
                    Log.e("currentDate", ">>>>_5_>>>>>");
                    startDailyBonus2(0);
                    PreferenceManager.setShareBonushCollected_WhatsApp(false);
                    PreferenceManager.setShareBonushCollected_Facebook(false);

                } else if (!PreferenceManager.GetDBcollected()) {
                    Log.e("currentDate", ">>>>_6_>>>>>");
                    Log.e("CheckUpdate", " else  DBcollected : ");
                    startDailyBonus2(1);
                }
                // Runs only on first launch. It seeds the user rows off the UI thread, shows the
                // tutorial dialog and resets the avatar and mark preferences.
                if (PreferenceManager.get_FirstTime() && !isFirstTimeTutorial) {
                    new insert().execute();
                    Log.e("oncreate ", ">>>> tutorial >>>");
                    showInfoDialog("2222", "2222");
                    PreferenceManager.set_picinavatar(true);
                    PreferenceManager.set_mark(0);
                }

            }
        }
    }

    /**
     * A recorded remove-ads purchase turns ads off and sets the remove-ads quest counters to 0 and
     * 1.
     */
    private void checkRestore() {
        if (PreferenceManager.getremoveAdPurchased()) {
            c.showInfoDialog("Restore", "Remove Ads Successfully");
            PreferenceManager.setisshowAd(false);
            PreferenceManager.SetQuestRemoveAdsCount(0);
            PreferenceManager.SetQuestRemoveAdsClaimCountLife(1);
        } else {
            c.showInfoDialog("Restore", "You have not purchased any Pack");
        }
    }


    private void chipsAddedAnimation(final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addedChipsText.setText(msg);
                addedChipsText.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();

                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(addedChipsText, "translationY", 0,-(c.width * 80 / 1280)),
                        ObjectAnimator.ofFloat(addedChipsText, "alpha", 1, 0.65f, 0)

                );

                animatorSet.setDuration(2000).start();

                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });


            }
        });

    }

    private void dismissProgressDialog() {
        // Posted on the static handler, so initHandler must have run first. The one-second delay
        // keeps the dialog on screen briefly even when the work finishes at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }, 1000);
    }

    // Highest boot value the player can cover three times over, else the first one.
    private int getBootValue(int[] bootValues) {
        // The scan runs from the last entry down, so the order of the array decides which value
        // wins. The test is strict: with {100, 500, 1000} and 1500 chips, 500 * 3 is not below
        // 1500, so 100 is returned. An empty array throws on the first line.
        int bootValue = bootValues[0];
        for (int i = bootValues.length - 1; i >= 0; i--) {
            if (PreferenceManager.getChips() > bootValues[i] * 3) {
                return bootValues[i];
            }
        }
        return bootValue;
    }



    private void StartAnimation(ImageView imageView, final int chips) {
        Music_Manager.playMagicCollect();
        animStartX = getX(imageView);
        animStartY = getY(imageView);
        animEndX = getRelativeLeft(boardFrame);
        animEndY = getRelativeTop(boardFrame);
        animEndX += getwidth(10);
        animEndY += getwidth(10);
        // The start point is a fixed spot scaled from the 1280x720 layout. On a 1920-wide screen,
        // 70 * 1920 / 1280 = 105.
        animStartX = c.width * 70 / 1280;
        animStartY = c.height * 645 / 720;

        for (int i = 0; i < chipImages.length; i++) {
            // Each of the ten chips is placed at the start point at 45 design units square before
            // its translation runs. chipImages must already hold ten views.
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(getwidth(45), getwidth(45));
            params2.leftMargin = animStartX;
            params2.topMargin = animStartY;
            chipImages[i].setLayoutParams(params2);
        }


        animationManager = new TraslateAnimationManager();
        animationManager.setObjects(chipImages.length);
        animationManager.setPositions(animStartX, animEndX, animStartY, animEndY);


        for (int i = 0; i < chipImages.length; i++) {
            chipImages[i].setVisibility(View.VISIBLE);
            chipImages[i].startAnimation(animationManager.TAnimation[i]);
            final int finalI = i;
            animationManager.TAnimation[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    if (GameisOn()) {
                        Music_Manager.playMagicCollect();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    chipImages[finalI].setVisibility(View.GONE);

                    // Only the first chip's end shows the text, so the "+N Chips Added" message
                    // appears once and not ten times.
                    if (finalI == 0) {
                        chipsAddedAnimation("+" + chips + " Chips Added");
                    }
                }
            });
        }
    }

    /**
     * Takes whole seconds: 125 gives "02:05". Minutes are not wrapped into hours, so 3725 gives
     * "62:05".
     */
    private String getTimeInFormate(long second) {
        long min = second / 60;
        second = second % 60;
        String str = getinNumFormat(min) + ":" + getinNumFormat(second);
        return str;
    }

    private String getinNumFormat(long num) {
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    private int getX(ImageView view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    private int getY(ImageView view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];

    }

    /**
     * Scales a value from the 720 design height to the screen. The multiply comes before the
     * divide so integer division only truncates the final result.
     */
    private int getheight(int i) {
        return Screen_Hight * i / 720;
    }

    private int getwidth(int i) {
        return Screen_Width * i / 1280;
    }


    /**
     * Adds up offsets through each parent until the one whose parent is the root view. The result
     * is relative to the root view, not the screen, and every parent on the way must be a View.
     */
    private int getRelativeLeft(View myView) {

        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    boolean isFirstTimeTutorial = false;

    /**
     * True only when the package manager knows the package. A missing package is reported as
     * false, not as an error.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void bottom_right_linearSetup() {

        bottomRightLayout = (LinearLayout) findViewById(R.id.bottom_right_linear);

        rateFrame = (FrameLayout) findViewById(R.id.rate_frame);
        shareFrame = (FrameLayout) findViewById(R.id.share_frame);
        bottomRightFrameTwo = (FrameLayout) findViewById(R.id.removead_frame);

        bottomRightIcon1 = (ImageView) findViewById(R.id.rate_bg);
        bottomRightIcon6 = (ImageView) findViewById(R.id.share_bg);
        bottomRightIcon2 = (ImageView) findViewById(R.id.removead_bg);
        bottomRightBigIcon = (ImageView) findViewById(R.id.offerwall_bg);


        bottomRightIcon3 = (ImageView) findViewById(R.id.rate_icn);
        bottomRightIcon4 = (ImageView) findViewById(R.id.share_icn);
        bottomRightIcon5 = (ImageView) findViewById(R.id.removead_icn);
        bottomRightBigIconTwo = (ImageView) findViewById(R.id.offerwall_img);

        bottomRightTextOne = (TextView) findViewById(R.id.removead_text);
        bottomRightTextTwo = (TextView) findViewById(R.id.share_text);
        bottomRightTextThree = (TextView) findViewById(R.id.rate_text1);

        DrawBottomRightLinear();

    }


    /**
     * Queries in-app items through billing API version 3. A response code of 0 means the details
     * list is present, and any failure, including a null service, is caught and logged.
     */
    private void getSkuDetails(final Bundle querySkus) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    savedState = mService.getSkuDetails(3, getPackageName(), "inapp", querySkus);
                    int response = savedState.getInt("RESPONSE_CODE");
                    if (response == 0) {
                        ArrayList<String> responseList
                                = savedState.getStringArrayList("DETAILS_LIST");

                        for (int i = 0; i < responseList.size(); i++) {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(responseList.get(i));
                            String sku = jsonObject.getString("price");
                            String id = jsonObject.getString("productId");
                            for (int k = 0; k < skuIds.length; k++) {
                                if (id.equalsIgnoreCase(skuIds[k])) {
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Daily bonus rows are written off the UI thread, after the reward dialog is shown.
     */
    class insertDailybonus extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            insertDailyBonusData();

            return null;

        }
    }

    private class insert extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            insertallUserdata();

            return null;

        }
    }


    private void initHandler() {

        // The handler is static so other screens can post to it, and it is bound to the looper of
        // the thread that calls this method. Returning false lets the message fall through to
        // Handler.handleMessage.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == 3480) {
                    showInfoDialogBuy("Out of chips", "You have not enough chips to play game.");
                } else if (msg.what == 7777) {
                    Log.e("Daily Rewards", "show msg ");
                    // msg.obj must be non-null; it holds the collected chip amount.
                    String drobj = "You have Collected " + msg.obj.toString() + " Chips.\n Come Back Tomorrow for More..!";
                    showInfoDialog("Daily Rewards", "" + drobj);
                    new insertDailybonus().execute();
                } else if (msg.what == 10000) {
                    try {
                        if (c.AdNumber() == 0 && C.adMobInterstitialAds != null && PreferenceManager.getisshowAd())
                            C.adMobInterstitialAds.showIntresitialAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == 36) {
                    try {
                        // An empty payload skips the upload. Otherwise it is kept in httpData,
                        // which postData sends.
                        httpData = msg.obj.toString();
                        if (!httpData.equals("")) {
                            try {
                                new MyAsyncTask().execute(c.paymantPath);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (msg.what == 38) {
                    if (PreferenceManager.isInternetConnected()) {
                        showVideoAd();
                    }
                } else if (msg.what == 3333) {
                    if (!c.isExitFromWinner) {
                        try {
                            Logger.print("DASHBOARD >>>>>>>>> c.ChipBeforePlay::" + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                            // Chips won from magic collection are subtracted before comparing with
                            // the pre-game balance. With 1000 before, 1300 now and 100 magic
                            // chips, cGem is 1200 and chips is -200, a net gain of 200. A non-zero
                            // difference always shows the popup, and zero shows it only after at
                            // least one game.
                            long cGem = (PreferenceManager.getChips() - c.magicChips);
                            long chips = c.ChipBeforePlay - cGem;
                            if (chips < 0) {
                                Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 1 " + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                                ShowOutOfChipsPopup(false, true, chips);
                            } else if (chips > 0) {
                                Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 2 " + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                                ShowOutOfChipsPopup(false, true, chips);
                            } else {
                                if (c.gameCount != 0) {
                                    Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 3 " + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                                    ShowOutOfChipsPopup(false, true, chips);
                                }
                            }
                            // Cleared after use so the same magic chips are not subtracted on the
                            // next return from a game.
                            c.magicChips = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            PreferenceManager.setexitfromplaying(false);
                            c.exitfromplaying = PreferenceManager.getexitfromplaying();

                            if (PreferenceManager.getisshowAd()) {
                                Log.e("BannerHandler", "BannerCount : " + C.bannerCount + " Data : " + c.httpresp);

                                // The banner needs ads enabled, a connection and a non-empty
                                // server response. Opening it resets isExitFromWinner and
                                // bannerCount so the next message does not open it again.
                                if (isBanner && PreferenceManager.isInternetConnected() && PreferenceManager.getisshowAd() && !c.httpresp.equals("")) {
                                    c.firebaseEvents("Marketing Banner", " Banner Open");

                                    Intent intent = new Intent(DashBoard.this, Banner_activity.class);
                                    startActivity(intent);
                                    c.isExitFromWinner = false;
                                    C.bannerCount = 0;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (msg.what == 37) {
                    refreshData();
                } else if (msg.what == 7500) {
                    isActive = true;
                    // msg.obj must be a Long; any other type throws ClassCastException here, which
                    // is not caught. The bonus time is stored for use after the video.
                    bonusTime = (Long) msg.obj;
                    if (PreferenceManager.isInternetConnected()) {
                        if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
                            showVideoAd();
                        } else {
                            c.showInfoDialog("Please wait", "Video Loading process is running...");
                        }
                    } else {
                        c.showInfoDialog("No Internet Available", "No network is available. \nPlease check your network connections.");
                    }
                } else if (msg.what == 55555) {
                    checkRestore();
                } else if (msg.what == 1694) {
                    // The quick-play message starts at table 0 with point 1 and a boot value of
                    // 500, and records game type 2 only after PlayNow has been called.
                    c.Point = 1;
                    c.initialBootValue = 500;
                    c.tableindex = 0;
                    PlayNow();
                    PreferenceManager.setgameType(2);
                } else if (msg.what == 30) {
                    // Animations are cleared before the menu frames are made visible, so each
                    // frame shows at its layout position and not a partly animated one.
                    playnowframe.clearAnimation();
                    quest_frame.clearAnimation();
                    achivement_frame.clearAnimation();
                    playontableframe.clearAnimation();
                    privateframe.clearAnimation();
                    playnowframe.setVisibility(View.VISIBLE);
                    achivement_frame.setVisibility(View.VISIBLE);
                    quest_frame.setVisibility(View.VISIBLE);
                    playontableframe.setVisibility(View.VISIBLE);
                    privateframe.setVisibility(View.VISIBLE);
                } else if(msg.what == 7997) {
                    // arg1 is an int, widened to long for the number formatter.
                    showInfoDialog("Claimed", "" + c.getNumberFormatedValue(Long.parseLong(String.valueOf(msg.arg1))) + " Chips Added");
                }

                return false;
            }

        });

    }
    String httpData = "";
    private boolean isBanner = false;


    private class MyAsyncTask extends AsyncTask<String, Integer, Double> {

        @Override
        protected Double doInBackground(String... params) {
            postData(params[0]);
            return null;
        }

        protected void onPostExecute(Double result) {

        }

        protected void onProgressUpdate(Integer... progress) {

        }

        /**
         * Sends httpData as the form field "data", URL-encoded in UTF-8, to c.paymantPath. This
         * runs on the AsyncTask worker thread, since network calls are not allowed on the main
         * thread.
         */
        public void postData(String valueIWantToSend) {
            // Create a new HttpClient and Post Header
            HttpClient httpclient = new DefaultHttpClient();


            HttpPost httppost = new HttpPost(c.paymantPath);

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("data", httpData));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));

                // Execute HTTP Post Request
                HttpResponse response = httpclient.execute(httppost);

                InputStream entity = response.getEntity().getContent();
            } catch (ClientProtocolException e) {
                Logger.print("");
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
