package com.welritia.euchreoffline;

import DataStore.ItemCard;
import DataStore.Item_Table;
import DataStore.PlayerInfo;
import android.annotation.TargetApi;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;
import utils.GameState;
import utils.CircularImageView;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

public class PlayScreen extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	public static Handler handler;
	ImageView bunchCardTwo;
	ImageView bunchCardOne;
	private int Screen_Hight;
	private int Screen_Width;
	GameState gameState;
	private long bootvalue;
	ArrayList<ItemCard> allCards;
	ImageView overlayImage;
	ImageView lastTrickCardView;
	CircularImageView rightAvatar;
	FrameLayout messageFrame;
	private boolean isAnimStop = false;
	private boolean isWinnerDeclare = false;
	private ImageView ivBootAmountChips;
	private ImageView ivbootline;
	TextView messageText;
	ImageView bottomCardImage3;
	SQLiteManager database;
	ImageView leftCardImage2;
	ImageView leftCollectCard;
	ImageView bottomCollectCard;
	ImageView bootChipBottom;
	ImageView bootChipRight;
	ImageView bootChipLeft;
	ImageView bootChipTop;
	LinearLayout messageLayout;
	private TextView tvTotalBetValue;
	private TextView tvTotalBootValue;
	int roundNumber;
	TextView myWinPointText;
	TextView oppScoreText2;
	TextView[] labelTexts = new TextView[7];
	private final String[] cardString = { "c-14", "c-9", "c-10", "c-11",
			"c-12", "c-13", "l-14", "l-9", "l-10", "l-11", "l-12", "l-13",
			"k-14", "k-9", "k-10", "k-11", "k-12", "k-13", "f-14", "f-9",
			"f-10", "f-11", "f-12", "f-13" };
	String hukamSuit;
	String chalSuit;
	PlayerInfo[] players;
	private final ImageView[] ivBootAnim;
	private boolean isBootValueCollected = false;
	int consecutiveWins = 0;
	TextView[] bonusTimerTexts;
	TextView[] bonusStatusTexts;
	ImageView[] bonusClaimIcons;
	ImageView[] bonusTimerFrames;
	long[] betChipValues;
	long[] bonusTimerValues;
	public int[] TableImage;

	private final int DASHBOARD_EXIT_CODE = 3333;
	private final int BONUS_ADD_CHIPS = 10000;
	private final int BONUS_UPDATE_TIME = 2019;
	private final int ANIM_NEXT = 5016;
	private final int EXIT_GAME = 3480;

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

				ArrayList<ItemCard> tingCardsArray = gameState.CardsArrayMiddleBoard;

				// The sort works on the shared board list itself, so the board order stays
				// ascending by value after this call.
				getSortedCarsByValue(tingCardsArray,0);
				gameState.CardsArrayMiddleBoard = tingCardsArray;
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
	private ArrayList<ItemCard> getSortedCarsByValue(ArrayList<ItemCard> cards,int amay) {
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
		Logger.print(">>> getSortedCarsByValue >>> "+amay+" returnArray >>>"+cards);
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
		int h = (Screen_Hight * num) / 720;
		return h;
	}

	/**
	 * The same scaling against a 1280-wide design. On 1920 pixels, 100 becomes 150.
	 */
	private int getwidth(int num) {
		int w = (Screen_Width * num) / 1280;
		return w;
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
						oppScoreText2.setText(String.format("%s/%s",String.valueOf(gameState.opp_Win_Point), String.valueOf(gameState.Point)));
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
        GameState gameState = this.gameState;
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

        HashMap<String, String> getData = new HashMap();
        getData = this.database.getUserData(PreferenceManager.get_id());
        if (getData != null) {
            try {
                gameState = this.gameState;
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
        int i = new Random().nextInt(2);
        Logger.print("<<<<< TABLE index :" + this.gameState.tableindex);
        gameState = this.gameState;
        // easy mode for new players, or at random on low tables after a winning streak
        boolean z = gameState.NumberOfGamePlayed <= 3 || !(this.consecutiveWins <= 3 || i != 0 || gameState.tableindex > 5);
        gameState.IsEasyGameMode = z;
        Logger.print(">>>>>>>>>>>>>>>Boot Value Animation >>> Chips " + this.gameState.Chips);
        this.gameState.Chips = PreferenceManager.getChips();
        Logger.print(">>>>>>>>>>>>>>>Boot Value Animation 1111111111111");
        int middleY = this.Screen_Hight / 2;
        int middleX = this.Screen_Width / 2;
        if (GameisOn()) {

            Music_Manager.playChaal();

            TranslateAnimation animSlide1 = null;
            TranslateAnimation animSlide2 = null;
            TranslateAnimation animSlide3 = null;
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

                animSlide1 = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                animSlide1.setDuration(500);
                animSlide1.setFillAfter(false);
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

                animSlide2 = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                animSlide2.setDuration(500);
                animSlide2.setFillAfter(false);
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

                animSlide3 = new TranslateAnimation(0.0f, (float) (middleX - toXDelta), 0.0f, (float) (middleY - toYDelta));
                animSlide3.setDuration(500);
                animSlide3.setFillAfter(false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            if (animSlide1 != null) {
                this.bootChipLeft.startAnimation(animSlide1);
            }
            if (animSlide2 != null) {
                this.bootChipRight.startAnimation(animSlide2);
            }
            if (animSlide != null) {
                this.bootChipBottom.startAnimation(animSlide);
            }
            if (animSlide3 != null) {
                this.bootChipTop.startAnimation(animSlide3);
            }

            int[] cordinate = new int[2];
            this.ivBootAnim[0].getLocationOnScreen(cordinate);
            int fromXDeltaAnim = cordinate[0];
            int fromYDeltaAnim = cordinate[1];
            int[] targetCordinateAnim = new int[2];
            this.ivBootAmountChips.getLocationOnScreen(targetCordinateAnim);
            int toXDeltaAnim = targetCordinateAnim[0];
            int toYDeltaAnim = targetCordinateAnim[1];
            TranslateAnimation[] animart = new TranslateAnimation[7];
            int dlayMillis = 0;
            TranslateAnimation translateAnimation;
            // Seven staggered slides with start offsets of 0, 100, … 600 ms, so the last one ends
            // at 1100 ms.
            for (int fj = 0; fj < animart.length; fj++) {
                translateAnimation = new TranslateAnimation(0.0f, (float) (toXDeltaAnim - fromXDeltaAnim), 0.0f, (float) (toYDeltaAnim - fromYDeltaAnim));
                translateAnimation.setDuration(500);
                translateAnimation.setStartOffset((long) dlayMillis);
                dlayMillis += 100;
                animart[fj] = translateAnimation;
            }


            upDateGoogleData();
            final TranslateAnimation[] bootAnimation = animart;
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
            GameState gameState2 = this.gameState;
            // Without game-on animation the boot is still charged and saved, and only the bet
            // label is shown.
            gameState2.Chips -= this.bootvalue;
			PreferenceManager.setChips(gameState2.Chips);
            this.database.updateChip(PreferenceManager.get_id(), this.bootvalue, false);
            updateChips();
            upDateGoogleData();
            this.tvTotalBetValue.setVisibility(View.VISIBLE);
            TextView textView = this.tvTotalBetValue;

                textView.setText(String.format("Bet : %s", this.gameState.numDifferentiation(this.bootvalue)));
                Log.e("PlayScreen", "tvTotalBetValue 222:: bootvalue :: "+this.bootvalue);

        }
    }

	/**
	 * Maps the winning card's view to seats 0 to 3. Returns 4 when the card's view is none of
	 * them.
	 */
	private int getWinnerSeatIndex(ItemCard winnerCard) {
		if (winnerCard.getCardImage() == bottomCardImage3) {
			return 0;
		}
		if (winnerCard.getCardImage() == leftCardImage2) {
			return 1;
		}
		if (winnerCard.getCardImage() == bottomCollectCard) {
			return 2;
		}
		if (winnerCard.getCardImage() == leftCollectCard) {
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
				lastTrickCardView
						.setBackgroundResource(TableImage[tempCount]);
				index = 0;
			}
		}
		itemTable = objectArrayList.get(gameState.tableindex);
		return itemTable;
	}
}
