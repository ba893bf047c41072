package com.welritia.euchreoffline;

import DataStore.ItemCard;
import DataStore.Item_Table;

import Robot.robot;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import utils.C;
import utils.CircularImageView;
import utils.DefaultExceptionHandler;
import utils.Logger;
import utils.PreferenceManager;
import utils.SQLiteManager;
import utils.animation_playnow;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{

	private boolean isTimerStart;
	private boolean isAnimStop;

	LinearLayout frmTimeList;

	private ImageView tableIcon;
	private TextView tableText;

	private LinearLayout llTableInfo;
	private TextView tvTableNameGti, tvBootAmtGti, tvMinChipsGti;
	private TextView tvUserChips;
	private Animation ToLeft, FromLeft;
	private boolean isBootValueCollected;

	private TextView ExitText;
	private ImageView CloseMenu, ExitIcon;
	private FrameLayout BackMenuFrame;
	robot robotPlayer;

	CountDownTimer roundTimer;
	Item_Table currentTable;
	/**
	 * Shared by all instances, and used by the round timer's delayed steps.
	 */
	public static Handler handler;
	/**
	 * Remaining time of the round countdown, updated on every tick.
	 */
	private long milliLeft;
	SQLiteManager database;
	private Typeface typeface;
	C gameState;
	FrameLayout messageFrame;
	TextView messageText;
	FrameLayout mainFrame;
	private Animation heartBeatAnimation;

	private Animation buttonPressed;
	private boolean isWeBidder, isPickCard, isWinnerDeclare;
	boolean isHukamDecided;
	private boolean IsHukamSelected, IsUserTurn;

	ImageView placeholderImage, bootChipTop;

	animation_playnow playNowAnimation;
	Handler hideHandler;
	Animation bunchAnimationOne, bunchAnimationTwo, bunchAnimationThree;
	int bidderSeat, pendingCardIndex;
	private long bootvalue;
	Button passButton, pickButton;

	String hukamSuit;
	ItemCard pendingCard;

	private ImageView StandUp_Btn;
	ImageView ivCloseCard;

	ImageView bunchCardFour;

	ImageView bunchCardTwo;

	ImageView bunchCardThree;

	ImageView bunchCardFive;

	ImageView bunchCardSix;

	private ImageView[] ivBottomusercards = new ImageView[7];
	private ImageView[] ivLeftusercards = new ImageView[7];
	private ImageView[] ivRightusercards = new ImageView[7];
	private ImageView[] ivTopusercards = new ImageView[7];

	CircularImageView profileImage, rightAvatar;

	Button claimButton;

	private RelativeLayout SelectTrump;
	private Button selectTrumpOrderUp, selectTrumpPass;

	/**
	 * Bonus countdown lengths in ms, indexed by the stored bonus timer count.
	 */
	long[] bonusTimerValues;
	private long mLastClickTime;

	private int Screen_Hight; // get Screen Height
	private int Screen_Width; // get Screen Width
	private boolean isGameinBackGround;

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
			// throws pendingCard from slot pendingCardIndex for the bottom seat.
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
				ThrowCardProcess(gameState.SeatIndexBottom, pendingCard, pendingCardIndex);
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
	 * Counts down in 1-second ticks. mode1 1 shows the new-round text; any other value shows the
	 * new-game text.
	 */
	public void timerStart(long timeMilli, final int mode1)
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
				if (mode1 == 1)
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
