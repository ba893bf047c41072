package com.welritia.euchreoffline;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelnenex.util.IabHelper;
import com.pelnenex.util.IabResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.NotifyUser;
import utils.Parameters;
import utils.PreferenceManager;
import utils.QuestDaily;
import utils.QuestLifeTime;
import utils.SQLiteDailyBonus;
import utils.SQLiteManager;

public class DashBoard extends BaseActivity implements View.OnClickListener {

    public static Handler handler;
    ProgressBar loadingBar;
    private TextView Version;
    private TextView tvUserName;
    ImageView bannerImage;
    ServiceConnection serviceConnection;
    private IabHelper mHelper;
    long bonusTime = 0;
    CircularImageView profileImage;
    boolean isActive = false;
    QuestDaily dailyQuest;
    QuestLifeTime lifeTimeQuest;
    FrameLayout profileFrame;
    TextView chipStoreText;
    TextView infoText;
    public static GoogleApiClient mGoogleApiClient;
    static HashMap<String, String> extrasMap = new HashMap<String, String>();
    SQLiteDailyBonus dailyBonusDb;
    static SQLiteManager database;
    C gameState = C.getInstance();
    ImageView offerImage;
    DisplayImageOptions displayImageOptions;
    private FrameLayout offerfram2;
    FrameLayout.LayoutParams offerLayoutParams;
    private ImageView videoImg;
    AnimationDrawable chipAnimation;
    AlarmManager alarmManager;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    static Bitmap background;

    private void initInApp() {
        // The explicit package keeps the bind from resolving to another app's service; implicit
        // service intents are rejected on newer Android.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        try {
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        mHelper.enableDebugLogging(true);

        // The inventory is queried only after setup succeeds; a setup failure shows an error and
        // stops here.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    showError("Problem setting up in-app billing: " + result);
                    return;
                }
                try {
                    mHelper.queryInventoryAsync(queryInventoryListener);
                } catch (Exception e) {
                    showError("Problem setting up In-App Billing");
                }
            }
        });
    }

    /**
     * Stores the current date, month, year and day from gameState as strings. Insert failures are
     * only logged.
     */
    private void insertDailyBonusData() {

        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(gameState.DATE, String.valueOf(gameState.currentDate));
            map.put(gameState.MONTH, String.valueOf(gameState.currentMonth));
            map.put(gameState.YEAR, String.valueOf(gameState.currentYear));
            map.put(gameState.DAY, String.valueOf(gameState.currentDay));
            dailyBonusDb.insertData(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one row per entry of leader.json, then one row for the local player with zeroed
     * stats. If any entry fails to parse, earlier rows stay inserted and the local player row is
     * skipped.
     */
    private void insertallUserdata() {
        String data = loadDataFromAssert();
        try {
            JSONArray array = new JSONArray(data);
            for (int k = 0; k < array.length(); k++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(Parameters.ID, array.getJSONObject(k).getString("_id"));
                map.put(Parameters.NAME, array.getJSONObject(k).getString("un"));
                map.put(Parameters.IMAGE, array.getJSONObject(k).getString("pp"));
                map.put(Parameters.CHIPS, array.getJSONObject(k).getString("chip"));
                map.put(Parameters.PLAYED, array.getJSONObject(k).getString("HP"));
                map.put(Parameters.WON, array.getJSONObject(k).getString("HW"));
                map.put(Parameters.BIGWIN, array.getJSONObject(k).getString("BHW"));
                database.insertUserdata(map);
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(Parameters.ID, PreferenceManager.get_id());
            map.put(Parameters.NAME, PreferenceManager.getUserName());
            map.put(Parameters.IMAGE, String.valueOf(PreferenceManager.getprofilepic()));
            map.put(Parameters.CHIPS, "" + PreferenceManager.getChips());
            map.put(Parameters.PLAYED, "0");
            map.put(Parameters.WON, "0");
            map.put(Parameters.BIGWIN, "0");
            database.insertUserdata(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the asset cannot be read. Uses available() as the full size and a single
     * read, and decodes with the platform default charset.
     */
    private String loadDataFromAssert() {
        String json = null;
        try {
            InputStream is = getAssets().open("leader.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same as loadDataFromAssert but for tutorial.json, decoded as UTF-8. It returns null on an
     * I/O failure.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("tutorial.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * The static handler must be set before this runs; a null handler would throw outside the try
     * block.
     */
    private void refreshData() {

        setQuestNotifiaction();
        try {
            if (PreferenceManager.get_picPath().length() > 0) {
                Drawable drawable = Drawable.createFromPath(PreferenceManager.get_picPath());
                if (drawable != null) {
                    // Drawable.createFromPath gives a BitmapDrawable for a bitmap file. Any other
                    // type fails the cast, and the catch falls back to R.drawable.me and the
                    // stored profile picture.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    background = bitmap;
                } else {
                    background = BitmapFactory.decodeResource(getResources(), R.drawable.me);
                }
            } else {
                background = BitmapFactory.decodeResource(getResources(), R.drawable.me);
            }

            if (PreferenceManager.get_picPath().length() > 0) {
                Drawable drawable = Drawable.createFromPath(PreferenceManager.get_picPath());
                if (drawable != null) {

                    profileImage.setImageDrawable(drawable);
                } else {
                    profileImage.setImageResource(PreferenceManager.getprofilepic());
                }
            } else {
                profileImage.setImageResource(PreferenceManager.getprofilepic());
            }
        } catch (Exception e) {
            e.printStackTrace();
            background = BitmapFactory.decodeResource(getResources(), R.drawable.me);
            profileImage.setImageResource(PreferenceManager.getprofilepic());
        }
        gameState.Chips = PreferenceManager.getChips();
        chipStoreText.setText(gameState.getNumberFormatedValue(gameState.Chips));
        tvUserName.setText(PreferenceManager.getUserName());


        // The score is submitted 100 ms later and only while the Games client is connected. Any
        // failure is ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                        // The leaderboard score is the current chip count.
                        Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.LEADERBOARD_ID), PreferenceManager.getChips());
                    }
                } catch (Exception e) {
                }
            }
        }, 100);
    }

    private boolean isBanner = false;


    /**
     * Reads the key once from the bundled defaults, so videoResultScreen has a value before the
     * fetch finishes. It is read again in the completion callback whether or not the fetch
     * succeeded. On failure that gives the default or previously activated value.
     */
    private void remoteConfigSetting() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        gameState.videoResultScreen = mFirebaseRemoteConfig.getBoolean(WATCH_VIDEO_KEY);
        Log.e("Firebase >>", "Firebase remote >>" +  gameState.videoResultScreen);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d("KKKKKK", "Config params updated: " + updated);
                        }
                        gameState.videoResultScreen = mFirebaseRemoteConfig.getBoolean(WATCH_VIDEO_KEY);
                        Log.e("Firebase >>", "Firebase remote after >>" +  gameState.videoResultScreen);

                    }
                });

    }


    /**
     * Returns true only when a resolution activity was started; the result then arrives under
     * requestCode. If the resolution intent cannot be sent, the client reconnects and false is
     * returned. The fallback message is shown only when Play Services gives no error dialog for
     * the code.
     */
    public static boolean resolveConnectionFailure(Activity activity,
                                                   GoogleApiClient client,
                                                   ConnectionResult result,
                                                   int requestCode,
                                                   String fallbackErrorMessage) {

        if (result.hasResolution()) {
            try {
                result.startResolutionForResult((Activity) activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                client.connect();
                return false;
            }
        } else {
            Dialog mDialogError = GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), activity, requestCode);
            if (mDialogError == null) {
                showAlert(activity, fallbackErrorMessage);
            }
            return false;
        }
    }

    private String WATCH_VIDEO_KEY = "Result_Watch_Video";


    /**
     * Loops the frames chip_1 to chip_6 at 250 ms each, a full cycle of 1.5 s. Missing drawable
     * names make getIdentifier return 0, and getDrawable then throws.
     */
    private void setAnimation() {
        chipAnimation = new AnimationDrawable();
        for (int i = 1; i <= 6; i++) {
            chipAnimation.addFrame(getResources().getDrawable(getResources().getIdentifier("chip_" + i, "drawable", getPackageName())), 250);
        }
        chipAnimation.setOneShot(false);
        videoImg.setBackground(chipAnimation);
        // Starting is posted so it runs once the view is attached and the background is in place.
        videoImg.post(new Runnable() {
            @Override
            public void run() {
                chipAnimation.start();
            }
        });
    }

    /**
     * Schedules two reminder broadcasts to NotifyUser: 13:00 today under request code 13 and 13:00
     * tomorrow under code 14. Both intents target the same component with no extras, so only the
     * request code keeps the two PendingIntents apart. Reusing a code would replace the other
     * alarm.
     */
    private void setFirstAlarm() {

        // Set the alarm here.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 13); // 1 PM
        // Only the hour and minute are set; seconds and milliseconds keep their current values.
        // For example, a call at 09:41:27.500 yields 13:00:27.500.
        calendar.set(Calendar.MINUTE, 00);
        Intent myIntent = new Intent(DashBoard.this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 13, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 0 is AlarmManager.RTC_WAKEUP: wall-clock time that wakes the device.
        int ALARM = 0;
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this detects an
        // earlier registration without creating one.
        boolean alarmUp = (PendingIntent.getBroadcast(DashBoard.this, 13, myIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 13, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);

        // Set the alarm here.
        calendar.set(Calendar.HOUR_OF_DAY, 13); // 1 PM the next day
        calendar.set(Calendar.MINUTE, 00);
        // The calendar is lenient by default, so going past the last day of the year rolls over.
        // Day 365 of a non-leap year plus one gives January 1 of the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        Intent secondIntent = new Intent(DashBoard.this, NotifyUser.class);
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 14, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp2 = (PendingIntent.getBroadcast(DashBoard.this, 14, secondIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp2) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 14, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);
    }

    private void setOfferImages() {
        Log.e("setoffer=====", "Data : " + gameState.httpresp);
        if (PreferenceManager.isInternetConnected() && !gameState.httpresp.equals("")) {
            Log.e("MoreGame", "Data : " + gameState.httpresp);
            try {
                JSONObject jdataobj = new JSONObject(gameState.httpresp);
                JSONObject game = jdataobj.getJSONObject("game");
                // ads_video_timer is required. If it is missing, getInt throws, and the catch
                // below hides the offer frame without reading banner or moreGames.
                int videorewardtime = game.getInt("ads_video_timer");
                PreferenceManager.SetAds_Timer(videorewardtime);
                Logger.print("videorewardtime===========" + videorewardtime);
                if (game.has("ads_per")) {
                    int ads_per = game.getInt("ads_per");
                    Logger.print("videorewardtime===========ads_per" + ads_per);
                    // Stores ten percent of ads_per using integer division, so the result is
                    // truncated. 25 gives 250 / 100 = 2, and any value below 10 gives 0.
                    PreferenceManager.Set_Ads_per((ads_per * 10) / 100);
                }
                boolean hasBanner = (game.has("banner") && game.getJSONArray("banner").length() > 0);
                if (hasBanner) {
                    isBanner = true;
                }

                // The offer is shown only when cpath, ipath and a non-empty moreGames array are
                // all present.
                boolean hasMoreGames = (game.has("cpath") && game.has("ipath") && game.has("moreGames") && game.getJSONArray("moreGames").length() > 0);
                if (hasMoreGames) {
                    offerLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    loadingBar.setVisibility(View.VISIBLE);
                    Logger.print("videorewardtime===========" + " MORE GAME");
                    final String bkImagePath = game.getString("cpath");
                    final String upImagePath = game.getString("ipath");
                    Log.e("path", " >>bkImagepath " + bkImagePath + " >>upImagepath>> " + upImagePath);

                    // When the server sends a new path, the image cached under the previously
                    // saved path is evicted from both memory and disk. An unchanged path keeps its
                    // cache.
                    if (!PreferenceManager.getBKImagePath().equals(bkImagePath)) {
                        MemoryCacheUtils.removeFromCache(PreferenceManager.getBKImagePath(), ImageLoader.getInstance().getMemoryCache());
                        DiskCacheUtils.removeFromCache(PreferenceManager.getBKImagePath(), ImageLoader.getInstance().getDiscCache());
                    }
                    if (!PreferenceManager.getUPImagePath().equals(upImagePath)) {
                        MemoryCacheUtils.removeFromCache(PreferenceManager.getUPImagePath(), ImageLoader.getInstance().getMemoryCache());
                        DiskCacheUtils.removeFromCache(PreferenceManager.getUPImagePath(), ImageLoader.getInstance().getDiscCache());
                    }

                    ImageLoader.getInstance().displayImage(bkImagePath, offerImage, displayImageOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                            loadingBar.setVisibility(View.GONE);
                            offerfram2.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            new AnimationUtils();
                            Animation animation = android.view.animation.AnimationUtils.loadAnimation(DashBoard.this, R.anim.scalebounce);
                            animation.setInterpolator(new LinearInterpolator());
                            loadingBar.setVisibility(View.GONE);
                            offerImage.startAnimation(animation);
                            offerfram2.setVisibility(View.VISIBLE);
                            // The saved path is updated only after a successful load. The next
                            // comparison is therefore against the last image actually shown.
                            PreferenceManager.setBKImagePath(bkImagePath);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            loadingBar.setVisibility(View.GONE);
                            PreferenceManager.setUPImagePath(upImagePath);
                            offerfram2.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            super.onLoadingStarted(imageUri, view);
                        }
                    });

                    ImageLoader.getInstance().displayImage(upImagePath, bannerImage, displayImageOptions);
                } else {
                    loadingBar.setVisibility(View.GONE);
                    offerfram2.setVisibility(View.GONE);
                    offerLayoutParams.gravity = Gravity.CENTER;
                }


            } catch (Exception je) {
                je.printStackTrace();
                offerfram2.setVisibility(View.GONE);
                offerLayoutParams.gravity = Gravity.CENTER;
            }
            // The click listener is attached only on the online path. The connection and response
            // are checked again at click time because they can change after setup.
            offerImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (PreferenceManager.isInternetConnected()) {
                        if (!gameState.httpresp.equals("")) {
                            try {
                                Music_Manager.buttonclick();
                                Intent i = new Intent(DashBoard.this, More_activity_new.class);
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        gameState.showInfoDialog("No Internet Available",
                                "No network is available.\n Please check your network connections.");
                    }
                }
            });
        } else {
            offerfram2.setVisibility(View.GONE);
            offerLayoutParams.gravity = Gravity.CENTER;
        }
        // Runs whether or not the offer data was usable.
        remoteConfigSetting();
    }

    /**
     * Each notification flag is on only when at least one quest of that kind is completed.
     */
    private void setQuestNotifiaction() {

        int count = dailyQuest.getNoachivmentCompleted();
        int count1 = lifeTimeQuest.getNoachivmentCompleted();

        if (count > 0) {
            PreferenceManager.SetIsQuestNotiEnable(true);
        } else {
            dailyQuest.getNoachivmentRemain();
            PreferenceManager.SetIsQuestNotiEnable(false);
        }

        if (count1 > 0) {
            PreferenceManager.SetIsAchivementNotiEnable(true);
        } else {
            lifeTimeQuest.getNoachivmentRemain();
            PreferenceManager.SetIsAchivementNotiEnable(false);
        }
    }

    private void setRepeatingAlarm() {
        setFirstAlarm();
        setSecondAlarm();
    }

    /**
     * Same pattern as setFirstAlarm, at 21:00, with request codes 21 (today) and 22 (tomorrow).
     * These must stay distinct from 13 and 14, or the evening alarms would overwrite the afternoon
     * ones.
     */
    private void setSecondAlarm() {

        // Set the alarm here.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 21); // 9 PM
        calendar.set(Calendar.MINUTE, 00);
        Intent myIntent = new Intent(DashBoard.this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 21, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        int ALARM = 0;
        boolean alarmUp = (PendingIntent.getBroadcast(DashBoard.this, 21, myIntent, PendingIntent.FLAG_NO_CREATE) != null);

        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 21, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);

        // Set the alarm here.
        calendar.set(Calendar.HOUR_OF_DAY, 21); // 9 PM the next day
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        Intent secondIntent = new Intent(DashBoard.this, NotifyUser.class);
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 22, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp2 = (PendingIntent.getBroadcast(DashBoard.this, 22, secondIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp2) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 22, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * The version name is kept in gameState as well as shown on screen. A lookup failure leaves
     * both unchanged.
     */
    private void setVersion() {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            gameState.version = pInfo.versionName;
            Version.setText(String.format("%s", pInfo.versionName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAlert(Activity activity, String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        // A null listener means OK just dismisses the dialog.
        alertBuilder.setNeutralButton(android.R.string.ok, null);
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    private void showDefaultScreens() {

        Logger.print("rateus :::::" + PreferenceManager.getOpenCounter());

        // The rate dialog fires only when the counter is exactly 2, and the counter is then reset
        // to 0. It therefore reappears each time the counter climbs back to 2.
        if (PreferenceManager.getOpenCounter() == 2) {
            gameState.showrateDialog = true;
            gameState.ShowErrorPopupRateUs(this);
            gameState.firebaseEvents("Rate Us", "Playing Exit Rate Now");
            PreferenceManager.setOpenCounter(0);
        }
    }

}
