package com.welritia.euchreoffline;

import DataStore.ItemCard;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.PreferenceManager;
import utils.Rotate3dAnimation;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    
    /**
     * Static and shared. Every delayed step in this screen is posted through it, so it must be set
     * before any of these methods run.
     */
    public static Handler handler;

    Rotate3dAnimation flipAnimationCenter,flipAnimationRight,flipAnimationTop;
    Rotate3dAnimation flipAnimationBottom;
    
    Button pass;
    
    ImageView bottomDealerTag;// to denote that who is dealer now 
    ImageView dealerIconRight;// to denote that who is dealer now 
    ImageView dealerIconLeft;// to denote that who is dealer now 
    ImageView dealerIconTop;// to denote that who is dealer now 
    
    ImageView biderIconBottom;// to denote that who is bider now 
    ImageView biderIconRight;// to denote that who is bider now 
    ImageView biderIconLeft;// to denote that who is bider now 
    ImageView biderIconTop;// to denote that who is bider now 
    
    ImageView middleCard,bunchCardOne,bunchCardTwo,bunchCardThree,bunchCardFive;
    ItemCard lastCard;
    ImageView bunchCardSix;
    ArrayList<ItemCard> allCards;
    ImageView bonusBadge,dealerView;
    FrameLayout bidFrame, messageFrame;
    private RelativeLayout SelectTrump;
    private ImageView SelectTrumpCard;
    CircularImageView topAvatar;
    TextView myScoreText,oppScoreText,oppScoreText2;
    TextView myWinPointText;
    TextView messageText;
    TextView[] textViews = new TextView[7];
    C gameState;
   
    private NotificationManager notificationManager;
    ImageView bottomHukamIcon;

    boolean isHukamDecided;
    private Animation heartBeatAnimation;
    TextView animUsPoint,animThemPoint;
    LinearLayout bigPointLinear,messageLayout;
    private boolean isAnimStop,isWinnerDeclare;
    /**
     * Twenty-four card codes, "suit-rank", with four suit prefixes and ranks 9 to 14. Each round
     * builds a fresh ItemCard from every code here, so the deck size follows this array's length.
     */
    private final String[] cardString = {"c-14", "c-9", "c-10", "c-11", "c-12", "c-13", "l-14", "l-9", "l-10", "l-11",
            "l-12", "l-13", "k-14", "k-9", "k-10", "k-11", "k-12", "k-13", "f-14", "f-9", "f-10", "f-11", "f-12",
            "f-13"};
    int bidAmount;
    String hukamSuit;
    int disabledColor;
    
    /**
     * Moves bunchCardOne from its place to just above and left of bidFrame, growing and then
     * shrinking it, and then starts the hukam rotation.
     */
    final void ShowHukamSelectedAnimation(final String hukam) {
        SetHukamIconSynbol(hukam);
        bunchCardOne.setVisibility(View.VISIBLE);
        
        int[] location1 = new int[2];
        
        // The start position is read before any running animation is cleared. The translation is
        // the difference between the two screen positions.
        bunchCardOne.getLocationOnScreen(location1);
        
        final int x1 = location1[0];
        final int y1 = location1[1];
        
        if(bunchCardOne.getAnimation() != null) {
            bunchCardOne.clearAnimation();
            bunchCardOne.setVisibility(View.INVISIBLE);
        }
        
        int[] location2 = new int[2];
        bidFrame.getLocationOnScreen(location2);
        
        
        // The target is offset by getwidth(5) and getheight(5) from bidFrame's top-left corner.
        final int x2 = location2[0] - getwidth(5) ;
        final  int y2 = location2[1] - getheight(5);
        
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(1.0f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 1.3f, Animation.RELATIVE_TO_SELF, 1.3f);
        // The card grows to 1.3x over the first 500 ms. The move and the shrink to 0.55x start at
        // 400 ms and run 1000 ms, so the whole set ends at 1400 ms.
        scaleAnimation1.setDuration(500);
        // No fill-after on any part. The card would snap back to its start, which is why
        // onAnimationEnd hides it.
        scaleAnimation1.setFillAfter(false);
        
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, x2 - x1,
                0.0f, y2 - y1 );
        animation.setStartOffset(400);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1f, 0.55f, 1f, 0.55f,
                Animation.RELATIVE_TO_SELF, 0.55f, Animation.RELATIVE_TO_SELF, 0.55f);
        scaleAnimation2.setStartOffset(400);
        scaleAnimation2.setDuration(1000);
        scaleAnimation2.setFillAfter(false);
        
        AnimationSet set = new AnimationSet(true); // true to share the same interpolator
        set.addAnimation(scaleAnimation1);
        set.addAnimation(scaleAnimation2);
        set.addAnimation(animation);
        
        bunchCardOne.startAnimation(set);
        
        set.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                
                // Both branches hide and clear the four small piles and bunchCardOne, show
                // bidFrame and start the rotation. When isAnimStop is set, the middle card is also
                // cleared and the bottom hand redrawn.
                if (!isAnimStop) {

                    if (bunchCardOne.getAnimation() != null) {
                        bunchCardOne.clearAnimation();
                        bunchCardOne.setVisibility(View.INVISIBLE);
                    }
                    bunchCardOne.setVisibility(View.INVISIBLE);
                    bidFrame.setVisibility(View.VISIBLE);

                    bunchCardTwo.setVisibility(View.INVISIBLE);
                    bunchCardThree.setVisibility(View.INVISIBLE);
                    bunchCardFive.setVisibility(View.INVISIBLE);
                    bunchCardSix.setVisibility(View.INVISIBLE);

                    // setImageResource(0) removes the drawable, so no stale face shows when the
                    // pile is made visible again.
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

                    StartSelectHukamAnimationRotate();

                    if (!isHukamDecided) {
                        pass.setVisibility(View.GONE);
                    }
                }
                else {
                    bunchCardTwo.setVisibility(View.INVISIBLE);
                    bunchCardThree.setVisibility(View.INVISIBLE);
                    bunchCardFive.setVisibility(View.INVISIBLE);
                    bunchCardSix.setVisibility(View.INVISIBLE);
                    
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
                    middleCard.setImageResource(0);
                    
                    if(bunchCardOne.getAnimation() != null) {
                        bunchCardOne.clearAnimation();
                        bunchCardOne.setVisibility(View.INVISIBLE);
                    }
                    bunchCardOne.setVisibility(View.INVISIBLE);
                    bidFrame.setVisibility(View.VISIBLE);
                    StartSelectHukamAnimationRotate();
                    reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);
                    if(!isHukamDecided) {
                        pass.setVisibility(View.GONE);
                    }
                    
                }
            }
        });
    }

    private void ShowNotifiCation(String messageTxt) {
        Logger.print(">>>>>>>>>>NNNNNNNNNNNNN>>>>>>>>>>");
        
        // Nothing is shown or played unless the notification preference is on.
        if(PreferenceManager.getNotification()) {
            Logger.print(">>>>>>>>>>NNNNNNNNNNNNN>>>>>>>>>>" + PreferenceManager.getNotification());
            Music_Manager.playNotification();
            
            Intent myIntent = new Intent(this, PlayScreen.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // Request code 0 and notify id 0 stay fixed, so each call replaces the previous
            // notification instead of stacking another.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    myIntent, 0);
            
            Notification notification = prepareNotification(this,
                    messageTxt, pendingIntent);
            // The notification is dismissed when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(0, notification);
        }
    }
    
    /**
     * Shows the four suit piles with fixed images: Two c, Three k, Five l, Six f. All start
     * disabled, and the pile matching hukamSuit is also tinted with disabledColor. The comparison
     * ignores case. A hukamSuit matching none of the four tints nothing.
     */
    private void ShowRemainFourCard() {
        bunchCardOne.setVisibility(View.INVISIBLE);
        middleCard.setVisibility(View.INVISIBLE);
        bunchCardTwo.setVisibility(View.VISIBLE);
        bunchCardThree.setVisibility(View.VISIBLE);
        bunchCardFive.setVisibility(View.VISIBLE);
        bunchCardSix.setVisibility(View.VISIBLE);
        bunchCardTwo.setEnabled(false);
        bunchCardThree.setEnabled(false);
        bunchCardFive.setEnabled(false);
        bunchCardSix.setEnabled(false);
        bunchCardTwo.setImageResource(R.drawable.c);
        bunchCardThree.setImageResource(R.drawable.k);
        bunchCardFive.setImageResource(R.drawable.l);
        bunchCardSix.setImageResource(R.drawable.f);
        
        if(hukamSuit.equalsIgnoreCase("c")) {
            bunchCardTwo.setEnabled(false);
            bunchCardTwo.setColorFilter(disabledColor);
        }
        else if(hukamSuit.equalsIgnoreCase("k")) {
            bunchCardThree.setEnabled(false);
            bunchCardThree.setColorFilter(disabledColor);
        }
        else if(hukamSuit.equalsIgnoreCase("l")) {
            bunchCardFive.setEnabled(false);
            bunchCardFive.setColorFilter(disabledColor);
        }
        else if(hukamSuit.equalsIgnoreCase("f")) {
            bunchCardSix.setEnabled(false);
            bunchCardSix.setColorFilter(disabledColor);
        }
    }
    
    /**
     * All four piles are enabled first and the pile matching hukamSuit is disabled after.
     * Reversing the order would leave that suit selectable.
     */
    private void ShowRemainFourCard2() {
        bunchCardTwo.setEnabled(true);
        bunchCardThree.setEnabled(true);
        bunchCardFive.setEnabled(true);
        bunchCardSix.setEnabled(true);
        
        if(hukamSuit.equalsIgnoreCase("c")) {
            bunchCardTwo.setEnabled(false);
            bunchCardTwo.setColorFilter(disabledColor);
        }
        else if(hukamSuit.equalsIgnoreCase("k")) {
            bunchCardThree.setEnabled(false);
            bunchCardThree.setColorFilter(disabledColor);
        }
        else if(hukamSuit.equalsIgnoreCase("l")) {
            bunchCardFive.setEnabled(false);
            bunchCardFive.setColorFilter(disabledColor);
        }
        else if (hukamSuit.equalsIgnoreCase("f")) {
            bunchCardSix.setEnabled(false);
            bunchCardSix.setColorFilter(disabledColor);
        }
    }
    
    /**
     * cardIndex 1 to 4 flips Two, Three, Five or Six. Any other value does nothing.
     */
    private void ShowRemanCardAnimation(int cardIndex) {
        
        if (cardIndex == 1) {
            
            flipAnimationTop = new Rotate3dAnimation(180, 360, bunchCardTwo.getWidth() / 2,
                    bunchCardTwo.getHeight() / 2, -120, true);
            // Flips that start together finish 1000, 1300, 1600 and 1900 ms after starting, card 4
            // first. The face image is always set at 500 ms, whatever the duration.
            flipAnimationTop.setDuration(1900);
            bunchCardTwo.startAnimation(flipAnimationTop);
            
            handler.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    bunchCardTwo.setImageResource(R.drawable.c);
                    
                }
            } ,500);
            
        }
        else if (cardIndex == 2) {
            
            flipAnimationRight = new Rotate3dAnimation(180, 360, bunchCardThree.getWidth() / 2,
                    bunchCardThree.getHeight() / 2, -140, true);
            flipAnimationRight.setDuration(1600);
            bunchCardThree.startAnimation(flipAnimationRight);
            
            handler.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    bunchCardThree.setImageResource(R.drawable.k);
                    
                }
            } ,500);
            
        }
        else if (cardIndex == 3) {
            
            flipAnimationBottom = new Rotate3dAnimation(180, 360, bunchCardFive.getWidth() / 2,
                    bunchCardFive.getHeight() / 2, -140, true);
            flipAnimationBottom.setDuration(1300);
            bunchCardFive.startAnimation(flipAnimationBottom);
            
            handler.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    bunchCardFive.setImageResource(R.drawable.l);
                    
                }
            } ,500);
            
        }
        else if (cardIndex == 4) {
            
            flipAnimationCenter = new Rotate3dAnimation(180, 360, bunchCardSix.getWidth() / 2,
                    bunchCardSix.getHeight() / 2, -120, true);
            flipAnimationCenter.setDuration(1000);
            bunchCardSix.startAnimation(flipAnimationCenter);
            
            handler.postDelayed(new Runnable() {
                
                @Override
                public void run() {
                    bunchCardSix.setImageResource(R.drawable.f);
                    
                }
            } ,500);
            
        }
    }
    
    private void ShowScoreBoardProcess(final boolean isAddToUs, final int point,final boolean isDisplayAgain) {
        isWinnerDeclare = false;
        // The dealer moves on before the delayed score updates run, so SeatIndexDealer is already
        // the next round's dealer while the board animates.
        gameState.SeatIndexDealer = nextSeatIndex(gameState.SeatIndexDealer);
        if (GameisOn()) {

            StartScoreBoardScaleAnimation();
        }
        
        // Timeline from this call: at 1000 ms the point badge shows, at 1500 ms the score texts
        // update, and at 2000 ms the board returns, but only when isDisplayAgain is set and the
        // game is still on.
        handler.postDelayed(new Runnable() {
            
            @Override
            public void run() {
                
                messageLayout.clearAnimation();
                bigPointLinear.setVisibility(View.VISIBLE);
                messageLayout.setVisibility(View.INVISIBLE);
                if (isAddToUs) {
                    
                    chipsAddedAnimation("+" + point, animThemPoint);
                }
                else {
                    
                    chipsAddedAnimation("+" + point, animUsPoint);
                }
                
                handler.postDelayed(new Runnable() {
                    
                    @Override
                    public void run() {
                        animUsPoint.setVisibility(View.INVISIBLE);
                        animThemPoint.setVisibility(View.INVISIBLE);
                        // Each score reads "won/target", e.g. my_Win_Point 3 with Point 10 gives
                        // "3/10". Each side's value goes into two text views.
                        myWinPointText.setText(String.format("%s/%s",
                                String.valueOf(gameState.my_Win_Point),
                                String.valueOf(gameState.Point)));
                        oppScoreText2.setText(String.format("%s/%s",
                                String.valueOf(gameState.opp_Win_Point),
                                String.valueOf(gameState.Point)));
                        
                        myScoreText.setText(String.format("%s/%s",
                                String.valueOf(gameState.my_Win_Point),
                                String.valueOf(gameState.Point)));
                        oppScoreText.setText(String.format("%s/%s",
                                String.valueOf(gameState.opp_Win_Point),
                                String.valueOf(gameState.Point)));
                        
                        
                    }
                }, 500);
                
                if(isDisplayAgain) {
                    
                    handler.postDelayed(new Runnable() {
                    
                    @Override
                    public void run() {
                        if(GameisOn()) {
                        StartScoreBoardReturnAnimation();
                        
                        }
                        
                    }
                }, 1000);
                }
            }
        }, 1000);
        
    }
    
    private void ShowSelectTrumpPopup(ItemCard trumpCard) {
        SelectTrump.setVisibility(View.VISIBLE);
        SelectTrumpCard.setImageResource(getDefaultCard(trumpCard));
    
    }
    
    /**
     * Shows the bidder marker on whichever of the four seats matches. A seat index matching none
     * shows nothing. The one heartBeatAnimation object is attached to every marker.
     */
    private void StartBiderIconAnimation(int SeatIndex) {
        if (SeatIndex == gameState.SeatIndexBottom) {
            biderIconBottom.setVisibility(View.VISIBLE);
            biderIconBottom.setAnimation(heartBeatAnimation);
        }
        else if (SeatIndex == gameState.SeatIndexTop) {
            biderIconTop.setVisibility(View.VISIBLE);
            biderIconTop.setAnimation(heartBeatAnimation);
        }
        else if (SeatIndex == gameState.SeatIndexRight) {
            biderIconRight.setVisibility(View.VISIBLE);
            biderIconRight.setAnimation(heartBeatAnimation);
        }
        else if (SeatIndex == gameState.SeatIndexLeft) {
            biderIconLeft.setVisibility(View.VISIBLE);
            biderIconLeft.setAnimation(heartBeatAnimation);
        }
    }
    
  
    
    private void StartCardDealingProcess() {
        messageText.setText(getApplicationContext().getResources().getString(
                R.string.tv2222));
        messageFrame.setVisibility(View.GONE);
        // Fresh lists replace the previous round's lists, so any reference still held to an old
        // list is not emptied by this round.
        gameState.CardsArrayBunch = new ArrayList<ItemCard>();
        gameState.CardsArrayInMarket = new ArrayList<ItemCard>();

        gameState.CardsArrayBottom = new ArrayList<ItemCard>();
        gameState.CardsArrayTop = new ArrayList<ItemCard>();
        gameState.CardsArrayLeft = new ArrayList<ItemCard>();
        gameState.CardsArrayRight = new ArrayList<ItemCard>();
        gameState.CardsArrayMiddleBoard = new ArrayList<ItemCard>();

        gameState.CardsArrayInMarket.clear();
        gameState.CardsArrayBunch.clear();
        gameState.CardsArrayBottom.clear();
        gameState.CardsArrayTop.clear();
        gameState.CardsArrayLeft.clear();
        gameState.CardsArrayRight.clear();
        gameState.CardsArrayMiddleBoard.clear();
        SetMiddleBoardArrayClear();

        allCards = new ArrayList<ItemCard>();
        for (int counter = 0; counter < cardString.length; counter++) {
            ItemCard card = new ItemCard(cardString[counter]);
            allCards.add(card);
            gameState.CardsArrayBunch.add(card);
            gameState.CardsArrayInMarket.add(card);
        }

        // Only the bunch is shuffled. allCards and CardsArrayInMarket keep cardString order but
        // hold the same ItemCard objects.
        Collections.shuffle(gameState.CardsArrayBunch);
        Collections.shuffle(gameState.CardsArrayBunch);

        // Every seat takes the first bidAmount cards of the shuffled bunch, and the bunch is then
        // rebuilt from RemoveDuplicateCards. Each loop needs the bunch to hold at least bidAmount
        // cards. At least one card must be left after all four seats, or get(0) below throws.
        for (int counter = 0; counter < bidAmount; counter++) {
            gameState.CardsArrayBottom
                    .add(gameState.CardsArrayBunch.get(counter));
        }
        gameState.CardsArrayBunch = new ArrayList<ItemCard>(
                RemoveDuplicateCards(gameState.CardsArrayBottom,
                        gameState.CardsArrayBunch));

        for (int counter = 0; counter < bidAmount; counter++) {
            gameState.CardsArrayLeft.add(gameState.CardsArrayBunch
                    .get(counter));
        }
        gameState.CardsArrayBunch = new ArrayList<ItemCard>(
                RemoveDuplicateCards(gameState.CardsArrayLeft,
                        gameState.CardsArrayBunch));

        for (int counter = 0; counter < bidAmount; counter++) {
            gameState.CardsArrayTop.add(gameState.CardsArrayBunch.get(counter));
        }
        gameState.CardsArrayBunch = new ArrayList<ItemCard>(
                RemoveDuplicateCards(gameState.CardsArrayTop,
                        gameState.CardsArrayBunch));

        for (int counter = 0; counter < bidAmount; counter++) {
            gameState.CardsArrayRight.add(gameState.CardsArrayBunch
                    .get(counter));
        }
        gameState.CardsArrayBunch = new ArrayList<ItemCard>(
                RemoveDuplicateCards(gameState.CardsArrayRight,
                        gameState.CardsArrayBunch));

        // These logs run before sorting, so they show each hand in dealt order.
        Logger.print("StartCardDealingProcess>>CardsArrayBottom "
                + gameState.CardsArrayBottom);
        Logger.print("StartCardDealingProcess>>CardsArrayLeft "
                + gameState.CardsArrayLeft);
        Logger.print("StartCardDealingProcess>>CardsArrayTop "
                + gameState.CardsArrayTop);
        Logger.print("StartCardDealingProcess>>CardsArrayRight "
                + gameState.CardsArrayRight);
        Logger.print("StartCardDealingProcess>>CardsArrayBunch "
                + gameState.CardsArrayBunch);
        
        gameState.CardsArrayBottom = GetSortedCardArray(gameState.CardsArrayBottom,0);
        gameState.CardsArrayLeft = GetSortedCardArray(gameState.CardsArrayLeft,1);
        gameState.CardsArrayTop = GetSortedCardArray(gameState.CardsArrayTop,2);
        gameState.CardsArrayRight = GetSortedCardArray(gameState.CardsArrayRight,3);

        // The first card left in the bunch after dealing sets hukamSuit and is kept as lastCard.
        // ShowRemainFourCard and ShowRemainFourCard2 read hukamSuit, so they need this to have run
        // first.
        hukamSuit = gameState.CardsArrayBunch.get(0).getCardColor();
        lastCard = gameState.CardsArrayBunch.get(0);
        // Play opens at the seat after the dealer. ShowScoreBoardProcess moves the dealer on
        // before the next deal.
        gameState.Firstindex = nextSeatIndex(gameState.SeatIndexDealer);

        // When GameisOn() is true the hands appear through the dealing animation. Otherwise they
        // are drawn at once and hukam selection starts straight away.
        if (GameisOn()) {
            StartDealingAnimation(gameState.Firstindex);
        }
        else {
            
            middleCard.setVisibility(View.VISIBLE);
            
            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
            reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);
            reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);
            reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
            ShowCardForSelectHukam(gameState.Firstindex);
        }
    }
    
    
    
    /**
     * Same seat matching as StartBiderIconAnimation, applied to the dealer markers.
     */
    private void StartDealerIcon(int SeatIndex) {
        
        if (SeatIndex == gameState.SeatIndexBottom) {
            bottomDealerTag.setVisibility(View.VISIBLE);
            bottomDealerTag.setAnimation(heartBeatAnimation);
            
        }
        else if (SeatIndex == gameState.SeatIndexTop) {
            dealerIconTop.setVisibility(View.VISIBLE);
            dealerIconTop.setAnimation(heartBeatAnimation);
        }
        else if (SeatIndex == gameState.SeatIndexRight) {
            dealerIconRight.setVisibility(View.VISIBLE);
            dealerIconRight.setAnimation(heartBeatAnimation);
            
        }
        else if (SeatIndex == gameState.SeatIndexLeft) {
            dealerIconLeft.setVisibility(View.VISIBLE);
            dealerIconLeft.setAnimation(heartBeatAnimation);
        }
        
    }
}
