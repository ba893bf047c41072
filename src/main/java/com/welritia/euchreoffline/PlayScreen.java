package com.welritia.euchreoffline;

import DataStore.ItemCard;
import DataStore.Item_Table;
import DataStore.PlayerInfo;

import Robot.robot;
import android.app.Dialog;
import android.app.NotificationManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.Rotate3dAnimation;
import utils.SQLiteManager;
import utils.animation_playnow;

/**
 * Game table screen: it deals and animates the cards, handles taps on the bottom hand and moves
 * play on to each seat's turn.
 */
public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static Handler handler;

    C gameState;
    robot robotPlayer;

    ArrayList<ItemCard> allCards = new ArrayList<>();
    ArrayList<ItemCard> dealtCards;
    ItemCard turnUpCard;
    int bidAmount = 5;
    String hukamSuit = "";
    String chalSuit = "";

    // Timer Views
    CountDownTimer roundTimer;
    CountDownTimer bonusTimer;
    Handler hideHandler;

    // Animations
    Rotate3dAnimation flipAnimationTop, flipAnimationRight, flipAnimationLeft,
            flipAnimationBottom, flipAnimationCenter, flipAnimationExtra;
    Animation bunchAnimationOne, bunchAnimationTwo, bunchAnimationThree;
    private Animation buttonPressed;

    animation_playnow alphaAnim;
    TextView[] seatLabels = new TextView[7];
    private ImageView[] ivBottomusercards = new ImageView[7];
    private ImageView[] ivLeftusercards = new ImageView[7];
    private ImageView[] ivRightusercards = new ImageView[7];
    private ImageView[] ivTopusercards = new ImageView[7];
    /**
     * Euchre deck of 24 card names: four suit prefixes, each with ranks 9 to 14.
     */
    private final String[] cardString = {"c-14", "c-9", "c-10", "c-11", "c-12", "c-13",
            "l-14", "l-9", "l-10", "l-11", "l-12", "l-13",
            "k-14", "k-9", "k-10", "k-11", "k-12", "k-13",
            "f-14", "f-9", "f-10", "f-11", "f-12", "f-13"};
    private int cardDistributeCounter = 0;

    TextView myWinPointText, opponentPointText, myScoreText, oppScoreText, oppScoreText2,
            bigUsTitle, bigThemTitle, bigPointTitle;
    LinearLayout bigPointLinear;
    // messages textview
    LinearLayout messageLayout;
    TextView messageText;
    // dealer tag image view
    ImageView bottomDealerTag, rightDealerTag, topDealerTag, leftDealerTag;
    // bidder image imageview
    ImageView biderIconBottom, biderIconRight, biderIconTop, biderIconLeft;

    ImageView bottomPlayerCard, cardStackRight, cardStackBottom, leftCardImage;

    Button pickButton, passButton, claimButton;

    TextView bidTextOne, bidTextTwo, bidTextThree, bidTextFour, bidTextFive, bidTextSix, bidTextSeven, bidTextEight;
    TextView chipLabelOne, chipLabelTwo, chipLabelThree, bottomPassText;
    private LinearLayout llTableInfo;
    private AnimationSet setSDCbottom, setSDCright, setSDCleft, setSDCtop;
    private ImageView selectTrumpLine, selectTrumpOptionLine, selectTrumpOptionOuterLine;
    private LinearLayout selectTrumpOptionOuter;
    private TextView selectTrumpTitle;
    private Button selectTrumpPass, selectTrumpOrderUp;
    private RelativeLayout SelectTrump;
    private ImageView SelectTrumpCard;
    private ImageView ivBootAmountChips;
    /**
     * Line 101 declares hand_Bottom and hand_Left.
     */
    private int hand_Bottom, hand_Left, hand_Top, hand_Right;
    private Animation shakeAnimation;
    private Animation heartBeatAnimation;
    private Animation FromLeft;
    private Animation ToLeft;
    private TextView tvTableNameGti, tvBootAmtGti, tvMinChipsGti;
    private TextView tvTotalBootValue, tvTotalBetValue;

    private final ImageView[] ivBootAnim = new ImageView[7];
    TextView animUsPoint, animThemPoint;
    private TextView tableText;
    private ImageView tableIcon;

    private TextView tvUserChips;
    private ImageView ivbootline;
    private Typeface typeface;
    private boolean isAnimStop, isTimerStart;
    private boolean IsHukamSelected;
    private boolean IsUserTurn;
    private boolean isWinnerDeclare;
    private int TurnWinIndex;
    private int Screen_Hight;
    private int Screen_Width;
    public int[] TableImage = {R.drawable.table_red, R.drawable.table,
            R.drawable.table_green, R.drawable.table_blue};
    /**
     * Line 126 holds defaultBootValue.
     */
    int defaultBootValue = 100;
    /*
        card amount counts in the format
        {{bootvalue},{bootvalue,bootvalue},...} up to six boot values per row
    */
    int[][] cardStackCounts = {{defaultBootValue}, {defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue}};

    private final int[] ivDistrubuteCardXY = new int[2];
    final int maxChipsPerBet = 20;
    final int minBidLimit = 5;
    private Dialog ConfirmationDialog;
    public int turnCount = 0;
    private ImageView CloseMenu;
    private FrameLayout BackMenuFrame;
    private ImageView ExitIcon;
    private TextView ExitText;
    private ImageView StandUp_Btn;
    ArrayList<HashMap<String, String>> playerHistoryList = new ArrayList<>();
    private long bootvalue;
    /**
     * One entry per seat, so seat indexes run 0 to 3.
     */
    PlayerInfo[] players = new PlayerInfo[4];
    //Notification
    private NotificationManager notificationManager;

    FrameLayout mainFrame, bottomPlayerFrame, rightPlayerFrame, leftPlayerFrame, bidFrame, middleBoardFrame, messageFrame;
    FrameLayout bonusTimerFrame;
    LinearLayout bonusTimerLayout;
    TextView bonusTimerText;
    private FrameLayout fmuserCards, fmuserCardsRB, fmuserCardsRL, fmuserCardsRR;

    CircularImageView bottomProfileImage, rightProfileImage, topProfileImage, leftProfileImage;

    ImageView leftCollectCard, bottomCollectCard, topCollectCard, rightCollectCard,
            lefthandArrow, chalHukamTag, middleBoardCenter, middleBoardCenter2, tempboxcard, bonusBadge, bottomDrawIcon;
    ImageView cardSlotOne, cardSlotTwo, cardSlotThree, cardSlotFour, cardSlotFive, cardSlotSix, cardSlotSeven,
            cardSlotEight, cardSlotNine, cardSlotTen, cardSlotEleven, cardSlotTwelve, cardSlotThirteen, cardSlotFourteen,
            cardSlotFifteen, cardSlotSixteen, cardSlotSeventeen, cardSlotEighteen, cardSlotNineteen, cardSlotTwenty,
            cardSlotTwentyOne, cardSlotTwentyTwo, cardSlotTwentyThree, cardSlotTwentyFour;

    ImageView tableCardOne;
    ImageView bunchCardOne, bunchCardTwo, bunchCardThree, bunchCardFive, bunchCardSix;
    private ImageView vibrate_icon;
    private TextView vibrate_text;
    private CheckBox vibrate_check;
    private CheckBox SoundCheck;
    private ImageView SoundIcon;
    private TextView SoundText;
    private ImageView[] MenuLine = new ImageView[5];

    FrameLayout[] playerLayouts = new FrameLayout[4];
    TextView[] seatNameTexts = new TextView[4];
    TextView[] chipTexts = new TextView[4];
    ImageView[] bonusClaimIcons = new ImageView[3];
    ImageView[] dealerTagImages = new ImageView[4];
    ImageView[] bidderTagImages = new ImageView[4];

    /**
     * Each chip value is double the one before it: 100, 200, 400, 800.
     */
    long[] betChipValues = {100L, 200L, 400L, 800L};
    /**
     * Timer lengths in milliseconds: 1, 2, 3 and 5 minutes.
     */
    long[] bonusTimerValues = {60000L, 120000L, 180000L, 300000L};
    private long milliLeft;
    private boolean isPickCard;

    private boolean isGameinBackGround = false;
    SQLiteManager database;
    Item_Table currentTable;
    private boolean isBootValueCollected = false;

    int consecutiveWins = 0;
    int roundNumber;
    /**
     * 4 is outside the 0 to 3 range of the four-seat arrays.
     */
    int bidderSeat = 4;
    int tableCardSpaceToCount;
    int cardsPerHand = 5;

    int disabledColor = Color.argb(100, 77, 77, 77);
    int transparentColor = Color.argb(0, 0, 0, 0);

    boolean zoomPickImageFlag, roundFlag, bonusReady, isPickButtonEnable;
    private boolean isWeBidder;

    // ---- Bottom player card selection ----
    ItemCard selectedCard;
    ImageView selectedCardView;
    ArrayList<ImageView> selectedCardViews;
    int selectedCardIndex = 0;
    int cardClickCount = 0;
    // 8 means no card has been clicked yet
    int lastClickedCardIndex = 8;

    // A card is thrown when the same bottom card is clicked twice in a row
    public View.OnClickListener myCardClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 500L
                    && gameState.CardsArrayBottom.size() > 1) {
                // The timer restarts only on an accepted tap, so rapid tapping cannot keep pushing
                // the window forward.
                mLastClickTime = SystemClock.elapsedRealtime();
                // The loop does not stop after a match. At most one image can equal the tapped
                // view, so only that card is handled.
                for (int i = 0; i < ivBottomusercards.length; i++) {
                    if (view == ivBottomusercards[i]) {
                        // A new list is made on every tap, so it only ever holds the card tapped
                        // last.
                        selectedCardViews = new ArrayList<>();
                        ItemCard card = getItemCardFromImageView(ivBottomusercards[i]);
                        selectedCardView = ivBottomusercards[i];
                        selectedCard = card;
                        selectedCardViews.add(ivBottomusercards[i]);
                        Logger.print(">>>>> CCCCCCCCCCCC >>>>>> " + card);
                        // The hand is redrawn before the double-tap check, so the tapped card
                        // shows as selected even when it is about to be thrown.
                        reDrawUserCardsOnClick(gameState.CardsArrayBottom, gameState.SeatIndexBottom, i);
                        EnablePassPickButton();
                        selectedCardIndex = i;
                        // A tap on a different card starts a new count at 1. The first card tapped
                        // after a throw also starts at 1.
                        if (i != lastClickedCardIndex) {
                            lastClickedCardIndex = i;
                            cardClickCount = 0;
                            cardClickCount++;
                        } else {
                            cardClickCount++;
                            // The second tap in a row on the same card throws it. Both the count
                            // and the last index are reset, so a third tap has to start over.
                            if (cardClickCount >= 2) {
                                cardClickCount = 0;
                                lastClickedCardIndex = 8;
                                ThrowCardProcess(gameState.SeatIndexBottom, selectedCard, i);
                                Logger.print("<<<< thrown card :" + selectedCard.getCardString());
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * This is read inside the listener above only when a tap arrives. By then the field holds its
     * starting value of 0, so the first tap always passes the 500 ms check.
     */
    private long mLastClickTime = 0L;

    /**
     * Starts one boot chip animation per entry and hides each chip when its animation ends.
     * tempAnim must not have more than 7 entries, the size of ivBootAnim.
     */
    private void AnimBootValue(TranslateAnimation[] tempAnim) {
        for (int i = 0; i < tempAnim.length; i++) {
            final int animIndex = i;
            ivBootAnim[animIndex].startAnimation(tempAnim[animIndex]);
            tempAnim[animIndex].setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ivBootAnim[animIndex].setVisibility(View.INVISIBLE);
                    // Only the first chip updates the total, so it is set once rather than once
                    // per chip. The total is four times the boot value: a boot of 100 shows "Bet :
                    // " with 400 formatted by numDifferentiation.
                    if (animIndex == 0) {
                        tvTotalBetValue.setVisibility(View.VISIBLE);
                        tvTotalBetValue.setText(String.format ("Bet : %s",
                                gameState.numDifferentiation(bootvalue * 4)));
                        Log.e("PlayScreen","tvTotalBetValue 111::bootvalue*4::"+(bootvalue * 4));
                        Log.e("PlayScreen", "tvTotalBetValue 111:: bootvalue:: " + bootvalue);
                    }
                }
            });
        }
    }

    /**
     * Gathers the dealt bunch cards and then starts the first turn of the main round with the seat
     * after the dealer. When the game is not on, everything is cleared at once and the turn starts
     * straight away.
     */
    private void AnimateTranslateBunchCard() {
        if (GameisOn()) {
            bunchCardTwo.setImageResource(R.drawable.card);
            bunchCardThree.setImageResource(R.drawable.card);
            bunchCardFive.setImageResource(R.drawable.card);
            bunchCardSix.setImageResource(R.drawable.card);

            bunchCardTwo.clearAnimation();
            bunchCardThree.clearAnimation();
            bunchCardFive.clearAnimation();
            bunchCardSix.clearAnimation();

            // Positions are read from the screen when this runs, so the layout must already be
            // done for the offsets to be correct.
            int bunCardOneXY[] = new int[2];
            int bunCardTwoXY[] = new int[2];
            int bunCardThreeXY[] = new int[2];
            int bunCardFiveXY[] = new int[2];
            int bunCardSixXY[] = new int[2];

            bunchCardOne.getLocationOnScreen(bunCardOneXY);
            int bunCardOneX = bunCardOneXY[0];
            int bunCardOneY = bunCardOneXY[1];

            bunchCardTwo.getLocationOnScreen(bunCardTwoXY);
            int bunCardTwoX = bunCardTwoXY[0];
            int bunCardTwoY = bunCardTwoXY[1];

            bunchCardThree.getLocationOnScreen(bunCardThreeXY);
            int bunCardThreeX = bunCardThreeXY[0];
            int bunCardThreeY = bunCardThreeXY[1];

            bunchCardFive.getLocationOnScreen(bunCardFiveXY);
            int bunCardFiveX = bunCardFiveXY[0];
            int bunCardFiveY = bunCardFiveXY[1];


            bunchCardSix.getLocationOnScreen(bunCardSixXY);
            int bunCardSixX = bunCardSixXY[0];
            int bunCardSixY = bunCardSixXY[1];


            // TranslateAnimation deltas are measured from each card's own position, which is why
            // every target is offset by that card's X and Y.
            TranslateAnimation translateAnimationtwo = new TranslateAnimation(bunCardOneX - bunCardTwoX, 0 - bunCardOneX - bunCardTwoX,
                    bunCardOneY - bunCardTwoY, 0 - bunCardOneY - bunCardTwoY);
            translateAnimationtwo.setDuration(1000);
            // With no fill-after the view would jump back to where it started. The end listener
            // clears its image, so the card disappears instead.
            translateAnimationtwo.setFillAfter(false);

            Animation scalUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleto5);
            scalUpAnim.setDuration(1000);
            scalUpAnim.setFillAfter(false);

            // true makes the scale and the move in this set share one interpolator.
            final AnimationSet animSetTwo = new AnimationSet(true);
            animSetTwo.addAnimation(scalUpAnim);
            animSetTwo.addAnimation(translateAnimationtwo);
            animSetTwo.setAnimationListener(new Animation.AnimationListener() {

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

            TranslateAnimation translateAnimationThree = new TranslateAnimation(bunCardOneX - bunCardThreeX, 0 - bunCardOneX - bunCardThreeX,
                    bunCardOneY - bunCardThreeY, 0 - bunCardOneY - bunCardThreeY);
            translateAnimationThree.setDuration(1000);
            translateAnimationThree.setFillAfter(false);

            Animation scalUpAnimThree = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleto5);
            scalUpAnimThree.setDuration(1000);
            scalUpAnimThree.setFillAfter(false);

            final AnimationSet animSetThree = new AnimationSet(true);
            animSetThree.addAnimation(scalUpAnimThree);
            animSetThree.addAnimation(translateAnimationThree);
            animSetThree.setAnimationListener(new Animation.AnimationListener() {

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

            TranslateAnimation translateAnimationFive = new TranslateAnimation(bunCardOneX - bunCardFiveX, 0 - bunCardOneX - bunCardFiveX,
                    bunCardOneY - bunCardFiveY, 0 - bunCardOneY - bunCardFiveY);
            translateAnimationFive.setDuration(1000);
            translateAnimationFive.setFillAfter(false);

            Animation scalUpAnimFive = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleto5);
            scalUpAnimFive.setDuration(1000);
            scalUpAnimFive.setFillAfter(false);

            final AnimationSet animSetFive = new AnimationSet(true);
            animSetFive.addAnimation(scalUpAnimFive);
            animSetFive.addAnimation(translateAnimationFive);
            animSetFive.setAnimationListener(new Animation.AnimationListener() {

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


            TranslateAnimation translateAnimationSix = new TranslateAnimation(bunCardOneX - bunCardSixX, 0 - bunCardOneX - bunCardSixX,
                    bunCardOneY - bunCardSixY, 0 - bunCardOneY - bunCardSixY);
            translateAnimationSix.setDuration(1000);
            translateAnimationSix.setFillAfter(false);

            Animation scalUpAnimSix = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scaleto5);
            scalUpAnimSix.setDuration(1000);
            scalUpAnimSix.setFillAfter(false);

            final AnimationSet animSetSix = new AnimationSet(true);
            animSetSix.addAnimation(scalUpAnimSix);
            animSetSix.addAnimation(translateAnimationSix);
            animSetSix.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                // The sixth card starts last, so it also finishes last. That makes its end the
                // right time to clear the first bunch card and the table card as well.
                @Override
                public void onAnimationEnd(Animation animation) {
                    bunchCardSix.setImageResource(0);
                    bunchCardSix.clearAnimation();
                    bunchCardOne.setImageResource(0);
                    bunchCardOne.clearAnimation();
                    tableCardOne.setImageResource(0);
                    tableCardOne.clearAnimation();
                }
            });


            // Start times are 50 ms apart so the cards leave one after another.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    bunchCardTwo.startAnimation(animSetTwo);
                }
            }, 50);
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    bunchCardThree.startAnimation(animSetThree);
                }
            }, 100);
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The table card is hidden here, at 150 ms, not at the end.
                    tableCardOne.setVisibility(View.INVISIBLE);
                    bunchCardFive.startAnimation(animSetFive);
                }
            }, 150);

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    bunchCardSix.startAnimation(animSetSix);
                }
            }, 200);

            // 1400 ms is after the last animation has finished (200 ms start + 1000 ms run = 1200
            // ms), so the turn starts once the table is clear.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // An exception is only printed, so a failure here leaves no turn started.
                    try {
                        StartUserTurnForMainRound(nextSeatIndex(gameState.SeatIndexDealer));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1400);
        }
        else {

            // Same end state as the animated branch, but reached at once, with no delay.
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
            tableCardOne.setImageResource(0);
            tableCardOne.clearAnimation();

            bunchCardTwo.clearAnimation();
            bunchCardThree.clearAnimation();
            bunchCardFive.clearAnimation();
            bunchCardSix.clearAnimation();
            // The four bunch cards are disabled only on this path. The animated path leaves them
            // enabled.
            bunchCardTwo.setEnabled(false);
            bunchCardThree.setEnabled(false);
            bunchCardFive.setEnabled(false);
            bunchCardSix.setEnabled(false);
            bottomPlayerCard.clearAnimation();
            cardStackRight.clearAnimation();
            cardStackBottom.clearAnimation();
            leftCardImage.clearAnimation();
            // ----- Re Draw My Card -----//
            reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
            try {
                StartUserTurnForMainRound(nextSeatIndex(gameState.SeatIndexDealer));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
