/*
 * Credits a chip bonus passed in the "claimChip" extra, either once through the collect button or
 * doubled after a rewarded video. The bonus is added to gameState.magicChips and to the chip and
 * magic-bonus totals stored in PreferenceManager. Next, 15 coin images fly along a cubic Bezier
 * path from the pressed button to the chip counter. The 2x button only starts the video; the
 * doubled credit arrives later as message 10000 on the static handler. When the last coin lands,
 * the screen asks PlayScreen.handler to show an ad and then finishes, and the back key stays
 * ignored until then.
 */
package com.welritia.euchreoffline;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import utils.C;
import utils.Logger;
import utils.PreferenceManager;
import utils.ResponseCodes;

public class CollectActivity extends BaseActivity {
    private C gameState;
    ConstraintLayout frmMain;
    ImageView closeButton;
    Button collectButton;
    Button doubleButton;
    TextView orText;
    TextView chipsText;
    /**
     * Stays 0 if the intent has no "claimChip" extra.
     */
    private long claimChip;
    /**
     * Set just before each ChipCollectAnimation call, from the button that was pressed and the
     * chip counter, as offsets summed up to the root view.
     */
    int startX, startY, endX, endY;
    final int coinCount = 15;
    /**
     * Filled in a post from onCreate, so the slots are null until that runnable runs.
     */
    final ImageView[] coinViews = new ImageView[coinCount];
    boolean isAnimationend = false;
    public static Handler handler;

    /**
     * Adds the view's left offset to each ancestor's left offset and stops at the child of the
     * root. For example, a view at left 20 inside a container at left 100, whose parent is the
     * root, gives 120.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * Same walk as getRelativeLeft, using top offsets.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * The handler is static so other screens can send it messages while the screen lives; it is
     * dropped at onDestroy. 10000 applies the doubled claim, 2343 shows the 2x option and 5466
     * hides it. The callback returns false, so the message also reaches the handler's own
     * handleMessage.
     */
    private void inihandler() {
        // Created during onCreate on the main thread, so the callback runs on the main looper, and
        // no message is handled before onCreate returns and the buttons are bound. The
        // runOnUiThread calls below therefore run at once.
        handler = new Handler(msg -> {

            // All three buttons are disabled first, so a doubled claim cannot be followed by a
            // normal collect or a second tap.
            if (msg.what == 10000) {
                Log.e("onClick: ", "btn2xcollectBonus magic collect ");
                gameState.is2xcliamfrommagic = false;
                closeButton.setAlpha(0.5f);
                closeButton.setEnabled(false);
                doubleButton.setEnabled(false);
                doubleButton.setAlpha(0.5f);
                collectButton.setEnabled(false);
                collectButton.setAlpha(0.5f);

                Log.e("collect chips ", ">>..1>..>>" + claimChip);
                // Doubles the stored amount itself: a bonus of 500 becomes 1000, and the full 1000
                // is credited here, because the normal collect never ran on this path.
                claimChip = claimChip * 2;
                gameState.magicChips += claimChip;
                PreferenceManager.setChips(PreferenceManager.getChips() + claimChip);
                chipsText.setText(gameState.formatter.format(PreferenceManager.getChips()));
                Log.e("collect chips ", ">>..2>..>>" + claimChip);
                Log.e("collect chips ", ">>..3>..>>" + PreferenceManager.getChips());
                PreferenceManager.setMagicBonusChips(PreferenceManager.getMagicBonusChips() + claimChip);
                // The coins start from the 2x button instead of the collect button.
                startX = getRelativeLeft(doubleButton);
                startY = getRelativeTop(doubleButton);
                endX = getRelativeLeft(chipsText);
                endY = getRelativeTop(chipsText);
                ChipCollectAnimation();

            } else if (msg.what == ResponseCodes.videoLoadForMagicBonus) {
                CollectActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("visible", ">>CollectActivity  >>> videoLoadFormagicBonus VISIBLE>>>");
                        orText.setVisibility(View.VISIBLE);
                        doubleButton.setVisibility(View.VISIBLE);
                    }
                });
            } else if (msg.what == ResponseCodes.VideoGONE) {
                CollectActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("visible", ">>CollectActivity  >>> videoLoadFormagicBonus INVISIBLE>>>");
                        orText.setVisibility(View.GONE);
                        doubleButton.setVisibility(View.GONE);
                    }
                });
            }
            return false;
        });
    }

    /**
     * Gives each of the 15 coins its own 0→1 animator lasting 1000 ms, with a start delay of i*70
     * ms. The last coin (i=14) starts at 980 ms and lands at 1980 ms. The coins are anchored at
     * the parent's top-left by the params set in onCreate, so the translation values act as their
     * positions.
     */
    public void ChipCollectAnimation() {
        Music_Manager.playMagicCollect();
        // The control points are the start, the left screen edge at the start height, the right
        // edge (gameState.width) halfway down, and the chips text. With startY 400 and endY 100,
        // the third point's y is 250, so the coins swing across the screen.
        final Point[] points = {
                new Point(startX, startY),
                new Point(0, startY),
                new Point(gameState.width, (startY + endY) / 2),
                new Point(endX, endY)
        };

        for (int i = 0; i < coinCount; i++) {
            final int index = i;
            final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(1000);
            animator.setStartDelay(i * 70);
            // Setup is posted to each coin view, so it runs from that view's message queue after
            // it has been added to frmMain.
            coinViews[i].post(new Runnable() {
                @Override
                public void run() {
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float n = (float) animation.getAnimatedValue();
                            ImageView coinView = coinViews[index];
                            // At n=0 this gives points[0] (the button), and at n=1 it gives
                            // points[3] (the chip counter).
                            float X = interpolate(points[0].x, points[1].x, points[2].x, points[3].x, n);
                            float Y = interpolate(points[0].y, points[1].y, points[2].y, points[3].y, n);
                            coinView.setTranslationX(X);
                            coinView.setTranslationY(Y);
                        }
                    });

                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            coinViews[index].setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Each coin is removed from the layout as it lands, so it disappears
                            // at the counter.
                            frmMain.removeView(coinViews[index]);
                            Logger.print("COLLECT CHIPS →→ " + index);
                            // Coin 14 starts last and runs as long as the others, so it lands last
                            // and marks the end of the whole animation.
                            if (index == 14) {
                                isAnimationend = true;
                                if (PlayScreen.handler != null) {
                                    Log.e("watchnow ", ">>>>>>>> 6666666666 >>>>>>>>>");
                                    Logger.print("CollectScreen onResume: send for ad");
                                    Message message = new Message();
                                    message.what = ResponseCodes.ShowAd;
                                    PlayScreen.handler.sendMessage(message);
                                }
                                // Closes the screen only after the ad request, once the last coin
                                // has landed.
                                finish();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    });
                    // Started after the listener is added: coin 0 has no delay, so start() reports
                    // its start at once.
                    animator.start();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back works only after the last coin has landed; before any collect, isAnimationend is
        // false, so the close button is the only way out.
        if (isAnimationend)
            super.onBackPressed();
    }

    /**
     * Matches the clicked view against the three buttons by identity.
     */
    public void onClick(View v) {
        if (v == closeButton) {
            finish();
        } else if (v == collectButton) {
            // A normal collect credits claimChip once, to the running magicChips, the stored chip
            // total and the stored magic-bonus total. The counter is updated before the coins
            // start moving.
            gameState.magicChips += claimChip;
            PreferenceManager.setChips(PreferenceManager.getChips() + claimChip);
            chipsText.setText(gameState.formatter.format(PreferenceManager.getChips()));
            PreferenceManager.setMagicBonusChips(PreferenceManager.getMagicBonusChips() + claimChip);
            gameState.iscliamfrommagic = true;
            startX = getRelativeLeft(collectButton);
            startY = getRelativeTop(collectButton);
            endX = getRelativeLeft(chipsText);
            endY = getRelativeTop(chipsText);
            ChipCollectAnimation();
            gameState.firebaseEvents(" Magic Box", "Magic Normal Collect");
            // All buttons are dimmed and disabled while the coins fly, so the same bonus cannot be
            // claimed twice.
            closeButton.setAlpha(0.5f);
            closeButton.setEnabled(false);
            collectButton.setAlpha(0.5f);
            collectButton.setEnabled(false);
            collectButton.setAlpha(0.5f);
            doubleButton.setEnabled(false);
            doubleButton.setAlpha(0.5f);
        } else if (v == doubleButton) {
            Log.e("onClick: ", "btn2xcollectBonus ");
            // Credits nothing here: with a connection and a loaded video it shows the video and
            // sets is2xcliamfrommagic, and the chips are added only when the handler gets message
            // 10000. With a null ad manager or no loaded video, the tap does nothing.
            if (PreferenceManager.isInternetConnected()) {
                if (DashBoard.adMobInitialize != null)
                    if (DashBoard.adMobInitialize.isVideoLoaded) {
                        DashBoard.adMobInitialize.showVideo();
                        gameState.firebaseEvents(" Magic Box", "Magic Video Collect");
                        gameState.is2xcliamfrommagic = true;
                    }
            } else {
                // Only the lack of a connection gets a message; a missing video is silent.
                gameState.showInfoDialog("No Internet Available",
                        "No network is available.\n Please check your network connections.");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_screen);
        gameState = C.getInstance();
        doubleButton = findViewById(R.id.btncollect2x);
        orText = findViewById(R.id.txt_or);
        // The handler exists before the other views are bound, but it cannot act until onCreate
        // has returned, so the null fields are never seen.
        inihandler();
        closeButton = findViewById(R.id.close_btn_Collect);
        collectButton = findViewById(R.id.ivCollectBg);
        chipsText = findViewById(R.id.tvChipsBonus);
        frmMain = findViewById(R.id.frmMainCollect);
        collectButton.setTypeface(gameState.typeface);
        doubleButton.setTypeface(gameState.typeface);
        orText.setTypeface(gameState.typeface);
        chipsText.setTypeface(gameState.typeface);
        // Syncs gameState.Chips with the stored total before it is shown.
        gameState.Chips = PreferenceManager.getChips();
        chipsText.setText(gameState.getNumberFormatedValue(PreferenceManager.getChips()));
        Log.e("collect chips ", ">>..8>..>>" + PreferenceManager.getChips());
        Logger.print("total chips " + gameState.Chips);
        if (getIntent().hasExtra("claimChip")) {
            claimChip = getIntent().getLongExtra("claimChip", 0);
            collectButton.setText(String.valueOf(claimChip));
            // The 2x button shows the doubled figure, so a claim of 250 reads "500".
            doubleButton.setText(String.valueOf(claimChip * 2));
        }

        // The 2x option and "or" text are shown only when an ad manager exists, the device is
        // online and a video is already loaded; otherwise they keep their layout visibility until
        // a handler message changes them.
        if (DashBoard.adMobInitialize != null) {
            if (PreferenceManager.isInternetConnected() && DashBoard.adMobInitialize.isVideoLoaded()) {
                Log.e("visible", ">>CollectActivity  >>> videoLoadFormagicBonus 111 >>>");
                doubleButton.setVisibility(View.VISIBLE);
                orText.setVisibility(View.VISIBLE);
            }
        }
        // Posted so the coins are added once frmMain is attached. All 15 share one 50×50 px params
        // object pinned to the parent's top-left, and they stay invisible until their animator
        // starts.
        collectButton.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams coinParams = new ConstraintLayout.LayoutParams(50, 50);
                coinParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                coinParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                for (int i = 0; i < coinCount; i++) {
                    coinViews[i] = new ImageView(CollectActivity.this);
                    coinViews[i].setBackgroundResource(R.drawable.coin_icon);
                    frmMain.addView(coinViews[i], coinParams);
                    coinViews[i].setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points gameState.activity and context at this screen while it is in front.
        gameState.activity = this;
        gameState.context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that other screens, which check for null before sending, stop sending to a
        // finished screen.
        handler = null;
    }

    // Cubic Bezier curve through the four control values at position t
    float interpolate(float a, float b, float c, float d, float t) {
        // At t=0.5 the weights are 1/8, 3/8, 3/8 and 1/8. With a=100, b=0, c=1080 and d=500, the
        // result is (100+0+3240+500)/8 = 480.
        return a * (1 - t) * (1 - t) * (1 - t) +
                3 * b * (1 - t) * (1 - t) * t +
                3 * c * (1 - t) * t * t +
                d * t * t * t;
    }
}
