package com.welritia.euchreoffline;

import DataStore.ItemCard;
import DataStore.PlayerInfo;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.json.JSONException;
import org.json.JSONObject;

import utils.AdMobInterstitialAds;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

/**
 * Game table screen. It animates thrown cards from all four seats onto the middle of the table
 * and, at game end, records the result and opens WinnerDeclare.
 */
public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static Handler handler;
    PlayerInfo players[];
    CircularImageView profileImage;
    TextView messageText;
    FrameLayout messageFrame;

    private AnimationSet setSDCleft;
    private AnimationSet setSDCright;
    private AnimationSet setSDCtop;
    private AnimationSet setSDCbottom;
    private boolean isAnimStop;
    private boolean isWinnerDeclare;
    ImageView rightCardImage, leftCardImage, bottomHukamIcon;
    /**
     * While false, the next thrown card goes to the pile instead of the middle board.
     */
    boolean ignoreLastCard;

    private boolean IsUserTurn;
    private long bootvalue;
    /**
     * Views of the bottom player's hand. A thrown card's cardIndex indexes this array, so it must
     * be between 0 and 6.
     */
    private ImageView[] ivBottomusercards = new ImageView[7];
    ImageView bottomCollectCard, leftCardImage2, leftCollectCard, bottomCardImage3, tableCardSeventeen, tableCardEighteen, bonusBadge;
    int consecutiveWins;
    LinearLayout bigPointLinear, messageLayout;
    Button pickButton,passButton;
    SQLiteManager database;
    C gameState;


    /**
     * Declares the game result. isWinnerDeclare is set at once, but all database, chip and
     * navigation work runs 3000 ms later on the static handler, which must be non-null. weWon true
     * means the bottom and top seats won; false means the left and right seats won.
     */
    private void StartWiinerDiclareProcess(final boolean weWon) {

        isWinnerDeclare = true;

        /* If we won : true ,  else: false */

        try {

            // The catch at the end of this method only covers posting the runnable. Exceptions
            // thrown inside run() when it fires are not caught there.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.print("WWWWWWWWWW 1111");

                    bigPointLinear.clearAnimation();
                    messageLayout.setVisibility(View.VISIBLE);
                    bigPointLinear.setVisibility(View.INVISIBLE);
                    JSONObject object = new JSONObject();
                    try {
                        object.put(Parameters.IsWeWon, weWon);
                        object.put(Parameters.BootValue, bootvalue);

                        if (!weWon) {
                            consecutiveWins++;

                            /*--------------- Update Database Winner ---------------------*/

                            database.incrementGameWin(players[gameState.SeatIndexLeft].getUserid());
                            database.incrementGameWin(players[gameState.SeatIndexRight].getUserid());

                            // Each winner is credited bootvalue * 2. For example, a boot value of
                            // 500 credits 1000 to each of the two winners. Only the database rows
                            // change in this branch; the local chip total in PreferenceManager is
                            // touched only when we won.
                            database.updateBiggestWin(players[gameState.SeatIndexLeft].getUserid(), bootvalue * 2);
                            database.updateBiggestWin(players[gameState.SeatIndexRight].getUserid(), bootvalue * 2);

                            database.updateChip(players[gameState.SeatIndexLeft].getUserid(), bootvalue * 2, true);
                            database.updateChip(players[gameState.SeatIndexRight].getUserid(), bootvalue * 2, true);


                            StartPRofileAnimation(gameState.SeatIndexLeft);
                            StartPRofileAnimation(gameState.SeatIndexRight);

                            // USER1 and USER2 always hold the winning pair and USER3 and USER4 the
                            // losing pair, so the seat order swaps between the two branches, as do
                            // WINPOINT and LOSEPOINT.
                            object.put(Parameters.USER1, getJsonFromMap(players[gameState.SeatIndexLeft].getuserdata()));
                            object.put(Parameters.USER2, getJsonFromMap(players[gameState.SeatIndexRight].getuserdata()));
                            object.put(Parameters.USER3, getJsonFromMap(players[gameState.SeatIndexBottom].getuserdata()));
                            object.put(Parameters.USER4, getJsonFromMap(players[gameState.SeatIndexTop].getuserdata()));

                            object.put(Parameters.WINPOINT, gameState.opp_Win_Point);
                            object.put(Parameters.LOSEPOINT, gameState.my_Win_Point);

                        } else {
                            consecutiveWins = 0;

                            /*--------------- Update Database Winner ---------------------*/

                            database.incrementGameWin(players[gameState.SeatIndexTop].getUserid());
                            database.incrementGameWin(players[gameState.SeatIndexBottom].getUserid());


                            database.updateBiggestWin(players[gameState.SeatIndexTop].getUserid(), bootvalue * 2);
                            database.updateBiggestWin(players[gameState.SeatIndexBottom].getUserid(), bootvalue * 2);

                            database.updateChip(players[gameState.SeatIndexTop].getUserid(), bootvalue * 2, true);
                            database.updateChip(players[gameState.SeatIndexBottom].getUserid(), bootvalue * 2, true);

                            // The local balance gets the same 2 × bootvalue. gameState.Chips is
                            // then reloaded from preferences before the display refresh, so both
                            // hold the same total.
                            PreferenceManager.setChips(PreferenceManager.getChips() + bootvalue * 2);
                            gameState.Chips = PreferenceManager.getChips();

                            updateChips();

                            StartPRofileAnimation(gameState.SeatIndexBottom);
                            StartPRofileAnimation(gameState.SeatIndexTop);

                            object.put(Parameters.USER1, getJsonFromMap(players[gameState.SeatIndexBottom].getuserdata()));
                            object.put(Parameters.USER2, getJsonFromMap(players[gameState.SeatIndexTop].getuserdata()));
                            object.put(Parameters.USER3, getJsonFromMap(players[gameState.SeatIndexLeft].getuserdata()));
                            object.put(Parameters.USER4, getJsonFromMap(players[gameState.SeatIndexRight].getuserdata()));

                            object.put(Parameters.WINPOINT, gameState.my_Win_Point);
                            object.put(Parameters.LOSEPOINT, gameState.opp_Win_Point);
                            // The quest counter advances only on games won by the bottom and top
                            // seats.
                            int updatedQuestKnockCount = PreferenceManager.GetQuestKnockCount();
                            updatedQuestKnockCount = updatedQuestKnockCount + 1;
                            PreferenceManager.SetQuestKnockCount(updatedQuestKnockCount);
                            Logger.print("MMMMMMMMM QUEST Counter>>> " + "Won Game increment >>> " + PreferenceManager.GetQuestKnockCount());

                        }

                        PlayScreen.this.upDateGoogleData();

                    } catch (JSONException e) {
                        // If a put fails, the earlier database and chip updates stay applied, and
                        // the winner screen still opens with the partly filled object.
                        e.printStackTrace();
                    }


                    // Results are recorded whether or not the screen is open. Only the move to
                    // WinnerDeclare is skipped while the screen is paused.
                    if (gameState.isPlayingScreenOpen) { // Means Screen is playing not paused.

                        Logger.print("WWWWWWWWWW 2222");
                        Intent winnerIntent = new Intent(PlayScreen.this, WinnerDeclare.class);
                        boolean isShow = PreferenceManager.getisshowAd();
                        if (isShow) {
                            AdMobInterstitialAds demoIntrestial = C.adMobInterstitialAds;

                            // With a loaded interstitial, WinnerDeclare is started only from
                            // onAdClosed. The return stops the direct start below from opening it
                            // a second time.
                            if (demoIntrestial != null && demoIntrestial.isLoad()) {
                                Log.e("AddTest", " 1 ");
                                C.adMobInterstitialAds.showIntresitialAd_WithListner(new AdMobInterstitialAds.PlayingAdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        Log.e("AddTest", " 1.1 ");
                                        Intent winnerIntent = new Intent(PlayScreen.this, WinnerDeclare.class);
                                        winnerIntent.putExtra(Parameters.UserInfo, String.valueOf(object));
                                        startActivity(winnerIntent);
                                    }
                                });
                                return;
                            }

                        }

                        Log.e("AddTest", " 2 ");
                        // The result is passed as the JSON object's string form under
                        // Parameters.UserInfo.
                        winnerIntent.putExtra(Parameters.UserInfo, String.valueOf(object));
                        startActivity(winnerIntent);


                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a card thrown from any seat. It hides the pick and pass buttons, replaces the turn
     * message and ends the user's turn before choosing where the card goes.
     */
    private void ThrowCardProcess(int SeatIndex, ItemCard thrownCard, int cardIndex) {



        Logger.print("<<<< thrown card 00:" + thrownCard.getCardString());
        passButton.setVisibility(View.GONE);
        pickButton.setVisibility(View.GONE);
        messageText.setText(getApplicationContext().getResources().getString(R.string.tv55555));
        messageFrame.setVisibility(View.INVISIBLE);
        IsUserTurn = false;

        // The flag is set before the throw, so only the first card after it is cleared goes to the
        // pile and every later card goes to the middle board.
        if (!ignoreLastCard) {
            ignoreLastCard = true;

            if (thrownCard != null) {
                ThrowCardToPileProcess(SeatIndex, thrownCard);
            } else {

                Logger.print(">>>>>>>> CCCCCCCCCCCCCCCC >>>>> Null Pointer Exception ");

            }

        } else {

            // The colour count is updated before the card starts moving.
            setCardcolorCount(thrownCard);

            ThrowCardToMiddleBoardProcess(SeatIndex, thrownCard, cardIndex);

            Logger.print(">>>>>>>> CCCCCCCCCCCCCCCC >>>>> Main RounD Started  ");
        }



    }

    /**
     * Animates a card from the thrower's seat to that seat's slot in the middle. The slot view
     * gets the card face and is measured and hidden; it becomes visible only when the animation
     * ends, and the seat's hand is redrawn at that point. Any exception here, such as a cardIndex
     * outside 0..6, silently stops the throw. Listener code runs later and is outside this catch.
     */
    private void ThrowCardToMiddleBoardAnimation(int seatIndex, final ItemCard itemCard, final int cardIndex) {
        try{

            // The throw sound plays first, so it is heard even if a later step fails.
            Music_Manager.playThrowCard();


            int[] location = new int[2];
            int[] table_place = new int[2];
            int[] location_left = new int[2];
            int[] leftOfLocation = new int[2];
            int[] topCardLocation = new int[2];
            int[] rightCardLocation = new int[2];
            ImageView img = new ImageView(this);
            // Opponent cards start at 38% size and grow to full size, pivoting at 38% of the
            // view's width and height, while making one full turn. Every part lasts 600 ms, so
            // they finish together.
            ScaleAnimation animScale = new ScaleAnimation(0.38f, 1.0f,
                    0.38f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.38f,
                    Animation.RELATIVE_TO_SELF, 0.38f);
            animScale.setDuration(600);
            animScale.setFillAfter(false);
            RotateAnimation anim = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(600);
            anim.setFillAfter(true);

            if (seatIndex == gameState.SeatIndexBottom) {

                // For throwing my card

                bottomCardImage3.setRotation(0f);
                //for removing background
                bottomCardImage3.setBackgroundResource(0);

                bottomCardImage3.setImageResource(getDefaultCard(itemCard));
                // INVISIBLE keeps the view in layout, so the location read next is still its table
                // position.
                bottomCardImage3.setVisibility(View.INVISIBLE);
                itemCard.setCardImage(bottomCardImage3);
                bottomCardImage3.getLocationOnScreen(location);


                int _xDelta = location[0];
                int _yDelta = location[1];

                int[] deleteCardPoint = new int[2];
                ivBottomusercards[cardIndex].getLocationOnScreen(deleteCardPoint);

                int dx = deleteCardPoint[0];
                int dy = deleteCardPoint[1];


                Animation aniTranslate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translatedown);
                aniTranslate.setFillAfter(false);

                // Moves the hand card by the gap between the slot and itself. For example, a slot
                // at (400, 500) and a hand card at (350, 900) give a move of (50, -400).
                TranslateAnimation transformAnim = new TranslateAnimation(0, _xDelta - dx, 0, _yDelta - dy);
                transformAnim.setDuration(600);
                transformAnim.setFillAfter(false);

                ScaleAnimation animScaleOpp = new ScaleAnimation(1.1f, 1.0f,
                        1.1f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);

                animScaleOpp.setDuration(600);
                animScaleOpp.setFillAfter(false);

                RotateAnimation sideMove = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                sideMove.setDuration(600);
                sideMove.setFillAfter(true);

                setSDCbottom = new AnimationSet(true);
                setSDCbottom.addAnimation(animScaleOpp);
                setSDCbottom.addAnimation(sideMove);
                setSDCbottom.addAnimation(transformAnim);

                // For the bottom seat the hand card view itself flies, and the slot stays hidden
                // until the translate ends. The listener added right after startAnimation still
                // sees the start, because the animation begins only on the next drawn frame.
                ivBottomusercards[cardIndex].startAnimation(setSDCbottom);
                ((AnimationSet) setSDCbottom).getAnimations().get(2).setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                        // The slot is still hidden here, so the turn is already applied when it
                        // appears at the end.
                        bottomCardImage3.setRotation(180f);

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bottomCardImage3.setVisibility(View.VISIBLE);
                        bottomCardImage3.bringToFront();
                        reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            if (seatIndex == gameState.SeatIndexLeft) {

                //For throwing left card
                leftCardImage2.setRotation(0f);
                leftCardImage2.setImageResource(getDefaultCard(itemCard));
                itemCard.setCardImage(leftCardImage2);
                leftCardImage2.getLocationOnScreen(location_left);
                int _xDelta = location_left[0];
                int _yDelta = location_left[1];

                leftCardImage2.setVisibility(View.INVISIBLE);

                leftCardImage.getLocationOnScreen(leftOfLocation);
                int xLeftpile = leftOfLocation[0];
                int yLeftpile = leftOfLocation[1];

                // The start point is the left pile's screen position shifted by getwidth(28) and
                // getheight(38). The slot view starts offset by the gap to that point and ends at
                // its own place. For example, a pile at (100, 400), a shift of (20, 30) and a slot
                // at (300, 500) give a start offset of (-220, -130).
                int _deltaLeftx = xLeftpile - getwidth(28);
                int _deltaLefty = yLeftpile - getheight(38);

                leftCardImage2.bringToFront();

                Logger.print(">>> DLeftX: " + _deltaLeftx + " DLeftY: " + _deltaLefty);

                TranslateAnimation transformAnims = new TranslateAnimation(_deltaLeftx - _xDelta, 0, _deltaLefty - _yDelta, 0);
                transformAnims.setDuration(600);
                transformAnims.setFillAfter(false);


                setSDCleft = new AnimationSet(true);
                setSDCleft.addAnimation(animScale);
                setSDCleft.addAnimation(anim);
                setSDCleft.addAnimation(transformAnims);


                if (setSDCleft != null)
                    setSDCleft.getAnimations().get(2).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The final sideways tilt is set while the slot is hidden, so the card
                            // lands already turned.
                            leftCardImage2.setRotation(-90f);

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (leftCardImage2.getAnimation() != null) {
                                leftCardImage2.clearAnimation();
                            }
                            if (gameState.CardsArrayLeft.size() > 0) {
                                leftCardImage.setVisibility(View.INVISIBLE);
                            } else {
                                leftCardImage.setVisibility(View.INVISIBLE);
                            }
                            leftCardImage2.setVisibility(View.VISIBLE);


                            if (!isAnimStop) {
                                reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);

                            } else {
                                if (gameState.CardsArrayLeft.size() > 0) {
                                    leftCardImage.setVisibility(View.INVISIBLE);
                                } else {
                                    leftCardImage.setVisibility(View.INVISIBLE);
                                }

                                if (leftCardImage2.getAnimation() != null) {
                                    leftCardImage2.clearAnimation();
                                }
                                reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                leftCardImage2.startAnimation(setSDCleft);
            }


            if (seatIndex == gameState.SeatIndexRight) {
                //For Right Card

                leftCollectCard.setRotation(0f);
                leftCollectCard.setImageResource(getDefaultCard(itemCard));
                itemCard.setCardImage(leftCollectCard);
                leftCollectCard.getLocationOnScreen(rightCardLocation);

                int _xDelta = rightCardLocation[0];
                int _yDelta = rightCardLocation[1];
                leftCollectCard.setVisibility(View.INVISIBLE);

                final int[] layoutRightPoint = new int[2];
                rightCardImage.getLocationOnScreen(layoutRightPoint);

                // Same start-point rule as the left seat, measured from rightCardImage.
                int dx = layoutRightPoint[0] - getwidth(28);
                int dy = layoutRightPoint[1] - getheight(38);
                Logger.print(">>> DRightX: " + dx + " DRightY: " + dy);
                TranslateAnimation transformAnima = new TranslateAnimation(dx - _xDelta, 0, dy - _yDelta, 0);
                transformAnima.setDuration(600);
                transformAnima.setFillAfter(false);

                leftCollectCard.bringToFront();

                setSDCright = new AnimationSet(true);
                setSDCright.addAnimation(animScale);
                setSDCright.addAnimation(anim);
                setSDCright.addAnimation(transformAnima);

                // This listener is attached to the rotation, not the translate; both run for 600
                // ms, so the end callback still fires when the card lands.
                if (setSDCright != null)
                    setSDCright.getAnimations().get(1).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            leftCollectCard.setRotation(90f);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            if (leftCollectCard.getAnimation() != null) {
                                leftCollectCard.clearAnimation();
                            }
                            rightCardImage.setVisibility(View.INVISIBLE);
                            if (gameState.CardsArrayRight.size() > 0) {
                                rightCardImage.setVisibility(View.INVISIBLE);
                            } else {
                                rightCardImage.setVisibility(View.INVISIBLE);
                            }
                            leftCollectCard.setVisibility(View.VISIBLE);
                            if (!isAnimStop) {
                                leftCollectCard.setVisibility(View.VISIBLE);
                                reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);

                            } else {

                                if (leftCollectCard.getAnimation() != null) {
                                    leftCollectCard.clearAnimation();
                                }
                                if (gameState.CardsArrayRight.size() > 0) {
                                    rightCardImage.setVisibility(View.INVISIBLE);
                                } else {
                                    rightCardImage.setVisibility(View.INVISIBLE);
                                }
                                reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);

                            }



                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                leftCollectCard.startAnimation(setSDCright);

            }

            if (seatIndex == gameState.SeatIndexTop) {

                //For Top Card

                bottomCollectCard.setRotation(0f);

                itemCard.setCardImage(bottomCollectCard);
                bottomCollectCard.getLocationOnScreen(topCardLocation);

                int _xDelta = topCardLocation[0];
                int _yDelta = topCardLocation[1];
                bottomCollectCard.setImageResource(getDefaultCard(itemCard));
                bottomCollectCard.setVisibility(View.INVISIBLE);

                bottomCollectCard.bringToFront();

                tableCardSeventeen.getLocationOnScreen(table_place);
                // Same start-point rule, measured from tableCardSeventeen.
                int xtopLeft = table_place[0] - getwidth(28);
                int ytopLeft = table_place[1] - getheight(38);

                Logger.print(">>> DTopX: " + xtopLeft + " DTopY: " + ytopLeft);

                TranslateAnimation transformAnims = new TranslateAnimation(xtopLeft - _xDelta, 0, ytopLeft - _yDelta, 0);
                transformAnims.setDuration(600);
                transformAnims.setFillAfter(false);

                setSDCtop = new AnimationSet(true);
                setSDCtop.addAnimation(animScale);
                setSDCtop.addAnimation(anim);
                setSDCtop.addAnimation(transformAnims);


                if (setSDCtop != null)
                    setSDCtop.getAnimations().get(2).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (bottomCollectCard.getAnimation() != null) {
                                bottomCollectCard.clearAnimation();
                            }

                            //set card behind to invisible
                            tableCardSeventeen.setVisibility(View.INVISIBLE);
                            if (gameState.CardsArrayTop.size() > 0) {
                                tableCardSeventeen.setVisibility(View.INVISIBLE);
                            } else {
                                tableCardSeventeen.setVisibility(View.INVISIBLE);
                            }
                            bottomCollectCard.setVisibility(View.VISIBLE);
                            if (!isAnimStop) {
                                reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            } else {
                                if (bottomCollectCard.getAnimation() != null) {
                                    bottomCollectCard.clearAnimation();
                                }
                                reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                bottomCollectCard.startAnimation(setSDCtop);

            }

        }catch (Exception e){
            e.printStackTrace();

        }

    }

}
