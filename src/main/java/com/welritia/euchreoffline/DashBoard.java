package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelnenex.util.IabHelper;
import com.pelnenex.util.IabResult;
import com.pelnenex.util.Inventory;
import com.pelnenex.util.Purchase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import utils.AdMobInitialize;
import utils.Admobinresttilal;
import utils.C;
import utils.CircularImageView;
import utils.PreferenceManager;
import utils.ProgressDialog2;
import utils.QuestDaily;
import utils.QuestLifeTime;
import utils.SQLiteDailyBonus;
import utils.SQLiteManager;
import utils.TraslateAnimationManager;
import utils.animation_playnow;

public class DashBoard extends BaseActivity implements View.OnClickListener {

	// Inserts all user data off the UI thread.
	private class insert extends AsyncTask<String, String, String> {
		@Override
		protected String doInBackground(String... params) {
			insertallUserdata();
			return null;
		}
	}

	private static final String TAG = "KKKKKK";
	public static boolean isClickFreeVideoicn = false;
	public static String FACEBOOK_URL = "https://www.facebook.com/examplestudio/";
	static SQLiteManager database;
	static Bitmap profileBitmap;
	long bonusTime = 0;
	boolean isActive = false;
	C gameState = C.getInstance();
	Animation shakeAnimation;
	Animation fadeAnimation;

	int magicCollectCount = 0;
	int[] chipRewardsLow = { 120, 240, 480, 960 };
	/**
	 * Indexed by gameState.magiccolleccnt, which CollectChipAnimation keeps within 0..3.
	 */
	int[] chipRewardAmounts = { 100, 200, 400, 1000 };

	ImageView[] chipImages = new ImageView[10];
	boolean isCollectingChips = false;
	ArrayList<HashMap<String, String>> bonusCollectInfo = new ArrayList<HashMap<String, String>>();
	Bundle savedState = new Bundle();

	private ImageView Removeads, Shareimg;
	private CheckBox SoundCheck, MusicCheck;

	private TextView Version;
	private boolean isShareViaApp = false;

	/**
	 * Checked in this order by queryInventoryListener.
	 */
	String[] skuIds = { "euchreofflinechipspack4", "euchreofflinechipspack3", "euchreofflineremoveads" };

	private boolean istestingmode = false;

	private TextView testing_quest_btn, leaderboard_btn, help;

	String httpData = "";

	String removeAdsProductId = "euchreofflineremoveads";

	// AD Reward
	public boolean isVideoCompleted = false;

	public static boolean video_loaded = false;
	public static boolean isVideoPrecatch = false;
	public boolean isVideoEnable = true;
	public static Handler handler;

	private boolean isplayingstart;

	private boolean isStartGame;

	private ImageView videoImg;
	private TextView videoText;
	private TextView tvUserName;

	private FrameLayout frmmaindash;
	public static AdMobInitialize adMobInitialize;

	// Dash board
	ImageView playOnTableMiddleImage, achivementMiddleImage, playMiddleImage, questMiddleImage;

	public FrameLayout privateframe, playnowframe, playontableframe, quest_frame, achivement_frame;
	private FrameLayout offerfram2;
	FrameLayout offerFrame, shareFrame, rateFrame;

	ImageView miniGameIcon;
	private ImageView[] Line = new ImageView[13];

	private Dialog OutOfChipsDialog;
	private Button btnProfile;
	private Button btnChipStore;
	private int Screen_Hight;
	private int Screen_Width;

	private Timer mTimer1;

	ImageView headerImage, headerBadge, offerIcon, shareIcon, rateIcon, bannerImage, bannerShine;
	static HashMap<String, String> extrasMap = new HashMap<String, String>();
	LinearLayout bottomBar;

	TextView potText, playOnTableText, loseText, achivementText, questText, levelText, getChipsText, chipStoreText,
			addedChipsText;

	ImageView achievementButton, magicBannerBackground, magicFlash4X, claimButtonGlow, claimButtonBg;
	TextView sharetext;
	ProgressBar loadingBar;
	DisplayImageOptions displayImageOptions;

	ImageView bounceIconA, bounceIconC, bounceIconD, bounceIconE;

	FrameLayout profileFrame, facebookFrame, coinStoreFrame, boardFrame, magicFrame;
	private Dialog ConfirmationDialog;
	private Dialog ConfirmationDialogInfo, ConfirmationDialogInfo2;
	private ImageView ivofferwall;
	private CheckBox PushCheck, VibrateCheck, ChallangeCheck;

	FrameLayout.LayoutParams iconParams;

	String pendingText;

	private static final int APP_STATE_KEY = 0;

	public static GoogleApiClient mGoogleApiClient;

	private IInAppBillingService mService;
	ServiceConnection serviceConnection;
	private IabHelper mHelper;

	IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (result.isFailure()) {
				showPurchaseFailedDialog(getResources()
						.getString(R.string.There_is_some_problem_purchasing_this_pack));
			}
		}
	};

	AnimationDrawable frameAnimation;
	QuestDaily dailyQuest;
	QuestLifeTime lifeTimeQuest;
	Dialog freeChipsDialog;
	Admobinresttilal admobInRestTilal;
	private ImageView MagicBoxIcon;
	private FrameLayout MagicBoxLayout, MagicBoxFrame2;
	private TextView MagicBoxText;
	TextView bottomRightTextOne, bottomRightTextTwo, bottomRightTextThree;
	ImageView bottomRightBigIcon, bottomRightBigIconTwo, bottomRightArrow, bottomRightGlow;
	LinearLayout bottomRightLayout;
	FrameLayout bottomRightFrame, bottomRightFrameTwo, bottomRightFrameThree;
	ImageView chipIcon;
	int animStartX, animStartY, animEndX, animEndY;
	CountDownTimer adsCountDownTimer;
	boolean isVideoChipReady = true;
	private Dialog alertDialogVideo;
	private ProgressDialog2 mProgressDialog;
	private String WATCH_VIDEO_KEY = "Result_Watch_Video";
	private boolean iswatch = false;

	SQLiteDailyBonus dailyBonusDb;
	CircularImageView profileImage;
	private boolean isDbCollected;
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	AlarmManager alarmManager;
	TraslateAnimationManager translateAnimationManager;

	animation_playnow animationPlayNow;

	boolean isFirstTimeTutorial = false;
	boolean isPaused;

	private boolean isBanner = false;

	public Dialog Update_Dialog = null;

	IabHelper.QueryInventoryFinishedListener queryInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
			// The list is also walked when the result or the inventory is null. The inventory null
			// check inside the loop keeps that case from throwing.
			if (iabResult == null || inventory == null || !iabResult.isFailure()) {
				try {
					for (int i = 0; i < skuIds.length; i++) {
						String sku = skuIds[i];
						// Owning any listed SKU sets the remove-ads flags. The return stops at the
						// first match, so the event and flags are written only once.
						if (inventory != null && inventory.hasPurchase(sku)) {
							gameState.firebaseEvents("Store", "remove ads purchase pack.");
							PreferenceManager.SetremoveAdPurchased(true);
							PreferenceManager.SetQuestRemoveAdsCount(0);
							PreferenceManager.SetQuestRemoveAdsClaimCountLife(1);
							return;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showError("Failed to query inventory: " + iabResult);
				return;
			}
		}
	};

	private void Ad_time_start1() {
		adsTimerSeconds = PreferenceManager.GetAds_Timer();
		// A stored value of zero or less falls back to 180 seconds. That gives a 180000 ms
		// countdown that ticks once a second.
		if (PreferenceManager.GetAds_Timer() <= 0) {
			adsTimerSeconds = 180;
		}
		int secondsLeft = 1;
		@SuppressLint("DefaultLocale")
		String timerText = String.format("%02d", secondsLeft);

		// Cancel any running countdown first, so two timers never write to videoText or toggle the
		// video chip at the same time.
		if (adsCountDownTimer != null) {
			adsCountDownTimer.cancel();
			adsCountDownTimer = null;
		}

		adsCountDownTimer = new CountDownTimer(adsTimerSeconds * 1000, 1000) {

			@SuppressLint("SetTextI18n")
			@Override
			public void onTick(long millisUntilFinished) {
				// While the countdown runs, each tick keeps the video chip marked not ready and
				// disabled.
				isVideoChipReady = false;
				String timerText = getTimeInFormate(millisUntilFinished / 1000);
				videoText.setText(timerText);
				disableVideoChip();
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onFinish() {
				isVideoChipReady = true;
				videoText.setText(" " + PreferenceManager.getVideoChip());
				// When the countdown ends, the chip is enabled only if a rewarded video has
				// already loaded. Otherwise it stays disabled even though isVideoChipReady is
				// true.
				if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
					EnableVideoChip();
				}
			}
		}.start();
	}

	int adsTimerSeconds = 0;

	/**
	 * Returns true when today's bonus should count as already taken. A device date earlier than
	 * the install year or day counts as collected, as does any saved entry whose date, month, year
	 * and day all match today. An empty list with a normal date gives false.
	 */
	private boolean CheckisDatabaseCollected() {
		if (gameState.currentYear < PreferenceManager.GetInstallyear()) {
			return true;
		} else if ((gameState.currentYear == PreferenceManager.GetInstallyear())
				&& (gameState.currentDay < PreferenceManager.GetInstallday())) {
			return true;
		} else if (bonusCollectInfo.size() > 0) {
			for (int i = 0; i < bonusCollectInfo.size(); i++) {
				// Every saved entry must hold numeric DATE, MONTH, YEAR and DAY values, since
				// Integer.valueOf throws on anything else.
				int date = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.DATE));
				int month = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.MONTH));
				int year = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.YEAR));
				int val = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.DAY));
				if (gameState.currentDate == date && gameState.currentMonth == month && gameState.currentYear == year
						&& gameState.currentDay == val) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Awards the current magic box chips and moves on to the next reward.
	 */
	private void CollectChipAnimation() {
		// The animation uses the amount for the current index, read before the index moves
		// forward.
		StartAnimation(chipIcon, chipRewardAmounts[gameState.magiccolleccnt]);
		isCollectingChips = false;
		// Reload the stored chip count before adding, so the reward builds on the saved value
		// rather than a stale in-memory one.
		gameState.Chips = PreferenceManager.getChips();

		gameState.Chips += chipRewardAmounts[gameState.magiccolleccnt];
		gameState.magiccolleccnt += 1;

		// The reward index cycles 0, 1, 2, 3 and back to 0, so it never runs past the four entries
		// of chipRewardAmounts. For example, after the 1000-chip reward the next collect pays 100
		// again.
		if (gameState.magiccolleccnt > 3) {
			gameState.magiccolleccnt = 0;
		}
		PreferenceManager.setChips(gameState.Chips);
		database.updateChip(PreferenceManager.get_id(), chipRewardAmounts[gameState.magiccolleccnt], true);
		gameState.Chips = PreferenceManager.getChips();
	}

	private void DoExplode() {
		// A dust puff fires at once. Two identical coin bursts follow 150 ms later, giving twenty
		// coins in all over the magic box.
		ParticleSystem ps = new ParticleSystem(DashBoard.this, 4, R.drawable.dust, 1000);

		ps.setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f).setAcceleration(0.00001f, 30)
				.setInitialRotationRange(0, 360).addModifier(new AlphaModifier(255, 0, 750, 1250))
				.addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250)).oneShot(MagicBoxLayout, 4);

		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				DashBoard.this.runOnUiThread(new Runnable() {
					public void run() {
						ParticleSystem ps = new ParticleSystem(DashBoard.this, 10, R.drawable.coin_icon, 1000);

						ps.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90)
								.setInitialRotationRange(0, 360).setRotationSpeed(150).setFadeOut(250)
								.addModifier(new ScaleModifier(0, 0.75f, 0, 750)).oneShot(MagicBoxLayout, 10);

						ParticleSystem ps2 = new ParticleSystem(DashBoard.this, 10, R.drawable.coin_icon, 1000);

						ps2.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90)
								.setInitialRotationRange(0, 360).setRotationSpeed(150).setFadeOut(250)
								.addModifier(new ScaleModifier(0, 0.75f, 0, 750)).oneShot(MagicBoxLayout, 10);
					}
				});
			}
		}, 150);
	}

	private void AnimateWeeklyContestButton() {

		Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.scalebounce);
		bounceAnimation.setInterpolator(new LinearInterpolator());
		Animation bounceAnimation1 = AnimationUtils.loadAnimation(this, R.anim.rotaterevers);
		bounceAnimation1.setInterpolator(new LinearInterpolator());

		// The same two Animation instances are shared by all these views, so they start and repeat
		// together.
		bounceIconE.startAnimation(bounceAnimation);
		achievementButton.startAnimation(bounceAnimation);
		bounceIconA.startAnimation(bounceAnimation);
		bounceIconC.startAnimation(bounceAnimation);
		bounceIconD.startAnimation(bounceAnimation);
		questMiddleImage.startAnimation(bounceAnimation1);
		playMiddleImage.startAnimation(bounceAnimation1);
		achivementMiddleImage.startAnimation(bounceAnimation1);
		miniGameIcon.startAnimation(bounceAnimation1);
		playOnTableMiddleImage.startAnimation(bounceAnimation1);

		final AnimationSet bounceAnimation11 = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.midle_shake);
		bounceAnimation11.setRepeatCount(0);
		loseText.startAnimation(bounceAnimation11);
		countern = 0;
		// Passes the shake from one text to the next in a loop of five.
		final Animation animationOne = bounceAnimation11.getAnimations().get(1);
		animationOne.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			// countern wraps from 4 to 0. The shake passes lose, play-on-table, quest,
			// achievement, level, then lose again. Each step clears the previous text's animation
			// so only one text shakes at a time.
			public void onAnimationEnd(Animation arg0) {
				if (countern == 4) {
					countern = 0;
				} else {
					countern++;
				}
				if (countern == 0) {
					if (levelText.getAnimation() != null) {
						levelText.getAnimation().cancel();
						levelText.getAnimation().reset();
						levelText.clearAnimation();
					}
					loseText.startAnimation(bounceAnimation11);
				} else if (countern == 1) {
					if (loseText.getAnimation() != null) {
						loseText.getAnimation().cancel();
						loseText.getAnimation().reset();
						loseText.clearAnimation();
					}
					playOnTableText.startAnimation(bounceAnimation11);
				} else if (countern == 2) {
					if (playOnTableText.getAnimation() != null) {
						playOnTableText.getAnimation().cancel();
						playOnTableText.getAnimation().reset();
						playOnTableText.clearAnimation();
					}
					questText.startAnimation(bounceAnimation11);
				} else if (countern == 3) {
					if (questText.getAnimation() != null) {
						questText.getAnimation().cancel();
						questText.getAnimation().reset();
						questText.clearAnimation();
					}
					achivementText.startAnimation(bounceAnimation11);
				} else if (countern == 4) {
					if (achivementText.getAnimation() != null) {
						achivementText.getAnimation().cancel();
						achivementText.getAnimation().reset();
						achivementText.clearAnimation();
					}
					levelText.startAnimation(bounceAnimation11);
				}
			}

		});
	}

	private int countern;

	Dialog popupDialog;
	Dialog messageDialog;

	Dialog nativeDialog;

	private void DownloadNewVersion(boolean ismandatory) {
		// Dismiss any update dialog still on screen before building a new one, so only one is
		// shown.
		if (Update_Dialog != null) {
			if (Update_Dialog.isShowing()) {
				Update_Dialog.dismiss();
			}
			ConfirmationDialogInfo2 = null;
		}
		Update_Dialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
		Update_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Update_Dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		Update_Dialog.setContentView(R.layout.dialog);
		TextView title_txt = (TextView) Update_Dialog.findViewById(R.id.tvTitle);
		title_txt.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
		title_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
		title_txt.setTypeface(gameState.typeface);

		LinearLayout.LayoutParams line_layoutparams = (LinearLayout.LayoutParams) Update_Dialog.findViewById(R.id.line)
				.getLayoutParams();
		line_layoutparams.height = getheight(4);
		line_layoutparams.width = getwidth(600);
		TextView tvMessage = (TextView) Update_Dialog.findViewById(R.id.tvMessage);
		tvMessage.setTypeface(gameState.typeface);
		tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

		Button cancel_btn_old = (Button) Update_Dialog.findViewById(R.id.button1);
		cancel_btn_old.setTypeface(gameState.typeface);
		cancel_btn_old.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		cancel_btn_old.setText(getApplicationContext().getResources().getString(R.string.cancel));
		Button cancel_btn = (Button) Update_Dialog.findViewById(R.id.button2);
		cancel_btn.setTypeface(gameState.typeface);
		cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		cancel_btn.setBackgroundResource(R.drawable.button);
		LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) cancel_btn_old.getLayoutParams();
		llp.height = getheight(60);
		llp.width = getwidth(150);
		LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) cancel_btn.getLayoutParams();
		llp1.height = getheight(60);
		llp1.width = getwidth(150);

		LinearLayout.LayoutParams tvp = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
		tvp.topMargin = getheight(30);
		LinearLayout lly = (LinearLayout) Update_Dialog.findViewById(R.id.llButtons);
		LinearLayout.LayoutParams llv = (LinearLayout.LayoutParams) lly.getLayoutParams();
		llv.topMargin = getheight(30);
		// A mandatory update hides the second button, leaving Update as the only way out of the
		// dialog.
		if (ismandatory) {
			title_txt.setText("Mandatory Update");
			cancel_btn.setVisibility(View.GONE);
			tvMessage.setText(
					"A mandatory updated version of this app is available.Please, update app to new version to continue.");
			cancel_btn_old.setText("Update");
		} else {
			title_txt.setText("Update Available");
			cancel_btn.setVisibility(View.VISIBLE);
			tvMessage.setText("An updated version of this app is available.\n Would you like to update?");
			cancel_btn_old.setText("Update");
			cancel_btn.setText("Cancel");
		}
		cancel_btn_old.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();
				Update_Dialog.dismiss();
				// Open the Play Store app first. If no app handles the market scheme, fall back to
				// the web listing.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(intent);
				}
				// The process ends right after sending the user to the store, so the current
				// version does not keep running.
				DashBoard.this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		});
		cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();
				Update_Dialog.dismiss();
				Log.e("CheckUpdate", " else Check  1 : " + PreferenceManager.get_FirstTime());

				Log.e("currentDate", ">>>>_1_>>>>>" + PreferenceManager.GetDBDate() + "currentDate ::" + gameState.currentDate);
				// A new calendar date with no bonus collected starts the daily bonus in mode 0 and
				// resets both share-bonus flags. On the same date, mode 1 runs only if the bonus
				// is still uncollected.
				if (gameState.currentDate != PreferenceManager.GetDBDate() && !isDbCollected) {
					Log.e("currentDate", ">>>>_2_>>>>>");
					startDailyBonus2(0);
					PreferenceManager.setShareBonushCollected_WhatsApp(false);
					PreferenceManager.setShareBonushCollected_Facebook(false);
				} else {
					Log.e("currentDate", ">>>>_3_>>>>>");
					if (!PreferenceManager.GetDBcollected()) {
						startDailyBonus2(1);
					}
				}
				// First-time setup runs only when the tutorial flag is off. The user data insert
				// goes to a background thread before the info dialog appears.
				if (PreferenceManager.get_FirstTime()) {
					if (!isFirstTimeTutorial) {
						new insert().execute();

						showInfoDialog("2222", "2222");

						Log.e("oncreate ", ">>>>Google Play Sign In>>>");
						PreferenceManager.set_picinavatar(true);
						PreferenceManager.set_mark(0);
					}
				}
			}
		});
		// Shows the dialog after all views and listeners above are set.
		C.showdialogpopup(Update_Dialog, this);
	}
}
