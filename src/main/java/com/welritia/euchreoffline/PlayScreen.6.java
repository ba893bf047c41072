package com.welritia.euchreoffline;

import DataStore.ItemCard;
import DataStore.PlayerInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.PreferenceManager;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Because it is static, this handler is shared by every instance of the screen. Runnables
     * posted to it outlive the instance that posted them.
     */
    public static Handler handler;

    Button passButton;

    Button pickButton;

    private boolean IsHukamSelected;
    private boolean IsUserTurn;
    ImageView bottomCardImage, leftCardImage, rightCardImage, tableCardSeventeen, deckImage, bunchCardOne,
    bottomHukamIcon, bottomPlayerCard, cardStackRight, cardStackBottom, imageView;
    ItemCard lastCard;
    C gameState;
    boolean isHukamDecided;
    TextView bidTextFive, bidTextSix, bidTextSeven, bidTextEight, messageText;
    ArrayList<ItemCard> allCards;
    CircularImageView profileImage, rightAvatar, leftAvatar, topAvatar;
    FrameLayout bidFrame;
    FrameLayout messageFrame;
    private boolean isAnimStop;
    private boolean isWinnerDeclare;

    private AnimationSet setSDCbottom, setSDCleft, setSDCright, setSDCtop;

    private TextView tvTotalBootValue;
    int roundNumber;
    TextView myWinPointText, oppWinPointText;
    String hukamSuit;
    PlayerInfo[] players;
    private boolean isBootValueCollected;
    /**
     * This is a reusable buffer for getLocationOnScreen, holding x then y.
     */
    private final int[] ivDistrubuteCardXY;

    private void PassSelectHukamFromColoCardToNextSeat(final int seatIndex) {
        Logger.print(">>>> PassSelectHukamFromColoCardToNextSeat >>> seatIndex >>> " + seatIndex);
        pickButton.setVisibility(View.GONE);
        passButton.setVisibility(View.GONE);
        // While a game is on, the next step waits 2000 ms so the pass can be seen. Otherwise the
        // same steps run at once.
        if (GameisOn()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomHukamIcon.clearAnimation();
                    cardStackRight.clearAnimation();
                    cardStackBottom.clearAnimation();
                    bottomPlayerCard.clearAnimation();
                    // Play goes round the table until the dealer has passed.
                    if (isDealerSeat(seatIndex)) {
                        try {
                            isWinnerDeclare = false;
                            // The dealer was the last to pass on this card choice, so the deal
                            // moves one seat on and a new round starts after 5 seconds.
                            // isWinnerDeclare is cleared first, so RoundTimerStart leaves
                            // isBootValueCollected as it is.
                            gameState.SeatIndexDealer = nextSeatIndex(seatIndex);
                            RoundTimerStart(5, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            TurnSelectHukamFromColorCardStart(nextSeatIndex(seatIndex));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 2000);
        } else {
            bottomHukamIcon.clearAnimation();
            cardStackRight.clearAnimation();
            cardStackBottom.clearAnimation();
            bottomPlayerCard.clearAnimation();
            if (isDealerSeat(seatIndex)) {
                try {
                    isWinnerDeclare = false;
                    gameState.SeatIndexDealer = nextSeatIndex(seatIndex);
                    RoundTimerStart(5, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    TurnSelectHukamFromColorCardStart(nextSeatIndex(seatIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void PassSelectHukamToNextSeat(final int seatIndex) {
        Logger.print(">>>> PassSelectHukamToNextSeat >>> seatIndex >>> " + seatIndex);
        pickButton.setVisibility(View.GONE);
        passButton.setVisibility(View.GONE);
        if (GameisOn()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomHukamIcon.clearAnimation();
                    cardStackRight.clearAnimation();
                    cardStackBottom.clearAnimation();
                    bottomPlayerCard.clearAnimation();
                    // When the dealer passes on the face-up card, the middle card animation starts
                    // and trump is marked as not yet decided.
                    if (isDealerSeat(seatIndex)) {
                        StartMiddleCardAnimation(seatIndex);
                        isHukamDecided = false;
                    } else {
                        try {
                            TurnSelectHukamStart(nextSeatIndex(seatIndex));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, 2000);
        } else {
            bottomHukamIcon.clearAnimation();
            cardStackRight.clearAnimation();
            cardStackBottom.clearAnimation();
            bottomPlayerCard.clearAnimation();
            if (isDealerSeat(seatIndex)) {
                isHukamDecided = false;
                StartMiddleCardAnimation(seatIndex);
            } else {
                try {
                    TurnSelectHukamStart(nextSeatIndex(seatIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void PickCardFromOpenBunch(int seatIndex) {
        PickFromPileAnimation(seatIndex);
        // The 700 ms delay is longer than the 600 ms fly animation. The hands are redrawn, and the
        // trump animation shown, only after the card has landed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
                reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);
                ShowHukamSelectedAnimation(hukamSuit);
            }
        }, 700);
    }

    private void PickFromPileAnimation(final int seatIndex) {

        int bottomLoc[] = new int[2];
        int leftLoc[] = new int[2];
        int rightLoc[] = new int[2];
        int topLoc[] = new int[2];
        // Any animation still running on the face-up card is stopped first, so the new one starts
        // from its resting place.
        if (bunchCardOne.getAnimation() != null) {
            bunchCardOne.clearAnimation();
            bunchCardOne.setVisibility(View.INVISIBLE);
        }

        // The shared two-element buffer is overwritten on every call. Read the source point out of
        // it at once, before any other location lookup.
        bunchCardOne.getLocationOnScreen(ivDistrubuteCardXY);
        int SourceX = ivDistrubuteCardXY[0];
        int SourceY = ivDistrubuteCardXY[1];
        Logger.print(">>> SourceX: " + SourceX + " SourceY: " + SourceY);
        // This shrinks the card to 0.38 of its size. It is reused by the left, right and top sets,
        // and only one of them is built per call.
        ScaleAnimation anim2 = new ScaleAnimation(
                1f,
                0.38f,
                1f,
                0.38f,
                Animation.RELATIVE_TO_SELF,
                0.38f,
                Animation.RELATIVE_TO_SELF,
                0.38f);

        long DurationMillis = 600;
        anim2.setDuration(DurationMillis);
        // With fill-after off, the card snaps back to its start when the animation ends. That is
        // why each end handler hides the face-up card and redraws the hand.
        anim2.setFillAfter(false);

        if (seatIndex == gameState.SeatIndexBottom) {
            bottomCardImage.getLocationOnScreen(bottomLoc);
            int DbottomX = bottomLoc[0] - getwidth(23);
            int DbottomY = bottomLoc[1] - getheight(38);
            Logger.print(">>> DBottomX: " + DbottomX + " DBottomY: " + DbottomY);

            // The offset is the destination minus the source. With the source at (500, 400) and
            // the target at (200, 900), the card moves by (-300, 500).
            TranslateAnimation trnslate2 = new TranslateAnimation(
                    0,
                    DbottomX - SourceX,
                    0,
                    DbottomY - SourceY
            );
            trnslate2.setDuration(DurationMillis);
            trnslate2.setFillAfter(false);
            // The bottom set scales from 1 to 1, so the card keeps its full size on the way to the
            // player's own hand.
            ScaleAnimation anim = new ScaleAnimation(
                    1f,
                    1f,
                    1f,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    1f);
            anim.setDuration(DurationMillis);
            anim.setFillAfter(false);

            setSDCbottom = new AnimationSet(true);
            setSDCbottom.addAnimation(anim);
            setSDCbottom.addAnimation(trnslate2);


            if (setSDCbottom != null) {
                // The listener sits on index 1, the translation added second. The end handler runs
                // when the move is over.
                setSDCbottom.getAnimations().get(1).
                        setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation a) {
                                if (bunchCardOne.getAnimation() != null) {
                                    bunchCardOne.clearAnimation();
                                }
                                bottomCardImage.setVisibility(View.INVISIBLE);
                                // When the animation is not stopped, every dealt card image is
                                // hidden as well. When it is stopped, only the animation is
                                // cleared. Both paths redraw the hand.
                                if (!isAnimStop) {
                                    {
                                        bunchCardOne.setVisibility(View.INVISIBLE);
                                        leftCardImage.setVisibility(View.INVISIBLE);
                                        rightCardImage.setVisibility(View.INVISIBLE);
                                        bottomCardImage.setVisibility(View.INVISIBLE);
                                        tableCardSeventeen.setVisibility(View.INVISIBLE);
                                        reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);

                                    }
                                } else {
                                    if (bunchCardOne.getAnimation() != null) {
                                        bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);

                                }
                            }

                            public void onAnimationRepeat(Animation a) {
                            }

                            public void onAnimationStart(Animation a) {
                            }
                        });
            }

        }
        if (seatIndex == gameState.SeatIndexLeft) {
            leftCardImage.getLocationOnScreen(leftLoc);
            int DleftX = leftLoc[0] - getwidth(25);
            int DleftY = leftLoc[1] - getheight(38);
            Logger.print(">>> DLeftX: " + DleftX + " DLeftY: " + DleftY);
            TranslateAnimation trnslate2 = new TranslateAnimation(
                    0,
                    DleftX - SourceX,
                    0,
                    DleftY - SourceY
            );
            trnslate2.setDuration(DurationMillis);
            trnslate2.setFillAfter(false);
            setSDCleft = new AnimationSet(true);
            setSDCleft.addAnimation(anim2);
            setSDCleft.addAnimation(trnslate2);
            if (setSDCleft != null) {
                setSDCleft.getAnimations().get(1).setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation a) {
                        if (bunchCardOne.getAnimation() != null) {
                            bunchCardOne.clearAnimation();
                        }
                        leftCardImage.setVisibility(View.INVISIBLE);
                        if (!isAnimStop) {
                            bunchCardOne.setVisibility(View.GONE);
                            leftCardImage.setVisibility(View.INVISIBLE);
                            rightCardImage.setVisibility(View.INVISIBLE);
                            bottomCardImage.setVisibility(View.INVISIBLE);
                            tableCardSeventeen.setVisibility(View.INVISIBLE);
                            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);
                        } else {
                            if (bunchCardOne.getAnimation() != null) {
                                bunchCardOne.clearAnimation();
                            }
                            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);
                        }
                    }

                    public void onAnimationRepeat(Animation a) {
                    }

                    public void onAnimationStart(Animation a) {
                    }
                });
            }

        }

        if (seatIndex == gameState.SeatIndexRight) {
            rightCardImage.getLocationOnScreen(rightLoc);
            int DrightX = rightLoc[0] - getwidth(25);
            int DrightY = rightLoc[1] - getheight(38);
            Logger.print(">>> DRightX: " + DrightX + " DRightY: " + DrightY);
            TranslateAnimation trnslate2 = new TranslateAnimation(
                    0,
                    DrightX - SourceX,
                    0,
                    DrightY - SourceY
            );
            trnslate2.setDuration(DurationMillis);
            trnslate2.setFillAfter(false);
            setSDCright = new AnimationSet(true);
            setSDCright.addAnimation(anim2);
            setSDCright.addAnimation(trnslate2);
            if (setSDCright != null) {
                setSDCright.getAnimations().get(1).
                        setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation a) {
                                if (bunchCardOne.getAnimation() != null) {
                                    bunchCardOne.clearAnimation();
                                }
                                rightCardImage.setVisibility(View.INVISIBLE);

                                if (!isAnimStop) {
                                    {
                                        bunchCardOne.setVisibility(View.GONE);
                                        leftCardImage.setVisibility(View.INVISIBLE);
                                        rightCardImage.setVisibility(View.INVISIBLE);
                                        bottomCardImage.setVisibility(View.INVISIBLE);
                                        tableCardSeventeen.setVisibility(View.INVISIBLE);
                                        reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                                    }
                                } else {
                                    if (bunchCardOne.getAnimation() != null) {
                                        bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
                                }
                            }

                            public void onAnimationRepeat(Animation a) {
                            }

                            public void onAnimationStart(Animation a) {
                            }
                        });
            }

        }
        if (seatIndex == gameState.SeatIndexTop) {
            tableCardSeventeen.getLocationOnScreen(topLoc);
            int DTopX = topLoc[0] - getwidth(28);
            int DTopY = topLoc[1] - getheight(38);
            Logger.print(">>> DTopX: " + DTopX + " DTopY: " + DTopY);
            TranslateAnimation trnslate2 = new TranslateAnimation(
                    0,
                    DTopX - SourceX,
                    0,
                    DTopY - SourceY
            );
            trnslate2.setDuration(DurationMillis);
            trnslate2.setFillAfter(false);
            setSDCtop = new AnimationSet(true);
            setSDCtop.addAnimation(anim2);
            setSDCtop.addAnimation(trnslate2);
            if (setSDCtop != null) {
                setSDCtop.getAnimations().get(1).
                        setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation a) {
                                if (bunchCardOne.getAnimation() != null) {
                                    bunchCardOne.clearAnimation();
                                }
                                tableCardSeventeen.setVisibility(View.INVISIBLE);
                                if (!isAnimStop) {
                                    {
                                        bunchCardOne.setVisibility(View.GONE);
                                        leftCardImage.setVisibility(View.INVISIBLE);
                                        rightCardImage.setVisibility(View.INVISIBLE);
                                        bottomCardImage.setVisibility(View.INVISIBLE);
                                        tableCardSeventeen.setVisibility(View.INVISIBLE);
                                        reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                                    }
                                } else {
                                    if (bunchCardOne.getAnimation() != null) {
                                        bunchCardOne.clearAnimation();
                                    }
                                    reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                                }
                            }

                            public void onAnimationRepeat(Animation a) {
                            }

                            public void onAnimationStart(Animation a) {
                            }
                        });
            }

        }
        // Only the set built for this seat is started. A seat index that matches no side starts
        // nothing, and the card stays where it is.
        if (seatIndex == gameState.SeatIndexBottom) {

            bunchCardOne.startAnimation(setSDCbottom);

        } else if (seatIndex == gameState.SeatIndexLeft) {
            bunchCardOne.startAnimation(setSDCleft);
        } else if (seatIndex == gameState.SeatIndexTop) {
            bunchCardOne.startAnimation(setSDCtop);
        } else if (seatIndex == gameState.SeatIndexRight) {
            bunchCardOne.startAnimation(setSDCright);
        }

    }

    private ArrayList<ItemCard> RemoveDuplicateCards(ArrayList<ItemCard> CardsArray, ArrayList<ItemCard> junkCardArray) {
        // This returns a copy of junkCardArray, so neither input list is changed. Each card in
        // CardsArray removes at most one equal entry, so a duplicate in junkCardArray survives
        // unless it appears twice in CardsArray.
        ArrayList<ItemCard> clone = new ArrayList<>(junkCardArray);
        for (int i = 0; i < CardsArray.size(); i++) {
            clone.remove(CardsArray.get(i));
        }
        return clone;
    }

    private void RoundTimerStart(int seconds, int timerMessage) {
        resetAllGameData();
        tvTotalBootValue.setText(String.format("%s %s",
                getApplicationContext().getResources().getString(R.string.round),
                String.valueOf(roundNumber)));
        // The score reads as points won over the target points.
        myWinPointText.setText(String.format("%s / %s", String.valueOf(gameState.my_Win_Point), String.valueOf(gameState.Point)));
        Logger.print("us==" + gameState.Point);
        oppWinPointText.setText(String.format("%s / %s", String.valueOf(gameState.opp_Win_Point), String.valueOf(gameState.Point)));
        Logger.print("tm==" + gameState.Point);
        messageText.setText(getApplicationContext().getResources().getString(R.string.New_Game_Start));
        messageText.setVisibility(View.VISIBLE);
        messageFrame.setVisibility(View.VISIBLE);
        Logger.print("<<<< frmMessage visible 3");
        deckImage.setVisibility(View.INVISIBLE);
        bunchCardOne.setVisibility(View.INVISIBLE);
        // isBootValueCollected is only ever set to true here, and only after a declared winner.
        // Otherwise its earlier value is kept.
        if (isWinnerDeclare) {
            isBootValueCollected = true;
        }
        // The timer is given milliseconds, so 5 seconds becomes 5000.
        timerStart(seconds * 1000, timerMessage);
    }

    private void SelectOpenBunchCard(final int seatIndex) {
        IsHukamSelected = true;
        IsUserTurn = false;
        if (seatIndex == gameState.SeatIndexBottom) {
            // The face-up card joins the hand of whichever seat took it. A seat index matching no
            // side adds nothing, but the discard turn is still scheduled.
            gameState.CardsArrayBottom.add(lastCard);
        } else if (seatIndex == gameState.SeatIndexLeft) {
            gameState.CardsArrayLeft.add(lastCard);
        } else if (seatIndex == gameState.SeatIndexTop) {
            gameState.CardsArrayTop.add(lastCard);
        } else if (seatIndex == gameState.SeatIndexRight) {
            gameState.CardsArrayRight.add(lastCard);
        }
        // The dealer's discard turn is posted 3000 ms ahead, in both branches. That is after the
        // 700 ms redraw in PickCardFromOpenBunch, so until then the seat's hand holds the picked
        // card as one extra card.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TurnForDealerThrowCardStart(seatIndex);
            }
        }, 3000);
        if (GameisOn()) {
            PickCardFromOpenBunch(seatIndex);
        } else {
            // Without a running game there is no fly animation. The hand is redrawn and the trump
            // state is shown at once.
            if (seatIndex == gameState.SeatIndexBottom) {
                reDrawUserCards(gameState.CardsArrayBottom, seatIndex);
            } else if (seatIndex == gameState.SeatIndexLeft) {
                reDrawUserCards(gameState.CardsArrayLeft, seatIndex);
            } else if (seatIndex == gameState.SeatIndexTop) {
                reDrawUserCards(gameState.CardsArrayTop, seatIndex);
            } else if (seatIndex == gameState.SeatIndexRight) {
                reDrawUserCards(gameState.CardsArrayRight, seatIndex);
            }
            if (bunchCardOne.getAnimation() != null) {
                bunchCardOne.clearAnimation();
                bunchCardOne.setVisibility(View.INVISIBLE);
            }
            SetHukamIconSynbol(hukamSuit);
            bunchCardOne.setVisibility(View.INVISIBLE);
            bidFrame.setVisibility(View.VISIBLE);
            StartSelectHukamAnimationRotate();
            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
            // Before trump is decided, the pass button stays hidden here.
            if (!isHukamDecided) {
                passButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Trump cards are re-valued in place on the shared allCards list, and nothing here restores
     * the old values. A second call for the same deal would add 6 again to cards already raised,
     * so call this only once per deal.
     */
    private void SetAllItemCardIsHukam(String suit) {
        for (ItemCard card : allCards) {
            if (card.getCardColor().equalsIgnoreCase(suit)) {
                card.setisHukam(true);
                // The trump jack becomes 22, the top of the trump suit. Every other trump card
                // gains 6, so a 10 becomes 16. That lifts every trump above any card outside trump
                // without changing their order within the suit.
                if (card.getCardValue() == 11) {
                    card.setCardValue(22);
                } else {
                    card.setCardValue(card.getCardValue() + 6);
                }
            }
            // The jack of the paired suit joins the trump suit just below the trump jack
            if (card.getCardValue() == 11 && (card.getCardColor().equalsIgnoreCase("c") && suit.equalsIgnoreCase("l")
                    || card.getCardColor().equalsIgnoreCase("l") && suit.equalsIgnoreCase("c")
                    || card.getCardColor().equalsIgnoreCase("f") && suit.equalsIgnoreCase("k")
                    || card.getCardColor().equalsIgnoreCase("k") && suit.equalsIgnoreCase("f"))) {
                // The paired jack is set to 21 and its colour is rewritten to the trump suit.
                // Later suit checks then count it as a trump card and not as a card of its printed
                // suit. The trump jack cannot land here, because its own colour never pairs with
                // itself.
                card.setisHukam(true);
                card.setCardValue(21);
                card.setCardColor(suit);
            }
        }
        Logger.print(" >>>> Bottom Card Before >>> " + gameState.CardsArrayBottom);
        // The hand is sorted again because card values and colours have just changed.
        gameState.CardsArrayBottom = GetSortedCardArray(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
        Logger.print(" >>>> Bottom Card After  >>> " + gameState.CardsArrayBottom);
    }

    private void SetData() {
        // The bottom seat shows the locally saved user name. The other seats read the players
        // array, indexed by their seat index.
        bidTextFive.setText(PreferenceManager.getUserName());
        bidTextSeven.setText(C.GetShortName(
                players[gameState.SeatIndexLeft].getUserName()));
        bidTextEight.setText(C.GetShortName(
                players[gameState.SeatIndexTop].getUserName()));
        bidTextSix.setText(C.GetShortName(
                players[gameState.SeatIndexRight].getUserName()));

        try {
            // A stored picture path is tried first. An empty path, a file that cannot be decoded
            // (null), or any exception falls back to the default profile picture resource.
            if (PreferenceManager.get_picPath().length() > 0) {
                Drawable d = Drawable.createFromPath(PreferenceManager.get_picPath());
                if (d != null)
                    profileImage.setImageDrawable(d);
                else
                    profileImage.setImageResource(PreferenceManager.getprofilepic());
            } else
                profileImage.setImageResource(PreferenceManager.getprofilepic());
        } catch (Exception e) {
            e.printStackTrace();
            profileImage.setImageResource(PreferenceManager.getprofilepic());
        }
        // Each player's profile pic value is used as an index into leaderImage, so it must lie
        // within that array.
        leftAvatar.setImageResource(gameState.leaderImage[
                players[gameState.SeatIndexLeft].getProfilePic()]);
        topAvatar.setImageResource(gameState.leaderImage[
                players[gameState.SeatIndexTop].getProfilePic()]);

        rightAvatar.setImageResource(gameState.leaderImage[
                players[gameState.SeatIndexRight].getProfilePic()]);

    }

}
