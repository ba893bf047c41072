package com.welritia.euchreoffline;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import utils.GameState;
import utils.CircularImageView;

/**
 * Game table screen. It handles view clicks through onClick and checkbox toggles through
 * onCheckedChanged.
 */
public class PlayScreen extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	ImageView bunchCard, bunchCardOne, bunchCardTwo, bunchCardThree,
			bunchCardFive, bunchCardSix, dealtCardView;
	ImageView bidImageOne, dealerView, leftWinningRound, bottomCardImage,
			bottomCardImage2, bottomCardImage3;
	ImageView leftCardImage, leftCardImage2, rightCardImage, lastTrickCardView;
	/**
	 * Seven card slots per seat. Index i holds the view whose id ends in i + 1.
	 */
	private ImageView[] ivTopusercards = new ImageView[7],
			ivLeftusercards = new ImageView[7], ivRightusercards = new ImageView[7];
	private FrameLayout fmuserCards, fmuserCardsRB, fmuserCardsRL,
			fmuserCardsRR;
	FrameLayout mainFrame, myHandFrame;
	FrameLayout messageFrame, bidFrame, middleBoardFrame,
			bottomPlayerFrame, oppHandFrame;
	ImageView bottomPlayerCard, leftCollectCard, cardStackBottom,
			bottomCollectCard, cardStackRight, bootChipRight, bootChipLeft,
			bootChipTop, bootChipBottom, bottomPassText, cardSlotSeven, cardSlotEight,
			cardSlotSix, bottomDrawIcon, cardSlotEleven, cardSlotTen;
	ImageView middleBoardCenter, middleBoardCenter2, middleBoardCenter3,
			middleBoardCenter4;

	private ImageView[] ivBottomusercards = new ImageView[7];
	public View.OnClickListener myCardClick;
	TextView messageText, myHandText, oppHandText, oponentPointText;
	LinearLayout messageLayout, bigPointLinear;
	TextView chipLabelOne, chipLabelTwo, chipLabelThree, bigPointTitle,
			bigThemTitle, bigUsTitle, bigThemPoint, bigUsPoint, animThemPoint,
			animUsPoint, oppScoreText2, topScoreText;
	TextView oppScoreText, myScoreText, myWinPointText;
	/**
	 * Seat labels text1 to text7 map to indexes 0 to 6.
	 */
	TextView[] seatLabels = new TextView[7];
	CircularImageView profileImage, rightAvatar;
	CircularImageView leftAvatar, topAvatar;
	GameState gameState;
	ImageView dealerIconTop, dealerIconRight, dealerIconLeft;
	ImageView biderIconTop, biderIconRight, biderIconLeft,
			biderIconBottom;
	ImageView bottomProfileImage, rightProfileImage, leftProfileImage,
			tableCardSeventeen, tableCardThirteen, tableCardOne, bottomDealerTag,
			bonusBadge, bottomProfileRing;
	TextView bidTextFive, bidTextSeven, bidTextEight, bidTextSix;
	Button claimButton, pickButton, passButton;
	/**
	 * Final and filled by FindViewById at indexes 0 to 6, so it must already hold an array of at
	 * least seven elements by then.
	 */
	private final ImageView[] ivBootAnim;
	private TextView tvBootAmtGti, tvTableNameGti, tvMinChipsGti;
	private FrameLayout BackMenuFrame;
	private TextView ExitText, tvUserChips, SoundText, tableText,
			vibrate_text;
	private ImageView SoundIcon, CloseMenu, ExitIcon, tableIcon,
			vibrate_icon;
	private Typeface typeface;
	private CheckBox SoundCheck, vibrate_check;
	/**
	 * Must be allocated before FindViewById runs. Its length alone sets how many divider lines are
	 * looked up.
	 */
	private ImageView[] MenuLine;

	private RelativeLayout SelectTrump;
	private TextView selectTrumpTitle, tvTotalBetValue,
			tvTotalBootValue;
	private ImageView selectTrumpLine, selectTrumpOptionOuterLine,
			selectTrumpOptionLine, SelectTrumpCard, ivBootAmountChips,
			ivbootline, StandUp_Btn;
	private LinearLayout selectTrumpOptionOuter, llTableInfo;
	private Button selectTrumpOrderUp, selectTrumpPass;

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
		dealerView = (ImageView) findViewById(R.id.ivWinninngRoundbottom); // bottom
		bottomProfileRing = (ImageView) findViewById(R.id.UserRingbottom);
		bootChipBottom = (ImageView) findViewById(R.id.ivUserBootChipbottom);
		bottomPassText = (ImageView) findViewById(R.id.ivSkipUserbottom);
		bottomDrawIcon = (ImageView) findViewById(R.id.ivDrawUserbottom);
		bottomDealerTag = (ImageView) findViewById(R.id.UserDealerTagbottom);
		biderIconBottom = (ImageView) findViewById(R.id.UserBiderTagbottom);
		bottomProfileImage = (ImageView) findViewById(R.id.ivWinninngCirclebottom);
		profileImage = (CircularImageView) findViewById(R.id.ivProfileImagebottom);
		profileImage.setOnClickListener(this);
		myScoreText = (TextView) findViewById(R.id.tvScorebottom);

		bidTextFive = (TextView) findViewById(R.id.tvUserNamebottom);

		bonusBadge = (ImageView) findViewById(R.id.ivWinninngRoundright); // right
		bottomPlayerCard = (ImageView) findViewById(R.id.UserRingright);
		bootChipRight = (ImageView) findViewById(R.id.ivUserBootChipright);
		cardSlotSix = (ImageView) findViewById(R.id.ivSkipUserright);
		cardSlotTen = (ImageView) findViewById(R.id.ivDrawUserright);
		dealerIconRight = (ImageView) findViewById(R.id.UserDealerTagright);
		biderIconRight = (ImageView) findViewById(R.id.UserBiderTagright);
		rightProfileImage = (ImageView) findViewById(R.id.ivWinninngCircleright);
		rightAvatar = (CircularImageView) findViewById(R.id.ivProfileImageright);
		// Only the left and right avatars get the default photo here. The top and bottom avatars
		// keep whatever the layout sets.
		rightAvatar.setImageResource(R.drawable.photo_profile);
		oppScoreText2 = (TextView) findViewById(R.id.tvScoreright);
		bidTextSix = (TextView) findViewById(R.id.tvUserNameright);

		leftWinningRound = (ImageView) findViewById(R.id.ivWinninngRoundleft); // left
		cardStackRight = (ImageView) findViewById(R.id.UserRingleft);
		bootChipLeft = (ImageView) findViewById(R.id.ivUserBootChipleft);
		cardSlotSeven = (ImageView) findViewById(R.id.ivSkipUserleft);
		cardSlotEleven = (ImageView) findViewById(R.id.ivDrawUserleft);
		dealerIconLeft = (ImageView) findViewById(R.id.UserDealerTagleft);
		biderIconLeft = (ImageView) findViewById(R.id.UserBiderTagleft);
		leftProfileImage = (ImageView) findViewById(R.id.ivWinninngCircleleft);
		leftAvatar = (CircularImageView) findViewById(R.id.ivProfileImageleft);
		leftAvatar.setImageResource(R.drawable.photo_profile);
		oppScoreText = (TextView) findViewById(R.id.tvScoreleft);
		bidTextSeven = (TextView) findViewById(R.id.tvUserNameleft);

		bottomCardImage2 = (ImageView) findViewById(R.id.ivWinninngRoundtop); // top
		cardStackBottom = (ImageView) findViewById(R.id.UserRingtop);
		bootChipTop = (ImageView) findViewById(R.id.ivUserBootChiptop);
		cardSlotEight = (ImageView) findViewById(R.id.ivSkipUsertop);
		tableCardOne = (ImageView) findViewById(R.id.ivDrawUsertop);
		dealerIconTop = (ImageView) findViewById(R.id.UserDealerTagtop);
		biderIconTop = (ImageView) findViewById(R.id.UserBiderTagtop);
		tableCardThirteen = (ImageView) findViewById(R.id.ivWinninngCircletop);
		topAvatar = (CircularImageView) findViewById(R.id.ivProfileImagetop);
		topScoreText = (TextView) findViewById(R.id.tvScoretop);
		bidTextEight = (TextView) findViewById(R.id.tvUserNametop);

		bottomCardImage = (ImageView) findViewById(R.id.ivUserCardbottom);
		tableCardSeventeen = (ImageView) findViewById(R.id.ivUserCardtop);
		leftCardImage = (ImageView) findViewById(R.id.ivUserCardleft);
		rightCardImage = (ImageView) findViewById(R.id.ivUserCardright);

		bunchCard = (ImageView) findViewById(R.id.ivBunchCard);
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
		passButton = (Button) findViewById(R.id.btnPasscard);
		passButton.setOnClickListener(this);
		pickButton.setOnClickListener(this);

		bidFrame = (FrameLayout) findViewById(R.id.frmhukamSelect);
		bidImageOne = (ImageView) findViewById(R.id.ivselecthukam);

		messageFrame = (FrameLayout) findViewById(R.id.frmMessage);

		messageText = (TextView) findViewById(R.id.tvmessage);
		middleBoardFrame = (FrameLayout) findViewById(R.id.frmMiddleBoard);
		bottomCardImage3 = (ImageView) findViewById(R.id.ivmiddleBoardbottom); // middle
		leftCardImage2 = (ImageView) findViewById(R.id.ivmiddleBoardleft);
		bottomCollectCard = (ImageView) findViewById(R.id.ivmiddleBoardtop);
		leftCollectCard = (ImageView) findViewById(R.id.ivmiddleBoardright);
		middleBoardCenter = (ImageView) findViewById(R.id.ivmiddleBoardmiddle);
		middleBoardCenter2 = (ImageView) findViewById(R.id.ivmiddleBoardmiddle2);
		middleBoardCenter3 = (ImageView) findViewById(R.id.ivmiddleBoardmiddle3);
		middleBoardCenter4 = (ImageView) findViewById(R.id.ivmiddleBoardmiddle4);

		messageLayout = (LinearLayout) findViewById(R.id.pointLinear);
		chipLabelOne = (TextView) findViewById(R.id.pointTitle);
		chipLabelTwo = (TextView) findViewById(R.id.themTitle);
		chipLabelThree = (TextView) findViewById(R.id.usTitle);
		myWinPointText = (TextView) findViewById(R.id.themPoint);
		oponentPointText = (TextView) findViewById(R.id.usPoint);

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
		oppHandText = (TextView) findViewById(R.id.tv_hand_opp);
		myHandText = (TextView) findViewById(R.id.tv_hand_my);

		lastTrickCardView = (ImageView) findViewById(R.id.ivTable);
		dealtCardView = (ImageView) findViewById(R.id.ivGameNAme);

		bottomPlayerFrame = (FrameLayout) findViewById(R.id.frmtable);
		// Tilts the table frame 45 degrees about its horizontal axis, pivoting on the view's
		// centre by default, which gives it a perspective look.
		bottomPlayerFrame.setRotationX(45);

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
}
