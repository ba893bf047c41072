package com.welritia.euchreoffline;

import DataStore.PlayerInfo;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.PreferenceManager;
import utils.Rotate3dAnimation;
import utils.SQLiteManager;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    TextView animUsPoint;
    TextView animThemPoint;
    TextView myScoreText;
    TextView oppScoreText;
    TextView messageText;
    TextView oppScoreText2;
    TextView myWinPointText;

    Button pickButton;
    Button passButton;
    ArrayList<HashMap<String, String>> playerHistoryList;
    Button claimButton;
    TextView bidTextOne, bidTextTwo, bidTextThree, bidTextFour, bidTextFive, bidTextSix, bidTextSeven, bidTextEight,
            chipLabelOne, chipLabelTwo, chipLabelThree, oponentPointText;
    ImageView bidImageOne;
    ImageView bottomHukamIcon;
    ImageView bunchCardOne;
    ImageView bunchCardTwo;

    boolean bonusReady;
    SQLiteManager database;
    PlayerInfo players[];
    C gameState;

    Handler hideHandler;

    private Button selectTrumpPass, selectTrumpOrderUp;
    private TextView selectTrumpTitle;
    private TextView vibrate_text;
    private TextView SoundText;
    private TextView ExitText;
    private TextView tvUserChips, tvTotalBootValue, tvTotalBetValue;
    TextView myHandText;
    private TextView tableText;
    private Typeface typeface;


    Rotate3dAnimation flipAnimationLeft;
    TextView bigUsTitle;
    TextView bigThemTitle;
    TextView bigPointTitle;
    CircularImageView profileImage, topAvatar, leftAvatar, rightAvatar;


    FrameLayout bonusTimerFrame;
    LinearLayout frmTimeList;
    FrameLayout[] playerLayouts;
    ImageView[] bonusTimerFrames; // green
    ImageView[] bonusClaimIcons; // red

    ImageView[] lineImages;
    TextView[] bonusTimerTexts;
    TextView[] bonusStatusTexts;
    TextView bonusTimerText;
    long[] betChipValues;
    long[] bonusTimerValues;

    private void SetGTI() {

        playerHistoryList = database.getPlayerList();

        Logger.print(">>> SetData >>> playingusers >>> " + playerHistoryList.size());
        // The shuffle reorders the list returned by the database in place, so entries 0 to 2 are a
        // random pick of three.
        Collections.shuffle(playerHistoryList);

        // Seat assignment: the bottom seat is always the local user, built from stored
        // preferences. The other three seats take entries 0 to 2 of the shuffled history list, so
        // the opponents change on each call. The list needs at least three entries, or get throws
        // IndexOutOfBoundsException. The players array must be large enough for every seat index.
        players[gameState.SeatIndexBottom] = new PlayerInfo(
                PreferenceManager.getUserName(),
                PreferenceManager.get_id(),
                PreferenceManager.getChips());
        players[gameState.SeatIndexLeft] = new PlayerInfo(playerHistoryList.get(0));
        players[gameState.SeatIndexTop] = new PlayerInfo(playerHistoryList.get(1));
        players[gameState.SeatIndexRight] = new PlayerInfo(playerHistoryList.get(2));

        SetData();
    }




    public static Handler handler;

    private void SetHukamIconSynbol(String selectedHukam) {
        // Suit letters are matched case-insensitively. Any other letter leaves both images
        // unchanged. A null argument throws NullPointerException.
        if (selectedHukam.equalsIgnoreCase("c")) {
            bidImageOne.setImageResource(R.drawable.hc);
            bunchCardOne.setImageResource(R.drawable.c);
        } else if (selectedHukam.equalsIgnoreCase("k")) {
            bidImageOne.setImageResource(R.drawable.hk);
            bunchCardOne.setImageResource(R.drawable.k);
        } else if (selectedHukam.equalsIgnoreCase("l")) {
            bidImageOne.setImageResource(R.drawable.hl);
            bunchCardOne.setImageResource(R.drawable.l);
        } else if (selectedHukam.equalsIgnoreCase("f")) {
            bidImageOne.setImageResource(R.drawable.hf);
            bunchCardOne.setImageResource(R.drawable.f);
        }
    }

    private void SetMiddleBoardArrayClear() {
        //middle card
        gameState.CardsArrayMiddleBoard = new ArrayList<>();
        gameState.CardsArrayMiddleBoard.clear();
        gameState.CardsArrayMiddleBoard.add(null);
        gameState.CardsArrayMiddleBoard.add(null);
        gameState.CardsArrayMiddleBoard.add(null);
        gameState.CardsArrayMiddleBoard.add(null);
    }

    private void SetNewTimerScreenId() {
        hideHandler = new Handler();


        bonusTimerFrame = findViewById(R.id.frm_timer);
        bonusTimerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.print("collect 2>>>>>>>>>>>>");
                // Taps are ignored once the bottom hand holds one card or fewer.
                if (gameState.CardsArrayBottom.size() <= 1) {
                    Logger.print("collect 1>>>>>>>>>>>>");
                    return;
                }
                Music_Manager.buttonclick();
                if (bonusReady) {
                    Logger.print("CLiaaimEnable>>>>>>>>>>>>");
                    // The collected-bonus count doubles as the index of the next unclaimed reward.
                    // For example, a count of 2 pays betChipValues[2]. The count must stay below
                    // the array length, or this throws ArrayIndexOutOfBoundsException.
                    long chips = betChipValues[PreferenceManager.getBonusTimerCount()];
                    Intent i = new Intent(PlayScreen.this, CollectActivity.class);
                    i.putExtra("claimChip", chips);

                    startActivity(i);
                    return;
                }
                // The list toggles. If it is hidden, the tap expands it and calls show(). If it is
                // shown, the tap collapses it below.
                if (frmTimeList.getVisibility() != View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_line_straight);
                    frmTimeList.setVisibility(View.VISIBLE);
                    // A running scale animation is cleared first so the new one starts from a
                    // clean state rather than stacking.
                    if (frmTimeList.getAnimation() != null)
                        frmTimeList.clearAnimation();
                    frmTimeList.startAnimation(anim);
                    show();
                    return;
                }
                // All callbacks queued on hideHandler are dropped so none of them runs after this
                // manual collapse. Nulling the field makes later null checks skip it until it is
                // assigned again.
                if (hideHandler != null) {
                    hideHandler.removeCallbacksAndMessages(null);
                    hideHandler = null;
                }
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_line_reverse);
                if (frmTimeList.getAnimation() != null) frmTimeList.clearAnimation();
                frmTimeList.startAnimation(anim);
                frmTimeList.setVisibility(View.INVISIBLE);
            }
        });
        bonusTimerText = findViewById(R.id.tv_bonus_timer);
        bonusTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(26));
        bonusTimerText.setTypeface(gameState.typeface, Typeface.BOLD);
        frmTimeList = findViewById(R.id.frm_time_list);
        frmTimeList.setVisibility(View.INVISIBLE);
        // Row views are looked up by name, from "frm_time_0" up to length - 1. The layout must
        // define every such id. Otherwise getIdentifier returns 0, findViewById returns null, and
        // the setTextSize calls below throw. bonusTimerTexts, bonusStatusTexts, bonusClaimIcons,
        // bonusTimerFrames, betChipValues and bonusTimerValues must all be at least as long as
        // playerLayouts.
        for (int i = 0; i < playerLayouts.length; i++) {
            playerLayouts[i] = findViewById(getResources().getIdentifier("frm_time_" + i, "id", getPackageName()));
            bonusTimerTexts[i] = findViewById(getResources().getIdentifier("tv_timer_" + i, "id", getPackageName()));
            bonusStatusTexts[i] = findViewById(getResources().getIdentifier("tv_chips_" + i, "id", getPackageName()));
            bonusClaimIcons[i] = findViewById(getResources().getIdentifier("iv_red_glow_" + i, "id", getPackageName()));
            bonusTimerFrames[i] = findViewById(getResources().getIdentifier("iv_green_" + i, "id", getPackageName()));

            bonusTimerTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
            bonusTimerTexts[i].setTypeface(gameState.typeface, Typeface.BOLD);
            bonusStatusTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(20));
            bonusStatusTexts[i].setTypeface(gameState.typeface, Typeface.BOLD);

            // Every row first shows its chip amount and remaining time. Both highlight images
            // start hidden.
            bonusStatusTexts[i].setText(betChipValues[i] + " Chips");
            bonusTimerTexts[i].setText(getTimeInFormate(bonusTimerValues[i]));
            bonusTimerFrames[i].setVisibility(View.INVISIBLE);
            bonusClaimIcons[i].setVisibility(View.INVISIBLE);
        }

        // This must run after the loop above. Rows below the collected count get their chip text
        // replaced with the "Collected" label.
        for (int i = 0; i < PreferenceManager.getBonusTimerCount(); i++) {
            bonusStatusTexts[i].setText(getApplicationContext().getResources().getString(R.string.Collected));
        }
        // Divider lines follow the same naming rule, "iv_line_0" upward, so the layout must define
        // one id per array slot.
        for (int i = 0; i < lineImages.length; i++) {
            lineImages[i] = findViewById(getResources().getIdentifier("iv_line_" + i, "id", getPackageName()));
        }
        // Sizing needs every view found above, so it runs last.
        SetNewTimerScreenLayout();
    }

    /**
     * Each cast below assumes the parent type of that view in the layout. frm_timer, the rows, the
     * dividers and the status texts sit in a LinearLayout. The glow images, the timer texts and
     * the list sit in a FrameLayout. A different parent type throws ClassCastException.
     */
    @SuppressLint("WrongViewCast")
    private void SetNewTimerScreenLayout() {
        LinearLayout.LayoutParams bonusTimerFrameLayoutParams = (LinearLayout.LayoutParams) (findViewById(R.id.frm_timer)
                .getLayoutParams());
        // Sizes and margins are given in the screen's design units and converted through getwidth
        // and getheight. Negative margins pull the view past its parent's edge.
        bonusTimerFrameLayoutParams.width = getwidth(201);
        bonusTimerFrameLayoutParams.height = getheight(86);
        bonusTimerFrameLayoutParams.leftMargin = getwidth(20);
        bonusTimerFrameLayoutParams.topMargin = getheight(-5);

        int w = getwidth(139);
        int h = getheight(67);
        FrameLayout.LayoutParams greenGlowParams = (FrameLayout.LayoutParams) (findViewById(R.id.iv_green_glow)
                .getLayoutParams());
        greenGlowParams.width = w;
        greenGlowParams.height = h;
        greenGlowParams.leftMargin = getwidth(55);
        greenGlowParams.topMargin = getheight(13);

        FrameLayout.LayoutParams bonusTextParams = (FrameLayout.LayoutParams) (findViewById(R.id.tv_bonus_timer)
                .getLayoutParams());
        bonusTextParams.leftMargin = getwidth(35);

        w = getwidth(87);
        h = getheight(86);
        FrameLayout.LayoutParams redGlowParams = (FrameLayout.LayoutParams) (findViewById(R.id.iv_red_glow)
                .getLayoutParams());
        redGlowParams.width = w;
        redGlowParams.height = h;

        w = getwidth(298);
        h = getheight(300);
        FrameLayout.LayoutParams bonusListParams = (FrameLayout.LayoutParams) (findViewById(R.id.frm_time_list)
                .getLayoutParams());
        bonusListParams.width = w;
        bonusListParams.height = h;
        bonusListParams.leftMargin = getwidth(-30);
        bonusListParams.topMargin = getheight(91);

        // The same row sizes are applied to every row. Each row's green and red images and timer
        // text are positioned inside that row's frame.
        for (int i = 0; i < playerLayouts.length; i++) {
            w = getwidth(141);
            h = getheight(61);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerLayouts[i].getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;

            w = getwidth(98);
            h = getheight(47);
            FrameLayout.LayoutParams greenParams = (FrameLayout.LayoutParams) bonusTimerFrames[i].getLayoutParams();
            greenParams.width = w;
            greenParams.height = h;
            greenParams.leftMargin = getwidth(40);
            greenParams.topMargin = getheight(9);

            w = getwidth(61);
            h = getheight(61);
            FrameLayout.LayoutParams redParams = (FrameLayout.LayoutParams) bonusClaimIcons[i].getLayoutParams();
            redParams.width = w;
            redParams.height = h;

            FrameLayout.LayoutParams labelParams = (FrameLayout.LayoutParams) bonusTimerTexts[i].getLayoutParams();
            labelParams.leftMargin = getwidth(61);
            labelParams.topMargin = getheight(2);

            LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) bonusStatusTexts[i].getLayoutParams();
            statusParams.leftMargin = getwidth(10);
            statusParams.topMargin = getheight(2);

        }


        for (int i = 0; i < lineImages.length; i++) {
            w = getwidth(285);
            h = getheight(3);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lineImages[i].getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
        }
    }

    /**
     * Most text here is sized through getwidth, so it scales with screen width. The settings texts
     * and trump dialog use gameState.getSize instead. This method also wires the clicks for
     * tvUserChips and the two trump buttons.
     */
    private void SetTextSize() {
        bidTextSix.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bidTextSeven.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bidTextEight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bidTextFive.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));

        bidTextOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bidTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bidTextThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bidTextFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));

        bidTextSix.setTypeface(gameState.typeface, Typeface.BOLD);
        bidTextSeven.setTypeface(gameState.typeface, Typeface.BOLD);
        bidTextEight.setTypeface(gameState.typeface, Typeface.BOLD);
        bidTextFive.setTypeface(gameState.typeface, Typeface.BOLD);
        // Avatar borders mark the teams: bottom and top are green, left and right are red.
        profileImage.setBorderColor(getResources().getColor(R.color.green));
        topAvatar.setBorderColor(getResources().getColor(R.color.green));
        leftAvatar.setBorderColor(getResources().getColor(R.color.red2));
        rightAvatar.setBorderColor(getResources().getColor(R.color.red2));
        profileImage.setBorderWidth(getwidth(4));
        topAvatar.setBorderWidth(getwidth(4));
        leftAvatar.setBorderWidth(getwidth(4));
        rightAvatar.setBorderWidth(getwidth(4));


        bidTextOne.setTypeface(gameState.typeface, Typeface.BOLD);
        bidTextTwo.setTypeface(gameState.typeface, Typeface.BOLD);
        bidTextThree.setTypeface(gameState.typeface, Typeface.BOLD);
        bidTextFour.setTypeface(gameState.typeface, Typeface.BOLD);

        passButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        pickButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        pickButton.setTypeface(gameState.typeface, Typeface.BOLD);
        passButton.setTypeface(gameState.typeface, Typeface.BOLD);

        claimButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(26));
        claimButton.setTypeface(gameState.typeface, Typeface.BOLD);

        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        messageText.setTypeface(gameState.typeface, Typeface.BOLD);

        chipLabelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        chipLabelOne.setTypeface(gameState.typeface, Typeface.BOLD);

        chipLabelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        chipLabelTwo.setTypeface(gameState.typeface, Typeface.BOLD);

        chipLabelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        chipLabelThree.setTypeface(gameState.typeface, Typeface.BOLD);

        myWinPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        myWinPointText.setTypeface(gameState.typeface, Typeface.BOLD);

        oppScoreText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        oppScoreText2.setTypeface(gameState.typeface, Typeface.BOLD);

        bigPointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(44));
        bigPointTitle.setTypeface(gameState.typeface, Typeface.BOLD);

        bigThemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
        bigThemTitle.setTypeface(gameState.typeface, Typeface.BOLD);

        bigUsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
        bigUsTitle.setTypeface(gameState.typeface, Typeface.BOLD);

        myScoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
        myScoreText.setTypeface(gameState.typeface, Typeface.BOLD);

        oppScoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
        oppScoreText.setTypeface(gameState.typeface, Typeface.BOLD);

        animThemPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
        animThemPoint.setTypeface(gameState.typeface, Typeface.BOLD);

        animUsPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
        animUsPoint.setTypeface(gameState.typeface, Typeface.BOLD);

        myHandText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        myHandText.setTypeface(gameState.typeface, Typeface.BOLD);

        oponentPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        oponentPointText.setTypeface(gameState.typeface, Typeface.BOLD);

        tvTotalBetValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
        tvTotalBetValue.setTypeface(gameState.typeface, Typeface.BOLD);
        tvTotalBetValue.setText("");

        tvTotalBootValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
        tvTotalBootValue.setTypeface(gameState.typeface, Typeface.BOLD);

        tvUserChips.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));

        tvUserChips.setOnClickListener(this);
        tvUserChips.setTypeface(gameState.typeface, Typeface.BOLD);

        ExitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        SoundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        vibrate_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        tableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        ExitText.setTypeface(gameState.typeface, Typeface.BOLD);
        vibrate_text.setTypeface(gameState.typeface, Typeface.BOLD);
        tableText.setTypeface(gameState.typeface, Typeface.BOLD);
        SoundText.setTypeface(gameState.typeface, Typeface.BOLD);

        selectTrumpTitle.setTypeface(gameState.typeface, Typeface.BOLD);
        selectTrumpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));

        selectTrumpPass.setTypeface(gameState.typeface, Typeface.BOLD);
        selectTrumpPass.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));

        selectTrumpOrderUp.setTypeface(gameState.typeface, Typeface.BOLD);
        selectTrumpOrderUp.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(24));

        selectTrumpPass.setOnClickListener(this);
        selectTrumpOrderUp.setOnClickListener(this);
    }


    /**
     * There are two paths. During a game the turned card flips with animation before bidding
     * starts. Otherwise the card face is shown at once and bidding starts immediately.
     */
    private void ShowCardForSelectHukam(final int seatIndex) {
        if (GameisOn()) {
            // This delayed step runs 500 ms after the call, so the card already shows before it
            // flips.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Any earlier animation is cleared so a repeated call restarts the flip
                    // instead of overlapping it.
                    bunchCardOne.clearAnimation();
                    flipAnimationLeft = new Rotate3dAnimation(180, 360, bunchCardOne.getWidth() / 2,
                            bunchCardOne.getHeight() / 2, -120.0f, true);
                    // The flip lasts 1000 ms, running from 500 ms to 1500 ms after the call.
                    flipAnimationLeft.setDuration(1000);
                    flipAnimationLeft.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The card becomes visible only when the flip begins, so it does not
                            // appear before turning.
                            bunchCardOne.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }
                    });
                    flipAnimationLeft.setInterpolator(new LinearInterpolator());
                    bunchCardOne.startAnimation(flipAnimationLeft);

                    // reveal the face of the turned card halfway through the flip
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This runs 500 ms later, after the screen may have closed or the
                            // bunch may have been emptied. The guard skips the face update in
                            // either case.
                            if (gameState.isPlayingScreenOpen && gameState.CardsArrayBunch.size() != 0) {
                                bunchCardOne.setImageResource(getDefaultCard(gameState.CardsArrayBunch.get(0)));

                                // The card keeps a reference to the view that shows it.
                                gameState.CardsArrayBunch.get(0).setCardImage(bunchCardOne);
                                setCardcolorCount(gameState.CardsArrayBunch.get(0));
                            }
                        }
                    }, 500);

                }
            }, 500);

            // The 1800 ms delay is measured from the call, the same as the flip. The flip ends at
            // 500 + 1000 = 1500 ms, so bidding starts 300 ms after it finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TurnSelectHukamStart(seatIndex);
                }
            }, 1800);

        } else {
            // Unlike the animated path, this reads the bunch without a size check. An empty bunch
            // throws IndexOutOfBoundsException here.
            bunchCardOne.setImageResource(getDefaultCard(gameState.CardsArrayBunch.get(0)));
            gameState.CardsArrayBunch.get(0).setCardImage(bunchCardOne);
            bunchCardOne.setVisibility(View.VISIBLE);
            TurnSelectHukamStart(seatIndex);
        }
    }

}
