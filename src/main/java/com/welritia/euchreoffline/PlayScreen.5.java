package com.welritia.euchreoffline;

import DataStore.ItemCard;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import utils.GameState;
import utils.PreferenceManager;

public class PlayScreen extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	private FrameLayout BackMenuFrame, fmuserCardsRB, fmuserCardsRR, fmuserCardsRL;
	GameState gameState;
	private ImageView CloseMenu;
	private ImageView ExitIcon;
	private TextView ExitText;
	private ImageView SoundIcon;
	private TextView SoundText;
	private TextView tableText;
	private ImageView tableIcon;
	private CheckBox SoundCheck;
	private LinearLayout selectTrumpOptionOuter;
	private TextView selectTrumpTitle;
	private Button selectTrumpPass;
	private Button selectTrumpOrderUp;
	private ImageView selectTrumpOptionOuterLine;

	private RelativeLayout SelectTrump;
	private ImageView SelectTrumpCard;

	private CheckBox vibrate_check;

	private ImageView vibrate_icon;

	private TextView vibrate_text;

	private ImageView selectTrumpLine;

	private ImageView selectTrumpOptionLine;

	private ImageView[] MenuLine;

	FrameLayout middleBoardFrame;
	ImageView bottomPlayerCard, bottomHukamIcon, bunchCardOne, bunchCardTwo,
			bunchCardThree, bunchCardFour, bunchCardFive, bunchCardSix, cardStackRight,cardStackBottom, bonusBadge;
	/**
	 * Static, so every instance shares this one handler. It must be assigned before
	 * HideBuchAndDirTubuteCardAnimationStart runs, because that method posts to it without a null
	 * check.
	 */
	public static Handler handler;
	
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
			
			bottomPlayerCard.clearAnimation();
			cardStackRight.clearAnimation();
			cardStackBottom.clearAnimation();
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
	private boolean IsContainHukamCard(ArrayList<ItemCard> tempUserCards, String string) {

		boolean isHave = false;

		for (ItemCard item : tempUserCards) {

			if (item.getCardColor().equalsIgnoreCase(string)) {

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
		FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard1)
				.getLayoutParams();
		params1.width = width;
		params1.height = height;
		FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard2)
				.getLayoutParams();
		// Each card is shifted 68 reference units from the previous one while being 120 wide, so
		// the seven cards overlap. Passing the step through getwidth keeps the overlap in
		// proportion to the card size.
		params2.leftMargin = getwidth(68);
		params2.width = width;
		params2.height = height;
		FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard3)
				.getLayoutParams();
		params3.leftMargin = getwidth(68 * 2);
		params3.width = width;
		params3.height = height;

		FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard4)
				.getLayoutParams();
		params4.leftMargin = getwidth(68 * 3);
		params4.width = width;
		params4.height = height;

		FrameLayout.LayoutParams params5 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard5)
				.getLayoutParams();
		params5.leftMargin = getwidth(68 * 4);
		params5.width = width;
		params5.height = height;

		FrameLayout.LayoutParams params6 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard6)
				.getLayoutParams();
		params6.leftMargin = getwidth(68 * 5);
		params6.width = width;
		params6.height = height;

		FrameLayout.LayoutParams params7 = (FrameLayout.LayoutParams) findViewById(R.id.ivCard7)
				.getLayoutParams();
		params7.leftMargin = getwidth(68 * 6);
		params7.width = width;
		params7.height = height;
		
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
		FrameLayout.LayoutParams paramsRL1 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL1)
				.getLayoutParams();
		paramsRL1.width = width;
		paramsRL1.height = height;
		FrameLayout.LayoutParams paramsRL2 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL2)
				.getLayoutParams();
		paramsRL2.width = width;
		paramsRL2.height = height;
		// The small cards step 25 units while being 45 wide, so each covers more than half of the
		// one before it.
		paramsRL2.leftMargin = getwidth(25);
		FrameLayout.LayoutParams paramsRL3 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL3)
				.getLayoutParams();
		paramsRL3.width = width;
		paramsRL3.height = height;
		paramsRL3.leftMargin = getwidth(25 * 2);

		FrameLayout.LayoutParams paramsRL4 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL4)
				.getLayoutParams();
		paramsRL4.width = width;
		paramsRL4.height = height;
		paramsRL4.leftMargin = getwidth(25 * 3);

		FrameLayout.LayoutParams paramsRL5 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL5)
				.getLayoutParams();
		paramsRL5.width = width;
		paramsRL5.height = height;
		paramsRL5.leftMargin = getwidth(25* 4);

		FrameLayout.LayoutParams paramsRL6 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL6)
				.getLayoutParams();
		paramsRL6.width = width;
		paramsRL6.height = height;
		paramsRL6.leftMargin = getwidth(25 * 5);

		FrameLayout.LayoutParams paramsRL7 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRL7)
				.getLayoutParams();
		paramsRL7.width = width;
		paramsRL7.height = height;
		paramsRL7.leftMargin = getwidth(25 * 6);
		
				FrameLayout.LayoutParams paramsrr = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCardsRR).getLayoutParams();
				fmuserCardsRR.bringToFront();
				width = getwidth(45);
				height = 60 * width / 45;
				FrameLayout.LayoutParams paramsRR1 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR1)
						.getLayoutParams();
				paramsRR1.width = width;
				paramsRR1.height = height;
				FrameLayout.LayoutParams paramsRR2 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR2)
						.getLayoutParams();
				paramsRR2.width = width;
				paramsRR2.height = height;
				paramsRR2.leftMargin = getwidth(25);
				FrameLayout.LayoutParams paramsRR3 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR3)
						.getLayoutParams();
				paramsRR3.width = width;
				paramsRR3.height = height;
				paramsRR3.leftMargin = getwidth(25 * 2);

				FrameLayout.LayoutParams paramsRR4 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR4)
						.getLayoutParams();
				paramsRR4.width = width;
				paramsRR4.height = height;
				paramsRR4.leftMargin = getwidth(25 * 3);

				FrameLayout.LayoutParams paramsRR5 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR5)
						.getLayoutParams();
				paramsRR5.width = width;
				paramsRR5.height = height;
				paramsRR5.leftMargin = getwidth(25 * 4);

				FrameLayout.LayoutParams paramsRR6 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR6)
						.getLayoutParams();
				paramsRR6.width = width;
				paramsRR6.height = height;
				paramsRR6.leftMargin = getwidth(25 * 5);

				FrameLayout.LayoutParams paramsRR7 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRR7)
						.getLayoutParams();
				paramsRR7.width = width;
				paramsRR7.height = height;
				paramsRR7.leftMargin = getwidth(25 * 6);
			
		
		FrameLayout.LayoutParams paramsmuserCardsRB = (FrameLayout.LayoutParams) findViewById(R.id.fmuserCardsRB).getLayoutParams();
		paramsmuserCardsRB.bottomMargin = gameState.getheight1(40);
		fmuserCardsRB.bringToFront();
				width = getwidth(45);
				height = 60 * width / 45;
				FrameLayout.LayoutParams paramsRB1 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB1)
						.getLayoutParams();
				paramsRB1.width = width;
				paramsRB1.height = height;
				FrameLayout.LayoutParams paramsRB2 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB2)
						.getLayoutParams();
				paramsRB2.leftMargin = getwidth(25);
				paramsRB2.width = width;
				paramsRB2.height = height;
				FrameLayout.LayoutParams paramsRB3 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB3)
						.getLayoutParams();
				paramsRB3.leftMargin = getwidth(25 * 2);
				paramsRB3.width = width;
				paramsRB3.height = height;

				FrameLayout.LayoutParams paramsRB4 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB4)
						.getLayoutParams();
				paramsRB4.leftMargin = getwidth(25 * 3);
				paramsRB4.width = width;
				paramsRB4.height = height;

				FrameLayout.LayoutParams paramsRB5 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB5)
						.getLayoutParams();
				paramsRB5.leftMargin = getwidth(25* 4);
				paramsRB5.width = width;
				paramsRB5.height = height;

				FrameLayout.LayoutParams paramsRB6 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB6)
						.getLayoutParams();
				paramsRB6.leftMargin = getwidth(25 * 5);
				paramsRB6.width = width;
				paramsRB6.height = height;

				FrameLayout.LayoutParams paramsRB7 = (FrameLayout.LayoutParams) findViewById(R.id.ivCardRB7)
						.getLayoutParams();
				paramsRB7.leftMargin = getwidth(25 * 6);
				paramsRB7.width = width;
				paramsRB7.height = height;
				
		
		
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
		
		
		FrameLayout.LayoutParams paramsphand1 = (FrameLayout.LayoutParams) findViewById(R.id.iv_hand_bg_my).getLayoutParams();
		paramsphand1.height = getheight(100);
		paramsphand1.width = getwidth(75);
		

		FrameLayout.LayoutParams paramsphand2 = (FrameLayout.LayoutParams) findViewById(R.id.iv_hand_bg_opp).getLayoutParams();
		paramsphand2.height = getheight(100);
		paramsphand2.width = getwidth(75);


		FrameLayout.LayoutParams paramsphand3 = (FrameLayout.LayoutParams) findViewById(R.id.tv_hand_my).getLayoutParams();
		paramsphand3.height = getheight(50);
		paramsphand3.width = getwidth(50);

		FrameLayout.LayoutParams paramsphan4 = (FrameLayout.LayoutParams) findViewById(R.id.tv_hand_opp).getLayoutParams();
		paramsphan4.height = getheight(50);
		paramsphan4.width = getwidth(50);
		
		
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

		FrameLayout.LayoutParams ivGoldForHandLeft = (FrameLayout.LayoutParams) findViewById(
				R.id.iv1).getLayoutParams();
		ivGoldForHandLeft.width = getwidth(40);
		ivGoldForHandLeft.height = getwidth(40);

		FrameLayout.LayoutParams ivGoldForHandLeft1 = (FrameLayout.LayoutParams) findViewById(
				R.id.iv2).getLayoutParams();
		ivGoldForHandLeft1.width = getwidth(40);
		ivGoldForHandLeft1.height = getwidth(40);
	
		FrameLayout.LayoutParams ivGoldForHandLef2 = (FrameLayout.LayoutParams) findViewById(
				R.id.iv3).getLayoutParams();
		ivGoldForHandLef2.width = getwidth(40);
		ivGoldForHandLef2.height = getwidth(40);
	
		FrameLayout.LayoutParams ivGoldForHandLef3 = (FrameLayout.LayoutParams) findViewById(
				R.id.iv4).getLayoutParams();
		ivGoldForHandLef3.width = getwidth(40);
		ivGoldForHandLef3.height = getwidth(40);
	
		FrameLayout.LayoutParams ivGoldForHandLef4 = (FrameLayout.LayoutParams) findViewById(
				R.id.iv5).getLayoutParams();
		ivGoldForHandLef4.width = getwidth(40);
		ivGoldForHandLef4.height = getwidth(40);
		
		FrameLayout.LayoutParams ivGoldForHandLef5 = (FrameLayout.LayoutParams) findViewById(
				R.id.iv6).getLayoutParams();
		ivGoldForHandLef5.width = getwidth(40);
		ivGoldForHandLef5.height = getwidth(40);
		
		FrameLayout.LayoutParams ivGoldForHandLef6 = (FrameLayout.LayoutParams) findViewById(
				R.id.iv7).getLayoutParams();
		ivGoldForHandLef6.width = getwidth(40);
		ivGoldForHandLef6.height = getwidth(40);
		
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
	
}
