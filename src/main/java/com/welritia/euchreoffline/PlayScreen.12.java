package com.welritia.euchreoffline;

import DataStore.ItemCard;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import java.util.ArrayList;
import utils.CircularImageView;
import utils.GameState;
import utils.Logger;

// Throwing a card onto the middle board and onto the pile, with their animations and
// the turn changes that follow.
public class PlayScreen extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so it is shared by every instance and must be set before any animated throw.
     */
    public static Handler handler;

    GameState gameState;

    /**
     * Screen-position buffer, overwritten on each pile throw.
     */
    private final int[] ivDistrubuteCardXY;

    ImageView bottomCardImage, bottomCardImage3, leftCardImage, leftCardImage2, rightCardImage,
            cardStackBottom, cardStackRight, bottomHukamIcon;

    ImageView bottomPlayerCard, bottomCollectCard, leftCollectCard, tableCardSeventeen;

    ImageView bunchCardOne, bunchCardTwo, bunchCardThree, bunchCardFour, bunchCardFive, bunchCardSix;

    ImageView cardImage;

    CircularImageView profileImage;

    /**
     * Checked when a throw animation ends; when set, the pile card is left hidden.
     */
    private boolean isAnimStop;

    private AnimationSet setSDCbottom;
    private AnimationSet setSDCleft;
    private AnimationSet setSDCright;
    private AnimationSet setSDCtop;

    // suit led in the current trick
    String chalSuit;

    /**
     * Seat that leads the current trick; a seat equal to it starts a new trick.
     */
    private int TurnWinIndex = 0;

    private void ThrowCardToMiddleBoardProcess(final int seatIndex, final ItemCard card,
                                               final int cardSlot) {

        Logger.print("<<<< thrown card 11:" + card.getCardString());
        // The seat in TurnWinIndex leads the trick, so its card sets the led suit and the middle
        // board is cleared. Any later card of another suit marks that seat as out of the led suit.
        // The suit match ignores case.
        if (seatIndex == this.TurnWinIndex) {
            this.chalSuit = "";
            this.chalSuit = card.getCardColor();
            // Clearing has to come before the set below, or the leader's own card would be wiped
            // from the board.
            SetMiddleBoardArrayClear();
        } else if (!card.getCardColor().equalsIgnoreCase(this.chalSuit)) {
            setHasColortofalse(seatIndex, this.chalSuit);
        }

        try {
            this.gameState.CardsArrayInMarket.remove(card);

        } catch (final Exception e) {
            e.printStackTrace();
        }

        // The middle board is indexed by seat, so the list must already hold an entry at
        // seatIndex. List.set does not grow the list.
        this.gameState.CardsArrayMiddleBoard.set(seatIndex, card);

        Logger.print("WWWWW>>>> ThrowCardToMiddleBoardProcess >>> seatIndex >>> " + seatIndex + " >>>CardsArrayMiddleBoard>>> " + gameState.CardsArrayMiddleBoard);

        Logger.print(">>>> ThrowCardToMiddleBoardProcess >>> seatIndex >>> " + seatIndex);
        if (seatIndex == this.gameState.SeatIndexBottom) {
            Logger.print(">>>> ThrowCardToMiddleBoardProcess >>> throwCard >>> " + card);
            Logger.print(">>>> ThrowCardToMiddleBoardProcess >>> CardsArrayBottom >>> " + gameState.CardsArrayBottom);
            this.gameState.CardsArrayBottom.remove(card);
        } else if (seatIndex == this.gameState.SeatIndexLeft) {

            this.gameState.CardsArrayLeft.remove(card);
        } else if (seatIndex == this.gameState.SeatIndexTop) {

            this.gameState.CardsArrayTop.remove(card);
        } else if (seatIndex == this.gameState.SeatIndexRight) {

            this.gameState.CardsArrayRight.remove(card);
        }

        if (GameisOn()) {
            ThrowCardToMiddleBoardAnimation(seatIndex, card, cardSlot);
            // The turn advance is delayed 800 ms on the static handler. The handler must already
            // be set when a card is thrown on the animated path.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayScreen.this.bottomPlayerCard.clearAnimation();
                    PlayScreen.this.cardStackRight.clearAnimation();
                    PlayScreen.this.cardStackBottom.clearAnimation();
                    PlayScreen.this.bottomHukamIcon.clearAnimation();

                    Logger.print("WWWWWW>>>> TurnWinIndex >>> " + PlayScreen.this.TurnWinIndex);

                    try {
                        // When the next seat is the one that led, every seat has played once and
                        // the trick is decided instead of starting another turn. Example: seat 2
                        // leads, then 3, 0 and 1 play. After seat 1 the next seat is 2, so the
                        // winner is decided.
                        if (nextSeatIndex(seatIndex) != PlayScreen.this.TurnWinIndex) {
                            TurnMainRoundStart(nextSeatIndex(seatIndex));
                        } else {
                            try {
                                DicedeCurrentChalWinner();
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 800);


        } else {
            // Without animation the card face is placed straight on the board view for its seat.
            // The rotations are 180 for bottom, -90 for left, none for top and 90 for right. The
            // card is rebound to that view, so later reads of getCardImage see the board copy.
            if (seatIndex == this.gameState.SeatIndexBottom) {
                this.gameState.CardsArrayBottom.remove(card);
                this.bottomCardImage3.setRotation(180);
                this.bottomCardImage3.setImageResource(getDefaultCard(card));
                this.bottomCardImage3.setVisibility(View.VISIBLE);
                card.setCardImage(this.bottomCardImage3);
                reDrawUserCards(this.gameState.CardsArrayBottom, this.gameState.SeatIndexBottom);


            } else if (seatIndex == this.gameState.SeatIndexLeft) {
                this.leftCardImage2.setRotation(-90);
                this.leftCardImage2.setImageResource(getDefaultCard(card));
                this.gameState.CardsArrayLeft.remove(card);
                this.leftCardImage2.setVisibility(View.VISIBLE);
                card.setCardImage(this.leftCardImage2);
                reDrawUserCards(this.gameState.CardsArrayLeft, this.gameState.SeatIndexLeft);
            } else if (seatIndex == this.gameState.SeatIndexTop) {

                this.bottomCollectCard.setImageResource(getDefaultCard(card));
                this.gameState.CardsArrayTop.remove(card);
                card.setCardImage(this.bottomCollectCard);
                this.bottomCollectCard.setVisibility(View.VISIBLE);
                reDrawUserCards(this.gameState.CardsArrayTop, this.gameState.SeatIndexTop);
            } else if (seatIndex == this.gameState.SeatIndexRight) {

                this.leftCollectCard.setRotation(90);
                this.leftCollectCard.setImageResource(getDefaultCard(card));
                this.leftCollectCard.setVisibility(View.VISIBLE);
                card.setCardImage(this.leftCollectCard);
                this.gameState.CardsArrayRight.remove(card);
                reDrawUserCards(this.gameState.CardsArrayRight, this.gameState.SeatIndexRight);
            }
            // Leftover animations are cleared on this path too, so a stale one cannot replay over
            // the placed card.
            this.bottomPlayerCard.clearAnimation();
            this.cardStackRight.clearAnimation();
            this.cardStackBottom.clearAnimation();
            this.bottomHukamIcon.clearAnimation();

            Logger.print("WWWWWW>>>> TurnWinIndex222 >>> " + this.TurnWinIndex);
            try {
                // Same turn rule as the animated path, but it runs at once.
                if (nextSeatIndex(seatIndex) != this.TurnWinIndex) {
                    TurnMainRoundStart(nextSeatIndex(seatIndex));
                } else {
                    DicedeCurrentChalWinner();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Plays the throw sound and animates a card between its seat and the pile image bunchCardOne
     * over 600 ms. The motion scales, turns a full -360 degrees and translates. Bottom moves the
     * card's own hand image toward the pile. Left, right and top move bunchCardOne from the seat
     * back to its own place.
     */
    private void ThrowCardToPileAnimation(final int seatIndex, final ItemCard card) {
        Music_Manager.playThrowCard();

        int DBottomX, DBottomY, DRightX, DRightY, DLeftX, DLeftY, DTopX, DTopY, SourceX, SourceY;

        final int[] getLocationBottom = new int[2];
        final int[] getLocationLeft = new int[2];
        final int[] getLocationRight = new int[2];
        final int[] getLocationTop = new int[2];
        final ArrayList<ImageView> visibleIv = new ArrayList<ImageView>();
        visibleIv.add(card.getCardImage());

        final ImageView ivDistrubuteCard = new ImageView(this);


        // The card's current image must be read before setCardImage below rebinds the card to the
        // pile view. Otherwise the bottom animation would run on the pile instead of the hand
        // card.
        final ImageView ivTmp = visibleIv.get(0);
        this.bunchCardOne.setImageResource(R.drawable.card);
        this.bunchCardOne.setVisibility(View.INVISIBLE);
        card.setCardImage(this.bunchCardOne);

        if (this.bunchCardOne.getAnimation() != null) {
            this.bunchCardOne.clearAnimation();
            this.bunchCardOne.setVisibility(View.INVISIBLE);
        }


        // ivDistrubuteCardXY is reused as the buffer for the pile's screen position and needs at
        // least two slots.
        this.bunchCardOne.getLocationOnScreen(this.ivDistrubuteCardXY);
        SourceX = this.ivDistrubuteCardXY[0];
        SourceY = this.ivDistrubuteCardXY[1];
        Logger.print(">>>AAAA SourceX: " + SourceX + " SourceY: " + SourceY);


        // Grows from 38% to full size, pivoting at 38% of the view's own width and height.
        final ScaleAnimation Scaleanimation = new ScaleAnimation(
                (float) .38, (float) 1, (float) .38, (float) 1,
                Animation.RELATIVE_TO_SELF, (float) .38,
                Animation.RELATIVE_TO_SELF, (float) .38);
        Scaleanimation.setDuration(600);
        Scaleanimation.setFillAfter(false);


        // The same scale and rotation objects are shared by the left, right and top sets. Only one
        // seat branch runs for a given seatIndex.
        final RotateAnimation Rotationanimation = new RotateAnimation(0, -360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        Rotationanimation.setDuration(600);
        Rotationanimation.setFillAfter(false);

        if (seatIndex == this.gameState.SeatIndexBottom) {

            ivTmp.setRotation(0);
            ivTmp.setImageResource(R.drawable.card);
            ivTmp.getLocationOnScreen(getLocationBottom);
            ivTmp.setVisibility(View.INVISIBLE);
            DBottomX = getLocationBottom[0] - getwidth(9);
            DBottomY = getLocationBottom[1] - getheight(8);
            Logger.print(">>>AAAA DBottomX: " + DBottomX + " DBottomY: " + DBottomY);

            // Translation is in pixels from the hand position toward the pile. Example: DBottomX
            // 200 and SourceX 500 move the card 300 px right.
            final TranslateAnimation mytransAnimation = new TranslateAnimation(
                    0, SourceX - DBottomX, 0, SourceY - DBottomY);
            mytransAnimation.setDuration(600);
            mytransAnimation.setFillAfter(false);

            final ScaleAnimation Scaleanimation3 = new ScaleAnimation(1, 1.1f, 1,
                    1.1f, Animation.RELATIVE_TO_SELF, 1.1f,
                    Animation.RELATIVE_TO_SELF, 1.1f);
            Scaleanimation3.setDuration(600);
            Scaleanimation3.setFillAfter(false);

            // true makes the three animations share one interpolator, so scale, turn and move stay
            // in step.
            this.setSDCbottom = new AnimationSet(true);
            this.setSDCbottom.addAnimation(Scaleanimation3);
            this.setSDCbottom.addAnimation(Rotationanimation);
            this.setSDCbottom.addAnimation(mytransAnimation);
            // The listener sits on the translate, which is index 2. Its end marks the end of the
            // throw because all three parts last 600 ms.
            if (this.setSDCbottom != null) {

                ((Animation) this.setSDCbottom.getAnimations().get(2))
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation arg0) {
                            }

                            @Override
                            public void onAnimationRepeat(final Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                    PlayScreen.this.bunchCardOne.clearAnimation();
                                }

                                PlayScreen.this.bottomCardImage.setVisibility(View.INVISIBLE);

                                // If animations are not stopped, the pile card is shown and the
                                // bottom hand is redrawn 200 ms later. If they are stopped, the
                                // pile stays hidden and the hand is redrawn at once.
                                if (!PlayScreen.this.isAnimStop) {

                                    PlayScreen.this.bunchCardOne.setVisibility(View.VISIBLE);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            reDrawUserCards(PlayScreen.this.gameState.CardsArrayBottom, PlayScreen.this.gameState.SeatIndexBottom);


                                        }
                                    }, 200);

                                } else {
                                    if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                        PlayScreen.this.bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayBottom, PlayScreen.this.gameState.SeatIndexBottom);
                                }


                            }
                        });


            }
            // Bottom animates the hand card itself. The pile copy only becomes visible in the end
            // callback.
            ivTmp.startAnimation(this.setSDCbottom);

        }

        if (seatIndex == this.gameState.SeatIndexLeft) {


            this.leftCardImage.getLocationOnScreen(getLocationLeft);
            DLeftX = getLocationLeft[0] - getwidth(28);
            DLeftY = getLocationLeft[1] - getheight(38);
            Logger.print(">>>AAAA DLeftX: " + DLeftX + " DLeftY: " + DLeftY);

            // Starts at the seat's offset from the pile and ends at zero, the pile's own position.
            // Example: DLeftX 100 and SourceX 500 start the card 400 px to the left.
            final TranslateAnimation mytransAnimation = new TranslateAnimation(
                    DLeftX - SourceX, 0, DLeftY - SourceY, 0);
            mytransAnimation.setDuration(600);
            mytransAnimation.setFillAfter(false);

            this.setSDCleft = new AnimationSet(true);
            this.setSDCleft.addAnimation(Scaleanimation);
            this.setSDCleft.addAnimation(Rotationanimation);
            this.setSDCleft.addAnimation(mytransAnimation);
            if (this.setSDCleft != null) {

                this.setSDCleft.getAnimations().get(2)
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation arg0) {
                                Logger.print(">>>>AAAA Start Throw Card Left Left");
                            }

                            @Override
                            public void onAnimationRepeat(final Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                    PlayScreen.this.bunchCardOne.clearAnimation();
                                }
                                // The seat's card image is hidden once the card has reached the
                                // pile.
                                PlayScreen.this.leftCardImage.setVisibility(View.INVISIBLE);

                                if (!PlayScreen.this.isAnimStop) {


                                    PlayScreen.this.bunchCardOne.setVisibility(View.VISIBLE);
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayLeft, PlayScreen.this.gameState.SeatIndexLeft);
                                } else {


                                    if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                        PlayScreen.this.bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayLeft, PlayScreen.this.gameState.SeatIndexLeft);
                                }


                            }
                        });


            }
            this.bunchCardOne.startAnimation(this.setSDCleft);
        }

        if (seatIndex == this.gameState.SeatIndexRight) {


            this.rightCardImage.getLocationOnScreen(getLocationRight);
            DRightX = getLocationRight[0] - getwidth(28);
            DRightY = getLocationRight[1] - getheight(38);
            Logger.print(">>>AAAA DRightX: " + DRightX + " DRightY: " + DRightY);

            final TranslateAnimation mytransAnimation = new TranslateAnimation(
                    DRightX - SourceX, 0, DRightY - SourceY, 0);
            mytransAnimation.setDuration(600);
            mytransAnimation.setFillAfter(false);

            this.setSDCright = new AnimationSet(true);

            this.setSDCright.addAnimation(Scaleanimation);
            this.setSDCright.addAnimation(Rotationanimation);
            this.setSDCright.addAnimation(mytransAnimation);

            if (this.setSDCright != null) {

                // The listener here is on the rotation, index 1. It also lasts 600 ms, so its end
                // matches the move's.
                this.setSDCright.getAnimations().get(1)
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation arg0) {
                                Logger.print(">>>>AAAA Start Throw Card Right");
                            }

                            @Override
                            public void onAnimationRepeat(final Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(final Animation animation) {

                                if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                    PlayScreen.this.bunchCardOne.clearAnimation();
                                }
                                PlayScreen.this.rightCardImage.setVisibility(View.INVISIBLE);

                                if (!PlayScreen.this.isAnimStop) {

                                    PlayScreen.this.bunchCardOne.setVisibility(View.VISIBLE);
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayRight, PlayScreen.this.gameState.SeatIndexRight);
                                } else {


                                    if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                        PlayScreen.this.bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayRight, PlayScreen.this.gameState.SeatIndexRight);
                                }


                            }
                        });


            }
            this.bunchCardOne.startAnimation(this.setSDCright);

        }

        if (seatIndex == this.gameState.SeatIndexTop) {


            // The top seat's start point is read from tableCardSeventeen.
            this.tableCardSeventeen.getLocationOnScreen(getLocationTop);
            DTopX = getLocationTop[0] - getwidth(28);
            DTopY = getLocationTop[1] - getheight(38);
            Logger.print(">>>AAAA DTopX: " + DTopX + " DTopY: " + DTopY);

            final TranslateAnimation mytransAnimation = new TranslateAnimation(
                    DTopX - SourceX, 0, DTopY - SourceY, 0);
            mytransAnimation.setDuration(600);
            mytransAnimation.setFillAfter(false);

            this.setSDCtop = new AnimationSet(true);
            this.setSDCtop.addAnimation(Scaleanimation);
            this.setSDCtop.addAnimation(Rotationanimation);
            this.setSDCtop.addAnimation(mytransAnimation);

            if (this.setSDCtop != null) {
                this.setSDCtop.getAnimations().get(2)
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation arg0) {

                                Logger.print(">>>>AAAA Start Throw Card Top");
                            }

                            @Override
                            public void onAnimationRepeat(final Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(final Animation animation) {
                                if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                    PlayScreen.this.bunchCardOne.clearAnimation();
                                }
                                PlayScreen.this.tableCardSeventeen.setVisibility(View.INVISIBLE);

                                if (!PlayScreen.this.isAnimStop) {

                                    PlayScreen.this.bunchCardOne.setVisibility(View.VISIBLE);
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayTop, PlayScreen.this.gameState.SeatIndexTop);
                                } else {


                                    if (PlayScreen.this.bunchCardOne.getAnimation() != null) {
                                        PlayScreen.this.bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(PlayScreen.this.gameState.CardsArrayTop, PlayScreen.this.gameState.SeatIndexTop);
                                }

                            }
                        });

            }
            this.bunchCardOne.startAnimation(this.setSDCtop);

        }

    }

    /**
     * Removes a card from a hand onto the pile and re-sorts that hand. The second argument to
     * GetSortedCardArray is 0 to 3 by seat, passed as is. A seatIndex matching no seat changes no
     * hand.
     */
    private void ThrowCardToPileProcess(final int seatIndex, final ItemCard card) {

        if (seatIndex == this.gameState.SeatIndexBottom) {
            this.gameState.CardsArrayBottom.remove(card);
            // The hand field is replaced by the sorted result, so reads after this point must go
            // through gameState.
            this.gameState.CardsArrayBottom = GetSortedCardArray(this.gameState.CardsArrayBottom, 0);
        } else if (seatIndex == this.gameState.SeatIndexLeft) {
            this.gameState.CardsArrayLeft.remove(card);
            this.gameState.CardsArrayLeft = GetSortedCardArray(this.gameState.CardsArrayLeft, 1);
        } else if (seatIndex == this.gameState.SeatIndexTop) {
            this.gameState.CardsArrayTop.remove(card);
            this.gameState.CardsArrayTop = GetSortedCardArray(this.gameState.CardsArrayTop, 2);
        } else if (seatIndex == this.gameState.SeatIndexRight) {
            this.gameState.CardsArrayRight.remove(card);
            this.gameState.CardsArrayRight = GetSortedCardArray(this.gameState.CardsArrayRight, 3);
        }

        // The animated path hands off after 700 ms, which is later than the 600 ms throw.
        // HideBuchAndDirTubuteCardAnimationStart then runs after the card has landed.
        if (GameisOn()) {
            ThrowCardToPileAnimation(seatIndex, card);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayScreen.this.bottomPlayerCard.clearAnimation();
                    PlayScreen.this.cardStackRight.clearAnimation();
                    PlayScreen.this.cardStackBottom.clearAnimation();
                    PlayScreen.this.bottomHukamIcon.clearAnimation();
                    HideBuchAndDirTubuteCardAnimationStart();

                }
            }, 700);

        } else {
            if (seatIndex == this.gameState.SeatIndexBottom) {
                this.gameState.CardsArrayBottom.remove(card);
                this.gameState.CardsArrayBottom = GetSortedCardArray(this.gameState.CardsArrayBottom, 0);

            } else if (seatIndex == this.gameState.SeatIndexLeft) {
                this.gameState.CardsArrayLeft.remove(card);
                this.gameState.CardsArrayLeft = GetSortedCardArray(this.gameState.CardsArrayLeft, 1);
            } else if (seatIndex == this.gameState.SeatIndexTop) {
                this.gameState.CardsArrayTop.remove(card);
                this.gameState.CardsArrayTop = GetSortedCardArray(this.gameState.CardsArrayTop, 2);
            } else if (seatIndex == this.gameState.SeatIndexRight) {
                this.gameState.CardsArrayRight.remove(card);
                this.gameState.CardsArrayRight = GetSortedCardArray(this.gameState.CardsArrayRight, 3);
            }

            // Resource 0 leaves each pile view without an image. Pile cards three to six are also
            // disabled so they cannot be tapped.
            this.bunchCardFive.setImageResource(0);
            this.bunchCardFive.clearAnimation();
            this.bunchCardThree.setImageResource(0);
            this.bunchCardThree.clearAnimation();
            this.bunchCardFour.setImageResource(0);
            this.bunchCardFour.clearAnimation();
            this.bunchCardSix.setImageResource(0);
            this.bunchCardSix.clearAnimation();
            this.bunchCardOne.setImageResource(0);
            this.bunchCardOne.clearAnimation();
            this.bunchCardTwo.setImageResource(0);
            this.bunchCardTwo.clearAnimation();
            this.bunchCardFive.clearAnimation();
            this.bunchCardThree.clearAnimation();
            this.bunchCardFour.clearAnimation();
            this.bunchCardSix.clearAnimation();
            this.bunchCardFive.setEnabled(false);
            this.bunchCardThree.setEnabled(false);
            this.bunchCardFour.setEnabled(false);
            this.bunchCardSix.setEnabled(false);

            this.bottomPlayerCard.clearAnimation();
            this.cardStackRight.clearAnimation();
            this.cardStackBottom.clearAnimation();
            this.bottomHukamIcon.clearAnimation();
            // Only the bottom hand is redrawn on this path.
            reDrawUserCards(this.gameState.CardsArrayBottom, this.gameState.SeatIndexBottom);

            try {
                // Main play then starts from the seat after the dealer.
                StartUserTurnForMainRound(nextSeatIndex(this.gameState.SeatIndexDealer));
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
}
