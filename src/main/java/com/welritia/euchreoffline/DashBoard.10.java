package com.welritia.euchreoffline;

import DataStore.Item_Table;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import utils.C;
import utils.Logger;
import utils.PreferenceManager;
import utils.SQLiteManager;

// Dashboard activity: dialogs (free chips, native ad, error and purchase-failed popups),
// table data loading, and background tasks for posting data, inserting records and
// fetching the advertising id.
public class DashBoard extends BaseActivity implements View.OnClickListener {

    private boolean isStartGame;
    static SQLiteManager database;
    static Bitmap cachedBitmap;
    static HashMap<String, String> valueMap = new HashMap<>();
    Dialog freeChipsDialog, nativeDialog;
    Dialog purchaseFailedDialog;
    boolean isActive = false;
    C gameState = C.getInstance();
    private boolean isShareViaApp = false;
    private TextView videoText;
    public static GoogleApiClient mGoogleApiClient;
    ServiceConnection serviceConnection;
    String httpData = "";
    private boolean iswatch = false;

    ImageView chipIcon, bounceIconA, bounceIconC, bounceIconD, bounceIconE;

    FrameLayout profileFrame;
    public FrameLayout playontableframe, playnowframe,privateframe,quest_frame,achivement_frame;
    ImageView achievementButton;
    TextView achivementText;

    @Override
    protected void onResume() {

        super.onResume();
        setOfferImages();
        // The bonus timer is reset on every resume, both in preferences and in the shared game
        // state.
        PreferenceManager.setBonusTimerCount(0);
        gameState.BonusmilliLeft = 0;
        // Shared code reaches the screen through the game state, so these references must point at
        // this activity before any dialog below is shown.
        gameState.activity = this;
        gameState.context = this;

        Log.e("BannerOnResume", "videoText" + PreferenceManager.getVideoChip());
        videoText.setText(" " + PreferenceManager.getVideoChip());

        AnimateWeeklyContestButton();
        // Posted to the main looper, so this runnable runs only after onResume has returned. Its
        // GONE for privateframe therefore overrides the VISIBLE set further down, and privateframe
        // ends up hidden.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                playnowframe.clearAnimation();
                quest_frame.clearAnimation();
                achivement_frame.clearAnimation();
                playontableframe.clearAnimation();
                privateframe.clearAnimation();

                quest_frame.setVisibility(View.VISIBLE);
                achivement_frame.setVisibility(View.VISIBLE);
                playnowframe.setVisibility(View.VISIBLE);
                playontableframe.setVisibility(View.VISIBLE);
                privateframe.setVisibility(View.GONE);
            }
        });

        Log.e("BannerOnResume", "Banner Count : " + C.bannerCount + "Data : " + gameState.httpresp);

        // The flag is cleared before it is checked, so one return from sharing is counted at most
        // once.
        if (isShareViaApp) {
            isShareViaApp = false;
            stopTimer();

            // The quest share count goes up only when Shareclickintime is at least 7. A failure
            // while saving it is logged and does not stop the rest of onResume.
            if (gameState.Shareclickintime >= 7) {
                try {
                    PreferenceManager.SetQuestShareCount(PreferenceManager.GetQuestShareCount() + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        gameState.isPlayingScreenOpen = false;
        gameState.contex = this;

        playnowframe.setVisibility(View.VISIBLE);
        quest_frame.setVisibility(View.VISIBLE);
        achivement_frame.setVisibility(View.VISIBLE);
        playontableframe.setVisibility(View.VISIBLE);
        privateframe.setVisibility(View.VISIBLE);

        bounceIconE.clearAnimation();
        bounceIconA.clearAnimation();
        achievementButton.clearAnimation();
        bounceIconC.clearAnimation();
        bounceIconD.clearAnimation();

        bounceIconE.setEnabled(true);

        AnimateWeeklyContestButton();

        try {
            // Every notification posted by the app is cleared whenever the dashboard comes to the
            // front.
            NotificationManager nManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            nManager.cancelAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The flag is consumed even when no dialog follows. Only errorCode 1000 shows the
        // out-of-chips popup, and other codes are dropped silently.
        if (gameState.showMessageOnDashboard) {
            gameState.showMessageOnDashboard = false;
            if (gameState.errorCode == 1000) {
                showInfoDialogBuy("Out of chips","You have not enough chips to play game.");
            }
        }


        // The open counter grows only when the stored value is non-negative, so a negative value
        // stays as it is.
        if (gameState.exitFromPlayScreen) {
            gameState.exitFromPlayScreen = false;
            if (PreferenceManager.getOpenCounter() >= 0) {
                PreferenceManager.setOpenCounter(PreferenceManager.getOpenCounter() + 1);
            }
        }

        // refreshData runs last, after the frames, flags and counters above have been reset.
        refreshData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client connects only when the game is on, no game is starting, the client is not
        // already connected and there is a network.
        if (GameisOn() && !isStartGame && !mGoogleApiClient.isConnected() && PreferenceManager.isInternetConnected()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Freechips dialog
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void showInfoDialog_FreeChips(final Activity activity,
                                         final boolean closeOnOkClick, boolean isFinish,String message1) {

        Log.e("IsVideoComplete", "showInfoDialog_FreeChips 1");
        Log.e("watchnow ", ">>>>>>>>showInfoDialog_FreeChips>>>>>>>>>");
        Log.e("watchnow ",">>>>>>>> 11112222265535043064060 >>>>>>>>>");

        freeChipsDialog = new Dialog(activity, R.style.Theme_Transparent);
        freeChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        freeChipsDialog.setContentView(R.layout.dialog_freechips);

        // The dialog cannot be closed with back, only with the watch or close buttons.
        freeChipsDialog.setCancelable(false);
        freeChipsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView chips_text_added = (TextView) freeChipsDialog.findViewById(R.id.chips_text_added);
        TextView tv_message_td = (TextView) freeChipsDialog.findViewById(R.id.chips_text);
        TextView txt_btn_image_buy = (TextView) freeChipsDialog.findViewById(R.id.dialog_btn2);
        TextView dialog_title = (TextView) freeChipsDialog.findViewById(R.id.dialog_message);
        ImageView btn_close = (ImageView) freeChipsDialog.findViewById(R.id.btn_close);


        Log.e("IsVideoComplete", "     showInfoDialog_FreeChips 2");


        tv_message_td.setTypeface(gameState.typeface, Typeface.BOLD);
        chips_text_added.setTypeface(gameState.typeface, Typeface.BOLD);
        dialog_title.setTypeface(gameState.typeface, Typeface.BOLD);

        tv_message_td.setText(""+PreferenceManager.getVideoChip());
        chips_text_added.setVisibility(View.VISIBLE);

        txt_btn_image_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("video_load", "iswatch onclick ::" + iswatch);
                // iswatch is set before the dialog is dismissed, so it is already true when the ad
                // flow starts.
                iswatch = true;
                freeChipsDialog.dismiss();
                Music_Manager.buttonclick();


                Music_Manager.buttonclick();

                if (PreferenceManager.isInternetConnected()) {
                    try {

                        // The reward is read from the last server response. If the JSON has no
                        // game or video_reward, the stored video chip value is kept and the ad is
                        // still shown.
                        JSONObject json2 = new JSONObject(gameState.httpresp);
                        JSONObject gameJSON = json2.getJSONObject("game");
                        String adverVideoReward = gameJSON.getString("video_reward");

                        PreferenceManager.setVideoChip(Integer.parseInt(adverVideoReward));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    showVideoAd();
                    gameState.firebaseEvents(" Watch Video", "Dashboard Screen Video");


                } else {
                    gameState.showInfoDialog("No Internet Available","No network is available.\n Please check your network connections.");

                }

            }});

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                freeChipsDialog.dismiss();

            }
        });

        Log.e("IsVideoComplete", "     showInfoDialog_FreeChips 3"+isFinishing());
        // The popup is shown only while the activity is not finishing, because a dialog cannot
        // attach to a closing window.
        if (!isFinishing()) {
            C.showdialogpopup(freeChipsDialog,DashBoard.this);
        }

    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    public void showInfoDialog_native(final Activity activity,
                                      final boolean closeOnOkClick, boolean isFinish, String message1, String title1) {

        nativeDialog = new Dialog(activity, R.style.Theme_Transparent);
        nativeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nativeDialog.setContentView(R.layout.native_dialog);
        // Back cannot dismiss this dialog; only the Yes or No buttons close it.
        nativeDialog.setCancelable(false);
        nativeDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        final ConstraintLayout main_frame_dialog = (ConstraintLayout) nativeDialog.findViewById(R.id.main_frame_dialog);
        final ImageView line = (ImageView) nativeDialog.findViewById(R.id.line);
        final TextView txt_title = (TextView) nativeDialog.findViewById(R.id.txt_title);
        final TextView txtmessage = (TextView)nativeDialog.findViewById(R.id.txt_message);

        final TemplateView template = (TemplateView) nativeDialog.findViewById(R.id.my_template);

        TextView DemobuttonOK = (TextView) nativeDialog.findViewById(R.id.btn_free);
        TextView DemobuttonCancel = (TextView) nativeDialog.findViewById(R.id.btn_buy);
        ImageView img_close = (ImageView) nativeDialog.findViewById(R.id.img_close);

        DemobuttonCancel.setTypeface(gameState.typeface, Typeface.BOLD);
        txt_title.setTypeface(gameState.typeface, Typeface.BOLD);
        txtmessage.setTypeface(gameState.typeface, Typeface.BOLD);
        DemobuttonOK.setTypeface(gameState.typeface, Typeface.BOLD);

        txt_title.setText("" + title1);
        txtmessage.setText("" + message1);
        DemobuttonOK.setText("Yes");
        DemobuttonCancel.setText("No");
        img_close.setVisibility(View.GONE);
        // The ad template stays hidden until an ad has loaded. Without a network, or with ads
        // turned off, the dialog shows only the text and the buttons.
        template.setVisibility(View.GONE);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        template.setStyles(styles);

        DemobuttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                nativeDialog.dismiss();
            }
        });

        // "Yes" ends the whole app: it finishes the activity, kills the process and exits the VM.
        DemobuttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                nativeDialog.dismiss();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        Log.e("native ads 1",">>>>>>>"+PreferenceManager.getisshowAd());
        if (PreferenceManager.isInternetConnected() && PreferenceManager.getisshowAd()) {
            Log.e("native ads 2",">>>>>>>"+PreferenceManager.getisshowAd());
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_advance_id))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {

                            // An ad can arrive after the dialog was dismissed, so it is attached
                            // only while the dialog is still showing. This loader also switches
                            // the frame height to wrap content so the ad fits.
                            if (nativeDialog != null && nativeDialog.isShowing()) {
                                ViewGroup.LayoutParams params = main_frame_dialog.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                main_frame_dialog.requestLayout();
                                template.setVisibility(View.VISIBLE);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        }

                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // A second loader with the same unit id. Whichever ad arrives last replaces the one in the
        // template.
        if (PreferenceManager.isInternetConnected() && PreferenceManager.getisshowAd()) {
            Log.e("native ads 3",">>>>>>>"+PreferenceManager.getisshowAd());
            AdLoader adLoader1 = new AdLoader.Builder(this, getResources().getString(R.string.native_advance_id))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            if (nativeDialog != null && nativeDialog.isShowing()) {
                                template.setVisibility(View.VISIBLE);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        }

                    }).build();
            adLoader1.loadAd(new AdRequest.Builder().build());
        }


        if (!isFinishing()) {
            C.showdialogpopup(nativeDialog,DashBoard.this);
        }

    }


    void showError(String s) {
        showMessageDialog("Error: " + s);
    }

    void showPurchaseFailedDialog(String message) {
        // Any earlier purchase-failed popup is dismissed and dropped first, so at most one is on
        // screen.
        if (purchaseFailedDialog != null) {
            if (purchaseFailedDialog.isShowing())
                purchaseFailedDialog.dismiss();
            purchaseFailedDialog = null;
        }
        purchaseFailedDialog = new Dialog(this, R.style.Theme_Transparent);
        purchaseFailedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseFailedDialog.setContentView(R.layout.dialog);


        TextView tvTitle = (TextView) purchaseFailedDialog.findViewById(R.id.tvTitle);
        // Sizes are given in pixels from getwidth and getheight rather than in dp, which is why
        // text size uses COMPLEX_UNIT_PX.
        tvTitle.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
        tvTitle.setTypeface(gameState.typeface);
        tvTitle.setText(getApplicationContext().getResources().getString(R.string.Purchase_Failed));

        LinearLayout.LayoutParams line_params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.line).getLayoutParams();
        line_params.height = getheight(4);
        line_params.width = getwidth(600);


        TextView tv_message = (TextView) purchaseFailedDialog.findViewById(R.id.tvMessage);
        tv_message.setTypeface(gameState.typeface);
        tv_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        Button yesButton = (Button) purchaseFailedDialog.findViewById(R.id.button1);
        yesButton.setTypeface(gameState.typeface);

        yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));

        yesButton.setText(getApplicationContext().getResources().getString(R.string.OK));

        yesButton.setBackgroundResource(R.drawable.greenbtn);
        yesButton.setVisibility(View.VISIBLE);

        // Only the OK button is shown. The second button is hidden, but its size is still set
        // below.
        Button noButton = (Button) purchaseFailedDialog.findViewById(R.id.button2);
        noButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams yes_params = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
        yes_params.height = getheight(50);
        yes_params.width = getwidth(160);

        LinearLayout.LayoutParams tv_msg_params = (LinearLayout.LayoutParams) tv_message.getLayoutParams();
        tv_msg_params.topMargin = getheight(30);

        LinearLayout.LayoutParams btn_params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.llButtons).getLayoutParams();
        btn_params.topMargin = getheight(30);

        LinearLayout.LayoutParams nobtn_params = (LinearLayout.LayoutParams) noButton.getLayoutParams();
        nobtn_params.height = getheight(50);
        nobtn_params.width = getwidth(160);
        nobtn_params.leftMargin = getwidth(0);

        tv_message.setText(message);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                // Closing this popup also clears the shared adDisplay flag.
                gameState.adDisplay = false;
                purchaseFailedDialog.dismiss();
            }
        });

        if (!isFinishing()) {
            C.showdialogpopup(purchaseFailedDialog,DashBoard.this);
        }


    }

    void showMessageDialog(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(s);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Music_Manager.buttonclick();
                dialog.dismiss();
            }
        });
        // The dialog is built and shown only while the activity is not finishing.
        if (!isFinishing()) builder.create().show();
    }

    protected void loadTableData() {

        // The list is replaced before parsing, so a failure leaves it empty or partly filled. For
        // example, if entry 3 of 5 fails to parse, entries 0 to 2 stay in the list and the rest
        // are skipped.
        gameState.TableData = new ArrayList<Item_Table>();
        try {
            String tableData = loadJSONFromAsset();
            JSONObject obj = new JSONObject(tableData);
            JSONArray tablearray = obj.getJSONArray("data");
            if (tablearray.length() > 0) {
                for (int i = 0; i < tablearray.length(); i++) {
                    Item_Table item = null;
                    item = new Item_Table(tablearray.getJSONObject(i));
                    gameState.TableData.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts the daily bonus data on a background thread and returns no result.
     */
    class insertDailybonus extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... urls) {
            insertDailyBonusData();
            return null;
        }
    }

    /**
     * Inserts all user data on a background thread and returns no result.
     */
    private class insert extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... urls) {
            insertallUserdata();
            return null;
        }
    }

    /**
     * Does no background work. Its only effect is to call init on the UI thread once the task
     * completes.
     */
    private static class Initialize extends AsyncTask<String, Void, String> {
        private WeakReference<DashBoard> context;

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            context.get().init();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }

    private static class AdMobInitAsync extends AsyncTask<Void, Void, Void> {
        private WeakReference<DashBoard> context;

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    /**
     * A fixed snapshot name that is the same for every call.
     */
    private static String makeSnapshotName() {
        return "EuchreOffline-0";
    }

    private void EnableVideoChip() {
    }

    private void disableVideoChip() {
    }

    private static class getUniqueID extends AsyncTask<Context, Void, Void> {
        @Override
        protected Void doInBackground(Context... params) {
            try {
                // Blocking Play services call, so it must run off the main thread as it does in
                // this task.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(params[0]);
                // The value stored is the string form of the whole Info object. It is saved to
                // preferences right after.
                C.getInstance().unique_id = adInfo.toString();

                PreferenceManager.set_id(C.getInstance().unique_id);
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    private void showGooglePlayLeaderBoard() {
    }

    /**
     * Asynctask that posts the stored data to the payment path.
     */
    private class MyAsyncTask extends AsyncTask<String, Integer, Double> {

        @Override
        protected Double doInBackground(String... params) {
            postData(params[0]);
            return null;
        }

        /**
         * The argument is not used. The form field "data" always carries the activity's httpData,
         * URL-encoded as UTF-8.
         */
        public void postData(String valueIWantToSend) {
            // Create a new HttpClient and Post Header
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(gameState.paymantPath);

            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("data", httpData));
                // Url Encoding the POST parameters
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                // The response stream is fetched but not read. Protocol and I/O errors are only
                // logged, and nothing is reported back to the UI.
                InputStream is = entity.getContent();
            } catch (ClientProtocolException e) {
                Logger.print("");
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(Double result) {


        }
    }

}
