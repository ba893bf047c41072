package com.welritia.euchreoffline;

import DataStore.ItemCard;

import Robot.robot;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import utils.C;
import utils.Logger;
import utils.PreferenceManager;

@SuppressWarnings("ResourceType")
public class PlayScreen extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	Button pickButton, passButton;
	Button claimButton;
	// frame holding the on-screen message text
	FrameLayout messageFrame;
	TextView messageText;
	/**
	 * The seat that took the bid, set together with its bidder icon animation.
	 */
	int bidderSeat;

	/**
	 * IsUserTurn is true only while the bottom seat is acting; the one-card auto-throw depends on
	 * it.
	 */
	private boolean IsHukamSelected, isPickCard, IsUserTurn, isWeBidder;
	String hukamSuit, chalSuit;
	// number of turns played in the round
	public int turnCount;
	boolean ignoreLastCard;

	public static Handler handler;
	ImageView cardStackRight, cardStackBottom, bottomPlayerCard,
			bottomHukamIcon, dealerView, trumpImageView;
	ImageView bunchCardTwo, bunchCardThree, bunchCardFive, bunchCardSix;
	Animation bunchAnimationOne;
	ItemCard lastCard;
	C gdata;

	robot robotPlayer;
	// Start... Select hukam from color or colocard turn controller method...
	private void TurnSelectHukamFromColorCardStart(int seatIndex) {
		// Every turn starter returns at once while the playing screen is closed, so no buttons,
		// animations or robot moves start then.
		if(!gdata.isPlayingScreenOpen)
			return;
		
		Logger.print(">>>> SelectHukamFromColorCardTurnStart >>> seatIndex >>> " + seatIndex);
		
		// Hides the bid buttons and stops every seat's highlight animation first, so only the seat
		// whose turn begins below is animated.
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);
		claimButton.setVisibility(View.GONE);
		claimButton.clearAnimation();
		bottomHukamIcon.clearAnimation();
		cardStackRight.clearAnimation();
		cardStackBottom.clearAnimation();
		bottomPlayerCard.clearAnimation();
		// disable pass and pick button... for robot and remote user
		DiablePassPickButton();
		if(seatIndex == gdata.SeatIndexBottom){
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
		}else if(seatIndex == gdata.SeatIndexLeft){
			cardStackRight.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			// A null choice ends the turn here with nothing scheduled, so bidding stops at this
			// seat. An empty string means the robot passes, and the delayed block hands the turn
			// to the next seat.
			final String hukam = robotPlayer.ChooseHukam(gdata.CardsArrayLeft, hukamSuit);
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
						StartBiderIconAnimation(gdata.SeatIndexLeft);
						bidderSeat = gdata.SeatIndexLeft;
						SetAllItemCardIsHukam(hukamSuit);
						DiablePassPickButton();
						StartReverseMiddleCardAnimation(hukam);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamFromColoCardToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gdata.SeatIndexTop){
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			cardStackBottom.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			final String hukam = robotPlayer.ChooseHukam(gdata.CardsArrayTop, hukamSuit);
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
						StartBiderIconAnimation(gdata.SeatIndexTop);
						bidderSeat = gdata.SeatIndexTop;
						SetAllItemCardIsHukam(hukamSuit);
						DiablePassPickButton();
						StartReverseMiddleCardAnimation(hukam);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamFromColoCardToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gdata.SeatIndexRight){
			bunchCardTwo.setEnabled(false);
			bunchCardThree.setEnabled(false);
			bunchCardFive.setEnabled(false);
			bunchCardSix.setEnabled(false);
			bottomPlayerCard.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			final String hukam = robotPlayer.ChooseHukam(gdata.CardsArrayRight, hukamSuit);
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

						StartBiderIconAnimation(gdata.SeatIndexRight);
						bidderSeat = gdata.SeatIndexRight;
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
		if(!gdata.isPlayingScreenOpen)
			return;
		
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);

		bottomHukamIcon.clearAnimation();
		cardStackRight.clearAnimation();
		cardStackBottom.clearAnimation();
		bottomPlayerCard.clearAnimation();

		// user turn
		if(seatIndex == gdata.SeatIndexBottom){
			IsUserTurn = true;
			bottomHukamIcon.startAnimation(bunchAnimationOne);
			passButton.setVisibility(View.VISIBLE);

			// ask the user to discard one card
			messageText.setText(getApplicationContext().getResources().getString(R.string.Discard_One_Card));
			messageText.setVisibility(View.VISIBLE);
			messageFrame.setVisibility(View.VISIBLE);
			Logger.print("<<<< frmMessage visible 2");

			reDrawUserCards(gdata.CardsArrayBottom,gdata.SeatIndexBottom);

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

		}else if(seatIndex == gdata.SeatIndexLeft){
			IsUserTurn = false;
			cardStackRight.startAnimation(bunchAnimationOne);
			// Both flags are set before the delayed discard is scheduled, so they hold even if the
			// robot returns no card.
			IsHukamSelected = true;
			isPickCard = true;
			final ItemCard card = robotPlayer.getThrowCardAfterHukamSelect(gdata.CardsArrayLeft, lastCard);
			// A null card ends the turn here with no throw scheduled.
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gdata.SeatIndexLeft, card, 0);
				}
			}, 1500);
		}else if(seatIndex == gdata.SeatIndexTop){
			IsUserTurn = false;
			
			cardStackBottom.startAnimation(bunchAnimationOne);
			IsHukamSelected = true;
			isPickCard = true;
			final ItemCard card = robotPlayer.getThrowCardAfterHukamSelect(gdata.CardsArrayTop, lastCard);
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gdata.SeatIndexTop, card, 0);
				}
			}, 1500);
		}else if(seatIndex == gdata.SeatIndexRight){
			bottomPlayerCard.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			IsHukamSelected = true;
			isPickCard = true;
			final ItemCard card = robotPlayer.getThrowCardAfterHukamSelect(gdata.CardsArrayRight, lastCard);
			if (card == null)
				return;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gdata.SeatIndexRight, card, 0);
				}
			}, 1500);
		}
	}
	// Start select hukam map turn
	private void TurnSelectHukamStart(final int seatIndex) {
		Logger.print(">>>> SelectHukamTurnStart >>> seatIndex >>> " + seatIndex);
		// The bidding turn for the turned-up card. The user gets the trump popup for lastCard, and
		// a robot decides whether to have the dealer pick it up.
		if(!gdata.isPlayingScreenOpen)
			return;
		
		pickButton.setVisibility(View.GONE);
		passButton.setVisibility(View.GONE);

		bottomHukamIcon.clearAnimation();
		cardStackRight.clearAnimation();
		cardStackBottom.clearAnimation();
		bottomPlayerCard.clearAnimation();

		reDrawUserCards(gdata.CardsArrayBottom,gdata.SeatIndexBottom);
		DiablePassPickButton();
		if(seatIndex == gdata.SeatIndexBottom){
			IsUserTurn = true;
			bottomHukamIcon.startAnimation(bunchAnimationOne);
			reDrawUserCards(gdata.CardsArrayBottom,gdata.SeatIndexBottom);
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
		}else if(seatIndex == gdata.SeatIndexLeft){
			IsUserTurn = false;
			cardStackRight.startAnimation(bunchAnimationOne);
			// The hand size is checked now and again inside the delayed block, since the hand can
			// be emptied during the 1.5 second wait.
			if(gdata.CardsArrayLeft.size() == 0)
			{
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(gdata.CardsArrayLeft.size() == 0)
					{
						return;
					}
					// The robot decides only when the delayed block runs, so it sees the hand as
					// it is then. The dealer seat is passed in as well.
					final boolean isPick = robotPlayer.isBunchCardPick(gdata.CardsArrayLeft, lastCard, seatIndex,gdata.SeatIndexDealer);
					if (isPick) {
						IsHukamSelected = true;
						isPickCard = true;
						isWeBidder = false;
						StartBiderIconAnimation(gdata.SeatIndexLeft);
						bidderSeat = gdata.SeatIndexLeft;
						// This uses the hukamSuit already held, since a pick here assigns no new
						// suit.
						SetAllItemCardIsHukam(hukamSuit);
						SelectOpenBunchCard(gdata.SeatIndexDealer);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gdata.SeatIndexTop){
			IsUserTurn = false;
			cardStackBottom.startAnimation(bunchAnimationOne);
			if(gdata.CardsArrayTop.size() == 0)
			{
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(gdata.CardsArrayTop.size() == 0)
					{
						return;
					}
					final boolean isPick = robotPlayer.isBunchCardPick(gdata.CardsArrayTop, lastCard, seatIndex,gdata.SeatIndexDealer);
					if (isPick) {
						IsHukamSelected = true;
						isPickCard = true;
						isWeBidder = true;
						StartBiderIconAnimation(gdata.SeatIndexTop);
						bidderSeat = gdata.SeatIndexTop;
						SetAllItemCardIsHukam(hukamSuit);
						SelectOpenBunchCard(gdata.SeatIndexDealer);
					}else {
						StartPassTextAnimation(seatIndex);
						PassSelectHukamToNextSeat(seatIndex);
					}
				}
			}, 1500);
		}else if(seatIndex == gdata.SeatIndexRight){
			bottomPlayerCard.startAnimation(bunchAnimationOne);
			IsUserTurn = false;
			if(gdata.CardsArrayRight.size() == 0)
			{
				return;
			}
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(gdata.CardsArrayRight.size() == 0)
					{
						return;
					}
					final boolean isPick = robotPlayer.isBunchCardPick(gdata.CardsArrayRight, lastCard, seatIndex,gdata.SeatIndexDealer);
					if (isPick) {
						IsHukamSelected = true;
						isPickCard = true;
						isWeBidder = false;
						StartBiderIconAnimation(gdata.SeatIndexRight);
						bidderSeat = gdata.SeatIndexRight;
						SetAllItemCardIsHukam(hukamSuit);
						SelectOpenBunchCard(gdata.SeatIndexDealer);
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
		if(!gdata.isPlayingScreenOpen)
			return;
		
		passButton.setVisibility(View.GONE);
		pickButton.setVisibility(View.GONE);

		bottomHukamIcon.clearAnimation();
		cardStackRight.clearAnimation();
		cardStackBottom.clearAnimation();
		bottomPlayerCard.clearAnimation();

		// turnCount rises before a robot picks its card, so getThrowCard receives the count
		// including this turn.
		turnCount++;
		Logger.print(">>> TurnCount >>> "+ turnCount);
		DiablePassPickButton();

		messageText.setText(getApplicationContext().getResources().getString(R.string.tv33333));
		messageFrame.setVisibility(View.GONE);
		// Set on every trick turn, whichever seat is acting.
		ignoreLastCard= true;
		
		reDrawUserCards(gdata.CardsArrayBottom,gdata.SeatIndexBottom);
		
		if(seatIndex == gdata.SeatIndexBottom){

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

				reDrawUserCards(gdata.CardsArrayBottom,gdata.SeatIndexBottom);

			}else {
				reDrawUserCards(gdata.CardsArrayBottom,gdata.SeatIndexBottom);
				
				ShowNotifiCation("Its your turn, please take your turn..");
			}

			// with only one card left, play it automatically
			if(gdata.CardsArrayBottom.size() == 1)
			{
				passButton.setVisibility(View.GONE);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The hand and IsUserTurn are checked again because the user may already
						// have thrown during the 300 ms wait. Without this check, a second card
						// could be thrown.
						if(IsUserTurn && gdata.CardsArrayBottom.size() == 1){

							ThrowCardProcess(gdata.SeatIndexBottom, gdata.CardsArrayBottom.get(0), 0);
						}
					}
				}, 300);
			}
		}else if(seatIndex == gdata.SeatIndexLeft){
			cardStackRight.startAnimation(bunchAnimationOne);
			// Left and right pass oponentPoint and top passes usPoint, which matches top being
			// grouped with the bottom user as isWeBidder shows.
			ItemCard card = robotPlayer.getThrowCard(gdata.CardsArrayLeft, gdata.CardsArrayMiddleBoard, turnCount, chalSuit, gdata.SeatIndexLeft, hukamSuit, gdata.oponentPoint);
			if (card == null)
				return;
			final ItemCard card1 = card;
			// Trick throws by robots wait 500 ms, shorter than the 1500 ms used while bidding.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gdata.SeatIndexLeft, card1, 0);
				}
			}, 500);
		}else if(seatIndex == gdata.SeatIndexTop){
			cardStackBottom.startAnimation(bunchAnimationOne);
			ItemCard card = robotPlayer.getThrowCard(gdata.CardsArrayTop, gdata.CardsArrayMiddleBoard, turnCount, chalSuit, gdata.SeatIndexTop, hukamSuit, gdata.usPoint);
			if (card == null)
				return;
			final ItemCard card1 = card;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gdata.SeatIndexTop, card1, 0);
				}
			}, 500);
		}else if(seatIndex == gdata.SeatIndexRight){
			bottomPlayerCard.startAnimation(bunchAnimationOne);
			ItemCard card = robotPlayer.getThrowCard(gdata.CardsArrayRight, gdata.CardsArrayMiddleBoard, turnCount, chalSuit, gdata.SeatIndexRight, hukamSuit, gdata.oponentPoint);
			if (card == null)
				return;
			final ItemCard card1 = card;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					ThrowCardProcess(gdata.SeatIndexRight, card1, 0);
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
				int  mYTrans  =  (gdata.width*60)/1280;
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
}
