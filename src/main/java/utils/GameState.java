/*
 * Holds everything the screens share in one object: screen size, typeface, the current activity,
 * chips, seats, the cards of each hand, scores and many flags passed between screens. The size
 * helpers scale design pixels from a 1280x720 layout by width and height, so they return 0 until
 * those are set. The same stored activity and sizes drive the dialog helpers. The static members
 * look after the shared interstitial, ad pacing, number formatting and analytics events.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welritia.euchreoffline.ActivityRateUs;
import com.welritia.euchreoffline.FireBaseEvents;
import com.welritia.euchreoffline.Music_Manager;
import com.welritia.euchreoffline.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import DataStore.ItemCard;
import DataStore.Item_Table;

/**
 * Process-wide game and screen state. The one instance is a C (C.getInstance()); GameState is the
 * same object under its other name. Sizes are scaled from a 1280x720 design.
 */
public class GameState {

    // shared interstitial ad, created by InitAdMob
    public static AdMobInterstitialAds adMobInterstitialAds;
    public static int bannerCount;
    public static boolean isVideoPopOpen;

    // screen and context
    public int width, height;
    public Typeface typeface;
    public Activity activity;
    public Context context, contex;
    public String deviceId, unique_id, version;
    public String httpresp = "";
    public String paymantPath = "https://server.example:3501/payment";

    // chips and the chosen table
    public long Chips, ChipBeforePlay, magicChips, initialBootValue;
    public int Point, tableindex;
    public ArrayList<Item_Table> TableData;

    // seats: bottom is the local player, next seat = (i >= 3) ? 0 : i + 1
    public int SeatIndexBottom = 0;
    public int SeatIndexLeft = 1;
    public int SeatIndexTop = 2;
    public int SeatIndexRight = 3;
    public int SeatIndexDealer, Firstindex;

    // cards of the running game
    public ArrayList<ItemCard> CardsArrayBottom = new ArrayList<ItemCard>();
    public ArrayList<ItemCard> CardsArrayLeft = new ArrayList<ItemCard>();
    public ArrayList<ItemCard> CardsArrayTop = new ArrayList<ItemCard>();
    public ArrayList<ItemCard> CardsArrayRight = new ArrayList<ItemCard>();
    public ArrayList<ItemCard> CardsArrayBunch = new ArrayList<ItemCard>();
    public ArrayList<ItemCard> CardsArrayInMarket = new ArrayList<ItemCard>();
    public ArrayList<ItemCard> CardsArrayMiddleBoard = new ArrayList<ItemCard>();

    // scores and per-suit card counting
    public int my_Win_Point, opp_Win_Point, usPoint, oponentPoint;
    public int cardCountChurkit, cardCountFully, cardCountKali, cardCountLal;
    public boolean haschurkitbottom, haschurkitleft, haschurkittop, haschurkitright;
    public boolean hasfullybottom, hasfullyleft, hasfullytop, hasfullyright;
    public boolean haskalibottom, haskalileft, haskalitop, haskaliright;
    public boolean haslalbottom, haslalleft, haslaltop, haslalright;

    // flags passed between screens
    public long BonusmilliLeft;
    public boolean isBonusTimerStart, isPlayingScreenOpen, exitFromPlayScreen, exitfromplaying;
    public boolean showMessageOnDashboard, isExitFromWinner;
    public int errorCode;
    public int gameCount, SetGamePlayCount, ExitCountSign, winingCounter;
    public long NumberOfGamePlayed;
    public boolean IsEasyGameMode;
    public volatile int Shareclickintime;
    public int magiccolleccnt;
    public boolean videoResultScreen, showrateDialog, adDisplay, isClickHowToPlay;
    public boolean isvideofrom2xcliam, is2xcliamfromdailybonus, is2xcliamfrommagic;
    public boolean iscliamfromwinner, iscliamfrommagic, isvideofromcliam;

    // today, and the daily bonus row keys
    public int currentDate, currentMonth, currentYear, currentDay, day;
    public String DATE = "date";
    public String MONTH = "month";
    public String YEAR = "year";
    public String DAY = "day";
    /**
     * IMAGE mirrors Parameters.IMAGE, so this key can be read from this object like the date keys
     * above it.
     */
    public String IMAGE = Parameters.IMAGE;

    // avatars of the other players, indexed by their picture number
    public int[] leaderImage = {R.drawable.me, R.drawable.menew, R.drawable.me8,
            R.drawable.me1, R.drawable.me2, R.drawable.me3, R.drawable.me4,
            R.drawable.me5, R.drawable.me6, R.drawable.me7};
    // app labels kept in the share chooser
    public String[] shareViaApps = {"WhatsApp", "Facebook", "Messenger", "Gmail", "Twitter", "Messages"};
    /**
     * Groups digits in thousands, so 1234567 shows as 1,234,567 with the default locale's
     * separator. getNumberFormatedValue uses it only below one million.
     */
    public DecimalFormat formatter = new DecimalFormat("#,###");

    /**
     * Holds the newest info dialog. showInfoDialog closes it before making another.
     */
    public Dialog ConfirmationDialogInfo;

    /**
     * Keeps at most two decimals. With RoundingMode.DOWN set in the constructor it cuts rather
     * than rounds, so 1.999 shows as 1.99 and never climbs to 2.
     */
    private final DecimalFormat shortFormat = new DecimalFormat("#.##");
    /**
     * Position in the ad cycle that AdNumber steps through. It starts at 0 in every process.
     */
    private int adCounter;

    /**
     * Protected, so the only instance is the C that C.getInstance makes.
     */
    protected GameState() {
        shortFormat.setRoundingMode(RoundingMode.DOWN);
    }

    public static GameState getInstance() {
        // Delegating to C means GameState and C can never hold separate copies of this state.
        return C.getInstance();
    }

    /**
     * Creates the shared interstitial. Its wrapper calls the listener on every ad event, so it
     * gets one that does nothing.
     */
    public static void InitAdMob(Activity activity) {
        // Each call replaces the earlier shared interstitial with a new one.
        adMobInterstitialAds = new AdMobInterstitialAds(activity, new Admobinresttilal() {
            public void onShow(String unitId) {
            }

            public void onFailtoLoadAds(int errorCode) {
            }

            public void onClose() {
            }

            public void onAdClosed() {
            }

            public void onLoaded() {
            }

            public void onAdOpened() {
            }

            public void onComplete() {
            }

            public void onVideoComplete() {
            }

            public void onVideoNotComplete() {
            }

            public void onRewarded() {
            }

            public void onDisablebutton() {
            }
        });
    }

    /**
     * Shows a built dialog over the activity and keeps the activity's full screen flags on it.
     */
    public static void showdialogpopup(Dialog dialog, Activity activity) {
        // With no dialog, or an activity that is gone or closing, it returns without showing
        // anything.
        if (dialog == null || activity == null || activity.isFinishing()) {
            return;
        }
        Window window = dialog.getWindow();
        // The window is made non-focusable while show() runs, so showing it does not take focus
        // and bring the system bars back. The activity's current system UI flags are then copied
        // onto the dialog's decor view.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        window.getDecorView().setSystemUiVisibility(
                activity.getWindow().getDecorView().getSystemUiVisibility());
        // Clearing the flag afterwards lets the dialog take focus again for key input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void dismissDialog(Dialog dialog) {
        try {
            // The isShowing check and the catch let this be called on a dialog that was never
            // shown or whose window is gone; errors are only logged.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Names longer than 8 characters are cut to 8 and end with "..".
    public static String GetShortName(String name) {
        // A null name gives "". Trimming happens before the length test, so "abcdefghij" becomes
        // "abcdefgh.." while "  abcdefgh " becomes "abcdefgh".
        if (name == null) {
            return "";
        }
        name = name.trim();
        if (name.length() > 8) {
            return name.substring(0, 8) + "..";
        }
        return name;
    }

    /**
     * One-button (OK) message on the screen in front, built on R.layout.dialog. It is kept in
     * ConfirmationDialogInfo so a later caller can close it.
     */
    public void showInfoDialog(String title, String message) {
        // Without a live activity no dialog is built.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Closing the previous message first keeps only one on screen.
        dismissDialog(ConfirmationDialogInfo);
        final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent);
        ConfirmationDialogInfo = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);

        TextView header = (TextView) dialog.findViewById(R.id.tvTitle);
        // Every size goes through the design scale. On a 1920x1080 screen the 36 px title text
        // becomes 1920*36/1280 = 54 px, and the 20 px paddings become 30.
        header.setPadding(getwidth1(20), getheight1(20), getwidth1(20), getheight1(20));
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(36));
        header.setTypeface(typeface, Typeface.BOLD);
        header.setText(title);

        // These layout params are changed in place before the dialog is shown, so its first layout
        // already uses them.
        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) dialog.findViewById(R.id.line).getLayoutParams();
        lineParams.height = getheight1(4);
        lineParams.width = getwidth1(600);

        TextView info_msg = (TextView) dialog.findViewById(R.id.tvMessage);
        info_msg.setTypeface(typeface, Typeface.BOLD);
        info_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(32));
        info_msg.setText(message);
        LinearLayout.LayoutParams lpTextParam = (LinearLayout.LayoutParams) info_msg.getLayoutParams();
        lpTextParam.topMargin = getheight1(30);

        Button Ok_btn = (Button) dialog.findViewById(R.id.button1);
        Ok_btn.setTypeface(typeface, Typeface.BOLD);
        Ok_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(24));
        Ok_btn.setText(activity.getResources().getString(R.string.OK));
        Ok_btn.setBackgroundResource(R.drawable.green_button);
        LinearLayout.LayoutParams lpButton = (LinearLayout.LayoutParams) Ok_btn.getLayoutParams();
        lpButton.height = getheight1(60);
        lpButton.width = getwidth1(120);

        // The layout has two buttons; this message needs only OK.
        dialog.findViewById(R.id.button2).setVisibility(View.GONE);

        LinearLayout.LayoutParams lpLlButtonParam = (LinearLayout.LayoutParams) dialog.findViewById(R.id.llButtons).getLayoutParams();
        lpLlButtonParam.topMargin = getheight1(30);

        Ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                dismissDialog(dialog);
            }
        });

        showdialogpopup(dialog, activity);
    }

    // Opens the rate-us screen.
    public void ShowErrorPopupRateUs(Activity activity) {
        // The activity passed in, not the stored one, starts the rate-us screen.
        activity.startActivity(new Intent(activity, ActivityRateUs.class));
    }

    /**
     * Analytics event named after the category (letters, digits and underscores, at most 40
     * characters), with the category and action as parameters.
     */
    public void firebaseEvents(String category, String action) {
        // Until context is set, events are dropped silently.
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        // Each disallowed character becomes an underscore, so "Daily Bonus-2x" becomes
        // "Daily_Bonus_2x". The category must not be null here.
        String eventName = category.trim().replaceAll("[^A-Za-z0-9_]", "_");
        if (eventName.length() > 40) {
            eventName = eventName.substring(0, 40);
        }
        FireBaseEvents.getInstance(context).sendTrackEvent(params, eventName);
    }

    /**
     * Counts 1, 2, ... up to the stored ads_per value and back to 0; an interstitial is shown on
     * 0, so one in every Get_Ads_per() chances (every time when it is 0 or 1).
     */
    public int AdNumber() {
        // With ads_per 3 the results run 1, 2, 0, 1, 2, 0. With ads_per 0 or 1, Math.max makes the
        // modulus 1, so the result is always 0. The stored value is read on every call, so a newly
        // saved value takes effect at once.
        adCounter = (adCounter + 1) % Math.max(1, PreferenceManager.Get_Ads_per());
        return adCounter;
    }

    // Below one million the grouped digits, from one million up the short form (1.5M).
    public String getNumberFormatedValue(long value) {
        // Casting to double before Math.abs keeps Long.MIN_VALUE positive; a long abs would leave
        // it negative.
        if (Math.abs((double) value) < 1000000d) {
            return formatter.format(value);
        }
        return numDifferentiation(value);
    }

    // Short form: 400, 2K, 1.5M, 2.25B.
    public String numDifferentiation(long value) {
        double abs = Math.abs((double) value);
        // The branch is chosen on the absolute value, but the signed value is divided, so -2500
        // gives -2.5K. Rounding down makes 2249999999 show as 2.24B, and 999 stays "999".
        if (abs >= 1000000000d) {
            return shortFormat.format(value / 1000000000d) + "B";
        } else if (abs >= 1000000d) {
            return shortFormat.format(value / 1000000d) + "M";
        } else if (abs >= 1000d) {
            return shortFormat.format(value / 1000d) + "K";
        }
        return String.valueOf(value);
    }

    public int getwidth1(int designPx) {
        // The product is taken in int before dividing, and the result is truncated. With width
        // 1920, 10 design px gives 15, and 1 px gives 1.
        return width * designPx / 1280;
    }

    public int getheight1(int designPx) {
        return height * designPx / 720;
    }

    public int getwidth(int designPx) {
        // Same result as getwidth1.
        return width * designPx / 1280;
    }

    // text size in px, scaled from the design width
    public float getSize(float designPx) {
        // The float version keeps fractions. With width 1000, 30 design px gives 23.4375.
        return width * designPx / 1280f;
    }

    public float getSizeRelToHeight(float designPx) {
        // The same scaling against the 720 px design height, also kept as a float.
        return height * designPx / 720f;
    }

    /**
     * Sizes a view from design values: height and top/bottom margins scale with the screen
     * height, width and left/right margins with the width. MATCH_PARENT and WRAP_CONTENT pass as
     * they are.
     */
    public void setParams(View v, int height, int width, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        // The view's params must be MarginLayoutParams or the cast fails. Negative sizes such as
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through, and margins are always scaled. On
        // 1920x1080, setParams(v, 60, 120, 10, 0, 10, 0) gives height 90, width 180 and side
        // margins 15.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.height = height < 0 ? height : getheight1(height);
        lp.width = width < 0 ? width : getwidth1(width);
        lp.leftMargin = getwidth1(leftMargin);
        lp.topMargin = getheight1(topMargin);
        lp.rightMargin = getwidth1(rightMargin);
        lp.bottomMargin = getheight1(bottomMargin);
        // Setting the params back asks the view for a new layout with the changed values.
        v.setLayoutParams(lp);
    }

    // immersive sticky full screen, the flags of Login.hideNavigationBar
    public void hideSystemUI(View decorView) {
        // With IMMERSIVE_STICKY a swipe shows the bars only briefly, and they hide again by
        // themselves.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
