package com.welritia.euchreoffline;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import java.util.ArrayList;
import java.util.List;
import utils.C;
import utils.CircularImageView;
import utils.PreferenceManager;
import utils.SQLiteManager;

public class DashBoard extends BaseActivity implements
		View.OnClickListener {

	ImageView settingButton;
	TextView loseText;
	ImageView offerBackImage;
	TextView levelText;
	ImageView playNowIcon, questIcon, rateUsImage, playOnTableIcon,
			inviteIcon;
	ImageView achievementButton;
	ImageView[] chipImages = new ImageView[10];
	FrameLayout magicFrame;
	FrameLayout boardFrame, profileFrame;
	FrameLayout coinStoreFrame, shareAppFrame, videoAdFrame, rateFrame,
			shareFrame;
	FrameLayout.LayoutParams mainMenuParams;
	FrameLayout bottomRightFrameTwo, facebookFrame;
	/**
	 * The field is static, so every DashBoard instance and the reward methods use the same
	 * database handle.
	 */
	static SQLiteManager database;
	private FrameLayout frmmaindash;
	boolean isActive = false;
	public static Handler handler;
	C gameState = C.getInstance();
	private TextView tvUserName, leaderboard_btn;

	LinearLayout bottomRightLayout, mainMenuLayout;
	CircularImageView profileImage;

	ImageView bottomRightIcon1, bottomRightIcon2, bottomRightIcon3,
			bottomRightIcon4, bottomRightIcon5, bottomRightIcon6,
			bottomRightBigIcon, bottomRightBigIconTwo, questMiddleImage,
			playMiddleImage, achivementMiddleImage, miniGameIcon,
			playOnTableMiddleImage, potImage;
	TextView bottomRightTextOne, bottomRightTextTwo, bottomRightTextThree,
			addedChipsText, getChipsText, questText, achivementText,
			potText, chipStoreText, playOnTableText;
	public FrameLayout playnowframe, achivement_frame, quest_frame,
			privateframe, playontableframe;
	private TextView help, Version;
	TextView avatarHintText;
	private Button btnProfile, btnChipStore;
	private ImageView ivofferwall, Shareimg, Removeads;
	private TextView videoText;
	private ImageView videoImg;

	ServiceConnection serviceConnection;
	private IInAppBillingService mService;
	String[] skuIds = { "euchreofflinechipspack4",
			"euchreofflinechipspack3", "euchreofflineremoveads" };
	ProgressBar loadingBar;
	private FrameLayout MagicBoxFrame2;
	private FrameLayout MagicBoxLayout;
	private ImageView MagicBoxIcon;
	private TextView MagicBoxText;
	FrameLayout offerFrame;
	private FrameLayout offerfram2;
	ImageView bannerImage;
	private TextView testing_quest_btn;
	private boolean istestingmode = false;

	private void DrawBottomRightLinear() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomRightLayout
				.getLayoutParams();
		// The params are edited in place without setLayoutParams, so the new margin takes effect
		// on the next layout pass.
		params.rightMargin = gameState.getwidth1(190);

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rateFrame
				.getLayoutParams();
		params1.height = gameState.getwidth1(130);
		params1.width = gameState.getwidth1(115);
		params1.rightMargin = gameState.getwidth1(10);
		// The LayoutParams object read from rateFrame is handed to shareFrame and
		// bottomRightFrameTwo as well, so all three frames share one instance. Changing its size
		// or margin for one changes all three.
		shareFrame.setLayoutParams(params1);
		bottomRightFrameTwo.setLayoutParams(params1);

		FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) bottomRightIcon1
				.getLayoutParams();
		iconParams.height = gameState.getwidth1(115);
		iconParams.width = gameState.getwidth1(115);
		// Icons 2 to 6 reuse bottomRightIcon1's LayoutParams instance, so every icon is 115 x 115
		// scaled units and follows any later change to icon 1.
		bottomRightIcon6.setLayoutParams(iconParams);
		bottomRightIcon2.setLayoutParams(iconParams);
		bottomRightIcon3.setLayoutParams(iconParams);
		bottomRightIcon4.setLayoutParams(iconParams);
		bottomRightIcon5.setLayoutParams(iconParams);

		FrameLayout.LayoutParams S1 = (FrameLayout.LayoutParams) bottomRightBigIconTwo
				.getLayoutParams();
		S1.height = gameState.getwidth1(135);
		S1.width = gameState.getwidth1(135);

		FrameLayout.LayoutParams rightsa = (FrameLayout.LayoutParams) bottomRightBigIcon
				.getLayoutParams();
		rightsa.height = gameState.getwidth1(135);
		rightsa.width = gameState.getwidth1(135);

		FrameLayout.LayoutParams leftFramea = (FrameLayout.LayoutParams) bottomRightTextOne
				.getLayoutParams();
		FrameLayout.LayoutParams rightFramea = (FrameLayout.LayoutParams) bottomRightTextTwo
				.getLayoutParams();
		FrameLayout.LayoutParams bottomFramea = (FrameLayout.LayoutParams) bottomRightTextThree
				.getLayoutParams();

		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled size is applied as raw pixels, not
		// sp.
		bottomRightTextOne.setTextSize(0, gameState.getSize(18f));
		bottomRightTextTwo.setTextSize(0, gameState.getSize(18f));
		bottomRightTextThree.setTextSize(0, gameState.getSize(18f));

		bottomRightTextOne.setTypeface(gameState.typeface, Typeface.BOLD);
		bottomRightTextTwo.setTypeface(gameState.typeface, Typeface.BOLD);
		bottomRightTextThree.setTypeface(gameState.typeface, Typeface.BOLD);

		bottomRightFrameTwo.setOnClickListener(this);
		shareFrame.setOnClickListener(this);
		rateFrame.setOnClickListener(this);

	}

	private void FindViewById() {
		mainMenuLayout = (LinearLayout) findViewById(R.id.llMainMenus);
		getChipsText = (TextView) findViewById(R.id.getchips);
		getChipsText.setTypeface(gameState.typeface);
		getChipsText.setTextSize(0, getwidth(22));

		loadingBar = (ProgressBar) findViewById(R.id.offer_pbar);

		loadingBar.setVisibility(View.GONE);

		offerBackImage = (ImageView) findViewById(R.id.offer_bk_image);
		offerBackImage.setOnClickListener(this);

		bannerImage = (ImageView) findViewById(R.id.offer_title_image);
		frmmaindash = (FrameLayout) findViewById(R.id.frmmaindash);

		offerfram2 = (FrameLayout) findViewById(R.id.offerfram2);
		offerfram2.setVisibility(View.GONE);

		mainMenuParams = (FrameLayout.LayoutParams) mainMenuLayout
				.getLayoutParams();
		// Gravity is set on the live params object, which centres the main menu without a
		// setLayoutParams call.
		mainMenuParams.gravity = Gravity.CENTER;

		profileFrame = (FrameLayout) findViewById(R.id.frmProfile);
		profileImage = (CircularImageView) findViewById(R.id.ivProfileImage);
		btnProfile = (Button) findViewById(R.id.btnProfile);
		tvUserName = (TextView) findViewById(R.id.tvUserName);

		profileFrame.setOnClickListener(this);
		profileImage.setOnClickListener(this);
		tvUserName.setOnClickListener(this);
		btnProfile.setOnClickListener(this);

		boardFrame = (FrameLayout) findViewById(R.id.frmChipstore);
		btnChipStore = (Button) findViewById(R.id.btnChipStore);
		chipStoreText = (TextView) findViewById(R.id.tvChipstore);
		boardFrame.setOnClickListener(this);
		btnChipStore.setOnClickListener(this);
		chipStoreText.setOnClickListener(this);

		addedChipsText = (TextView) findViewById(R.id.added_chips);
		addedChipsText.setVisibility(View.GONE);

		rateUsImage = (ImageView) findViewById(R.id.ivRateUs);
		rateUsImage.setOnClickListener(this);

		leaderboard_btn = (TextView) findViewById(R.id.leaderboard_btn);
		leaderboard_btn.setOnClickListener(this);
		testing_quest_btn = (TextView) findViewById(R.id.testing_quest_btn);
		testing_quest_btn.setOnClickListener(this);
		// The test quest button is hidden first and shown only when istestingmode is true.
		testing_quest_btn.setVisibility(View.GONE);
		if (istestingmode) {
			testing_quest_btn.setVisibility(View.VISIBLE);
		}

		help = (TextView) findViewById(R.id.help);
		help.setOnClickListener(this);

		settingButton = (ImageView) findViewById(R.id.setting_btn);
		settingButton.setOnClickListener(this);

		playNowIcon = (ImageView) findViewById(R.id.play_now);
		playNowIcon.setOnClickListener(this);
		loseText = (TextView) findViewById(R.id.play_now_text);

		achivementText = (TextView) findViewById(R.id.achivement_text);
		questText = (TextView) findViewById(R.id.quest_text);

		achievementButton = (ImageView) findViewById(R.id.achivement);
		achievementButton.setOnClickListener(this);

		questIcon = (ImageView) findViewById(R.id.quest);
		questIcon.setOnClickListener(this);

		playOnTableIcon = (ImageView) findViewById(R.id.play_on_table);
		playOnTableIcon.setOnClickListener(this);
		playOnTableText = (TextView) findViewById(R.id.play_on_table_text);

		inviteIcon = (ImageView) findViewById(R.id.invite_get_btn);
		inviteIcon.setOnClickListener(this);

		levelText = (TextView) findViewById(R.id.da_minigame);

		playnowframe = (FrameLayout) findViewById(R.id.play_now_frame);

		achivement_frame = (FrameLayout) findViewById(R.id.achivement_frame);

		quest_frame = (FrameLayout) findViewById(R.id.quest_frame);

		privateframe = (FrameLayout) findViewById(R.id.layout_da_minigame);

		playontableframe = (FrameLayout) findViewById(R.id.layout_Playon_Table);

		questMiddleImage = (ImageView) findViewById(R.id.quest_middle);

		playMiddleImage = (ImageView) findViewById(R.id.play_middle);

		achivementMiddleImage = (ImageView) findViewById(R.id.achivement_middle);

		playOnTableMiddleImage = (ImageView) findViewById(R.id.play_on_table_middle);

		miniGameIcon = (ImageView) findViewById(R.id.ivMiniGame);

		MagicBoxFrame2 = (FrameLayout) findViewById(R.id.magic_box_frame);

		MagicBoxLayout = (FrameLayout) findViewById(R.id.magic_box_layout);
		MagicBoxIcon = (ImageView) findViewById(R.id.magic_box_icon);
		MagicBoxText = (TextView) findViewById(R.id.magic_box_text);
		MagicBoxText.setTextSize(0, gameState.getSize(25f));
		MagicBoxText.setTypeface(gameState.typeface);
		MagicBoxLayout.setOnClickListener(this);
		MagicBoxIcon.setOnClickListener(this);
		MagicBoxText.setOnClickListener(this);

		potText = (TextView) findViewById(R.id.pot_text);
		potImage = (ImageView) findViewById(R.id.pot);
		potImage.setOnClickListener(this);

		magicFrame = (FrameLayout) findViewById(R.id.Da_magicFrm);
		magicFrame.setVisibility(View.VISIBLE);
		// Hidden chip images, added to the magic frame for later chip animations
		for (int i = 0; i < chipImages.length; i++) {
			chipImages[i] = new ImageView(getApplicationContext());
			chipImages[i].setImageResource(R.drawable.small_chips);
			// Each chip is 31 x 31 scaled units, and one is made for each of the ten chipImages
			// slots.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					getwidth(31), getwidth(31));

			magicFrame.addView(chipImages[i]);
			chipImages[i].setLayoutParams(params);
			chipImages[i].setVisibility(View.GONE);
		}

		avatarHintText = (TextView) findViewById(R.id.proToolTip);
		avatarHintText.setTextSize(0, getwidth(20));
		avatarHintText.setTypeface(gameState.typeface);

		offerFrame = (FrameLayout) findViewById(R.id.offerframe);
		ivofferwall = (ImageView) findViewById(R.id.ivofferwall);

		offerFrame.setOnClickListener(this);
		ivofferwall.setOnClickListener(this);

		shareAppFrame = (FrameLayout) findViewById(R.id.ShareFrame);
		Shareimg = (ImageView) findViewById(R.id.Shareimg);

		videoAdFrame = (FrameLayout) findViewById(R.id.videoAdframe);
		videoText = (TextView) findViewById(R.id.video_text);
		videoImg = (ImageView) findViewById(R.id.video_img);

		coinStoreFrame = (FrameLayout) findViewById(R.id.RemoveAdsframe);
		Removeads = (ImageView) findViewById(R.id.Removeads);

		facebookFrame = (FrameLayout) findViewById(R.id.imgFBLike);

		shareAppFrame.setOnClickListener(this);
		Shareimg.setOnClickListener(this);
		coinStoreFrame.setOnClickListener(this);
		Removeads.setOnClickListener(this);
		videoAdFrame.setOnClickListener(this);
		videoText.setOnClickListener(this);
		videoImg.setOnClickListener(this);
		facebookFrame.setOnClickListener(this);

		bottom_right_linearSetup();
		Version = (TextView) findViewById(R.id.version);
		setVersion();
		SetTextSize();

	}

	// True when the top task's activity belongs to this app
	private boolean GameisOn() {
		final ActivityManager am = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		// On newer Android versions this list holds only the caller's own tasks.
		final List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(Integer.MAX_VALUE);
		// The first entry is taken as the foreground task, and the package names are compared
		// ignoring case.
		final boolean gameIsOnTop = list.get(0).topActivity.getPackageName().equalsIgnoreCase(this.getPackageName());
		return gameIsOnTop;
	}

	private void GiveVideoChipsDaily(int chip) {

		// Chips are saved to preferences and the database before the UI block is queued, so the
		// credit is stored even if the label is never refreshed.
		gameState.Chips = PreferenceManager.getChips() + chip;
		Log.e("GiveVideoChipsDaily", ">>>>>>>>>>");
		PreferenceManager.setChips(gameState.Chips);
		DashBoard.database.updateChip(PreferenceManager.get_id(), chip, true);

		// Views may only be touched on the UI thread. runOnUiThread runs the block at once if
		// already on it, and otherwise posts it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Below 1,000,000 the full formatter is used. From 1,000,000 up, the compact form
				// from getNumberFormatedValue is shown.
				if (gameState.Chips < 1000000) {
					chipStoreText.setText(String.valueOf(gameState.formatter
							.format(gameState.Chips)));
				} else {
					chipStoreText
							.setText(gameState.getNumberFormatedValue(gameState.Chips));
				}

				// Each reward adds one to the quest video counter before the quest badge is
				// refreshed.
				int GetCount = PreferenceManager.GetQuestWatchVideoCount() + 1;
				PreferenceManager.SetQuestWatchVideoCount(GetCount);
				disableVideoChip();
				setQuestNotifiaction();
				showInfoDialog("Daily Rewards",
						"You have collected " + chip
								+ " Chips. \nCome Back Tomorrow for More..!");
			}
		});

	}

	private void GiveVideoChips_1(final int chip, String s, final String chip2) {
		Log.e("viddeoChips", "<<<<:::====:::>>>>>>");
		Log.e("watchnow ", ">>>>>>>> 8888888888 >>>>>>>>>");
		// The amount credited is PreferenceManager.getVideoChip(), read once for the new total and
		// again for the database row. chip2 is only the text shown in the dialog.
		gameState.Chips = PreferenceManager.getChips()
				+ PreferenceManager.getVideoChip();
		PreferenceManager.setChips(gameState.Chips);
		DashBoard.database.updateChip(PreferenceManager.get_id(),
				PreferenceManager.getVideoChip(), true);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if (gameState.Chips < 1000000) {
					chipStoreText.setText(String.format("%s",
							gameState.formatter.format(gameState.Chips)));
				} else {
					chipStoreText
							.setText(gameState.getNumberFormatedValue(gameState.Chips));
				}

				int GetCount = PreferenceManager.GetQuestWatchVideoCount() + 1;
				PreferenceManager.SetQuestWatchVideoCount(GetCount);
				disableVideoChip();
				setQuestNotifiaction();
				Log.e("AAAA",
						"ChipReward : " + PreferenceManager.getVideoChip());

				// A claim made from the winner screen is reported to WinnerDeclare with message
				// 10100 instead of showing the dialog. The flag is cleared even when that handler
				// is null, so the next reward shows the dialog.
				if (gameState.iscliamfromwinner) {
					Log.e("watchnow ", ">>>>>>>> 9999999 >>>>>>>>>");
					// Lets the winner screen know the video reward was credited
					Message msg = new Message();
					msg.what = 10100;
					Handler winnerHandler = WinnerDeclare.handler;
					if (winnerHandler != null)
						winnerHandler.sendMessage(msg);
					gameState.iscliamfromwinner = false;
				} else {
					Log.e("watchnow ", ">>>>>>>>GiveVideoChips_1>>>>>>>>>");
					Log.e("watchnow ", ">>>>>>>> 111122222 >>>>>>>>>");
					showInfoDialog_FreeChips(DashBoard.this, true, false, ""
							+ chip2);

				}
			}
		});

	}

	private void IncrementCounterChip(int count, final int totalChip) {
		// new Handler() binds to the calling thread's Looper. After 600 ms the label is re-read
		// from the stored chips and always shown in compact form.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						chipStoreText.setText(gameState.getNumberFormatedValue(PreferenceManager.getChips()));

					}
				});
			}
		}, 600);
	}

	private void InitInAppLocalization() {
		// This only creates the connection object; nothing in this method binds it.
		serviceConnection = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				mService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				// mService is set here and reset to null on disconnect, so any billing call must
				// check it for null first.
				mService = IInAppBillingService.Stub.asInterface(service);
				ArrayList<String> skuList = new ArrayList<String>();

				for (int i = 0; i < skuIds.length; i++) {
					// Ids are lowercased before the query. The list goes under "ITEM_ID_LIST", the
					// key the billing service's getSkuDetails reads.
					skuList.add(skuIds[i].toLowerCase());
				}

				Bundle querySkus = new Bundle();
				querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
				getSkuDetails(querySkus);
			}
		};

	}

}
