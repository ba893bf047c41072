package com.welritia.euchreoffline;

import DataStore.ItemCard;

import Robot.robot;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.PreferenceManager;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    CircularImageView leftAvatar, topAvatar, rightAvatar, profileImage;
    TextView myHandText,  oppScoreText, oponentPointText,   oppScoreText2;
    TextView myScoreText, myWinPointText;
    Button passButton, pickButton;

    ImageView middleBoardCenter, middleBoardCenter2, middleBoardCenter3, middleBoardCenter4;
    ImageView imageView, leftCardImage2, bottomCollectCard, leftCollectCard, bottomCardImage3;
    C gameState;


    private int hand_Left = 0;
    private int hand_Right = 0;
    private int hand_Top = 0;
    private int hand_Bottom = 0;

    private int TurnWinIndex;
    LinearLayout messageLayout, bigPointLinear;
    robot robotPlayer;

    public int turnCount = 0;
    int roundNumber;

    public static Handler handler;



    /**
     * Slides the four board cards onto the avatar of the winning seat and then refreshes that
     * side's trick count.
     */
    private void AnimateTraslateMiddleBoardCardToWinnerSeat(final int seatIndex) {
        // Outside an active game only the trick count text is updated
        if (!GameisOn()) {
            if (seatIndex == 0 || seatIndex == 2) {
                myHandText.setText(String.valueOf(gameState.usPoint));
            } else {
                oponentPointText.setText(String.valueOf(gameState.oponentPoint));
            }
            return;
        }

        // Sound: card spread/gather as board cards slide to the winning player
        Music_Manager.spread();

        // Helper cards are hidden and all leftover animations cancelled, so fill-after positions
        // from the collect step do not show during the slide.
        bottomCardImage3.setVisibility(View.INVISIBLE);
        leftCardImage2.setVisibility(View.INVISIBLE);
        bottomCollectCard.setVisibility(View.INVISIBLE);
        leftCollectCard.setVisibility(View.INVISIBLE);
        bottomCardImage3.clearAnimation();
        bottomCollectCard.clearAnimation();
        leftCardImage2.clearAnimation();
        leftCollectCard.clearAnimation();
        middleBoardCenter.clearAnimation();
        middleBoardCenter2.clearAnimation();
        middleBoardCenter3.clearAnimation();
        middleBoardCenter4.clearAnimation();

        int[] array1 = new int[2];
        int[] array2 = new int[2];
        int[] array3 = new int[2];
        int[] array4 = new int[2];
        int[] array5 = new int[2];
        int[] array6 = new int[2];
        int[] array7 = new int[2];
        int[] array8 = new int[2];

        middleBoardCenter.getLocationOnScreen(array1);
        int middleCard1X = array1[0];
        int middleCard1Y = array1[1];
        middleBoardCenter2.getLocationOnScreen(array2);
        int middleCard2X = array2[0];
        int middleCard2Y = array2[1];
        middleBoardCenter3.getLocationOnScreen(array3);
        int middleCard3X = array3[0];
        int middleCard3Y = array3[1];
        middleBoardCenter4.getLocationOnScreen(array4);
        int middleCard4X = array4[0];
        int middleCard4Y = array4[1];

        // Type 1 is Animation.RELATIVE_TO_SELF, so the text pulses from 1.5x back to normal size
        // around its own centre.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(false);
        // The 1400 ms delay equals the 800 ms start offset plus the 600 ms slide. The count text
        // changes and pulses just as the cards reach the avatar.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seatIndex == 0 || seatIndex == 2) {
                    myHandText.setText(String.valueOf(gameState.usPoint));
                    myHandText.startAnimation(scaleAnimation);
                } else {
                    oponentPointText.setText(String.valueOf(gameState.oponentPoint));
                    oponentPointText.startAnimation(scaleAnimation);
                }
            }
        }, 1400);

        // Screen position of the winning seat's avatar
        int DestinationX;
        int DestinationY;
        if (seatIndex == gameState.SeatIndexBottom) {
            profileImage.getLocationOnScreen(array5);
            DestinationX = array5[0];
            DestinationY = array5[1];
        } else if (seatIndex == gameState.SeatIndexLeft) {
            leftAvatar.getLocationOnScreen(array6);
            DestinationX = array6[0];
            DestinationY = array6[1];
        } else if (seatIndex == gameState.SeatIndexTop) {
            topAvatar.getLocationOnScreen(array7);
            DestinationX = array7[0];
            DestinationY = array7[1];
        } else if (seatIndex == gameState.SeatIndexRight) {
            rightAvatar.getLocationOnScreen(array8);
            DestinationX = array8[0];
            DestinationY = array8[1];
        } else {
            DestinationY = 0;
            DestinationX = 0;
        }

        // Each board card flattens from a 45 degree tilt. These animators start at once,
        // independent of the view animations set below.
        ObjectAnimator vector1 = ObjectAnimator.ofFloat(middleBoardCenter, "rotationX", 45.0f, 0);
        vector1.setDuration(600);
        vector1.setInterpolator(new LinearInterpolator());
        vector1.start();
        ObjectAnimator vector2 = ObjectAnimator.ofFloat(middleBoardCenter2, "rotationX", 45.0f, 0);
        vector2.setDuration(600);
        vector2.setInterpolator(new LinearInterpolator());
        vector2.start();
        ObjectAnimator vector3 = ObjectAnimator.ofFloat(middleBoardCenter3, "rotationX", 45.0f, 0);
        vector3.setDuration(600);
        vector3.setInterpolator(new LinearInterpolator());
        vector3.start();
        ObjectAnimator vector4 = ObjectAnimator.ofFloat(middleBoardCenter4, "rotationX", 45.0f, 0);
        vector4.setDuration(600);
        vector4.setInterpolator(new LinearInterpolator());
        vector4.start();

        // Both positions come from getLocationOnScreen, so their difference is the translation
        // needed. For example, a card at (500,400) and an avatar at (100,300) give a move of
        // (-400,-100).
        TranslateAnimation animation = new TranslateAnimation(0, DestinationX - middleCard1X, 0, DestinationY - middleCard1Y);
        animation.setDuration(600);
        animation.setFillAfter(false);
        TranslateAnimation animation1 = new TranslateAnimation(0, DestinationX - middleCard2X, 0, DestinationY - middleCard2Y);
        animation1.setDuration(600);
        animation1.setFillAfter(false);
        TranslateAnimation animation2 = new TranslateAnimation(0, DestinationX - middleCard3X, 0, DestinationY - middleCard3Y);
        animation2.setDuration(600);
        animation2.setFillAfter(false);
        TranslateAnimation animation3 = new TranslateAnimation(0, DestinationX - middleCard4X, 0, DestinationY - middleCard4Y);
        animation3.setDuration(600);
        animation3.setFillAfter(false);
        // Each card halves in size around its centre while it moves toward the avatar.
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation1.setFillAfter(false);
        scaleAnimation1.setDuration(600);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation2.setFillAfter(false);
        scaleAnimation2.setDuration(600);
        ScaleAnimation scaleAnimation3 = new ScaleAnimation(1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation3.setFillAfter(false);
        scaleAnimation3.setDuration(600);
        ScaleAnimation scaleAnimation4 = new ScaleAnimation(1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f);
        scaleAnimation4.setFillAfter(false);
        scaleAnimation4.setDuration(600);
        // The 800 ms start offset is longer than the 600 ms rotationX flip above, so each card
        // finishes flattening before it starts sliding and shrinking.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setStartOffset(800);
        animationSet.addAnimation(scaleAnimation1);
        animationSet.addAnimation(animation);
        // setAnimation plays from the view's next draw rather than starting at once. The other
        // three cards get theirs 50, 100 and 150 ms later, so they leave one after another.
        middleBoardCenter.setAnimation(animationSet);
        final AnimationSet animationSet1 = new AnimationSet(true);
        animationSet1.setStartOffset(800);
        animationSet1.addAnimation(scaleAnimation2);
        animationSet1.addAnimation(animation1);
        final AnimationSet animationSet2 = new AnimationSet(true);
        animationSet2.setStartOffset(800);
        animationSet2.addAnimation(scaleAnimation3);
        animationSet2.addAnimation(animation2);
        final AnimationSet animationSet3 = new AnimationSet(true);
        animationSet3.setStartOffset(800);
        animationSet3.addAnimation(scaleAnimation4);
        animationSet3.addAnimation(animation3);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleBoardCenter2.setAnimation(animationSet1);
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleBoardCenter3.setAnimation(animationSet2);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleBoardCenter4.setAnimation(animationSet3);
            }
        }, 150);
    }

    /**
     * Gathers the four collect cards into the middle with rotations, then hands the trick to
     * AnimateTraslateMiddleBoardCardToWinnerSeat.
     */
    private void AnimationCollectBoardCard(ItemCard bitmap, int seatIndex) {
        bottomCardImage3.clearAnimation();
        bottomCollectCard.clearAnimation();
        leftCardImage2.clearAnimation();
        leftCollectCard.clearAnimation();
        middleBoardCenter.clearAnimation();
        middleBoardCenter2.clearAnimation();
        middleBoardCenter3.clearAnimation();
        middleBoardCenter4.clearAnimation();
        // The winning card is raised so it draws above the other board cards while they gather.
        bitmap.getCardImage().bringToFront();

        int widthBottomRight = getwidth(96);
        // Height keeps the 96:128 card ratio. For example, getwidth(96) = 192 gives a height of
        // 256 and a half-size card of 96 x 128.
        int heightBottomRight = (widthBottomRight * 128) / 96;
        int widthMyHand = widthBottomRight / 2;
        int ScreenCenterX = PreferenceManager.getWidth() / 2;
        int heightMyHand = heightBottomRight / 2;
        int ScreenCenterY = PreferenceManager.getHeight() / 2;

        // Each offset is half a card plus a small gap. The bottom pair slides vertically and the
        // left pair horizontally, in opposite directions.
        TranslateAnimation bottomSlot1Animation = new TranslateAnimation(0, 0, 0, -heightMyHand - getheight(12));
        bottomSlot1Animation.setFillAfter(true);
        bottomSlot1Animation.setDuration(600);
        TranslateAnimation bottomSlot2Animation = new TranslateAnimation(0, 0, 0, heightMyHand + getheight(12));
        bottomSlot2Animation.setFillAfter(true);
        bottomSlot2Animation.setDuration(600);
        TranslateAnimation leftSlot1Animation = new TranslateAnimation(0, widthMyHand + getwidth(25), 0, 0);
        leftSlot1Animation.setFillAfter(true);
        leftSlot1Animation.setDuration(600);
        TranslateAnimation leftSlot2Animation = new TranslateAnimation(0, -widthMyHand - getwidth(25), 0, 0);
        leftSlot2Animation.setFillAfter(true);
        leftSlot2Animation.setDuration(600);

        RotateAnimation bottomRotateAnimation = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        bottomRotateAnimation.setFillAfter(true);
        bottomRotateAnimation.setDuration(600);
        RotateAnimation leftRotateAnimation = new RotateAnimation(0, 90,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        leftRotateAnimation.setFillAfter(true);
        leftRotateAnimation.setDuration(600);
        RotateAnimation topRotateAnimation = new RotateAnimation(0, -90,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        topRotateAnimation.setFillAfter(true);
        topRotateAnimation.setDuration(600);

        AnimationSet bottomSet = new AnimationSet(true);
        bottomSet.addAnimation(bottomRotateAnimation);
        bottomSet.addAnimation(bottomSlot1Animation);
        // fillAfter keeps each collect card at its end position and rotation until clearAnimation
        // is called on the next step.
        bottomSet.setFillAfter(true);
        AnimationSet leftSet = new AnimationSet(true);
        leftSet.addAnimation(leftRotateAnimation);
        leftSet.addAnimation(leftSlot1Animation);
        leftSet.setFillAfter(true);
        AnimationSet topSet = new AnimationSet(true);
        topSet.addAnimation(topRotateAnimation);
        topSet.addAnimation(leftSlot2Animation);
        topSet.setFillAfter(true);
        AnimationSet rightSet = new AnimationSet(true);
        rightSet.addAnimation(bottomSlot2Animation);
        rightSet.setFillAfter(true);

        bottomCardImage3.startAnimation(bottomSet);
        leftCardImage2.startAnimation(leftSet);
        bottomCollectCard.startAnimation(rightSet);
        leftCollectCard.startAnimation(topSet);

        // The collect animations last 600 ms. Starting the slide at 900 ms leaves a 300 ms pause
        // with the cards stacked.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimateTraslateMiddleBoardCardToWinnerSeat(seatIndex);
            }
        }, 900);
    }

    private void BonustimerResume() {

        // The bonus timer is restarted only if it was running, from the milliseconds it had left.
        if(gameState.isBonusTimerStart){
            Logger.print(">>>>>>> BONUS COUNT >>>> Time Start 222 >>>  " + gameState.BonusmilliLeft);
            BonustimerStart(gameState.BonusmilliLeft);
        }


    }

    private void DiablePassPickButton() {
        this.passButton.setEnabled(false);
        this.pickButton.setEnabled(false);
        // Disabled buttons are dimmed to 0.6 alpha; EnablePassPickButton restores full opacity.
        this.passButton.setAlpha(0.6f);
        this.pickButton.setAlpha(0.6f);
    }

    /**
     * Settles the current trick: shows the cards, records which seat won, updates the per-seat
     * trick counts and animates the collection. After 2700 ms it either scores the finished hand
     * or starts the next trick from the winner's seat.
     */
    private void DicedeCurrentChalWinner(){
        // The per-trick play counter restarts for the next trick.
        turnCount = 0;
        ItemCard getWinnerCard = getWinnerCard();
        Logger.print("WWWWWWWWW>>> WinnerCard >>> " + getWinnerCard);

        middleBoardCenter2.setImageResource(0);
        // Slots 2 to 4 show middle-board entries 0 to 2 and the main slot shows the winning card.
        // The middle board must hold at least three cards here.
        middleBoardCenter2.setImageResource(getDefaultCard(gameState.CardsArrayMiddleBoard.get(0)));
        middleBoardCenter3.setImageResource(0);
        middleBoardCenter3.setImageResource(getDefaultCard(gameState.CardsArrayMiddleBoard.get(1)));
        middleBoardCenter4.setImageResource(0);
        middleBoardCenter4.setImageResource(getDefaultCard(gameState.CardsArrayMiddleBoard.get(2)));
        middleBoardCenter.setImageResource(0);
        middleBoardCenter.setImageResource(getDefaultCard(getWinnerCard));

        TurnWinIndex = getWinnerSeatIndex(getWinnerCard);
        Logger.print("WWWWWWWWW>>> TurnWinIndex >>> " + TurnWinIndex);

        // This delay is timed against the collect and slide animations. The slide starts 900 ms
        // in, the last card waits another 150 ms plus its 800 ms start offset, then moves for 600
        // ms: 900 + 150 + 800 + 600 = 2450 ms. Clearing at 2700 ms therefore runs only after every
        // card has arrived.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomCardImage3.clearAnimation();
                leftCardImage2.clearAnimation();
                leftCollectCard.clearAnimation();
                bottomCollectCard.clearAnimation();
                middleBoardCenter.clearAnimation();
                middleBoardCenter2.clearAnimation();
                middleBoardCenter3.clearAnimation();
                middleBoardCenter4.clearAnimation();

                bottomCardImage3.setVisibility(View.INVISIBLE);
                leftCardImage2.setVisibility(View.INVISIBLE);
                leftCollectCard.setVisibility(View.INVISIBLE);
                bottomCollectCard.setVisibility(View.INVISIBLE);
                middleBoardCenter.setVisibility(View.INVISIBLE);
                middleBoardCenter2.setVisibility(View.INVISIBLE);
                middleBoardCenter3.setVisibility(View.INVISIBLE);
                middleBoardCenter4.setVisibility(View.INVISIBLE);

                bottomCardImage3.setImageResource(0);
                leftCardImage2.setImageResource(0);
                leftCollectCard.setImageResource(0);
                bottomCollectCard.setImageResource(0);
                middleBoardCenter.setImageResource(0);
                middleBoardCenter2.setImageResource(0);
                middleBoardCenter3.setImageResource(0);
                middleBoardCenter4.setImageResource(0);

                if (PlayScreen.this.isGameISOver()) {
                    Logger.print("<<<< frmMessage visible 4");
                    if(GameisOn())
                        Music_Manager.playWinner();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 2000);
                    PlayScreen playScreen = PlayScreen.this;
                    // The dealer moves to the next seat once a hand is over, before any scoring.
                    gameState.SeatIndexDealer = playScreen.nextSeatIndex(gameState.SeatIndexDealer);
                    PlayScreen playScreen2 = PlayScreen.this;
                    // Equal trick counts are scored as a win for our side because the check uses
                    // >=.
                    if (playScreen2.gameState.usPoint >= gameState.oponentPoint) {
                        int WinPoints = playScreen2.setWinPoint(true);
                        playScreen2.gameState.my_Win_Point += WinPoints;
                        // Win point texts show the total before this round's WinPoints are added;
                        // the field itself already includes them.
                        playScreen2.myWinPointText.setText((playScreen2.gameState.my_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                        Logger.print("us:::" + PlayScreen.this.gameState.Point);
                        playScreen2.oppScoreText2.setText(String.format("%s / %s", String.valueOf(playScreen2.gameState.opp_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                        Logger.print("them:::" + PlayScreen.this.gameState.Point);
                        playScreen2.myScoreText.setText((playScreen2.gameState.my_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                        Logger.print("us 1:::" + PlayScreen.this.gameState.Point);
                        playScreen2.oppScoreText.setText(String.format("%s / %s", String.valueOf(playScreen2.gameState.opp_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                        Logger.print("them2:::" + PlayScreen.this.gameState.Point);
                        // Reaching the target Point ends the match with the winner declaration.
                        // Otherwise the round number advances and the next round is started 3000
                        // ms later.
                        if (playScreen2.gameState.my_Win_Point >= gameState.Point) {
                            PlayScreen.this.ShowScoreBoardProcess(true, WinPoints, false);
                            PlayScreen.this.StartWiinerDiclareProcess(true);
                            return;
                        }
                        PlayScreen.this.roundNumber++;
                        playScreen2.ShowScoreBoardProcess(true, WinPoints, true);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PlayScreen.this.bigPointLinear.clearAnimation();
                                PlayScreen.this.messageLayout.setVisibility(View.VISIBLE);
                                PlayScreen.this.bigPointLinear.setVisibility(View.INVISIBLE);
                                PlayScreen.this.RoundTimerStart(5, 1);
                            }
                        }, 3000);
                        return;
                    }
                    int WinPoints = playScreen2.setWinPoint(false);
                    playScreen2.gameState.opp_Win_Point += WinPoints;
                    playScreen2.myWinPointText.setText(String.format("%s/%s", String.valueOf(playScreen2.gameState.my_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                    playScreen2.oppScoreText2.setText((playScreen2.gameState.opp_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                    playScreen2.myScoreText.setText(String.format("%s/%s", String.valueOf(playScreen2.gameState.my_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                    playScreen2.oppScoreText.setText((playScreen2.gameState.opp_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                    if (playScreen2.gameState.opp_Win_Point >= gameState.Point) {
                        PlayScreen.this.ShowScoreBoardProcess(false, WinPoints, false);
                        PlayScreen.this.StartWiinerDiclareProcess(false);
                        return;
                    }
                    playScreen2.roundNumber++;
                    playScreen2.ShowScoreBoardProcess(false, WinPoints, true);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PlayScreen.this.bigPointLinear.clearAnimation();
                            PlayScreen.this.messageLayout.setVisibility(View.VISIBLE);
                            PlayScreen.this.bigPointLinear.setVisibility(View.INVISIBLE);
                            PlayScreen.this.RoundTimerStart(5, 1);
                        }
                    }, 3000);
                    return;
                }
                PlayScreen playScreen3 = PlayScreen.this;
                playScreen3.TurnMainRoundStart(playScreen3.TurnWinIndex);
            }
        }, 2700);

        // Seats 0 and 2 form our team, the others the opponents
        if (TurnWinIndex == 0 || TurnWinIndex == 2) {
            if (TurnWinIndex == gameState.SeatIndexBottom) {
                hand_Bottom++;
            } else {
                hand_Top++;
            }
            gameState.usPoint = hand_Bottom + hand_Top;

        } else {
            if (TurnWinIndex == gameState.SeatIndexRight) {
                hand_Right++;
            } else {
                hand_Left++;
            }
            gameState.oponentPoint = hand_Left + hand_Right;

        }


        // Animations run only during an active game; otherwise only the trick count text is
        // refreshed.
        if(GameisOn()){
            AnimationCollectBoardCard(getWinnerCard, TurnWinIndex);
        }else{
            if (TurnWinIndex == 0 || TurnWinIndex == 2) {
                myHandText.setText(String.valueOf(gameState.usPoint));
            } else {
                oponentPointText.setText(String.valueOf(gameState.oponentPoint));
            }

        }



    }

    private void EnablePassPickButton() {
        this.passButton.setEnabled(true);
        this.pickButton.setEnabled(true);
        this.passButton.setAlpha(1.0f);
        this.pickButton.setAlpha(1.0f);
    }



}
