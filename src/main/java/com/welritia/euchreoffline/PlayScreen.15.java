package com.welritia.euchreoffline;

import DataStore.ItemCard;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import utils.C;
import utils.Logger;

/**
 * Game table activity. Each seat draws at most seven cards, one per view in the seat's seven-slot
 * ImageView array.
 */
public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	ArrayList<ItemCard> dealtCards;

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

	ItemCard lastCard;
	String chalSuit;
	boolean ignoreLastCard, isHukamDecided;

	private boolean isPickCard;

	private ImageView ivbootline;

	private boolean IsUserTurn;
	private boolean IsHukamSelected;
	private int TurnWinIndex;
	Button pickButton, passButton;
	ImageView bottomPlayerCard, bottomCardImage3;
	ImageView rightCardImage, leftCardImage, leftCardImage2, cardStackRight,
	           cardStackBottom;
	private FrameLayout fmuserCards;

	private ImageView[] ivBottomusercards = new ImageView[7];
	private ImageView[] ivLeftusercards = new ImageView[7];
	private ImageView[] ivRightusercards = new ImageView[7];

	private ImageView[] ivTopusercards = new ImageView[7];

	private boolean isWeBidder;
	int bidderSeat;

	/**
	 * Row n holds the layout offsets for a hand of n + 1 cards, one column per card position. A
	 * five-card hand reads row 4, columns 0 to 4.
	 */
	int[][] cardStackCounts;

	private TextView tvTotalBootValue, tvTotalBetValue;
	private ImageView ivBootAmountChips;
	private final ImageView[] ivBootAnim;

	private boolean isBootValueCollected;
	C gameState;
	int disabledColor, transparentColor;

	FrameLayout messageFrame, bidFrame;

	TextView oponentPointText, myHandText;

	ImageView tableCardThirteen, tableCardSeventeen;
	ImageView bottomProfileRing, bottomProfileImage, rightProfileImage,
				dealerView , leftProfileImage, bottomCardImage2, bunchCardTwo,
					bunchCardSix, bunchCardFive, bunchCardThree,
					bunchCardFour, bunchCardOne, middleBoardCenter,
						middleBoardCenter2, middleBoardCenter3, middleBoardCenter4,
							leftCollectCard, bottomCollectCard;

	int bidAmount;
	private int hand_Bottom, hand_Left, hand_Top, hand_Right;

	ArrayList<ItemCard> allCards;

	ImageView bottomCardImage, bottomHukamIcon, bottomDealerTag, extraImage;

	Button claimButton;
	public int turnCount;
	ImageView dealerIconTop,dealerIconRight,dealerIconLeft,
				biderIconBottom,biderIconTop,biderIconRight,biderIconLeft;

	ImageView bonusBadge;
	private boolean isWinnerDeclare;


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
		cardStackRight.setVisibility(View.INVISIBLE);
		cardStackBottom.setVisibility(View.INVISIBLE);
		bottomPlayerCard.setVisibility(View.INVISIBLE);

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
		bottomPlayerCard.clearAnimation();
		cardStackRight.clearAnimation();
		cardStackBottom.clearAnimation();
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

		tableCardSeventeen.setVisibility(View.INVISIBLE);

		bidFrame.setVisibility(View.INVISIBLE);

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
		bonusBadge.clearAnimation();
		rightProfileImage.clearAnimation();
		dealerView.clearAnimation();
		leftProfileImage.clearAnimation();
		bottomCardImage2.clearAnimation();
		tableCardThirteen.clearAnimation();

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

}
