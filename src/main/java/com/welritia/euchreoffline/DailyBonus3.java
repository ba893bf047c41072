/*
 * Shows a seven-day chip reward strip and lets the player collect today's amount once, either
 * as-is or doubled after a reward video. onCreate reads the stored day index from
 * PreferenceManager, sizes and styles every view, and calls setdata to mark earlier days Collected
 * and to label today and tomorrow. A collect starts either from the plain collect button or from
 * the static handler when a Daily_Bonus_Collect message arrives, and canCollect lets only the
 * first of these through. collect() plays the effects, moves the day index forward (6 wraps to 0),
 * adds WinChip to the stored balance, saves the collect state, notifies the dashboard handler and
 * closes the screen 1800 ms later. The static handler is shared, so other classes can post the
 * video messages that show or hide the 2x option or trigger the doubled collect.
 */
package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import java.util.Calendar;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import utils.C;
import utils.Logger;
import utils.PreferenceManager;
import utils.ResponseCodes;
import utils.SQLiteManager;

/**
 * Acts as the click listener for both collect buttons. The back key is ignored, so the finish call
 * in collect is the only exit this class makes itself.
 */
public class DailyBonus3 extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in InintHandler during onCreate and static so other classes can post ResponseCodes
     * messages to the current screen. collect also posts its delayed tasks through it, so
     * InintHandler must run before any collect. Each new instance replaces the previous reference.
     */
    public static Handler handler;

    /**
     * Shared game values read and written here: screen height and width, typeface, Chips, day,
     * currentDay, httpresp, the 2x claim flag, and the activity and context set in onResume.
     */
    C gameState = C.getInstance();

    LinearLayout centerLayout;
    /**
     * Each seven-slot array is indexed by day, 0 to 6. FindViewById fills slot i from the view
     * whose id ends in i + 1, and dayIndex picks today's slot in every array.
     */
    LinearLayout[] rewardLayouts = new LinearLayout[7];
    FrameLayout[] innerFrames = new FrameLayout[7];
    TextView[] congratsViews = new TextView[7];
    ImageView[] mainChipImages = new ImageView[7];
    TextView[] innerChipTexts = new TextView[7];
    ImageView[] middleChipImages = new ImageView[7];
    ImageView[] todayImages = new ImageView[7];
    TextView[] dayTexts = new TextView[7];
    TextView[] tomorrowTexts = new TextView[7];

    TextView orTextView;
    LinearLayout firstLinearLayout, secondLinearLayout;
    TextView youWinChipView, chipTextView, youWinTitleView;
    TextView titleView;
    ImageView titleLineImage;

    Button chipButton, collectButton, collect2xButton;

    LinearLayout buttonLayout, youWinLayout;
    /**
     * Index of today's tile, 0 to 6. It is read from GetDBCollectCount in onCreate, indexes
     * rewardAmounts and every view array, and is advanced by collect before being written back.
     */
    int dayIndex;
    /**
     * Guards against a second award. It is false until onCreate finishes, and the first collect
     * path to run sets it false again, so one instance can award chips only once.
     */
    Boolean canCollect = false;
    /**
     * Chip amounts for days 1 to 7, kept as strings for display. They are parsed with Long.valueOf
     * and Integer.parseInt, so they must stay plain integers. There must be exactly seven, because
     * the setup loop in FindViewById runs over this array's length to index the seven-slot view
     * arrays. selectedAmount is set to today's entry in setdata.
     */
    String rewardAmounts[] = {"100", "250", "500", "1000", "1500", "2000", "2500"}, selectedAmount = null;
    /**
     * shakeAnimation runs on chipButton after the collect burst. freechipanim runs on today's
     * middle chip from setdata until DoExplode clears it.
     */
    private Animation shakeAnimation, freechipanim;
    /**
     * Chips to award. It starts as today's rewardAmounts entry in onCreate and is doubled by the
     * Daily_Bonus_Collect handler case, so collect adds whatever value it holds at that moment.
     */
    private long WinChip;
    private SQLiteManager sqLiteManager;
    /**
     * Cancelled in clearmemory when the activity is destroyed.
     */
    Timer timer = new Timer();


    /**
     * Collect effect on today's middle chip. A dust puff fires at once, then 150 ms later
     * chipButton shakes and coin bursts spray from the collected tile.
     */
    private void DoExplode() {
        // The chip is hidden only if it still carries the freechipanim started in setdata.
        // INVISIBLE rather than GONE keeps its space, so the tile layout does not shift while the
        // dust plays.
        if (middleChipImages[dayIndex].getAnimation() != null) {
            middleChipImages[dayIndex].clearAnimation();
            middleChipImages[dayIndex].setVisibility(View.INVISIBLE);
        }
        // Up to 4 dust particles, each living 1000 ms, drift upward with a slight sideways spread.
        // They fade from alpha 255 to 0 between 750 and 1250 ms and grow from half to 1.5 times
        // their size. oneShot emits all 4 from the middle chip's position.
        new ParticleSystem(this, 4, R.drawable.dust, 1000)
                .setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f).setAcceleration(0.00001f, 30)
                .setInitialRotationRange(0, 360)
                .addModifier(new AlphaModifier(255, 0, 750, 1250))
                .addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250)).oneShot(middleChipImages[dayIndex], 4);

        // The burst waits 150 ms. collect() calls this method before it advances dayIndex, so the
        // tile just collected is kept here: when the runnable runs, dayIndex points at the next day.
        final int collectedIndex = dayIndex;
        // The Handler is bound to the calling thread's looper. collect runs on the main thread
        // from a click or from the main-thread handler, so the delayed runnable also runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Already on the main thread, so runOnUiThread runs this block at once, 150 ms
                // after the dust.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chipButton.startAnimation(shakeAnimation);

                        Log.e("index", ">>>1>>>" + dayIndex);
                        try {
                            // dayIndex has already been advanced by collect here, so the loop
                            // fires dayIndex + 1 bursts, all from the collected tile. Example:
                            // collecting index 2 sets dayIndex to 3, giving four bursts of 10
                            // coins. Collecting index 6 wraps dayIndex to 0, giving one burst.
                            for (int i = 0; i <= dayIndex; i++) {
                                Log.e("index", ">>>2>>>" + dayIndex);
                                // Each burst emits 10 coin particles living 1000 ms. They spin at
                                // 150 degrees per second, scale from 0 to 0.75 over 750 ms, fade
                                // out over the last 250 ms and fall under acceleration pointing at
                                // 90 degrees.
                                new ParticleSystem(DailyBonus3.this, 10, R.drawable.coin_icon, 1000)
                                        .setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90)
                                        .setInitialRotationRange(0, 360).setRotationSpeed(150f).setFadeOut(250)
                                        .addModifier(new ScaleModifier(0f, 0.75f, 0, 750)).oneShot(middleChipImages[collectedIndex], 10);
                                Log.e("index", ">>>3>>>" + dayIndex);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 150);

    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The content view must be set before any findViewById, the sizes in
        // gameState before any view is sized, and the handler before collect can run.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailybonus3);
        // Keeps the display awake while this screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Copies the stored screen size into gameState before FindViewById and LayoutScreen size
        // views through gameState.getwidth1 and getheight1.
        gameState.height = PreferenceManager.getHeight();
        gameState.width = PreferenceManager.getWidth();
        sqLiteManager = new SQLiteManager(getApplicationContext());
        // Both animations are loaded once here and reused. setdata starts freechipanim, and
        // DoExplode starts shakeAnimation.
        freechipanim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.freechipanim22);
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim);
        // Looks up and styles the views, then overrides their XML sizes and margins, then creates
        // the message handler.
        FindViewById();
        LayoutScreen();
        InintHandler();

        // Each collect writes the next index back, so every visit shows the following day.
        // Example: a stored 3 makes the fourth tile today, with a reward of 1000.
        dayIndex = PreferenceManager.GetDBCollectCount();
        // Both buttons start enabled here. Each collect path disables both and dims them to half
        // alpha.
        collectButton.setEnabled(true);
        collect2xButton.setEnabled(true);

        // Example: with dayIndex 3, WinChip becomes 1000, and the 2x path later doubles it to
        // 2000.
        WinChip = Long.valueOf(rewardAmounts[dayIndex]);
        setdata();
        Logger.print("DAILY BONUS → index::" + dayIndex + " pref::" + PreferenceManager.GetDBCollectCount() + " pref::" + PreferenceManager.GetDBCollectDay());

        // Set only after views, handler and data are ready, so no click can award chips before
        // setup.
        canCollect = true;

    }

    /**
     * FIND SCREEN VIEW
     */
    private void FindViewById() {
        centerLayout = (LinearLayout) findViewById(R.id.lnMaincenter);
        // Ids suffixed 1 to 7 fill slots 0 to 6. The same mapping is used for every array below.
        rewardLayouts[0] = (LinearLayout) findViewById(R.id.lnfrmreward1);
        rewardLayouts[1] = (LinearLayout) findViewById(R.id.lnfrmreward2);
        rewardLayouts[2] = (LinearLayout) findViewById(R.id.lnfrmreward3);
        rewardLayouts[3] = (LinearLayout) findViewById(R.id.lnfrmreward4);
        rewardLayouts[4] = (LinearLayout) findViewById(R.id.lnfrmreward5);
        rewardLayouts[5] = (LinearLayout) findViewById(R.id.lnfrmreward6);
        rewardLayouts[6] = (LinearLayout) findViewById(R.id.lnfrmreward7);
        innerFrames[0] = (FrameLayout) findViewById(R.id.frmInner1);
        innerFrames[1] = (FrameLayout) findViewById(R.id.frmInner2);
        innerFrames[2] = (FrameLayout) findViewById(R.id.frmInner3);
        innerFrames[3] = (FrameLayout) findViewById(R.id.frmInner4);
        innerFrames[4] = (FrameLayout) findViewById(R.id.frmInner5);
        innerFrames[5] = (FrameLayout) findViewById(R.id.frmInner6);
        innerFrames[6] = (FrameLayout) findViewById(R.id.frmInner7);
        congratsViews[0] = (TextView) findViewById(R.id.tvCongras1);
        congratsViews[1] = (TextView) findViewById(R.id.tvCongras2);
        congratsViews[2] = (TextView) findViewById(R.id.tvCongras3);
        congratsViews[3] = (TextView) findViewById(R.id.tvCongras4);
        congratsViews[4] = (TextView) findViewById(R.id.tvCongras5);
        congratsViews[5] = (TextView) findViewById(R.id.tvCongras6);
        congratsViews[6] = (TextView) findViewById(R.id.tvCongras7);
        innerChipTexts[0] = (TextView) findViewById(R.id.tvinnerchip1);
        innerChipTexts[1] = (TextView) findViewById(R.id.tvinnerchip2);
        innerChipTexts[2] = (TextView) findViewById(R.id.tvinnerchip3);
        innerChipTexts[3] = (TextView) findViewById(R.id.tvinnerchip4);
        innerChipTexts[4] = (TextView) findViewById(R.id.tvinnerchip5);
        innerChipTexts[5] = (TextView) findViewById(R.id.tvinnerchip6);
        innerChipTexts[6] = (TextView) findViewById(R.id.tvinnerchip7);
        middleChipImages[0] = (ImageView) findViewById(R.id.ivmiddlechip1);
        middleChipImages[1] = (ImageView) findViewById(R.id.ivmiddlechip2);
        middleChipImages[2] = (ImageView) findViewById(R.id.ivmiddlechip3);
        middleChipImages[3] = (ImageView) findViewById(R.id.ivmiddlechip4);
        middleChipImages[4] = (ImageView) findViewById(R.id.ivmiddlechip5);
        middleChipImages[5] = (ImageView) findViewById(R.id.ivmiddlechip6);
        middleChipImages[6] = (ImageView) findViewById(R.id.ivmiddlechip7);
        mainChipImages[0] = (ImageView) findViewById(R.id.ivmiddlemain1);
        mainChipImages[1] = (ImageView) findViewById(R.id.ivmiddlemain2);
        mainChipImages[2] = (ImageView) findViewById(R.id.ivmiddlemain3);
        mainChipImages[3] = (ImageView) findViewById(R.id.ivmiddlemain4);
        mainChipImages[4] = (ImageView) findViewById(R.id.ivmiddlemain5);
        mainChipImages[5] = (ImageView) findViewById(R.id.ivmiddlemain6);
        mainChipImages[6] = (ImageView) findViewById(R.id.ivmiddlemain7);
        todayImages[0] = (ImageView) findViewById(R.id.ivtoday1);
        todayImages[1] = (ImageView) findViewById(R.id.ivtoday2);
        todayImages[2] = (ImageView) findViewById(R.id.ivtoday3);
        todayImages[3] = (ImageView) findViewById(R.id.ivtoday4);
        todayImages[4] = (ImageView) findViewById(R.id.ivtoday5);
        todayImages[5] = (ImageView) findViewById(R.id.ivtoday6);
        todayImages[6] = (ImageView) findViewById(R.id.ivtoday7);
        dayTexts[0] = (TextView) findViewById(R.id.tvday1);
        dayTexts[1] = (TextView) findViewById(R.id.tvday2);
        dayTexts[2] = (TextView) findViewById(R.id.tvday3);
        dayTexts[3] = (TextView) findViewById(R.id.tvday4);
        dayTexts[4] = (TextView) findViewById(R.id.tvday5);
        dayTexts[5] = (TextView) findViewById(R.id.tvday6);
        dayTexts[6] = (TextView) findViewById(R.id.tvday7);
        tomorrowTexts[0] = (TextView) findViewById(R.id.tvtodtom1);
        tomorrowTexts[1] = (TextView) findViewById(R.id.tvtodtom2);
        tomorrowTexts[2] = (TextView) findViewById(R.id.tvtodtom3);
        tomorrowTexts[3] = (TextView) findViewById(R.id.tvtodtom4);
        tomorrowTexts[4] = (TextView) findViewById(R.id.tvtodtom5);
        tomorrowTexts[5] = (TextView) findViewById(R.id.tvtodtom6);
        tomorrowTexts[6] = (TextView) findViewById(R.id.tvtodtom7);
        // The title is sized from gameState.getwidth1(38) as raw pixels and uses the shared
        // typeface.
        titleView = (TextView) findViewById(R.id.tvTittle);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(38));
        titleView.setTypeface(gameState.typeface);
        titleLineImage = (ImageView) findViewById(R.id.ivlinetittle);
        // Styles all seven tiles the same way. Day labels start GONE, and congratulation labels
        // and today icons start INVISIBLE. setdata then shows the congratulation label only on
        // today's tile and fills the status labels.
        for (int i = 0; i < rewardAmounts.length; i++) {
            // COMPLEX_UNIT_PX takes the value as raw pixels, so text sizes come straight from
            // gameState.getwidth1 with no density scaling.
            dayTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    gameState.getwidth1(28));
            dayTexts[i].setTypeface(gameState.typeface, Typeface.BOLD_ITALIC);
            dayTexts[i].setVisibility(View.GONE);
            congratsViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    gameState.getwidth1(18));
            congratsViews[i].setTypeface(gameState.typeface,
                    Typeface.BOLD_ITALIC);
            congratsViews[i].setVisibility(View.INVISIBLE);
            tomorrowTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    gameState.getwidth1(24));
            tomorrowTexts[i].setTypeface(gameState.typeface,
                    Typeface.BOLD_ITALIC);
            innerChipTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    gameState.getwidth1(20));
            innerChipTexts[i].setTypeface(gameState.typeface);
            // Example label: "500", two spaces, then the localized Chips string.
            innerChipTexts[i].setText(rewardAmounts[i]
                    + "  " + getApplicationContext().getResources().getString(R.string.Chips));
            todayImages[i].setVisibility(View.INVISIBLE);
        }
        // chipButton shows the player's balance. onResume and collect set its text, and DoExplode
        // shakes it.
        chipButton = (Button) findViewById(R.id.btnchip);
        chipButton
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(25));
        chipButton.setTypeface(gameState.typeface);
        youWinLayout = (LinearLayout) findViewById(R.id.lnYouWin);
        youWinTitleView = (TextView) findViewById(R.id.tvyouwintittle);
        youWinTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        youWinTitleView.setTypeface(gameState.typeface);
        youWinChipView = (TextView) findViewById(R.id.tvyouwinchip);
        youWinChipView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        youWinChipView.setTypeface(gameState.typeface, Typeface.BOLD);
        chipTextView = (TextView) findViewById(R.id.tvchiptext);
        chipTextView
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(28));
        chipTextView.setTypeface(gameState.typeface);

        orTextView = (TextView) findViewById(R.id.txtOR);
        orTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(35));
        orTextView.setTypeface(gameState.typeface);

        // Both collect buttons send clicks to onClick. Their amount text is filled later in
        // setdata.
        collectButton = (Button) findViewById(R.id.btncollect);
        collectButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(20));
        collectButton.setTypeface(gameState.typeface);
        collectButton.setOnClickListener(this);

        collect2xButton = (Button) findViewById(R.id.btncollect2x);
        collect2xButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(20));
        collect2xButton.setTypeface(gameState.typeface);
        collect2xButton.setOnClickListener(this);
        // secondLinearLayout holds the 2x option. It and orTextView are shown or hidden here, in
        // setdata and by the video messages in InintHandler.
        buttonLayout = (LinearLayout) findViewById(R.id.btnLay);
        firstLinearLayout = (LinearLayout) findViewById(R.id.linLay1);
        secondLinearLayout = (LinearLayout) findViewById(R.id.linLay2);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) buttonLayout.getLayoutParams();

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param.leftMargin = param.rightMargin = gameState.getwidth1(35);
        param.topMargin = gameState.getheight1(20);
        param.gravity = Gravity.CENTER_VERTICAL;

        // The 2x option is shown only when the dashboard's ad object exists, a network is
        // connected and a video is already loaded. Otherwise it stays as the layout file sets it
        // until a videoLoadForDailyBonus message arrives.
        if (DashBoard.adMobInitialize != null && isInternetConnected()) {
            if (DashBoard.adMobInitialize.isVideoLoaded()) {
                orTextView.setVisibility(View.VISIBLE);
                secondLinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The Handler is created on the main thread in onCreate, so its callback and posted runnables
     * run on that thread. Other classes reach it through the static handler field.
     */
    private void InintHandler() {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    // reward video finished: collect double chips
                    case ResponseCodes.Daily_Bonus_Collect:
                        // The doubled collect waits 50 ms and then runs through the same collect
                        // used by the plain button.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // WinChip is doubled before the canCollect check, and collect adds
                                // that doubled value and sends it to the dashboard. Example: day
                                // index 2 gives 500, which becomes 1000.
                                WinChip = WinChip * 2;
                                if (canCollect) {
                                    canCollect = false;
                                    collect();
                                    // Both buttons are disabled and dimmed, as in the plain
                                    // collect path of onClick.
                                    collectButton.setEnabled(false);
                                    collectButton.setAlpha(0.5f);
                                    collect2xButton.setEnabled(false);
                                    collect2xButton.setAlpha(0.5f);
                                }


                            }
                        }, 50);
                        break;
                    // reward video loaded: show the 2x option
                    case ResponseCodes.videoLoadForDailyBonus:
                        // This callback already runs on the main thread, so the visibility change
                        // applies at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("visible", ">>>videoLoadForDailyBonus>>>");
                                orTextView.setVisibility(View.VISIBLE);
                                secondLinearLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        break;
                    // no reward video: hide the 2x option
                    case ResponseCodes.videoForDailyBonusGONE:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("visible", ">>>videoLoadForDailyBonus>>>");
                                // GONE removes the 2x option and the OR text from the layout,
                                // unlike INVISIBLE.
                                orTextView.setVisibility(View.GONE);
                                secondLinearLayout.setVisibility(View.GONE);
                            }
                        });
                        break;
                }
                // Returning false lets the Handler also call its own handleMessage, which does
                // nothing by default.
                return false;
            }
        });
    }

    /**
     * DESIGN ACCORDING TO SCREEN SIZE
     */
    @SuppressLint("WrongViewCast")
    private void LayoutScreen() {
        // Overrides XML margins and sizes with values from gameState.getheight1/getwidth1. Each
        // view is looked up again by id rather than through the arrays.
        FrameLayout.LayoutParams MainLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.linearMAin)
                .getLayoutParams();
        // Pushes the whole content down by gameState.getheight1(70) below the title area.
        MainLayoutParams.topMargin = gameState.getheight1(70);

        LinearLayout.LayoutParams RewardLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.lnMaincenter)
                .getLayoutParams();
        RewardLayoutParams.topMargin = gameState.getheight1(20);

        LinearLayout.LayoutParams RewardLayoutParams2 = (LinearLayout.LayoutParams) findViewById(R.id.lnMaincenter2)
                .getLayoutParams();
        RewardLayoutParams2.topMargin = gameState.getheight1(10);

        LinearLayout.LayoutParams frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner1)
                .getLayoutParams();
        // Each tile's inner frame gets the same top margin and is centred. The block repeats for
        // frames 1 to 7.
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;
        frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner2)
                .getLayoutParams();
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;
        frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner3)
                .getLayoutParams();
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;
        frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner4)
                .getLayoutParams();
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;
        frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner5)
                .getLayoutParams();
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;
        frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner6)
                .getLayoutParams();
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;
        frmInnerparam = (LinearLayout.LayoutParams) findViewById(R.id.frmInner7)
                .getLayoutParams();
        frmInnerparam.topMargin = gameState.getheight1(10);
        frmInnerparam.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams rewardparam = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward1)
                .getLayoutParams();
        // Every reward tile, including the first, gets the same left margin of
        // gameState.getwidth1(30).
        rewardparam.leftMargin = gameState.getwidth1(30);
        rewardparam = (LinearLayout.LayoutParams) findViewById(
                R.id.lnfrmreward2).getLayoutParams();
        rewardparam.leftMargin = gameState.getwidth1(30);
        rewardparam = (LinearLayout.LayoutParams) findViewById(
                R.id.lnfrmreward3).getLayoutParams();
        rewardparam.leftMargin = gameState.getwidth1(30);
        rewardparam = (LinearLayout.LayoutParams) findViewById(
                R.id.lnfrmreward4).getLayoutParams();
        rewardparam.leftMargin = gameState.getwidth1(30);
        rewardparam = (LinearLayout.LayoutParams) findViewById(
                R.id.lnfrmreward5).getLayoutParams();
        rewardparam.leftMargin = gameState.getwidth1(30);
        rewardparam = (LinearLayout.LayoutParams) findViewById(
                R.id.lnfrmreward6).getLayoutParams();
        rewardparam.leftMargin = gameState.getwidth1(30);
        rewardparam = (LinearLayout.LayoutParams) findViewById(
                R.id.lnfrmreward7).getLayoutParams();
        rewardparam.leftMargin = gameState.getwidth1(30);
        FrameLayout.LayoutParams mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain1)
                .getLayoutParams();
        // The main background image of each tile is 200 by 215 in the units of getwidth1 and
        // getheight1. setdata later gives it a first, middle or last background.
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain2)
                .getLayoutParams();
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain3)
                .getLayoutParams();
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain4)
                .getLayoutParams();
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain5)
                .getLayoutParams();
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain6)
                .getLayoutParams();
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        mainChipParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain7)
                .getLayoutParams();
        mainChipParams.width = gameState.getwidth1(200);
        mainChipParams.height = gameState.getheight1(215);
        mainChipParams.topMargin = gameState.getheight1(10);
        LinearLayout.LayoutParams dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday1)
                .getLayoutParams();
        // Day labels get a fixed width of 142 even though FindViewById sets them GONE.
        dayParams.width = gameState.getwidth1(142);
        dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday2)
                .getLayoutParams();
        dayParams.width = gameState.getwidth1(142);
        dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday3)
                .getLayoutParams();
        dayParams.width = gameState.getwidth1(142);
        dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday4)
                .getLayoutParams();
        dayParams.width = gameState.getwidth1(142);
        dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday5)
                .getLayoutParams();
        dayParams.width = gameState.getwidth1(142);
        dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday6)
                .getLayoutParams();
        dayParams.width = gameState.getwidth1(142);
        dayParams = (LinearLayout.LayoutParams) findViewById(R.id.tvday7)
                .getLayoutParams();
        dayParams.width = gameState.getwidth1(142);
        FrameLayout.LayoutParams tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom1)
                .getLayoutParams();
        // Status labels for Today, Tomorrow or Collected. The first tile uses a right margin of 17
        // and the other six use 12.
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(17);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom2)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom3)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom4)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom5)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom6)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvtodtom7)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(20);
        tomorrowParams.rightMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        // The same variable is reused for the congratulation labels. These sit
        // gameState.getheight1(150) down inside each tile, with a left margin of 12 and a width of
        // 145.
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras1)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras2)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras3)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras4)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras5)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras6)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        tomorrowParams = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras7)
                .getLayoutParams();
        tomorrowParams.topMargin = gameState.getheight1(150);
        tomorrowParams.leftMargin = gameState.getwidth1(12);
        tomorrowParams.width = gameState.getwidth1(145);
        // Middle chip images are 130 by 120, inset 25 from the left and 50 from the top. DoExplode
        // uses them as the particle source.
        FrameLayout.LayoutParams middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip1)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip2)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip3)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip4)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip5)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip6)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip7)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(130);
        middleParams.height = gameState.getheight1(120);
        middleParams.leftMargin = gameState.getwidth1(25);
        middleParams.topMargin = gameState.getheight1(50);
        // The amount labels are pinned to the bottom centre of each tile, 135 by 29 and 10 above
        // the bottom edge.
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip1)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip2)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip3)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip4)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip5)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip6)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        middleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip7)
                .getLayoutParams();
        middleParams.width = gameState.getwidth1(135);
        middleParams.height = gameState.getheight1(29);
        middleParams.rightMargin = gameState.getwidth1(9);
        middleParams.bottomMargin = gameState.getheight1(10);
        middleParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        FrameLayout.LayoutParams todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday1)
                .getLayoutParams();
        // The today icons use getwidth1 for both width and height, so they stay square whatever
        // the screen's aspect ratio.
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday2)
                .getLayoutParams();
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday3)
                .getLayoutParams();
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday4)
                .getLayoutParams();
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday5)
                .getLayoutParams();
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday6)
                .getLayoutParams();
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        todayParams = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday7)
                .getLayoutParams();
        todayParams.width = gameState.getwidth1(57);
        todayParams.height = gameState.getwidth1(57);
        todayParams.topMargin = gameState.getheight1(11);
        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvTittle)
                .getLayoutParams();
        // The title and its underline are sized from the same scale. The line sits 75 down, just
        // below the 70-high title that starts at 20.
        titleParams.topMargin = gameState.getheight1(20);
        titleParams.width = gameState.getwidth1(900);
        titleParams.height = gameState.getheight1(70);
        FrameLayout.LayoutParams lineTitleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivlinetittle)
                .getLayoutParams();
        lineTitleParams.topMargin = gameState.getheight1(75);
        lineTitleParams.width = gameState.getwidth1(850);
        lineTitleParams.height = gameState.getheight1(8);
        FrameLayout.LayoutParams chipParams = (FrameLayout.LayoutParams) findViewById(R.id.btnchip)
                .getLayoutParams();
        // Balance button, 244 by 85, offset 20 from the top and left.
        chipParams.width = gameState.getwidth1(244);
        chipParams.height = gameState.getheight1(85);
        chipParams.topMargin = gameState.getheight1(20);
        chipParams.leftMargin = gameState.getwidth1(20);
        FrameLayout.LayoutParams youWinParams = (FrameLayout.LayoutParams) findViewById(R.id.lnYouWin)
                .getLayoutParams();
        // Raises the you-win block 100 above the bottom of its parent frame.
        youWinParams.bottomMargin = gameState.getheight1(100);
        LinearLayout.LayoutParams collectParams;
        collectParams = (LinearLayout.LayoutParams) findViewById(R.id.btncollect).getLayoutParams();
        LinearLayout.LayoutParams collect2xParams;
        collect2xParams = (LinearLayout.LayoutParams) findViewById(R.id.btncollect2x).getLayoutParams();
        // Only the plain collect button's margin is changed here.
        collectParams.topMargin = gameState.getheight1(8);

    }

    /**
     * CLEAR MEMORY
     */
    private void clearmemory() {
        // Removes the background drawables from every tile and button when the screen is
        // destroyed. Clearing with resource id 0 leaves the views without a background.
        for (int i = 0; i < 7; i++) {
            middleChipImages[i].setBackgroundResource(0);
            todayImages[i].setBackgroundResource(0);
            mainChipImages[i].setBackgroundResource(0);
            innerChipTexts[i].setBackgroundResource(0);
        }
        titleLineImage.setBackgroundResource(0);
        chipButton.setBackgroundResource(0);
        collectButton.setBackgroundResource(0);
        collect2xButton.setBackgroundResource(0);
        // Stops any animation still attached to the middle chip at the current dayIndex and to
        // chipButton, then cancels the timer.
        if (middleChipImages[dayIndex].getAnimation() != null) {
            middleChipImages[dayIndex].clearAnimation();
        }
        if (chipButton.getAnimation() != null) {
            chipButton.clearAnimation();
        }
        if (timer != null) {
            timer.cancel();
        }
    }// clearmemory()

    /**
     * ASSIGN THE DATA
     */
    private void setdata() {
        // Example: dayIndex 2 gives 500 on the plain button, 1000 on the 2x button and 500 in the
        // you-win view.
        int amount = Integer.parseInt(rewardAmounts[dayIndex]);
        collectButton.setText(" " + rewardAmounts[dayIndex]);
        collect2xButton.setText(" " + (amount * 2));
        youWinChipView.setText(rewardAmounts[dayIndex]);
        // The loop visits tiles 0 to dayIndex. Earlier tiles get Collected and 0.6 alpha, and
        // today's tile gets Today plus the highlight. Example with dayIndex 2: tiles 0 and 1 read
        // Collected, tile 2 reads Today and tile 3 reads Tomorrow. Later tiles keep the XML text.
        for (int i = 0; i <= dayIndex; i++) {
            if (i == dayIndex) {
                tomorrowTexts[i].setVisibility(View.VISIBLE);
                tomorrowTexts[i]
                        .setText(getApplicationContext().getResources().getString(R.string.Today));

                // Tomorrow after the last day wraps to tile 0. With dayIndex 6, tile 0 was first
                // set to Collected at i = 0 and is overwritten to Tomorrow here, while keeping its
                // 0.6 alpha.
                if (i == 6) {
                    tomorrowTexts[0]
                            .setVisibility(View.VISIBLE);
                    tomorrowTexts[0]
                            .setText(getApplicationContext().getResources()
                                    .getString(R.string.Tomorrow));
                } else {
                    tomorrowTexts[i + 1]
                            .setVisibility(View.VISIBLE);
                    tomorrowTexts[i + 1]
                            .setText(getApplicationContext().getResources()
                                    .getString(R.string.Tomorrow));
                }

                // This animation marks the collectable chip. DoExplode checks for it before hiding
                // the chip.
                middleChipImages[i].startAnimation(freechipanim);
                selectedAmount = rewardAmounts[i];
                congratsViews[i].setVisibility(View.VISIBLE);
                // The background depends on position: the first tile, the last tile and the five
                // middle tiles each use their own drawable.
                if (i == 0) {
                    mainChipImages[i]
                            .setBackgroundResource(R.drawable.dailyrewardbk2);
                } else if (i == 6) {
                    mainChipImages[i]
                            .setBackgroundResource(R.drawable.dailyrewardbk2_5);
                } else {
                    mainChipImages[i]
                            .setBackgroundResource(R.drawable.dailyrewardbk2234);
                }
                innerChipTexts[i]
                        .setBackgroundResource(R.drawable.d_bkgchips_select);
            } else {
                tomorrowTexts[i].setVisibility(View.VISIBLE);
                tomorrowTexts[i]
                        .setText(getApplicationContext().getResources().getString(R.string.Collected));
                rewardLayouts[i].setAlpha(0.6f);
            }
        }
        // Same 2x visibility check as in FindViewById, repeated after the tiles are filled.
        if (DashBoard.adMobInitialize != null && isInternetConnected()) {
            if (DashBoard.adMobInitialize.isVideoLoaded()) {
                orTextView.setVisibility(View.VISIBLE);
                secondLinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }// setdata()

    /**
     * COLLECT THE REWARDS
     */
    public void collect() {

        // Called before dayIndex changes, so the effects start from today's tile.
        DoExplode();
        // Sound errors are only printed, so a sound failure never stops the award below.
        try {
            Music_Manager.buttonclick();
            Music_Manager.playMagicCollect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The day just collected, for the dashboard's rate-us offer.
        gameState.day = dayIndex;
        // Example: collecting index 6 stores 0, so the next visit starts the cycle again at 100
        // chips.
        if (dayIndex == 6) {
            dayIndex = 0;
        } else {
            dayIndex += 1;
        }
        // The new balance is the stored preference value plus WinChip. It is written back and
        // mirrored in gameState.Chips. Example: 12000 stored plus 500 gives 12500.
        gameState.Chips = PreferenceManager.getChips() + WinChip;
        PreferenceManager.setChips(gameState.Chips);
        // Stores the next day's index, which onCreate reads on the next visit, plus
        // gameState.currentDay.
        PreferenceManager.SetDBCollectCount(dayIndex);
        PreferenceManager.SetDBCollectDay(gameState.currentDay);
        sqLiteManager.updateChip(PreferenceManager.get_id(), (int) WinChip, true);
        // The collected flag, the balance text and the day of month are set on every collect,
        // whether plain or doubled.
        PreferenceManager.SetDBcollected(true);
        // The label is built from the balance just saved, so it already includes this award.
        chipButton.setText(gameState.numDifferentiation(PreferenceManager.getChips()));
        PreferenceManager.SetDBDate(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        // The shake started 150 ms in by DoExplode is cleared at 1500 ms, before the screen
        // closes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chipButton.getAnimation() != null) {
                    chipButton.clearAnimation();
                }
            }
        }, 1500);

        // Closing at 1800 ms leaves time for the particles and the shake to play.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1800);
        // The dashboard is notified only if its handler exists. The message carries the awarded
        // WinChip as a boxed Long.
        if (DashBoard.handler != null) {
            Message message = new Message();
            // tells the dashboard to show the chip effect
            message.what = 7777;
            message.obj = WinChip;

            DashBoard.handler.sendMessage(message);
        }
    }// collect()

    /**
     * CHECK FOR INTERNET CONNECTIVITY
     *
     * @return true or false
     */
    public boolean isInternetConnected() {
        // Returns true as soon as any network reports CONNECTED. A missing service, a null array
        // or no connected network gives false.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }//isInternetConnected()

    @Override
    public void onClick(View v) {
        // The plain collect runs only while canCollect is true. It clears the 2x flag before
        // collect so the award counts as normal, then disables and dims both buttons.
        if (v == collectButton) {
            if (canCollect) {
                canCollect = false;
                gameState.is2xcliamfromdailybonus = false;
                collect();

                collect2xButton.setEnabled(false);
                collect2xButton.setAlpha(0.5f);
                collectButton.setEnabled(false);
                collectButton.setAlpha(0.5f);

                // Logs an analytics event whose name includes gameState.currentDay and the word
                // Normal.
                gameState.firebaseEvents("Daily Bonus ", "Day" + gameState.currentDay + "Normal Collect");
            }

        } else if (v == collect2xButton) {
            // The click sound plays even when the video cannot be shown.
            Music_Manager.buttonclick();

            if (isInternetConnected()) {

                try {
                    // Reads game.video_reward from the cached server response and stores it with
                    // setVideoChip. A JSON error is only printed and the video is still offered.
                    JSONObject jObj = new JSONObject(gameState.httpresp);
                    JSONObject jObjectGame = jObj.getJSONObject("game");
                    PreferenceManager.setVideoChip(Integer.parseInt(jObjectGame.getString("video_reward")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                try {
                    // Shows the video only if it is already loaded, and sets the 2x flag after
                    // showVideo. No chips are awarded here: the doubled collect runs in the
                    // Daily_Bonus_Collect case of the handler, and the buttons stay enabled until
                    // then.
                    if (DashBoard.adMobInitialize != null && DashBoard.adMobInitialize.isVideoLoaded) {
                        DashBoard.adMobInitialize.showVideo();

                        gameState.firebaseEvents("Daily Bonus ", "Day" + gameState.currentDay + "video Collect");

                        gameState.is2xcliamfromdailybonus = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without a network, a dialog replaces the video and no collect state changes.
                gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }

        }
    }

    /**
     * An empty override, so the back key does not leave before collecting.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        // Drops backgrounds and animations and cancels the timer after the base class has run its
        // own destroy steps.
        super.onDestroy();
        clearmemory();
    }// onDestroy()

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen as the current activity and context in gameState, then reloads
        // Chips from preferences and shows the formatted balance on chipButton.
        gameState.activity = this;
        gameState.context = this;

        gameState.Chips = PreferenceManager.getChips();
        chipButton.setText(gameState.numDifferentiation(PreferenceManager.getChips()));
    }

}// DailyBonus3 class end
