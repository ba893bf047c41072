/*
 * Shows the end-of-game result screen for a four-seat game and sends the player's next step back
 * to the game screen. onCreate reads a JSON bundle holding four player records, the boot value, a
 * won flag and two point totals. It then binds views, sizes them from the stored screen size,
 * fills names, pictures and chip amounts, and starts the looping chip animation. A static handler
 * lets other screens show or hide the free-chip video offer and report a collected reward.
 * Continue and Exit post Start_New_Game or FINISH to PlayScreen's handler and close this screen;
 * the video button plays a loaded reward video.
 */
package com.welritia.euchreoffline;

import DataStore.PlayerInfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.ResponseCodes;

public class WinnerDeclare extends BaseActivity implements View.OnClickListener {

	/**
	 * Pixel size of the screen, copied from PreferenceManager in onCreate; getheight and getwidth
	 * scale every layout value against it.
	 */
	private int Screen_Hight, Screen_Width;
	TextView titleText, firstWinnerName, secondWinnerName, secondLoserName, firstLoserName, firstWinnerChip, firstLoserChip, secondWinnerChip, secondLoserChip;
	Button exitButton, continueButton;
	/**
	 * Seats in the order USER1 to USER4 from the bundle. Indexes 0 and 1 fill the two winner slots
	 * and indexes 2 and 3 fill the two loser slots.
	 */
	PlayerInfo players[] = new PlayerInfo[4];
	/**
	 * Raw JSON for each seat, kept next to the PlayerInfo built from it.
	 */
	JSONObject[] userJsons = new JSONObject[4];
	/**
	 * Stake for the round: winners are shown twice this amount and losers are shown it as a loss.
	 */
	long bootValue;
	/**
	 * Never started in this class; onClick cancels it only when it is non-null.
	 */
	CountDownTimer roundTimer;
	C gameState;
    /**
     * Static so other screens can post to this screen while it is open. It is set in initHandler
     * and cleared in onDestroy, so senders must check for null first.
     */
    public static Handler handler;
	/**
	 * Picks which "you" tag is shown and whether the shared win streak grows or resets.
	 */
	boolean weWon;
	TextView roundTimerCount, roundTimerText, roundTimerSecond;
	ImageView firstWinAnim, secondWinAnim;
	TextView pointText, winnerPointText, loserPointText, chipText;
	/**
	 * Round point totals read from the bundle and shown as plain numbers.
	 */
	int winPoint, losePoint;
	ImageView firstWinYouTag, firstYouTag, secondYouTag, secondWinYouTag;
	CircularImageView firstWinnerImage, firstLoserImage, secondWinnerImage,
			secondLoserImage;
    ImageView videoWin;
    TextView videoText;
    /**
     * Six-frame looping animation built in setAnimation and used as the background of the video
     * button.
     */
    AnimationDrawable chipAnimation;
    private Dialog ConfirmationDialog;

    /**
     * Holds the free-chip video offer. It starts hidden and is shown when a reward video is ready.
     */
    private LinearLayout free_chip;
    private FrameLayout frm_winner_main;

    /**
     * Order matters here: winBack must be loaded before setData starts it, and FindViewById must
     * run before LayoutScreen, setData and setAnimation, which use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winnerdeclare);

        // Screen size is written both into gameState and into the local fields, so the title
        // sizing in LayoutScreen and settextSize agree with the local helpers.
        gameState = C.getInstance();
        Logger.print("WWWWWWWWWW 3333");
        gameState.height = Screen_Hight = PreferenceManager.getHeight();
        gameState.width = Screen_Width = PreferenceManager.getWidth();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            JSONObject json = null;
            try {
                // A JSONException at any key stops parsing there, and the fields after it keep
                // their default values. Each seat's JSON is first turned into a flat string map
                // for PlayerInfo.
                json = new JSONObject(String.valueOf(bundle.get(Parameters.UserInfo)));
                userJsons[0] = json.getJSONObject(Parameters.USER1);
                players[0] = new PlayerInfo(jsonToMap(userJsons[0].toString()));
                userJsons[1] = json.getJSONObject(Parameters.USER2);
                players[1] = new PlayerInfo(jsonToMap(userJsons[1].toString()));
                userJsons[2] = json.getJSONObject(Parameters.USER3);
                players[2] = new PlayerInfo(jsonToMap(userJsons[2].toString()));
                userJsons[3] = json.getJSONObject(Parameters.USER4);
                players[3] = new PlayerInfo(jsonToMap(userJsons[3].toString()));
                bootValue = json.getLong(Parameters.BootValue);
                weWon = json.getBoolean(Parameters.IsWeWon);
                winPoint = json.getInt(Parameters.WINPOINT);
                losePoint = json.getInt(Parameters.LOSEPOINT);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Loaded once and shared by both winner background views in setData.
        winBack = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.winuserbackanim);
        winBack.setInterpolator(new LinearInterpolator());

        FindViewById();
        LayoutScreen();
        setData();
        setAnimation();

        initHandler();

        // Counts result screens shown. setData's rate-us log prints this count.
        gameState.ExitCountSign++;
        // Asks DashBoard to show an ad. The message is dropped if DashBoard's handler is not set.
        Message msg = new Message();
        msg.what = ResponseCodes.ShowAd;
        if (DashBoard.handler != null) DashBoard.handler.sendMessage(msg);
    }

    private Animation winBack;

    /**
     * Binds every view field and attaches this screen as the click listener. It also decides
     * whether the free-chip video offer starts visible, and then calls settextSize.
     */
    private void FindViewById() {
        frm_winner_main = findViewById(R.id.frm_winner_main);
        free_chip = findViewById(R.id.free_chip);
        titleLine = findViewById(R.id.ivTittleLine);
        titleText = findViewById(R.id.tvTittle);
        firstLoserName = findViewById(R.id.tvFirstWinnername_loser);
        firstWinnerName = findViewById(R.id.tvFirstWinnername);
        secondWinnerName = findViewById(R.id.tvSecondWinnername);
        secondLoserName = findViewById(R.id.tvSecondWinnername_loser);
        firstLoserChip = findViewById(R.id.tvFirstWinnerChip_loser);
        firstWinnerChip = findViewById(R.id.tvFirstWinnerChip);
        secondLoserChip = findViewById(R.id.tvSecondWinnerChip_loser);
        secondWinnerChip = findViewById(R.id.tvSecondWinnerChip);
        firstWinnerImage = findViewById(R.id.ivFirstWinner);
        firstLoserImage = findViewById(R.id.ivFirstWinner_loser);
        secondWinnerImage = findViewById(R.id.ivSecondWinner);
        secondLoserImage = findViewById(R.id.ivSecondWinner_loser);
        continueButton = findViewById(R.id.btnContinue);
        exitButton = findViewById(R.id.btnExit);

        continueButton.setOnClickListener(this);

        videoWin =  findViewById(R.id.video_win);
        videoText =  findViewById(R.id.video_txt);
        // The leading space separates the chip amount from the icon drawn beside it.
        videoText.setText(" "+PreferenceManager.getVideoChip());
        videoText.setTypeface(gameState.typeface, Typeface.BOLD);
        // The offer is hidden unless four things hold at once: the result-screen video option is
        // on, DashBoard's video helper exists, a video is loaded, and the device is online.
        free_chip.setVisibility(View.GONE);

        if (gameState.videoResultScreen && DashBoard.adMobInitialize != null
                && (DashBoard.adMobInitialize.isVideoLoaded) && PreferenceManager.isInternetConnected()) {
            free_chip.setVisibility(View.VISIBLE);
            Log.e("Firebase >>", ">> VISIBLE >>");
        }

        // The video icon and its chip text both start the same video path in onClick.
        videoWin.setOnClickListener(this);
        videoText.setOnClickListener(this);

        exitButton.setOnClickListener(this);

        roundTimerCount = findViewById(R.id.tvRoundTimercount);
        roundTimerText = findViewById(R.id.tvRoundTimertxt);
        roundTimerSecond = findViewById(R.id.tvRoundTimerSecond);
        firstWinAnim = findViewById(R.id.ivFirstwinanim);
        secondWinAnim = findViewById(R.id.ivSecondwinanim);
        chipText = findViewById(R.id.tv_chip_text);
        pointText = findViewById(R.id.tv_point_text);
        winnerPointText = findViewById(R.id.tv_point_winer);
        loserPointText = findViewById(R.id.tv_point_loser);
        firstWinYouTag = findViewById(R.id.ivFirstwinYouTag);
        secondWinYouTag = findViewById(R.id.ivSecondwinYouTag);
        secondYouTag = findViewById(R.id.ivSecondYouTag);
        firstYouTag = findViewById(R.id.ivFirstYouTag);

        settextSize();
    }

    @SuppressLint("WrongViewCast")
    private void LayoutScreen() {
        // TITLE LAYour
        FrameLayout.LayoutParams lnr_tittle = (FrameLayout.LayoutParams) findViewById(
                R.id.lnrtittleframe).getLayoutParams();
        // The title frame uses gameState's own sizing calls instead of the local getwidth and
        // getheight.
        lnr_tittle.width = gameState.getwidth1(900);
        lnr_tittle.height = gameState.getheight1(70);
        lnr_tittle.topMargin = gameState.getheight1(30);

        LinearLayout.LayoutParams ivLine = (LinearLayout.LayoutParams) findViewById(
                R.id.ivTittleLine).getLayoutParams();

        ivLine.height = getheight(6);
        ivLine.width = getwidth(800);
        ivLine.topMargin = getheight(10);

        // BACK LAOUT

        int chip_Back = getwidth(250);

        FrameLayout.LayoutParams first_back = (FrameLayout.LayoutParams) findViewById(
                R.id.ivFirstwinbg).getLayoutParams();
        first_back.height = chip_Back;
        first_back.width = chip_Back;

        FrameLayout.LayoutParams second_back = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSecondwinbg).getLayoutParams();
        second_back.height = chip_Back;
        second_back.width = chip_Back;

        FrameLayout.LayoutParams third_back = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSecondwinbg).getLayoutParams();
        third_back.height = chip_Back;
        third_back.width = chip_Back;

        // Loser frames are 200 design pixels wide, against 250 for winner backs, while keeping the
        // same height.
        int wlost_outback = getwidth(200);

        LinearLayout.LayoutParams firstlost_outback = (LinearLayout.LayoutParams) findViewById(
                R.id.frm_loser_first).getLayoutParams();
        firstlost_outback.height = chip_Back;
        firstlost_outback.width = wlost_outback;

        LinearLayout.LayoutParams secondlost_outback = (LinearLayout.LayoutParams) findViewById(
                R.id.frm_loser_second).getLayoutParams();
        secondlost_outback.height = chip_Back;
        secondlost_outback.width = wlost_outback;

        int wanim = getwidth(250);

        FrameLayout.LayoutParams firstWAnim = (FrameLayout.LayoutParams) findViewById(
                R.id.ivFirstwinanim).getLayoutParams();
        firstWAnim.height = wanim;
        firstWAnim.width = wanim;

        FrameLayout.LayoutParams secondWAnim = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSecondwinanim).getLayoutParams();
        secondWAnim.height = wanim;
        secondWAnim.width = wanim;

        //layout of Images
        int wimage = getwidth(150);

        FrameLayout.LayoutParams Fwimage = (FrameLayout.LayoutParams) findViewById(
                R.id.ivFirstWinner).getLayoutParams();
        Fwimage.height = wimage;
        Fwimage.width = wimage;
        Fwimage.bottomMargin = getheight(6);

        FrameLayout.LayoutParams Swimage = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSecondWinner).getLayoutParams();
        Swimage.height = wimage;
        Swimage.width = wimage;
        Swimage.bottomMargin = getheight(6);

        int lost_image = getwidth(150);

        FrameLayout.LayoutParams Flimage = (FrameLayout.LayoutParams) findViewById(
                R.id.ivFirstWinner_loser).getLayoutParams();
        Flimage.height = lost_image;
        Flimage.width = lost_image;
        Flimage.bottomMargin = getheight(6);

        FrameLayout.LayoutParams Slimage = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSecondWinner_loser).getLayoutParams();
        Slimage.height = lost_image;
        Slimage.width = lost_image;
        Slimage.bottomMargin = getheight(6);

        //LAYOUT OF YOU TAG

        int wYouTag = getwidth(82);
        // Both tag sizes are taken from width, which keeps the 82:143 shape on any screen. At
        // width 1280 the result is 82 by 143.
        int hYouTag = getwidth(143);

        FrameLayout.LayoutParams FWinYou = (FrameLayout.LayoutParams) firstWinYouTag
                .getLayoutParams();
        FWinYou.height = hYouTag;
        FWinYou.width = wYouTag;
        FWinYou.topMargin = getheight(10);
        // Winner-side tags take their left inset from the height scale. Loser-side tags below take
        // it from the width scale.
        FWinYou.leftMargin = getheight(62);

        FrameLayout.LayoutParams SWinYou = (FrameLayout.LayoutParams) secondWinYouTag
                .getLayoutParams();
        SWinYou.height = hYouTag;
        SWinYou.width = wYouTag;
        SWinYou.topMargin = getheight(10);
        SWinYou.leftMargin = getheight(62);

        FrameLayout.LayoutParams SYou = (FrameLayout.LayoutParams) secondYouTag
                .getLayoutParams();
        SYou.height = hYouTag;
        SYou.width = wYouTag;
        SYou.topMargin = getheight(10);
        SYou.leftMargin = getwidth(30);

        FrameLayout.LayoutParams FYou = (FrameLayout.LayoutParams) firstYouTag
                .getLayoutParams();
        FYou.height = hYouTag;
        FYou.width = wYouTag;
        FYou.topMargin = getheight(10);
        FYou.leftMargin = getwidth(30);

        // LAYOUT OF RIBIN

        int wribin = getwidth(275);
        // Height comes from the scaled width, not from the screen height, so the ribbon keeps its
        // 275:80 shape. At width 1920, wribin = 412 and hribin = 412*80/275 = 119.
        int hribin = wribin * 80 / 275;

        FrameLayout.LayoutParams Fwribin = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSFirstwinribin).getLayoutParams();
        Fwribin.height = hribin;
        Fwribin.width = wribin;
        Fwribin.bottomMargin = getheight(9);

        FrameLayout.LayoutParams Swribin = (FrameLayout.LayoutParams) findViewById(
                R.id.ivSecondwinribin).getLayoutParams();
        Swribin.height = hribin;
        Swribin.width = wribin;
        Swribin.bottomMargin = getheight(9);

        // LAYOUT OF FRAME

        int wframe = getwidth(300);
        // Keeps frames at 300:350. At width 1280 this gives 300 by 350.
        int hframe = wframe * 350 / 300;

        LinearLayout.LayoutParams Fwframe = (LinearLayout.LayoutParams) findViewById(
                R.id.frmFirstWinner).getLayoutParams();
        Fwframe.width = wframe;
        Fwframe.height = hframe;

        LinearLayout.LayoutParams Swframe = (LinearLayout.LayoutParams) findViewById(
                R.id.frmSecondWinner).getLayoutParams();
        Swframe.width = wframe;
        Swframe.height = hframe;

        int wflose = getwidth(200);

        // Loser frames get the same height as winner frames while staying narrower, so both rows
        // line up.
        int hflose = getwidth(300) * 350 / 300;

        LinearLayout.LayoutParams Flframe = (LinearLayout.LayoutParams) findViewById(
                R.id.frmFirstWinner_loser).getLayoutParams();
        Flframe.width = wflose;
        Flframe.height = hflose;

        LinearLayout.LayoutParams Slframe = (LinearLayout.LayoutParams) findViewById(
                R.id.frmSecondWinner_loser).getLayoutParams();
        Slframe.width = wflose;
        Slframe.height = hflose;

        LinearLayout.LayoutParams lp_name_F = (LinearLayout.LayoutParams) findViewById(
                R.id.tvFirstWinnername).getLayoutParams();
        // A negative margin pulls the name up over the frame above. Integer division truncates
        // toward zero, so a screen 1080 pixels high gives 1080*-17/720 = -25.
        lp_name_F.topMargin = getheight(-17);

        LinearLayout.LayoutParams lp_name_S = (LinearLayout.LayoutParams) findViewById(
                R.id.tvSecondWinnername).getLayoutParams();
        lp_name_S.topMargin = getheight(-17);

        LinearLayout.LayoutParams lp_name_Fl = (LinearLayout.LayoutParams) findViewById(
                R.id.tvFirstWinnername_loser).getLayoutParams();
        lp_name_Fl.topMargin = getheight(-17);

        LinearLayout.LayoutParams lp_name_Sl = (LinearLayout.LayoutParams) findViewById(
                R.id.tvSecondWinnername_loser).getLayoutParams();
        lp_name_Sl.topMargin = getheight(-17);

        // chip layour watching

        LinearLayout.LayoutParams lp_chip_F = (LinearLayout.LayoutParams) findViewById(
                R.id.tvFirstWinnerChip).getLayoutParams();
        lp_chip_F.leftMargin = getheight(10);

        LinearLayout.LayoutParams lp_chip_S = (LinearLayout.LayoutParams) findViewById(
                R.id.tvSecondWinnerChip).getLayoutParams();
        lp_chip_S.leftMargin = getheight(10);

        LinearLayout.LayoutParams lp_chip_Fl = (LinearLayout.LayoutParams) findViewById(
                R.id.tvFirstWinnerChip_loser).getLayoutParams();
        lp_chip_Fl.leftMargin = getheight(10);

        LinearLayout.LayoutParams lp_chip_Sl = (LinearLayout.LayoutParams) findViewById(
                R.id.tvSecondWinnerChip_loser).getLayoutParams();
        lp_chip_Sl.leftMargin = getheight(10);

        LinearLayout.LayoutParams lp_chipframe_F = (LinearLayout.LayoutParams) findViewById(
                R.id.frmchipfirst).getLayoutParams();
        lp_chipframe_F.topMargin = getheight(10);

        LinearLayout.LayoutParams lp_chipframe_S = (LinearLayout.LayoutParams) findViewById(
                R.id.frmchipsecond).getLayoutParams();
        lp_chipframe_S.topMargin = getheight(10);

        LinearLayout.LayoutParams lp_chipframe_Fl = (LinearLayout.LayoutParams) findViewById(
                R.id.frmchipfirst_loser).getLayoutParams();
        lp_chipframe_Fl.topMargin = getheight(10);

        LinearLayout.LayoutParams lp_chipframe_Sl = (LinearLayout.LayoutParams) findViewById(
                R.id.frmchipsecond_loser).getLayoutParams();
        lp_chipframe_Sl.topMargin = getheight(10);

        // Chip coin

        int chip_coin = getwidth(30);

        LinearLayout.LayoutParams lp_coin_F = (LinearLayout.LayoutParams) findViewById(
                R.id.ivcoinfirst).getLayoutParams();
        lp_coin_F.width = chip_coin;
        lp_coin_F.height = chip_coin;

        LinearLayout.LayoutParams lp_coin_S = (LinearLayout.LayoutParams) findViewById(
                R.id.ivcoinsecond).getLayoutParams();
        lp_coin_S.width = chip_coin;
        lp_coin_S.height = chip_coin;

        LinearLayout.LayoutParams lp_coin_Fl = (LinearLayout.LayoutParams) findViewById(
                R.id.ivcoinfirst_loser).getLayoutParams();
        lp_coin_Fl.width = chip_coin;
        lp_coin_Fl.height = chip_coin;

        LinearLayout.LayoutParams lp_coin_Sl = (LinearLayout.LayoutParams) findViewById(
                R.id.ivcoinsecond_loser).getLayoutParams();
        lp_coin_Sl.width = chip_coin;
        lp_coin_Sl.height = chip_coin;

        // continue button layout

        int width = getwidth(220);
        // Height is 70/170 of the width. At width 1280 the button is 220 by 220*70/170 = 90.
        int height = width * 70 / 170;

        LinearLayout.LayoutParams continue_btn = (LinearLayout.LayoutParams) findViewById(
                R.id.btnContinue).getLayoutParams();
        continue_btn.width = width;
        continue_btn.height = height;

        int exitHeight = getwidth(220) * 70 / 170;

        int exitWidth = getwidth(220);
        LinearLayout.LayoutParams exit_btn = (LinearLayout.LayoutParams) findViewById(
                R.id.btnExit).getLayoutParams();
        exit_btn.width = exitWidth;
        exit_btn.height = exitHeight;

        int time_layout = getwidth(170);
        // At width 1280 the timer strip is 170*70/170 = 70 pixels high and 600 wide.
        int time_layout_h = time_layout * 70 / 170;

        LinearLayout.LayoutParams lp_rounbtimer_count = (LinearLayout.LayoutParams) findViewById(
                R.id.lnrtimmer).getLayoutParams();
        lp_rounbtimer_count.height = time_layout_h;
        lp_rounbtimer_count.width = getwidth(600);
        lp_rounbtimer_count.leftMargin = getwidth(30);

        int timerWidth = getwidth(40);
        // Multiplying by 40/40 leaves the value unchanged, so the count box is square.
        int timerHeight = timerWidth * 40 / 40;

        LinearLayout.LayoutParams lp_rounbtimer_count_txt = (LinearLayout.LayoutParams) findViewById(
                R.id.tvRoundTimercount).getLayoutParams();
        lp_rounbtimer_count_txt.height = timerWidth;
        lp_rounbtimer_count_txt.width = timerHeight;

        LinearLayout.LayoutParams lp_line_hor_22 = (LinearLayout.LayoutParams) findViewById(
                R.id.iv_line_hor_22).getLayoutParams();
        // Negative top margins tuck the horizontal divider lines up against the block above them.
        lp_line_hor_22.topMargin = getheight(-5);

        LinearLayout.LayoutParams lp_line_hor_121 = (LinearLayout.LayoutParams) findViewById(
                R.id.iv_line_hor_121).getLayoutParams();
        lp_line_hor_121.topMargin = getheight(-5);

        LinearLayout.LayoutParams lp_line_hor_33 = (LinearLayout.LayoutParams) findViewById(
                R.id.iv_line_hor_33).getLayoutParams();
        lp_line_hor_33.topMargin = getheight(-5);

        LinearLayout.LayoutParams lp_point_winner = (LinearLayout.LayoutParams) findViewById(
                R.id.tv_point_winer).getLayoutParams();
        lp_point_winner.topMargin = getheight(5);

        LinearLayout.LayoutParams lp_point_loser = (LinearLayout.LayoutParams) findViewById(
                R.id.tv_point_loser).getLayoutParams();
        lp_point_loser.topMargin = getheight(5);

        LinearLayout.LayoutParams lp_point_text = (LinearLayout.LayoutParams) findViewById(
                R.id.tv_point_text).getLayoutParams();
        lp_point_text.topMargin = getheight(5);

        // Same height as a winner frame, so the chip label column matches the frames beside it.
        int chipTextHeight = getwidth(300) * 350 / 300;

        LinearLayout.LayoutParams chip_text = (LinearLayout.LayoutParams) findViewById(
                R.id.frm_chip_text).getLayoutParams();
        chip_text.height = chipTextHeight;
        chip_text.width = getwidth(100);

        FrameLayout.LayoutParams chip_text_margin = (FrameLayout.LayoutParams) findViewById(
                R.id.tv_chip_text).getLayoutParams();
        chip_text_margin.bottomMargin = getwidth(15);

    }

    /**
     * Scales a value from the 720-pixel design height. Java integer division truncates, so with
     * Screen_Hight 1080, getheight(6) = 6480/720 = 9 and getheight(10) = 15.
     */
    private int getheight(int i) {
        return Screen_Hight * i / 720;
    }

    /**
     * Scales a value from the 1280-pixel design width. With Screen_Width 1280 this returns i
     * unchanged.
     */
    private int getwidth(int i) {
        return Screen_Width * i / 1280;
    }

    @Override
    protected void onDestroy() {
        // Drops the winner pictures and the handler as the screen goes away.
        firstWinnerImage.setImageResource(0);
        secondWinnerImage.setImageResource(0);
        // Other screens check this for null before sending, so messages stop once this screen is
        // gone.
        handler = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the shared game state at this screen, so dialogs raised through gameState, such as
        // showInfoDialog, appear here.
        gameState.activity = this;
        gameState.context = this;
    }

    /**
     * Back does nothing here, so the screen is left through the Continue or Exit buttons.
     */
    @Override
    public void onBackPressed() {
    }

    ImageView titleLine;

    /**
     * Builds the static handler on the thread that runs onCreate. Returning false lets Handler's
     * own handleMessage run after the callback as well.
     */
    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean
            handleMessage(Message msg) {
                switch (msg.what) {
                    case ResponseCodes.VIDEOCOLLECT:
                        // Records the reward as the configured video chip amount, then tells the
                        // player in a dialog raised on the screen set in onResume.
                        gameState.magicChips = PreferenceManager.getVideoChip();
                        gameState.showInfoDialog("Reward Bonus", PreferenceManager.getVideoChip()
                                + " Chips Rewarded!\n Watch Again & Get More Rewards!!");
                        break;

                    case ResponseCodes.videoLoadForWinner:
                        Log.e("visible",">>winner  >>> videoLoadForWinner VISIBLE>>>");
                        // The view change is run through runOnUiThread so it lands on the UI
                        // thread whatever thread posted the message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The offer is shown again only when the result-screen video
                                // option is still on; the GONE case hides it without that check.
                                if (gameState.videoResultScreen) {
                                    free_chip.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        break;

                    case ResponseCodes.VideoForWinnerGONE:
                        Log.e("visible",">>winner  >>> videoLoadForWinner GONE>>>");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                free_chip.setVisibility(View.GONE);
                            }
                        });
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Flattens one level of a JSON object into string pairs, reading each value with getString.
     * Keys in a JSONObject are unique, so no entry is overwritten. An empty object gives an empty
     * map, and text that is not a JSON object throws JSONException back to onCreate.
     */
    public static HashMap<String, String> jsonToMap(String json)
            throws JSONException {

        HashMap<String, String> stringHashMap = new HashMap<>();

        JSONObject jObject = new JSONObject(json);
        Iterator<?> keys = jObject.keys();

    while( keys.hasNext() ){
        String key = (String)keys.next();
        String value = jObject.getString(key);
        stringHashMap.put(key, value);

    }
        // Both the parsed object and the map are printed to standard output on every call.
        System.out.println("WinnerDeclare >>> json : " + jObject);
        System.out.println("WinnerDeclare >>> map : " + stringHashMap );

    return stringHashMap;
}

    /**
     * Looks up drawables chip_1 to chip_6 by name and shows each for 250 ms, so one cycle takes
     * 1.5 seconds. setOneShot(false) repeats the cycle until the screen closes.
     */
    private void setAnimation() {
        chipAnimation = new AnimationDrawable();

        for (int i = 1; i <= 6; i++) {
            int resId = getResources().getIdentifier("chip_" + i, "drawable",
                    getPackageName());
            chipAnimation.addFrame(getResources().getDrawable(resId), 250);
        }
        chipAnimation.setOneShot(false);
        videoWin.setBackground(chipAnimation);

        // Start is posted to the view's queue so it runs after the view is attached and laid out.
        videoWin.post(new Runnable() {
            @Override
            public void run() {
                chipAnimation.start();
            }
        });
    }

    /**
     * Fills the four player slots and the chip and point texts, updates the shared win streak, and
     * may show the rate-us popup.
     */
    private void setData() {

        // set data to Windows images

        if (players[0].getUserid().equalsIgnoreCase(PreferenceManager.get_id())) {  // This is for LOGGED User
            try {
                if(PreferenceManager.get_picPath().length()>0) {
                    Drawable d= Drawable.createFromPath(PreferenceManager.get_picPath());
                    if(d!=null){
                        firstWinnerImage.setImageDrawable(d);
                    } else {
                        firstWinnerImage.setImageResource(PreferenceManager.getprofilepic());
                    }
                }else{
                    firstWinnerImage.setImageResource(PreferenceManager.getprofilepic());
                }
            }catch (Exception e){
                e.printStackTrace();
                firstWinnerImage.setImageResource(PreferenceManager.getprofilepic());
            }
        } else {
            // Other players map their picture number to leaderImage one place higher, wrapping to
            // 0 past the end. With 10 images, pic 3 uses index 4 and pic 9 gives 10, which is not
            // below 10, so it uses index 0.
            int image_index = players[0].getProfilePic() + 1 < gameState.leaderImage.length ? players[0]
                    .getProfilePic() + 1 : 0;
            firstWinnerImage
                    .setImageResource(gameState.leaderImage[image_index]);
        }

        // set data to Losser images

        if (players[2].getUserid().equalsIgnoreCase(PreferenceManager.get_id())) {  // This is for LOGGED User
            try {
                if(PreferenceManager.get_picPath().length()>0) {
                    Drawable d= Drawable.createFromPath(PreferenceManager.get_picPath());
                    if(d!=null){
                        firstLoserImage.setImageDrawable(d);
                    } else {
                        firstLoserImage.setImageResource(PreferenceManager.getprofilepic());
                    }
                }else{
                    firstLoserImage.setImageResource(PreferenceManager.getprofilepic());
                }
            }catch (Exception e){
                e.printStackTrace();
                firstLoserImage.setImageResource(PreferenceManager.getprofilepic());
            }
        } else {
            int image_index = players[2].getProfilePic() + 1 < gameState.leaderImage.length ? players[2]
                    .getProfilePic() + 1 : 0;
            firstLoserImage.setImageResource(gameState.leaderImage[image_index]);
        }

        // set data to Windows images

        int secondWinnerIndex = players[1].getProfilePic() + 1 < gameState.leaderImage.length ? players[1]
                .getProfilePic() + 1 : 0;

        int secondLoserIndex = players[3].getProfilePic() + 1 < gameState.leaderImage.length ? players[3]
                .getProfilePic() + 1 : 0;

        secondWinnerImage
                .setImageResource(gameState.leaderImage[secondWinnerIndex]);
        secondLoserImage
                .setImageResource(gameState.leaderImage[secondLoserIndex]);

        firstWinnerName.setText(C.GetShortName(players[0].getUserName()));
        firstLoserName.setText(C.GetShortName(players[2].getUserName()));
        secondWinnerName.setText(C.GetShortName(players[1].getUserName()));
        secondLoserName.setText(C.GetShortName(players[3].getUserName()));

        // The title is the same in both branches. A win shows the winner-side tag and extends
        // winingCounter, while a loss shows the other tag and resets the streak to 0.
        if (weWon) {
            titleText.setText(getApplicationContext().getResources().getString(R.string.WinnerBoard));
            firstWinYouTag.setVisibility(View.VISIBLE);
            gameState.winingCounter ++;
        } else {
            titleText.setText(getApplicationContext().getResources().getString(R.string.WinnerBoard));
            firstYouTag.setVisibility(View.VISIBLE);
            gameState.winingCounter = 0;
        }

        // With bootValue 500, winners show the formatted value of 1000 and losers show "-" before
        // the formatted 500.
        firstWinnerChip.setText(gameState
                .getNumberFormatedValue(bootValue * 2));
        firstLoserChip.setText("-" + gameState.getNumberFormatedValue(bootValue));
        secondWinnerChip.setText(gameState
                .getNumberFormatedValue(bootValue * 2));
        secondLoserChip.setText("-" + gameState.getNumberFormatedValue(bootValue));

        // Both winner backgrounds run the one winBack animation loaded in onCreate.
        firstWinAnim.startAnimation(winBack);
        secondWinAnim.startAnimation(winBack);

        winnerPointText.setText(String.valueOf(winPoint));
        loserPointText.setText(String.valueOf(losePoint));

        // Asks for a rating after a win once SetGamePlayCount is above 2, then resets the count.
        // With a count of 3 and a win, the popup shows and the count returns to 0.
        if(gameState.SetGamePlayCount > 2 && weWon){
            Logger.print("LOG FOR COUNTER OF WINING COUNTINUE : "+ gameState.SetGamePlayCount +"  "+gameState.ExitCountSign);
            gameState.ShowErrorPopupRateUs(this);
            gameState.firebaseEvents("Rate Us", "Result screen Rate Now");
            gameState.SetGamePlayCount = 0;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == continueButton) {
            Music_Manager.buttonclick();
            Message msg = new Message();
            msg.what = ResponseCodes.Start_New_Game;

            // PlayScreen starts the next game from this message. If its handler is not set, the
            // screen still closes without sending it.
            if (PlayScreen.handler != null)
                PlayScreen.handler.sendMessage(msg);

            if (roundTimer != null) {
                roundTimer.cancel();
                roundTimer = null;
            }
            finish();
        } else if(view == exitButton){
            Music_Manager.buttonclick();
            Message msg = new Message();
            // This flag is set before FINISH is sent, so PlayScreen can tell the exit came from
            // this screen.
            gameState.isExitFromWinner = true;
            msg.what = ResponseCodes.FINISH;
            if (PlayScreen.handler != null)
                PlayScreen.handler.sendMessage(msg);
            finish();
        } else if (view == videoWin || view == videoText) {
            Music_Manager.buttonclick();
            Log.e(">>>>>>VideoAds>>>", " Button Clicked ");
            // With no connection, a dialog explains why. When online but no video is loaded, or
            // the helper is missing, the click has no effect.
            if (PreferenceManager.isInternetConnected()) {
                if (DashBoard.adMobInitialize != null 
                        && DashBoard.adMobInitialize.isVideoLoaded) {
                    Log.e(">>>>>>VideoAds>>>", " 3 ");
                    DashBoard.adMobInitialize.showVideo();
                    // Marks the reward as claimed from this screen right after the video is asked
                    // to play.
                    gameState.iscliamfromwinner = true;
                    gameState.firebaseEvents(" Watch Video", "Result Screen Video");
                }
            } else {
                gameState.showInfoDialog("No Internet Available",
                        "No network is available.\n Please check your network connections.");
            }
        }
    }

    /**
     * Sets text sizes in raw pixels through gameState's width scaling: 40 for the title and 28 for
     * every other label and button. It also gives all of them the shared typeface in bold.
     */
    private void settextSize() {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(40));
        firstWinnerName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        firstLoserName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        secondWinnerName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        secondLoserName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        firstWinnerChip.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        firstLoserChip.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        secondWinnerChip.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        secondLoserChip.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        exitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        continueButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        roundTimerCount.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));

        roundTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        roundTimerSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));


        pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        winnerPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        loserPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));
        chipText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameState.getwidth1(28));

        titleText.setTypeface(gameState.typeface, Typeface.BOLD);
        firstWinnerName.setTypeface(gameState.typeface, Typeface.BOLD);
        firstLoserName.setTypeface(gameState.typeface, Typeface.BOLD);
        secondWinnerName.setTypeface(gameState.typeface, Typeface.BOLD);
        secondLoserName.setTypeface(gameState.typeface, Typeface.BOLD);
        firstWinnerChip.setTypeface(gameState.typeface, Typeface.BOLD);
        firstLoserChip.setTypeface(gameState.typeface, Typeface.BOLD);
        secondWinnerChip.setTypeface(gameState.typeface, Typeface.BOLD);
        secondLoserChip.setTypeface(gameState.typeface, Typeface.BOLD);
        exitButton.setTypeface(gameState.typeface, Typeface.BOLD);
        continueButton.setTypeface(gameState.typeface, Typeface.BOLD);
        roundTimerText.setTypeface(gameState.typeface, Typeface.BOLD);
        roundTimerCount.setTypeface(gameState.typeface, Typeface.BOLD);
        roundTimerSecond.setTypeface(gameState.typeface, Typeface.BOLD);
        pointText.setTypeface(gameState.typeface, Typeface.BOLD);
        winnerPointText.setTypeface(gameState.typeface, Typeface.BOLD);
        loserPointText.setTypeface(gameState.typeface, Typeface.BOLD);
        chipText.setTypeface(gameState.typeface, Typeface.BOLD);
    }
}
