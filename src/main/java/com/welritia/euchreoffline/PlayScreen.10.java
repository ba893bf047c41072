package com.welritia.euchreoffline;

import DataStore.ItemCard;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.Rotate3dAnimation;
import utils.animation_playnow;

/**
 * Game table screen. The methods here run the deal, trump choice and score board animations,
 * mostly through timed posts to handler.
 */
public class PlayScreen extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so one handler is shared by every instance; every delay in this class is posted to
     * it.
     */
    public static Handler handler;
    public int turnCount;

    Animation bunchAnimationThree;
    animation_playnow playNowAnimation;

    Rotate3dAnimation flipAnimationExtra;
    Animation bunchAnimationTwo;
    /**
     * Takes the starting seat when the main round begins.
     */
    private int TurnWinIndex;
    /**
     * When true, the pass button is kept hidden after the middle cards are cleared.
     */
    boolean isHukamDecided;
    private int Screen_Hight;
    private int Screen_Width;

    ImageView dealerView;
    ImageView bonusBadge;
    ImageView bottomProfileRing;
    ImageView bottomCardImage2;
    ImageView bottomPassText;
    ImageView cardStackRight;
    ImageView cardStackBottom;

    ImageView cardSlotSix;
    ImageView cardSlotSeven;
    ImageView cardSlotEight;

    ImageView leftProfileImage;
    ImageView rightProfileImage;
    ImageView bottomProfileImage;
    ImageView bidImageOne;
    CircularImageView rightAvatar;

    FrameLayout bottomPlayerFrame;
    FrameLayout bidFrame;
    ImageView bottomPlayerCard;
    LinearLayout messageLayout;

    LinearLayout bigPointLinear;
    Button passButton;
    Button pickButton;
    ImageView bottomHukamIcon;
    ItemCard lastCard;
    ImageView bunchCardTwo;
    ImageView bunchCardThree;
    ImageView bunchCardFive;
    ImageView bunchCardSix;
    ImageView bunchCardOne;
    ImageView bunchCardFour;
    ImageView tableCardThirteen;

    C gameState;
    /**
     * Set to true as soon as the middle cards start clearing for a chosen trump.
     */
    boolean ignoreLastCard;

    /**
     * Moves the four middle cards to the centre, then shows the remaining four and starts trump
     * selection with the seat after seatIndex.
     */
    private void StartMiddleCardAnimation(final int seatIndex) {
        // The four middle cards are disabled first so they cannot be tapped while they move. This
        // method never enables them again.
        bunchCardTwo.setEnabled(false);
        bunchCardThree.setEnabled(false);
        bunchCardFive.setEnabled(false);
        bunchCardSix.setEnabled(false);

        // When the game is not on, the animations are skipped. The four cards are shown and trump
        // selection begins at once, in the same order as on the delayed path.
        if (!GameisOn()) {

            try {
                ShowRemainFourCard();
                TurnSelectHukamFromColorCardStart(nextSeatIndex(seatIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;

        }
        // The cards wait 500 ms before they move, and everything below runs later on the handler,
        // not within this call.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // One array is reused for all four cards; each getLocationOnScreen call overwrites
                // it before its x value is read.
                int[] screenLocation = new int[2];
                bunchCardFour.setVisibility(View.INVISIBLE);
                bunchCardOne.setVisibility(View.INVISIBLE);
                bunchCardTwo.clearAnimation();
                bunchCardThree.clearAnimation();
                bunchCardFive.clearAnimation();
                bunchCardSix.clearAnimation();
                bunchCardTwo.setImageResource(R.drawable.card);
                bunchCardThree.setImageResource(R.drawable.card);
                bunchCardFive.setImageResource(R.drawable.card);
                bunchCardSix.setImageResource(R.drawable.card);

                // The last card is dropped from the market list before the cards start to move.
                gameState.CardsArrayInMarket.remove(lastCard);

                bunchCardTwo.getLocationOnScreen(screenLocation);
                int topLeft = screenLocation[0];
                // Moves the card so that its centre meets the horizontal middle. With
                // gameState.width 1080, card width 100 and card x 300, dx = 540 - 50 - 300 = 190.
                // Only x changes; the other three arguments are 0.
                Animation mStartAniamation = playNowAnimation.startanimation(
                        (gameState.width / 2) - (bunchCardTwo.getWidth() / 2) - topLeft, 0f, 0f,
                        0f);
                mStartAniamation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        bunchCardTwo.clearAnimation();
                        bunchCardTwo.setVisibility(View.VISIBLE);

                        // Each card passes its own index, from 1 to 4, to ShowRemanCardAnimation
                        // when its move ends.
                        ShowRemanCardAnimation(1);
                    }
                });
                bunchCardTwo.startAnimation(mStartAniamation);

                bunchCardThree.getLocationOnScreen(screenLocation);
                topLeft = screenLocation[0];
                mStartAniamation = playNowAnimation.startanimation((gameState.width / 2)
                                - (bunchCardThree.getWidth() / 2) - topLeft, 0f, 0f, 0f);
                mStartAniamation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        bunchCardThree.clearAnimation();
                        bunchCardThree.setVisibility(View.VISIBLE);
                        ShowRemanCardAnimation(2);
                    }
                });
                bunchCardThree.startAnimation(mStartAniamation);

                bunchCardFive.getLocationOnScreen(screenLocation);
                topLeft = screenLocation[0];
                mStartAniamation = playNowAnimation.startanimation((gameState.width / 2)
                                - (bunchCardFive.getWidth() / 2) - topLeft, 0f, 0f, 0f);
                mStartAniamation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        bunchCardFive.clearAnimation();
                        bunchCardFive.setVisibility(View.VISIBLE);
                        ShowRemanCardAnimation(3);
                    }
                });
                bunchCardFive.startAnimation(mStartAniamation);

                bunchCardSix.getLocationOnScreen(screenLocation);
                topLeft = screenLocation[0];
                mStartAniamation = playNowAnimation.startanimation((gameState.width / 2)
                                - (bunchCardSix.getWidth() / 2) - topLeft, 0f, 0f, 0f);
                mStartAniamation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        bunchCardSix.clearAnimation();
                        bunchCardSix.setVisibility(View.VISIBLE);
                        ShowRemanCardAnimation(4);
                    }
                });
                bunchCardSix.startAnimation(mStartAniamation);

                // This timer and the next are posted from inside the 500 ms runnable, so they fire
                // about 3000 ms and 3200 ms after the call. The 200 ms gap lets ShowRemainFourCard
                // run before trump selection starts.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ShowRemainFourCard();
                    }
                }, 2500);

                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        try {
                            TurnSelectHukamFromColorCardStart(nextSeatIndex(seatIndex));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2700);
            }
        }, 500);

    }

    /**
     * Starts the profile image animation of the given seat.
     */
    private void StartPRofileAnimation(int seatIndexDealer) {

        // The same two Animation instances are used for every seat. An index matching no seat
        // starts nothing.
        if (seatIndexDealer == gameState.SeatIndexBottom) {
            bottomProfileImage.startAnimation(bunchAnimationTwo);
            bottomProfileRing.startAnimation(bunchAnimationThree);
        } else if (seatIndexDealer == gameState.SeatIndexLeft) {
            leftProfileImage.startAnimation(bunchAnimationTwo);
            dealerView.startAnimation(bunchAnimationThree);
        } else if (seatIndexDealer == gameState.SeatIndexTop) {
            tableCardThirteen.startAnimation(bunchAnimationTwo);
            bottomCardImage2.startAnimation(bunchAnimationThree);
        } else if (seatIndexDealer == gameState.SeatIndexRight) {
            rightProfileImage.startAnimation(bunchAnimationTwo);
            bonusBadge.startAnimation(bunchAnimationThree);
        }
    }

    /**
     * Scales the pass label of the given seat up while moving it to the screen centre.
     */
    private void StartPassTextAnimation(int nextIndex) {
        // Nothing is animated unless the game is on.
        if (GameisOn()) {
            int[] screenLocationOldP1 = new int[2];
            int[] screenLocationNewPBottom = new int[2];
            int[] screenLocationNewPLeft = new int[2];
            int[] screenLocationNewPTop = new int[2];

            bottomPassText.getLocationOnScreen(screenLocationOldP1);
            cardSlotSeven.getLocationOnScreen(screenLocationNewPBottom);
            cardSlotEight.getLocationOnScreen(screenLocationNewPLeft);
            cardSlotSix.getLocationOnScreen(screenLocationNewPTop);

            int OldTopLeftP1Pass = screenLocationOldP1[0];
            int OldTopLeftP1 = screenLocationOldP1[1];

            int newTopLeftPBottom = screenLocationNewPBottom[0];
            int newTopLeftPBottomTOp = screenLocationNewPBottom[1];

            int newTopLeftPLeft = screenLocationNewPLeft[0];
            int newTopLeftPLeftMargin = screenLocationNewPLeft[1];

            int newTopLeftPRight = screenLocationNewPTop[0];
            int newTopLeftPRightMargin = screenLocationNewPTop[1];

            // TranslateAnimation deltas are relative to the view's own place, so the midpoint
            // minus the screen position puts the view's top-left corner at the screen centre. A
            // width of 1080 and an x of 200 give dx = 540 - 200 = 340.
            int screenMidPointX = Screen_Width / 2;
            int screenMidPointY = Screen_Hight / 2;

            // Grows the label to sixteen times its size around its own centre, over the same 1500
            // ms as the move. With fillAfter false, it snaps back when done.
            android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(
                    1.0f, 16, 1.0f, 16, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(1500);
            scale.setFillAfter(false);

            TranslateAnimation TranslateAniamationPBottom = new TranslateAnimation(
                    0, (screenMidPointX - OldTopLeftP1Pass), 0,
                    (screenMidPointY - OldTopLeftP1));
            TranslateAniamationPBottom.setDuration(1500);
            TranslateAniamationPBottom.setFillAfter(false);

            TranslateAnimation TranslateAniamationPLeft = new TranslateAnimation(
                    0, (screenMidPointX - newTopLeftPBottom), 0,
                    (screenMidPointY - newTopLeftPBottomTOp));
            TranslateAniamationPLeft.setDuration(1500);
            TranslateAniamationPLeft.setFillAfter(false);

            TranslateAnimation TranslateAniamationPTOp = new TranslateAnimation(
                    0, (screenMidPointX - newTopLeftPLeft), 0,
                    (screenMidPointY - newTopLeftPLeftMargin));
            TranslateAniamationPTOp.setDuration(1500);
            TranslateAniamationPTOp.setFillAfter(false);

            TranslateAnimation TranslateAniamationPRight = new TranslateAnimation(
                    0, (screenMidPointX - newTopLeftPRight), 0,
                    (screenMidPointY - newTopLeftPRightMargin));
            TranslateAniamationPRight.setDuration(1500);
            TranslateAniamationPRight.setFillAfter(false);

            // The true argument makes the set share one interpolator with both of its children.
            AnimationSet Animationset = new AnimationSet(true);

            // Each seat animates a different view, using the translate built from that view's own
            // location. A seat index matching none of the four starts nothing.
            if (nextIndex == gameState.SeatIndexBottom) {
                Animationset.addAnimation(scale);
                Animationset.addAnimation(TranslateAniamationPBottom);
                bottomPassText.startAnimation(Animationset);
            } else if (nextIndex == gameState.SeatIndexLeft) {
                Animationset.addAnimation(scale);
                Animationset.addAnimation(TranslateAniamationPLeft);
                cardSlotSeven.startAnimation(Animationset);
            } else if (nextIndex == gameState.SeatIndexTop) {
                Animationset.addAnimation(scale);
                Animationset.addAnimation(TranslateAniamationPTOp);
                cardSlotEight.startAnimation(Animationset);
            } else if (nextIndex == gameState.SeatIndexRight) {
                Animationset.addAnimation(scale);
                Animationset.addAnimation(TranslateAniamationPRight);
                cardSlotSix.startAnimation(Animationset);
            }
        }
    }

    /**
     * Clears the middle cards, shows the given suit as trump and starts the main round.
     */
    private void StartReverseMiddleCardAnimation(final String revrseSuit) {
        // Set before anything else so that it holds on both branches below.
        ignoreLastCard = true;
        bunchCardTwo.clearAnimation();
        bunchCardThree.clearAnimation();
        bunchCardFive.clearAnimation();
        bunchCardSix.clearAnimation();
        passButton.setVisibility(View.GONE);
        pickButton.setVisibility(View.GONE);

        bunchCardTwo.setEnabled(false);
        bunchCardThree.setEnabled(false);
        bunchCardFive.setEnabled(false);
        bunchCardSix.setEnabled(false);

        if (GameisOn()) {

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    // Each card slides down from one card width above its place back to its place
                    // in 500 ms. All four slides use bunchCardTwo's width.
                    TranslateAnimation TranslateAniamationTOp = new TranslateAnimation(
                            0, 0, -bunchCardTwo.getWidth(), 0);
                    TranslateAniamationTOp.setDuration(500);
                    TranslateAniamationTOp.setFillAfter(false);

                    TranslateAnimation TranslateAniamationLeft = new TranslateAnimation(
                            0, 0, -bunchCardTwo.getWidth(), 0);
                    TranslateAniamationLeft.setDuration(500);
                    TranslateAniamationLeft.setFillAfter(false);

                    TranslateAnimation TranslateAniamationRight = new TranslateAnimation(
                            0, 0, -bunchCardTwo.getWidth(), 0);
                    TranslateAniamationRight.setDuration(500);
                    TranslateAniamationRight.setFillAfter(false);

                    TranslateAnimation TranslateAniamationBOttom = new TranslateAnimation(
                            0, 0, -bunchCardTwo.getWidth(), 0);
                    TranslateAniamationBOttom.setDuration(500);
                    TranslateAniamationBOttom.setFillAfter(false);

                    ScaleAnimation ScaleAniamationTop = new ScaleAnimation(1.0f, 1.0f,
                            1.0f, 1.0f, Animation.ABSOLUTE,
                            bunchCardTwo.getLeft(), Animation.RELATIVE_TO_SELF,
                            0.5f);
                    ScaleAniamationTop.setDuration(500);
                    ScaleAniamationTop.setFillAfter(true);

                    ScaleAnimation ScaleAniamationLeft = new ScaleAnimation(1.0f, 1.0f,
                            1.0f, 1.0f, Animation.ABSOLUTE,
                            bunchCardTwo.getLeft(), Animation.RELATIVE_TO_SELF,
                            0.5f);
                    ScaleAniamationLeft.setDuration(500);
                    ScaleAniamationLeft.setFillAfter(true);

                    ScaleAnimation ScaleAniamationRight = new ScaleAnimation(1.0f, 1.0f,
                            1.0f, 1.0f, Animation.ABSOLUTE,
                            bunchCardTwo.getLeft(), Animation.RELATIVE_TO_SELF,
                            0.5f);
                    ScaleAniamationRight.setDuration(500);
                    ScaleAniamationRight.setFillAfter(true);

                    ScaleAnimation ScaleAniamationBottom = new ScaleAnimation(1.0f, 1.0f,
                            1.0f, 1.0f, Animation.ABSOLUTE,
                            bunchCardTwo.getLeft(), Animation.RELATIVE_TO_SELF, 0f);
                    ScaleAniamationBottom.setDuration(500);
                    ScaleAniamationBottom.setFillAfter(true);

                    AnimationSet OnPopAnimationSetTOp = new AnimationSet(true);
                    OnPopAnimationSetTOp.addAnimation(ScaleAniamationTop);
                    OnPopAnimationSetTOp.addAnimation(TranslateAniamationTOp);
                    // The listener sits on the translate, not on the set; when the slide ends, the
                    // card's image is removed.
                    TranslateAniamationTOp
                            .setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    bunchCardTwo.setImageResource(0);
                                    bunchCardTwo.clearAnimation();
                                }
                            });
                    bunchCardTwo.startAnimation(OnPopAnimationSetTOp);

                    AnimationSet OnPopAnimationSetLeft = new AnimationSet(true);
                    OnPopAnimationSetLeft.addAnimation(ScaleAniamationLeft);
                    OnPopAnimationSetLeft.addAnimation(TranslateAniamationLeft);
                    TranslateAniamationLeft
                            .setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    bunchCardThree.setImageResource(0);
                                    bunchCardThree.clearAnimation();
                                }
                            });
                    bunchCardThree.startAnimation(OnPopAnimationSetLeft);

                    AnimationSet OnPopAnimationSetRight = new AnimationSet(true);
                    OnPopAnimationSetRight.addAnimation(ScaleAniamationRight);
                    OnPopAnimationSetRight.addAnimation(TranslateAniamationRight);
                    TranslateAniamationRight
                            .setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    bunchCardFive.setImageResource(0);
                                    bunchCardFive.clearAnimation();
                                }
                            });
                    bunchCardFive.startAnimation(OnPopAnimationSetRight);

                    AnimationSet OnPopAnimationSetBOttom = new AnimationSet(true);
                    OnPopAnimationSetBOttom.addAnimation(ScaleAniamationBottom);
                    OnPopAnimationSetBOttom
                            .addAnimation(TranslateAniamationBOttom);
                    TranslateAniamationBOttom
                            .setAnimationListener(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    bunchCardSix.setImageResource(0);
                                    bunchCardSix.clearAnimation();
                                }
                            });
                    bunchCardSix.startAnimation(OnPopAnimationSetBOttom);

                    // -1080 degrees is three full turns counter-clockwise around the card's
                    // centre, over 1500 ms. With fillAfter false, the card returns to its resting
                    // angle afterwards.
                    RotateAnimation Revrserotate = new RotateAnimation(0f, -1080f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    Revrserotate.setFillAfter(false);

                    Revrserotate.setDuration(1500);
                    bunchCardOne.setImageResource(R.drawable.card);
                    bunchCardOne.startAnimation(Revrserotate);

                    Revrserotate = new RotateAnimation(0f, -1080f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    Revrserotate.setFillAfter(false);

                    Revrserotate.setDuration(1500);
                    bunchCardFour.setImageResource(R.drawable.card);
                    bunchCardFour.startAnimation(Revrserotate);

                }
            }, 500);

        } else {
            // When the game is not on, the middle is cleared at once instead of animated, and the
            // main round starts directly.
            bunchCardTwo.setImageResource(0);
            bunchCardTwo.clearAnimation();
            bunchCardThree.setImageResource(0);
            bunchCardThree.clearAnimation();
            bunchCardFive.setImageResource(0);
            bunchCardFive.clearAnimation();
            bunchCardSix.setImageResource(0);
            bunchCardSix.clearAnimation();
            bunchCardOne.setImageResource(0);
            bunchCardOne.clearAnimation();
            bunchCardFour.setImageResource(0);

            bunchCardTwo.setVisibility(View.INVISIBLE);
            bunchCardThree.setVisibility(View.INVISIBLE);
            bunchCardFive.setVisibility(View.INVISIBLE);
            bunchCardSix.setVisibility(View.INVISIBLE);

            bottomPlayerCard.clearAnimation();
            cardStackRight.clearAnimation();
            cardStackBottom.clearAnimation();


            bottomHukamIcon.clearAnimation();

            // The trump icon is set before the bid frame is shown and the icon starts spinning.
            SetHukamIconSynbol(revrseSuit);

            // bunchCardOne is hidden only when it still holds an animation.
            if (bunchCardOne.getAnimation() != null) {
                bunchCardOne.clearAnimation();
                bunchCardOne.setVisibility(View.INVISIBLE);
            }

            bidFrame.setVisibility(View.VISIBLE);

            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
            StartSelectHukamAnimationRotate();

            // Keeps the pass button hidden once trump is decided.
            if (isHukamDecided == true) {
                passButton.setVisibility(View.GONE);

            }
            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);

            try {
                // The main round starts with the seat after the dealer.
                StartUserTurnForMainRound(nextSeatIndex(gameState.SeatIndexDealer));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shrinks the score board and moves it back to the message panel.
     */
    private void StartScoreBoardReturnAnimation() {
        AnimationSet Animationset = new AnimationSet(true);

        int[] bigpointcoord = new int[2];
        bigPointLinear.getLocationOnScreen(bigpointcoord);
        int actual_position_x = bigpointcoord[0];
        int actual_position_y = bigpointcoord[1];
        // The relative positions replace the screen positions read just above, so only the
        // getRelativeLeft and getRelativeTop values feed the translation.
        actual_position_x = getRelativeLeft(bigPointLinear);
        actual_position_y = getRelativeTop(bigPointLinear);

        int[] msglayout = new int[2];
        messageLayout.getLocationOnScreen(msglayout);
        int position_x = msglayout[0];
        int position_y = msglayout[1];
        position_x = getRelativeLeft(messageLayout);
        position_y = getRelativeTop(messageLayout);

        // Moves the board by the gap between the two views. A board at (100, 200) and a message
        // panel at (40, 60) give a move of (-60, -140).
        TranslateAnimation TranslateAniamation = new TranslateAnimation(0,
                ((position_x) - actual_position_x),
                0,
                ((position_y) - actual_position_y)
        );
        // fillAfter keeps the end position until clearAnimation runs in onAnimationEnd.
        TranslateAniamation.setFillAfter(true);
        TranslateAniamation.setDuration(1000);

        // Halves the board around its top-left corner, so that corner is what lands on the message
        // panel. The 0.5 factor undoes the 2x of StartScoreBoardScaleAnimation.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scale.setFillAfter(true);
        scale.setDuration(1000);
        Animationset.addAnimation(scale);
        Animationset.addAnimation(TranslateAniamation);
        Animationset.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                bigPointLinear.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            // The message panel is made visible only after the board has finished moving.
            @Override
            public void onAnimationEnd(Animation animation) {
                bigPointLinear.clearAnimation();
                messageLayout.setVisibility(View.VISIBLE);
            }
        });

        bigPointLinear.startAnimation(Animationset);
    }

    /**
     * Scales the message panel up and moves it over the score board.
     */
    private void StartScoreBoardScaleAnimation() {
        AnimationSet Animationset = new AnimationSet(true);

        int[] msglayout = new int[2];
        messageLayout.getLocationOnScreen(msglayout);
        int position_x = msglayout[0];
        int position_y = msglayout[1];
        // The relative positions replace the screen positions read just above, so only the
        // getRelativeLeft and getRelativeTop values feed the translation.
        position_x = getRelativeLeft(messageLayout);
        position_y = getRelativeTop(messageLayout);

        int[] bigpointcoord = new int[2];
        bigPointLinear.getLocationOnScreen(bigpointcoord);
        int actual_position_x = bigpointcoord[0];
        int actual_position_y = bigpointcoord[1];
        actual_position_x = getRelativeLeft(bigPointLinear);
        actual_position_y = getRelativeTop(bigPointLinear);
        // This is the reverse direction of the return animation. A panel at (40, 60) and a board
        // at (100, 200) give a move of (60, 140).
        TranslateAnimation TranslateAniamation = new TranslateAnimation(0,
                ((actual_position_x) - position_x),
                0,
                ((actual_position_y) - position_y)
        );
        TranslateAniamation.setFillAfter(true);
        TranslateAniamation.setDuration(1000);

        // Doubles the panel around its top-left corner. fillAfter on both parts keeps it there,
        // since no listener clears it.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 2f, 1.0f, 2f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scale.setFillAfter(true);
        scale.setDuration(1000);
        Animationset.addAnimation(scale);
        Animationset.addAnimation(TranslateAniamation);

        Animationset.setAnimationListener(new Animation.AnimationListener() {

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
        messageLayout.startAnimation(Animationset);
    }

    /**
     * Spins the selected trump icon endlessly.
     */
    private void StartSelectHukamAnimationRotate() {
        // Makes one 360 degree turn every 4000 ms. The linear interpolator keeps the speed
        // constant, and INFINITE with RESTART repeats the turn until the animation is cleared.
        // Each call replaces the previous instance in flipAnimationExtra.
        flipAnimationExtra = new Rotate3dAnimation(0f, 360f,
                getwidth(43), 0f, 0f, true);
        flipAnimationExtra.setDuration(4000);
        flipAnimationExtra.setInterpolator(new LinearInterpolator());
        flipAnimationExtra.setRepeatMode(Animation.RESTART);
        flipAnimationExtra.setRepeatCount(Animation.INFINITE);
        bidImageOne.startAnimation(flipAnimationExtra);
    }

    /**
     * Shows the message panel, clears the middle board and starts the main round
     * from the given seat after a delay.
     */
    final void StartUserTurnForMainRound(final int seatIndex) {
        Logger.print("<<<< frmMessage visible 1");

        messageLayout.setVisibility(View.VISIBLE);

        // The middle board and the turn count reset at once, while TurnWinIndex and the round
        // start wait 2000 ms.
        gameState.CardsArrayMiddleBoard = new ArrayList<>();
        gameState.CardsArrayMiddleBoard.clear();
        turnCount = 0;
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Set before TurnMainRoundStart, so it already holds the starting seat when that
                // call runs.
                TurnWinIndex = seatIndex;

                TurnMainRoundStart(seatIndex);

                // The bottom player frame is tilted 45 degrees about the x axis only after the
                // round has started.
                bottomPlayerFrame.setRotationX(45);
            }
        }, 2000);
    }
}
