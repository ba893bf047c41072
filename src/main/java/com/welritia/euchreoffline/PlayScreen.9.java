package com.welritia.euchreoffline;

import DataStore.ItemCard;

import Robot.robot;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import java.util.ArrayList;
import utils.C;
import utils.Logger;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    int dealtCardIndex;
    private final int[] ivDistrubuteCardXY;
    ImageView tableCardSeventeen;

    ImageView bunchCardOne;
    ImageView rightCardImage;

    ArrayList<ItemCard> dealtCards;
    ImageView dealingImage;
    ImageView leftCardImage;

    ImageView bottomCardImage;

    private boolean isAnimStop;
    private int cardDistributeCounter = 0;
    boolean isDealerTurn;
    private AnimationSet setSDCbottom;
    private AnimationSet setSDCleft;
    private AnimationSet setSDCright;
    private AnimationSet setSDCtop;
    C gameState;
    robot robotPlayer;

    /**
     * Deals one hand by moving bunchCardOne from the deck to each seat in turn, one card per leg,
     * starting at SeatIndex. The starting seat is also the one passed on to trump selection when
     * the deal ends or is stopped.
     */
    private void StartDealingAnimation(final int SeatIndex) {
        // The list starts empty on every deal, so cards left from an earlier deal are never
        // redrawn.
        dealtCards = new ArrayList<>();
        dealtCards.clear();

        dealingImage.setVisibility(View.VISIBLE);
        isDealerTurn = false;
        cardDistributeCounter = 0;
        dealtCardIndex = 0;

        int SDCBottomX;
        int SDCBottomY;
        int SDCLeftX;
        int SDCLeftY;
        int SDCRightX;
        int SDCRightY;
        int SDCTopX;
        int SDCTopY;

        int SourceX;
        int SourceY;

        int ViewInWindowBottom[] = new int[2];
        int ViewInWindowLeft[] = new int[2];
        int ViewInWindowRi[] = new int[2];
        int ViewInWindowTop[] = new int[2];


        bunchCardOne.bringToFront();

        // A leftover animation from an earlier deal is cancelled before the deck position is read
        // and new legs are started.
        if (bunchCardOne.getAnimation() != null) {
            bunchCardOne.clearAnimation();
            bunchCardOne.setVisibility(View.INVISIBLE);
        }

        // Every translation below is measured from this deck position, because TranslateAnimation
        // offsets are relative to the view's own place.
        bunchCardOne.getLocationOnScreen(ivDistrubuteCardXY);
        SourceX = ivDistrubuteCardXY[0];
        SourceY = ivDistrubuteCardXY[1];
        Logger.print(">>> SourceX: " + SourceX + " SourceY: " + SourceY);

        // Side and top seats shrink the card to 38% around a pivot at 38% of its own size. This
        // one instance is shared by the left, top and right sets.
        ScaleAnimation myAnim = new ScaleAnimation(1.00f, 0.38f, 1.00f, 0.38f,
                Animation.RELATIVE_TO_SELF, .38f,
                Animation.RELATIVE_TO_SELF, .38f);
        // Each leg lasts 100 ms, so a full deal of 20 legs takes about 2000 ms.
        long RandomCard = 100;


        myAnim.setDuration(RandomCard);
        // Fill-after stays off so the card snaps back to the deck after each leg, and the next leg
        // can start again from offset 0.
        myAnim.setFillAfter(false);

        bottomCardImage.getLocationOnScreen(ViewInWindowBottom);
        // The landing point sits left of and above the seat view by getwidth(23) and
        // getheight(38). With the deck at (500, 1200) and a landing point of (540, 1500), the card
        // moves by (40, 300).
        SDCBottomX = ViewInWindowBottom[0] - getwidth(23);
        SDCBottomY = ViewInWindowBottom[1] - getheight(25 + 13);
        Animation SDCBottomy = new TranslateAnimation(
                Animation.ABSOLUTE, //fromXType
                0.0f,               //fromXValue
                Animation.ABSOLUTE, //toXType
                SDCBottomX - SourceX, //toXValue
                Animation.ABSOLUTE, //fromYType
                0.0f,               //fromYValue
                Animation.ABSOLUTE, //toYType
                SDCBottomY - SourceY);  //toYValue

        SDCBottomy.setDuration(RandomCard);
        SDCBottomy.setFillAfter(false);


        // The bottom seat shrinks the card only to 75%, while the other seats shrink it to 38%.
        Animation animation1 = new ScaleAnimation(1.0f, 0.75f, 1.0f, 0.75f, Animation.RELATIVE_TO_SELF,
                0.75f, Animation.RELATIVE_TO_SELF, 0.75f);
        animation1.setDuration(RandomCard);
        animation1.setFillAfter(false);

        // True makes the children share the set's interpolator.
        setSDCbottom = new AnimationSet(true);

        // Order matters: the translation must stay at index 1, because the listeners below are
        // attached to getAnimations().get(1).
        setSDCbottom.addAnimation(animation1);
        setSDCbottom.addAnimation(SDCBottomy);


        leftCardImage.getLocationOnScreen(ViewInWindowLeft);
        SDCLeftX = ViewInWindowLeft[0] - getwidth(0 + 25);
        SDCLeftY = ViewInWindowLeft[1] - getheight(25 + 13);
        Logger.print(">>> DLeftX: " + SDCLeftX + " DLeftY: " + SDCLeftY);

        Animation SDCLefty = new TranslateAnimation(
                Animation.ABSOLUTE,     //FromXType
                0.0f,                   //FromXValue
                Animation.ABSOLUTE,    //ToXType
                SDCLeftX - SourceX,    //ToXValue
                Animation.ABSOLUTE,    //FromYType
                0.0f,                   //FromYValue
                Animation.ABSOLUTE,    //ToYType
                SDCLeftY - SourceY);   //ToYValue

        SDCLefty.setDuration(RandomCard);
        SDCLefty.setFillAfter(false);


        setSDCleft = new AnimationSet(true);
        setSDCleft.addAnimation(myAnim);
        setSDCleft.addAnimation(SDCLefty);


        rightCardImage.getLocationOnScreen(ViewInWindowRi);
        SDCRightX = ViewInWindowRi[0] - getwidth(0 + 25);
        SDCRightY = ViewInWindowRi[1] - getheight(25 + 13);
        Logger.print(">>> DRightX: " + SDCRightX + " DRightY: " + SDCRightY);

        Animation SDCRighty = new TranslateAnimation(
                Animation.ABSOLUTE,      //FromXType
                0.0f,                   //FromXValue
                Animation.ABSOLUTE,     //ToXType
                SDCRightX - SourceX,    //ToXValue
                Animation.ABSOLUTE,    //FromYType
                0.0f,                   //FromYValue
                Animation.ABSOLUTE,    //ToYType
                SDCRightY - SourceY);  //ToYValue


        SDCRighty.setDuration(RandomCard);
        SDCRighty.setFillAfter(false);
        setSDCright = new AnimationSet(true);
        // The right set reuses myAnim. Only one set runs at a time, so the shared instance never
        // runs twice at once.
        setSDCright.addAnimation(myAnim);
        setSDCright.addAnimation(SDCRighty);


        tableCardSeventeen.getLocationOnScreen(ViewInWindowTop);
        SDCTopX = ViewInWindowTop[0] - getwidth(25 + 3);
        SDCTopY = ViewInWindowTop[1] - getheight(25 + 13);
        Logger.print(">>> DTopX: " + SDCTopX + " DTopY: " + SDCTopY);

        Animation SDCTopy = new TranslateAnimation(
                Animation.ABSOLUTE, //FromXType
                0.0f,               //FromXValue
                Animation.ABSOLUTE, //ToXType
                SDCTopX - SourceX, //ToXValue
                Animation.ABSOLUTE, //FromYType
                0.0f,               //FromYValue
                Animation.ABSOLUTE, //ToYType
                SDCTopY - SourceY);  //ToYValue


        SDCTopy.setDuration(RandomCard);
        SDCTopy.setFillAfter(false);


        setSDCtop = new AnimationSet(true);
        setSDCtop.addAnimation(myAnim);
        setSDCtop.addAnimation(SDCTopy);


        // Only the first leg starts here, and later legs are chained by the listeners. If
        // SeatIndex matches no seat, nothing animates and nothing is dealt.
        if (SeatIndex == gameState.SeatIndexBottom) {
            bunchCardOne.startAnimation(setSDCbottom);

        } else if (SeatIndex == gameState.SeatIndexLeft) {
            bunchCardOne.startAnimation(setSDCleft);
        } else if (SeatIndex == gameState.SeatIndexTop) {
            bunchCardOne.startAnimation(setSDCtop);
        } else if (SeatIndex == gameState.SeatIndexRight) {
            bunchCardOne.startAnimation(setSDCright);
        }

        // Each seat's deal animation chains to the next seat (bottom -> left -> top -> right)
        // until 20 cards have been dealt.
        if (setSDCbottom != null) {
            ((Animation) setSDCbottom.getAnimations().get(1)).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The deal sound plays only while GameisOn() returns true.
                    if (GameisOn())
                        Music_Manager.playCardDealing();

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The finished set is detached before the next leg is started on the same
                    // view.
                    if (bunchCardOne.getAnimation() != null)
                        bunchCardOne.clearAnimation();
                    if (dealtCardIndex <= gameState.CardsArrayBottom.size()) {
                        // Only the bottom seat's cards are collected one by one, in
                        // CardsArrayBottom order, so the local hand can grow card by card.
                        dealtCards.add(gameState.CardsArrayBottom.get(dealtCardIndex));
                        dealtCardIndex++;
                    }
                    // The counter counts legs across all seats. Every cycle has 4 legs, so 20 legs
                    // means 5 cycles and 5 cards per seat, whichever seat started.
                    cardDistributeCounter++;

                    bottomCardImage.setVisibility(View.INVISIBLE);
                    Logger.print("<<<<<< sdc animation B 1 :" + isAnimStop);
                    // While isAnimStop is set, the chain ends after the current leg and the deal
                    // goes straight to the else branch.
                    if (!isAnimStop) {
                        isAnimStop = false;
                        Logger.print("<<<<<< sdc animation B 2:" + cardDistributeCounter + " :totalCardToDeal :20");
                        // After 20 legs the deal ends. The last leg always belongs to the seat
                        // just before the starting seat.
                        if (cardDistributeCounter >= 20) {
                            Logger.print("<<<<<< sdc animation B 3:");
                            isDealerTurn = true;
                            bunchCardOne.setVisibility(View.GONE);
                            // The counter is reset here so that a later deal counts from zero
                            // again.
                            cardDistributeCounter = 0;
                            leftCardImage.setVisibility(View.INVISIBLE);
                            rightCardImage.setVisibility(View.INVISIBLE);
                            bottomCardImage.setVisibility(View.INVISIBLE);
                            tableCardSeventeen.setVisibility(View.INVISIBLE);

                            // Only the bottom listener resets the partial list and its index. A
                            // deal that finishes on another seat leaves them as they are until the
                            // next StartDealingAnimation.
                            dealtCards.clear();
                            dealtCards = new ArrayList<>();
                            dealtCardIndex = 0;

                            // Once the deal ends, all four full hands replace the partial draws.
                            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
                            reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                            reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);

                            // Trump selection begins with the seat the deal started from, not the
                            // seat that took the last card.
                            ShowCardForSelectHukam(SeatIndex);

                        } else {
                            Logger.print("<<<<<< sdc animation B 4:");
                            // Only the bottom hand is redrawn mid-deal, using the cards dealt so
                            // far. The other seats appear only at the end.
                            reDrawUserCards(dealtCards, gameState.SeatIndexBottom);
                            if (setSDCleft != null) {
                                bunchCardOne.startAnimation(setSDCleft);
                            }
                        }
                    } else {
                        Logger.print("<<<<<< sdc animation B 5:");
                        if (bunchCardOne.getAnimation() != null)
                            bunchCardOne.clearAnimation();
                        // A stopped deal needs at least one card in CardsArrayBunch, or get(0)
                        // throws. That card is shown on the deck view.
                        bunchCardOne.setImageResource(getDefaultCard(gameState.CardsArrayBunch.get(0)));
                        // The deck card is bound to the view so that later code can reach its
                        // image.
                        gameState.CardsArrayBunch.get(0).setCardImage(bunchCardOne);
                        TurnSelectHukamStart(SeatIndex);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        if (setSDCleft != null) {
            ((Animation) setSDCleft.getAnimations().get(1)).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (GameisOn())
                        Music_Manager.playCardDealing();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (bunchCardOne.getAnimation() != null)
                        bunchCardOne.clearAnimation();
                    // The left seat does not add to dealtCards. Its cards appear only in the final
                    // redraw.
                    cardDistributeCounter++;
                    leftCardImage.setVisibility(View.INVISIBLE);

                    Logger.print("<<<<<< sdc animation L 1 :" + isAnimStop);
                    if (!isAnimStop) {
                        isAnimStop = false;
                        Logger.print("<<<<<< sdc animation L 2:" + cardDistributeCounter + " :totalCardToDeal :20");
                        if (cardDistributeCounter >= 20) {
                            Logger.print("<<<<<< sdc animation L 3:");
                            isDealerTurn = true;
                            bunchCardOne.setVisibility(View.GONE);

                            cardDistributeCounter = 0;
                            leftCardImage.setVisibility(View.INVISIBLE);
                            rightCardImage.setVisibility(View.INVISIBLE);
                            bottomCardImage.setVisibility(View.INVISIBLE);
                            tableCardSeventeen.setVisibility(View.INVISIBLE);
                            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
                            reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                            reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);

                            ShowCardForSelectHukam(SeatIndex);
                        } else {
                            Logger.print("<<<<<< sdc animation L 4:");
                            // The next leg goes to the top seat, following the order bottom, left,
                            // top, right.
                            if (setSDCtop != null) {
                                bunchCardOne.startAnimation(setSDCtop);
                            }
                        }
                    } else {
                        if (bunchCardOne.getAnimation() != null)
                            bunchCardOne.clearAnimation();
                        // A stopped deal shows the deck's first card and starts trump selection.
                        // The same steps run in every seat's listener.
                        bunchCardOne.setImageResource(getDefaultCard(gameState.CardsArrayBunch.get(0)));
                        gameState.CardsArrayBunch.get(0).setCardImage(bunchCardOne);
                        TurnSelectHukamStart(SeatIndex);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        if (setSDCtop != null) {
            ((Animation) setSDCtop.getAnimations().get(1)).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (GameisOn())
                        Music_Manager.playCardDealing();

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (bunchCardOne.getAnimation() != null)
                        bunchCardOne.clearAnimation();
                    // A top-seat leg counts toward the 20 but draws nothing until the deal ends.
                    cardDistributeCounter++;
                    tableCardSeventeen.setVisibility(View.INVISIBLE);

                    Logger.print("<<<<<< sdc animation T 1 :" + isAnimStop);
                    if (!isAnimStop) {
                        isAnimStop = false;
                        Logger.print("<<<<<< sdc animation T 2:" + cardDistributeCounter + " :totalCardToDeal :20");
                        if (cardDistributeCounter >= 20) {
                            Logger.print("<<<<<< sdc animation T 3:");
                            isDealerTurn = true;
                            bunchCardOne.setVisibility(View.GONE);

                            cardDistributeCounter = 0;
                            leftCardImage.setVisibility(View.INVISIBLE);
                            rightCardImage.setVisibility(View.INVISIBLE);
                            bottomCardImage.setVisibility(View.INVISIBLE);
                            tableCardSeventeen.setVisibility(View.INVISIBLE);
                            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
                            reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                            reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);
                            ShowCardForSelectHukam(SeatIndex);
                        } else {
                            Logger.print("<<<<<< sdc animation T 4:");
                            // The next leg goes to the right seat.
                            if (setSDCright != null) {
                                bunchCardOne.startAnimation(setSDCright);
                            }
                        }
                    } else {
                        if (bunchCardOne.getAnimation() != null)
                            bunchCardOne.clearAnimation();
                        bunchCardOne.setImageResource(getDefaultCard(gameState.CardsArrayBunch.get(0)));
                        gameState.CardsArrayBunch.get(0).setCardImage(bunchCardOne);
                        TurnSelectHukamStart(SeatIndex);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        if (setSDCright != null) {
            ((Animation) setSDCright.getAnimations().get(1)).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (GameisOn())
                        Music_Manager.playCardDealing();

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (bunchCardOne.getAnimation() != null)
                        bunchCardOne.clearAnimation();
                    // A right-seat leg counts toward the 20 but draws nothing until the deal ends.
                    cardDistributeCounter++;
                    rightCardImage.setVisibility(View.INVISIBLE);
                    Logger.print("<<<<<< sdc animation R 1 :" + isAnimStop);
                    if (!isAnimStop) {
                        isAnimStop = false;
                        Logger.print("<<<<<< sdc animation R 2:" + cardDistributeCounter + " :totalCardToDeal :20");
                        if (cardDistributeCounter >= 20) {
                            Logger.print("<<<<<< sdc animation R 3:");
                            isDealerTurn = true;
                            bunchCardOne.setVisibility(View.GONE);

                            cardDistributeCounter = 0;
                            leftCardImage.setVisibility(View.INVISIBLE);
                            rightCardImage.setVisibility(View.INVISIBLE);
                            bottomCardImage.setVisibility(View.INVISIBLE);
                            tableCardSeventeen.setVisibility(View.INVISIBLE);
                            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
                            reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                            reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);
                            ShowCardForSelectHukam(SeatIndex);
                        } else {
                            Logger.print("<<<<<< sdc animation R 4:");
                            // The order wraps back to the bottom seat, which closes the cycle.
                            if (setSDCbottom != null) {
                                bunchCardOne.startAnimation(setSDCbottom);
                            }
                        }
                    } else {
                        if (bunchCardOne.getAnimation() != null)
                            bunchCardOne.clearAnimation();
                        bunchCardOne.setImageResource(getDefaultCard(gameState.CardsArrayBunch.get(0)));
                        gameState.CardsArrayBunch.get(0).setCardImage(bunchCardOne);
                        TurnSelectHukamStart(SeatIndex);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }
}
