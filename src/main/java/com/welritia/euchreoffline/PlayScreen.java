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
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import utils.PreferenceManager;
import android.os.Message;
import android.util.TypedValue;
import android.view.Window;
import utils.GameState;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import java.util.List;
import android.graphics.drawable.Drawable;
import android.content.Intent;
import java.util.Collections;
import android.app.Notification;
import android.app.PendingIntent;
import org.json.JSONException;
import org.json.JSONObject;
import utils.AdMobInterstitialAds;
import utils.Parameters;
import utils.ResponseCodes;
import android.content.Context;
import android.os.Vibrator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import android.annotation.TargetApi;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.Random;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import org.json.JSONArray;
import utils.DefaultExceptionHandler;

/**
 * Game table screen: it deals and animates the cards, handles taps on the bottom hand and moves
 * play on to each seat's turn. It handles view clicks through onClick and checkbox toggles through
 * onCheckedChanged. The methods here run the deal, trump choice and score board animations,
 * mostly through timed posts to handler. It animates thrown cards from all four seats onto the
 * middle of the table and onto the pile, with the turn changes that follow, and, at game end,
 * records the result and opens WinnerDeclare. Each seat draws at most seven cards, one per view
 * in the seat's seven-slot ImageView array.
 */
@SuppressWarnings("ResourceType")
public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Static, so one handler is shared by every instance; every delay in this class, the round
     * timer's delayed steps among them, is posted to it, and runnables posted to it outlive the
     * instance that posted them. It must be set before any animated throw, and before
     * HideBuchAndDirTubuteCardAnimationStart runs, because that method posts to it without a null
     * check.
     */
    public static Handler handler;

    C gameState;
    robot robotPlayer;

    ArrayList<ItemCard> allCards = new ArrayList<>();
    ArrayList<ItemCard> dealtCards;
    ItemCard turnUpCard;
    int bidAmount = 5;
    String hukamSuit = "";
    // suit led in the current trick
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
    /**
     * Seat labels text1 to text7 map to indexes 0 to 6.
     */
    TextView[] seatLabels = new TextView[7];
    /**
     * Views of the bottom player's hand. A thrown card's cardIndex indexes this array, so it must
     * be between 0 and 6.
     */
    private ImageView[] ivBottomusercards = new ImageView[7];
    private ImageView[] ivLeftusercards = new ImageView[7];
    private ImageView[] ivRightusercards = new ImageView[7];
    /**
     * Seven card slots per seat. Index i holds the view whose id ends in i + 1.
     */
    private ImageView[] ivTopusercards = new ImageView[7];
    /**
     * Euchre deck of twenty-four card codes, "suit-rank", with four suit prefixes and ranks 9 to
     * 14. Each round builds a fresh ItemCard from every code here, so the deck size follows this
     * array's length.
     */
    private final String[] cardString = {"c-14", "c-9", "c-10", "c-11", "c-12", "c-13",
            "l-14", "l-9", "l-10", "l-11", "l-12", "l-13",
            "k-14", "k-9", "k-10", "k-11", "k-12", "k-13",
            "f-14", "f-9", "f-10", "f-11", "f-12", "f-13"};
    private int cardDistributeCounter = 0;

    TextView opponentPointText,
            bigUsTitle, bigThemTitle, bigPointTitle;
    LinearLayout bigPointLinear;
    // messages textview
    LinearLayout messageLayout;
    TextView messageText;
    // dealer tag image view
    ImageView bottomDealerTag, // to denote that who is dealer now
            rightDealerTag, topDealerTag, leftDealerTag;

    ImageView leftProfileRing;

    Button claimButton;
    private LinearLayout llTableInfo;
    private AnimationSet setSDCtop;
    private ImageView selectTrumpLine, selectTrumpOptionLine, selectTrumpOptionOuterLine;
    private LinearLayout selectTrumpOptionOuter;
    private TextView selectTrumpTitle;
    private Button selectTrumpPass, selectTrumpOrderUp;
    private RelativeLayout SelectTrump;
    private ImageView SelectTrumpCard;
    private ImageView ivBootAmountChips;
    private Animation shakeAnimation;
    private Animation heartBeatAnimation;
    private Animation FromLeft;
    private Animation ToLeft;
    private TextView tvTableNameGti, tvBootAmtGti, tvMinChipsGti;
    private TextView tvTotalBetValue;

    /**
     * Final and filled by FindViewById at indexes 0 to 6, so it must already hold an array of at
     * least seven elements by then.
     */
    private final ImageView[] ivBootAnim = new ImageView[7];
    TextView animThemPoint;
    private TextView tableText;
    private ImageView tableIcon;

    private TextView tvUserChips;
    private ImageView ivbootline;
    private Typeface typeface;
    private boolean isTimerStart;
    /**
     * IsUserTurn is true only while the bottom seat is acting; the one-card auto-throw depends on
     * it.
     */
    private boolean IsHukamSelected;
    private boolean IsUserTurn;
    private int Screen_Hight; // get Screen Height
    private int Screen_Width; // get Screen Width
    public int[] TableImage = {R.drawable.table_red, R.drawable.table,
            R.drawable.table_green, R.drawable.table_blue};
    int defaultBootValue = 100;
    /**
     * Card amount counts in the format
     * {{bootvalue},{bootvalue,bootvalue},...} up to six boot values per row.
     * Row n holds the layout offsets for a hand of n + 1 cards, one column per card position. A
     * five-card hand reads row 4, columns 0 to 4.
     */
    int[][] cardStackCounts = {{defaultBootValue}, {defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue},
            {defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue, defaultBootValue}};

    /**
     * This is a reusable buffer for getLocationOnScreen, holding x then y, overwritten on each pile
     * throw.
     */
    private final int[] ivDistrubuteCardXY = new int[2];
    final int maxChipsPerBet = 20;
    final int minBidLimit = 5;
    //dialog for leaving the game
    private Dialog ConfirmationDialog;
    // number of turns played in the round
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

    FrameLayout rightPlayerFrame, leftPlayerFrame;
    FrameLayout bonusTimerFrame;
    LinearLayout bonusTimerLayout;
    TextView bonusTimerText;

    CircularImageView topProfileImage;

    ImageView middleBoardRight, middleBoardTop, topCollectCard, rightCollectCard,
            lefthandArrow, chalHukamTag, tempboxcard, bottomDrawIcon;
    ImageView cardSlotOne, cardSlotTwo, cardSlotThree, cardSlotFour, cardSlotFive, rightPassText, leftPassText,
            topPassText, cardSlotNine, rightDrawIcon, leftDrawIcon, cardSlotTwelve, cardSlotThirteen, cardSlotFourteen,
            cardSlotFifteen, cardSlotSixteen, cardSlotSeventeen, cardSlotEighteen, cardSlotNineteen, cardSlotTwenty,
            cardSlotTwentyOne, cardSlotTwentyTwo, cardSlotTwentyThree, cardSlotTwentyFour;

    ImageView topDrawIcon;
    private ImageView vibrate_icon;
    private TextView vibrate_text;
    private CheckBox vibrate_check;
    private CheckBox SoundCheck;
    private ImageView SoundIcon;
    private TextView SoundText;
    /**
     * Must be allocated before FindViewById runs. Its length alone sets how many divider lines are
     * looked up.
     */
    private ImageView[] MenuLine = new ImageView[5];

    FrameLayout[] playerLayouts = new FrameLayout[4];
    TextView[] seatNameTexts = new TextView[4];
    TextView[] chipTexts = new TextView[4];
    ImageView[] bonusClaimIcons = new ImageView[4]; // red
    ImageView[] dealerTagImages = new ImageView[4];
    ImageView[] bidderTagImages = new ImageView[4];

    /**
     * Each chip value is double the one before it: 100, 200, 400, 800.
     */
    long[] betChipValues = {100L, 200L, 400L, 800L};
    /**
     * Bonus countdown lengths in milliseconds (1, 2, 3 and 5 minutes), indexed by the stored bonus
     * timer count.
     */
    long[] bonusTimerValues = {60000L, 120000L, 180000L, 300000L};
    /**
     * Remaining time of the round countdown, updated on every tick.
     */
    private long milliLeft;
    private boolean isPickCard;

    private boolean isGameinBackGround = false;
    SQLiteManager database;
    Item_Table currentTable;
    private boolean isBootValueCollected = false;

    int consecutiveWins = 0;
    int roundNumber;
    /**
     * The seat that took the bid, set together with its bidder icon animation. Its starting value
     * 4 is outside the 0 to 3 range of the four-seat arrays.
     */
    int bidderSeat = 4;
    int tableCardSpaceToCount;
    int cardsPerHand = 5;

    int disabledColor = Color.argb(100, 77, 77, 77);
    int transparentColor = Color.argb(0, 0, 0, 0);

    boolean zoomPickImageFlag, roundFlag, isPickButtonEnable;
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
                    topDrawIcon.setImageResource(0);
                    topDrawIcon.clearAnimation();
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
                    topDrawIcon.setVisibility(View.INVISIBLE);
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
            topDrawIcon.setImageResource(0);
            topDrawIcon.clearAnimation();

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
            rightProfileRing.clearAnimation();
            leftProfileRing.clearAnimation();
            topProfileRing.clearAnimation();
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

    CircularImageView leftAvatar, topAvatar;
    TextView myHandText;
    Button pickButton;
    ImageView middleBoardLeft;


    private int hand_Left = 0;
    private int hand_Right = 0;
    private int hand_Top = 0;
    private int hand_Bottom = 0;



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
        middleBoardBottom.setVisibility(View.INVISIBLE);
        middleBoardLeft.setVisibility(View.INVISIBLE);
        middleBoardTop.setVisibility(View.INVISIBLE);
        middleBoardRight.setVisibility(View.INVISIBLE);
        middleBoardBottom.clearAnimation();
        middleBoardTop.clearAnimation();
        middleBoardLeft.clearAnimation();
        middleBoardRight.clearAnimation();
        middleBoardCenter.clearAnimation();
        middleBoardCenter2.clearAnimation();
        middleBoardCenter3.clearAnimation();
        middleBoardCenter4.clearAnimation();

        int[] middleCard1Location = new int[2];
        int[] middleCard2Location = new int[2];
        int[] middleCard3Location = new int[2];
        int[] middleCard4Location = new int[2];
        int[] bottomAvatarLocation = new int[2];
        int[] leftAvatarLocation = new int[2];
        int[] topAvatarLocation = new int[2];
        int[] rightAvatarLocation = new int[2];

        middleBoardCenter.getLocationOnScreen(middleCard1Location);
        int middleCard1X = middleCard1Location[0];
        int middleCard1Y = middleCard1Location[1];
        middleBoardCenter2.getLocationOnScreen(middleCard2Location);
        int middleCard2X = middleCard2Location[0];
        int middleCard2Y = middleCard2Location[1];
        middleBoardCenter3.getLocationOnScreen(middleCard3Location);
        int middleCard3X = middleCard3Location[0];
        int middleCard3Y = middleCard3Location[1];
        middleBoardCenter4.getLocationOnScreen(middleCard4Location);
        int middleCard4X = middleCard4Location[0];
        int middleCard4Y = middleCard4Location[1];

        // The text pulses from 1.5x back to normal size around its own centre.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
            profileImage.getLocationOnScreen(bottomAvatarLocation);
            DestinationX = bottomAvatarLocation[0];
            DestinationY = bottomAvatarLocation[1];
        } else if (seatIndex == gameState.SeatIndexLeft) {
            leftAvatar.getLocationOnScreen(leftAvatarLocation);
            DestinationX = leftAvatarLocation[0];
            DestinationY = leftAvatarLocation[1];
        } else if (seatIndex == gameState.SeatIndexTop) {
            topAvatar.getLocationOnScreen(topAvatarLocation);
            DestinationX = topAvatarLocation[0];
            DestinationY = topAvatarLocation[1];
        } else if (seatIndex == gameState.SeatIndexRight) {
            rightAvatar.getLocationOnScreen(rightAvatarLocation);
            DestinationX = rightAvatarLocation[0];
            DestinationY = rightAvatarLocation[1];
        } else {
            DestinationY = 0;
            DestinationX = 0;
        }

        // Each board card flattens from a 45 degree tilt. These animators start at once,
        // independent of the view animations set below.
        android.animation.ObjectAnimator flattenCard1 = android.animation.ObjectAnimator.ofFloat(middleBoardCenter, "rotationX", 45.0f, 0);
        flattenCard1.setDuration(600);
        flattenCard1.setInterpolator(new LinearInterpolator());
        flattenCard1.start();
        android.animation.ObjectAnimator flattenCard2 = android.animation.ObjectAnimator.ofFloat(middleBoardCenter2, "rotationX", 45.0f, 0);
        flattenCard2.setDuration(600);
        flattenCard2.setInterpolator(new LinearInterpolator());
        flattenCard2.start();
        android.animation.ObjectAnimator flattenCard3 = android.animation.ObjectAnimator.ofFloat(middleBoardCenter3, "rotationX", 45.0f, 0);
        flattenCard3.setDuration(600);
        flattenCard3.setInterpolator(new LinearInterpolator());
        flattenCard3.start();
        android.animation.ObjectAnimator flattenCard4 = android.animation.ObjectAnimator.ofFloat(middleBoardCenter4, "rotationX", 45.0f, 0);
        flattenCard4.setDuration(600);
        flattenCard4.setInterpolator(new LinearInterpolator());
        flattenCard4.start();

        // Both positions come from getLocationOnScreen, so their difference is the translation
        // needed. For example, a card at (500,400) and an avatar at (100,300) give a move of
        // (-400,-100).
        TranslateAnimation slideCard1 = new TranslateAnimation(0, DestinationX - middleCard1X, 0, DestinationY - middleCard1Y);
        slideCard1.setDuration(600);
        slideCard1.setFillAfter(false);
        TranslateAnimation slideCard2 = new TranslateAnimation(0, DestinationX - middleCard2X, 0, DestinationY - middleCard2Y);
        slideCard2.setDuration(600);
        slideCard2.setFillAfter(false);
        TranslateAnimation slideCard3 = new TranslateAnimation(0, DestinationX - middleCard3X, 0, DestinationY - middleCard3Y);
        slideCard3.setDuration(600);
        slideCard3.setFillAfter(false);
        TranslateAnimation slideCard4 = new TranslateAnimation(0, DestinationX - middleCard4X, 0, DestinationY - middleCard4Y);
        slideCard4.setDuration(600);
        slideCard4.setFillAfter(false);
        // Each card halves in size around its centre while it moves toward the avatar.
        ScaleAnimation shrinkCard1 = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkCard1.setFillAfter(false);
        shrinkCard1.setDuration(600);
        ScaleAnimation shrinkCard2 = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkCard2.setFillAfter(false);
        shrinkCard2.setDuration(600);
        ScaleAnimation shrinkCard3 = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkCard3.setFillAfter(false);
        shrinkCard3.setDuration(600);
        ScaleAnimation shrinkCard4 = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkCard4.setFillAfter(false);
        shrinkCard4.setDuration(600);
        // The 800 ms start offset is longer than the 600 ms rotationX flip above, so each card
        // finishes flattening before it starts sliding and shrinking.
        AnimationSet moveCard1 = new AnimationSet(true);
        moveCard1.setStartOffset(800);
        moveCard1.addAnimation(shrinkCard1);
        moveCard1.addAnimation(slideCard1);
        // setAnimation plays from the view's next draw rather than starting at once. The other
        // three cards get theirs 50, 100 and 150 ms later, so they leave one after another.
        middleBoardCenter.setAnimation(moveCard1);
        final AnimationSet moveCard2 = new AnimationSet(true);
        moveCard2.setStartOffset(800);
        moveCard2.addAnimation(shrinkCard2);
        moveCard2.addAnimation(slideCard2);
        final AnimationSet moveCard3 = new AnimationSet(true);
        moveCard3.setStartOffset(800);
        moveCard3.addAnimation(shrinkCard3);
        moveCard3.addAnimation(slideCard3);
        final AnimationSet moveCard4 = new AnimationSet(true);
        moveCard4.setStartOffset(800);
        moveCard4.addAnimation(shrinkCard4);
        moveCard4.addAnimation(slideCard4);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleBoardCenter2.setAnimation(moveCard2);
            }
        }, 50);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleBoardCenter3.setAnimation(moveCard3);
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                middleBoardCenter4.setAnimation(moveCard4);
            }
        }, 150);
    }

    /**
     * Gathers the four collect cards into the middle with rotations, then hands the trick to
     * AnimateTraslateMiddleBoardCardToWinnerSeat.
     */
    private void AnimationCollectBoardCard(ItemCard card, int seatIndex) {
        middleBoardBottom.clearAnimation();
        middleBoardTop.clearAnimation();
        middleBoardLeft.clearAnimation();
        middleBoardRight.clearAnimation();
        middleBoardCenter.clearAnimation();
        middleBoardCenter2.clearAnimation();
        middleBoardCenter3.clearAnimation();
        middleBoardCenter4.clearAnimation();
        // The winning card is raised so it draws above the other board cards while they gather.
        card.getCardImage().bringToFront();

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

        middleBoardBottom.startAnimation(bottomSet);
        middleBoardLeft.startAnimation(leftSet);
        middleBoardTop.startAnimation(rightSet);
        middleBoardRight.startAnimation(topSet);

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
                middleBoardBottom.clearAnimation();
                middleBoardLeft.clearAnimation();
                middleBoardRight.clearAnimation();
                middleBoardTop.clearAnimation();
                middleBoardCenter.clearAnimation();
                middleBoardCenter2.clearAnimation();
                middleBoardCenter3.clearAnimation();
                middleBoardCenter4.clearAnimation();

                middleBoardBottom.setVisibility(View.INVISIBLE);
                middleBoardLeft.setVisibility(View.INVISIBLE);
                middleBoardRight.setVisibility(View.INVISIBLE);
                middleBoardTop.setVisibility(View.INVISIBLE);
                middleBoardCenter.setVisibility(View.INVISIBLE);
                middleBoardCenter2.setVisibility(View.INVISIBLE);
                middleBoardCenter3.setVisibility(View.INVISIBLE);
                middleBoardCenter4.setVisibility(View.INVISIBLE);

                middleBoardBottom.setImageResource(0);
                middleBoardLeft.setImageResource(0);
                middleBoardRight.setImageResource(0);
                middleBoardTop.setImageResource(0);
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
                    // Equal trick counts are scored as a win for our side because the check uses
                    // >=.
                    if (PlayScreen.this.gameState.usPoint >= gameState.oponentPoint) {
                        int WinPoints = PlayScreen.this.setWinPoint(true);
                        PlayScreen.this.gameState.my_Win_Point += WinPoints;
                        // Win point texts show the total before this round's WinPoints are added;
                        // the field itself already includes them.
                        PlayScreen.this.myWinPointText.setText((PlayScreen.this.gameState.my_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                        Logger.print("us:::" + PlayScreen.this.gameState.Point);
                        PlayScreen.this.rightScoreText.setText(String.format("%s / %s", String.valueOf(PlayScreen.this.gameState.opp_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                        Logger.print("them:::" + PlayScreen.this.gameState.Point);
                        PlayScreen.this.myScoreText.setText((PlayScreen.this.gameState.my_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                        Logger.print("us 1:::" + PlayScreen.this.gameState.Point);
                        PlayScreen.this.oppScoreText.setText(String.format("%s / %s", String.valueOf(PlayScreen.this.gameState.opp_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                        Logger.print("them2:::" + PlayScreen.this.gameState.Point);
                        // Reaching the target Point ends the match with the winner declaration.
                        // Otherwise the round number advances and the next round is started 3000
                        // ms later.
                        if (PlayScreen.this.gameState.my_Win_Point >= gameState.Point) {
                            PlayScreen.this.ShowScoreBoardProcess(true, WinPoints, false);
                            PlayScreen.this.StartWiinerDiclareProcess(true);
                            return;
                        }
                        PlayScreen.this.roundNumber++;
                        PlayScreen.this.ShowScoreBoardProcess(true, WinPoints, true);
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
                    int WinPoints = PlayScreen.this.setWinPoint(false);
                    PlayScreen.this.gameState.opp_Win_Point += WinPoints;
                    PlayScreen.this.myWinPointText.setText(String.format("%s/%s", String.valueOf(PlayScreen.this.gameState.my_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                    PlayScreen.this.rightScoreText.setText((PlayScreen.this.gameState.opp_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                    PlayScreen.this.myScoreText.setText(String.format("%s/%s", String.valueOf(PlayScreen.this.gameState.my_Win_Point), String.valueOf(PlayScreen.this.gameState.Point)));
                    PlayScreen.this.oppScoreText.setText((PlayScreen.this.gameState.opp_Win_Point - WinPoints) + "/" + PlayScreen.this.gameState.Point);
                    if (PlayScreen.this.gameState.opp_Win_Point >= gameState.Point) {
                        PlayScreen.this.ShowScoreBoardProcess(false, WinPoints, false);
                        PlayScreen.this.StartWiinerDiclareProcess(false);
                        return;
                    }
                    PlayScreen.this.roundNumber++;
                    PlayScreen.this.ShowScoreBoardProcess(false, WinPoints, true);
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
                PlayScreen.this.TurnMainRoundStart(PlayScreen.this.TurnWinIndex);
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
    ImageView imageView;

    //exit play screen
    private void FOR_LEAVE() {
        // The timer stays paused while the dialog is open. Only "No" resumes it; "Yes" finishes
        // the screen instead.
        timerPause();
        // Any earlier dialog is dismissed and dropped, so only one confirmation dialog is ever
        // shown.
        if (ConfirmationDialog != null) {
            if (ConfirmationDialog.isShowing()) {
                ConfirmationDialog.dismiss();
            }
            ConfirmationDialog = null;
        }
        ConfirmationDialog = new Dialog(this, R.style.Theme_Transparent);
        ConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ConfirmationDialog.setContentView(R.layout.dialog);

        TextView tvTitle = (TextView) ConfirmationDialog.findViewById(R.id.tvTitle);
        tvTitle.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
        // Text sizes are set in raw pixels, so the scaled values are used as they are and not
        // treated as sp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
        tvTitle.setTypeface(gameState.typeface);
        tvTitle.setText(getApplicationContext().getResources().getString(R.string.Exit));

        LinearLayout.LayoutParams lineparam = (LinearLayout.LayoutParams) ConfirmationDialog.findViewById(R.id.line).getLayoutParams();
        lineparam.height = getheight(4);
        lineparam.width = getwidth(600);


        TextView tvMessage = (TextView) ConfirmationDialog.findViewById(R.id.tvMessage);
        tvMessage.setTypeface(gameState.typeface);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        Button btnyes = (Button) ConfirmationDialog.findViewById(R.id.button1);
        btnyes.setTypeface(gameState.typeface);
        btnyes.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        btnyes.setText(getApplicationContext().getResources().getString(R.string.Yes));
        btnyes.setBackgroundResource(R.drawable.green_button);


        Button btnno = (Button) ConfirmationDialog.findViewById(R.id.button2);
        btnno.setTypeface(gameState.typeface);
        btnno.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        btnno.setText(getApplicationContext().getResources().getString(R.string.No));

        LinearLayout.LayoutParams yesButtonParams = (LinearLayout.LayoutParams) btnyes.getLayoutParams();
        yesButtonParams.height = getheight(60);
        yesButtonParams.width = getwidth(150);


        LinearLayout.LayoutParams topmarginparam = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        topmarginparam.topMargin = getheight(30);

        LinearLayout.LayoutParams buttonsParams = (LinearLayout.LayoutParams) ConfirmationDialog.findViewById(R.id.llButtons).getLayoutParams();
        buttonsParams.topMargin = getheight(30);

        LinearLayout.LayoutParams noButtonParams = (LinearLayout.LayoutParams) btnno.getLayoutParams();
        noButtonParams.height = getheight(60);
        noButtonParams.width = getwidth(150);


        tvMessage.setText("If you leave, you will lose\n your bet amount. Are you sure?");

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Music_Manager.buttonclick();
                // The dialog is dismissed before finish() so its window does not outlive the
                // activity.
                ConfirmationDialog.dismiss();
                GameState.bannerCount++;
                gameState.exitFromPlayScreen = true;
                gameState.isPlayingScreenOpen = false;
                gameState.exitfromplaying = true;
                Message message = new Message();
                // Drops every pending callback and message on this screen's handler, so queued
                // game steps cannot run after the screen closes.
                handler.removeCallbacksAndMessages(null);
                message.what = ResponseCodes.PLAY_NOW;
                // The exit notice goes out only if the dashboard handler exists; otherwise it is
                // skipped.
                if (DashBoard.handler != null) {
                    DashBoard.handler.sendMessage(message);
                }
                // Game data is reset before finish(), while the screen still exists.
                resetAllGameData();
                BonustimerPause();
                finish();

            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                timerResume();
                ConfirmationDialog.dismiss();
            }
        });
        // An activity that is already closing must not open a dialog window, so nothing is shown
        // in that case.
        if (!isFinishing()) {
            GameState.showdialogpopup(ConfirmationDialog, PlayScreen.this);
        }




    }

	ImageView bunchCard, gameNameImage;
	ImageView leftWinningRound,
			topWinningRound, middleBoardBottom;
	ImageView tableView;
	private FrameLayout fmuserCards, fmuserCardsRB, fmuserCardsRL,
			fmuserCardsRR;
	FrameLayout myHandFrame;
	FrameLayout middleBoardFrame,
			tableFrame, oppHandFrame;
	ImageView bootChipTop;
	ImageView middleBoardCenter, middleBoardCenter2, middleBoardCenter3,
			middleBoardCenter4;
	TextView oppHandText;
	TextView bigThemPoint, bigUsPoint, topScoreText;
	CircularImageView profileImage;
	ImageView dealerIconTop, // to denote that who is dealer now
			dealerIconRight, // to denote that who is dealer now
			dealerIconLeft; // to denote that who is dealer now
	// bidder image imageview
	ImageView biderIconTop, // to denote that who is bider now
			biderIconRight, // to denote that who is bider now
			biderIconLeft, // to denote that who is bider now
			biderIconBottom; // to denote that who is bider now
	ImageView bottomProfileImage, rightProfileImage, leftProfileImage,
			topCardImage;

	/**
	 * Binds every view field from the current layout, sets their listeners, visibility and sizes.
	 * It reads gameState, typeface and myCardClick, so those must be set first. All lookups assume
	 * the content view is already inflated.
	 */
	private void FindViewById() {

		// Called before any view is looked up.
		SetNewTimerScreenId();

		mainFrame = (FrameLayout) findViewById(R.id.frmMain);
		mainFrame.setOnClickListener(this);

		seatLabels[0] = ((TextView) findViewById(R.id.text1));
		seatLabels[1] = ((TextView) findViewById(R.id.text2));
		seatLabels[2] = ((TextView) findViewById(R.id.text3));
		seatLabels[3] = ((TextView) findViewById(R.id.text4));
		seatLabels[4] = ((TextView) findViewById(R.id.text5));
		seatLabels[5] = ((TextView) findViewById(R.id.text6));
		seatLabels[6] = ((TextView) findViewById(R.id.text7));

		seatLabels[0].setTypeface(typeface);
		// Sizes are given in raw pixels from gameState.getheight1(36), so they follow the screen
		// height rather than density or the user's font scale. Only seatLabels[0] also gets the
		// typeface.
		seatLabels[0].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));
		seatLabels[1].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));
		seatLabels[2].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));
		seatLabels[3].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));
		seatLabels[4].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));
		seatLabels[5].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));
		seatLabels[6].setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getheight1(36));

		mainFrame = (FrameLayout) findViewById(R.id.frmMain);

		ivBottomusercards[0] = (ImageView) findViewById(R.id.ivCard1);
		ivBottomusercards[1] = (ImageView) findViewById(R.id.ivCard2);
		ivBottomusercards[2] = (ImageView) findViewById(R.id.ivCard3);
		ivBottomusercards[3] = (ImageView) findViewById(R.id.ivCard4);
		ivBottomusercards[4] = (ImageView) findViewById(R.id.ivCard5);
		ivBottomusercards[5] = (ImageView) findViewById(R.id.ivCard6);
		ivBottomusercards[6] = (ImageView) findViewById(R.id.ivCard7);

		// The current value of myCardClick is read here. It has to be set before this method runs,
		// because assigning the field later does not reach these seven views.
		ivBottomusercards[0].setOnClickListener(myCardClick);
		ivBottomusercards[1].setOnClickListener(myCardClick);
		ivBottomusercards[2].setOnClickListener(myCardClick);
		ivBottomusercards[3].setOnClickListener(myCardClick);
		ivBottomusercards[4].setOnClickListener(myCardClick);
		ivBottomusercards[5].setOnClickListener(myCardClick);
		ivBottomusercards[6].setOnClickListener(myCardClick);

		// The left seat uses the RL ids, the right seat the RR ids, and the top seat
		// (ivTopusercards) the RB ids.
		ivLeftusercards[0] = (ImageView) findViewById(R.id.ivCardRL1);
		ivLeftusercards[1] = (ImageView) findViewById(R.id.ivCardRL2);
		ivLeftusercards[2] = (ImageView) findViewById(R.id.ivCardRL3);
		ivLeftusercards[3] = (ImageView) findViewById(R.id.ivCardRL4);
		ivLeftusercards[4] = (ImageView) findViewById(R.id.ivCardRL5);
		ivLeftusercards[5] = (ImageView) findViewById(R.id.ivCardRL6);
		ivLeftusercards[6] = (ImageView) findViewById(R.id.ivCardRL7);

		ivRightusercards[0] = (ImageView) findViewById(R.id.ivCardRR1);
		ivRightusercards[1] = (ImageView) findViewById(R.id.ivCardRR2);
		ivRightusercards[2] = (ImageView) findViewById(R.id.ivCardRR3);
		ivRightusercards[3] = (ImageView) findViewById(R.id.ivCardRR4);
		ivRightusercards[4] = (ImageView) findViewById(R.id.ivCardRR5);
		ivRightusercards[5] = (ImageView) findViewById(R.id.ivCardRR6);
		ivRightusercards[6] = (ImageView) findViewById(R.id.ivCardRR7);

		ivTopusercards[0] = (ImageView) findViewById(R.id.ivCardRB1);
		ivTopusercards[1] = (ImageView) findViewById(R.id.ivCardRB2);
		ivTopusercards[2] = (ImageView) findViewById(R.id.ivCardRB3);
		ivTopusercards[3] = (ImageView) findViewById(R.id.ivCardRB4);
		ivTopusercards[4] = (ImageView) findViewById(R.id.ivCardRB5);
		ivTopusercards[5] = (ImageView) findViewById(R.id.ivCardRB6);
		ivTopusercards[6] = (ImageView) findViewById(R.id.ivCardRB7);

		fmuserCards = (FrameLayout) findViewById(R.id.fmuserCards);

		fmuserCardsRB = (FrameLayout) findViewById(R.id.fmuserCardsRB);

		fmuserCardsRL = (FrameLayout) findViewById(R.id.fmuserCardsRL);

		fmuserCardsRR = (FrameLayout) findViewById(R.id.fmuserCardsRR);

		// Each seat binds the same eight view kinds in the same order. The groups are bottom,
		// right, left and top, matching the id suffixes.
		bottomWinningRound = (ImageView) findViewById(R.id.ivWinninngRoundbottom); // bottom
		bottomHukamIcon = bottomProfileRing = (ImageView) findViewById(R.id.UserRingbottom);
		bootChipBottom = (ImageView) findViewById(R.id.ivUserBootChipbottom);
		bottomPassText = (ImageView) findViewById(R.id.ivSkipUserbottom);
		bottomDrawIcon = (ImageView) findViewById(R.id.ivDrawUserbottom);
		bottomDealerTag = (ImageView) findViewById(R.id.UserDealerTagbottom);
		biderIconBottom = (ImageView) findViewById(R.id.UserBiderTagbottom);
		bottomProfileImage = (ImageView) findViewById(R.id.ivWinninngCirclebottom);
		profileImage = (CircularImageView) findViewById(R.id.ivProfileImagebottom);
		profileImage.setOnClickListener(this);
		myScoreText = (TextView) findViewById(R.id.tvScorebottom);

		bottomNameText = (TextView) findViewById(R.id.tvUserNamebottom);

		rightWinningRound = (ImageView) findViewById(R.id.ivWinninngRoundright); // right
		rightProfileRing = (ImageView) findViewById(R.id.UserRingright);
		bootChipRight = (ImageView) findViewById(R.id.ivUserBootChipright);
		rightPassText = (ImageView) findViewById(R.id.ivSkipUserright);
		rightDrawIcon = (ImageView) findViewById(R.id.ivDrawUserright);
		dealerIconRight = (ImageView) findViewById(R.id.UserDealerTagright);
		biderIconRight = (ImageView) findViewById(R.id.UserBiderTagright);
		rightProfileImage = (ImageView) findViewById(R.id.ivWinninngCircleright);
		rightAvatar = (CircularImageView) findViewById(R.id.ivProfileImageright);
		// Only the left and right avatars get the default photo here. The top and bottom avatars
		// keep whatever the layout sets.
		rightAvatar.setImageResource(R.drawable.photo_profile);
		rightScoreText = (TextView) findViewById(R.id.tvScoreright);
		rightNameText = (TextView) findViewById(R.id.tvUserNameright);

		leftWinningRound = (ImageView) findViewById(R.id.ivWinninngRoundleft); // left
		leftProfileRing = (ImageView) findViewById(R.id.UserRingleft);
		bootChipLeft = (ImageView) findViewById(R.id.ivUserBootChipleft);
		leftPassText = (ImageView) findViewById(R.id.ivSkipUserleft);
		leftDrawIcon = (ImageView) findViewById(R.id.ivDrawUserleft);
		dealerIconLeft = (ImageView) findViewById(R.id.UserDealerTagleft);
		biderIconLeft = (ImageView) findViewById(R.id.UserBiderTagleft);
		leftProfileImage = (ImageView) findViewById(R.id.ivWinninngCircleleft);
		leftAvatar = (CircularImageView) findViewById(R.id.ivProfileImageleft);
		leftAvatar.setImageResource(R.drawable.photo_profile);
		oppScoreText = (TextView) findViewById(R.id.tvScoreleft);
		leftNameText = (TextView) findViewById(R.id.tvUserNameleft);

		topWinningRound = (ImageView) findViewById(R.id.ivWinninngRoundtop); // top
		topProfileRing = (ImageView) findViewById(R.id.UserRingtop);
		bootChipTop = (ImageView) findViewById(R.id.ivUserBootChiptop);
		topPassText = (ImageView) findViewById(R.id.ivSkipUsertop);
		topDrawIcon = (ImageView) findViewById(R.id.ivDrawUsertop);
		dealerIconTop = (ImageView) findViewById(R.id.UserDealerTagtop);
		biderIconTop = (ImageView) findViewById(R.id.UserBiderTagtop);
		topWinningCircle = (ImageView) findViewById(R.id.ivWinninngCircletop);
		topAvatar = (CircularImageView) findViewById(R.id.ivProfileImagetop);
		topScoreText = (TextView) findViewById(R.id.tvScoretop);
		topNameText = (TextView) findViewById(R.id.tvUserNametop);

		bottomCardImage = (ImageView) findViewById(R.id.ivUserCardbottom);
		topCardImage = (ImageView) findViewById(R.id.ivUserCardtop);
		leftCardImage = (ImageView) findViewById(R.id.ivUserCardleft);
		rightCardImage = (ImageView) findViewById(R.id.ivUserCardright);

		bunchCard = bunchCardFour = deckImage = dealingImage = middleCard = (ImageView) findViewById(R.id.ivBunchCard);
		bunchCardOne = (ImageView) findViewById(R.id.ivDistrubuteCard);
		bunchCardTwo = (ImageView) findViewById(R.id.ivRemainOne);
		bunchCardThree = (ImageView) findViewById(R.id.ivRemainTwo);
		bunchCardFive = (ImageView) findViewById(R.id.ivRemainThree);
		bunchCardSix = (ImageView) findViewById(R.id.ivRemainFour);

		claimButton = (Button) findViewById(R.id.btnPassTurn);
		// Of the deck views, only the four ivRemain cards take clicks. bunchCard and bunchCardOne
		// are not wired.
		bunchCardTwo.setOnClickListener(this);
		bunchCardThree.setOnClickListener(this);
		bunchCardFive.setOnClickListener(this);
		bunchCardSix.setOnClickListener(this);
		claimButton.setOnClickListener(this);
		// Hidden and disabled together, so it does nothing even if shown before being enabled.
		claimButton.setVisibility(View.GONE);
		claimButton.setEnabled(false);

		pickButton = (Button) findViewById(R.id.btnpickcard);
		pass = passButton = (Button) findViewById(R.id.btnPasscard);
		passButton.setOnClickListener(this);
		pickButton.setOnClickListener(this);

		bidFrame = (FrameLayout) findViewById(R.id.frmhukamSelect);
		hukamSymbolImage = (ImageView) findViewById(R.id.ivselecthukam);

		messageFrame = (FrameLayout) findViewById(R.id.frmMessage);

		messageText = (TextView) findViewById(R.id.tvmessage);
		middleBoardFrame = (FrameLayout) findViewById(R.id.frmMiddleBoard);
		middleBoardBottom = (ImageView) findViewById(R.id.ivmiddleBoardbottom); // middle
		middleBoardLeft = (ImageView) findViewById(R.id.ivmiddleBoardleft);
		middleBoardTop = (ImageView) findViewById(R.id.ivmiddleBoardtop);
		middleBoardRight = (ImageView) findViewById(R.id.ivmiddleBoardright);
		middleBoardCenter = (ImageView) findViewById(R.id.ivmiddleBoardmiddle);
		middleBoardCenter2 = (ImageView) findViewById(R.id.ivmiddleBoardmiddle2);
		middleBoardCenter3 = (ImageView) findViewById(R.id.ivmiddleBoardmiddle3);
		middleBoardCenter4 = (ImageView) findViewById(R.id.ivmiddleBoardmiddle4);

		messageLayout = (LinearLayout) findViewById(R.id.pointLinear);
		pointTitle = (TextView) findViewById(R.id.pointTitle);
		themTitle = (TextView) findViewById(R.id.themTitle);
		usTitle = (TextView) findViewById(R.id.usTitle);
		myWinPointText = (TextView) findViewById(R.id.themPoint);
		oppWinPointText = (TextView) findViewById(R.id.usPoint);

		bigPointLinear = (LinearLayout) findViewById(R.id.pointLinear_big);
		bigPointTitle = (TextView) findViewById(R.id.pointTitle_big);
		bigThemTitle = (TextView) findViewById(R.id.themTitle_big);
		bigUsTitle = (TextView) findViewById(R.id.usTitle_big);
		bigThemPoint = (TextView) findViewById(R.id.themPoint_big);
		bigUsPoint = (TextView) findViewById(R.id.usPoint_big);

		animThemPoint = (TextView) findViewById(R.id.themPoint_big_anim);
		animUsPoint = (TextView) findViewById(R.id.usPoint_big_anim);

		// These are made INVISIBLE rather than GONE, so they keep their place in the layout while
		// hidden.
		bigPointLinear.setVisibility(View.INVISIBLE);
		animThemPoint.setVisibility(View.INVISIBLE);
		animUsPoint.setVisibility(View.INVISIBLE);

		myHandFrame = (FrameLayout) findViewById(R.id.frm_hand_my);
		oppHandFrame = (FrameLayout) findViewById(R.id.frm_hand_opp);
		oppHandText = oponentPointText = (TextView) findViewById(R.id.tv_hand_opp);
		myHandText = (TextView) findViewById(R.id.tv_hand_my);

		tableView = (ImageView) findViewById(R.id.ivTable);
		gameNameImage = (ImageView) findViewById(R.id.ivGameNAme);

		tableFrame = (FrameLayout) findViewById(R.id.frmtable);
		// Tilts the table frame 45 degrees about its horizontal axis, pivoting on the view's
		// centre by default, which gives it a perspective look.
		tableFrame.setRotationX(45);

		ivBootAnim[0] = (ImageView) findViewById(R.id.iv1);
		ivBootAnim[1] = (ImageView) findViewById(R.id.iv2);
		ivBootAnim[2] = (ImageView) findViewById(R.id.iv3);
		ivBootAnim[3] = (ImageView) findViewById(R.id.iv4);
		ivBootAnim[4] = (ImageView) findViewById(R.id.iv5);
		ivBootAnim[5] = (ImageView) findViewById(R.id.iv6);
		ivBootAnim[6] = (ImageView) findViewById(R.id.iv7);

		tvTotalBetValue = (TextView) findViewById(R.id.tvTotalBetValue);
		tvTotalBootValue = (TextView) findViewById(R.id.tvTotalBootValue);
		ivBootAmountChips = (ImageView) findViewById(R.id.ivBootAmountChips);
		ivbootline = (ImageView) findViewById(R.id.ivbootline);
		// Boot amount chips, value and line start visible.
		ivBootAmountChips.setVisibility(View.VISIBLE);
		tvTotalBootValue.setVisibility(View.VISIBLE);
		ivbootline.setVisibility(View.VISIBLE);
		tvUserChips = (TextView) findViewById(R.id.tvUserChips);

		StandUp_Btn = (ImageView) findViewById(R.id.StandUp_Btn);
		StandUp_Btn.setOnClickListener(this);

		BackMenuFrame = (FrameLayout) findViewById(R.id.back_menu_frame);

		CloseMenu = (ImageView) findViewById(R.id.close_menu);
		ExitIcon = (ImageView) findViewById(R.id.exit_icon);
		ExitText = (TextView) findViewById(R.id.exit_text);

		SoundIcon = (ImageView) findViewById(R.id.sound_icon);
		vibrate_icon = (ImageView) findViewById(R.id.vibrate_icon);

		tableIcon = (ImageView) findViewById(R.id.tableInfoIcon);
		tableText = (TextView) findViewById(R.id.tableInfoText);

		SoundText = (TextView) findViewById(R.id.sound_text);
		SoundCheck = (CheckBox) findViewById(R.id.sound_check);

		vibrate_text = (TextView) findViewById(R.id.vibrate_text);
		vibrate_check = (CheckBox) findViewById(R.id.vibrate_check);

		CloseMenu.setOnClickListener(this);
		ExitIcon.setOnClickListener(this);
		ExitText.setOnClickListener(this);

		tableIcon.setOnClickListener(this);
		tableText.setOnClickListener(this);

		// menu divider lines are looked up by name: line1, line2, ...
		for (int i = 0; i < MenuLine.length; i++) {
			int line = getResources().getIdentifier("line" + (i + 1), "id",
					getPackageName());
			MenuLine[i] = (ImageView) findViewById(line);
		}

		// The back menu starts hidden. Its close, exit and table-info controls are already wired
		// to this class's onClick.
		BackMenuFrame.setVisibility(View.GONE);

		TextView tvTitleGti = (TextView) findViewById(R.id.tvTitleGti);
		// Text sizes follow the screen width (getwidth(28) px), while vertical padding follows the
		// height (getheight(6)). All of these use gameState.typeface in bold.
		tvTitleGti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvTitleGti.setPadding(0, getheight(6), 0, getheight(6));
		tvTitleGti.setTypeface(gameState.typeface, Typeface.BOLD);

		TextView tvBootAmtGtiText = (TextView) findViewById(R.id.tvBootAmtGtiText);
		tvBootAmtGtiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvBootAmtGtiText.setPadding(0, getheight(6), 0, getheight(6));
		tvBootAmtGtiText.setTypeface(gameState.typeface, Typeface.BOLD);

		tvBootAmtGti = (TextView) findViewById(R.id.tvBootAmtGti);
		tvBootAmtGti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvBootAmtGti.setPadding(0, getheight(6), 0, getheight(6));
		tvBootAmtGti.setTypeface(gameState.typeface, Typeface.BOLD);

		TextView tvTableNameGtiText = (TextView) findViewById(R.id.tvTableNameGtiText);
		tvTableNameGtiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvTableNameGtiText.setPadding(0, getheight(6), 0, getheight(6));
		tvTableNameGtiText.setTypeface(gameState.typeface, Typeface.BOLD);

		tvTableNameGti = (TextView) findViewById(R.id.tvTableNameGti);
		tvTableNameGti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		// The value rows (table name, min chips, points) get top padding only, unlike their label
		// rows above, which are padded top and bottom.
		tvTableNameGti.setPadding(0, getheight(6), 0, 0);
		tvTableNameGti.setTypeface(gameState.typeface, Typeface.BOLD);

		TextView tvMinChipsGtiText = (TextView) findViewById(R.id.tvMinChipsGtiText);
		tvMinChipsGtiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvMinChipsGtiText.setPadding(0, getheight(6), 0, getheight(6));
		tvMinChipsGtiText.setTypeface(gameState.typeface, Typeface.BOLD);

		tvMinChipsGti = (TextView) findViewById(R.id.tvMinChipsGti);
		tvMinChipsGti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvMinChipsGti.setPadding(0, getheight(6), 0, 0);
		tvMinChipsGti.setTypeface(gameState.typeface, Typeface.BOLD);

		TextView tvPointsTextGti = (TextView) findViewById(R.id.tvPointsTextGti);
		tvPointsTextGti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		tvPointsTextGti.setPadding(0, getheight(6), 0, getheight(6));
		tvPointsTextGti.setTypeface(gameState.typeface, Typeface.BOLD);

		TextView tvPointsGti = (TextView) findViewById(R.id.tvPointsGti);
		tvPointsGti.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		// Hidden but still styled, so it matches the other rows if made visible.
		tvPointsGti.setVisibility(View.GONE);
		tvPointsGti.setPadding(0, getheight(6), 0, 0);
		tvPointsGti.setTypeface(gameState.typeface, Typeface.BOLD);

		llTableInfo = (LinearLayout) findViewById(R.id.llTableInfo);
		// Starts INVISIBLE, keeping its space, with getwidth(60) px of padding on both sides.
		llTableInfo.setVisibility(View.INVISIBLE);
		llTableInfo.setPadding(getwidth(60), 0, getwidth(60), 0);

		SelectTrump = (RelativeLayout) findViewById(R.id.SelectTrump);
		selectTrumpTitle = (TextView) findViewById(R.id.selectTrumpTitle);
		selectTrumpLine = (ImageView) findViewById(R.id.selectTrumpLine);
		selectTrumpOptionOuter = (LinearLayout) findViewById(R.id.selectTrumpOptionOuter);
		selectTrumpPass = (Button) findViewById(R.id.selectTrumpPass);
		selectTrumpOptionLine = (ImageView) findViewById(R.id.selectTrumpOptionLine);
		selectTrumpOrderUp = (Button) findViewById(R.id.selectTrumpOrderUp);
		selectTrumpOptionOuterLine = (ImageView) findViewById(R.id.selectTrumpOptionOuterLine);
		SelectTrumpCard = (ImageView) findViewById(R.id.SelectTrumpCard);

		// Runs last, after every field above is assigned, so anything it sizes is already bound.
		SetTextSize();

	}
	ImageView bunchCardFour;
	
	/**
	 * Returns true only when the top activity of the first task reported by ActivityManager
	 * belongs to this app's package, compared without regard to case. The result decides between
	 * animating the deal and skipping straight to play.
	 */
	private boolean GameisOn() {

		boolean checkIsTrue = false;

		ActivityManager activityManager = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> services = activityManager
				.getRunningTasks(Integer.MAX_VALUE);
		// Index 0 is the task the system reports first, the one currently in front.
		if (services
				.get(0)
				.topActivity
				.getPackageName()
				.equalsIgnoreCase(
						getPackageName())) {
			checkIsTrue = true;
		}

		return checkIsTrue;
	}
	/**
	 * This method has two paths. While the app is in front, it hides the first bunch card and
	 * starts the bunch animation after 600 ms. Otherwise no animation runs and it jumps to the
	 * state the animation would leave behind: all six bunch images emptied, the bottom hand
	 * redrawn and the first turn of the main round started.
	 */
	private void HideBuchAndDirTubuteCardAnimationStart() {

		// Clears any animation still attached to this view, so nothing left over from an earlier
		// run keeps moving it.
		if (bunchCardOne.getAnimation() != null) {
			bunchCardOne.clearAnimation();
		}
		if(GameisOn()){
			bunchCardOne.clearAnimation();
			bunchCardOne.setVisibility(View.INVISIBLE);
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					AnimateTranslateBunchCard();
				}
			}, 600);
		}else{
			
			// setImageResource(0) removes the drawable, so the bunch cards show nothing rather
			// than a stale card face.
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
			bunchCardFour.clearAnimation();
			bunchCardTwo.clearAnimation();
			bunchCardThree.clearAnimation();
			bunchCardFive.clearAnimation();
			bunchCardSix.clearAnimation();

			// Cards two, three, five and six stop taking clicks. Cards one and four keep whatever
			// enabled state they had.
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			
			rightProfileRing.clearAnimation();
			leftProfileRing.clearAnimation();
			topProfileRing.clearAnimation();
			bottomHukamIcon.clearAnimation();
			// Draws the bottom seat's hand from gameState directly, so the hand matches the game
			// state even though no deal animation ran.
			reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);
			
			
			// Any exception from starting the turn is printed and swallowed, so this method always
			// returns normally.
			try {
				// First turn goes to the seat after the dealer
				StartUserTurnForMainRound(nextSeatIndex(gameState.SeatIndexDealer));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		

	}
	
	/**
	 * Returns true as soon as one card's color equals the given string, ignoring case. An empty
	 * list gives false, and so does a null string, because equalsIgnoreCase(null) is false.
	 */
	private boolean IsContainHukamCard(ArrayList<ItemCard> tempUserCards, String suit) {

		boolean isHave = false;

		for (ItemCard item : tempUserCards) {

			if (item.getCardColor().equalsIgnoreCase(suit)) {

				isHave = true;
				break;

			}
		}
		return isHave;
	}
	
	/**
	 * Every layout-params cast below assumes the parent type it names, so moving a view under a
	 * different parent in the layout XML makes this method throw ClassCastException. The lint
	 * suppression only silences the view-cast check. All fields used here (CloseMenu, MenuLine,
	 * middleBoardFrame, the menu icons and texts, the check boxes) must already be bound, or this
	 * throws NullPointerException.
	 */
	@SuppressLint("WrongViewCast")
	private void LayoutScreen() {

		((LinearLayout.LayoutParams) findViewById(R.id.text1).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text3).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text2).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text4).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text5).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text6).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text7).getLayoutParams()).width = gameState.getwidth1(1000);
		((LinearLayout.LayoutParams) findViewById(R.id.text1).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text3).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text2).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text4).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text5).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text6).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text7).getLayoutParams()).height = gameState.getheight1(50);
		((LinearLayout.LayoutParams) findViewById(R.id.text1).getLayoutParams()).topMargin = gameState.getheight1(10);
		((LinearLayout.LayoutParams) findViewById(R.id.text3).getLayoutParams()).topMargin = gameState.getheight1(10);
		((LinearLayout.LayoutParams) findViewById(R.id.text2).getLayoutParams()).topMargin = gameState.getheight1(10);
		((LinearLayout.LayoutParams) findViewById(R.id.text4).getLayoutParams()).topMargin = gameState.getheight1(10);
		((LinearLayout.LayoutParams) findViewById(R.id.text5).getLayoutParams()).topMargin = gameState.getheight1(10);
		((LinearLayout.LayoutParams) findViewById(R.id.text6).getLayoutParams()).topMargin = gameState.getheight1(10);
		((LinearLayout.LayoutParams) findViewById(R.id.text7).getLayoutParams()).topMargin = gameState.getheight1(10);
		
		((FrameLayout.LayoutParams) findViewById(R.id.fmuserCards).getLayoutParams()).topMargin = gameState.getheight1(70);

		((FrameLayout.LayoutParams) findViewById(R.id.groupBgLinear).getLayoutParams()).topMargin = gameState.getheight1(200);
		
		// Height is derived from width at 120:160 (3:4), so the cards keep their shape on any
		// screen. Multiplying before dividing keeps integer precision. Example: if getwidth(120)
		// returns 240, the height is 160 * 240 / 120 = 320.
		int width = getwidth(120);
		int height = 160 * width / 120;
		FrameLayout.LayoutParams bottomCard1Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard1)
				.getLayoutParams();
		bottomCard1Params.width = width;
		bottomCard1Params.height = height;
		FrameLayout.LayoutParams bottomCard2Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard2)
				.getLayoutParams();
		// Each card is shifted 68 reference units from the previous one while being 120 wide, so
		// the seven cards overlap. Passing the step through getwidth keeps the overlap in
		// proportion to the card size.
		bottomCard2Params.leftMargin = getwidth(68);
		bottomCard2Params.width = width;
		bottomCard2Params.height = height;
		FrameLayout.LayoutParams bottomCard3Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard3)
				.getLayoutParams();
		bottomCard3Params.leftMargin = getwidth(68 * 2);
		bottomCard3Params.width = width;
		bottomCard3Params.height = height;

		FrameLayout.LayoutParams bottomCard4Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard4)
				.getLayoutParams();
		bottomCard4Params.leftMargin = getwidth(68 * 3);
		bottomCard4Params.width = width;
		bottomCard4Params.height = height;

		FrameLayout.LayoutParams bottomCard5Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard5)
				.getLayoutParams();
		bottomCard5Params.leftMargin = getwidth(68 * 4);
		bottomCard5Params.width = width;
		bottomCard5Params.height = height;

		FrameLayout.LayoutParams bottomCard6Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard6)
				.getLayoutParams();
		bottomCard6Params.leftMargin = getwidth(68 * 5);
		bottomCard6Params.width = width;
		bottomCard6Params.height = height;

		FrameLayout.LayoutParams bottomCard7Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCard7)
				.getLayoutParams();
		bottomCard7Params.leftMargin = getwidth(68 * 6);
		bottomCard7Params.width = width;
		bottomCard7Params.height = height;
		
		FrameLayout.LayoutParams paramsrl = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCardsRL).getLayoutParams();
		// Where these hand frames share a parent, bringToFront raises each above its siblings at
		// the moment of the call. RL is raised first, then RR, then RB, so RB draws on top.
		// Reordering these calls changes which hand covers the others.
		fmuserCardsRL.bringToFront();
		// This hand's card width comes from getheight, while the RR and RB hands use getwidth. Its
		// cards therefore follow the screen height, but the 45:60 ratio still holds. Example: a
		// width of 90 gives a height of 60 * 90 / 45 = 120.
		width = getheight(45);
		height = 60 * width / 45;
		FrameLayout.LayoutParams leftCard1Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL1)
				.getLayoutParams();
		leftCard1Params.width = width;
		leftCard1Params.height = height;
		FrameLayout.LayoutParams leftCard2Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL2)
				.getLayoutParams();
		leftCard2Params.width = width;
		leftCard2Params.height = height;
		// The small cards step 25 units while being 45 wide, so each covers more than half of the
		// one before it.
		leftCard2Params.leftMargin = getwidth(25);
		FrameLayout.LayoutParams leftCard3Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL3)
				.getLayoutParams();
		leftCard3Params.width = width;
		leftCard3Params.height = height;
		leftCard3Params.leftMargin = getwidth(25 * 2);

		FrameLayout.LayoutParams leftCard4Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL4)
				.getLayoutParams();
		leftCard4Params.width = width;
		leftCard4Params.height = height;
		leftCard4Params.leftMargin = getwidth(25 * 3);

		FrameLayout.LayoutParams leftCard5Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL5)
				.getLayoutParams();
		leftCard5Params.width = width;
		leftCard5Params.height = height;
		leftCard5Params.leftMargin = getwidth(25* 4);

		FrameLayout.LayoutParams leftCard6Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL6)
				.getLayoutParams();
		leftCard6Params.width = width;
		leftCard6Params.height = height;
		leftCard6Params.leftMargin = getwidth(25 * 5);

		FrameLayout.LayoutParams leftCard7Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL7)
				.getLayoutParams();
		leftCard7Params.width = width;
		leftCard7Params.height = height;
		leftCard7Params.leftMargin = getwidth(25 * 6);
		
				FrameLayout.LayoutParams paramsrr = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCardsRR).getLayoutParams();
				fmuserCardsRR.bringToFront();
				width = getwidth(45);
				height = 60 * width / 45;
				FrameLayout.LayoutParams rightCard1Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR1)
						.getLayoutParams();
				rightCard1Params.width = width;
				rightCard1Params.height = height;
				FrameLayout.LayoutParams rightCard2Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR2)
						.getLayoutParams();
				rightCard2Params.width = width;
				rightCard2Params.height = height;
				rightCard2Params.leftMargin = getwidth(25);
				FrameLayout.LayoutParams rightCard3Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR3)
						.getLayoutParams();
				rightCard3Params.width = width;
				rightCard3Params.height = height;
				rightCard3Params.leftMargin = getwidth(25 * 2);

				FrameLayout.LayoutParams rightCard4Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR4)
						.getLayoutParams();
				rightCard4Params.width = width;
				rightCard4Params.height = height;
				rightCard4Params.leftMargin = getwidth(25 * 3);

				FrameLayout.LayoutParams rightCard5Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR5)
						.getLayoutParams();
				rightCard5Params.width = width;
				rightCard5Params.height = height;
				rightCard5Params.leftMargin = getwidth(25 * 4);

				FrameLayout.LayoutParams rightCard6Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR6)
						.getLayoutParams();
				rightCard6Params.width = width;
				rightCard6Params.height = height;
				rightCard6Params.leftMargin = getwidth(25 * 5);

				FrameLayout.LayoutParams rightCard7Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR7)
						.getLayoutParams();
				rightCard7Params.width = width;
				rightCard7Params.height = height;
				rightCard7Params.leftMargin = getwidth(25 * 6);
			
		
		FrameLayout.LayoutParams paramsmuserCardsRB = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCardsRB).getLayoutParams();
		paramsmuserCardsRB.bottomMargin = gameState.getheight1(40);
		fmuserCardsRB.bringToFront();
				width = getwidth(45);
				height = 60 * width / 45;
				FrameLayout.LayoutParams topCard1Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB1)
						.getLayoutParams();
				topCard1Params.width = width;
				topCard1Params.height = height;
				FrameLayout.LayoutParams topCard2Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB2)
						.getLayoutParams();
				topCard2Params.leftMargin = getwidth(25);
				topCard2Params.width = width;
				topCard2Params.height = height;
				FrameLayout.LayoutParams topCard3Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB3)
						.getLayoutParams();
				topCard3Params.leftMargin = getwidth(25 * 2);
				topCard3Params.width = width;
				topCard3Params.height = height;

				FrameLayout.LayoutParams topCard4Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB4)
						.getLayoutParams();
				topCard4Params.leftMargin = getwidth(25 * 3);
				topCard4Params.width = width;
				topCard4Params.height = height;

				FrameLayout.LayoutParams topCard5Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB5)
						.getLayoutParams();
				topCard5Params.leftMargin = getwidth(25* 4);
				topCard5Params.width = width;
				topCard5Params.height = height;

				FrameLayout.LayoutParams topCard6Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB6)
						.getLayoutParams();
				topCard6Params.leftMargin = getwidth(25 * 5);
				topCard6Params.width = width;
				topCard6Params.height = height;

				FrameLayout.LayoutParams topCard7Params = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB7)
						.getLayoutParams();
				topCard7Params.leftMargin = getwidth(25 * 6);
				topCard7Params.width = width;
				topCard7Params.height = height;
				
		
		
		// Bottom
		FrameLayout.LayoutParams fmUserBottomParams = (FrameLayout.LayoutParams) findViewById(
				R.id.fmUserbottom).getLayoutParams();
		fmUserBottomParams.leftMargin = getwidth(20);
		fmUserBottomParams.bottomMargin = getheight(20);
		
		FrameLayout.LayoutParams ivWinningBottomParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngRoundbottom).getLayoutParams();
		ivWinningBottomParams.width = getwidth(167);
		ivWinningBottomParams.height = getheight(170);
		FrameLayout.LayoutParams ivProfileImageBottomParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivProfileImagebottom).getLayoutParams();
		ivProfileImageBottomParams.width = getwidth(140);
		ivProfileImageBottomParams.height = getheight(140);
		ivProfileImageBottomParams.leftMargin = getwidth(3);
		FrameLayout.LayoutParams ivCircleBottomParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngCirclebottom).getLayoutParams();
		ivCircleBottomParams.width = getwidth(110);
		ivCircleBottomParams.height = getheight(110);
		FrameLayout.LayoutParams ivUserRingBottomParams = (FrameLayout.LayoutParams) findViewById(
				R.id.UserRingbottom).getLayoutParams();
		ivUserRingBottomParams.width = getwidth(140);
		ivUserRingBottomParams.height = getheight(140);
		ivUserRingBottomParams.bottomMargin = getheight(3);

		FrameLayout.LayoutParams BottomtvScore = (FrameLayout.LayoutParams) findViewById(
				R.id.tvScorebottom).getLayoutParams();
		BottomtvScore.width = getwidth(60);
		BottomtvScore.height = getheight(32);
		BottomtvScore.bottomMargin = getheight(34);
		
		FrameLayout.LayoutParams BottomtvUserNamebottom = (FrameLayout.LayoutParams) findViewById(
				R.id.tvUserNamebottom).getLayoutParams();
		// The negative margin lets the name label extend past the frame edge it is anchored to.
		BottomtvUserNamebottom.bottomMargin = getheight(-5);
		FrameLayout.LayoutParams dealerTagbottom = (FrameLayout.LayoutParams) findViewById(
				R.id.UserDealerTagbottom).getLayoutParams();
		dealerTagbottom.width = getwidth(41);
		dealerTagbottom.height = getheight(40);
		dealerTagbottom.leftMargin = getwidth(22);
		dealerTagbottom.topMargin = getheight(26);
		
		FrameLayout.LayoutParams BidderTagbottom = (FrameLayout.LayoutParams) findViewById(
				R.id.UserBiderTagbottom).getLayoutParams();
		BidderTagbottom.width = getwidth(41);
		BidderTagbottom.height = getheight(40);
		BidderTagbottom.rightMargin = getwidth(22);
		BidderTagbottom.topMargin = getheight(26);
		
		FrameLayout.LayoutParams ivUserBootChipBottomParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserBootChipbottom).getLayoutParams();
		ivUserBootChipBottomParams.width = getwidth(40);
		// Chip height also uses getwidth, so the chip stays square whatever the screen's aspect
		// ratio.
		ivUserBootChipBottomParams.height = getwidth(40);
		ivUserBootChipBottomParams.bottomMargin = getheight(60);
		ivUserBootChipBottomParams.leftMargin = getwidth(10);

		// right
		FrameLayout.LayoutParams fmUserRightParams = (FrameLayout.LayoutParams) findViewById(
				R.id.fmUserright).getLayoutParams();
		fmUserRightParams.rightMargin = getwidth(20);
		fmUserRightParams.topMargin = getheight(-50); 

		FrameLayout.LayoutParams ivWinningRightParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngRoundright).getLayoutParams();
		ivWinningRightParams.width = getwidth(167);
		ivWinningRightParams.height = getheight(170);
		FrameLayout.LayoutParams ivProfileImageRightParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivProfileImageright).getLayoutParams();
		ivProfileImageRightParams.width = getwidth(110);
		ivProfileImageRightParams.height = getheight(110);
		FrameLayout.LayoutParams ivCircleRightParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngCircleright).getLayoutParams();
		ivCircleRightParams.width = getwidth(110);
		ivCircleRightParams.height = getheight(110);
		FrameLayout.LayoutParams ivUserRingRightParams = (FrameLayout.LayoutParams) findViewById(
				R.id.UserRingright).getLayoutParams();
		ivUserRingRightParams.width = getwidth(110);
		ivUserRingRightParams.height = getheight(110);
		ivUserRingRightParams.bottomMargin = getheight(4);

		FrameLayout.LayoutParams RighttvScore = (FrameLayout.LayoutParams) findViewById(
				R.id.tvScoreright).getLayoutParams();
		RighttvScore.width = getwidth(60);
		RighttvScore.height = getheight(33);
		RighttvScore.bottomMargin = getheight(34);
		
		
		FrameLayout.LayoutParams RighttvUserNamebottom = (FrameLayout.LayoutParams) findViewById(
				R.id.tvUserNameright).getLayoutParams();
		RighttvUserNamebottom.bottomMargin = getheight(5);
		
		FrameLayout.LayoutParams dealerTagright = (FrameLayout.LayoutParams) findViewById(
				R.id.UserDealerTagright).getLayoutParams();
		dealerTagright.width = getwidth(41);
		dealerTagright.height = getheight(40);
		dealerTagright.leftMargin = getwidth(22);
		dealerTagright.topMargin = getheight(26);
		
		FrameLayout.LayoutParams BidderTagright = (FrameLayout.LayoutParams) findViewById(
				R.id.UserBiderTagright).getLayoutParams();
		BidderTagright.width = getwidth(41);
		BidderTagright.height = getheight(40);
		BidderTagright.rightMargin = getwidth(22);
		BidderTagright.topMargin = getheight(26);

		FrameLayout.LayoutParams ivUserBootChipRightParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserBootChipright).getLayoutParams();
		ivUserBootChipRightParams.width = getwidth(40);
		ivUserBootChipRightParams.height = getwidth(40);
		ivUserBootChipRightParams.bottomMargin = getheight(60);
		ivUserBootChipRightParams.leftMargin = getwidth(10);

		// left
		FrameLayout.LayoutParams ivWinningLeftParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngRoundleft).getLayoutParams();
		ivWinningLeftParams.width = getwidth(167);
		ivWinningLeftParams.height = getheight(170);
		FrameLayout.LayoutParams ivProfileImageLeftParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivProfileImageleft).getLayoutParams();
		ivProfileImageLeftParams.width = getwidth(110);
		ivProfileImageLeftParams.height = getheight(110);
		FrameLayout.LayoutParams ivCircleLeftParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngCircleleft).getLayoutParams();
		ivCircleLeftParams.width = getwidth(110);
		ivCircleLeftParams.height = getheight(110);
		FrameLayout.LayoutParams ivUserRingLeftParams = (FrameLayout.LayoutParams) findViewById(
				R.id.UserRingleft).getLayoutParams();
		ivUserRingLeftParams.width = getwidth(110);
		ivUserRingLeftParams.height = getheight(110);
		ivUserRingLeftParams.bottomMargin = getheight(4);

		FrameLayout.LayoutParams LefttvScore = (FrameLayout.LayoutParams) findViewById(
				R.id.tvScoreleft).getLayoutParams();
		LefttvScore.width = getwidth(60);
		LefttvScore.height = getheight(33);
		LefttvScore.bottomMargin = getheight(34);
		
		
		FrameLayout.LayoutParams LefttvUserNamebottom = (FrameLayout.LayoutParams) findViewById(
				R.id.tvUserNameleft).getLayoutParams();
		LefttvUserNamebottom.bottomMargin = getheight(5);
		
		FrameLayout.LayoutParams dealerTagleft = (FrameLayout.LayoutParams) findViewById(
				R.id.UserDealerTagleft).getLayoutParams();
		dealerTagleft.width = getwidth(41);
		dealerTagleft.height = getheight(40);
		dealerTagleft.leftMargin = getwidth(22);
		dealerTagleft.topMargin = getheight(26);
		
		FrameLayout.LayoutParams BidderTagleft = (FrameLayout.LayoutParams) findViewById(
				R.id.UserBiderTagleft).getLayoutParams();
		BidderTagleft.width = getwidth(41);
		BidderTagleft.height = getheight(40);
		BidderTagleft.rightMargin = getwidth(22);
		BidderTagleft.topMargin = getheight(26);

		FrameLayout.LayoutParams ivUserBootChipLeftParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserBootChipleft).getLayoutParams();
		ivUserBootChipLeftParams.width = getwidth(40);
		ivUserBootChipLeftParams.height = getwidth(40);
		ivUserBootChipLeftParams.bottomMargin = getheight(60);
		ivUserBootChipLeftParams.leftMargin = getwidth(10);

		// top
		FrameLayout.LayoutParams fmUserTopParams = (FrameLayout.LayoutParams) findViewById(
				R.id.fmUsertop).getLayoutParams();
		fmUserTopParams.topMargin = getwidth(-25);

		FrameLayout.LayoutParams ivWinningTopParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngRoundtop).getLayoutParams();
		ivWinningTopParams.width = getwidth(167);
		ivWinningTopParams.height = getheight(170);
		FrameLayout.LayoutParams ivProfileImageTopParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivProfileImagetop).getLayoutParams();
		ivProfileImageTopParams.width = getwidth(110);
		ivProfileImageTopParams.height = getheight(110);
		FrameLayout.LayoutParams ivCircleTopParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivWinninngCircletop).getLayoutParams();
		ivCircleTopParams.width = getwidth(110);
		ivCircleTopParams.height = getheight(110);
		FrameLayout.LayoutParams ivUserRingTopParams = (FrameLayout.LayoutParams) findViewById(
				R.id.UserRingtop).getLayoutParams();
		ivUserRingTopParams.width = getwidth(110);
		ivUserRingTopParams.height = getheight(110);
		ivUserRingTopParams.bottomMargin = getheight(4);

		FrameLayout.LayoutParams TopTvScore = (FrameLayout.LayoutParams) findViewById(
				R.id.tvScoretop).getLayoutParams();
		TopTvScore.width = getwidth(60);
		TopTvScore.height = getheight(33);
		TopTvScore.bottomMargin = getheight(34);
		
		FrameLayout.LayoutParams TopTvUserNamebottom = (FrameLayout.LayoutParams) findViewById(
				R.id.tvUserNametop).getLayoutParams();
		TopTvUserNamebottom.bottomMargin = getheight(5);
		
		FrameLayout.LayoutParams dealerTagtop = (FrameLayout.LayoutParams) findViewById(
				R.id.UserDealerTagtop).getLayoutParams();
		dealerTagtop.width = getwidth(41);
		dealerTagtop.height = getheight(40);
		dealerTagtop.leftMargin = getwidth(22);
		dealerTagtop.topMargin = getheight(26);
		
		FrameLayout.LayoutParams BidderTagtop = (FrameLayout.LayoutParams) findViewById(
				R.id.UserBiderTagtop).getLayoutParams();
		BidderTagtop.width = getwidth(41);
		BidderTagtop.height = getheight(40);
		BidderTagtop.rightMargin = getwidth(22);
		BidderTagtop.topMargin = getheight(26);

		FrameLayout.LayoutParams ivUserBootChipTopParams = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserBootChiptop).getLayoutParams();
		ivUserBootChipTopParams.width = getwidth(40);
		ivUserBootChipTopParams.height = getwidth(40);
		ivUserBootChipTopParams.bottomMargin = getheight(60);
		ivUserBootChipTopParams.leftMargin = getwidth(10);

		// User Cards
		int card_width = getwidth(90);
		// The bottom player's played card is 90 by 120, twice the 45 by 60 used below for the
		// other three seats.
		int card_height = 120 * card_width / 90;

		FrameLayout.LayoutParams bottomUserCard = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserCardbottom).getLayoutParams();
		bottomUserCard.width = card_width;
		bottomUserCard.height = card_height;
		bottomUserCard.bottomMargin = getheight(10);

		card_width = getwidth(45);
		card_height = 60 * card_width / 45;

		FrameLayout.LayoutParams topUserCard = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserCardtop).getLayoutParams();
		topUserCard.width = card_width;
		topUserCard.height = card_height;
		FrameLayout.LayoutParams leftUserCard = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserCardleft).getLayoutParams();
		leftUserCard.width = card_width;
		leftUserCard.height = card_height;
		FrameLayout.LayoutParams rightUserCard = (FrameLayout.LayoutParams) findViewById(
				R.id.ivUserCardright).getLayoutParams();
		rightUserCard.width = card_width;
		rightUserCard.height = card_height;

		// Distribute card

		int width_dist = getwidth(130);
		// The distribute card keeps a 130:170 shape. Example: a width of 260 gives 260 * 170 / 130
		// = 340.
		int height_dist = width_dist * 170 / 130;

		FrameLayout.LayoutParams ivDistrubuteCard = (FrameLayout.LayoutParams) findViewById(
				R.id.ivDistrubuteCard).getLayoutParams();
		ivDistrubuteCard.leftMargin = getwidth(-9);
		ivDistrubuteCard.topMargin = getheight(8);
		ivDistrubuteCard.width = width_dist;
		ivDistrubuteCard.height = height_dist;

		// Bunch card

		int card_width_360 = getwidth(150);
		// The bunch card is 150:160, slightly taller than wide. Example: a width of 300 gives 320.
		int card_height_360 = card_width_360 * 160 / 150;

		FrameLayout.LayoutParams bunchCard = (FrameLayout.LayoutParams) findViewById(
				R.id.ivBunchCard).getLayoutParams();
		bunchCard.width = card_width_360;
		bunchCard.height = card_height_360;

		// Board card1

		int board_card1_w = getwidth(120);
		// The remaining cards share one 3:4 size and sit 130 units apart, so four 120-wide cards
		// leave a 10-unit gap between neighbours.
		int board_card1_h = board_card1_w * 160 / 120;

		FrameLayout.LayoutParams ivRemainOne = (FrameLayout.LayoutParams) findViewById(
				R.id.ivRemainOne).getLayoutParams();
		ivRemainOne.width = board_card1_w;
		ivRemainOne.height = board_card1_h;
		FrameLayout.LayoutParams ivRemainTwo = (FrameLayout.LayoutParams) findViewById(
				R.id.ivRemainTwo).getLayoutParams();
		ivRemainTwo.leftMargin = getwidth(130);
		ivRemainTwo.width = board_card1_w;
		ivRemainTwo.height = board_card1_h;
		FrameLayout.LayoutParams ivRemainThree = (FrameLayout.LayoutParams) findViewById(
				R.id.ivRemainThree).getLayoutParams();
		ivRemainThree.leftMargin = getwidth(260);
		ivRemainThree.width = board_card1_w;
		ivRemainThree.height = board_card1_h;
		FrameLayout.LayoutParams ivRemainfour = (FrameLayout.LayoutParams) findViewById(
				R.id.ivRemainFour).getLayoutParams();
		ivRemainfour.leftMargin = getwidth(390);
		ivRemainfour.width = board_card1_w;
		ivRemainfour.height = board_card1_h;

		int btn_pass_w = getwidth(185);
		int btn_pass_h = getheight(65);

		FrameLayout.LayoutParams btnPassTurn = (FrameLayout.LayoutParams) findViewById(
				R.id.btnPassTurn).getLayoutParams();
		// The pass button's top margin is half a board card's height plus 50 scaled units, so the
		// button moves with the board card size. Example: a board card height of 320 and
		// getheight(50) of 75 give 235.
		btnPassTurn.topMargin = board_card1_h / 2 + getheight(50);
		btnPassTurn.width = btn_pass_w;
		btnPassTurn.height = btn_pass_h;

		// BTN pick pass
		int card_pp_w = getwidth(80);
		// 80 * w / 80 equals w, so the pick and pass buttons are square.
		int card_pp_h = card_pp_w * 80 / 80;

		FrameLayout.LayoutParams btnPickCard = (FrameLayout.LayoutParams) findViewById(
				R.id.btnpickcard).getLayoutParams();
		btnPickCard.leftMargin = getwidth(300);
		btnPickCard.bottomMargin = getheight(30);
		btnPickCard.width = card_pp_w;
		btnPickCard.height = card_pp_h;

		FrameLayout.LayoutParams btnPassCard = (FrameLayout.LayoutParams) findViewById(
				R.id.btnPasscard).getLayoutParams();
		btnPassCard.rightMargin = getwidth(300);
		btnPassCard.bottomMargin = getheight(30);
		btnPassCard.width = card_pp_w;
		btnPassCard.height = card_pp_h;

		// Hukam select
		int card_hukam_w = getwidth(90);
		int card_hukam_h = card_hukam_w * 120 / 90;

		FrameLayout.LayoutParams FmHukam = (FrameLayout.LayoutParams) findViewById(
				R.id.frmhukamSelect).getLayoutParams();
		FmHukam.height = card_hukam_h;
		FmHukam.width = card_hukam_w;
		FmHukam.rightMargin = getwidth(20);
		FmHukam.topMargin = getheight(20);

		int card_hukamselect_h = getwidth(85);
		// Both sides of selectHukam take card_hukamselect_h, so the icon is square.
		int card_hukamselect_w = card_hukamselect_h * 85 / 85;

		FrameLayout.LayoutParams selectHukam = (FrameLayout.LayoutParams) findViewById(
				R.id.ivselecthukam).getLayoutParams();
		selectHukam.height = card_hukamselect_h;
		selectHukam.width = card_hukamselect_h;
		selectHukam.leftMargin = getwidth(-2);

		int frm_mess_w = getwidth(400);
		int frm_mess_h = 60 * frm_mess_w / 400;

		FrameLayout.LayoutParams frmMessage = (FrameLayout.LayoutParams) findViewById(
				R.id.frmMessage).getLayoutParams();
		frmMessage.width = frm_mess_w;
		frmMessage.height = frm_mess_h;

		int middle_width = getwidth(250);
		int middle_height = 280 * middle_width / 250;

		FrameLayout.LayoutParams frmMiddleBoard = (FrameLayout.LayoutParams) findViewById(
				R.id.frmMiddleBoard).getLayoutParams();
		// Tilts the middle board 45 degrees about its horizontal axis. The width and height below
		// are set on the view before that rotation is drawn.
		middleBoardFrame.setRotationX(45f);
		frmMiddleBoard.topMargin = getheight(-40);
		frmMiddleBoard.width = middle_width;
		frmMiddleBoard.height = middle_height;

		int middle_board_card_width = getwidth(116);
		int middle_board_card_height = middle_board_card_width * 148 / 116;

		FrameLayout.LayoutParams ivMiddleBoardBottom = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardbottom).getLayoutParams();
		ivMiddleBoardBottom.width = middle_board_card_width;
		ivMiddleBoardBottom.height = middle_board_card_height;
		ivMiddleBoardBottom.bottomMargin = getheight(-10);

		FrameLayout.LayoutParams ivMiddleBoardLeft = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardleft).getLayoutParams();
		ivMiddleBoardLeft.width = middle_board_card_width;
		ivMiddleBoardLeft.height = middle_board_card_height;
		ivMiddleBoardLeft.leftMargin = getwidth(-20);

		FrameLayout.LayoutParams ivMiddlefourth = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardtop).getLayoutParams();
		ivMiddlefourth.width = middle_board_card_width;
		ivMiddlefourth.height = middle_board_card_height;
		ivMiddlefourth.topMargin = getheight(-10);

		FrameLayout.LayoutParams ivMiddleBoardRight = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardright).getLayoutParams();
		ivMiddleBoardRight.width = middle_board_card_width;
		ivMiddleBoardRight.height = middle_board_card_height;
		ivMiddleBoardRight.rightMargin = getwidth(-20);
		
		FrameLayout.LayoutParams ivMiddleBoardMiddle = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardmiddle).getLayoutParams();
		ivMiddleBoardMiddle.width = middle_board_card_width;
		ivMiddleBoardMiddle.height = middle_board_card_height;
		// The middle cards shift by 2, 4, 6 and 8 units, so they read as a stacked pile rather
		// than a single card.
		ivMiddleBoardMiddle.leftMargin = getwidth(2);
		
		FrameLayout.LayoutParams ivMiddleBoardMiddle2 = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardmiddle2).getLayoutParams();
		ivMiddleBoardMiddle2.width = middle_board_card_width;
		ivMiddleBoardMiddle2.height = middle_board_card_height;
		ivMiddleBoardMiddle2.leftMargin = getwidth(4);
		
		FrameLayout.LayoutParams ivMiddleBoardMiddle3 = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardmiddle3).getLayoutParams();
		ivMiddleBoardMiddle3.width = middle_board_card_width;
		ivMiddleBoardMiddle3.height = middle_board_card_height;
		ivMiddleBoardMiddle3.leftMargin = getwidth(6);
		
		FrameLayout.LayoutParams ivMiddleBoardMiddle4 = (FrameLayout.LayoutParams) findViewById(
				R.id.ivmiddleBoardmiddle4).getLayoutParams();
		ivMiddleBoardMiddle4.width = middle_board_card_width;
		ivMiddleBoardMiddle4.height = middle_board_card_height;
		ivMiddleBoardMiddle4.leftMargin = getwidth(8);

		// Score panel
		
		
		int abs_width = getwidth(200);
		// The score panel keeps a 5:3 shape. The big panel at 795 uses the same ratio at twice the
		// size.
		int abs_height = abs_width * 120 / 200;

		FrameLayout.LayoutParams absScore = (FrameLayout.LayoutParams) findViewById(
				R.id.pointLinear).getLayoutParams();
		absScore.height = abs_height;
		absScore.width = abs_width;
		absScore.topMargin = getheight(20);
		absScore.rightMargin = getwidth(130);
		
		
		FrameLayout.LayoutParams myHandBgParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_hand_bg_my).getLayoutParams();
		myHandBgParams.height = getheight(100);
		myHandBgParams.width = getwidth(75);
		

		FrameLayout.LayoutParams oppHandBgParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_hand_bg_opp).getLayoutParams();
		oppHandBgParams.height = getheight(100);
		oppHandBgParams.width = getwidth(75);


		FrameLayout.LayoutParams myHandTextParams = (FrameLayout.LayoutParams) findViewById(R.id.tv_hand_my).getLayoutParams();
		myHandTextParams.height = getheight(50);
		myHandTextParams.width = getwidth(50);

		FrameLayout.LayoutParams oppHandTextParams = (FrameLayout.LayoutParams) findViewById(R.id.tv_hand_opp).getLayoutParams();
		oppHandTextParams.height = getheight(50);
		oppHandTextParams.width = getwidth(50);
		
		
		int abs_width_big = getwidth(400);
		int abs_height_big = abs_width_big * 240 / 400;

		FrameLayout.LayoutParams absScoreBig = (FrameLayout.LayoutParams) findViewById(
				R.id.pointLinear_big).getLayoutParams();
		absScoreBig.height = abs_height_big;
		absScoreBig.width = abs_width_big;
		
		
		int abs_width_lnrScore = getwidth(400);

		FrameLayout.LayoutParams lnrScoreBig = (FrameLayout.LayoutParams) findViewById(
				R.id.lnr_score_anim).getLayoutParams();
		lnrScoreBig.width = abs_width_lnrScore;

		
		
		FrameLayout.LayoutParams frm_hand_my = (FrameLayout.LayoutParams) findViewById(R.id.frm_hand_my).getLayoutParams();
		frm_hand_my.bottomMargin = getheight(200);
		frm_hand_my.leftMargin = getwidth(62);
		
		
		FrameLayout.LayoutParams frm_hand_oppo = (FrameLayout.LayoutParams) findViewById(R.id.frm_hand_opp).getLayoutParams();
		frm_hand_oppo.topMargin = getheight(50);
		frm_hand_oppo.rightMargin = getwidth(62);

		
		FrameLayout.LayoutParams paramsphandmy1 = (FrameLayout.LayoutParams) findViewById(R.id.iv_hand_bg_my).getLayoutParams();
		paramsphandmy1.height = getheight(100);
		paramsphandmy1.width = getwidth(75);
		
		

		FrameLayout.LayoutParams paramsphandopp1 = (FrameLayout.LayoutParams) findViewById(R.id.iv_hand_bg_opp).getLayoutParams();
		paramsphandopp1.height = getheight(100);
		paramsphandopp1.width = getwidth(75);
		
		FrameLayout.LayoutParams paramsphandmy2 = (FrameLayout.LayoutParams) findViewById(R.id.tv_hand_my).getLayoutParams();
		paramsphandmy2.height = getheight(50);
		paramsphandmy2.width = getwidth(50);
		
		FrameLayout.LayoutParams paramsphandopp = (FrameLayout.LayoutParams) findViewById(R.id.tv_hand_opp).getLayoutParams();
		paramsphandopp.height = getheight(50);
		paramsphandopp.width = getwidth(50);
		

		// Table Icon
		int table_width = getwidth(950);
		// The table image keeps a 950:510 shape. Example: a width of 1900 gives 1020.
		int table_height = 510 * table_width / 950;

		FrameLayout.LayoutParams ivTable = (FrameLayout.LayoutParams) findViewById(
				R.id.ivTable).getLayoutParams();
		ivTable.width = table_width;
		ivTable.height = table_height;
		ivTable.topMargin = getheight(20);

		// Game name image
		int travel_width = getwidth(465);
		// The game name image keeps a 465:150 shape.
		int travel_height = 150 * travel_width / 465;

		FrameLayout.LayoutParams ivTravel = (FrameLayout.LayoutParams) findViewById(
				R.id.ivGameNAme).getLayoutParams();
		ivTravel.height = travel_height;
		ivTravel.width = travel_width;

		LinearLayout.LayoutParams bootChip = (LinearLayout.LayoutParams) findViewById(
				R.id.ivBootAmountChips).getLayoutParams();
		// Both sides come from getwidth, so the boot chip stays square.
		bootChip.width = getwidth(30);
		bootChip.height = getwidth(30);

		FrameLayout.LayoutParams bootAnim1Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv1).getLayoutParams();
		bootAnim1Params.width = getwidth(40);
		bootAnim1Params.height = getwidth(40);

		FrameLayout.LayoutParams bootAnim2Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv2).getLayoutParams();
		bootAnim2Params.width = getwidth(40);
		bootAnim2Params.height = getwidth(40);
	
		FrameLayout.LayoutParams bootAnim3Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv3).getLayoutParams();
		bootAnim3Params.width = getwidth(40);
		bootAnim3Params.height = getwidth(40);
	
		FrameLayout.LayoutParams bootAnim4Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv4).getLayoutParams();
		bootAnim4Params.width = getwidth(40);
		bootAnim4Params.height = getwidth(40);
	
		FrameLayout.LayoutParams bootAnim5Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv5).getLayoutParams();
		bootAnim5Params.width = getwidth(40);
		bootAnim5Params.height = getwidth(40);
		
		FrameLayout.LayoutParams bootAnim6Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv6).getLayoutParams();
		bootAnim6Params.width = getwidth(40);
		bootAnim6Params.height = getwidth(40);
		
		FrameLayout.LayoutParams bootAnim7Params = (FrameLayout.LayoutParams) findViewById(
				R.id.iv7).getLayoutParams();
		bootAnim7Params.width = getwidth(40);
		bootAnim7Params.height = getwidth(40);
		
		LinearLayout.LayoutParams bootValueText = (LinearLayout.LayoutParams) findViewById(
				R.id.tvTotalBootValue).getLayoutParams();
		bootValueText.topMargin = getwidth(5);
		LinearLayout.LayoutParams tvIndicator = (LinearLayout.LayoutParams) findViewById(
				R.id.ivbootline).getLayoutParams();
		tvIndicator.topMargin = getwidth(5);

		// LLBoot Container
		LinearLayout.LayoutParams llBootContainer = (LinearLayout.LayoutParams) findViewById(
				R.id.llBootContainer).getLayoutParams();
		llBootContainer.leftMargin = getwidth(20);

		FrameLayout.LayoutParams backLobby = (FrameLayout.LayoutParams) findViewById(
				R.id.lnrbacklobby).getLayoutParams();
		backLobby.topMargin = getheight(20);
		backLobby.leftMargin = getwidth(20);

		LinearLayout.LayoutParams standUpButton = (LinearLayout.LayoutParams) findViewById(
				R.id.StandUp_Btn).getLayoutParams();
		standUpButton.width = getwidth(80);
		standUpButton.height = getwidth(80);

		LinearLayout.LayoutParams userChips = (LinearLayout.LayoutParams) findViewById(
				R.id.tvUserChips).getLayoutParams();
		userChips.width = getwidth(230);
		// The height reads the width assigned on the line above, so these two lines must stay in
		// this order. Example: a scaled width of 345 gives 80 * 345 / 230 = 120.
		userChips.height = 80 * userChips.width / 230;

		// The menu sizes from here on scale straight from gameState.width against a 1280
		// reference. Example: width 1920 gives Back_width 84 * 1920 / 1280 = 126 and Back_height
		// 126 * 83 / 84 = 124. The left and top margins come out at 18 and 17, and the bottom
		// margin at 20.
		int Back_width = gameState.width * 84 / 1280;
		int Back_height = Back_width * 83 / 84;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Back_width, Back_height);
		params.leftMargin = Back_width / 7;
		params.topMargin = Back_height / 7;
		params.bottomMargin = Back_height / 6;
		CloseMenu.setLayoutParams(params);

		int ExitIcondDetalWidth = gameState.width * 50 / 1280;
		int ExitIcondDetalHeight = ExitIcondDetalWidth;

		params = new LinearLayout.LayoutParams(ExitIcondDetalWidth,
				ExitIcondDetalHeight);
		// The chained assignment gives equal left and right margins. At width 1920 the icons are
		// 75 square with 15 on each side.
		params.rightMargin = params.leftMargin = gameState.width * 10 / 1280;
		// These four views share one LayoutParams instance, so changing it later through any one
		// of them resizes all four.
		ExitIcon.setLayoutParams(params);
		vibrate_icon.setLayoutParams(params);
		SoundIcon.setLayoutParams(params);
		tableIcon.setLayoutParams(params);

		int CmnMenuDetalWidth = gameState.width * 38 / 1280;
		int CmnMenuDetalHeight = CmnMenuDetalWidth;

		params = new LinearLayout.LayoutParams(CmnMenuDetalWidth,
				CmnMenuDetalHeight);
		params.rightMargin = gameState.width * 50 / 1280;
		params.rightMargin = gameState.width * 40 / 1280;

		int LineDetalWidth = gameState.width * 365 / 1280;

		params = new LinearLayout.LayoutParams(LineDetalWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Every menu line shares one params object, and MenuLine must hold non-null views before
		// this loop runs. Example: width 1920 gives lines 365 * 1920 / 1280 = 547 wide.
		for (int i = 0; i < MenuLine.length; i++) {
			MenuLine[i].setLayoutParams(params);
		}

		gameState.setParams(BackMenuFrame, FrameLayout.LayoutParams.MATCH_PARENT,
				750, 0, 0, 0, 0);

		// This value is used as the row height for the four menu texts and is taken from
		// gameState.height against a 720 reference. Weight 1 applies inside each text's
		// LinearLayout. Example: height 1080 gives 78 * 1080 / 720 = 117.
		int SoundTextWidth = gameState.height * 78 / 720;

		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, SoundTextWidth, 1);
		SoundText.setLayoutParams(params);
		ExitText.setLayoutParams(params);
		tableText.setLayoutParams(params);
		vibrate_text.setLayoutParams(params);

		// Check boxes keep a 67:42 shape. Example: width 1920 gives 67 * 1920 / 1280 = 100 wide
		// and 100 * 42 / 67 = 62 high.
		int ChekBoxButtoWidth = gameState.width * 67 / 1280;
		int ChekBoxButtoHeight = ChekBoxButtoWidth * 42 / 67;

		LinearLayout.LayoutParams Checkparams = new LinearLayout.LayoutParams(
				ChekBoxButtoWidth, ChekBoxButtoHeight);
		Checkparams.rightMargin = ChekBoxButtoHeight / 3;
		Checkparams.rightMargin = gameState.width * 40 / 1280;

		SoundCheck.setLayoutParams(Checkparams);
		// The listener is attached before setChecked. Restoring the saved mute state therefore
		// calls onCheckedChanged whenever the saved value differs from the box's current state, so
		// that handler must cope with being called during layout.
		SoundCheck.setOnCheckedChangeListener(this);
		SoundCheck.setChecked(PreferenceManager.getMute());

		params = new LinearLayout.LayoutParams(
				ChekBoxButtoWidth, ChekBoxButtoHeight);
		params.rightMargin = ChekBoxButtoHeight / 3;
		params.rightMargin = gameState.width * 40 / 1280;

		// The vibrate box gets its own params instance rather than the sound box's, so the two can
		// be resized separately.
		vibrate_check.setLayoutParams(params);
		// Same order as the sound box: restoring the saved vibrate state can call onCheckedChanged
		// during layout.
		vibrate_check.setOnCheckedChangeListener(this);
		vibrate_check.setChecked(PreferenceManager.getVibrate());

		// llTableInfo
		int tblInfo_width = getwidth(500);
		int tblInfo_height = 230 * tblInfo_width / 500;

		FrameLayout.LayoutParams llTableInfo = (FrameLayout.LayoutParams) findViewById(
				R.id.llTableInfo).getLayoutParams();
		llTableInfo.width = tblInfo_width;
		llTableInfo.height = tblInfo_height;

		LinearLayout.LayoutParams tblInfoLine = (LinearLayout.LayoutParams) findViewById(
				R.id.ivLineGti).getLayoutParams();
		tblInfoLine.width = getwidth(480);

		LinearLayout.LayoutParams tblInfoText = (LinearLayout.LayoutParams) findViewById(
				R.id.tvTableNameGtiText).getLayoutParams();
		tblInfoText.width = getwidth(220);

		LinearLayout.LayoutParams tblInfoTextBg = (LinearLayout.LayoutParams) findViewById(
				R.id.tvTableNameGti).getLayoutParams();
		tblInfoTextBg.width = getwidth(120);
		tblInfoTextBg.leftMargin = getwidth(10);

		tblInfoText = (LinearLayout.LayoutParams) findViewById(
				R.id.tvBootAmtGtiText).getLayoutParams();
		tblInfoText.width = getwidth(220);

		tblInfoTextBg = (LinearLayout.LayoutParams) findViewById(
				R.id.tvBootAmtGti).getLayoutParams();
		tblInfoTextBg.width = getwidth(120);
		tblInfoTextBg.leftMargin = getwidth(10);

		tblInfoText = (LinearLayout.LayoutParams) findViewById(
				R.id.tvMinChipsGtiText).getLayoutParams();
		tblInfoText.width = getwidth(220);

		tblInfoTextBg = (LinearLayout.LayoutParams) findViewById(
				R.id.tvMinChipsGti).getLayoutParams();
		tblInfoTextBg.width = getwidth(120);
		tblInfoTextBg.leftMargin = getwidth(10);

		tblInfoText = (LinearLayout.LayoutParams) findViewById(
				R.id.tvPointsTextGti).getLayoutParams();
		tblInfoText.width = getwidth(220);

		tblInfoTextBg = (LinearLayout.LayoutParams) findViewById(
				R.id.tvPointsGti).getLayoutParams();
		tblInfoTextBg.width = getwidth(120);
		tblInfoTextBg.leftMargin = getwidth(10);

		FrameLayout.LayoutParams frmTableParams = (FrameLayout.LayoutParams) findViewById(
				R.id.frmtable).getLayoutParams();
		frmTableParams.topMargin = getheight(-50);

		// select trump

		gameState.setParams(SelectTrump,
				285, 440, 0, 0, 0, 0);
		gameState.setParams(selectTrumpTitle,
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, 0, 10, 0, 6);
		gameState.setParams(selectTrumpLine,
				2, FrameLayout.LayoutParams.MATCH_PARENT, 0, 0, 0, 0);
		gameState.setParams(selectTrumpOptionOuter,
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, 0, 10, 0, 0);
		gameState.setParams(selectTrumpPass,
				65, 180, 0, 0, 0, 0);
		gameState.setParams(selectTrumpOptionLine,
				3, 150, 0, 8, 0, 10);
		gameState.setParams(selectTrumpOrderUp,
				65, 180, 0, 0, 0, 0); 
		gameState.setParams(selectTrumpOptionOuterLine,
				250, 3, 0, 0, 0, 0);
		gameState.setParams(SelectTrumpCard,
				160, 120, 0, 0, 0, 0);
		// SelectTrump and its children are sized first and then set GONE. It takes no space until
		// shown, and it appears already at the right size.
		SelectTrump.setVisibility(View.GONE);

	}

    Button passButton;
    ImageView deckImage;
    ItemCard lastCard;
    /**
     * When true, the pass button is kept hidden after the middle cards are cleared.
     */
    boolean isHukamDecided;
    FrameLayout bidFrame;
    // frame holding the on-screen message text
    FrameLayout messageFrame;

    private TextView tvTotalBootValue;
    TextView oppWinPointText;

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
                    leftProfileRing.clearAnimation();
                    topProfileRing.clearAnimation();
                    rightProfileRing.clearAnimation();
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
            leftProfileRing.clearAnimation();
            topProfileRing.clearAnimation();
            rightProfileRing.clearAnimation();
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
                    leftProfileRing.clearAnimation();
                    topProfileRing.clearAnimation();
                    rightProfileRing.clearAnimation();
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
            leftProfileRing.clearAnimation();
            topProfileRing.clearAnimation();
            rightProfileRing.clearAnimation();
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
        ScaleAnimation shrinkAnimation = new ScaleAnimation(
                1f,
                0.38f,
                1f,
                0.38f,
                Animation.RELATIVE_TO_SELF,
                0.38f,
                Animation.RELATIVE_TO_SELF,
                0.38f);

        long DurationMillis = 600;
        shrinkAnimation.setDuration(DurationMillis);
        // With fill-after off, the card snaps back to its start when the animation ends. That is
        // why each end handler hides the face-up card and redraws the hand.
        shrinkAnimation.setFillAfter(false);

        if (seatIndex == gameState.SeatIndexBottom) {
            bottomCardImage.getLocationOnScreen(bottomLoc);
            int DbottomX = bottomLoc[0] - getwidth(23);
            int DbottomY = bottomLoc[1] - getheight(38);
            Logger.print(">>> DBottomX: " + DbottomX + " DBottomY: " + DbottomY);

            // The offset is the destination minus the source. With the source at (500, 400) and
            // the target at (200, 900), the card moves by (-300, 500).
            TranslateAnimation moveAnimation = new TranslateAnimation(
                    0,
                    DbottomX - SourceX,
                    0,
                    DbottomY - SourceY
            );
            moveAnimation.setDuration(DurationMillis);
            moveAnimation.setFillAfter(false);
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
            setSDCbottom.addAnimation(moveAnimation);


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
                                        topCardImage.setVisibility(View.INVISIBLE);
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
            TranslateAnimation moveAnimation = new TranslateAnimation(
                    0,
                    DleftX - SourceX,
                    0,
                    DleftY - SourceY
            );
            moveAnimation.setDuration(DurationMillis);
            moveAnimation.setFillAfter(false);
            setSDCleft = new AnimationSet(true);
            setSDCleft.addAnimation(shrinkAnimation);
            setSDCleft.addAnimation(moveAnimation);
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
                            topCardImage.setVisibility(View.INVISIBLE);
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
            TranslateAnimation moveAnimation = new TranslateAnimation(
                    0,
                    DrightX - SourceX,
                    0,
                    DrightY - SourceY
            );
            moveAnimation.setDuration(DurationMillis);
            moveAnimation.setFillAfter(false);
            setSDCright = new AnimationSet(true);
            setSDCright.addAnimation(shrinkAnimation);
            setSDCright.addAnimation(moveAnimation);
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
                                        topCardImage.setVisibility(View.INVISIBLE);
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
            topCardImage.getLocationOnScreen(topLoc);
            int DTopX = topLoc[0] - getwidth(28);
            int DTopY = topLoc[1] - getheight(38);
            Logger.print(">>> DTopX: " + DTopX + " DTopY: " + DTopY);
            TranslateAnimation moveAnimation = new TranslateAnimation(
                    0,
                    DTopX - SourceX,
                    0,
                    DTopY - SourceY
            );
            moveAnimation.setDuration(DurationMillis);
            moveAnimation.setFillAfter(false);
            setSDCtop = new AnimationSet(true);
            setSDCtop.addAnimation(shrinkAnimation);
            setSDCtop.addAnimation(moveAnimation);
            if (setSDCtop != null) {
                setSDCtop.getAnimations().get(1).
                        setAnimationListener(new Animation.AnimationListener() {

                            public void onAnimationEnd(Animation a) {
                                if (bunchCardOne.getAnimation() != null) {
                                    bunchCardOne.clearAnimation();
                                }
                                topCardImage.setVisibility(View.INVISIBLE);
                                if (!isAnimStop) {
                                    {
                                        bunchCardOne.setVisibility(View.GONE);
                                        leftCardImage.setVisibility(View.INVISIBLE);
                                        rightCardImage.setVisibility(View.INVISIBLE);
                                        bottomCardImage.setVisibility(View.INVISIBLE);
                                        topCardImage.setVisibility(View.INVISIBLE);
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
        // The deck leaves the table once the dealer has the card, as it does in round two.
        bunchCardFour.setVisibility(View.INVISIBLE);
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
        bottomNameText.setText(PreferenceManager.getUserName());
        leftNameText.setText(C.GetShortName(
                players[gameState.SeatIndexLeft].getUserName()));
        topNameText.setText(C.GetShortName(
                players[gameState.SeatIndexTop].getUserName()));
        rightNameText.setText(C.GetShortName(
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

    TextView animUsPoint;
    TextView myScoreText;
    TextView oppScoreText;
    TextView rightScoreText;
    TextView myWinPointText;
    TextView bidTextOne, bidTextTwo, bidTextThree, bidTextFour, bottomNameText, rightNameText, leftNameText, topNameText,
            pointTitle, themTitle, usTitle, oponentPointText;
    ImageView hukamSymbolImage;
    ImageView bottomHukamIcon;
    ImageView bunchCardOne;
    ImageView bunchCardTwo;

    boolean bonusReady;
    LinearLayout frmTimeList;

    ImageView[] lineImages = new ImageView[4];
    TextView[] bonusTimerTexts = new TextView[4];
    TextView[] bonusStatusTexts = new TextView[4];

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

    private void SetHukamIconSynbol(String selectedHukam) {
        // Suit letters are matched case-insensitively. Any other letter leaves both images
        // unchanged. A null argument throws NullPointerException.
        if (selectedHukam.equalsIgnoreCase("c")) {
            hukamSymbolImage.setImageResource(R.drawable.hc);
            bunchCardOne.setImageResource(R.drawable.c);
        } else if (selectedHukam.equalsIgnoreCase("k")) {
            hukamSymbolImage.setImageResource(R.drawable.hk);
            bunchCardOne.setImageResource(R.drawable.k);
        } else if (selectedHukam.equalsIgnoreCase("l")) {
            hukamSymbolImage.setImageResource(R.drawable.hl);
            bunchCardOne.setImageResource(R.drawable.l);
        } else if (selectedHukam.equalsIgnoreCase("f")) {
            hukamSymbolImage.setImageResource(R.drawable.hf);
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
        rightNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        leftNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        topNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        bottomNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));

        rightNameText.setTypeface(gameState.typeface, Typeface.BOLD);
        leftNameText.setTypeface(gameState.typeface, Typeface.BOLD);
        topNameText.setTypeface(gameState.typeface, Typeface.BOLD);
        bottomNameText.setTypeface(gameState.typeface, Typeface.BOLD);
        // Avatar borders mark the teams: bottom and top are green, left and right are red.
        profileImage.setBorderColor(getResources().getColor(R.color.green));
        topAvatar.setBorderColor(getResources().getColor(R.color.green));
        leftAvatar.setBorderColor(getResources().getColor(R.color.red2));
        rightAvatar.setBorderColor(getResources().getColor(R.color.red2));
        profileImage.setBorderWidth(getwidth(4));
        topAvatar.setBorderWidth(getwidth(4));
        leftAvatar.setBorderWidth(getwidth(4));
        rightAvatar.setBorderWidth(getwidth(4));

        passButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        pickButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        pickButton.setTypeface(gameState.typeface, Typeface.BOLD);
        passButton.setTypeface(gameState.typeface, Typeface.BOLD);

        claimButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(26));
        claimButton.setTypeface(gameState.typeface, Typeface.BOLD);

        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        messageText.setTypeface(gameState.typeface, Typeface.BOLD);

        pointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));
        pointTitle.setTypeface(gameState.typeface, Typeface.BOLD);

        themTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        themTitle.setTypeface(gameState.typeface, Typeface.BOLD);

        usTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        usTitle.setTypeface(gameState.typeface, Typeface.BOLD);

        myWinPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        myWinPointText.setTypeface(gameState.typeface, Typeface.BOLD);

        rightScoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
        rightScoreText.setTypeface(gameState.typeface, Typeface.BOLD);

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
    
    Button pass;
    
    ImageView middleCard;
    ImageView bunchCardSix;
    ImageView rightWinningRound;
    TextView[] textViews = new TextView[7];
    
    /**
     * Moves bunchCardOne from its place to just above and left of bidFrame, growing and then
     * shrinking it, and then starts the hukam rotation.
     */
    final void ShowHukamSelectedAnimation(final String hukam) {
        SetHukamIconSynbol(hukam);
        bunchCardOne.setVisibility(View.VISIBLE);
        
        int[] cardLocation = new int[2];
        
        // The start position is read before any running animation is cleared. The translation is
        // the difference between the two screen positions.
        bunchCardOne.getLocationOnScreen(cardLocation);
        
        final int x1 = cardLocation[0];
        final int y1 = cardLocation[1];
        
        if(bunchCardOne.getAnimation() != null) {
            bunchCardOne.clearAnimation();
            bunchCardOne.setVisibility(View.INVISIBLE);
        }
        
        int[] bidFrameLocation = new int[2];
        bidFrame.getLocationOnScreen(bidFrameLocation);
        
        
        // The target is offset by getwidth(5) and getheight(5) from bidFrame's top-left corner.
        final int x2 = bidFrameLocation[0] - getwidth(5) ;
        final  int y2 = bidFrameLocation[1] - getheight(5);
        
        ScaleAnimation growAnimation = new ScaleAnimation(1.0f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 1.3f, Animation.RELATIVE_TO_SELF, 1.3f);
        // The card grows to 1.3x over the first 500 ms. The move and the shrink to 0.55x start at
        // 400 ms and run 1000 ms, so the whole set ends at 1400 ms.
        growAnimation.setDuration(500);
        // No fill-after on any part. The card would snap back to its start, which is why
        // onAnimationEnd hides it.
        growAnimation.setFillAfter(false);
        
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, x2 - x1,
                0.0f, y2 - y1 );
        animation.setStartOffset(400);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        
        ScaleAnimation shrinkAnimation = new ScaleAnimation(1f, 0.55f, 1f, 0.55f,
                Animation.RELATIVE_TO_SELF, 0.55f, Animation.RELATIVE_TO_SELF, 0.55f);
        shrinkAnimation.setStartOffset(400);
        shrinkAnimation.setDuration(1000);
        shrinkAnimation.setFillAfter(false);
        
        AnimationSet set = new AnimationSet(true); // true to share the same interpolator
        set.addAnimation(growAnimation);
        set.addAnimation(shrinkAnimation);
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
                        // "3/10". Each side's value goes into every score text.
                        myWinPointText.setText(String.format("%s/%s",
                                String.valueOf(gameState.my_Win_Point),
                                String.valueOf(gameState.Point)));
                        rightScoreText.setText(String.format("%s/%s",
                                String.valueOf(gameState.opp_Win_Point),
                                String.valueOf(gameState.Point)));
                        
                        myScoreText.setText(String.format("%s/%s",
                                String.valueOf(gameState.my_Win_Point),
                                String.valueOf(gameState.Point)));
                        oppScoreText.setText(String.format("%s/%s",
                                String.valueOf(gameState.opp_Win_Point),
                                String.valueOf(gameState.Point)));
                        oppWinPointText.setText(String.format("%s/%s",
                                String.valueOf(gameState.opp_Win_Point),
                                String.valueOf(gameState.Point)));
                        bigThemPoint.setText(String.format("%s/%s",
                                String.valueOf(gameState.my_Win_Point),
                                String.valueOf(gameState.Point)));
                        bigUsPoint.setText(String.format("%s/%s",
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
    int dealtCardIndex;
    ImageView rightCardImage;
    ImageView dealingImage;
    ImageView leftCardImage;

    ImageView bottomCardImage;
    boolean isDealerTurn;
    private AnimationSet setSDCbottom;
    private AnimationSet setSDCleft;
    private AnimationSet setSDCright;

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
        Animation shrinkAnimation = new ScaleAnimation(1.0f, 0.75f, 1.0f, 0.75f, Animation.RELATIVE_TO_SELF,
                0.75f, Animation.RELATIVE_TO_SELF, 0.75f);
        shrinkAnimation.setDuration(RandomCard);
        shrinkAnimation.setFillAfter(false);

        // True makes the children share the set's interpolator.
        setSDCbottom = new AnimationSet(true);

        // Order matters: the translation must stay at index 1, because the listeners below are
        // attached to getAnimations().get(1).
        setSDCbottom.addAnimation(shrinkAnimation);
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


        topCardImage.getLocationOnScreen(ViewInWindowTop);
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
                            topCardImage.setVisibility(View.INVISIBLE);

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
                            topCardImage.setVisibility(View.INVISIBLE);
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
                    topCardImage.setVisibility(View.INVISIBLE);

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
                            topCardImage.setVisibility(View.INVISIBLE);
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
                            topCardImage.setVisibility(View.INVISIBLE);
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
    animation_playnow playNowAnimation;

    ImageView bottomWinningRound;
    ImageView bottomProfileRing;
    ImageView bottomPassText;
    ImageView topProfileRing;
    CircularImageView rightAvatar;
    ImageView rightProfileRing;
    ImageView bunchCardThree;
    ImageView bunchCardFive;
    ImageView topWinningCircle;
    /**
     * Set to true as soon as the middle cards start clearing for a chosen trump. While false, the
     * next thrown card goes to the pile instead of the middle board.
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
            leftWinningRound.startAnimation(bunchAnimationThree);
        } else if (seatIndexDealer == gameState.SeatIndexTop) {
            topWinningCircle.startAnimation(bunchAnimationTwo);
            topWinningRound.startAnimation(bunchAnimationThree);
        } else if (seatIndexDealer == gameState.SeatIndexRight) {
            rightProfileImage.startAnimation(bunchAnimationTwo);
            rightWinningRound.startAnimation(bunchAnimationThree);
        }
    }

    /**
     * Scales the pass label of the given seat up while moving it to the screen centre.
     */
    private void StartPassTextAnimation(int nextIndex) {
        // Nothing is animated unless the game is on.
        if (GameisOn()) {
            int[] bottomPassLocation = new int[2];
            int[] leftPassLocation = new int[2];
            int[] topPassLocation = new int[2];
            int[] rightPassLocation = new int[2];

            bottomPassText.getLocationOnScreen(bottomPassLocation);
            leftPassText.getLocationOnScreen(leftPassLocation);
            topPassText.getLocationOnScreen(topPassLocation);
            rightPassText.getLocationOnScreen(rightPassLocation);

            int bottomPassX = bottomPassLocation[0];
            int bottomPassY = bottomPassLocation[1];

            int leftPassX = leftPassLocation[0];
            int leftPassY = leftPassLocation[1];

            int topPassX = topPassLocation[0];
            int topPassY = topPassLocation[1];

            int rightPassX = rightPassLocation[0];
            int rightPassY = rightPassLocation[1];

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
                    0, (screenMidPointX - bottomPassX), 0,
                    (screenMidPointY - bottomPassY));
            TranslateAniamationPBottom.setDuration(1500);
            TranslateAniamationPBottom.setFillAfter(false);

            TranslateAnimation TranslateAniamationPLeft = new TranslateAnimation(
                    0, (screenMidPointX - leftPassX), 0,
                    (screenMidPointY - leftPassY));
            TranslateAniamationPLeft.setDuration(1500);
            TranslateAniamationPLeft.setFillAfter(false);

            TranslateAnimation TranslateAniamationPTOp = new TranslateAnimation(
                    0, (screenMidPointX - topPassX), 0,
                    (screenMidPointY - topPassY));
            TranslateAniamationPTOp.setDuration(1500);
            TranslateAniamationPTOp.setFillAfter(false);

            TranslateAnimation TranslateAniamationPRight = new TranslateAnimation(
                    0, (screenMidPointX - rightPassX), 0,
                    (screenMidPointY - rightPassY));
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
                leftPassText.startAnimation(Animationset);
            } else if (nextIndex == gameState.SeatIndexTop) {
                Animationset.addAnimation(scale);
                Animationset.addAnimation(TranslateAniamationPTOp);
                topPassText.startAnimation(Animationset);
            } else if (nextIndex == gameState.SeatIndexRight) {
                Animationset.addAnimation(scale);
                Animationset.addAnimation(TranslateAniamationPRight);
                rightPassText.startAnimation(Animationset);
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
            handler.postDelayed(new BunchCardsRunnable(PlayScreen.this, revrseSuit), 2000);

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

            rightProfileRing.clearAnimation();
            leftProfileRing.clearAnimation();
            topProfileRing.clearAnimation();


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
        hukamSymbolImage.startAnimation(flipAnimationExtra);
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
                tableFrame.setRotationX(45);
            }
        }, 2000);
    }
    ImageView tableCardEighteen;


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



        Logger.print("<<<< thrown card 00:" + thrownCard);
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

                middleBoardBottom.setRotation(0f);
                //for removing background
                middleBoardBottom.setBackgroundResource(0);

                middleBoardBottom.setImageResource(getDefaultCard(itemCard));
                // INVISIBLE keeps the view in layout, so the location read next is still its table
                // position.
                middleBoardBottom.setVisibility(View.INVISIBLE);
                itemCard.setCardImage(middleBoardBottom);
                middleBoardBottom.getLocationOnScreen(location);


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
                        middleBoardBottom.setRotation(180f);

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        middleBoardBottom.setVisibility(View.VISIBLE);
                        middleBoardBottom.bringToFront();
                        reDrawUserCards(gameState.CardsArrayBottom, gameState.SeatIndexBottom);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            if (seatIndex == gameState.SeatIndexLeft) {

                //For throwing left card
                middleBoardLeft.setRotation(0f);
                middleBoardLeft.setImageResource(getDefaultCard(itemCard));
                itemCard.setCardImage(middleBoardLeft);
                middleBoardLeft.getLocationOnScreen(location_left);
                int _xDelta = location_left[0];
                int _yDelta = location_left[1];

                middleBoardLeft.setVisibility(View.INVISIBLE);

                leftCardImage.getLocationOnScreen(leftOfLocation);
                int xLeftpile = leftOfLocation[0];
                int yLeftpile = leftOfLocation[1];

                // The start point is the left pile's screen position shifted by getwidth(28) and
                // getheight(38). The slot view starts offset by the gap to that point and ends at
                // its own place. For example, a pile at (100, 400), a shift of (20, 30) and a slot
                // at (300, 500) give a start offset of (-220, -130).
                int _deltaLeftx = xLeftpile - getwidth(28);
                int _deltaLefty = yLeftpile - getheight(38);

                middleBoardLeft.bringToFront();

                Logger.print(">>> DLeftX: " + _deltaLeftx + " DLeftY: " + _deltaLefty);

                TranslateAnimation transformAnim = new TranslateAnimation(_deltaLeftx - _xDelta, 0, _deltaLefty - _yDelta, 0);
                transformAnim.setDuration(600);
                transformAnim.setFillAfter(false);


                setSDCleft = new AnimationSet(true);
                setSDCleft.addAnimation(animScale);
                setSDCleft.addAnimation(anim);
                setSDCleft.addAnimation(transformAnim);


                if (setSDCleft != null)
                    setSDCleft.getAnimations().get(2).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The final sideways tilt is set while the slot is hidden, so the card
                            // lands already turned.
                            middleBoardLeft.setRotation(-90f);

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (middleBoardLeft.getAnimation() != null) {
                                middleBoardLeft.clearAnimation();
                            }
                            if (gameState.CardsArrayLeft.size() > 0) {
                                leftCardImage.setVisibility(View.INVISIBLE);
                            } else {
                                leftCardImage.setVisibility(View.INVISIBLE);
                            }
                            middleBoardLeft.setVisibility(View.VISIBLE);


                            if (!isAnimStop) {
                                reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);

                            } else {
                                if (gameState.CardsArrayLeft.size() > 0) {
                                    leftCardImage.setVisibility(View.INVISIBLE);
                                } else {
                                    leftCardImage.setVisibility(View.INVISIBLE);
                                }

                                if (middleBoardLeft.getAnimation() != null) {
                                    middleBoardLeft.clearAnimation();
                                }
                                reDrawUserCards(gameState.CardsArrayLeft, gameState.SeatIndexLeft);

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                middleBoardLeft.startAnimation(setSDCleft);
            }


            if (seatIndex == gameState.SeatIndexRight) {
                //For Right Card

                middleBoardRight.setRotation(0f);
                middleBoardRight.setImageResource(getDefaultCard(itemCard));
                itemCard.setCardImage(middleBoardRight);
                middleBoardRight.getLocationOnScreen(rightCardLocation);

                int _xDelta = rightCardLocation[0];
                int _yDelta = rightCardLocation[1];
                middleBoardRight.setVisibility(View.INVISIBLE);

                final int[] layoutRightPoint = new int[2];
                rightCardImage.getLocationOnScreen(layoutRightPoint);

                // Same start-point rule as the left seat, measured from rightCardImage.
                int dx = layoutRightPoint[0] - getwidth(28);
                int dy = layoutRightPoint[1] - getheight(38);
                Logger.print(">>> DRightX: " + dx + " DRightY: " + dy);
                TranslateAnimation transformAnim = new TranslateAnimation(dx - _xDelta, 0, dy - _yDelta, 0);
                transformAnim.setDuration(600);
                transformAnim.setFillAfter(false);

                middleBoardRight.bringToFront();

                setSDCright = new AnimationSet(true);
                setSDCright.addAnimation(animScale);
                setSDCright.addAnimation(anim);
                setSDCright.addAnimation(transformAnim);

                // This listener is attached to the rotation, not the translate; both run for 600
                // ms, so the end callback still fires when the card lands.
                if (setSDCright != null)
                    setSDCright.getAnimations().get(1).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            middleBoardRight.setRotation(90f);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            if (middleBoardRight.getAnimation() != null) {
                                middleBoardRight.clearAnimation();
                            }
                            rightCardImage.setVisibility(View.INVISIBLE);
                            if (gameState.CardsArrayRight.size() > 0) {
                                rightCardImage.setVisibility(View.INVISIBLE);
                            } else {
                                rightCardImage.setVisibility(View.INVISIBLE);
                            }
                            middleBoardRight.setVisibility(View.VISIBLE);
                            if (!isAnimStop) {
                                middleBoardRight.setVisibility(View.VISIBLE);
                                reDrawUserCards(gameState.CardsArrayRight, gameState.SeatIndexRight);

                            } else {

                                if (middleBoardRight.getAnimation() != null) {
                                    middleBoardRight.clearAnimation();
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
                middleBoardRight.startAnimation(setSDCright);

            }

            if (seatIndex == gameState.SeatIndexTop) {

                //For Top Card

                middleBoardTop.setRotation(0f);

                itemCard.setCardImage(middleBoardTop);
                middleBoardTop.getLocationOnScreen(topCardLocation);

                int _xDelta = topCardLocation[0];
                int _yDelta = topCardLocation[1];
                middleBoardTop.setImageResource(getDefaultCard(itemCard));
                middleBoardTop.setVisibility(View.INVISIBLE);

                middleBoardTop.bringToFront();

                topCardImage.getLocationOnScreen(table_place);
                // Same start-point rule, measured from topCardImage.
                int xtopLeft = table_place[0] - getwidth(28);
                int ytopLeft = table_place[1] - getheight(38);

                Logger.print(">>> DTopX: " + xtopLeft + " DTopY: " + ytopLeft);

                TranslateAnimation transformAnim = new TranslateAnimation(xtopLeft - _xDelta, 0, ytopLeft - _yDelta, 0);
                transformAnim.setDuration(600);
                transformAnim.setFillAfter(false);

                setSDCtop = new AnimationSet(true);
                setSDCtop.addAnimation(animScale);
                setSDCtop.addAnimation(anim);
                setSDCtop.addAnimation(transformAnim);


                if (setSDCtop != null)
                    setSDCtop.getAnimations().get(2).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (middleBoardTop.getAnimation() != null) {
                                middleBoardTop.clearAnimation();
                            }

                            //set card behind to invisible
                            topCardImage.setVisibility(View.INVISIBLE);
                            if (gameState.CardsArrayTop.size() > 0) {
                                topCardImage.setVisibility(View.INVISIBLE);
                            } else {
                                topCardImage.setVisibility(View.INVISIBLE);
                            }
                            middleBoardTop.setVisibility(View.VISIBLE);
                            if (!isAnimStop) {
                                reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            } else {
                                if (middleBoardTop.getAnimation() != null) {
                                    middleBoardTop.clearAnimation();
                                }
                                reDrawUserCards(gameState.CardsArrayTop, gameState.SeatIndexTop);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                middleBoardTop.startAnimation(setSDCtop);

            }

        }catch (Exception e){
            e.printStackTrace();

        }

    }

    ImageView cardImage;

    /**
     * Seat that leads the current trick; a seat equal to it starts a new trick. Takes the starting
     * seat when the main round begins.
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
                    PlayScreen.this.rightProfileRing.clearAnimation();
                    PlayScreen.this.leftProfileRing.clearAnimation();
                    PlayScreen.this.topProfileRing.clearAnimation();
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
                this.middleBoardBottom.setRotation(180);
                this.middleBoardBottom.setImageResource(getDefaultCard(card));
                this.middleBoardBottom.setVisibility(View.VISIBLE);
                card.setCardImage(this.middleBoardBottom);
                reDrawUserCards(this.gameState.CardsArrayBottom, this.gameState.SeatIndexBottom);


            } else if (seatIndex == this.gameState.SeatIndexLeft) {
                this.middleBoardLeft.setRotation(-90);
                this.middleBoardLeft.setImageResource(getDefaultCard(card));
                this.gameState.CardsArrayLeft.remove(card);
                this.middleBoardLeft.setVisibility(View.VISIBLE);
                card.setCardImage(this.middleBoardLeft);
                reDrawUserCards(this.gameState.CardsArrayLeft, this.gameState.SeatIndexLeft);
            } else if (seatIndex == this.gameState.SeatIndexTop) {

                this.middleBoardTop.setImageResource(getDefaultCard(card));
                this.gameState.CardsArrayTop.remove(card);
                card.setCardImage(this.middleBoardTop);
                this.middleBoardTop.setVisibility(View.VISIBLE);
                reDrawUserCards(this.gameState.CardsArrayTop, this.gameState.SeatIndexTop);
            } else if (seatIndex == this.gameState.SeatIndexRight) {

                this.middleBoardRight.setRotation(90);
                this.middleBoardRight.setImageResource(getDefaultCard(card));
                this.middleBoardRight.setVisibility(View.VISIBLE);
                card.setCardImage(this.middleBoardRight);
                this.gameState.CardsArrayRight.remove(card);
                reDrawUserCards(this.gameState.CardsArrayRight, this.gameState.SeatIndexRight);
            }
            // Leftover animations are cleared on this path too, so a stale one cannot replay over
            // the placed card.
            this.rightProfileRing.clearAnimation();
            this.leftProfileRing.clearAnimation();
            this.topProfileRing.clearAnimation();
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



        // The card's current image must be read before setCardImage below rebinds the card to the
        // pile view. Otherwise the bottom animation would run on the pile instead of the hand
        // card.
        final ImageView handCardImage = card.getCardImage();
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

            handCardImage.setRotation(0);
            handCardImage.setImageResource(R.drawable.card);
            handCardImage.getLocationOnScreen(getLocationBottom);
            handCardImage.setVisibility(View.INVISIBLE);
            DBottomX = getLocationBottom[0] - getwidth(9);
            DBottomY = getLocationBottom[1] - getheight(8);
            Logger.print(">>>AAAA DBottomX: " + DBottomX + " DBottomY: " + DBottomY);

            // Translation is in pixels from the hand position toward the pile. Example: DBottomX
            // 200 and SourceX 500 move the card 300 px right.
            final TranslateAnimation mytransAnimation = new TranslateAnimation(
                    0, SourceX - DBottomX, 0, SourceY - DBottomY);
            mytransAnimation.setDuration(600);
            mytransAnimation.setFillAfter(false);

            final ScaleAnimation growAnimation = new ScaleAnimation(1, 1.1f, 1,
                    1.1f, Animation.RELATIVE_TO_SELF, 1.1f,
                    Animation.RELATIVE_TO_SELF, 1.1f);
            growAnimation.setDuration(600);
            growAnimation.setFillAfter(false);

            // true makes the three animations share one interpolator, so scale, turn and move stay
            // in step.
            this.setSDCbottom = new AnimationSet(true);
            this.setSDCbottom.addAnimation(growAnimation);
            this.setSDCbottom.addAnimation(Rotationanimation);
            this.setSDCbottom.addAnimation(mytransAnimation);
            // The listener sits on the translate, which is index 2. Its end marks the end of the
            // throw because all three parts last 600 ms.
            if (this.setSDCbottom != null) {

                ((Animation) this.setSDCbottom.getAnimations().get(2))
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(final Animation animation) {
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
            handCardImage.startAnimation(this.setSDCbottom);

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
                            public void onAnimationStart(final Animation animation) {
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
                            public void onAnimationStart(final Animation animation) {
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


            // The top seat's start point is read from topCardImage.
            this.topCardImage.getLocationOnScreen(getLocationTop);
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
                            public void onAnimationStart(final Animation animation) {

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
                                PlayScreen.this.topCardImage.setVisibility(View.INVISIBLE);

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
                    PlayScreen.this.rightProfileRing.clearAnimation();
                    PlayScreen.this.leftProfileRing.clearAnimation();
                    PlayScreen.this.topProfileRing.clearAnimation();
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

            this.rightProfileRing.clearAnimation();
            this.leftProfileRing.clearAnimation();
            this.topProfileRing.clearAnimation();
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
	ImageView trumpImageView;
	// Start... Select hukam from color or colocard turn controller method...
	private void TurnSelectHukamFromColorCardStart(int seatIndex) {
		// Every turn starter returns at once while the playing screen is closed, so no buttons,
		// animations or robot moves start then.
		if(!gameState.isPlayingScreenOpen)
			return;
		
		Logger.print(">>>> SelectHukamFromColorCardTurnStart >>> seatIndex >>> " + seatIndex);
		
		// Hides the bid buttons and stops every seat's highlight animation first, so only the seat
		// whose turn begins below is animated.
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);
		claimButton.setVisibility(View.GONE);
		claimButton.clearAnimation();
		bottomHukamIcon.clearAnimation();
		leftProfileRing.clearAnimation();
		topProfileRing.clearAnimation();
		rightProfileRing.clearAnimation();
		// disable pass and pick button... for robot and remote user
		DiablePassPickButton();
		if(seatIndex == gameState.SeatIndexBottom){
			IsUserTurn = true;
			// user top hukam selection view...
			ShowRemainFourCard2();
			bottomHukamIcon.startAnimation(bunchAnimationOne);
			claimButton.setVisibility(View.VISIBLE);
			claimButton.setEnabled(true);
			EnablePassPickButton();
			
			// Vibration and the turn sound play only when GameisOn() is true; otherwise the user
			// gets a notification instead.
			if (GameisOn()) {
				if (PreferenceManager.getVibrate()) {
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
					// Vibrate for 500 milliseconds
					v.vibrate(500);
				}
				Music_Manager.playUserTurn();
			}else {
				ShowNotifiCation("Its your turn, please take your turn..");
			}
		}else if(seatIndex == gameState.SeatIndexLeft){
			leftProfileRing.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			// A null choice ends the turn here with nothing scheduled, so bidding stops at this
			// seat. An empty string means the robot passes, and the delayed block hands the turn
			// to the next seat.
			final String hukam = robotPlayer.ChooseHukam(gameState.CardsArrayLeft, hukamSuit);
			if (hukam == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!hukam.equalsIgnoreCase("")) {
						IsHukamSelected = true;
						// hukamSuit is assigned before SetAllItemCardIsHukam, so cards are marked
						// with the newly chosen suit rather than the previous one.
						hukamSuit = hukam;
						isPickCard = true;
						// isWeBidder is true only when the top seat bids; the left and right seats
						// always set it false.
						isWeBidder = false;
						StartBiderIconAnimation(gameState.SeatIndexLeft);
						bidderSeat = gameState.SeatIndexLeft;
						SetAllItemCardIsHukam(hukamSuit);
						DiablePassPickButton();
						StartReverseMiddleCardAnimation(hukam);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamFromColoCardToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gameState.SeatIndexTop){
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			topProfileRing.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			final String hukam = robotPlayer.ChooseHukam(gameState.CardsArrayTop, hukamSuit);
			if (hukam == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!hukam.equalsIgnoreCase("")) {
						IsHukamSelected = true;
						hukamSuit = hukam;
						isPickCard = true;
						isWeBidder = true;
						StartBiderIconAnimation(gameState.SeatIndexTop);
						bidderSeat = gameState.SeatIndexTop;
						SetAllItemCardIsHukam(hukamSuit);
						DiablePassPickButton();
						StartReverseMiddleCardAnimation(hukam);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamFromColoCardToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gameState.SeatIndexRight){
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			rightProfileRing.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			final String hukam = robotPlayer.ChooseHukam(gameState.CardsArrayRight, hukamSuit);
			if (hukam == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!hukam.equalsIgnoreCase("")) {
						IsHukamSelected = true;
						hukamSuit = hukam;
						isPickCard = true;
						isWeBidder = false;

						StartBiderIconAnimation(gameState.SeatIndexRight);
						bidderSeat = gameState.SeatIndexRight;
						SetAllItemCardIsHukam(hukamSuit);
						DiablePassPickButton();
						StartReverseMiddleCardAnimation(hukam);

					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamFromColoCardToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}
	}
	// Start turn main method for dealer..
	private void TurnForDealerThrowCardStart(final int seatIndex) {
		// The dealer's discard turn. For a robot dealer, the card to throw is chosen at once with
		// lastCard and thrown after a 1.5 second delay.
		if(!gameState.isPlayingScreenOpen)
			return;
		
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);

		bottomHukamIcon.clearAnimation();
		leftProfileRing.clearAnimation();
		topProfileRing.clearAnimation();
		rightProfileRing.clearAnimation();

		// user turn
		if(seatIndex == gameState.SeatIndexBottom){
			IsUserTurn = true;
			bottomHukamIcon.startAnimation(bunchAnimationOne);
			passButton.setVisibility(View.VISIBLE);

			// ask the user to discard one card
			messageText.setText(getApplicationContext().getResources().getString(R.string.Discard_One_Card));
			messageText.setVisibility(View.VISIBLE);
			messageFrame.setVisibility(View.VISIBLE);
			Logger.print("<<<< frmMessage visible 2");

			reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);

			if (GameisOn()) {
				if (PreferenceManager.getVibrate()) {
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
					// Vibrate for 500 milliseconds
					v.vibrate(500);
				}
				Music_Manager.playUserTurn();
			}
			else {
				ShowNotifiCation("Its your turn, please take your turn..");
			}

		}else if(seatIndex == gameState.SeatIndexLeft){
			IsUserTurn = false;
			leftProfileRing.startAnimation(bunchAnimationOne);
			// Both flags are set before the delayed discard is scheduled, so they hold even if the
			// robot returns no card.
			IsHukamSelected = true;
			isPickCard = true;
			final ItemCard card = robotPlayer.getThrowCardAfterHukamSelect(gameState.CardsArrayLeft, lastCard);
			// A null card ends the turn here with no throw scheduled.
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gameState.SeatIndexLeft, card, 0);
				}
			}, 1500);
		}else if(seatIndex == gameState.SeatIndexTop){
			IsUserTurn = false;
			
			topProfileRing.startAnimation(bunchAnimationOne);
			IsHukamSelected = true;
			isPickCard = true;
			final ItemCard card = robotPlayer.getThrowCardAfterHukamSelect(gameState.CardsArrayTop, lastCard);
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gameState.SeatIndexTop, card, 0);
				}
			}, 1500);
		}else if(seatIndex == gameState.SeatIndexRight){
			rightProfileRing.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			IsHukamSelected = true;
			isPickCard = true;
			final ItemCard card = robotPlayer.getThrowCardAfterHukamSelect(gameState.CardsArrayRight, lastCard);
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gameState.SeatIndexRight, card, 0);
				}
			}, 1500);
		}
	}
	// Start select hukam map turn
	private void TurnSelectHukamStart(final int seatIndex) {
		Logger.print(">>>> SelectHukamTurnStart >>> seatIndex >>> " + seatIndex);
		// The bidding turn for the turned-up card. The user gets the trump popup for lastCard, and
		// a robot decides whether to have the dealer pick it up.
		if(!gameState.isPlayingScreenOpen)
			return;
		
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);

		bottomHukamIcon.clearAnimation();
		leftProfileRing.clearAnimation();
		topProfileRing.clearAnimation();
		rightProfileRing.clearAnimation();

		reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);
		DiablePassPickButton();
		if(seatIndex == gameState.SeatIndexBottom){
			IsUserTurn = true;
			bottomHukamIcon.startAnimation(bunchAnimationOne);
			reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);
			ShowSelectTrumpPopup(lastCard);
			if (GameisOn()) {
				if (PreferenceManager.getVibrate()) {
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
					// Vibrate for 500 milliseconds
					v.vibrate(500);
				}
				Music_Manager.playUserTurn();
			}else {
				ShowNotifiCation("Its your turn, please take your turn..");
			}
		}else if(seatIndex == gameState.SeatIndexLeft){
			IsUserTurn = false;
			leftProfileRing.startAnimation(bunchAnimationOne);
			// The hand size is checked now and again inside the delayed block, since the hand can
			// be emptied during the 1.5 second wait.
			if(gameState.CardsArrayLeft.size() == 0)
			{
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(gameState.CardsArrayLeft.size() == 0)
					{
						return;
					}
					// The robot decides only when the delayed block runs, so it sees the hand as
					// it is then. The dealer seat is passed in as well.
					final boolean isPick = robotPlayer.isBunchCardPick(gameState.CardsArrayLeft, lastCard, seatIndex,gameState.SeatIndexDealer);
					if (isPick) {
						IsHukamSelected = true;
						isPickCard = true;
						isWeBidder = false;
						StartBiderIconAnimation(gameState.SeatIndexLeft);
						bidderSeat = gameState.SeatIndexLeft;
						// This uses the hukamSuit already held, since a pick here assigns no new
						// suit.
						SetAllItemCardIsHukam(hukamSuit);
						SelectOpenBunchCard(gameState.SeatIndexDealer);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gameState.SeatIndexTop){
			IsUserTurn = false;
			topProfileRing.startAnimation(bunchAnimationOne);
			if(gameState.CardsArrayTop.size() == 0)
			{
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(gameState.CardsArrayTop.size() == 0)
					{
						return;
					}
					final boolean isPick = robotPlayer.isBunchCardPick(gameState.CardsArrayTop, lastCard, seatIndex,gameState.SeatIndexDealer);
					if (isPick) {
						IsHukamSelected = true;
						isPickCard = true;
						isWeBidder = true;
						StartBiderIconAnimation(gameState.SeatIndexTop);
						bidderSeat = gameState.SeatIndexTop;
						SetAllItemCardIsHukam(hukamSuit);
						SelectOpenBunchCard(gameState.SeatIndexDealer);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gameState.SeatIndexRight){
			rightProfileRing.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			if(gameState.CardsArrayRight.size() == 0)
			{
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(gameState.CardsArrayRight.size() == 0)
					{
						return;
					}
					final boolean isPick = robotPlayer.isBunchCardPick(gameState.CardsArrayRight, lastCard, seatIndex,gameState.SeatIndexDealer);
					if (isPick) {
						IsHukamSelected = true;
						isPickCard = true;
						isWeBidder = false;
						StartBiderIconAnimation(gameState.SeatIndexRight);
						bidderSeat = gameState.SeatIndexRight;
						SetAllItemCardIsHukam(hukamSuit);
						SelectOpenBunchCard(gameState.SeatIndexDealer);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}
	}
	// Start turn method to throw card...
	private  void TurnMainRoundStart(final int seatIndex) {
		// Starts one trick turn. Each call counts as one more turn and hides the bid message
		// before the seat acts.
		if(!gameState.isPlayingScreenOpen)
			return;
		
		passButton.setVisibility(View.GONE);
		pickButton.setVisibility(View.GONE);

		bottomHukamIcon.clearAnimation();
		leftProfileRing.clearAnimation();
		topProfileRing.clearAnimation();
		rightProfileRing.clearAnimation();

		// turnCount rises before a robot picks its card, so getThrowCard receives the count
		// including this turn.
		turnCount++;
		Logger.print(">>> TurnCount >>> "+ turnCount);
		DiablePassPickButton();

		messageText.setText(getApplicationContext().getResources().getString(R.string.tv33333));
		messageFrame.setVisibility(View.GONE);
		// Set on every trick turn, whichever seat is acting.
		ignoreLastCard= true;
		
		reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);
		
		if(seatIndex == gameState.SeatIndexBottom){

			IsUserTurn = true;
			bottomHukamIcon.startAnimation(bunchAnimationOne);
			passButton.setVisibility(View.VISIBLE);
			if (GameisOn()) {
				if (PreferenceManager.getVibrate()) {
					Vibrator v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
					// Vibrate for 500 milliseconds
					v.vibrate(500);
				}
				Music_Manager.playUserTurn();

				reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);

			}else {
				reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);
				
				ShowNotifiCation("Its your turn, please take your turn..");
			}

			// with only one card left, play it automatically
			if(gameState.CardsArrayBottom.size() == 1)
			{
				passButton.setVisibility(View.GONE);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The hand and IsUserTurn are checked again because the user may already
						// have thrown during the 300 ms wait. Without this check, a second card
						// could be thrown.
						if(IsUserTurn && gameState.CardsArrayBottom.size() == 1){

							ThrowCardProcess(gameState.SeatIndexBottom, gameState.CardsArrayBottom.get(0), 0);
						}
					}
				}, 300);
			}
		}else if(seatIndex == gameState.SeatIndexLeft){
			leftProfileRing.startAnimation(bunchAnimationOne);
			// Left and right pass oponentPoint and top passes usPoint, which matches top being
			// grouped with the bottom user as isWeBidder shows.
			ItemCard card = robotPlayer.getThrowCard(gameState.CardsArrayLeft, gameState.CardsArrayMiddleBoard, turnCount, chalSuit, gameState.SeatIndexLeft, hukamSuit, gameState.oponentPoint);
			if (card == null)
				return;
			// Trick throws by robots wait 500 ms, shorter than the 1500 ms used while bidding.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gameState.SeatIndexLeft, card, 0);
				}
			}, 500);
		}else if(seatIndex == gameState.SeatIndexTop){
			topProfileRing.startAnimation(bunchAnimationOne);
			ItemCard card = robotPlayer.getThrowCard(gameState.CardsArrayTop, gameState.CardsArrayMiddleBoard, turnCount, chalSuit, gameState.SeatIndexTop, hukamSuit, gameState.usPoint);
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gameState.SeatIndexTop, card, 0);
				}
			}, 500);
		}else if(seatIndex == gameState.SeatIndexRight){
			rightProfileRing.startAnimation(bunchAnimationOne);
			ItemCard card = robotPlayer.getThrowCard(gameState.CardsArrayRight, gameState.CardsArrayMiddleBoard, turnCount, chalSuit, gameState.SeatIndexRight, hukamSuit, gameState.oponentPoint);
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gameState.SeatIndexRight, card, 0);
				}
			}, 500);
		}
	}

	private void chipsAddedAnimation(final String rupees,final  TextView textViewAmount) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				textViewAmount.setText(rupees);
				textViewAmount.setVisibility(View.VISIBLE);
				// The rise is scaled from a 1280 reference width. Multiplying before dividing
				// keeps integer precision: a width of 720 gives 720*60/1280 = 33 px.
				int  mYTrans  =  (gameState.width*60)/1280;
				AnimatorSet set = new AnimatorSet();
				// here we animate multiple animators together
				set.playTogether(
						ObjectAnimator.ofFloat(textViewAmount, "translationY", 0,-mYTrans),
						ObjectAnimator.ofFloat(textViewAmount, "alpha", 1F, .65F, .0F));

				// The amount rises and fades to fully transparent over one second. It stays
				// VISIBLE with alpha 0 afterwards.
				set.setDuration(1000).start();
			}
		});
	}
	ImageView overlayImage;
	/**
	 * Checked when a throw animation ends; when set, the pile card is left hidden.
	 */
	private boolean isAnimStop = false;
	private boolean isWinnerDeclare = false;
	ImageView bootChipBottom;
	ImageView bootChipRight;
	ImageView bootChipLeft;
	TextView[] labelTexts = new TextView[7];
	ImageView[] bonusTimerFrames = new ImageView[4]; // green

	private final int DASHBOARD_EXIT_CODE = ResponseCodes.PLAY_NOW;
	private final int BONUS_ADD_CHIPS = ResponseCodes.ShowAd;
	private final int BONUS_UPDATE_TIME = 2019;
	private final int ANIM_NEXT = ResponseCodes.Start_New_Game;
	private final int EXIT_GAME = ResponseCodes.FINISH;

	/**
	 * Decides the trick. If any trump is on the board, the whole middle board is sorted in place
	 * by card value and its last (highest) card wins. Otherwise the highest card of the lead suit
	 * wins. Returns null when the lookup throws, so callers must handle null.
	 */
	private ItemCard getWinnerCard() {
		ItemCard winnerCard = null;
		boolean ishukamWin = IsContainHukamCard(
				gameState.CardsArrayMiddleBoard, hukamSuit);
		try {
			if (ishukamWin) {

				// The sort works on the shared board list itself, so the board order stays
				// ascending by value after this call.
				getSortedCarsByValue(gameState.CardsArrayMiddleBoard,0);
				winnerCard = gameState.CardsArrayMiddleBoard
						.get(gameState.CardsArrayMiddleBoard.size() - 1);

			} else {
				// This is a new list, so sorting the lead-suit cards leaves the board order
				// untouched.
				ArrayList<ItemCard> chalCards = new ArrayList<ItemCard>(
						getChalCardArray(gameState.CardsArrayMiddleBoard,
								chalSuit));
				if (chalCards.size() > 1) {
					getSortedCarsByValue(chalCards,4444);
					winnerCard = chalCards.get(chalCards.size() - 1);
				} else {
					// If no card matches the lead suit, get(0) throws. The catch below turns that
					// into a null winner.
					winnerCard = chalCards.get(0);
				}
			}

		} catch (Exception e) {
			winnerCard = null;
			e.printStackTrace();
		}

		return winnerCard;
	}

	/**
	 * Keeps the cards whose colour matches the suit, ignoring case, in board order. Returns an
	 * empty list when none match.
	 */
	private ArrayList<ItemCard> getChalCardArray(ArrayList<ItemCard> arrayList,
			String chalSuit) {
		ArrayList<ItemCard> selectedCard = new ArrayList<ItemCard>();
		 for (ItemCard card : arrayList) {
	            if (card.getCardColor().equalsIgnoreCase(chalSuit)) {
	                selectedCard.add(card);
	            }
	        }
		return selectedCard;
	}

	/**
	 * Returns the card whose image is this exact view. With no match it returns a new card built
	 * from the cardString entry at the last index checked. With an empty allCards it returns null.
	 * allCards must not exceed the 24 entries of cardString.
	 */
	private ItemCard getItemCardFromImageView(ImageView imageView) {
		ItemCard card = null;
		for (int i = 0; i < allCards.size(); i++) {
			ItemCard itemCard = allCards.get(i);
			card = new ItemCard(cardString[i]);
			if (itemCard.getCardImage() == imageView) {
				return itemCard;
			}
		}
		return card;
	}

	/**
	 * Sorts the given list in place, ascending by card value, and returns the same list. The int
	 * argument only tags the log line.
	 */
	private ArrayList<ItemCard> getSortedCarsByValue(ArrayList<ItemCard> cards,int logTag) {
		try {
			Collections.sort(cards, new Comparator<ItemCard>() {
				@Override
				@TargetApi(19)
				public int compare(final ItemCard object1, final ItemCard object2) {
					return Integer.compare(object1.getCardValue(), object2.getCardValue());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		Logger.print(">>> getSortedCarsByValue >>> "+logTag+" returnArray >>>"+cards);
		return cards;
	}

	private boolean isDealerSeat(int seatToCheck) {
		return seatToCheck == gameState.SeatIndexDealer;
	}

	/**
	 * Scales a 720-high design value to the screen. For example, on a 1080-high screen 100 becomes
	 * 150. The multiply runs first so integer division truncates only once.
	 */
	private int getheight(int num) {
		return (Screen_Hight * num) / 720;
	}

	/**
	 * The same scaling against a 1280-wide design. On 1920 pixels, 100 becomes 150.
	 */
	private int getwidth(int num) {
		return (Screen_Width * num) / 1280;
	}

	/**
	 * Maps "c-14" to the drawable name "c14", or "sc14" for a trump card. Names without "-" pass
	 * through unchanged. getIdentifier yields 0 when no drawable has that name.
	 */
	private int getDefaultCard(ItemCard card) {
		String cardNameStr = card.getCardString();
		if (cardNameStr.contains("-")) {
			String identifier[] = cardNameStr.split("-");
			if (!card.isHukam()) {
				cardNameStr = "" + identifier[0] + identifier[1];
			} else {
				cardNameStr = "s" + identifier[0] + identifier[1];
			}
		}
		return getResources().getIdentifier(cardNameStr, "drawable",
				getPackageName());
	}

	/**
	 * The hand ends as soon as any one of the four hands is empty.
	 */
	private boolean isGameISOver() {
		if(gameState.CardsArrayBottom.size()<=0){
			return true;
		}else if(gameState.CardsArrayLeft.size()<=0){
			return true;
		}
		else if (gameState.CardsArrayRight.size() <= 0) {
			return  true;

		}else if (gameState.CardsArrayTop.size() <= 0) {
			return  true;
		}
		return false;
	}

	/**
	 * Adds up left offsets until the parent is the root view. Every ancestor on the way must be a
	 * View, and the view must be attached.
	 */
	private int getRelativeLeft(View myView) {
		if (myView.getParent() == myView.getRootView())
			return myView.getLeft();
		else
			return myView.getLeft()
					+ getRelativeLeft((View) myView.getParent());
	}

	private int getRelativeTop(View myView) {
		if (myView.getParent() == myView.getRootView())
			return myView.getTop();
		else
			return myView.getTop() + getRelativeTop((View) myView.getParent());
	}

	private void initHandler() {
		// The handler is static so other screens can post to it, and the last created instance
		// replaces it.
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				case EXIT_GAME:

					gameState.exitFromPlayScreen = true;
					gameState.isPlayingScreenOpen = false;
					gameState.exitfromplaying = true;
					final Message DashBoardmessage = new Message();
					DashBoardmessage.what = DASHBOARD_EXIT_CODE;
					if (DashBoard.handler != null) {
						DashBoard.handler.sendMessage(DashBoardmessage);
					}

					resetAllGameData();
					// Drops the pending delayed deal and animation steps posted on this handler,
					// so they cannot run after finish().
					handler.removeCallbacksAndMessages(null);
					BonustimerPause();
					finish();
					overridePendingTransition(0, android.R.anim.slide_out_right);
					break;
				case BONUS_ADD_CHIPS:
					Logger.print(">>>>>>> BONUS COUNT AFTER 6666 >>> ");
					Log.e("onClick: ","btn2xcollectBonus IsVideoComplet playscreen");
					Log.e("watchnow ", ">>>>>>>> 77777777 >>>>>>>>>");

					try {
						if (PreferenceManager.getisshowAd()) {
							if (gameState.AdNumber() == 0) {
								if (gameState.iscliamfrommagic) {
									gameState.iscliamfrommagic = false;
									if (GameState.adMobInterstitialAds!= null) {
										if (PreferenceManager.getisshowAd()) {
											Log.e("onClick: ","btn2xcollectBonus IsVideoComplet playscreen c.is2xcliamfrommagic::"+ gameState.is2xcliamfrommagic);
											GameState.adMobInterstitialAds.showIntresitialAd();
										}
									}
								}
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}



					// The slot index from preferences indexes all four bonus arrays, so each needs
					// at least four entries (slots 0 to 3).
					bonusStatusTexts[PreferenceManager.getBonusTimerCount()].setText(getApplicationContext().getResources().getString(R.string.Collected));
					bonusTimerTexts[PreferenceManager.getBonusTimerCount()].setText(getTimeInFormate(bonusTimerValues[PreferenceManager.getBonusTimerCount()]));
					bonusTimerFrames[PreferenceManager.getBonusTimerCount()].setVisibility(View.INVISIBLE);
					bonusClaimIcons[PreferenceManager.getBonusTimerCount()].setVisibility(View.INVISIBLE);

					// move on to the next bonus slot, wrapping around after the last one
					if (PreferenceManager.getBonusTimerCount() < 3) {
						Logger.print(">>>>>>> BONUS COUNT BRFORE 222 >>> "
								+ PreferenceManager.getBonusTimerCount());
						PreferenceManager
								.setBonusTimerCount(PreferenceManager
										.getBonusTimerCount() + 1);
						Logger.print(">>>>>>> BONUS COUNT AFTER 222 >>> "
								+ PreferenceManager.getBonusTimerCount());
					} else {
						// After slot 3 the cycle restarts at 0, and every label goes back to
						// showing its chip amount.
						PreferenceManager.setBonusTimerCount(0);
						for (int i = 0; i < bonusStatusTexts.length; i++) {
							Logger.print("chips*****");

							bonusStatusTexts[i].setText(betChipValues[i]
									+ " Chips");
						}
					}
					// Starts the timer for the slot just selected, whether it was advanced or
					// wrapped.
					BonustimerStart(bonusTimerValues[PreferenceManager
							.getBonusTimerCount()]);
					break;
				case BONUS_UPDATE_TIME:
					Logger.print(">>>>>>> BONUS COUNT AFTER 7777 >>> ");
					break;
				case ANIM_NEXT:

					messageLayout.setVisibility(View.INVISIBLE);
					gameState.my_Win_Point = 0;
					gameState.opp_Win_Point = 0;
					roundNumber = 1;
					messageLayout.setVisibility(View.VISIBLE);
					messageText.setVisibility(View.GONE);
					isAnimStop = false;
					// A new game starts only if the player can pay the boot. Otherwise error code
					// 1000 and the dashboard flag are set before leaving.
					if (PreferenceManager.getChips() >= bootvalue) {

						resetAllGameData();
						tvTotalBootValue.setText(String.format("%s %s",getApplicationContext().getResources().getString(R.string.round),String.valueOf(roundNumber)));
						Logger.print("themPoint 1:" + gameState.Point);
						myWinPointText.setText(String.format("%s/%s",String.valueOf(gameState.my_Win_Point),String.valueOf(gameState.Point)));
						Logger.print("usPoint 2:" + gameState.Point);
						rightScoreText.setText(String.format("%s/%s",String.valueOf(gameState.opp_Win_Point), String.valueOf(gameState.Point)));
						oppWinPointText.setText(String.format("%s/%s",String.valueOf(gameState.opp_Win_Point), String.valueOf(gameState.Point)));
						bigThemPoint.setText(String.format("%s/%s",String.valueOf(gameState.my_Win_Point),String.valueOf(gameState.Point)));
						bigUsPoint.setText(String.format("%s/%s",String.valueOf(gameState.opp_Win_Point), String.valueOf(gameState.Point)));
						Logger.print("themPoint 3:" + gameState.Point);

						messageFrame.setVisibility(View.GONE);
						bunchCardTwo.setVisibility(View.INVISIBLE);
						bunchCardOne.setVisibility(View.INVISIBLE);

						if (isWinnerDeclare)
							isBootValueCollected = true;
						try {
							// The order depends on these delays: boot collection at 1.5 s, dealer
							// icon at 3.5 s, dealing at 4 s.
							handler.postDelayed(new Runnable() {
								public void run() {
									Logger.print( "<<<<< print login data22");
									collectBootValueAnimation();
								}
							}, 1500);
							handler.postDelayed(new Runnable() {
								public void run() {
									Logger.print("<<<<< print login data33");
									StartDealerIcon(gameState.SeatIndexDealer);
								}
							}, 3500);

							handler.postDelayed(new Runnable() {
								public void run() {
									Logger.print("<<<<< print login data11");
									StartCardDealingProcess();
								}
							}, 4000);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {

						resetAllGameData();
						gameState.showMessageOnDashboard = true;
						gameState.errorCode = 1000;

						BonustimerPause();
						finish();
					}
					break;
				}
				return false;
			}
		});
	}

	/**
	 * Returns the whole tutorial asset as UTF-8 text, or null if it cannot be opened or read.
	 */
	private String loadJSONFromAsset() {
		String json = null;
		try {

			InputStream is = getAssets().open("tutorial.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");

		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}

    private void collectBootValueAnimation() {
        TranslateAnimation animSlide;

        // Both counters grow once per boot collection, before any chips move.
        this.gameState.SetGamePlayCount++;
        this.ivBootAmountChips.setVisibility(View.VISIBLE);
        this.tvTotalBootValue.setVisibility(View.VISIBLE);
        this.ivbootline.setVisibility(View.VISIBLE);
        gameState.gameCount++;
        try {
            // A null player or id is swallowed here. The increments after the one that threw are
            // skipped, but the method carries on.
            this.database.incrementGamePlayed(this.players[gameState.SeatIndexLeft].getUserid());
            this.database.incrementGamePlayed(this.players[this.gameState.SeatIndexTop].getUserid());
            this.database.incrementGamePlayed(this.players[this.gameState.SeatIndexRight].getUserid());
            this.database.incrementGamePlayed(PreferenceManager.get_id());
        } catch (NullPointerException e) {
        }

        PreferenceManager.setGamePlayed(PreferenceManager.getGamePlayed() + 1);

        HashMap<String, String> getData = this.database.getUserData(PreferenceManager.get_id());
        if (getData != null) {
            try {
                gameState.NumberOfGamePlayed = Long.parseLong(getData.get(Parameters.PLAYED));
                Logger.print(">>>>>>>>>>>>>>>Number Of Game Played >>> " + this.gameState.NumberOfGamePlayed);
            } catch (Exception e3) {
                e3.printStackTrace();
                // Falls back to 6 when the stored count is unreadable. 6 is above the threshold of
                // 3, so it alone never forces easy mode.
                this.gameState.NumberOfGamePlayed = 6;
                Logger.print(">>>>>>>>>>>>>>>Number Of Game Played 3333 >>> " + this.gameState.NumberOfGamePlayed);
            }
        } else {
            this.gameState.NumberOfGamePlayed = 6;
            Logger.print(">>>>>>>>>>>>>>>Number Of Game Played 2222 >>> " + this.gameState.NumberOfGamePlayed);
        }
        // Either 0 or 1, which gives the streak rule below a one-in-two chance.
        int coin = new Random().nextInt(2);
        Logger.print("<<<<< TABLE index :" + this.gameState.tableindex);
        // easy mode for new players, or at random on low tables after a winning streak
        gameState.IsEasyGameMode = gameState.NumberOfGamePlayed <= 3 || !(this.consecutiveWins <= 3 || coin != 0 || gameState.tableindex > 5);
        Logger.print(">>>>>>>>>>>>>>>Boot Value Animation >>> Chips " + this.gameState.Chips);
        this.gameState.Chips = PreferenceManager.getChips();
        Logger.print(">>>>>>>>>>>>>>>Boot Value Animation 1111111111111");
        int middleY = this.Screen_Hight / 2;
        int middleX = this.Screen_Width / 2;
        if (GameisOn()) {

            Music_Manager.playChaal();

            TranslateAnimation leftChipSlide = null;
            TranslateAnimation rightChipSlide = null;
            TranslateAnimation topChipSlide = null;
            try {
                // The boot is deducted and saved before the animations start, so the balance is
                // already updated if they fail.
                this.gameState.Chips -= this.bootvalue;
                PreferenceManager.setChips(this.gameState.Chips);
                this.database.updateChip(PreferenceManager.get_id(), this.bootvalue, false);
                updateChips();
                this.bootChipBottom.setVisibility(View.VISIBLE);
                int[] targetCordinate = new int[2];
                this.bootChipBottom.getLocationInWindow(targetCordinate);
                int toXDelta = targetCordinate[0];
                int toYDelta = targetCordinate[1];

                // Slides the chip from its window position to the screen centre. For example, a
                // chip at x 100 on a 1280-wide screen moves 540 to the right.
                animSlide = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                animSlide.setDuration(500);
                animSlide.setFillAfter(false);
            } catch (Exception e2) {
                e2.printStackTrace();
                animSlide = null;
            }

            try {
                // Seats 1, 3 and 2 pay into the left, right and top chips respectively.
                this.database.updateChip(this.players[1].getUserid(), this.bootvalue, false);
                this.bootChipLeft.setVisibility(View.VISIBLE);
                int[] leftCordinate = new int[2];
                this.bootChipLeft.getLocationInWindow(leftCordinate);
                int toXDelta = leftCordinate[0];
                int toYDelta = leftCordinate[1];

                leftChipSlide = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                leftChipSlide.setDuration(500);
                leftChipSlide.setFillAfter(false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            try {
                this.database.updateChip(this.players[3].getUserid(), this.bootvalue, false);
                this.bootChipRight.setVisibility(View.VISIBLE);
                int[] rightCordinate = new int[2];
                this.bootChipRight.getLocationInWindow(rightCordinate);
                int toXDelta = rightCordinate[0];
                int toYDelta = rightCordinate[1];

                rightChipSlide = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                rightChipSlide.setDuration(500);
                rightChipSlide.setFillAfter(false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            try {
                this.database.updateChip(this.players[2].getUserid(), this.bootvalue, false);
                this.bootChipTop.setVisibility(View.VISIBLE);
                int[] topCordinate = new int[2];
                this.bootChipTop.getLocationInWindow(topCordinate);
                int toXDelta = topCordinate[0];
                int toYDelta = topCordinate[1];

                topChipSlide = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                topChipSlide.setDuration(500);
                topChipSlide.setFillAfter(false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            if (leftChipSlide != null) {
                this.bootChipLeft.startAnimation(leftChipSlide);
            }
            if (rightChipSlide != null) {
                this.bootChipRight.startAnimation(rightChipSlide);
            }
            if (animSlide != null) {
                this.bootChipBottom.startAnimation(animSlide);
            }
            if (topChipSlide != null) {
                this.bootChipTop.startAnimation(topChipSlide);
            }

            int[] cordinate = new int[2];
            this.ivBootAnim[0].getLocationOnScreen(cordinate);
            int fromXDeltaAnim = cordinate[0];
            int fromYDeltaAnim = cordinate[1];
            int[] targetCordinateAnim = new int[2];
            this.ivBootAmountChips.getLocationOnScreen(targetCordinateAnim);
            int toXDeltaAnim = targetCordinateAnim[0];
            int toYDeltaAnim = targetCordinateAnim[1];
            TranslateAnimation[] bootAnimation = new TranslateAnimation[7];
            int dlayMillis = 0;
            TranslateAnimation translateAnimation;
            // Seven staggered slides with start offsets of 0, 100, … 600 ms, so the last one ends
            // at 1100 ms.
            for (int chip = 0; chip < bootAnimation.length; chip++) {
                translateAnimation = new TranslateAnimation(0.0f, (float) (toXDeltaAnim - fromXDeltaAnim), 0.0f, (float) (toYDeltaAnim - fromYDeltaAnim));
                translateAnimation.setDuration(500);
                translateAnimation.setStartOffset(dlayMillis);
                dlayMillis += 100;
                bootAnimation[chip] = translateAnimation;
            }


            upDateGoogleData();
            // This uses a fresh Handler, not the static one, so removeCallbacksAndMessages in
            // EXIT_GAME does not cancel it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    PlayScreen.this.bootChipRight.setVisibility(View.INVISIBLE);
                    PlayScreen.this.bootChipLeft.setVisibility(View.INVISIBLE);
                    PlayScreen.this.bootChipTop.setVisibility(View.INVISIBLE);
                    PlayScreen.this.bootChipBottom.setVisibility(View.INVISIBLE);
					PlayScreen.this.AnimBootValue(bootAnimation);
                }
            }, 300);
        } else {
            // Without game-on animation the boot is still charged and saved, and only the bet
            // label is shown.
            this.gameState.Chips -= this.bootvalue;
			PreferenceManager.setChips(this.gameState.Chips);
            this.database.updateChip(PreferenceManager.get_id(), this.bootvalue, false);
            updateChips();
            upDateGoogleData();
            this.tvTotalBetValue.setVisibility(View.VISIBLE);

                this.tvTotalBetValue.setText(String.format("Bet : %s", this.gameState.numDifferentiation(this.bootvalue * 4)));
                Log.e("PlayScreen", "tvTotalBetValue 222:: bootvalue :: "+this.bootvalue);

        }
    }

	/**
	 * Maps the winning card's view to seats 0 to 3. Returns 4 when the card's view is none of
	 * them.
	 */
	private int getWinnerSeatIndex(ItemCard winnerCard) {
		if (winnerCard.getCardImage() == middleBoardBottom) {
			return 0;
		}
		if (winnerCard.getCardImage() == middleBoardLeft) {
			return 1;
		}
		if (winnerCard.getCardImage() == middleBoardTop) {
			return 2;
		}
		if (winnerCard.getCardImage() == middleBoardRight) {
			return 3;
		}
		return 4;
	}

	/**
	 * For example, 125000 ms gives "02:05". Minutes do not wrap into hours, so 3600000 ms gives
	 * "60:00".
	 */
	private String getTimeInFormate(long millies) {
		String timeInFormate;
		long second = (millies / 1000) % 60;
		long minute = (millies / (1000 * 60));
		timeInFormate = getinNumFormat(minute) + ":" + getinNumFormat(second);
		return timeInFormate;
	}

	private String getinNumFormat(long number) {
		String numFormat;
		if (number < 10) {
			return "0" + number;
		} else {
			numFormat = "" + number;
		}
		return numFormat;
	}

	/**
	 * Seats cycle 0→1→2→3→0. Any value of 3 or more goes to 0.
	 */
	final int nextSeatIndex(int i) {
		Logger.print("seatindex" + i);
		return (i >= 3) ? 0 : i + 1;
	}

	/**
	 * Sets the background from the list size alone. With 10 tables, the third, sixth and ninth
	 * steps raise the image index to 3, so TableImage needs at least four entries. It then returns
	 * the table at gameState.tableindex, which must be inside the list.
	 */
	private Item_Table getCurrentTableInfo(
			ArrayList<Item_Table> objectArrayList) {
		Item_Table itemTable = new Item_Table();
		int count = objectArrayList.size() - 1;
		int index = 0;
		int tempCount = 0;
		// every third table steps the background image up, capped at the last one
		for (int i = count; i >= 0; i--) {
			index++;

			if (index % 3 == 0) {
				if (tempCount < 3)
					tempCount++;
				tableView
						.setBackgroundResource(TableImage[tempCount]);
				index = 0;
			}
		}
		itemTable = objectArrayList.get(gameState.tableindex);
		return itemTable;
	}

	/**
	 * Builds the notification and returns it without posting it. The flags and defaults are OR-ed
	 * in, so values the builder already set are kept.
	 */
	private Notification prepareNotification(Context context, String msg,
                                             PendingIntent pIntent) {
		Notification.Builder nBuilder;
		// Only Lollipop and later get the large app icon and the second small-icon drawable. Older
		// versions get title, text, time and intent only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Bitmap mLargeIcon = BitmapFactory.decodeResource(
					context.getResources(), R.drawable.appicon);
			nBuilder = new Notification.Builder(this);
			nBuilder.setSmallIcon(R.drawable.ic_stat_notify2)
					.setLargeIcon(mLargeIcon).setContentTitle("Euchre Offline")
					.setContentText(msg).setWhen(System.currentTimeMillis())
					.setContentIntent(pIntent);

		} else {

			nBuilder = new Notification.Builder(this);
			nBuilder.setSmallIcon(R.drawable.ic_stat_notify)
					.setContentTitle("Euchre Offline").setContentText(msg)
					.setWhen(System.currentTimeMillis()).setContentIntent(pIntent);
		}

		Notification notification = nBuilder.getNotification();
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		return notification;
	}

	ImageView extraImage;


	/**
	 * Rebuilds the views for one seat's hand. The list may hold at most seven cards, because a
	 * larger hand indexes past the seven views. An empty list only hides every view of that seat.
	 */
	final void reDrawUserCards(ArrayList<ItemCard> cards, int seatIndex) {

		if (seatIndex == gameState.SeatIndexBottom) {
			boolean hasHukumCard = false;
			// When the bottom seat is TurnWinIndex, no suit check is made and every card stays
			// playable. Otherwise, holding any chalSuit card limits play to chalSuit cards.
			if (TurnWinIndex != seatIndex) {
				hasHukumCard = IsContainHukamCard(cards, chalSuit);
			}

			fmuserCards.setVisibility(View.VISIBLE);
			// Every slot is cleared and locked first, so views past the new hand size stay hidden.
			// Going from 5 cards to 4 leaves view 4 gone.
			for (int i = 0; i < ivBottomusercards.length; i++) {
				ivBottomusercards[i].setImageResource(0);
				ivBottomusercards[i].setVisibility(View.GONE);
				ivBottomusercards[i].setColorFilter(disabledColor);
				ivBottomusercards[i].setClickable(false);
				ivBottomusercards[i].setEnabled(false);
			}
			Logger.print("===="+ivBottomusercards.length);
			// lay out the cards in hand
			for (int i = 0; i < cards.size(); i++) {

				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBottomusercards[i].getLayoutParams();

				// The margin row depends on the hand size, so every card moves when the hand
				// shrinks.
				params.topMargin = getheight(cardStackCounts[cards.size() - 1][i]);

				ivBottomusercards[i].setVisibility(View.VISIBLE);
				cards.get(i).setCardImage(ivBottomusercards[i]);
			   ivBottomusercards[i].setImageResource(getDefaultCard(cards.get(i)));

				// ignoreLastCard selects the suit rule. When it is false and IsHukamSelected is
				// set, only the card matching lastCard is locked. lastCard must then be non-null.
				if (ignoreLastCard) {
					if (IsUserTurn) {
						if (TurnWinIndex != seatIndex && hasHukumCard) {
							if (!cards.get(i).getCardColor()
									.equalsIgnoreCase(chalSuit)) {
								ivBottomusercards[i].setEnabled(true);
								ivBottomusercards[i].setColorFilter(disabledColor);
								ivBottomusercards[i].setEnabled(false);
								// A card that cannot be played sits 10 units lower than its
								// playable neighbours.
								params.topMargin = getheight(cardStackCounts[cards
										.size() - 1][i] + 10);
							} 							
							else {
								ivBottomusercards[i].setEnabled(true);
								ivBottomusercards[i].setClickable(true);
								ivBottomusercards[i]
										.setColorFilter(transparentColor);

							}
						} else {

							ivBottomusercards[i].setEnabled(true);
							ivBottomusercards[i].setClickable(true);
							ivBottomusercards[i].setColorFilter(transparentColor);
						}
					} else {
						ivBottomusercards[i].setColorFilter(transparentColor);

					}
				} else {
					if (IsHukamSelected) {
						if (IsUserTurn) {
							// Matching is by card string, ignoring case. If two cards had the same
							// string, both would be locked.
							if (cards.get(i).getCardString()
									.equalsIgnoreCase(lastCard.getCardString())) {
								ivBottomusercards[i].setEnabled(true);
								ivBottomusercards[i].setColorFilter(disabledColor);
								ivBottomusercards[i].setEnabled(false);
								// Here the locked card drops 5 units. The click variant drops it
								// 10.
								params.topMargin = getheight(cardStackCounts[cards
										.size() - 1][i] + 5);
							} else {

								ivBottomusercards[i].setEnabled(true);
								ivBottomusercards[i].setClickable(true);
								ivBottomusercards[i]
										.setColorFilter(transparentColor);
							}
						} else {
							ivBottomusercards[i]
									.setColorFilter(transparentColor);
						}
					} else {
						ivBottomusercards[i].setColorFilter(transparentColor);

					}

				}
			}
		} else if (seatIndex == gameState.SeatIndexRight) {
			// right player
			for (int i = 0; i < ivRightusercards.length; i++) {
				ivRightusercards[i].setVisibility(View.GONE);
				ivRightusercards[i].setImageResource(0);
			}
			// Other seats get no enable or tint handling. The views are only shown and linked to
			// their cards.
			for (int i = 0; i < cards.size(); i++) {
				ivRightusercards[i].setVisibility(View.VISIBLE);


				ivRightusercards[i].setImageResource(getDefaultCard(cards.get(i)));

				cards.get(i).setCardImage(ivRightusercards[i]);

			}
		} else if (seatIndex == gameState.SeatIndexLeft) {
			// left player

			for (int i = 0; i < ivLeftusercards.length; i++) {
				ivLeftusercards[i].setVisibility(View.GONE);
				ivLeftusercards[i].setImageResource(0);
			}
			for (int i = 0; i < cards.size(); i++) {
				ivLeftusercards[i].setVisibility(View.VISIBLE);

				ivLeftusercards[i].setImageResource(getDefaultCard(cards.get(i)));
				cards.get(i).setCardImage(ivLeftusercards[i]);

			}

		} else if (seatIndex == gameState.SeatIndexTop) {
			// top player, the user's partner
			for (int i = 0; i < ivTopusercards.length; i++) {
				ivTopusercards[i].setImageResource(0);
				ivTopusercards[i].setVisibility(View.GONE);
			}
			for (int i = 0; i < cards.size(); i++) {
				ivTopusercards[i].setVisibility(View.VISIBLE);

				ivTopusercards[i].setImageResource(getDefaultCard(cards.get(i)));
				cards.get(i).setCardImage(ivTopusercards[i]);

			}

		}
	}

	/* Redraws a seat's cards, raising the clicked card of the bottom player */
	private void reDrawUserCardsOnClick(ArrayList<ItemCard> cards,
                                        int seatIndex, int clickedItem) {

		if (seatIndex == gameState.SeatIndexBottom) {
			boolean hasHukumCard = false;
			if (TurnWinIndex != seatIndex) {
				hasHukumCard = IsContainHukamCard(cards, chalSuit);
			}

			fmuserCards.setVisibility(View.VISIBLE);
			for (int i = 0; i < ivBottomusercards.length; i++) {
				ivBottomusercards[i].setImageResource(0);
				ivBottomusercards[i].setVisibility(View.GONE);
				ivBottomusercards[i].setColorFilter(disabledColor);
				ivBottomusercards[i].setEnabled(false);
				ivBottomusercards[i].setClickable(false);
			}
			// lay out the cards in hand
			for (int i = 0; i < cards.size(); i++) {

				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBottomusercards[i]
						.getLayoutParams();
				// The clicked card rises 20 units. A clickedItem outside 0 to size-1 raises
				// nothing. A later disabled branch overwrites this margin, so a locked card ends
				// lowered even when clicked.
				if (i == clickedItem) {

					params.topMargin = getheight(cardStackCounts[cards.size() - 1][i] - 20);

				} else {

					params.topMargin = getheight(cardStackCounts[cards
							.size() - 1][i]);
				}

				ivBottomusercards[i].setVisibility(View.VISIBLE);

				cards.get(i).setCardImage(ivBottomusercards[i]);

				ivBottomusercards[i].setImageResource(getDefaultCard(cards.get(i)));

				if (ignoreLastCard) {
					if (IsUserTurn) {

						if (TurnWinIndex != seatIndex && hasHukumCard) {
							if (!cards.get(i).getCardColor()
									.equalsIgnoreCase(chalSuit)) {
								ivBottomusercards[i].setEnabled(true);
								ivBottomusercards[i].setColorFilter(disabledColor);
								ivBottomusercards[i].setEnabled(false);
								params.topMargin = getheight(cardStackCounts[cards
										.size() - 1][i] + 10);

							} else {
								ivBottomusercards[i].setEnabled(true);
								ivBottomusercards[i].setClickable(true);
								ivBottomusercards[i]
										.setColorFilter(transparentColor);

							}
						} else {

							ivBottomusercards[i].setEnabled(true);
							ivBottomusercards[i].setClickable(true);
							ivBottomusercards[i].setColorFilter(transparentColor);
						}

					} else {
						ivBottomusercards[i].setColorFilter(transparentColor);
					}
				} else {
					// Unlike reDrawUserCards, this branch does not check IsUserTurn before
					// enabling cards.
					if (IsHukamSelected) {

						if (cards.get(i).getCardString()
								.equalsIgnoreCase(lastCard.getCardString())) {
							ivBottomusercards[i].setEnabled(true);
							ivBottomusercards[i].setColorFilter(disabledColor);
							ivBottomusercards[i].setEnabled(false);
							params.topMargin = getheight(cardStackCounts[cards
									.size() - 1][i] + 10);
						} else {
							ivBottomusercards[i].setEnabled(true);
							ivBottomusercards[i].setClickable(true);
							ivBottomusercards[i]
									.setColorFilter(transparentColor);
						}
					} else {

						ivBottomusercards[i].setColorFilter(transparentColor);
					}

				}

			}
		} else if (seatIndex == gameState.SeatIndexRight) {
			// right player
			for (int i = 0; i < ivRightusercards.length; i++) {
				ivRightusercards[i].setImageResource(0);
				ivRightusercards[i].setVisibility(View.GONE);
			}
			for (int i = 0; i < cards.size(); i++) {
				ivRightusercards[i].setVisibility(View.VISIBLE);

				ivRightusercards[i].setImageResource(getDefaultCard(cards.get(i)));

				cards.get(i).setCardImage(ivRightusercards[i]);

			}
		} else if (seatIndex == gameState.SeatIndexLeft) {
			// left player

			for (int i = 0; i < ivLeftusercards.length; i++) {
				ivLeftusercards[i].setImageResource(0);
				ivLeftusercards[i].setVisibility(View.GONE);
			}
			for (int i = 0; i < cards.size(); i++) {
				ivLeftusercards[i].setVisibility(View.VISIBLE);

				ivLeftusercards[i].setImageResource(getDefaultCard(cards.get(i)));
				cards.get(i).setCardImage(ivLeftusercards[i]);

			}

		} else if (seatIndex == gameState.SeatIndexTop) {
			// top player, the user's partner
			for (int i = 0; i < ivTopusercards.length; i++) {
				ivTopusercards[i].setImageResource(0);
				ivTopusercards[i].setVisibility(View.GONE);
			}
			for (int i = 0; i < cards.size(); i++) {
				ivTopusercards[i].setVisibility(View.VISIBLE);

				ivTopusercards[i].setImageResource(getDefaultCard(cards.get(i)));
				cards.get(i).setCardImage(ivTopusercards[i]);

			}

		}
	}

	/**
	 * Returns the table to its state before a deal: views hidden and emptied, hands and piles
	 * replaced by empty lists, flags and scores zeroed.
	 */
	private void resetAllGameData() {
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);
		bottomHukamIcon.setVisibility(View.INVISIBLE);
		leftProfileRing.setVisibility(View.INVISIBLE);
		topProfileRing.setVisibility(View.INVISIBLE);
		rightProfileRing.setVisibility(View.INVISIBLE);

		bunchCardTwo.setColorFilter(transparentColor);
		bunchCardThree.setColorFilter(transparentColor);
		bunchCardFive.setColorFilter(transparentColor);
		bunchCardSix.setColorFilter(transparentColor);

		// chalSuit is emptied before the bottom hand is redrawn below.
		chalSuit = "";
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
		bunchCardFour.clearAnimation();
		bunchCardTwo.setEnabled(false);
		bunchCardThree.setEnabled(false);
		bunchCardFive.setEnabled(false);
		bunchCardSix.setEnabled(false);

		claimButton.setEnabled(false);
		claimButton.setVisibility(View.GONE);
		claimButton.clearAnimation();
		rightProfileRing.clearAnimation();
		leftProfileRing.clearAnimation();
		topProfileRing.clearAnimation();
		bottomHukamIcon.clearAnimation();
		// isHukamDecided is set to true here, while the other turn flags are set to false.
		isHukamDecided =true;
		isPickCard = false;
		IsHukamSelected = false;
		ignoreLastCard = false;
		IsUserTurn = false;

		 isBootValueCollected=false;
		bottomDealerTag.setVisibility(View.GONE);
		dealerIconTop.setVisibility(View.GONE);
		dealerIconRight.setVisibility(View.GONE);
		dealerIconLeft.setVisibility(View.GONE);
		biderIconBottom.setVisibility(View.GONE);
		biderIconTop.setVisibility(View.GONE);
		biderIconRight.setVisibility(View.GONE);
		biderIconLeft.setVisibility(View.GONE);
		leftCardImage.setVisibility(View.INVISIBLE);
		rightCardImage.setVisibility(View.INVISIBLE);
		bottomCardImage.setVisibility(View.INVISIBLE);

		topCardImage.setVisibility(View.INVISIBLE);

		bidFrame.setVisibility(View.INVISIBLE);

		middleBoardBottom.setVisibility(View.INVISIBLE);
		middleBoardLeft.setVisibility(View.INVISIBLE);
		middleBoardRight.setVisibility(View.INVISIBLE);
		middleBoardTop.setVisibility(View.INVISIBLE);

		middleBoardCenter.setVisibility(View.INVISIBLE);
		middleBoardCenter2.setVisibility(View.INVISIBLE);
		middleBoardCenter3.setVisibility(View.INVISIBLE);
		middleBoardCenter4.setVisibility(View.INVISIBLE);

		middleBoardBottom.setImageResource(0);
		middleBoardLeft.setImageResource(0);
		middleBoardRight.setImageResource(0);
		middleBoardTop.setImageResource(0);
		middleBoardCenter.setImageResource(0);
		middleBoardCenter2.setImageResource(0);
		middleBoardCenter3.setImageResource(0);
		middleBoardCenter4.setImageResource(0);
		// Of the six bunch views, only these two get an image back after being cleared.
		bunchCardOne.setImageResource(R.drawable.card);
		bunchCardFour.setImageResource(R.drawable.card_bunch);

		// Fresh list objects replace the old ones. Any code still holding the previous lists keeps
		// its old contents.
		allCards = new ArrayList<ItemCard>();
		gameState.CardsArrayBottom = new ArrayList<ItemCard>();
		gameState.CardsArrayRight = new ArrayList<ItemCard>();
		gameState.CardsArrayLeft = new ArrayList<ItemCard>();
		gameState.CardsArrayTop = new ArrayList<ItemCard>();
		gameState.CardsArrayBunch = new ArrayList<ItemCard>();

		gameState.CardsArrayInMarket = new ArrayList<ItemCard>();
		dealtCards = new ArrayList<ItemCard>();
		gameState.CardsArrayMiddleBoard = new ArrayList<ItemCard>();

		dealtCards.clear();
		gameState.CardsArrayBunch.clear();
		gameState.CardsArrayInMarket.clear();
		gameState.CardsArrayBottom.clear();
		gameState.CardsArrayTop.clear();
		gameState.CardsArrayLeft.clear();
		gameState.CardsArrayRight.clear();
		gameState.CardsArrayMiddleBoard.clear();
		allCards.clear();
		SetMiddleBoardArrayClear();
		// The bottom list is empty at this point, so the redraw only hides all seven bottom views.
		// The redraw has to come after the lists are replaced, or the old hand would be drawn
		// again.
		reDrawUserCards(gameState.CardsArrayBottom,gameState.SeatIndexBottom);



		for (ImageView image : ivBootAnim) {
			// clearAnimation is called only when an animation is attached. Every boot view is
			// hidden either way.
			if (image.getAnimation() != null) {
				image.clearAnimation();
			}
			image.setVisibility(View.INVISIBLE);
		}

		messageFrame.setVisibility(View.GONE);
		gameState.usPoint = 0;
		gameState.oponentPoint = 0;
		turnCount = 0;
		bidAmount = 5;
		hand_Bottom = 0;
		hand_Left = 0;
		hand_Top = 0;
		hand_Right = 0;

		isWeBidder = false;
		bidderSeat = 4;

		bottomProfileRing.clearAnimation();
		bottomProfileImage.clearAnimation();
		rightWinningRound.clearAnimation();
		rightProfileImage.clearAnimation();
		leftWinningRound.clearAnimation();
		leftProfileImage.clearAnimation();
		topWinningRound.clearAnimation();
		topWinningCircle.clearAnimation();

		// The labels are set after the points are zeroed, so both show 0.
		myHandText.setText(String.valueOf(gameState.usPoint));
		oponentPointText.setText(String.valueOf(gameState.oponentPoint));

		/*** Note Card Related Data ****/

		gameState.cardCountLal = 0;
		// Card tracking starts over: the counters go to zero, and every has* flag for all four
		// seats returns to true.
		gameState.cardCountFully = 0;
		gameState.cardCountKali =0;
		gameState.cardCountChurkit =0;

		gameState.hasfullybottom=true;
		gameState.haskalibottom=true;
		gameState.haslalbottom=true;
		gameState.haschurkitbottom=true;
		gameState.hasfullytop=true;
		gameState.haskalitop=true;
		gameState.haslaltop=true;
		gameState.haschurkittop=true;
		gameState.hasfullyright=true;
		gameState.haskaliright=true;
		gameState.haslalright=true;
		gameState.haschurkitright=true;
		gameState.hasfullyleft=true;
		gameState.haskalileft=true;
		gameState.haslalleft=true;
		gameState.haschurkitleft=true;

		// The boot chips, boot line and Bet label come back only after a winner has been declared.
		// Otherwise their visibility is left as it was.
		if(isWinnerDeclare) {
			ivBootAmountChips.setVisibility(View.VISIBLE);
			tvTotalBetValue.setText(getApplicationContext().getResources().getString(R.string.Bet));
			tvTotalBootValue.setVisibility(View.VISIBLE);
			ivbootline.setVisibility(View.VISIBLE);
		}

			DiablePassPickButton();
	}

	/**
	 * Counts each played card of the suits "c", "k", "l" and "f" in gameState. Once a suit's count
	 * reaches its limit, that suit's has-flags are cleared for all four seats.
	 */
	private void setCardcolorCount(ItemCard model) {
		String color = model.getCardColor();
		boolean isCheckNeeded = true;
		// This is a reference comparison. The card held in lastCard is skipped only while
		// ignoreLastCard is set, so that card is not counted.
		if (ignoreLastCard && model == lastCard) {
			isCheckNeeded = false;
		}

		if (isCheckNeeded) {
			if (color.equalsIgnoreCase("c")) {
				gameState.cardCountChurkit++;
				// The limit depends on hukamSuit. It is 7 when the card's own suit equals
				// hukamSuit, and 5 when hukamSuit is the paired letter (c with l, k with f).
				// Otherwise it is 6. For example, with hukamSuit "l", the fifth "c" card clears
				// every haschurkit flag.
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountChurkit >= 7) {
						gameState.haschurkitbottom = false;
						gameState.haschurkitleft = false;
						gameState.haschurkittop = false;
						gameState.haschurkitright = false;
					}

				} else if ("l".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountChurkit >= 5) {
						gameState.haschurkitbottom = false;
						gameState.haschurkitleft = false;
						gameState.haschurkittop = false;
						gameState.haschurkitright = false;
					}

				} else if (gameState.cardCountChurkit >= 6) {
					gameState.haschurkitbottom = false;
					gameState.haschurkitleft = false;
					gameState.haschurkittop = false;
					gameState.haschurkitright = false;
				}

			} else if (color.equalsIgnoreCase("k")) {
				gameState.cardCountKali++;
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountKali >= 7) {
						gameState.haskalibottom = false;
						gameState.haskalileft = false;
						gameState.haskalitop = false;
						gameState.haskaliright = false;
					}

				} else if ("f".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountKali >= 5) {
						gameState.haskalibottom = false;
						gameState.haskalileft = false;
						gameState.haskalitop = false;
						gameState.haskaliright = false;
					}

				} else if (gameState.cardCountKali >= 6) {
					gameState.haskalibottom = false;
					gameState.haskalileft = false;
					gameState.haskalitop = false;
					gameState.haskaliright = false;
				}

			} else if (color.equalsIgnoreCase("l")) {
				gameState.cardCountLal++;
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountLal >= 7) {
						gameState.haslalbottom = false;
						gameState.haslalleft = false;
						gameState.haslaltop = false;
						gameState.haslalright = false;
					}

				} else if ("c".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountLal >= 5) {
						gameState.haslalbottom = false;
						gameState.haslalleft = false;
						gameState.haslaltop = false;
						gameState.haslalright = false;
					}

				} else if (gameState.cardCountLal >= 6) {
					gameState.haslalbottom = false;
					gameState.haslalleft = false;
					gameState.haslaltop = false;
					gameState.haslalright = false;
				}

			} else if (color.equalsIgnoreCase("f")) {
				gameState.cardCountFully++;
				if (color.equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountFully >= 7) {
						gameState.hasfullybottom = false;
						gameState.hasfullyleft = false;
						gameState.hasfullytop = false;
						gameState.hasfullyright = false;
					}

				} else if ("k".equalsIgnoreCase(hukamSuit)) {
					if (gameState.cardCountFully >= 5) {
						gameState.hasfullybottom = false;
						gameState.hasfullyleft = false;
						gameState.hasfullytop = false;
						gameState.hasfullyright = false;
					}

				} else if (gameState.cardCountFully >= 6) {
					gameState.hasfullybottom = false;
					gameState.hasfullyleft = false;
					gameState.hasfullytop = false;
					gameState.hasfullyright = false;
				}
			}
		}
	}

	private void setHasColortofalse(int seatIndex, String cardColor) {
		if (seatIndex == gameState.SeatIndexBottom) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkitbottom = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullybottom = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskalibottom = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslalbottom = false;
			}

		} else if (seatIndex == gameState.SeatIndexLeft) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkitleft = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullyleft = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskalileft = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslalleft = false;
			}

		} else if (seatIndex == gameState.SeatIndexTop) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkittop = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullytop = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskalitop = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslaltop = false;
			}

		} else if (seatIndex == gameState.SeatIndexRight) {
			if (cardColor.equalsIgnoreCase("c")) {
				gameState.haschurkitright = false;

			} else if (cardColor.equalsIgnoreCase("f")) {
				gameState.hasfullyright = false;

			} else if (cardColor.equalsIgnoreCase("k")) {
				gameState.haskaliright = false;

			} else if (cardColor.equalsIgnoreCase("l")) {
				gameState.haslalright = false;
			}
		}
	}
	ImageView extraIcon;

	/**
	 * Returns the round's points for one team. When isTeamBottom is true, isWeBidder means that
	 * team bid. Only the hand count of the seat equal to bidderSeat is compared, never its
	 * partner's.
	 */
	private int setWinPoint(boolean isTeamBottom) {
		if (isTeamBottom) {
			if (isWeBidder) {
				// On the bidding side, 5 hands by the bidder scores 4 and 3 or more scores 2.
				// Otherwise it scores 2 if the team's point is 5, and 1 if not. For example,
				// bidder bottom with hand_Bottom 3 gives 2.
				if ((hand_Bottom == 5 && bidderSeat == gameState.SeatIndexBottom) || (hand_Top == 5 && bidderSeat == gameState.SeatIndexTop)) {
					return 4;

				} else if ((hand_Bottom >= 3 && bidderSeat == gameState.SeatIndexBottom) || (hand_Top >= 3 && bidderSeat == gameState.SeatIndexTop)) {
					return 2;

				} else if (gameState.usPoint == 5) {
					return 2;
				}
				return 1;

			} else {
				// On the non-bidding side, the team scores 2 when both of its seats took fewer
				// than 3 hands, and 4 when either took 3 or more.
				if (hand_Bottom < 3 && hand_Top < 3) {
					return 2;
				} else {
					return 4;
				}
			}

		} else {
			if (isWeBidder) {
				if (hand_Right < 3 && hand_Left < 3) {
					return 2;
				} else {
					return 4;
				}

			} else {
				if ((hand_Right == 5 && bidderSeat == gameState.SeatIndexRight) || (hand_Left == 5 && bidderSeat == gameState.SeatIndexLeft)) {
					return 4;

				} else if ((hand_Right >= 3 && bidderSeat == gameState.SeatIndexRight) || (hand_Left >= 3 && bidderSeat == gameState.SeatIndexLeft)) {
					return 2;

				} else if (gameState.oponentPoint == 5) {
					return 2;
				}
				return 1;
			}
		}
	}

	/**
	 * Each call cancels any pending hide and starts a fresh 5000 ms delay. After it, frmTimeList
	 * animates out, but only if it is still visible.
	 */
	private void show() {
		if (hideHandler != null) {
			// Passing null removes every callback and message queued on the old handler.
			hideHandler.removeCallbacksAndMessages(null);
			hideHandler = null;
		}
		hideHandler = new Handler();
		hideHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (frmTimeList.getVisibility() == View.VISIBLE) {
					Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_line_reverse);
					if (frmTimeList.getAnimation() != null) {
						frmTimeList.clearAnimation();
					}
					frmTimeList.startAnimation(anim);
					frmTimeList.setVisibility(View.INVISIBLE);
				}
			}
		}, 5000);
	}

	/**
	 * Resets both win points and roundNumber before the chip check. With fewer chips than
	 * bootvalue, the screen closes with errorCode 1000 flagged for the dashboard, and the bonus
	 * timer is paused.
	 */
	private void startNewGame(int seatindex) {
		gameState.my_Win_Point = 0;
		gameState.opp_Win_Point = 0;
		roundNumber = 1;

		if (PreferenceManager.getChips() >= bootvalue) {
			RoundTimerStart(seatindex, 0);

		} else {
			resetAllGameData();
			gameState.showMessageOnDashboard = true;
			gameState.errorCode = 1000;
			BonustimerPause();
			PlayScreen.this.finish();
		}
	}

	/**
	 * Restarts from milliLeft only when a timer was running.
	 */
	private void timerResume() {
		if (isTimerStart) {
			timerStart(milliLeft, 0);
		}
	}

	/**
	 * The message is dropped if DashBoard.handler is null.
	 */
	private void upDateGoogleData() {
		Message message = new Message();
		message.what = ResponseCodes.UPDATE_GOOGLE_PLAY_DATA;
		if (DashBoard.handler != null) {
			DashBoard.handler.sendMessage(message);
		}
	}

	/**
	 * Any exception while formatting or setting the text is printed and ignored.
	 */
	private void updateChips() {
		try {
			if (tvUserChips != null) {
				tvUserChips.setText(gameState.getNumberFormatedValue(gameState.Chips));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cancels only while gameState.isBonusTimerStart is set. The flag itself is left as it is, and
	 * BonusmilliLeft keeps the time from the last tick.
	 */
	public void BonustimerPause() {
		if (bonusTimer != null && gameState.isBonusTimerStart) {
			bonusTimer.cancel();
			bonusTimer = null;
		}
	}

	/**
	 * The slot index comes from PreferenceManager.getBonusTimerCount() on every use. It must stay
	 * within bonusTimerFrames, bonusClaimIcons, bonusTimerTexts and bonusTimerValues.
	 */
	public void BonustimerStart(long milliTime) {
		Logger.print(">>>>>>> BONUS COUNT >>>> Time Start 111 >>>  " + bonusTimerValues[PreferenceManager.getBonusTimerCount()]);
		gameState.isBonusTimerStart = true;
		bonusReady = false;

		bonusTimerFrames[PreferenceManager.getBonusTimerCount()].setVisibility(View.VISIBLE);
		bonusClaimIcons[PreferenceManager.getBonusTimerCount()].setVisibility(View.VISIBLE);
		// Clears the glow animation left by an earlier onFinish before the timer restarts.
		if (bonusTimerFrame.getAnimation() != null) {
			bonusTimerFrame.clearAnimation();
		}
		bonusTimerFrame.setBackgroundResource(R.drawable.bgtimer);

		bonusTimer = new CountDownTimer(milliTime, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Records the remaining time once a second, as of the latest tick.
				gameState.BonusmilliLeft = millisUntilFinished;

				bonusTimerText.setText(getTimeInFormate(millisUntilFinished));
				bonusTimerTexts[PreferenceManager.getBonusTimerCount()].setText(getTimeInFormate(millisUntilFinished));
			}

			@Override
			public void onFinish() {
				bonusTimerTexts[PreferenceManager.getBonusTimerCount()].setText(getTimeInFormate(0));
				frmTimeList.setVisibility(View.INVISIBLE);
				bonusTimerText.setText(getApplicationContext().getResources().getString(R.string.collect));

				bonusTimerFrame.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.freechipanim22));
				bonusTimerFrame.setBackgroundResource(R.drawable.bgtimernew_glow);
				// bonusReady turns true only here, when the countdown completes.
				bonusReady = true;
			}

		}.start();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// A checked SoundCheck means sound on. The preference stores isChecked while
		// Music_Manager.muted gets its inverse, so these two must stay opposite.
		if (buttonView == SoundCheck) {
			Music_Manager.buttonclick();
			if (isChecked) {
				Log.e("check ", "sound_check_on >>" + isChecked);
				SoundIcon.setImageResource(R.drawable.sound_icon);

			} else {
				Log.e("check ", "sound_check_off >>" + isChecked);
				SoundIcon.setImageResource(R.drawable.sound_off);
			}
			PreferenceManager.setMute(isChecked);
			Music_Manager.muted = !isChecked;

		} else if (buttonView == vibrate_check) {
			Music_Manager.buttonclick();
			if (isChecked) {
				Log.e("check ", "vibrate_check_on >>" + isChecked);
				vibrate_icon.setImageResource(R.drawable.vibration_on);

			} else {
				Log.e("check ", "vibrate_check_off >>" + isChecked);
				vibrate_icon.setImageResource(R.drawable.vibration_off);
			}
			PreferenceManager.setVibrate(isChecked);
		}
	}

	public void EnableStandUp_Btn() {
		StandUp_Btn.setAlpha(1f);
		StandUp_Btn.setEnabled(true);
	}

	/**
	 * Groups cards by suit letter in the output order c, k, l, f. That differs from the order the
	 * loop tests them. Cards with any other letter are left out. An empty input gives an empty
	 * list.
	 */
	public ArrayList<ItemCard> GetSortedCardArray(ArrayList<ItemCard> CardArray, int SeatIndex) {
		ArrayList<ItemCard> returnArray = new ArrayList<ItemCard>();
		ArrayList<ItemCard> clubCards = new ArrayList<ItemCard>();
		ArrayList<ItemCard> kaliCards = new ArrayList<ItemCard>();
		ArrayList<ItemCard> fullyCards = new ArrayList<ItemCard>();
		ArrayList<ItemCard> lalCards = new ArrayList<ItemCard>();

		for (ItemCard model : CardArray) {
			if (model.getCardColor().equalsIgnoreCase("c")) {
				clubCards.add(model);
			} else if (model.getCardColor().equalsIgnoreCase("k")) {
				kaliCards.add(model);
			} else if (model.getCardColor().equalsIgnoreCase("f")) {
				fullyCards.add(model);
			} else if (model.getCardColor().equalsIgnoreCase("l")) {
				lalCards.add(model);
			}
		}

		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Chrkat >>>" + clubCards);
		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Kali >>>" + kaliCards);
		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Fally >>>" + fullyCards);
		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " Lal >>>" + lalCards);

		// Each group goes through getSortedCarsByValue before it is appended.
		if (clubCards.size() > 0) {
			getSortedCarsByValue(clubCards, SeatIndex);
			for (ItemCard model : clubCards) {
				returnArray.add(model);
			}
		}
		if (kaliCards.size() > 0) {
			getSortedCarsByValue(kaliCards, SeatIndex);
			for (ItemCard model : kaliCards) {
				returnArray.add(model);
			}
		}
		if (lalCards.size() > 0) {
			getSortedCarsByValue(lalCards, SeatIndex);
			for (ItemCard model : lalCards) {
				returnArray.add(model);
			}
		}
		if (fullyCards.size() > 0) {
			getSortedCarsByValue(fullyCards, SeatIndex);
			for (ItemCard model : fullyCards) {
				returnArray.add(model);
			}
		}

		Logger.print(">>> GetSortedCardArray >>> " + SeatIndex + " returnArray >>>" + returnArray);
		return returnArray;
	}

	/**
	 * Nested HashMap values are converted recursively. Other values are put into the JSON object
	 * as they are.
	 */
	public JSONObject getJsonFromMap(HashMap<String, String> map) throws JSONException {
		JSONObject jsonData = new JSONObject();
		for (String key : map.keySet()) {
			Object value = map.get(key);
			if (value instanceof HashMap<?, ?>) {
				value = getJsonFromMap((HashMap<String, String>) value);
			}
			jsonData.put(key, value);
		}
		return jsonData;
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while StandUp_Btn is disabled. EnableStandUp_Btn makes it work again.
		if (!StandUp_Btn.isEnabled()) {
			return;
		}

		Music_Manager.buttonclick();
		if (BackMenuFrame.getVisibility() == View.VISIBLE) {
			BackMenuFrame.setVisibility(View.GONE);
			BackMenuFrame.startAnimation(ToLeft);
		} else {
			// Brought to the front before being shown, so the menu draws above the other children.
			BackMenuFrame.bringToFront();
			BackMenuFrame.setVisibility(View.VISIBLE);
			BackMenuFrame.startAnimation(FromLeft);
		}
	}
	FrameLayout mainFrame;

	ImageView placeholderImage;
	int pendingCardIndex;
	ItemCard pendingCard;
	ImageView ivCloseCard;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playscreen);

		gameState = C.getInstance();

		// The crash handler is installed only while the shared state has no stored screen size.
		if (gameState.width == 0 || gameState.height == 0)
		{
			Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this)); // used for handling uncaught exceptions
		}
		robotPlayer = new robot();
		gameState.height = Screen_Hight = PreferenceManager.getHeight();
		gameState.width = Screen_Width = PreferenceManager.getWidth();

		bootvalue = gameState.initialBootValue;

		gameState.ChipBeforePlay = PreferenceManager.getChips();
		gameState.magicChips = 0;
		gameState.gameCount = 0;

		// The stored flag is set to true on entry, and the field is re-read so it matches the
		// stored value.
		gameState.exitfromplaying = PreferenceManager.getexitfromplaying();
		PreferenceManager.setexitfromplaying(true);
		gameState.exitfromplaying = PreferenceManager.getexitfromplaying();

		isWinnerDeclare = true;
		placeholderImage = new ImageView(this);
		pendingCard = new ItemCard();
		PreferenceManager.setWidth(gameState.width);
		PreferenceManager.setHeight(gameState.height);

		// Fresh 7-slot arrays replace the field initializers on every create.
		this.ivBottomusercards = new ImageView[7];
		this.ivLeftusercards = new ImageView[7];
		this.ivRightusercards = new ImageView[7];
		this.ivTopusercards = new ImageView[7];

		typeface = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");
		gameState.typeface = typeface;

		gameState.isPlayingScreenOpen = true;
		FindViewById();
		LayoutScreen();
		initHandler();
		updateChips();

		// If no table list exists yet, it is built from the asset; loadTableData always leaves a
		// list, possibly empty.
		if (gameState.TableData != null)
			currentTable = getCurrentTableInfo(gameState.TableData);
		else
		{
			loadTableData();
			currentTable = getCurrentTableInfo(gameState.TableData);
		}
		if (PreferenceManager.getgameType() == 0)
		{
		}
		else if (PreferenceManager.getgameType() == 1)
		{
		}
		else if (PreferenceManager.getgameType() == 2)
		{
		}

		database = new SQLiteManager(this);
		try
		{
			SetGTI();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		playNowAnimation = new animation_playnow();

		bunchAnimationOne = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profileringanm);
		bunchAnimationTwo = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.winring);
		bunchAnimationThree = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.winuserbackanim);
		bunchAnimationThree.setInterpolator(new LinearInterpolator());

		buttonPressed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonpressed);

		heartBeatAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dealer);
		FromLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right1);
		ToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left1);

		// The bottom seat deals the first game.
		gameState.SeatIndexDealer = gameState.SeatIndexBottom;
		startNewGame(5);

		// A zero remainder starts a fresh bonus countdown. bonusTimerValues must have an entry at
		// the stored bonus count index. Otherwise the saved remainder is resumed.
		if (gameState.BonusmilliLeft == 0)
			BonustimerStart(bonusTimerValues[PreferenceManager.getBonusTimerCount()]);
		else
			BonustimerResume();

	}

	@Override
	public void onClick(View v)
	{
		// Any click hides an open table-info panel, even a click that the debounce below then
		// drops.
		if (v == mainFrame || llTableInfo.getVisibility() == View.VISIBLE)
		{
			llTableInfo.setVisibility(View.INVISIBLE);
		}
		if (v == mainFrame && frmTimeList.getVisibility() == View.VISIBLE)
		{

			// Cancels the pending auto-hide so it cannot act on the list after it is collapsed
			// here.
			if (hideHandler != null)
			{
				hideHandler.removeCallbacksAndMessages(null);
				hideHandler = null;
			}
			Animation Scale_reverse = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_line_reverse);
			if (frmTimeList.getAnimation() != null)
				frmTimeList.clearAnimation();
			frmTimeList.startAnimation(Scale_reverse);
			frmTimeList.setVisibility(View.INVISIBLE);

		}
		// preventing clicking too fast
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
			return;
		mLastClickTime = SystemClock.elapsedRealtime();

		if (v == StandUp_Btn)
		{
			Music_Manager.buttonclick();
			v.startAnimation(buttonPressed);

			BackMenuFrame.bringToFront();
			BackMenuFrame.setVisibility(View.VISIBLE);
			BackMenuFrame.startAnimation(FromLeft);
		}
		else if (v == CloseMenu)
		{
			Music_Manager.buttonclick();
			BackMenuFrame.setVisibility(View.GONE);
			BackMenuFrame.startAnimation(ToLeft);
		}
		else if (v == ExitIcon || v == ExitText)
		{
			Music_Manager.buttonclick();
			FOR_LEAVE();
			BackMenuFrame.setVisibility(View.GONE);
			BackMenuFrame.startAnimation(ToLeft);
		}
		else if (v == tableIcon || v == tableText)
		{
			Logger.print("mmmmmmmmmmmmmmmmmmmmmmmmmmmmm");
			Music_Manager.buttonclick();
			v.startAnimation(buttonPressed);

			BackMenuFrame.setVisibility(View.GONE);
			BackMenuFrame.startAnimation(ToLeft);

			String bootAmount = gameState.getNumberFormatedValue(bootvalue);
			// Minimum chips shown is twice the boot, e.g. boot 500 gives 1000.
			String minimum = gameState.getNumberFormatedValue(2 * bootvalue);

			llTableInfo.setVisibility(View.VISIBLE);
			tvBootAmtGti.setText(bootAmount);
			tvTableNameGti.setText(currentTable.getTableName());
			tvMinChipsGti.setText(minimum);
			// The info panel hides itself after 4 seconds unless something hid it sooner.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if (llTableInfo.getVisibility() == View.VISIBLE)
					{
						llTableInfo.setVisibility(View.INVISIBLE);
					}
				}
			}, 4000);
		}
		else if (BackMenuFrame.getVisibility() == View.VISIBLE)
		{
			BackMenuFrame.setVisibility(View.GONE);
			BackMenuFrame.startAnimation(ToLeft);
		}
		else if (v == selectTrumpPass)
		{
			Music_Manager.buttonclick();
			// Unlike order-up, the click sound plays here even when it is not the user's turn.
			if (!IsUserTurn)
				return;

			StartPassTextAnimation(gameState.SeatIndexBottom);
			// The pass is forwarded only once the hukam is decided; the panel closes either way.
			if (isHukamDecided)
			{
				PassSelectHukamToNextSeat(gameState.SeatIndexBottom);
			}
			SelectTrump.setVisibility(View.GONE);
			return;
		}

		else if (v == selectTrumpOrderUp)
		{
			if (!IsUserTurn)
				return;
			Music_Manager.buttonclick();
			DiablePassPickButton();
			IsHukamSelected = true;
			isPickCard = true;
			isWeBidder = true;
			bidderSeat = gameState.SeatIndexBottom;
			StartBiderIconAnimation(bidderSeat);
			SetAllItemCardIsHukam(hukamSuit);
			SelectOpenBunchCard(gameState.SeatIndexDealer);
			SelectTrump.setVisibility(View.GONE);
			return;

		}

		// This is a new if chain, not part of the one above, so it runs after the menu branches
		// too.
		if (v == passButton || v == claimButton)
		{
			claimButton.setEnabled(false);
			claimButton.setVisibility(View.GONE);
			claimButton.clearAnimation();
			Music_Manager.buttonclick();
			// The same button acts as pass before a card is picked; once isPickCard is set, it
			// throws the selected card for the bottom seat.
			if (!isPickCard)
			{

				StartPassTextAnimation(gameState.SeatIndexBottom);

				if (isHukamDecided)
				{
					PassSelectHukamToNextSeat(gameState.SeatIndexBottom);
				}
				else
				{
					PassSelectHukamFromColoCardToNextSeat(gameState.SeatIndexBottom);
				}
			}
			else
			{
				cardClickCount = 0;
				lastClickedCardIndex = 8;
				ThrowCardProcess(gameState.SeatIndexBottom, selectedCard, selectedCardIndex);
			}

		}
		else if (v == pickButton)
		{
			pickButton.setVisibility(View.GONE);
			Music_Manager.buttonclick();
			DiablePassPickButton();
			IsHukamSelected = true;
			isPickCard = true;
			SetAllItemCardIsHukam(hukamSuit);
			SelectOpenBunchCard(gameState.SeatIndexDealer);
		}
		else if (v == bunchCardTwo)
		{
			Music_Manager.buttonclick();
			if (!bunchCardTwo.isEnabled())
				return;
			// All four bunch cards are disabled together, so only the first tap picks a trump
			// suit; the isEnabled check above drops repeat taps.
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);

			IsHukamSelected = true;
			IsUserTurn = false;
			claimButton.setEnabled(false);

			claimButton.setVisibility(View.GONE);
			claimButton.clearAnimation();

			isWeBidder = true;
			bidderSeat = gameState.SeatIndexBottom;
			StartBiderIconAnimation(bidderSeat);
			hukamSuit = "c";
			isPickCard = true;
			bunchCardTwo.bringToFront();
			SetAllItemCardIsHukam(hukamSuit);
			DiablePassPickButton();
			StartReverseMiddleCardAnimation("c");
		}

		else if (v == bunchCardThree)
		{
			Music_Manager.buttonclick();
			if (!bunchCardThree.isEnabled())
				return;
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);

			IsHukamSelected = true;
			IsUserTurn = false;
			claimButton.setEnabled(false);

			claimButton.setVisibility(View.GONE);
			claimButton.clearAnimation();

			isWeBidder = true;
			bidderSeat = gameState.SeatIndexBottom;
			StartBiderIconAnimation(bidderSeat);
			hukamSuit = "k";
			isPickCard = true;
			bunchCardThree.bringToFront();
			SetAllItemCardIsHukam(hukamSuit);
			StartReverseMiddleCardAnimation("k");
			DiablePassPickButton();
		}

		else if (v == bunchCardFive)
		{
			Music_Manager.buttonclick();
			if (!bunchCardFive.isEnabled())
				return;
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);

			IsHukamSelected = true;
			IsUserTurn = false;
			claimButton.setEnabled(false);
			claimButton.setVisibility(View.GONE);
			claimButton.clearAnimation();
			isWeBidder = true;
			bidderSeat = gameState.SeatIndexBottom;
			StartBiderIconAnimation(bidderSeat);
			hukamSuit = "l";
			isPickCard = true;
			bunchCardFive.bringToFront();
			SetAllItemCardIsHukam(hukamSuit);
			StartReverseMiddleCardAnimation("l");
			DiablePassPickButton();
		}

		else if (v == bunchCardSix)
		{
			Music_Manager.buttonclick();
			if (!bunchCardSix.isEnabled())
				return;
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);

			IsHukamSelected = true;
			IsUserTurn = false;
			claimButton.setEnabled(false);

			claimButton.setVisibility(View.GONE);
			claimButton.clearAnimation();
			isWeBidder = true;
			bidderSeat = gameState.SeatIndexBottom;
			StartBiderIconAnimation(bidderSeat);

			hukamSuit = "f";
			isPickCard = true;
			bunchCardSix.bringToFront();
			SetAllItemCardIsHukam(hukamSuit);
			StartReverseMiddleCardAnimation("f");
			DiablePassPickButton();
		}

		else if (v == tvUserChips)
		{
			Music_Manager.buttonclick();
			v.startAnimation(buttonPressed);
			startActivity(new Intent(this.getApplication(), Coin_per.class));
		}

		else if (v == profileImage)
		{
			// The profile opens only while the bottom hand holds more than one card.
			if (gameState.CardsArrayBottom.size() <= 1)
				return;
			Music_Manager.buttonclick();
			Intent i_settings = new Intent(this.getApplication(), Activity_Profile2.class);
			i_settings.putExtra("uid", PreferenceManager.get_id());
			i_settings.putExtra("isFromPlaying", true);
			startActivity(i_settings);
		}

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		resetAllGameData();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Runs after onPause returns. The bonus timer is paused only when no game is in progress,
		// and the background flag makes onResume resume it.
		new Handler().post(new Runnable()
		{
			@Override
			public void run()
			{

				Logger.print(">>>>>> Bonus >>>> onPause Called >>>>> ");

				if (!GameisOn())
				{

					Logger.print(">>>>>> Bonus >>>> onPause Called >>>>> BackGraound");
					isGameinBackGround = true;
					BonustimerPause();

				}

			}
		});

		if (!GameisOn())
			isAnimStop = true;
	}

	@Override
	protected void onResume()
	{
		Logger.print("ON Resume::::Called Screen_Hight >>>" + Screen_Hight);
		Logger.print("ON Resume::::Called Screen_Width >>>" + Screen_Width);

		// Resumes the bonus timer only if the onPause path paused it.
		if (isGameinBackGround)
		{
			isGameinBackGround = false;
			BonustimerResume();
		}

		// Points the shared state back at this screen, which other screens may have replaced.
		gameState.activity = this;
		gameState.context = this;
		gameState.height = Screen_Hight = PreferenceManager.getHeight();
		gameState.width = Screen_Width = PreferenceManager.getWidth();

		try
		{

			updateChips();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Clears all notifications; a failure here is only logged.
		try
		{
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
		}
		catch (Exception e)
		{
			Logger.print("ON Resume::::Notification");
		}

		isAnimStop = false;
		super.onResume();
	}

	/**
	 * Cancels without clearing isTimerStart; milliLeft keeps the last tick's remainder.
	 */
	public void timerPause()
	{

		if (roundTimer != null && isTimerStart)
		{
			roundTimer.cancel();
		}

	}

	/**
	 * Counts down in 1-second ticks. mode 1 shows the new-round text; any other value shows the
	 * new-game text.
	 */
	public void timerStart(long timeMilli, final int mode)
	{

		isTimerStart = true;
		isAnimStop = false;
		Logger.print("<<<< card dealing animtion start 1");
		roundTimer = new CountDownTimer(timeMilli, 1000)
		{
			@Override
			public void onFinish()
			{
				isTimerStart = false;

				messageText.setText(getApplicationContext().getResources().getString(R.string.tv_111));
				messageFrame.setVisibility(View.GONE);
				Logger.print("<<<< card dealing animtion start 3 :" + isBootValueCollected);
				if (isBootValueCollected)
				{
					// Delays count from the timer's end. At 600 ms the boot is collected, at 2500
					// ms the dealer icon shows, and at 3000 ms dealing starts. Only the first step
					// checks that the screen is still open.
					handler.postDelayed(new Runnable()
					{

						@Override
						public void run()
						{
							if (gameState.isPlayingScreenOpen)
							{
								Logger.print(">>>>>>>>>>>2222222222222222");
								collectBootValueAnimation();
								EnableStandUp_Btn();
							}

						}
					}, 600);

					handler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							Logger.print("<<<< card dealing animtion start 5");

							StartDealerIcon(gameState.SeatIndexDealer);
						}
					}, 2500);
					handler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{

							StartCardDealingProcess();
						}
					}, 3000);
				}
				else
				{
					Logger.print("<<<< card dealing animtion start 6");
					// Without boot collection the same steps run sooner: dealer icon at 500 ms,
					// dealing at 1000 ms.
					handler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{

							StartDealerIcon(gameState.SeatIndexDealer);
						}
					}, 500);
					handler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{

							StartCardDealingProcess();
						}
					}, 1000);
				}
			}

			@Override
			public void onTick(long millisUntilFinished)
			{
				milliLeft = millisUntilFinished;
				Log.i("Tick", "Tock");
				if (mode == 1)
				{
					// Whole seconds are truncated, e.g. 4990 ms shows 4.
					messageText.setText(String.format("%s %s %s", getApplicationContext().getResources().getString(R.string.new_round_start_in), String.valueOf(millisUntilFinished / 1000), getApplicationContext().getResources().getString(R.string.sec)));

				}
				else
				{

					messageText.setText(String.format("%s %s %s", getApplicationContext().getResources().getString(R.string.New_Game_Start_in), String.valueOf(millisUntilFinished / 1000), getApplicationContext().getResources().getString(R.string.sec)));

				}

			}
		}.start();
	}

	protected void loadTableData()
	{
		// The list is replaced first, so a parse failure leaves whatever tables were added before
		// it. The asset must hold a "data" array.
		gameState.TableData = new ArrayList<Item_Table>();
		try
		{
			String jsonstring = loadJSONFromAsset();
			JSONObject object = new JSONObject(jsonstring);
			JSONArray mArray = object.getJSONArray("data");
			if (mArray.length() > 0)
			{
				for (int i = 0; i < mArray.length(); i++)
				{

					Item_Table items = new Item_Table(mArray.getJSONObject(i));
					gameState.TableData.add(items);
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
}
