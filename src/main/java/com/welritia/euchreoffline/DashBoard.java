/*
 * Runs the main menu of the offline card game. onCreate reads the stored screen size and finds and
 * sizes the menu views against a 1280 x 720 design grid. It then builds the static message handler
 * and loads table data, applies the date-based resets, binds billing, and checks for an update
 * before any daily bonus opens. Other screens report back by posting codes to the static handler
 * and by setting flags on gameState, while PreferenceManager holds the chip count, quest counters
 * and dates that all of them read and write. One AdMob listener settles every rewarded video: its
 * onClose reads those flags to decide which screen gets the reward. onResume refreshes offers,
 * animations, share credit and the chip label each time the menu comes back to the front.
 */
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
import utils.ResponseCodes;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import java.util.List;
import adapters.Adapter_quest_list;
import android.view.animation.TranslateAnimation;
import adapters.ShareIntentListAdapter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Toast;
import com.welritia.euchreoffline.help.HelpScreen;
import utils.Logger;
import android.content.pm.PackageInfo;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import java.io.IOException;
import java.io.InputStream;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import utils.Parameters;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import java.util.Calendar;
import org.json.JSONArray;
import utils.NotifyUser;
import android.view.View.OnClickListener;
import java.util.TimerTask;
import utils.TextViewWithImages;
import android.graphics.Color;
import android.view.ViewTreeObserver;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import utils.AVLoadingIndicatorView;
import utils.GameState;
import DataStore.Item_Table;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.os.Build;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import java.lang.ref.WeakReference;
import org.apache.http.HttpEntity;

/**
 * The main menu screen. On create it runs the daily bonus, quest and date resets, and it sends
 * taps to the store, quests, tables, video ads and profile. It holds the dialogs (free chips,
 * native ad, error and purchase-failed popups), the table data loading, and background tasks
 * for posting data, inserting records and fetching the advertising id. Sizes come from
 * reference-unit helpers, and direct math scales against a
 * 1280x720 design, so one layout fits any screen.
 */
public class DashBoard extends BaseActivity implements View.OnClickListener {

	/**
	 * Log tag used only for the remote config fetch result.
	 */
	private static final String TAG = "KKKKKK";
	/**
	 * Static request flag. It is set when the free video icon is tapped while no ad is ready, so
	 * the AdMob onLoaded callback shows the video as soon as it arrives. onClose, a load failure
	 * while the wait dialog is open, and Dismiss_alert clear it again.
	 */
	public static boolean isClickFreeVideoicn = false;
	public static String FACEBOOK_URL = "https://www.facebook.com/examplestudio/";
	/**
	 * Created in onCreate, and static so the static getData can read the player's row. Chip
	 * credits from videos and the magic box are written here as well as to PreferenceManager, so
	 * both stores move together.
	 */
	static SQLiteManager database;
	static Bitmap profileBitmap;
	/**
	 * Base amount carried by handler message 7500. When a completed video closes while isActive is
	 * set and this is not 0, GiveVideoChipsDaily pays twice this value, so 750 becomes 1500, and
	 * this goes back to 0.
	 */
	long bonusTime = 0;
	/**
	 * Marks that the pending video was asked for through message 7500, so onClose pays the doubled
	 * daily amount instead of taking the other reward routes.
	 */
	boolean isActive = false;
	C gameState = C.getInstance();
	Animation shakeAnimation;
	Animation fadeAnimation;

	/**
	 * Set after each magic box collect to the chipRewardsLow entry at the already advanced index.
	 * After the first collect that is index 1, so it holds 240.
	 */
	int magicCollectCount = 0;
	/**
	 * Indexed by gameState.magiccolleccnt, which CollectChipAnimation keeps in 0..3. This array
	 * and chipRewardAmounts therefore need at least four entries each.
	 */
	int[] chipRewardsLow = { 120, 240, 480, 960 };
	/**
	 * Chips paid per magic box collect at index 0..3: 100, 200, 400, then 1000, after which the
	 * index returns to 0.
	 */
	int[] chipRewardAmounts = { 100, 200, 400, 1000 };

	/**
	 * Ten chip sprites, created once in FindViewById and added to magicFrame. StartAnimation
	 * repositions and flies all of them, and each one hides itself again when its animation ends.
	 */
	ImageView[] chipImages = new ImageView[10];
	/**
	 * Cleared by CollectChipAnimation once a collect has been paid.
	 */
	boolean isCollectingChips = false;
	/**
	 * Rows read from the daily bonus table in onCreate, one map per collected day, with DATE,
	 * MONTH, YEAR and DAY stored as strings. CheckisDatabaseCollected parses them back to int.
	 */
	ArrayList<HashMap<String, String>> bonusCollectInfo = new ArrayList<HashMap<String, String>>();
	/**
	 * Receives the whole bundle returned by the billing getSkuDetails call, including the response
	 * code and the details list.
	 */
	Bundle savedState = new Bundle();

	private ImageView Removeads;
	private CheckBox MusicCheck;

	private TextView Version;
	/**
	 * Set just before a share target starts. onResume clears it, stops the share timer, and
	 * decides from the tick count whether the share counts toward the quest.
	 */
	private boolean isShareViaApp = false;

	/**
	 * When true, FindViewById shows the testing quest button, which otherwise stays hidden.
	 * Tapping it only plays the click sound.
	 */
	private boolean istestingmode = false;

	private TextView leaderboard_btn, help;

	/**
	 * Payload from a ResponseCodes.PaymentData message. MyAsyncTask posts it as the data form
	 * field, and only a non-empty payload starts the post.
	 */
	String httpData = "";

	/**
	 * Product id passed to launchPurchaseFlow from the remove-ads frame. The same id is the last
	 * entry of skuIds.
	 */
	String removeAdsProductId = "euchreofflineremoveads";

	// AD Reward
	public boolean isVideoCompleted = false;

	/**
	 * Static. Cleared when a video completes or closes.
	 */
	public static boolean video_loaded = false;
	/**
	 * True once an ad has loaded and no show event has arrived since; the show, reward, complete
	 * and not-complete events clear it. While it is true, a later load failure asks the wrapper
	 * for another ad.
	 */
	public static boolean isVideoPrecatch = false;
	public boolean isVideoEnable = true;
	/**
	 * Static so other screens and dialogs can post codes to the dashboard. initHandler creates it
	 * in onCreate, and MagicBoxCollectAnimation, PlayNow, refreshData and the progress helpers
	 * post on it, so none of them may run before that.
	 */
	public static Handler handler;

	/**
	 * While true, onClick returns at once and ignores every tap on the menu.
	 */
	private boolean isplayingstart;

	/**
	 * Set in onCreate. onStart connects the games client only while this is false.
	 */
	private boolean isStartGame;

	private ImageView videoImg;
	private TextView videoText;
	private TextView tvUserName;

	private FrameLayout frmmaindash;
	/**
	 * Static wrapper around the rewarded ad, created in the first global layout pass of onCreate.
	 * It is null until then, which is why each use below checks it first.
	 */
	public static AdMobInitialize adMobInitialize;
	private FrameLayout offerfram2;
	FrameLayout offerFrame;
	/**
	 * Thirteen divider images from the settings dialog, found by the ids line1 to line13. Line[0]
	 * is placed above the scroll list and the rest inside it.
	 */
	private ImageView[] Line = new ImageView[13];

	/**
	 * Result popup built by ShowOutOfChipsPopup. The video onClose dismisses it and drops the
	 * reference.
	 */
	private Dialog OutOfChipsDialog;
	private Button btnProfile;
	private Button btnChipStore;
	/**
	 * Screen height in pixels as stored in PreferenceManager, read in onCreate; getheight scales
	 * against 720 with it.
	 */
	private int Screen_Hight;
	/**
	 * Screen width in pixels from PreferenceManager; getwidth scales against 1280 with it. Both
	 * must be read before FindViewById, whose sizing calls depend on them.
	 */
	private int Screen_Width;

	/**
	 * Timer counting seconds spent away after a share. startTimer replaces it and stopTimer
	 * cancels it.
	 */
	private Timer mTimer1;

	ImageView headerImage, headerBadge, offerIcon, shareIcon, rateIcon, bannerShine;
	/**
	 * Static map, overwritten by each getData call with the player's database row.
	 */
	static HashMap<String, String> extrasMap = new HashMap<String, String>();
	LinearLayout bottomBar;

	TextView potText, playOnTableText, questText, getChipsText,
			addedChipsText;

	ImageView magicBannerBackground, magicFlash4X, claimButtonGlow, claimButtonBg;
	TextView sharetext;
	ProgressBar loadingBar;
	DisplayImageOptions displayImageOptions;

	ImageView bounceIconA, bounceIconC, bounceIconD, bounceIconE;

	FrameLayout facebookFrame;
	private Dialog ConfirmationDialog;
	private Dialog ConfirmationDialogInfo, ConfirmationDialogInfo2;
	private ImageView ivofferwall;
	private CheckBox PushCheck, VibrateCheck, ChallangeCheck;

	FrameLayout.LayoutParams iconParams;

	String pendingText;

	private static final int APP_STATE_KEY = 0;

	/**
	 * Static games client. onStart connects it, and refreshData submits the chip count to the
	 * leaderboard only while it is connected.
	 */
	public static GoogleApiClient mGoogleApiClient;

	/**
	 * Binder to the billing service. It is set when the connection from InitInAppLocalization
	 * comes up and set back to null when that connection drops.
	 */
	private IInAppBillingService mService;
	ServiceConnection serviceConnection;
	/**
	 * Created and set up in initInApp. onClick launches the remove-ads purchase through it.
	 */
	private IabHelper mHelper;

	/**
	 * Purchase result for the remove-ads flow. Only a failure is handled here, by showing the
	 * purchase-failed dialog; the remove-ads flags are set by queryInventoryListener once it finds
	 * the owned purchase.
	 */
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
	private ImageView MagicBoxIcon;    //Magic Box Icon
	private FrameLayout MagicBoxLayout;
	private TextView MagicBoxText;
	TextView removeAdLabel, shareLabel, rateLabel;
	ImageView bottomRightArrow, bottomRightGlow;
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
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	AlarmManager alarmManager;
	TraslateAnimationManager translateAnimationManager;

	animation_playnow animationPlayNow;

	boolean isFirstTimeTutorial = false;
	boolean isPaused;

	private boolean isBanner = false;

	public Dialog Update_Dialog = null;

	/**
	 * Runs after mHelper setup succeeds. It turns an owned purchase into the stored remove-ads
	 * state and resets the related quest counters.
	 */
	IabHelper.QueryInventoryFinishedListener queryInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		@Override
		public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
			// Reads the inventory unless iabResult reports a failure. A null result never reaches
			// isFailure because of short-circuit evaluation, and the loop checks inventory for
			// null before each lookup.
			if (iabResult == null || inventory == null || !iabResult.isFailure()) {
				try {
					// Checks the ids in skuIds order against the owned purchases. The first owned
					// id sets the remove-ads flags and returns, so the ids after it are not looked
					// at.
					for (int i = 0; i < skuIds.length; i++) {
						String sku = skuIds[i];
						if (inventory != null && inventory.hasPurchase(sku)) {
							gameState.firebaseEvents("Store", "remove ads purchase pack.");
							PreferenceManager.SetremoveAdPurchased(true);
							// Along with the purchase flag, the remove-ads quest counter goes to 0
							// and its lifetime claim count to 1. checkRestore writes the same two
							// values.
							PreferenceManager.SetQuestRemoveAdsCount(0);
							PreferenceManager.SetQuestRemoveAdsClaimCountLife(1);
							return;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// A failed query is shown through showError, with the Error: prefix, and nothing
				// else changes.
				showError("Failed to query inventory: " + iabResult);
				return;
			}
		}
	};

	/**
	 * Starts the wait between free videos. The length comes from PreferenceManager.GetAds_Timer,
	 * which setOfferImages fills from the server; a value of 0 or less falls back to 180 seconds.
	 */
	private void Ad_time_start() {
		adsTimerSeconds = PreferenceManager.GetAds_Timer();
		if (PreferenceManager.GetAds_Timer() <= 0) {
			adsTimerSeconds = 180;
		}
		int secondsLeft = 1;
		@SuppressLint("DefaultLocale")
		String timerText = String.format("%02d", secondsLeft);

		// Cancelling the old timer first keeps two countdowns from writing videoText at once, for
		// example when a second video closes before the first wait has ended.
		if (adsCountDownTimer != null) {
			adsCountDownTimer.cancel();
			adsCountDownTimer = null;
		}

		// Ticks once a second for adsTimerSeconds seconds. With 180 the first tick shows 03:00 and
		// the label counts down from there.
		adsCountDownTimer = new CountDownTimer(adsTimerSeconds * 1000, 1000) {

			@SuppressLint("SetTextI18n")
			@Override
			public void onTick(long millisUntilFinished) {
				// While the countdown runs, isVideoChipReady stays false, so onClick skips the
				// video branch.
				isVideoChipReady = false;
				String timerText = getTimeInFormate(millisUntilFinished / 1000);
				videoText.setText(timerText);
				disableVideoChip();
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onFinish() {
				// When the countdown ends, the label shows the video reward amount again and the
				// button is marked ready. EnableVideoChip runs only if an ad is already loaded.
				isVideoChipReady = true;
				videoText.setText(" " + PreferenceManager.getVideoChip());
				if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
					EnableVideoChip();
				}
			}
		}.start();
	}

	/**
	 * Length in seconds of the current countdown, set by Ad_time_start.
	 */
	int adsTimerSeconds = 0;

	/**
	 * Decides whether today's daily bonus counts as already taken. It returns true when the stored
	 * install date is later than the current date, comparing the year first and then the day of
	 * year. It also returns true when any stored bonus row has the same date, month, year and day
	 * of year as today.
	 */
	private boolean CheckisDatabaseCollected() {
		// Example: with an install day of 120 in the current year and a current day of 90, the
		// second test is true, so no bonus opens.
		if (gameState.currentYear < PreferenceManager.GetInstallyear()) {
			return true;
		} else if ((gameState.currentYear == PreferenceManager.GetInstallyear())
				&& (gameState.currentDay < PreferenceManager.GetInstallday())) {
			return true;
		} else if (bonusCollectInfo.size() > 0) {
			// A row matches only when all four fields equal today's values. A row with the same
			// day of month in a different month does not match.
			for (int i = 0; i < bonusCollectInfo.size(); i++) {
				int date = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.DATE));
				int month = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.MONTH));
				int year = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.YEAR));
				int day = Integer.valueOf(bonusCollectInfo.get(i).get(gameState.DAY));
				if (gameState.currentDate == date && gameState.currentMonth == month && gameState.currentYear == year
						&& gameState.currentDay == day) {
					return true;
				}
			}
		}
		// No row for today and no date before the install date, so the bonus is still open.
		return false;
	}

	/**
	 * Awards the current magic box chips and moves on to the next reward.
	 */
	private void CollectChipAnimation() {
		// StartAnimation takes the reward at the current index, so it must run before the index
		// moves on below.
		StartAnimation(chipIcon, chipRewardAmounts[gameState.magiccolleccnt]);
		isCollectingChips = false;
		// Reloads the stored total, so the reward is added to the saved value and not to a stale
		// field.
		gameState.Chips = PreferenceManager.getChips();

		// Example: at index 2 the reward is 400. With 5000 chips stored, the total becomes 5400
		// and the index moves to 3.
		int reward = chipRewardAmounts[gameState.magiccolleccnt];
		gameState.Chips += chipRewardAmounts[gameState.magiccolleccnt];
		gameState.magiccolleccnt += 1;

		// After the 1000-chip step at index 3 the index wraps to 0, so the rewards cycle through
		// 100, 200, 400 and 1000.
		if (gameState.magiccolleccnt > 3) {
			gameState.magiccolleccnt = 0;
		}
		// The new total goes to preferences and the same amount goes to the player's database row;
		// the field is then read back from preferences.
		PreferenceManager.setChips(gameState.Chips);
		database.updateChip(PreferenceManager.get_id(), reward, true);
		gameState.Chips = PreferenceManager.getChips();
	}

	/**
	 * Plays the magic box burst on MagicBoxLayout: four dust particles at once, then two bursts of
	 * ten coins each 150 ms later. Each ParticleSystem fires once and draws over the layout.
	 */
	private void DoExplode() {
		ParticleSystem ps = new ParticleSystem(DashBoard.this, 4, R.drawable.dust, 1000);

		// The dust drifts a little sideways and upward. It fades from full alpha to 0 between 750
		// and 1250 ms and grows from half size to one and a half times its size.
		ps.setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f).setAcceleration(0.00001f, 30)
				.setInitialRotationRange(0, 360).addModifier(new AlphaModifier(255, 0, 750, 1250))
				.addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250)).oneShot(MagicBoxLayout, 4);

		// A Handler created here binds to the calling thread's looper. onClick runs on the main
		// thread, so the delayed coin burst is posted there.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				DashBoard.this.runOnUiThread(new Runnable() {
					public void run() {
						ParticleSystem coinBurst = new ParticleSystem(DashBoard.this, 10, R.drawable.coin_icon, 1000);

						// The coins spread in every direction and spin at 150 degrees per second.
						// They grow from 0 to three quarters of their size over 750 ms and fade
						// out in the last 250 ms.
						coinBurst.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90)
								.setInitialRotationRange(0, 360).setRotationSpeed(150).setFadeOut(250)
								.addModifier(new ScaleModifier(0, 0.75f, 0, 750)).oneShot(MagicBoxLayout, 10);

						ParticleSystem secondCoinBurst = new ParticleSystem(DashBoard.this, 10, R.drawable.coin_icon, 1000);

						secondCoinBurst.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90)
								.setInitialRotationRange(0, 360).setRotationSpeed(150).setFadeOut(250)
								.addModifier(new ScaleModifier(0, 0.75f, 0, 750)).oneShot(MagicBoxLayout, 10);
					}
				});
			}
		}, 150);
	}

	/**
	 * Starts the idle motion of the menu: a bounce on five icons, a reverse rotation on five
	 * middle images, and a shake that passes from one label to the next. onResume calls it twice,
	 * the second time after clearing the bounce animations.
	 */
	private void AnimateWeeklyContestButton() {

		// One Animation object is shared by all five bounce views and another by all five rotating
		// views, so each group moves in step.
		Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.scalebounce);
		bounceAnimation.setInterpolator(new LinearInterpolator());
		Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotaterevers);
		rotateAnimation.setInterpolator(new LinearInterpolator());

		bounceIconE.startAnimation(bounceAnimation);
		achievementButton.startAnimation(bounceAnimation);
		bounceIconA.startAnimation(bounceAnimation);
		bounceIconC.startAnimation(bounceAnimation);
		bounceIconD.startAnimation(bounceAnimation);
		questMiddleImage.startAnimation(rotateAnimation);
		playMiddleImage.startAnimation(rotateAnimation);
		achivementMiddleImage.startAnimation(rotateAnimation);
		miniGameIcon.startAnimation(rotateAnimation);
		playOnTableMiddleImage.startAnimation(rotateAnimation);

		// The shake set runs once per label; the listener below restarts it on the next label.
		final AnimationSet textShakeAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.midle_shake);
		textShakeAnimation.setRepeatCount(0);
		loseText.startAnimation(textShakeAnimation);
		// Resets the cycle so that the first end event moves the shake from loseText to
		// playOnTableText.
		shakeCounter = 0;
		// Passes the shake from one text to the next in a loop of five.
		final Animation animationOne = textShakeAnimation.getAnimations().get(1);
		// The listener sits on the second child animation of the set, so the hand-off to the next
		// label happens when that child ends.
		animationOne.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation arg0) {
			}

			public void onAnimationRepeat(Animation arg0) {
			}

			// shakeCounter wraps from 4 to 0. The shake passes lose, play-on-table, quest,
			// achievement, level, then lose again. Each step clears the previous text's animation
			// so only one text shakes at a time.
			public void onAnimationEnd(Animation arg0) {
				if (shakeCounter == 4) {
					shakeCounter = 0;
				} else {
					shakeCounter++;
				}
				if (shakeCounter == 0) {
					if (levelText.getAnimation() != null) {
						levelText.getAnimation().cancel();
						levelText.getAnimation().reset();
						levelText.clearAnimation();
					}
					loseText.startAnimation(textShakeAnimation);
				} else if (shakeCounter == 1) {
					if (loseText.getAnimation() != null) {
						loseText.getAnimation().cancel();
						loseText.getAnimation().reset();
						loseText.clearAnimation();
					}
					playOnTableText.startAnimation(textShakeAnimation);
				} else if (shakeCounter == 2) {
					if (playOnTableText.getAnimation() != null) {
						playOnTableText.getAnimation().cancel();
						playOnTableText.getAnimation().reset();
						playOnTableText.clearAnimation();
					}
					questText.startAnimation(textShakeAnimation);
				} else if (shakeCounter == 3) {
					if (questText.getAnimation() != null) {
						questText.getAnimation().cancel();
						questText.getAnimation().reset();
						questText.clearAnimation();
					}
					achivementText.startAnimation(textShakeAnimation);
				} else if (shakeCounter == 4) {
					if (achivementText.getAnimation() != null) {
						achivementText.getAnimation().cancel();
						achivementText.getAnimation().reset();
						achivementText.clearAnimation();
					}
					levelText.startAnimation(textShakeAnimation);
				}
			}

		});
	}

	private int shakeCounter;

	Dialog popupDialog;
	Dialog messageDialog;

	Dialog nativeDialog;

	/**
	 * Shows the update dialog. A mandatory update hides the cancel button. The update button opens
	 * the store page and then closes the app, whether or not the player goes on to update.
	 */
	private void DownloadNewVersion(boolean ismandatory) {
		// Any earlier update dialog is dismissed before a new one replaces it.
		if (Update_Dialog != null) {
			if (Update_Dialog.isShowing()) {
				Update_Dialog.dismiss();
			}
			ConfirmationDialogInfo2 = null;
		}
		Update_Dialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
		Update_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Every size below is scaled from the 1280 x 720 design; for example getwidth(600) gives a
		// 900 px divider on a screen 1920 px wide.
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

		Button update_btn = (Button) Update_Dialog.findViewById(R.id.button1);
		update_btn.setTypeface(gameState.typeface);
		update_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		update_btn.setText(getApplicationContext().getResources().getString(R.string.cancel));
		Button cancel_btn = (Button) Update_Dialog.findViewById(R.id.button2);
		cancel_btn.setTypeface(gameState.typeface);
		cancel_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		cancel_btn.setBackgroundResource(R.drawable.button);
		LinearLayout.LayoutParams update_btn_params = (LinearLayout.LayoutParams) update_btn.getLayoutParams();
		update_btn_params.height = getheight(60);
		update_btn_params.width = getwidth(150);
		LinearLayout.LayoutParams cancel_btn_params = (LinearLayout.LayoutParams) cancel_btn.getLayoutParams();
		cancel_btn_params.height = getheight(60);
		cancel_btn_params.width = getwidth(150);

		LinearLayout.LayoutParams message_params = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
		message_params.topMargin = getheight(30);
		LinearLayout buttons_layout = (LinearLayout) Update_Dialog.findViewById(R.id.llButtons);
		LinearLayout.LayoutParams buttons_params = (LinearLayout.LayoutParams) buttons_layout.getLayoutParams();
		buttons_params.topMargin = getheight(30);
		// A mandatory update shows a title and message that ask for the update and keeps only the
		// update button; otherwise both buttons show.
		if (ismandatory) {
			title_txt.setText("Mandatory Update");
			cancel_btn.setVisibility(View.GONE);
			tvMessage.setText(
					"A mandatory updated version of this app is available.Please, update app to new version to continue.");
			update_btn.setText("Update");
		} else {
			title_txt.setText("Update Available");
			cancel_btn.setVisibility(View.VISIBLE);
			tvMessage.setText("An updated version of this app is available.\n Would you like to update?");
			update_btn.setText("Update");
			cancel_btn.setText("Cancel");
		}
		update_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();
				Update_Dialog.dismiss();
				// Opens the store app through the market URI. When no app can take that URI, the
				// same page opens through the web URI instead.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
					startActivity(intent);
				}
				// After handing off to the store, the activity finishes and the process is killed,
				// so the app closes at this point.
				DashBoard.this.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
			}
		});
		cancel_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();
				// Dismissing the update offer continues into the same daily bonus and first-run
				// steps that checkUpdate runs when no update is due.
				Update_Dialog.dismiss();
				Log.e("CheckUpdate", " else Check  1 : " + PreferenceManager.get_FirstTime());

				Log.e("currentDate", ">>>>_1_>>>>>" + PreferenceManager.GetDBDate() + "currentDate ::" + gameState.currentDate);
				// The bonus screen opens when the stored bonus date differs from today's day of
				// month and today is not already collected. The share bonuses are then reset for
				// the new day.
				if (gameState.currentDate != PreferenceManager.GetDBDate() && !isDbCollected) {
					Log.e("currentDate", ">>>>_2_>>>>>");
					startDailyBonus(0);
					PreferenceManager.setShareBonushCollected_WhatsApp(false);
					PreferenceManager.setShareBonushCollected_Facebook(false);
				} else {
					Log.e("currentDate", ">>>>_3_>>>>>");
					// On the same date, the bonus screen still opens if the stored collected flag
					// is false.
					if (!PreferenceManager.GetDBcollected()) {
						startDailyBonus(1);
					}
				}
				// On the first run, if the tutorial has not been offered yet, this seeds the
				// leaderboard rows in the background and then calls showInfoDialog. On a first run
				// that dialog replaces the given title and text with the tutorial offer.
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
		C.showdialogpopup(Update_Dialog, this);
	}

	ImageView settingButton;
	TextView loseText;
	ImageView offerBackImage;
	TextView levelText;
	ImageView playNowIcon, questIcon, rateUsImage, playOnTableIcon,
			inviteIcon;
	ImageView achievementButton;
	FrameLayout magicFrame;
	FrameLayout coinStoreFrame, shareAppFrame, videoAdFrame, rateFrame,
			shareFrame;
	FrameLayout.LayoutParams mainMenuParams;

	LinearLayout mainMenuLayout;

	// Dash board
	ImageView rateBg, removeAdBg, rateIcn,
			shareIcn, removeAdIcn, shareBg,
			offerwallBg, offerwallImg, questMiddleImage,
			playMiddleImage, achivementMiddleImage, miniGameIcon,
			playOnTableMiddleImage, potImage;
	public FrameLayout playnowframe, achivement_frame, quest_frame,
			privateframe, playontableframe;
	TextView avatarHintText;
	/**
	 * Product ids whose details are queried once the billing service connects; the inventory
	 * listener also checks them for owned purchases.
	 */
	String[] skuIds = { "euchreofflinechipspack4",
			"euchreofflinechipspack3", "euchreofflineremoveads" };
	private FrameLayout MagicBoxFrame;
	ImageView bannerImage;
	private TextView testing_quest_btn;

	/**
	 * Sizes the rate, share and remove-ads row at the bottom right through gameState.getwidth1 and
	 * wires the row's taps to onClick.
	 */
	private void DrawBottomRightLinear() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomRightLayout
				.getLayoutParams();
		params.rightMargin = gameState.getwidth1(190);

		LinearLayout.LayoutParams rateFrameParams = (LinearLayout.LayoutParams) rateFrame
				.getLayoutParams();
		// One LayoutParams object is set on the rate, share and remove-ad frames. All three are
		// therefore 115 wide, 130 tall and 10 apart in getwidth1 units, and a later change to one
		// changes all three.
		rateFrameParams.height = gameState.getwidth1(130);
		rateFrameParams.width = gameState.getwidth1(115);
		rateFrameParams.rightMargin = gameState.getwidth1(10);
		shareFrame.setLayoutParams(rateFrameParams);
		bottomRightFrameTwo.setLayoutParams(rateFrameParams);

		FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) rateBg
				.getLayoutParams();
		iconParams.height = gameState.getwidth1(115);
		iconParams.width = gameState.getwidth1(115);
		// The other five icons reuse rateBg's LayoutParams instance, so every icon is 115 x 115
		// scaled units and follows any later change to rateBg's.
		shareBg.setLayoutParams(iconParams);
		removeAdBg.setLayoutParams(iconParams);
		rateIcn.setLayoutParams(iconParams);
		shareIcn.setLayoutParams(iconParams);
		removeAdIcn.setLayoutParams(iconParams);

		// The offer wall icon and its background are 135 units square, larger than the 115-unit
		// icons in the row.
		FrameLayout.LayoutParams offerwallImgParams = (FrameLayout.LayoutParams) offerwallImg
				.getLayoutParams();
		offerwallImgParams.height = gameState.getwidth1(135);
		offerwallImgParams.width = gameState.getwidth1(135);

		FrameLayout.LayoutParams offerwallBgParams = (FrameLayout.LayoutParams) offerwallBg
				.getLayoutParams();
		offerwallBgParams.height = gameState.getwidth1(135);
		offerwallBgParams.width = gameState.getwidth1(135);

		FrameLayout.LayoutParams removeAdLabelParams = (FrameLayout.LayoutParams) removeAdLabel
				.getLayoutParams();
		FrameLayout.LayoutParams shareLabelParams = (FrameLayout.LayoutParams) shareLabel
				.getLayoutParams();
		FrameLayout.LayoutParams rateLabelParams = (FrameLayout.LayoutParams) rateLabel
				.getLayoutParams();

		// The scaled size is applied as raw pixels, not sp.
		removeAdLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(18f));
		shareLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(18f));
		rateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(18f));

		removeAdLabel.setTypeface(gameState.typeface, Typeface.BOLD);
		shareLabel.setTypeface(gameState.typeface, Typeface.BOLD);
		rateLabel.setTypeface(gameState.typeface, Typeface.BOLD);

		// Each of these three frames has its own branch in onClick: the remove-ads purchase,
		// share, and rate.
		bottomRightFrameTwo.setOnClickListener(this);
		shareFrame.setOnClickListener(this);
		rateFrame.setOnClickListener(this);

	}

	/**
	 * Looks up the menu views, wires their taps to onClick and sets text sizes. It must run after
	 * onCreate sets the screen size and typeface, and before LayOutScreen, which sizes the views
	 * found here.
	 */
	private void FindViewById() {
		mainMenuLayout = (LinearLayout) findViewById(R.id.llMainMenus);
		getChipsText = (TextView) findViewById(R.id.getchips);
		getChipsText.setTypeface(gameState.typeface);
		getChipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(22));

		loadingBar = (ProgressBar) findViewById(R.id.offer_pbar);

		loadingBar.setVisibility(View.GONE);

		// offerImage and offerBackImage name the same view. setOfferImages later sets its own
		// click listener on it, which replaces this one.
		offerImage = offerBackImage = (ImageView) findViewById(R.id.offer_bk_image);
		offerBackImage.setOnClickListener(this);

		bannerImage = (ImageView) findViewById(R.id.offer_title_image);
		frmmaindash = (FrameLayout) findViewById(R.id.frmmaindash);

		offerfram2 = (FrameLayout) findViewById(R.id.offerfram2);
		offerfram2.setVisibility(View.GONE);

		// offerLayoutParams and mainMenuParams are the same object, so when setOfferImages changes
		// offerLayoutParams.gravity it moves the main menu row.
		offerLayoutParams = mainMenuParams = (FrameLayout.LayoutParams) mainMenuLayout
				.getLayoutParams();
		mainMenuParams.gravity = Gravity.CENTER;

		profileFrame = (FrameLayout) findViewById(R.id.frmProfile);
		profileImage = (CircularImageView) findViewById(R.id.ivProfileImage);
		btnProfile = (Button) findViewById(R.id.btnProfile);
		tvUserName = (TextView) findViewById(R.id.tvUserName);

		// The whole profile block, the picture, the button and the name all lead to the same
		// profile branch in onClick.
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
		// The testing button starts hidden and is shown only when istestingmode is set.
		testing_quest_btn = (TextView) findViewById(R.id.testing_quest_btn);
		testing_quest_btn.setOnClickListener(this);
		testing_quest_btn.setVisibility(View.GONE);
		if (istestingmode) {
			testing_quest_btn.setVisibility(View.VISIBLE);
		}

		help = (TextView) findViewById(R.id.help);
		help.setOnClickListener(this);

		settingButton = (ImageView) findViewById(R.id.setting_btn);
		settingButton.setOnClickListener(this);

		// bounceIconA and playNowIcon are the same view; the animation code and the click code
		// just use different names for it.
		bounceIconA = playNowIcon = (ImageView) findViewById(R.id.play_now);
		playNowIcon.setOnClickListener(this);
		loseText = (TextView) findViewById(R.id.play_now_text);

		achivementText = (TextView) findViewById(R.id.achivement_text);
		questText = (TextView) findViewById(R.id.quest_text);

		achievementButton = (ImageView) findViewById(R.id.achivement);
		achievementButton.setOnClickListener(this);

		bounceIconC = questIcon = (ImageView) findViewById(R.id.quest);
		questIcon.setOnClickListener(this);

		bounceIconD = playOnTableIcon = (ImageView) findViewById(R.id.play_on_table);
		playOnTableIcon.setOnClickListener(this);
		playOnTableText = (TextView) findViewById(R.id.play_on_table_text);

		bounceIconE = inviteIcon = (ImageView) findViewById(R.id.invite_get_btn);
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

		MagicBoxFrame = (FrameLayout) findViewById(R.id.magic_box_frame);

		MagicBoxLayout = (FrameLayout) findViewById(R.id.magic_box_layout);
		// chipIcon, magicBoxIcon and MagicBoxIcon all point to this one view.
		chipIcon = magicBoxIcon = MagicBoxIcon = (ImageView) findViewById(R.id.magic_box_icon);
		MagicBoxText = (TextView) findViewById(R.id.magic_box_text);
		MagicBoxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(25f));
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
			// Each sprite starts at 31 x 31 design units and hidden; StartAnimation enlarges it to
			// 45 units before flying it.
			chipImages[i] = new ImageView(getApplicationContext());
			chipImages[i].setImageResource(R.drawable.small_chips);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					getwidth(31), getwidth(31));

			magicFrame.addView(chipImages[i]);
			chipImages[i].setLayoutParams(params);
			chipImages[i].setVisibility(View.GONE);
		}

		avatarHintText = (TextView) findViewById(R.id.proToolTip);
		avatarHintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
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

		// The bottom-right row, the version label and the text sizes come last, because
		// SetTextSize styles views found above.
		bottom_right_linearSetup();
		Version = (TextView) findViewById(R.id.version);
		setVersion();
		SetTextSize();

	}

	// True when the top task's activity belongs to this app
	private boolean GameisOn() {
		final ActivityManager am = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		// Index 0 of the list is the task at the front.
		final List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(Integer.MAX_VALUE);
		return list.get(0).topActivity.getPackageName().equalsIgnoreCase(this.getPackageName());
	}

	/**
	 * Credits the doubled daily amount after a video. The total and the database row are updated
	 * on the calling thread; the label, the watch-video quest count and the reward dialog then run
	 * on the UI thread.
	 */
	private void GiveVideoChipsDaily(int chip) {

		gameState.Chips = PreferenceManager.getChips() + chip;
		Log.e("GiveVideoChipsDaily", ">>>>>>>>>>");
		PreferenceManager.setChips(gameState.Chips);
		DashBoard.database.updateChip(PreferenceManager.get_id(), chip, true);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Totals below 1,000,000 are shown in full through the formatter; larger totals go
				// through getNumberFormatedValue.
				if (gameState.Chips < 1000000) {
					chipStoreText.setText(String.valueOf(gameState.formatter
							.format(gameState.Chips)));
				} else {
					chipStoreText
							.setText(gameState.getNumberFormatedValue(gameState.Chips));
				}

				// Each rewarded video adds one to the watch-video quest counter, and
				// setQuestNotifiaction then refreshes the quest badges.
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

	/**
	 * Credits the standard video reward. The amount added is read from
	 * PreferenceManager.getVideoChip for both the preferences and the database row; chip2 only
	 * feeds the dialog message.
	 */
	private void GiveVideoChips(final int chip, String s, final String chip2) {
		Log.e("viddeoChips", "<<<<:::====:::>>>>>>");
		Log.e("watchnow ", ">>>>>>>> 8888888888 >>>>>>>>>");
		// Example: 12,000 chips stored and a video reward of 250 make 12,250.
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

				// When the claim started on the winner screen, that screen gets a VIDEOCOLLECT
				// message instead of the free chips dialog. The flag is cleared so the next video
				// goes back to the default path.
				if (gameState.iscliamfromwinner) {
					Log.e("watchnow ", ">>>>>>>> 9999999 >>>>>>>>>");
					// Lets the winner screen know the video reward was credited
					Message msg = new Message();
					msg.what = ResponseCodes.VIDEOCOLLECT;
					Handler winnerHandler = WinnerDeclare.handler;
					if (winnerHandler != null)
						winnerHandler.sendMessage(msg);
					gameState.iscliamfromwinner = false;
				} else {
					Log.e("watchnow ", ">>>>>>>>GiveVideoChips>>>>>>>>>");
					Log.e("watchnow ", ">>>>>>>> 111122222 >>>>>>>>>");
					showInfoDialog_FreeChips(DashBoard.this, true, false, ""
							+ chip2);

				}
			}
		});

	}

	/**
	 * After 600 ms, on the UI thread, the chip label shows the stored total through
	 * getNumberFormatedValue.
	 */
	private void IncrementCounterChip(int count, final int totalChip) {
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

	/**
	 * Prepares the billing ServiceConnection that initInApp binds. onCreate calls this before
	 * initInApp, so bindService receives this connection.
	 */
	private void InitInAppLocalization() {
		serviceConnection = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				mService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				// On connection, each id in skuIds is lowercased and put into the ITEM_ID_LIST
				// bundle key that getSkuDetails reads.
				mService = IInAppBillingService.Stub.asInterface(service);
				ArrayList<String> skuList = new ArrayList<String>();

				for (int i = 0; i < skuIds.length; i++) {
					skuList.add(skuIds[i].toLowerCase());
				}

				Bundle querySkus = new Bundle();
				querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
				getSkuDetails(querySkus);
			}
		};

	}
    FrameLayout profileFrame;
    /**
     * Cleared once a completed video has been paid.
     */
    boolean isRewardPending;

    // Sets up the rewarded video listener and hands it to the AdMob wrapper.
    private void InitRewardedAdsAdMob() {
        // Each event below comes from the AdMob wrapper, but the reward itself is decided only in
        // onClose.
        admobInRestTilal = new Admobinresttilal() {

            @Override
            public void onComplete() {
                // Completion, reward and show all mean the loaded ad is being used up, so the
                // preload flag is cleared.
                isVideoPrecatch = false;
            }

            @Override
            public void onRewarded() {
                isVideoPrecatch = false;

            }

            @Override
            public void onShow(String placement) {
                isVideoPrecatch = false;
            }

            // Marks the video as watched to the end. onClose reads isVideoCompleted to decide on
            // payment and then clears it.
            @Override
            public void onVideoComplete() {
                isVideoPrecatch = false;
                video_loaded = false;
                isClickFreeVideoicn = false;
                isVideoCompleted = true;
            }
            @Override
            public void onVideoNotComplete() {
                isVideoPrecatch = false;
            }

            // The single place where a closed video is settled. It dismisses the wait dialogs,
            // asks for the next ad, pays or cancels according to the claim flags, restarts the
            // countdown and closes any result popup.
            @Override
            public void onClose() {
                isClickFreeVideoicn = false;
                Dismiss_alert();
                C.dismissDialog(ConfirmationDialogInfo);
                // Starts loading the next ad right away, so a later tap can show it without
                // waiting.
                if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                    adMobInitialize.LoadAdMobAd();
                }
                video_loaded = false;
                Log.e("watchnow ", ">>>>>>>> 11111111111111>>>>>>>>>");
                // For a completed video, the doubled daily amount wins when message 7500 armed it.
                // Otherwise the first set flag among quest 2x, daily bonus 2x and magic box 2x
                // picks the screen to notify, and with none set the standard video reward is paid.
                if (isVideoCompleted) {
                    if (isActive && bonusTime!=0) {
                        // Example: a bonusTime of 750 pays 1500 chips. bonusTime and isActive then
                        // reset, so the next video takes the normal route.
                        GiveVideoChipsDaily((int) (bonusTime*2));
                        Log.e("watchnow ", ">>>>>>>> 2222222222 >>>>>>>>>");
                        bonusTime = 0;
                        isRewardPending = false;
                        isActive = false;
                    }else {
                        // Each branch clears its own flag after sending, so one video never pays
                        // the same claim twice.
                        if (gameState.isvideofrom2xcliam) {
                            Log.e("watchnow ", ">>>>>>>> 333333333333 >>>>>>>>>");
                            Message message = new Message();
                            message.what = ResponseCodes.REFRESHQUESTDATA;
                            if (Adapter_quest_list.handler != null)
                                Adapter_quest_list.handler.sendMessage(message);
                            gameState.isvideofrom2xcliam = false;
                        } else if (gameState.is2xcliamfromdailybonus) {
                            Log.e("watchnow ", ">>>>>>>> 444444444 >>>>>>>>>");
                            if (DailyBonus3.handler != null) {
                                Message message = new Message();
                                message.what = ResponseCodes.Daily_Bonus_Collect;
                                DailyBonus3.handler.sendMessage(message);
                            }
                            gameState.is2xcliamfromdailybonus = false;
                        } else if (gameState.is2xcliamfrommagic) {
                            Log.e("watchnow ", ">>>>>>>> 5555555555 >>>>>>>>>");
                            Log.e("onClick: ", "btn2xcollectBonus IsVideoComplet ");
                            if (CollectActivity.handler != null) {
                                Message message = new Message();
                                // The magic box collect screen gets a message whose what is 10000.
                                message.what = 10000;
                                CollectActivity.handler.sendMessage(message);
                            }
                            gameState.is2xcliamfrommagic = false;
                        } else {
                            GiveVideoChips(PreferenceManager.getVideoChip(), PreferenceManager.getVideoChip() + " ", "");
                            Log.e("watchnow ", ">>>>>>>>>>>>>>>>>");
                        }
                    }

                    isRewardPending = false;

                    isVideoCompleted = false;
                } else {
                    if (CollectActivity.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                        CollectActivity.handler.sendEmptyMessage(ResponseCodes.VideoGONE);
                    }
                    if (WinnerDeclare.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadForwinner>>>");
                        WinnerDeclare.handler.sendEmptyMessage(ResponseCodes.VideoForWinnerGONE);
                    }
                    if (DailyBonus3.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadForDailyBonus>>>");
                        DailyBonus3.handler.sendEmptyMessage(ResponseCodes.videoForDailyBonusGONE);
                    }

                    gameState.is2xcliamfrommagic = false;
                    gameState.isvideofrom2xcliam = false;
                    gameState.is2xcliamfromdailybonus = false;
                    gameState.iscliamfromwinner = false;
                }
                // The countdown restarts after every close, whether or not a reward was paid.
                Ad_time_start();

                // Any result popup left open is dismissed and its reference dropped.
                if (OutOfChipsDialog != null) {
                    if (OutOfChipsDialog.isShowing())
                        OutOfChipsDialog.dismiss();
                    OutOfChipsDialog = null;
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {

            }
            @Override
            public void onDisablebutton() {
            }

            // On a load failure, the pending auto-show request is dropped and any wait dialog on
            // screen is replaced with a failure message. The quest list is also told, and a retry
            // starts only while isVideoPrecatch is set.
            @Override
            public void onFailtoLoadAds(int i) {
                C.isVideoPopOpen = false;
                if (OutOfChipsDialog != null) {
                    OutOfChipsDialog.isShowing();
                }
                Log.e(">>>>onLoaded>>>", " onFailtoLoadAds :: " + i);
                // iswatch comes from the watch button in the free chips dialog. Its wait dialog is
                // closed with a failure message and the flag is cleared.
                if (iswatch) {
                    if (ConfirmationDialogInfo != null) {
                        Log.e("video_load", "fail  1 :: i >>>" + i);
                        if (ConfirmationDialogInfo.isShowing()) {
                            Log.e("video_load", "fail  4 :: i>>" + i);
                            C.dismissDialog(ConfirmationDialogInfo);
                            gameState.showInfoDialog("Failed to load video", "Reward video didn't finish loading or failed to load");
                            iswatch = false;
                        }
                        // The reference is dropped even when the dialog was no longer showing.
                        ConfirmationDialogInfo = null;
                    }
                }

                Log.e("video_load", "fail  0 :: i >>>" + i + "c.isvideofrom2xcliam::: " + gameState.isvideofrom2xcliam);
                // A pending quest 2x claim gets VideoLoadFail, so the quest list can react.
                if (gameState.isvideofrom2xcliam) {
                    if (Adapter_quest_list.handler != null) {
                        Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                        Adapter_quest_list.handler.sendEmptyMessage(ResponseCodes.VideoLoadFail);
                    }
                }

                if (alertDialogVideo != null) {
                    Log.e("video_load", "fail  5::" + alertDialogVideo);
                    if (alertDialogVideo.isShowing()) {
                        Log.e("video_load", "fail  6::" + alertDialogVideo);
                        alertDialogVideo.dismiss();
                        // The free-video request is dropped with its dialog, so a later onLoaded
                        // does not show a video the player was told had failed.
                        isClickFreeVideoicn = false;
                        gameState.showInfoDialog("Failed to load video", "Reward video didn't finish loading or failed to load");
                    }
                    // Dropped either way, so the next tap builds a fresh wait dialog.
                    alertDialogVideo = null;
                }

                if (isVideoPrecatch) {
                    if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                        adMobInitialize.LoadAdMobAd();
                    }
                }

            }

            // When an ad loads, a request waiting on C.isVideoPopOpen is shown at once. The daily
            // bonus, magic collect and winner screens are told a video is ready when their
            // handlers exist, and the free video icon and watch-button requests are served too.
            @Override
            public void onLoaded() {
                Log.e(">>>>onLoaded>>>", " onLoaded ::c.isVideoPopOpen>>>>>" + C.isVideoPopOpen);
                // showVideoAd sets C.isVideoPopOpen when it has to start a load. It is cleared
                // after the show, so a later load does not play on its own.
                if (C.isVideoPopOpen) {
                    Log.e(">>>>video_load>>>", " onLoaded ::");
                    C.dismissDialog(gameState.ConfirmationDialogInfo);
                    C.dismissDialog(ConfirmationDialogInfo);
                    showVideoAd();
                    C.isVideoPopOpen = false;
                }
                // Marks a loaded, unused ad; a later failure while this is set triggers a reload.
                isVideoPrecatch = true;
                if (DailyBonus3.handler != null) {
                    Log.e("visible", ">>>Dashboard >>> videoLoadForDailyBonus>>>");
                    DailyBonus3.handler.sendEmptyMessage(ResponseCodes.videoLoadForDailyBonus);
                }
                if (CollectActivity.handler != null) {
                    Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                    CollectActivity.handler.sendEmptyMessage(ResponseCodes.videoLoadForMagicBonus);
                }
                if (WinnerDeclare.handler != null) {
                    Log.e("visible", ">>>Dashboard >>> videoLoadFormagicBonus>>>");
                    WinnerDeclare.handler.sendEmptyMessage(ResponseCodes.videoLoadForWinner);
                }
                // A tap on the free video icon made while the ad was loading is served here, after
                // the wait dialog closes.
                if (isClickFreeVideoicn) {
                    isClickFreeVideoicn = false;
                    Log.e(">>>>>>VideoAds>>>", " 5 ");
                    Dismiss_alert();
                    adMobInitialize.showVideo();
                }
                Log.e("video_load", "iswatch 1 ::" + iswatch);
                // For the watch-button path, the video shows only if its wait dialog is still on
                // screen. The dialog reference is dropped either way.
                if (iswatch) {
                    Log.e("video_load", "iswatch  2 ::" + iswatch);
                    if (ConfirmationDialogInfo != null) {
                        Log.e("video_load", "iswatch  3 ::" + iswatch);
                        if (ConfirmationDialogInfo.isShowing()) {
                            Log.e("video_load", "iswatch  4 ::" + iswatch);
                            C.dismissDialog(ConfirmationDialogInfo);
                            adMobInitialize.showVideo();
                            iswatch = false;
                        }
                        ConfirmationDialogInfo = null;
                    }
                }
            }

        };
        // This runs inside the first global layout pass of onCreate, so adMobInitialize stays null
        // until the first frame has been laid out.
        adMobInitialize = new AdMobInitialize(DashBoard.this, admobInRestTilal);

    }
    private ImageView Shareimg;

    	/**
    	 * Sizes and places the menu views in design units. getwidth(x) is x of 1280 parts of the
    	 * stored width and getheight(y) is y of 720 parts of the height, so on a 1920 x 1080
    	 * screen getwidth(100) is 150 and getheight(10) is 15.
    	 */
    	@SuppressLint("WrongViewCast")
	private void LayOutScreen() {


		int chipStoreFrameHeight = getwidth(100);
		int chipStoreFrameWidth = (chipStoreFrameHeight * 130) / 100;

		// The profile and chip block sits 10 units in from the top-left corner.
		FrameLayout.LayoutParams chipStoreFrame = (FrameLayout.LayoutParams) findViewById(R.id.lnrprofilrchip).getLayoutParams();
		chipStoreFrame.leftMargin = getwidth(10);
		chipStoreFrame.topMargin = getheight(10);

        /*******************************Profile Image Start ********************************************/

		int profileImageHeight = getwidth(105);
		FrameLayout.LayoutParams frmProfileImage = (FrameLayout.LayoutParams) findViewById(R.id.ivProfileImage).getLayoutParams();
		frmProfileImage.leftMargin = getwidth(6);
		frmProfileImage.height = profileImageHeight;
		frmProfileImage.width = profileImageHeight;

		int profileBtnWidth = getwidth(291);
		// Keeps the profile button's 291:110 shape: 291 x 110 at a width of 1280 px and 436 x 164
		// at 1920 px, after integer truncation.
		int profileBtnHeight = (profileBtnWidth * 110) / 291;

		FrameLayout.LayoutParams btnProfileLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.btnProfile).getLayoutParams();
		btnProfileLayoutParams.height = profileBtnHeight;
		btnProfileLayoutParams.width = profileBtnWidth;

		/*******************************Profile Image End ********************************************/
		FrameLayout.LayoutParams tvUserNameLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.tvUserName).getLayoutParams();
		tvUserNameLayoutParams.width = getwidth(120);
		// The name sits 125 units from the left edge of its frame, past the picture.
		tvUserNameLayoutParams.leftMargin = getwidth(240 - 115);

		/*******************************Chip Store Start  ********************************************/
		LinearLayout.LayoutParams chipStoreFramLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.frmChipstore).getLayoutParams();
		chipStoreFramLayoutParams.leftMargin = getwidth(20);

		int chipStoreBtnWidth = getwidth(220);
		// The chip store button keeps its 220:81 shape, which is 220 x 81 at 1280 px.
		int chipStoreBtnHeight = (chipStoreBtnWidth * 81) / 220;

		FrameLayout.LayoutParams btnChipStorehLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.btnChipStore).getLayoutParams();
		btnChipStorehLayoutParams.height = chipStoreBtnHeight;
		btnChipStorehLayoutParams.width = chipStoreBtnWidth;

		int ivChipWidth = getwidth(45);
		FrameLayout.LayoutParams ivchipLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.ivchip).getLayoutParams();
		ivchipLayoutParams.height = ivChipWidth;
		ivchipLayoutParams.width = ivChipWidth;
		ivchipLayoutParams.leftMargin = getwidth(10);

		FrameLayout.LayoutParams tvChipstorehLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.tvChipstore).getLayoutParams();
		tvChipstorehLayoutParams.leftMargin = getwidth(65);

		FrameLayout.LayoutParams Added_chipstoreLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.added_chips).getLayoutParams();
		Added_chipstoreLayoutParams.leftMargin = getwidth(300);
		// The added-chips label sits 110 units from the top, just under the 105-unit profile
		// picture, and chipsAddedAnimation makes it rise from there.
		Added_chipstoreLayoutParams.topMargin = getheight(105+5);

		/*******************************Chip Store End ********************************************/

		/*******************************Settings Start ********************************************/
		int settingsBtnHeight = getheight(100);

		// The settings row is 100 height units tall and sits 10 units in from the top-right
		// corner.
		FrameLayout.LayoutParams lnrsettingLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.lnrsetting).getLayoutParams();
		lnrsettingLayoutParams.height = settingsBtnHeight;
		lnrsettingLayoutParams.rightMargin = getwidth(10);
		lnrsettingLayoutParams.topMargin = getheight(10);


		/*******************************Settings End ********************************************/
		int testingQuestBtnWH = getwidth(72);
		LinearLayout.LayoutParams questLayout = (LinearLayout.LayoutParams) findViewById(R.id.frmquest).getLayoutParams();
		questLayout.rightMargin = getwidth(20);
		LinearLayout.LayoutParams achivementLayout = (LinearLayout.LayoutParams) findViewById(R.id.frmachivement).getLayoutParams();
		achivementLayout.rightMargin = getwidth(20);


		LinearLayout.LayoutParams testingQuestBtnLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.testing_quest_btn).getLayoutParams();
		testingQuestBtnLayoutParams.height = testingQuestBtnWH;
		testingQuestBtnLayoutParams.width = testingQuestBtnWH;
		testingQuestBtnLayoutParams.rightMargin = getwidth(10);


		/******************************* Quest ************************************/
		int btnQuestWH = getwidth(83);
		FrameLayout.LayoutParams btnQuestLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.quest_btn).getLayoutParams();
		btnQuestLayoutParams.height = btnQuestWH;
		btnQuestLayoutParams.width = btnQuestWH;
		/******************************* Achivement ************************************/
		FrameLayout.LayoutParams btnAchivementLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.achivement_btn).getLayoutParams();
		btnAchivementLayoutParams.height = btnQuestWH;
		btnAchivementLayoutParams.width = btnQuestWH;
		/******************************* LeaderBoard ************************************/
		int leaderboardWH = getwidth(81);
		// The leaderboard, help and settings buttons share an 81-unit square, with 23 units
		// between them.
		LinearLayout.LayoutParams LeaderboardLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.leaderboard_btn).getLayoutParams();
		LeaderboardLayoutParams.height = leaderboardWH;
		LeaderboardLayoutParams.width = leaderboardWH;
		LeaderboardLayoutParams.rightMargin = getwidth(23);

		LinearLayout.LayoutParams ivHelpLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.help).getLayoutParams();
		ivHelpLayoutParams.height = leaderboardWH;
		ivHelpLayoutParams.width = leaderboardWH;
		ivHelpLayoutParams.rightMargin = getwidth(23);

		LinearLayout.LayoutParams btnSettingsLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.setting_btn).getLayoutParams();
		btnSettingsLayoutParams.height = leaderboardWH;
		btnSettingsLayoutParams.width = leaderboardWH;


        /*******************************Rate Us ********************************************/

		int rateUsWH = getwidth(100);
		LinearLayout.LayoutParams ivRateUsLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.ivRateUs).getLayoutParams();
		ivRateUsLayoutParams.height = rateUsWH;
		ivRateUsLayoutParams.width = rateUsWH;
		// A negative margin of 5 units lets the rate image overlap its right neighbour slightly.
		ivRateUsLayoutParams.rightMargin = getwidth(-5);

		int btnAvatarHintWidth = getwidth(260);
		int btnAvatarHintHeight = getheight(100);

		FrameLayout.LayoutParams btnAvatarLayoutParams = (FrameLayout.LayoutParams) avatarHintText.getLayoutParams();
		btnAvatarLayoutParams.width = btnAvatarHintWidth;
		btnAvatarLayoutParams.height = btnAvatarHintHeight;
		btnAvatarLayoutParams.leftMargin = getwidth(30);
		// The avatar hint goes under the profile picture, at the same 110-unit top offset as the
		// added-chips label.
		btnAvatarLayoutParams.topMargin = getheight(105+5);

		//Avatar hint setText
		avatarHintText.setText("Change your Avatar\nfrom here");
        /*******************************PLAY NOW Start********************************************/

		{
			// All main tiles, their labels and their rotating middles share one square of 267
			// width units, so they line up exactly; on a 1920 px screen each is 400 px.
			int playNowwidth = getwidth(267);

			FrameLayout.LayoutParams btnPlaynowLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.play_now).getLayoutParams();
			btnPlaynowLayoutParams.width = playNowwidth;
			btnPlaynowLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams questIconLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.quest).getLayoutParams();
			questIconLayoutParams.width = playNowwidth;
			questIconLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams achivementIconLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.achivement).getLayoutParams();
			achivementIconLayoutParams.width = playNowwidth;
			achivementIconLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams btnPlaynowLayoutParamsText = (FrameLayout.LayoutParams) findViewById(R.id.play_now_text).getLayoutParams();
			btnPlaynowLayoutParamsText.width = playNowwidth;
			btnPlaynowLayoutParamsText.height = playNowwidth;

			FrameLayout.LayoutParams btnAchivementLayoutParamsText = (FrameLayout.LayoutParams) findViewById(R.id.achivement_text).getLayoutParams();
			btnAchivementLayoutParamsText.width = playNowwidth;
			btnAchivementLayoutParamsText.height = playNowwidth;

			FrameLayout.LayoutParams btnQuestLayoutParamsText = (FrameLayout.LayoutParams) findViewById(R.id.quest_text).getLayoutParams();
			btnQuestLayoutParamsText.width = playNowwidth;
			btnQuestLayoutParamsText.height = playNowwidth;

			FrameLayout.LayoutParams btnPlaynowMiddle = (FrameLayout.LayoutParams) findViewById(R.id.play_middle).getLayoutParams();
			btnPlaynowMiddle.width = playNowwidth;
			btnPlaynowMiddle.height = playNowwidth;

			FrameLayout.LayoutParams btnQuestMiddle = (FrameLayout.LayoutParams) findViewById(R.id.quest_middle).getLayoutParams();
			btnQuestMiddle.width = playNowwidth;
			btnQuestMiddle.height = playNowwidth;

			FrameLayout.LayoutParams btnAchiveMiddle = (FrameLayout.LayoutParams) findViewById(R.id.achivement_middle).getLayoutParams();
			btnAchiveMiddle.width = playNowwidth;
			btnAchiveMiddle.height = playNowwidth;


			LinearLayout.LayoutParams btnPlayontableLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.layout_Playon_Table).getLayoutParams();
			btnPlayontableLayoutParams.leftMargin = getwidth(20);

			FrameLayout.LayoutParams playOnTableIconLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.play_on_table).getLayoutParams();
			playOnTableIconLayoutParams.width = playNowwidth;
			playOnTableIconLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams btnPlayontableLayoutParamsText = (FrameLayout.LayoutParams) findViewById(R.id.play_on_table_text).getLayoutParams();
			btnPlayontableLayoutParamsText.width = playNowwidth;
			btnPlayontableLayoutParamsText.height = playNowwidth;

			FrameLayout.LayoutParams btnPlayontableLayoutParamsMiddle = (FrameLayout.LayoutParams) findViewById(R.id.play_on_table_middle).getLayoutParams();
			btnPlayontableLayoutParamsMiddle.width = playNowwidth;
			btnPlayontableLayoutParamsMiddle.height = playNowwidth;

			LinearLayout.LayoutParams btnDaminiLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.layout_da_minigame).getLayoutParams();
			btnDaminiLayoutParams.leftMargin = getwidth(20);

			FrameLayout.LayoutParams btnMinigameLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.ivMiniGame).getLayoutParams();
			btnMinigameLayoutParams.width = playNowwidth;
			btnMinigameLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams btninviteLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.invite_get_btn).getLayoutParams();
			btninviteLayoutParams.width = playNowwidth;
			btninviteLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams daMinigameTextLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.da_minigame).getLayoutParams();
			daMinigameTextLayoutParams.width = playNowwidth;
			daMinigameTextLayoutParams.height = playNowwidth;

			int inviteDaImage = getwidth(50);

			int inviteFriendWidth = getwidth(50);

			LinearLayout.LayoutParams offerfram2LayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.offerfram2).getLayoutParams();
			offerfram2LayoutParams.leftMargin = getwidth(20);

			int offerImageWidth = getwidth(267);

			FrameLayout.LayoutParams offerBackImageParams = (FrameLayout.LayoutParams) findViewById(R.id.offer_bk_image).getLayoutParams();
			offerBackImageParams.topMargin = getheight(5);
			offerBackImageParams.height = offerImageWidth;
			offerBackImageParams.width = offerImageWidth;


			FrameLayout.LayoutParams offerTitleImageParams = (FrameLayout.LayoutParams) findViewById(R.id.offer_title_image).getLayoutParams();
			offerTitleImageParams.topMargin = getheight(5);
			offerTitleImageParams.width = offerImageWidth;
			offerTitleImageParams.height = offerImageWidth;


			LinearLayout layoutPot = (LinearLayout) findViewById(R.id.layout_Pot);

			FrameLayout.LayoutParams potRowParams = (FrameLayout.LayoutParams) layoutPot.getLayoutParams();
			potRowParams.leftMargin = getwidth(20);
			potRowParams.bottomMargin = getheight(20);

			layoutPot.setLayoutParams(potRowParams);

			int potWidth = getwidth(55);

			// Equal to potWidth, since the pot image is square.
			int potHeight = (55 * potWidth) / 55;

			LinearLayout.LayoutParams potLayousParams = (LinearLayout.LayoutParams) findViewById(R.id.pot).getLayoutParams();
			potLayousParams.width = potWidth;
			potLayousParams.height = potHeight;


			// The magic box is sized through gameState.getwidth1 and placed 50 of 1280 parts of
			// gameState.width from the left and 10 of 720 parts of the height from the bottom.
			// gameState.width was set to Screen_Width in onCreate, so 1920 px gives a 75 px
			// margin.
			int magicBoxWidth = gameState.getwidth1(240);
			int magicBoxHeight = gameState.getwidth1(110);

			FrameLayout.LayoutParams btnMagicBoxLayoutParams = new FrameLayout.LayoutParams(magicBoxWidth, magicBoxHeight, Gravity.START | Gravity.BOTTOM);
			btnMagicBoxLayoutParams.leftMargin = (gameState.width * 50) / 1280;
			btnMagicBoxLayoutParams.bottomMargin = (gameState.height * 10) / 720;
			MagicBoxLayout.setLayoutParams(btnMagicBoxLayoutParams);

			FrameLayout.LayoutParams magicBoxTextLayoutParams = (FrameLayout.LayoutParams) MagicBoxText.getLayoutParams();
			magicBoxTextLayoutParams.width = gameState.getwidth1(160);
			magicBoxTextLayoutParams.leftMargin = gameState.getwidth1(120);

			int ivofferwallWidth = getwidth(114);
			// The offer wall image keeps its 114:127 shape.
			int ivofferwallHeight = (ivofferwallWidth * 127) / 114;

			//Offerwall image
			FrameLayout.LayoutParams ivOfferwallLayoutParams = new FrameLayout.LayoutParams(ivofferwallWidth, ivofferwallHeight);
			ivOfferwallLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			ivofferwall.setLayoutParams(ivOfferwallLayoutParams);

			// Of these first settings, only the bottom margin lasts; the size, gravity and right
			// margin are set again at the end of this block.
			FrameLayout.LayoutParams offerFrameParam = (FrameLayout.LayoutParams) findViewById(R.id.offerframe).getLayoutParams();
			offerFrameParam.bottomMargin = getheight(6);
			offerFrameParam.rightMargin = getwidth(200);

			int addfreeFrameWidth = (gameState.width * 160) / 1280;
			int addfreeFrameHeight = (addfreeFrameWidth * 46) / 160;

			FrameLayout.LayoutParams addfreeFrameLayout = new FrameLayout.LayoutParams(addfreeFrameWidth, addfreeFrameHeight);
			addfreeFrameLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

			int videoAdFrameWidth = (gameState.width * 160) / 1280;
			int videoAdFrameHeight = (videoAdFrameWidth * 132) / 160;

			FrameLayout.LayoutParams videoFrameLayout = new FrameLayout.LayoutParams(videoAdFrameWidth, videoAdFrameHeight);

			int videoWidth = (gameState.width * 45) / 1280;
			int videoHeight = videoWidth;

			FrameLayout.LayoutParams videoFrameForVideoLayout = new FrameLayout.LayoutParams(videoWidth, videoHeight);
			videoFrameForVideoLayout.bottomMargin = videoWidth / 4;
			videoFrameForVideoLayout.rightMargin = videoWidth / 4;
			videoFrameForVideoLayout.gravity = Gravity.CENTER;

			FrameLayout.LayoutParams addfreeFrameForShareLayout = new FrameLayout.LayoutParams(videoWidth, videoHeight);
			addfreeFrameForShareLayout.topMargin = videoWidth / 4;
			addfreeFrameForShareLayout.leftMargin = videoWidth / 4;
			addfreeFrameForShareLayout.gravity = Gravity.CENTER;

			FrameLayout.LayoutParams videoAdFrameParam = (FrameLayout.LayoutParams) findViewById(R.id.videoAdframe).getLayoutParams();

			videoAdFrameParam.gravity = Gravity.BOTTOM | Gravity.END;
			// Right margins of 40, 324 and 448 units place the video, share and remove-ads frames
			// at increasing distances from the right edge.
			videoAdFrameParam.rightMargin = getwidth(40);


			int RemoveadsWidth = (gameState.width * 114) / 1280;
			// The remove-ads image is 114 of 1280 width parts and keeps the 114:127 shape, for
			// example 171 x 190 at 1920 px.
			int RemoveadsHeight = (RemoveadsWidth * 127) / 114;
			FrameLayout.LayoutParams removeadsLayout = new FrameLayout.LayoutParams(RemoveadsWidth, RemoveadsHeight);
			removeadsLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			Removeads.setLayoutParams(removeadsLayout);

			FrameLayout.LayoutParams RemoveAdsframeParam = (FrameLayout.LayoutParams) findViewById(R.id.RemoveAdsframe).getLayoutParams();
			RemoveAdsframeParam.rightMargin = getwidth(448);
			RemoveAdsframeParam.bottomMargin = getheight(6);



			int ShareimgWidth = (gameState.width * 114) / 1280;
			int ShareimgHeight = (ShareimgWidth * 127) / 114;
			FrameLayout.LayoutParams ShareimgLayout = new FrameLayout.LayoutParams(ShareimgWidth, ShareimgHeight);
			ShareimgLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			Shareimg.setLayoutParams(ShareimgLayout);

			FrameLayout.LayoutParams ShareFrameParam = (FrameLayout.LayoutParams) findViewById(R.id.ShareFrame).getLayoutParams();
			ShareFrameParam.rightMargin = getwidth(324);
			ShareFrameParam.bottomMargin = getheight(6);


			int videoImWidth = (gameState.width * 134) / 1280;
			// The video image is 134 parts wide but uses the 127:114 ratio, so at 1280 px it is
			// 134 x 149. It sits 47 height units above the bottom.
			int videoImgHeight = (videoImWidth * 127) / 114;
			FrameLayout.LayoutParams videoImgLayout = new FrameLayout.LayoutParams(videoImWidth, videoImgHeight);
			videoImgLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			videoImgLayout.bottomMargin = getheight(47);
			videoImg.setLayoutParams(videoImgLayout);


			// Offer frame ends up as a small square in the top-right corner
			offerFrameParam.height = getwidth(35);
			offerFrameParam.width = getwidth(35);
			offerFrameParam.gravity = Gravity.TOP | Gravity.END;
			offerFrameParam.rightMargin = getwidth(20);
			offerFrameParam.topMargin = getwidth(10);

		}

        /*******************************PLAY NOW end********************************************/

	}

	/**
	 * Runs the magic box collect in three timed steps on the static handler. At 800 ms the box
	 * opens and the chips are paid. At 1900 ms the chip label shakes and is refreshed. At 2600 ms
	 * the next reward is noted and the shake stops.
	 */
	private void MagicBoxCollectAnimation(int magicDelay){

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(MagicBoxIcon.getAnimation() != null) {
					MagicBoxIcon.clearAnimation();
				}
				MagicBoxLayout.setBackgroundResource(R.drawable.btn_gift_open_bottom);
				CollectChipAnimation();

			}
		}, 800L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_anim);
				chipStoreText.startAnimation(shakeAnimation);
				// Refreshes the label 600 ms later, after most of the shake has run.
				IncrementCounterChip((int) PreferenceManager.getChips() - 100, (int) PreferenceManager.getChips());
			}
		}, 1900L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The index was already advanced at 800 ms, so this reads the next tier; after the
				// first collect it is chipRewardsLow[1], which is 240.
				magicCollectCount = chipRewardsLow[gameState.magiccolleccnt];
				if(chipStoreText.getAnimation() != null){
					chipStoreText.clearAnimation();
				}
			}
		}, 2600L);
	}


	/**
	 * Shows the change-avatar hint after 500 ms, bouncing it 20 height units down and back with no
	 * end. After another 5000 ms it stops the bounce and hides the hint. It runs when the player
	 * turns down the tutorial.
	 */
	private void PopupToolTip()
	{
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				avatarHintText.setVisibility(View.VISIBLE);
				// Moves the hint from y 0 to y 20 design units; REVERSE repeat mode brings it back
				// up on each alternate pass.
				TranslateAnimation anim = new TranslateAnimation(0,0 , 0  ,getheight(20));
				anim.setDuration(800);
				anim.setFillAfter(true);
				anim.setRepeatMode(Animation.REVERSE);
				anim.setRepeatCount(Animation.INFINITE);
				avatarHintText.startAnimation(anim);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// The hint is hidden only if its animation is still attached.
						if (avatarHintText.getAnimation() != null) {
							avatarHintText.clearAnimation();
							avatarHintText.setVisibility(View.GONE);
						}
					}
				}, 5000);
			}
		}, 500);
	}

	/**
	 * Text sizes are set in pixels from the design scale; tvUserName and chipStoreText follow the
	 * height, and the others follow the width.
	 */
	private void SetTextSize() {
		tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getheight(28));
		tvUserName.setTypeface(gameState.typeface, Typeface.BOLD);

		chipStoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getheight(28));
		chipStoreText.setTypeface(gameState.typeface, Typeface.BOLD);

		addedChipsText.setTypeface(gameState.typeface, Typeface.BOLD);
		addedChipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(28));

		loseText.setTypeface(gameState.typeface, Typeface.BOLD);
		loseText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(36));

		playOnTableText.setTypeface(gameState.typeface, Typeface.BOLD);
		playOnTableText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(36));

		levelText.setTypeface(gameState.typeface, Typeface.BOLD);
		levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(36));

		potText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		potText.setTypeface(gameState.typeface, Typeface.BOLD);

		videoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(26));
		videoText.setTypeface(gameState.typeface, Typeface.BOLD);
		Version.setTypeface(gameState.typeface, Typeface.BOLD);
		Version.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(24));

		FrameLayout.LayoutParams videolayoutParams = (FrameLayout.LayoutParams)videoText.getLayoutParams();
		FrameLayout.LayoutParams Versionparam = (FrameLayout.LayoutParams)Version.getLayoutParams();
		// A 2048 x 1536 screen gets a 6-unit bottom margin for the video and version labels; every
		// other size gets 8 units.
		if(gameState.height == 1536 && gameState.width == 2048){
			videolayoutParams.bottomMargin = gameState.getheight1(6);
			Versionparam.bottomMargin = gameState.getheight1(6);
		} else {
			videolayoutParams.bottomMargin = gameState.getheight1(8);
			Versionparam.bottomMargin = gameState.getheight1(8);
		}

	}
    private CheckBox SoundCheck;
    ImageView soundIcon;
    ImageView vibrateIcon;
    ImageView notificationIcon;
    TextView achivementText;
    String sharedAppName;

    /**
     * Builds the settings panel from scratch each time, replacing any earlier one. Several views
     * first get this activity as their listener and then a dedicated one below; the last
     * setOnClickListener call is the one that runs.
     */
    private void SettingScreen_Dialog() {
        if (popupDialog != null) {
            if (popupDialog.isShowing())
                popupDialog.dismiss();
            popupDialog = null;
        }

        popupDialog = new Dialog(this, R.style.Theme_Transparent);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.setting);
        popupDialog.setCancelable(false);

        FrameLayout rootFrame = (FrameLayout) popupDialog.findViewById(R.id.frame1);
        FrameLayout mainFrame = (FrameLayout) popupDialog.findViewById(R.id.main_frame);
        TextView txtTitle = (TextView) popupDialog.findViewById(R.id.title);
        ImageView imageClose = (ImageView) popupDialog.findViewById(R.id.close);
        ScrollView scrollView = (ScrollView) popupDialog.findViewById(R.id.scroll_view);
        TextView vibrateText = (TextView) popupDialog.findViewById(R.id.vibrate_text);
        soundIcon = (ImageView) popupDialog.findViewById(R.id.ivSoundIcon);
        vibrateIcon = (ImageView) popupDialog.findViewById(R.id.ivVibrateIcon);
        notificationIcon = (ImageView) popupDialog.findViewById(R.id.ivNotificationIcn);
        VibrateCheck = (CheckBox) popupDialog.findViewById(R.id.vibrate_check);
        TextView soundText = (TextView) popupDialog.findViewById(R.id.sound_text);
        SoundCheck = (CheckBox) popupDialog.findViewById(R.id.sound_check);
        TextView restoreText = (TextView) popupDialog.findViewById(R.id.restore);
        ChallangeCheck = (CheckBox) popupDialog.findViewById(R.id.challange_check);
        TextView challangeText = (TextView) popupDialog.findViewById(R.id.challange_text);
        MusicCheck = (CheckBox) popupDialog.findViewById(R.id.music_check);
        TextView pushText = (TextView) popupDialog.findViewById(R.id.push_text);
        PushCheck = (CheckBox) popupDialog.findViewById(R.id.push_check);
        TextView txtHelp = (TextView) popupDialog.findViewById(R.id.help_text);
        ImageView imageHelpArrowS = (ImageView) popupDialog.findViewById(R.id.help_arrow);
        TextView txtFeedback = (TextView) popupDialog.findViewById(R.id.feedback_text);
        ImageView imageFeedbackArrowS = (ImageView) popupDialog.findViewById(R.id.feedback_arrow);
        TextView txtPrivacy = (TextView) popupDialog.findViewById(R.id.privacy_text);
        ImageView imagePrivacyArrowS = (ImageView) popupDialog.findViewById(R.id.privacy_arrow);
        TextView txtRemoveAds = (TextView) popupDialog.findViewById(R.id.removeads);
        ImageView imageRemoveAdsArrowS = (ImageView) popupDialog.findViewById(R.id.chips_arrow);
        TextView txtTermOfUse = (TextView) popupDialog.findViewById(R.id.terms_text);
        ImageView imageTermOfUseArrowS = (ImageView) popupDialog.findViewById(R.id.terms_arrow);
        TextView txtHowToPlay = (TextView) popupDialog.findViewById(R.id.how_to_text);
        ImageView imageHowToPlayArrowS = (ImageView) popupDialog.findViewById(R.id.how_to_arrow);

        ImageView WeeklyWinnersArrowS = (ImageView) popupDialog.findViewById(R.id.weekly_arrow);

        // The divider ids are looked up by name, line1 through line13, to fill Line.
        for (int i = 0; i < Line.length; i++) {
            Line[i] = (ImageView) popupDialog.findViewById(getResources().getIdentifier("line" + (i + 1), "id", getPackageName()));
        }

        rootFrame.setOnClickListener(this);
        imageClose.setOnClickListener(this);
        txtHelp.setOnClickListener(this);
        imageHelpArrowS.setOnClickListener(this);
        txtFeedback.setOnClickListener(this);
        // The arrows and texts forward to each other through performClick, which reads the
        // target's listener at tap time, so they reach the dedicated listeners set further down.
        imageFeedbackArrowS.setOnClickListener(v -> txtFeedback.performClick());
        txtPrivacy.setOnClickListener(v -> imagePrivacyArrowS.performClick());
        imagePrivacyArrowS.setOnClickListener(this);
        txtRemoveAds.setOnClickListener(v -> imageRemoveAdsArrowS.performClick());
        imageRemoveAdsArrowS.setOnClickListener(this);
        txtTermOfUse.setOnClickListener(this);
        imageTermOfUseArrowS.setOnClickListener(v -> txtTermOfUse.performClick());
        txtHowToPlay.setOnClickListener(this);
        imageHowToPlayArrowS.setOnClickListener(v -> txtHowToPlay.performClick());
        restoreText.setOnClickListener(this);
        WeeklyWinnersArrowS.setOnClickListener(v -> restoreText.performClick());
        mainFrame.setOnClickListener(this);
        // The feedback entry closes the panel and opens a mail intent with the app version in the
        // subject.
        txtFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                try {
                    popupDialog.dismiss();
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Euchre Offline Feedback(Android v" + gameState.version+")");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                    emailIntent.setType("message/rfc822");
                    PackageManager pm = getPackageManager();
                    List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);
                    // prefer the Gmail client when it is installed
                    ResolveInfo best = null;
                    // The last matching client in the list is the one used.
                    for (final ResolveInfo info : resInfo) {
                        if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                            best = info;
                        }
                    }


                    if (best != null) {
                        emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                        startActivity(emailIntent);
                    } else {
                        // With no match, the system chooser lists every mail app that accepts
                        // message/rfc822.
                        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
                    }


                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "There no app installed to perform this action.", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        imageClose.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Music_Manager.buttonclick();
                        popupDialog.dismiss();
                    }
                });

        imagePrivacyArrowS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                // The privacy and terms entries open web pages in a browser, and any failure ends
                // in a short try-later toast.
                try {
                    {
                        popupDialog.dismiss();
                        Uri uri = Uri.parse("http://www.studio.example/home/GetConfiguration/3");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Try After Some Time...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        imageRemoveAdsArrowS.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        Music_Manager.buttonclick();
                        // The store screen opens only with a connection; offline, the no-internet
                        // dialog shows instead.
                        if (PreferenceManager.isInternetConnected()) {
                            popupDialog.dismiss();
                            Intent i = new Intent(getApplication(), Coin_per.class);
                            startActivity(i);
                        } else
                            gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                    }
                });

        txtTermOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    {
                        popupDialog.dismiss();
                        Uri uri = Uri.parse("http://www.studio.example/home/GetConfiguration/2");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Try After Some Time...", Toast.LENGTH_SHORT).show();
                }

            }
        });

        txtHowToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that help was opened from settings, before HelpScreen starts.
                gameState.isClickHowToPlay = true;
                Music_Manager.buttonclick();
                popupDialog.dismiss();
                Intent i = new Intent(getApplication(), HelpScreen.class);
                startActivity(i);
            }
        });

        restoreText.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Restore does not query billing again. It posts 55555 to the dashboard
                        // handler, which runs checkRestore on the stored purchase flag.
                        Music_Manager.buttonclick();
                        popupDialog.dismiss();
                        Message msg = new Message();
                        msg.what = 55555;
                        if (handler != null) {
                            handler.sendMessage(msg);
                            Logger.print("<<<< setting 3");
                        }

                    }
                });


        // The checkbox states are set before the change listeners are attached below, so loading
        // them neither fires the listeners nor plays the click sound.
        VibrateCheck.setChecked(PreferenceManager.getVibrate());
        // The stored value named mute is true when sound is on: the box shows it directly, and
        // Music_Manager.muted is set to its negation.
        SoundCheck.setChecked(PreferenceManager.getMute());
        PushCheck.setChecked(PreferenceManager.getNotification());
        vibrateIcon.setImageResource(PreferenceManager.getVibrate() ? R.drawable.icnvibrate : R.drawable.icnvibrate_off);
        soundIcon.setImageResource(PreferenceManager.getMute() ? R.drawable.icnsound : R.drawable.icnsound_off);
        notificationIcon.setImageResource(PreferenceManager.getNotification() ? R.drawable.icnnotification : R.drawable.icnnotification_off);
        Music_Manager.muted = !PreferenceManager.getMute();

        VibrateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Music_Manager.buttonclick();
                Log.e("check_setting  ","VibrateCheck_on >>"+b );
                if (b)
                    vibrateIcon.setImageResource(R.drawable.icnvibrate);
                else
                    vibrateIcon.setImageResource(R.drawable.icnvibrate_off);
                PreferenceManager.setVibrate(b);
            }
        });

        SoundCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("check_setting  ","SoundCheck_on >>"+b );
                Music_Manager.buttonclick();
                if (b)
                    soundIcon.setImageResource(R.drawable.icnsound);
                else
                    soundIcon.setImageResource(R.drawable.icnsound_off);
                PreferenceManager.setMute(b);
                Music_Manager.muted = !b;
            }
        });

        PushCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                Music_Manager.buttonclick();
                Log.e("check_setting  ","notification_on >>"+b );
                if (b)
                    notificationIcon.setImageResource(R.drawable.icnnotification);
                else
                    notificationIcon.setImageResource(R.drawable.icnnotification_off);
                PreferenceManager.setNotification(b);

            }
        });

        // The panel is 797 of 1280 width parts, full height, pinned to the top-right; at 1280 px
        // it is 797 px wide.
        int mainframe_with = 797 * gameState.width / 1280;
        int mainframeimage = 83 * mainframe_with / 84;
        mainFrame.setLayoutParams(new FrameLayout.LayoutParams(mainframe_with, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.TOP));

        int closeheight = 65 * gameState.width / 1280;
        // The close button and title use fixed pixel sizes of 99 x 95 and 440 x 95; only their
        // margins scale.
        FrameLayout.LayoutParams closelp = new FrameLayout.LayoutParams(99, 95, Gravity.END | Gravity.TOP);
        closelp.rightMargin = 20 * gameState.width / 1280;
        closelp.topMargin = 15 * gameState.height / 720;
        imageClose.setLayoutParams(closelp);

        FrameLayout.LayoutParams titlelp = new FrameLayout.LayoutParams(440, 95, Gravity.CENTER | Gravity.TOP);
        titlelp.topMargin = 15 * gameState.height / 720;
        // The title starts two close-button widths, 130 units, from the left.
        titlelp.leftMargin = closeheight * 2;
        txtTitle.setLayoutParams(titlelp);


        int line_width = 450 * gameState.width / 1280;
        // The divider is 450 parts wide and 2 of 450 parts tall, so at 1920 px it is 675 x 3 px.
        int line_height = 2 * line_width / 450;
        FrameLayout.LayoutParams line_lp = new FrameLayout.LayoutParams(line_width, line_height, Gravity.END | Gravity.TOP);
        line_lp.topMargin = 100 * gameState.height / 720;
        Line[0].setLayoutParams(line_lp);


        FrameLayout.LayoutParams scrollView_lp = new FrameLayout.LayoutParams(line_width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        scrollView_lp.topMargin = 100 * gameState.height / 720;
        scrollView.setLayoutParams(scrollView_lp);

        // Each settings row is 78 of 720 height parts tall and has weight 1 in its line.
        int textheight = 78 * gameState.height / 720;
        LinearLayout.LayoutParams llleft_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, textheight, 1);
        vibrateText.setLayoutParams(llleft_lp);
        soundText.setLayoutParams(llleft_lp);
        challangeText.setLayoutParams(llleft_lp);
        restoreText.setLayoutParams(llleft_lp);
        pushText.setLayoutParams(llleft_lp);
        txtHowToPlay.setLayoutParams(llleft_lp);

        LinearLayout.LayoutParams llright_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, textheight, 1);
        // Rows with an arrow on the right keep 50 width units clear for it.
        llright_lp.rightMargin = 50 * gameState.width / 1280;
        txtRemoveAds.setLayoutParams(llright_lp);
        txtHelp.setLayoutParams(llright_lp);
        txtFeedback.setLayoutParams(llright_lp);
        txtPrivacy.setLayoutParams(llright_lp);
        txtTermOfUse.setLayoutParams(llright_lp);

        int wwitch_width = 67 * gameState.width / 1280;
        // The switches keep a 67:42 shape and use a third of their height as right padding: 67 x
        // 42 with 14 px padding at 1280 px.
        int wwitch_height = 42 * wwitch_width / 67;
        int edgpadding = wwitch_height / 3;
        LinearLayout.LayoutParams checkboxswitch_lp = new LinearLayout.LayoutParams(wwitch_width, wwitch_height);
        checkboxswitch_lp.rightMargin = edgpadding;
        VibrateCheck.setLayoutParams(checkboxswitch_lp);
        SoundCheck.setLayoutParams(checkboxswitch_lp);
        ChallangeCheck.setLayoutParams(checkboxswitch_lp);
        MusicCheck.setLayoutParams(checkboxswitch_lp);
        PushCheck.setLayoutParams(checkboxswitch_lp);

        int Arrow_width = 16 * gameState.width / 1280;
        // The arrows are twice as tall as they are wide, 16 x 32 at 1280 px.
        int Arrow_height = 32 * Arrow_width / 16;
        LinearLayout.LayoutParams Arrow_lp = new LinearLayout.LayoutParams(Arrow_width, Arrow_height);
        Arrow_lp.rightMargin = edgpadding;
        imageHelpArrowS.setLayoutParams(Arrow_lp);
        imageFeedbackArrowS.setLayoutParams(Arrow_lp);
        imagePrivacyArrowS.setLayoutParams(Arrow_lp);
        imageRemoveAdsArrowS.setLayoutParams(Arrow_lp);
        imageTermOfUseArrowS.setLayoutParams(Arrow_lp);
        imageHowToPlayArrowS.setLayoutParams(Arrow_lp);
        WeeklyWinnersArrowS.setLayoutParams(Arrow_lp);

        // The row icons are 60 width units square with a 20-unit left margin.
        int icw = getwidth(60);
        LinearLayout.LayoutParams soundIconLp = (LinearLayout.LayoutParams) soundIcon.getLayoutParams();
        soundIconLp.width = icw;
        soundIconLp.height = icw;
        soundIconLp.leftMargin = 20 * icw / 60;

        int ic_width = getwidth(60);
        LinearLayout.LayoutParams vibrateIconLp = (LinearLayout.LayoutParams) vibrateIcon.getLayoutParams();
        vibrateIconLp.width = ic_width;
        vibrateIconLp.height = ic_width;
        vibrateIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams notificationIconLp = (LinearLayout.LayoutParams) notificationIcon.getLayoutParams();
        notificationIconLp.width = ic_width;
        notificationIconLp.height = ic_width;
        notificationIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams restoreIconLp = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image1).getLayoutParams();
        restoreIconLp.width = ic_width;
        restoreIconLp.height = ic_width;
        restoreIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams howToPlayIconLp = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image4).getLayoutParams();
        howToPlayIconLp.width = ic_width;
        howToPlayIconLp.height = ic_width;
        howToPlayIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams removeAdsIconLp = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image44).getLayoutParams();
        removeAdsIconLp.width = ic_width;
        removeAdsIconLp.height = ic_width;
        removeAdsIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams helpIconLp = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image111).getLayoutParams();
        helpIconLp.width = ic_width;
        helpIconLp.height = ic_width;
        helpIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams feedbackIconLp = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image5).getLayoutParams();
        feedbackIconLp.width = ic_width;
        feedbackIconLp.height = ic_width;
        feedbackIconLp.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams privacyIconLp = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image8).getLayoutParams();
        privacyIconLp.width = ic_width;
        privacyIconLp.height = ic_width;
        privacyIconLp.leftMargin = 20 * ic_width / 60;

        int line_width_1 = 450 * gameState.width / 1280;
        int line_height_1 = 2 * line_width_1 / 450;

        LinearLayout.LayoutParams line_lp_1 = new LinearLayout.LayoutParams(line_width_1, line_height_1);

        // Line[0] was placed above the list on its own, so this loop covers Line[1] to Line[12],
        // and only the last of them gets the 20-unit top gap.
        for (int i = 1; i < Line.length; i++) {
            if (i == Line.length - 1)
                line_lp_1.topMargin = getheight(20);
            // Each line gets its own copy, so the last line's gap does not reach the others.
            Line[i].setLayoutParams(new LinearLayout.LayoutParams(line_lp_1));
        }

        int w_title = getwidth(40);
        int itemwidth_title = 40 * w_title / 40;
        int smallitem_width = 70 * getwidth(300) / 300;

        // Title text is 40 and row text 30, taken through gameState.getSize and applied as pixels.
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(40));
        vibrateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        soundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        challangeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        restoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        pushText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        txtHelp.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        txtFeedback.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        txtPrivacy.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        txtRemoveAds.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        txtTermOfUse.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));
        txtHowToPlay.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30));

        txtTitle.setTypeface(gameState.typeface, Typeface.BOLD);
        vibrateText.setTypeface(gameState.typeface, Typeface.BOLD);
        soundText.setTypeface(gameState.typeface, Typeface.BOLD);
        challangeText.setTypeface(gameState.typeface, Typeface.BOLD);
        restoreText.setTypeface(gameState.typeface, Typeface.BOLD);
        pushText.setTypeface(gameState.typeface, Typeface.BOLD);
        txtHelp.setTypeface(gameState.typeface, Typeface.BOLD);
        txtFeedback.setTypeface(gameState.typeface, Typeface.BOLD);
        txtPrivacy.setTypeface(gameState.typeface, Typeface.BOLD);
        txtRemoveAds.setTypeface(gameState.typeface, Typeface.BOLD);
        txtTermOfUse.setTypeface(gameState.typeface, Typeface.BOLD);
        txtHowToPlay.setTypeface(gameState.typeface, Typeface.BOLD);

        C.showdialogpopup(popupDialog, this);
    }

    /**
     * Offers sharing a fixed invite text, limited to apps whose labels appear in
     * gameState.shareViaApps. Picking one starts the away timer and sends the intent straight to
     * that app. onResume later counts the share toward the quest if the player stayed away long
     * enough.
     */
    private void ShareSub() {
        final Intent shareIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "Join me on World's First Classic Euchre Offline "
                                + "http://bit.ly/2nplMNA");

        final List<ResolveInfo> activities = getPackageManager()
                .queryIntentActivities(shareIntent, 0);
        // keep only the apps listed in shareViaApps
        List<ResolveInfo> filterShareApp = new ArrayList<>();
        for (ResolveInfo app : activities) {
            String name = app.loadLabel(getPackageManager()).toString();
            for (int i = 0; i < gameState.shareViaApps.length; i++) {
                // Labels are matched ignoring case. An app is added once, because the inner loop
                // stops at its first match.
                if (gameState.shareViaApps[i].equalsIgnoreCase(name)) {
                    filterShareApp.add(app);
                    break;
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share Via...");


        final ShareIntentListAdapter adapter = new ShareIntentListAdapter(this,
                R.layout.adaptershareintent, filterShareApp.toArray());
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {

                        ResolveInfo info = (ResolveInfo) adapter.getItem(item);
                        sharedAppName = info.activityInfo.loadLabel(getPackageManager())
                                .toString();

                        try {
                            // The flag and timer start before the share launches, so onResume
                            // finds them after the player returns.
                            isShareViaApp = true;
                            startTimer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // setPackage sends the share straight to the chosen app, with no second
                        // chooser.
                        shareIntent.setPackage(info.activityInfo.packageName);
                        startActivityForResult(shareIntent, 5);
                    }

                });

        AlertDialog alert = builder.create();

        C.showdialogpopup(alert, this);
    }
    TraslateAnimationManager animationManager;
    TextView chipStoreText;
    FrameLayout boardFrame;

    C c = C.getInstance();


    /**
     * Builds a JSON string of the player's name, chips, and played, won and big-win counts. It
     * reads the database row for the stored player id, so database must already exist. A
     * JSONException keeps only the fields added before it.
     */
    private static String getData() {
        JSONObject object = new JSONObject();

        extrasMap = database.getUserData((PreferenceManager.get_id()));

        try {


            object.put(Parameters.User_Name, PreferenceManager.getUserName());
            object.put(Parameters.Chips, PreferenceManager.getChips());
            object.put(Parameters.PLAYED, extrasMap.get(Parameters.PLAYED));
            object.put(Parameters.WON, extrasMap.get(Parameters.WON));
            object.put(Parameters.BIGWIN, extrasMap.get(Parameters.BIGWIN));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String string = String.valueOf(object);

        Logger.print("<<< google login 11 1 :savedGamesUpdate() getData:"+string);
        return string;

    }

    private boolean isDbCollected = false;
    /**
     * Compares the server version with the installed one, then either offers the update or
     * continues into the daily bonus and the first-run tutorial.
     */
    private void checkUpdate() {
        Log.e("setmoreGame", "checkUpdate");

        PackageInfo pinfo = null;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        String versionName = null;
        if (pinfo != null) {
            versionName = pinfo.versionName;
        }

        if (versionName != null) {
            // Versions are compared as integers with the dots removed: 1.2.3 becomes 123, so a
            // server version of 1.3.0, which is 130, counts as newer and opens the update dialog.
            int server_version = Integer.parseInt(PreferenceManager.Get_Version().replace(".", ""));
            int current_app_version = Integer.parseInt(versionName.replace(".", ""));
            Log.e("CheckUpdate", "  Check : " + server_version);
            if (server_version > current_app_version) {
                boolean forceFully_update = false;
                // Get_fdownload returning 1 makes the update mandatory.
                if (PreferenceManager.Get_fdownload() == 1) {
                    forceFully_update = true;
                }
                DownloadNewVersion(forceFully_update);
            } else {
                Log.e("CheckUpdate", " else Check : " + c.currentDate + ":::" + isDbCollected + ":::::GetDBDate::::" + PreferenceManager.GetDBDate());
                Log.e("currentDate", ">>>>_4_>>>>>" + PreferenceManager.GetDBDate() + ":::currentDate ::" + c.currentDate);
                // With no update due, this runs the same bonus test as the cancel button in
                // DownloadNewVersion: a new day of month that is not yet collected opens the bonus
                // and resets the share bonuses.
                if (c.currentDate != PreferenceManager.GetDBDate() && !isDbCollected) {
                    Log.e("CheckUpdate", " if  DBcollected : ");
                    Log.e("currentDate", ">>>>_5_>>>>>");
                    startDailyBonus(0);
                    PreferenceManager.setShareBonushCollected_WhatsApp(false);
                    PreferenceManager.setShareBonushCollected_Facebook(false);

                } else if (!PreferenceManager.GetDBcollected()) {
                    Log.e("currentDate", ">>>>_6_>>>>>");
                    Log.e("CheckUpdate", " else  DBcollected : ");
                    startDailyBonus(1);
                }
                // On the first run, the leaderboard data is seeded in the background and the info
                // dialog then turns into the tutorial offer.
                if (PreferenceManager.get_FirstTime() && !isFirstTimeTutorial) {
                    new insert().execute();
                    Log.e("oncreate ", ">>>> tutorial >>>");
                    showInfoDialog("2222", "2222");
                    PreferenceManager.set_picinavatar(true);
                    PreferenceManager.set_mark(0);
                }

            }
        }
    }

    /**
     * Restore only reads the stored purchase flag that the inventory listener sets. When it is
     * set, ads are turned off and the remove-ads quest counters get the same values as on
     * purchase.
     */
    private void checkRestore() {
        if (PreferenceManager.getremoveAdPurchased()) {
            c.showInfoDialog("Restore", "Remove Ads Successfully");
            PreferenceManager.setisshowAd(false);
            PreferenceManager.SetQuestRemoveAdsCount(0);
            PreferenceManager.SetQuestRemoveAdsClaimCountLife(1);
        } else {
            c.showInfoDialog("Restore", "You have not purchased any Pack");
        }
    }


    /**
     * Floats the added-chips text upward by 80 of 1280 parts of c.width, which is 80 px when that
     * width is 1280, while fading it from 1 through 0.65 to 0 over two seconds. Afterwards the
     * view stays VISIBLE at alpha 0, and the next call sets new text and starts again.
     */
    private void chipsAddedAnimation(final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addedChipsText.setText(msg);
                addedChipsText.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();

                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(addedChipsText, "translationY", 0,-(c.width * 80 / 1280)),
                        ObjectAnimator.ofFloat(addedChipsText, "alpha", 1, 0.65f, 0)

                );

                animatorSet.setDuration(2000).start();

                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });


            }
        });

    }

    /**
     * Dismisses the progress dialog one second later, if one was ever created.
     */
    private void dismissProgressDialog() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }, 1000);
    }

    // Highest boot value the player can cover three times over, else the first one.
    private int getBootValue(int[] bootValues) {
        // Example: with 5000 chips and boots 500, 1000, 1500 and 2000, the test 2000 x 3 = 6000
        // fails but 1500 x 3 = 4500 passes, giving 1500. The test is strict, so 1500 chips against
        // 500 x 3 = 1500 fails and the first value, 500, comes back.
        int bootValue = bootValues[0];
        for (int i = bootValues.length - 1; i >= 0; i--) {
            if (PreferenceManager.getChips() > bootValues[i] * 3) {
                return bootValues[i];
            }
        }
        return bootValue;
    }



    /**
     * Flies the ten chip sprites from the magic box to the chip store and shows the added amount
     * when they land. TraslateAnimationManager gets the start and end points given here and
     * supplies one translate animation per sprite.
     */
    private void StartAnimation(ImageView imageView, final int chips) {
        Music_Manager.playMagicCollect();
        animStartX = getX(imageView);
        animStartY = getY(imageView);
        // The end point is the chip store frame's offset from the root view, moved 10 width units
        // inward.
        animEndX = getRelativeLeft(boardFrame);
        animEndY = getRelativeTop(boardFrame);
        animEndX += getwidth(10);
        animEndY += getwidth(10);
        // The start is set to a fixed design point, 70 of 1280 parts of c.width and 645 of 720
        // parts of c.height; with values of 1920 and 1080 that is 105, 967.
        animStartX = c.width * 70 / 1280;
        animStartY = c.height * 645 / 720;

        for (int i = 0; i < chipImages.length; i++) {
            // Each sprite is reset to 45 units square at the start point before its animation
            // begins.
            FrameLayout.LayoutParams chipParams = new FrameLayout.LayoutParams(getwidth(45), getwidth(45));
            chipParams.leftMargin = animStartX;
            chipParams.topMargin = animStartY;
            chipImages[i].setLayoutParams(chipParams);
        }


        animationManager = new TraslateAnimationManager();
        animationManager.setObjects(chipImages.length);
        animationManager.setPositions(animStartX, animEndX, animStartY, animEndY);


        for (int i = 0; i < chipImages.length; i++) {
            chipImages[i].setVisibility(View.VISIBLE);
            chipImages[i].startAnimation(animationManager.TAnimation[i]);
            final int finalI = i;
            // The listener is set right after startAnimation; the animation only begins on the
            // next drawn frame, so onAnimationStart still arrives.
            animationManager.TAnimation[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    // A chip sound plays as each sprite starts, but only while this app's task is
                    // at the front.
                    if (GameisOn()) {
                        Music_Manager.playMagicCollect();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    chipImages[finalI].setVisibility(View.GONE);

                    // Only sprite 0 raises the +N Chips Added label, so it appears once per
                    // collect.
                    if (finalI == 0) {
                        chipsAddedAnimation("+" + chips + " Chips Added");
                    }
                }
            });
        }
    }

    /**
     * Splits seconds into minutes and seconds, both padded to two digits: 185 gives 03:05 and 59
     * gives 00:59.
     */
    private String getTimeInFormate(long second) {
        long min = second / 60;
        second = second % 60;
        return getinNumFormat(min) + ":" + getinNumFormat(second);
    }

    /**
     * Pads one-digit values with a leading zero, so 7 gives 07 and 12 stays 12.
     */
    private String getinNumFormat(long num) {
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    /**
     * The view's x position on screen, taken from getLocationOnScreen.
     */
    private int getX(ImageView view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    private int getY(ImageView view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];

    }

    /**
     * Scales a value from the 720-high design to this screen, multiplying before dividing so
     * truncation happens only once: getheight(20) on a 1080 px screen gives 30.
     */
    private int getheight(int i) {
        return Screen_Hight * i / 720;
    }

    /**
     * Scales a value from the 1280-wide design to this screen: getwidth(45) on a 1920 px screen
     * gives 67, since 86,400 / 1280 = 67.5 is truncated.
     */
    private int getwidth(int i) {
        return Screen_Width * i / 1280;
    }


    /**
     * Adds up getLeft of the view and of each parent until a parent is the root view. For example,
     * a view at left 10 inside a frame at 40 under the root gives 50. Translations are not
     * included.
     */
    private int getRelativeLeft(View myView) {

        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * The same walk as getRelativeLeft, for the top edge.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * A package counts as installed when the package manager can return its info;
     * NameNotFoundException means it is not installed.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Finds the bottom-right row views. DrawBottomRightLinear reads them, so it runs only after
     * these lookups.
     */
    private void bottom_right_linearSetup() {

        bottomRightLayout = (LinearLayout) findViewById(R.id.bottom_right_linear);

        rateFrame = (FrameLayout) findViewById(R.id.rate_frame);
        shareFrame = (FrameLayout) findViewById(R.id.share_frame);
        bottomRightFrameTwo = (FrameLayout) findViewById(R.id.removead_frame);

        rateBg = (ImageView) findViewById(R.id.rate_bg);
        shareBg = (ImageView) findViewById(R.id.share_bg);
        removeAdBg = (ImageView) findViewById(R.id.removead_bg);
        offerwallBg = (ImageView) findViewById(R.id.offerwall_bg);


        rateIcn = (ImageView) findViewById(R.id.rate_icn);
        shareIcn = (ImageView) findViewById(R.id.share_icn);
        removeAdIcn = (ImageView) findViewById(R.id.removead_icn);
        offerwallImg = (ImageView) findViewById(R.id.offerwall_img);

        removeAdLabel = (TextView) findViewById(R.id.removead_text);
        shareLabel = (TextView) findViewById(R.id.share_text);
        rateLabel = (TextView) findViewById(R.id.rate_text1);

        DrawBottomRightLinear();

    }


    /**
     * Runs the billing detail query, API version 3 for in-app products, on the UI thread. A
     * RESPONSE_CODE of 0 means success, and each DETAILS_LIST entry is parsed for its price and
     * productId. Any failure, including a dead service, ends in the catch.
     */
    private void getSkuDetails(final Bundle querySkus) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    savedState = mService.getSkuDetails(3, getPackageName(), "inapp", querySkus);
                    int response = savedState.getInt("RESPONSE_CODE");
                    if (response == 0) {
                        ArrayList<String> responseList
                                = savedState.getStringArrayList("DETAILS_LIST");

                        for (int i = 0; i < responseList.size(); i++) {
                            JSONObject jsonObject = null;
                            jsonObject = new JSONObject(responseList.get(i));
                            String sku = jsonObject.getString("price");
                            String id = jsonObject.getString("productId");
                            for (int k = 0; k < skuIds.length; k++) {
                                if (id.equalsIgnoreCase(skuIds[k])) {
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Inserts the daily bonus data on a background thread, after the reward dialog is shown, and
     * returns no result.
     */
    class insertDailybonus extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            // Stores today's DATE, MONTH, YEAR and DAY row, which CheckisDatabaseCollected matches
            // on a later launch.
            insertDailyBonusData();

            return null;

        }
    }

    /**
     * Seeds the leaderboard table from the bundled asset, plus the player's own row, off the main
     * thread.
     */
    private class insert extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            insertallUserdata();

            return null;

        }
    }


    /**
     * Creates the static handler on the main thread's looper and routes the message codes that
     * other screens send. Returning false lets the Handler's own handleMessage run as well.
     */
    private void initHandler() {

        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                // Code 3480 shows the out-of-chips offer.
                if (msg.what == 3480) {
                    showInfoDialogBuy("Out of chips", "You have not enough chips to play game.");
                } else if (msg.what == 7777) {
                    // Code 7777 carries the collected daily bonus amount in obj. After the dialog,
                    // the day is recorded in the bonus table in the background.
                    Log.e("Daily Rewards", "show msg ");
                    String dailyRewardText = "You have Collected " + msg.obj.toString() + " Chips.\n Come Back Tomorrow for More..!";
                    showInfoDialog("Daily Rewards", "" + dailyRewardText);
                    new insertDailybonus().execute();
                } else if (msg.what == ResponseCodes.ShowAd) {
                    try {
                        // An interstitial shows only when c.AdNumber() returns 0, the ad object
                        // exists and ads are not turned off.
                        if (c.AdNumber() == 0 && C.adMobInterstitialAds != null && PreferenceManager.getisshowAd())
                            C.adMobInterstitialAds.showIntresitialAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg.what == ResponseCodes.PaymentData) {
                    try {
                        // The payment payload is kept in httpData and is posted by MyAsyncTask
                        // only when it is not empty.
                        httpData = msg.obj.toString();
                        if (!httpData.equals("")) {
                            try {
                                new MyAsyncTask().execute(c.paymantPath);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (msg.what == ResponseCodes.SHOW_REWARD_VIDEO) {
                    // A reward video request from another screen runs only with a connection.
                    if (PreferenceManager.isInternetConnected()) {
                        showVideoAd();
                    }
                } else if (msg.what == ResponseCodes.PLAY_NOW) {
                    if (!c.isExitFromWinner) {
                        try {
                            Logger.print("DASHBOARD >>>>>>>>> c.ChipBeforePlay::" + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                            // Works out the chips won or lost. cGem is the current total without
                            // the magic box chips earned in the game, and chips is the starting
                            // total minus cGem. Example: 10,000 before, 12,500 now and 500 magic
                            // chips give cGem 12,000 and chips -2000, a win of 2000.
                            long cGem = (PreferenceManager.getChips() - c.magicChips);
                            long chips = c.ChipBeforePlay - cGem;
                            if (chips < 0) {
                                Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 1 " + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                                // A negative value shows as a win and a positive one as a loss; 0
                                // shows only after at least one game has been counted.
                                ShowOutOfChipsPopup(false, true, chips);
                            } else if (chips > 0) {
                                Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 2 " + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                                ShowOutOfChipsPopup(false, true, chips);
                            } else {
                                if (c.gameCount != 0) {
                                    Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 3 " + c.ChipBeforePlay + "   PreferenceManager.getChips()::" + PreferenceManager.getChips() + "    c.magicChips::" + c.magicChips);
                                    ShowOutOfChipsPopup(false, true, chips);
                                }
                            }
                            // The magic chips are reset so they are not subtracted again next
                            // time.
                            c.magicChips = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On return from the winner screen, the marketing banner opens when
                        // setOfferImages found banners and a server response is stored; the exit
                        // flag and banner count then reset.
                        try {
                            PreferenceManager.setexitfromplaying(false);
                            c.exitfromplaying = PreferenceManager.getexitfromplaying();

                            if (PreferenceManager.getisshowAd()) {
                                Log.e("BannerHandler", "BannerCount : " + C.bannerCount + " Data : " + c.httpresp);

                                if (isBanner && PreferenceManager.isInternetConnected() && PreferenceManager.getisshowAd() && !c.httpresp.equals("")) {
                                    c.firebaseEvents("Marketing Banner", " Banner Open");

                                    Intent intent = new Intent(DashBoard.this, Banner_activity.class);
                                    startActivity(intent);
                                    c.isExitFromWinner = false;
                                    C.bannerCount = 0;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (msg.what == ResponseCodes.UPDATE_CHIP) {
                    refreshData();
                } else if (msg.what == 7500) {
                    // Code 7500 arms the doubled daily reward, with the base amount as a Long in
                    // obj. onClose pays it once the video completes.
                    isActive = true;
                    bonusTime = (Long) msg.obj;
                    if (PreferenceManager.isInternetConnected()) {
                        if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
                            showVideoAd();
                        } else {
                            // Without a loaded ad the player is asked to wait. The armed reward
                            // stays pending until a video closes completed.
                            c.showInfoDialog("Please wait", "Video Loading process is running...");
                        }
                    } else {
                        c.showInfoDialog("No Internet Available", "No network is available. \nPlease check your network connections.");
                    }
                } else if (msg.what == 55555) {
                    checkRestore();
                } else if (msg.what == ResponseCodes.HOWTOPLAY) {
                    // How-to-play starts a fixed table, 1 point and boot 500 at index 0, through
                    // PlayNow, which still needs at least 500 chips. The game type is stored as 2
                    // afterwards.
                    c.Point = 1;
                    c.initialBootValue = 500;
                    c.tableindex = 0;
                    PlayNow();
                    PreferenceManager.setgameType(2);
                } else if (msg.what == ResponseCodes.ShowPlayButton) {
                    // Clears the frame animations and shows all five menu frames again.
                    playnowframe.clearAnimation();
                    quest_frame.clearAnimation();
                    achivement_frame.clearAnimation();
                    playontableframe.clearAnimation();
                    privateframe.clearAnimation();
                    playnowframe.setVisibility(View.VISIBLE);
                    achivement_frame.setVisibility(View.VISIBLE);
                    quest_frame.setVisibility(View.VISIBLE);
                    playontableframe.setVisibility(View.VISIBLE);
                    privateframe.setVisibility(View.VISIBLE);
                } else if(msg.what == ResponseCodes.quistnachievement_dialog) {
                    // arg1 holds the claimed chip amount, shown through getNumberFormatedValue.
                    showInfoDialog("Claimed", "" + c.getNumberFormatedValue(Long.parseLong(String.valueOf(msg.arg1))) + " Chips Added");
                } else if (msg.what == ResponseCodes.UPDATE_GOOGLE_PLAY_DATA) {
                    refreshData();
                }

                return false;
            }

        });

    }
    TextView infoText;
    ImageView offerImage;
    FrameLayout.LayoutParams offerLayoutParams;
    AnimationDrawable chipAnimation;

    static Bitmap background;

    /**
     * Binds the billing service through an explicit package, then sets up IabHelper and queries
     * owned purchases. Binding needs the serviceConnection from InitInAppLocalization, and a
     * failure to bind is only logged.
     */
    private void initInApp() {
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        try {
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        // Helper logging is turned on.
        mHelper.enableDebugLogging(true);

        // Setup is asynchronous. The inventory query starts only after setup reports success; a
        // failure shows an error dialog instead.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    showError("Problem setting up in-app billing: " + result);
                    return;
                }
                try {
                    mHelper.queryInventoryAsync(queryInventoryListener);
                } catch (Exception e) {
                    showError("Problem setting up In-App Billing");
                }
            }
        });
    }

    /**
     * Writes the row for today's date parts, stored as strings.
     */
    private void insertDailyBonusData() {

        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(gameState.DATE, String.valueOf(gameState.currentDate));
            map.put(gameState.MONTH, String.valueOf(gameState.currentMonth));
            map.put(gameState.YEAR, String.valueOf(gameState.currentYear));
            map.put(gameState.DAY, String.valueOf(gameState.currentDay));
            dailyBonusDb.insertData(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the leaderboard seed asset and inserts one row per entry, mapping _id, un, pp, chip,
     * HP, HW and BHW to the Parameters keys. It then inserts the player's own row with 0 played,
     * won and big wins. Everything shares one try, so an error in any entry also skips the entries
     * after it and the player's row.
     */
    private void insertallUserdata() {
        String data = loadDataFromAssert();
        try {
            JSONArray array = new JSONArray(data);
            for (int k = 0; k < array.length(); k++) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(Parameters.ID, array.getJSONObject(k).getString("_id"));
                map.put(Parameters.NAME, array.getJSONObject(k).getString("un"));
                map.put(Parameters.IMAGE, array.getJSONObject(k).getString("pp"));
                map.put(Parameters.CHIPS, array.getJSONObject(k).getString("chip"));
                map.put(Parameters.PLAYED, array.getJSONObject(k).getString("HP"));
                map.put(Parameters.WON, array.getJSONObject(k).getString("HW"));
                map.put(Parameters.BIGWIN, array.getJSONObject(k).getString("BHW"));
                database.insertUserdata(map);
            }
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(Parameters.ID, PreferenceManager.get_id());
            map.put(Parameters.NAME, PreferenceManager.getUserName());
            map.put(Parameters.IMAGE, String.valueOf(PreferenceManager.getprofilepic()));
            map.put(Parameters.CHIPS, "" + PreferenceManager.getChips());
            map.put(Parameters.PLAYED, "0");
            map.put(Parameters.WON, "0");
            map.put(Parameters.BIGWIN, "0");
            database.insertUserdata(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole leader.json asset into a string, sizing the buffer by available() and using
     * the platform default charset. It returns null on any error.
     */
    private String loadDataFromAssert() {
        String json = null;
        try {
            InputStream is = getAssets().open("leader.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reads tutorial.json as UTF-8 for loadTableData; an IOException returns null.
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

    /**
     * Refreshes the quest badges, profile picture, chip label and name. 100 ms later it submits
     * the stored chips to the leaderboard if the games client is connected.
     */
    private void refreshData() {

        setQuestNotifiaction();
        try {
            // A saved picture path wins. An empty path, or a file that cannot be decoded, falls
            // back to the default picture for both the static background bitmap and the profile
            // view.
            if (PreferenceManager.get_picPath().length() > 0) {
                Drawable drawable = Drawable.createFromPath(PreferenceManager.get_picPath());
                if (drawable != null) {
                    background = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    background = BitmapFactory.decodeResource(getResources(), R.drawable.me);
                }
            } else {
                background = BitmapFactory.decodeResource(getResources(), R.drawable.me);
            }

            if (PreferenceManager.get_picPath().length() > 0) {
                Drawable drawable = Drawable.createFromPath(PreferenceManager.get_picPath());
                if (drawable != null) {

                    profileImage.setImageDrawable(drawable);
                } else {
                    profileImage.setImageResource(PreferenceManager.getprofilepic());
                }
            } else {
                profileImage.setImageResource(PreferenceManager.getprofilepic());
            }
        } catch (Exception e) {
            e.printStackTrace();
            background = BitmapFactory.decodeResource(getResources(), R.drawable.me);
            profileImage.setImageResource(PreferenceManager.getprofilepic());
        }
        gameState.Chips = PreferenceManager.getChips();
        chipStoreText.setText(gameState.getNumberFormatedValue(gameState.Chips));
        tvUserName.setText(PreferenceManager.getUserName());


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                        Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.LEADERBOARD_ID), PreferenceManager.getChips());
                    }
                } catch (Exception e) {
                }
            }
        }, 100);
    }


    /**
     * Sets the XML defaults first, so videoResultScreen has a value before the fetch. When
     * fetchAndActivate completes, the value is read again whether or not the fetch succeeded, so a
     * failed fetch keeps the defaults or the last activated values.
     */
    private void remoteConfigSetting() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        gameState.videoResultScreen = mFirebaseRemoteConfig.getBoolean(WATCH_VIDEO_KEY);
        Log.e("Firebase >>", "Firebase remote >>" +  gameState.videoResultScreen);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);
                        }
                        gameState.videoResultScreen = mFirebaseRemoteConfig.getBoolean(WATCH_VIDEO_KEY);
                        Log.e("Firebase >>", "Firebase remote after >>" +  gameState.videoResultScreen);

                    }
                });

    }


    /**
     * Returns true only when a resolution activity was started; the result then arrives under
     * requestCode. If the resolution intent cannot be sent, the client reconnects and false is
     * returned. Without a resolution, Play Services' error dialog for the code is shown, or the
     * fallback message when it gives none.
     */
    public static boolean resolveConnectionFailure(Activity activity,
                                                   GoogleApiClient client,
                                                   ConnectionResult result,
                                                   int requestCode,
                                                   String fallbackErrorMessage) {

        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                client.connect();
                return false;
            }
        } else {
            Dialog mDialogError = GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), activity, requestCode);
            if (mDialogError == null) {
                showAlert(activity, fallbackErrorMessage);
            } else {
                mDialogError.show();
            }
            return false;
        }
    }


    /**
     * Builds a looping animation from the drawables chip_1 to chip_6 at 250 ms each, 1.5 s per
     * loop, on the video image. start() is posted so it runs after the view is attached.
     */
    private void setAnimation() {
        chipAnimation = new AnimationDrawable();
        for (int i = 1; i <= 6; i++) {
            chipAnimation.addFrame(getResources().getDrawable(getResources().getIdentifier("chip_" + i, "drawable", getPackageName())), 250);
        }
        chipAnimation.setOneShot(false);
        videoImg.setBackground(chipAnimation);
        videoImg.post(new Runnable() {
            @Override
            public void run() {
                chipAnimation.start();
            }
        });
    }

    /**
     * Schedules two reminder broadcasts to NotifyUser: the next 13:00 under request code 13 and
     * 13:00 a day later under code 14. Both intents target the same component with no extras, so
     * only the request code keeps the two PendingIntents apart. Reusing a code would replace the
     * other alarm.
     */
    private void setFirstAlarm() {

        // Set the alarm here.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Example: at 15:00 the first reminder falls at 13:00 tomorrow and the second at 13:00 the
        // day after; at 10:00 they fall at 13:00 today and 13:00 tomorrow.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 13); // 1 PM
        calendar.set(Calendar.MINUTE, 00);
        // Past 13:00 the next 1 PM is tomorrow's.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        Intent myIntent = new Intent(DashBoard.this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 13, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Wall-clock time that wakes the device.
        int ALARM = AlarmManager.RTC_WAKEUP;
        // FLAG_NO_CREATE returns the existing PendingIntent or null, so this only tests whether
        // one is registered. If one is, its alarm is cancelled before the new one is set.
        boolean alarmUp = (PendingIntent.getBroadcast(DashBoard.this, 13, myIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 13, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The alarm is set for a wall-clock time; on newer platform versions the system may
        // deliver it slightly late.
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);

        // Set the alarm here.
        calendar.set(Calendar.HOUR_OF_DAY, 13); // 1 PM a day later
        calendar.set(Calendar.MINUTE, 00);
        // The lenient Calendar rolls a DAY_OF_YEAR step past the last day of a year into the next
        // year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        Intent secondIntent = new Intent(DashBoard.this, NotifyUser.class);
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 14, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        boolean alarmUp2 = (PendingIntent.getBroadcast(DashBoard.this, 14, secondIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp2) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 14, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Applies the server response in gameState.httpresp: the ad timer, the ad share, the banner
     * flag and the more-games images. With no connection or no response, the offer tile is hidden
     * and the menu is centered. Remote config is read at the end in every case.
     */
    private void setOfferImages() {
        Log.e("setoffer=====", "Data : " + gameState.httpresp);
        if (PreferenceManager.isInternetConnected() && !gameState.httpresp.equals("")) {
            Log.e("MoreGame", "Data : " + gameState.httpresp);
            try {
                JSONObject jdataobj = new JSONObject(gameState.httpresp);
                JSONObject game = jdataobj.getJSONObject("game");
                // ads_video_timer becomes the countdown length that Ad_time_start uses.
                int videorewardtime = game.getInt("ads_video_timer");
                PreferenceManager.SetAds_Timer(videorewardtime);
                Logger.print("videorewardtime===========" + videorewardtime);
                if (game.has("ads_per")) {
                    int ads_per = game.getInt("ads_per");
                    Logger.print("videorewardtime===========ads_per" + ads_per);
                    // ads_per is stored as a tenth of its value: 50 becomes 5, and 25 becomes 2
                    // after integer division.
                    PreferenceManager.Set_Ads_per((ads_per * 10) / 100);
                }
                boolean hasBanner = (game.has("banner") && game.getJSONArray("banner").length() > 0);
                if (hasBanner) {
                    // This method only ever sets isBanner to true; the winner-return path in the
                    // handler reads it.
                    isBanner = true;
                }

                // More games need cpath, ipath and a non-empty moreGames array; only then does the
                // offer tile start loading.
                boolean hasMoreGames = (game.has("cpath") && game.has("ipath") && game.has("moreGames") && game.getJSONArray("moreGames").length() > 0);
                if (hasMoreGames) {
                    offerLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    loadingBar.setVisibility(View.VISIBLE);
                    Logger.print("videorewardtime===========" + " MORE GAME");
                    final String bkImagePath = game.getString("cpath");
                    final String upImagePath = game.getString("ipath");
                    Log.e("path", " >>bkImagepath " + bkImagePath + " >>upImagepath>> " + upImagePath);

                    // When the server sends a new background path, the old image is evicted from
                    // the memory and disk caches so a stale picture is not reused.
                    if (!PreferenceManager.getBKImagePath().equals(bkImagePath)) {
                        MemoryCacheUtils.removeFromCache(PreferenceManager.getBKImagePath(), ImageLoader.getInstance().getMemoryCache());
                        DiskCacheUtils.removeFromCache(PreferenceManager.getBKImagePath(), ImageLoader.getInstance().getDiscCache());
                    }
                    if (!PreferenceManager.getUPImagePath().equals(upImagePath)) {
                        MemoryCacheUtils.removeFromCache(PreferenceManager.getUPImagePath(), ImageLoader.getInstance().getMemoryCache());
                        DiskCacheUtils.removeFromCache(PreferenceManager.getUPImagePath(), ImageLoader.getInstance().getDiscCache());
                    }

                    ImageLoader.getInstance().displayImage(bkImagePath, offerImage, displayImageOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                            loadingBar.setVisibility(View.GONE);
                            offerfram2.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            Animation animation = android.view.animation.AnimationUtils.loadAnimation(DashBoard.this, R.anim.scalebounce);
                            animation.setInterpolator(new LinearInterpolator());
                            loadingBar.setVisibility(View.GONE);
                            // On success the tile bounces in and becomes visible.
                            offerImage.startAnimation(animation);
                            offerfram2.setVisibility(View.VISIBLE);
                            // The saved paths are updated only after a successful load. The next
                            // comparison is therefore against the last images actually shown.
                            PreferenceManager.setBKImagePath(bkImagePath);
                            PreferenceManager.setUPImagePath(upImagePath);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            loadingBar.setVisibility(View.GONE);
                            PreferenceManager.setUPImagePath(upImagePath);
                            offerfram2.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            super.onLoadingStarted(imageUri, view);
                        }
                    });

                    ImageLoader.getInstance().displayImage(upImagePath, bannerImage, displayImageOptions);
                } else {
                    loadingBar.setVisibility(View.GONE);
                    offerfram2.setVisibility(View.GONE);
                    offerLayoutParams.gravity = Gravity.CENTER;
                }


            } catch (Exception je) {
                je.printStackTrace();
                offerfram2.setVisibility(View.GONE);
                offerLayoutParams.gravity = Gravity.CENTER;
            }
            // Replaces the listener set in FindViewById. A tap opens the more-games screen only
            // when there is a connection and a stored response.
            offerImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (PreferenceManager.isInternetConnected()) {
                        if (!gameState.httpresp.equals("")) {
                            try {
                                Music_Manager.buttonclick();
                                Intent i = new Intent(DashBoard.this, More_activity_new.class);
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        gameState.showInfoDialog("No Internet Available",
                                "No network is available.\n Please check your network connections.");
                    }
                }
            });
        } else {
            offerfram2.setVisibility(View.GONE);
            offerLayoutParams.gravity = Gravity.CENTER;
        }
        remoteConfigSetting();
    }

    /**
     * Turns the quest and achievement badges on when the daily or lifetime quest reports more than
     * 0 from getNoachivmentCompleted, and off otherwise.
     */
    private void setQuestNotifiaction() {

        int dailyCount = dailyQuest.getNoachivmentCompleted();
        int lifeTimeCount = lifeTimeQuest.getNoachivmentCompleted();

        if (dailyCount > 0) {
            PreferenceManager.SetIsQuestNotiEnable(true);
        } else {
            dailyQuest.getNoachivmentRemain();
            PreferenceManager.SetIsQuestNotiEnable(false);
        }

        if (lifeTimeCount > 0) {
            PreferenceManager.SetIsAchivementNotiEnable(true);
        } else {
            lifeTimeQuest.getNoachivmentRemain();
            PreferenceManager.SetIsAchivementNotiEnable(false);
        }
    }

    /**
     * Sets both reminder pairs, at 13:00 and 21:00. onCreate calls this on the first launch and on
     * each new day.
     */
    private void setRepeatingAlarm() {
        setFirstAlarm();
        setSecondAlarm();
    }

    /**
     * Same pattern as setFirstAlarm, at 21:00, with request codes 21 (the next) and 22 (a day
     * later). These must stay distinct from 13 and 14, or the evening alarms would overwrite the
     * afternoon ones.
     */
    private void setSecondAlarm() {

        // Set the alarm here.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 21); // 9 PM
        calendar.set(Calendar.MINUTE, 00);
        // Past 21:00 the next 9 PM is tomorrow's.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        Intent myIntent = new Intent(DashBoard.this, NotifyUser.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 21, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        int ALARM = AlarmManager.RTC_WAKEUP;
        boolean alarmUp = (PendingIntent.getBroadcast(DashBoard.this, 21, myIntent, PendingIntent.FLAG_NO_CREATE) != null);

        if (alarmUp) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 21, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);

        // Set the alarm here.
        calendar.set(Calendar.HOUR_OF_DAY, 21); // 9 PM a day later
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        Intent secondIntent = new Intent(DashBoard.this, NotifyUser.class);
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 22, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmUp2 = (PendingIntent.getBroadcast(DashBoard.this, 22, secondIntent, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmUp2) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = PendingIntent.getBroadcast(DashBoard.this, 22, secondIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(ALARM, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Shows the installed version name and stores it in gameState.version, which the feedback mail
     * subject uses.
     */
    private void setVersion() {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            gameState.version = pInfo.versionName;
            Version.setText(String.format("%s", pInfo.versionName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain platform alert with one OK button, used when Play Services offer no error dialog.
     */
    public static void showAlert(Activity activity, String message) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setMessage(message);
        alertBuilder.setNeutralButton(android.R.string.ok, null);
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    /**
     * Shows the rate-us popup when the open counter is exactly 2, then resets it to 0. onResume
     * adds one each time the player comes back from the play screen, so the popup appears on the
     * second return.
     */
    private void showDefaultScreens() {

        Logger.print("rateus :::::" + PreferenceManager.getOpenCounter());

        if (PreferenceManager.getOpenCounter() == 2) {
            gameState.showrateDialog = true;
            gameState.ShowErrorPopupRateUs(this);
            gameState.firebaseEvents("Rate Us", "Playing Exit Rate Now");
            PreferenceManager.setOpenCounter(0);
        }
    }

    /**
     * Shows the shared info dialog with one OK button, replacing whatever dialog is in the
     * ConfirmationDialogInfo slot.
     */
    private void showInfoDialog(final String title, final String message) {

        if (ConfirmationDialogInfo != null) {
            if (ConfirmationDialogInfo.isShowing()) {
               C.dismissDialog(ConfirmationDialogInfo);
            }
            ConfirmationDialogInfo = null;
        }
        ConfirmationDialogInfo = new Dialog(this,
                R.style.Theme_Transparent);
        ConfirmationDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ConfirmationDialogInfo.setContentView(R.layout.dialog);

        TextView header = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvTitle);
        header.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
        header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
        header.setTypeface(gameState.typeface, Typeface.BOLD);
        header.setText(title);

        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.line).getLayoutParams();
        lineParams.height = getheight(4);
        lineParams.width = getwidth(600);

        TextView info_msg = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvMessage);
        info_msg.setTypeface(gameState.typeface, Typeface.BOLD);
        info_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        Button Ok_btn = (Button) ConfirmationDialogInfo.findViewById(R.id.button1);
        Ok_btn.setTypeface(gameState.typeface, Typeface.BOLD);
        Ok_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        Ok_btn.setText(getApplicationContext().getResources().getString(R.string.OK));
        Ok_btn.setBackgroundResource(R.drawable.green_button);

        Button NO_btn = (Button) ConfirmationDialogInfo.findViewById(R.id.button2);

        NO_btn.setVisibility(View.GONE);

        NO_btn.setTypeface(gameState.typeface, Typeface.BOLD);
        NO_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));

        LinearLayout.LayoutParams lpButton = (LinearLayout.LayoutParams) Ok_btn.getLayoutParams();
        lpButton.height = getheight(60);
        lpButton.width = getwidth(120);

        LinearLayout.LayoutParams lpTextParam = (LinearLayout.LayoutParams) info_msg.getLayoutParams();
        lpTextParam.topMargin = getheight(30);

        LinearLayout.LayoutParams lpLlButtonParam = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.llButtons).getLayoutParams();
        lpLlButtonParam.topMargin = getheight(30);

        info_msg.setText(message);

        // On the very first run the dialog is turned into a tutorial offer, once.
        if (PreferenceManager.get_FirstTime() && !isFirstTimeTutorial) {
            isFirstTimeTutorial = true;
            info_msg.setText(getApplicationContext().getResources().getString(R.string.Would_You_Like_to_Check_How_To_Play));
            header.setText(getApplicationContext().getResources().getString(R.string.Tutorial));
            Ok_btn.setBackgroundResource(R.drawable.greenbtn);
            Ok_btn.setText(getApplicationContext().getResources().getString(R.string.Yes_Sure));
            NO_btn.setText(getApplicationContext().getResources().getString(R.string.No_I_am_Expert));
            NO_btn.setVisibility(View.VISIBLE);

            // The tutorial buttons are widened to 220 and 225 units to fit their longer texts,
            // with 20 units between them.
            LinearLayout.LayoutParams lpYesButton = (LinearLayout.LayoutParams) Ok_btn.getLayoutParams();
            lpYesButton.height = getheight(60);
            lpYesButton.width = getwidth(220);
            lpYesButton.topMargin = 0;

            LinearLayout.LayoutParams lpNoButton = (LinearLayout.LayoutParams) NO_btn.getLayoutParams();
            lpNoButton.height = getheight(60);
            lpNoButton.width = getwidth(225);
            lpNoButton.topMargin = 0;
            lpNoButton.leftMargin = gameState.getwidth1(20);
        }

        Ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                C.dismissDialog(ConfirmationDialogInfo);
                // After a daily reward, when gameState.day is 0, 2, 4 or 6, a player who has not
                // rated yet is asked to rate.
                if (title.equals("Daily Rewards")) {
                    int day = gameState.day;
                    if ((day == 0 || day == 2 || day == 4 || day == 6)) {
                        if (!PreferenceManager.GetRated()) {
                            Logger.print("<<<<<< print days::::" + gameState.day);
                            gameState.ShowErrorPopupRateUs(DashBoard.this);
                            gameState.firebaseEvents("Rate Us", " Daily Bonus Rate Now\u00a0");
                        }
                    }
                }


                Log.e("video Tutorial ", "isFirstTime" + isFirstTimeTutorial);
                Log.e("video Tutorial ", "PreferenceManager.get_FirstTime()  1::" + PreferenceManager.get_FirstTime());

                // Only a dialog that was turned into the tutorial offer reaches this branch: Yes
                // clears the first-run flag and opens HelpScreen.
                if (PreferenceManager.get_FirstTime() && isFirstTimeTutorial) {
                    PreferenceManager.set_FirstTime(false);
                    Log.e("video Tutorial ", "PreferenceManager.get_FirstTime() 6 ::" + PreferenceManager.get_FirstTime());
                    Intent intent = new Intent(getApplication(), HelpScreen.class);
                    startActivity(intent);
                }

            }
        });

        NO_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                C.dismissDialog(ConfirmationDialogInfo);

                Log.e("video Tutorial ", "PreferenceManager.get_FirstTime() :: 7" + PreferenceManager.get_FirstTime());

                // Declining the tutorial clears the first-run flag and shows the avatar hint
                // instead.
                if (PreferenceManager.get_FirstTime() && isFirstTimeTutorial) {
                    PreferenceManager.set_FirstTime(false);

                    Log.e("video Tutorial ", "PreferenceManager.get_FirstTime() :: 2" + PreferenceManager.get_FirstTime());

                    PopupToolTip();
                }

            }
        });


        // Skipped while the activity is finishing, since a dialog cannot be shown on a window that
        // is closing.
        if (!isFinishing()) {
           C.showdialogpopup(ConfirmationDialogInfo,DashBoard.this);
        }


    }

    /**
     * Out-of-chips dialog: its main button opens the chip store and its close icon just dismisses
     * it. It shares the ConfirmationDialogInfo slot with showInfoDialog, so one replaces the
     * other.
     */
    private void showInfoDialogBuy(final String title, final String message) {

        if (ConfirmationDialogInfo != null) {
            if (ConfirmationDialogInfo.isShowing()) {
               C.dismissDialog(ConfirmationDialogInfo);
            }
            ConfirmationDialogInfo = null;
        }

        ConfirmationDialogInfo = new Dialog(this,
                R.style.Theme_Transparent);
        ConfirmationDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ConfirmationDialogInfo.setContentView(R.layout.dialog);

        TextView titletv = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvTitle);
        titletv.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
        titletv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
        titletv.setTypeface(gameState.typeface, Typeface.BOLD);
        titletv.setText(title);

        LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.line).getLayoutParams();
        lineParams.height = getheight(4);
        lineParams.width = getwidth(600);

        TextView info_msg = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvMessage);
        info_msg.setTypeface(gameState.typeface, Typeface.BOLD);
        info_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));

        ImageView cross_btn = (ImageView) ConfirmationDialogInfo.findViewById(R.id.dialog_close);
        cross_btn.setVisibility(View.VISIBLE);

        Button Ok_btn = (Button) ConfirmationDialogInfo.findViewById(R.id.button1);
        Ok_btn.setTypeface(gameState.typeface, Typeface.BOLD);
        Ok_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        Ok_btn.setText(getApplicationContext().getResources().getString(R.string.BuyChips));
        Ok_btn.setBackgroundResource(R.drawable.green_button);

        Button NO_btn = (Button) ConfirmationDialogInfo.findViewById(R.id.button2);
        NO_btn.setTypeface(gameState.typeface, Typeface.BOLD);
        NO_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        NO_btn.setBackgroundResource(R.drawable.green_button);
        // The second button stays hidden.
        NO_btn.setVisibility(View.GONE);

        LinearLayout.LayoutParams lpButton = (LinearLayout.LayoutParams) Ok_btn.getLayoutParams();
        lpButton.height = getheight(60);
        lpButton.width = getwidth(170);

        LinearLayout.LayoutParams lpNoButton = (LinearLayout.LayoutParams) NO_btn.getLayoutParams();
        lpNoButton.height = getheight(60);
        lpNoButton.width = getwidth(170);

        LinearLayout.LayoutParams lpTextParam = (LinearLayout.LayoutParams) info_msg.getLayoutParams();
        lpTextParam.topMargin = getheight(30);

        LinearLayout.LayoutParams lpLlButtonParam = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.llButtons).getLayoutParams();
        lpLlButtonParam.topMargin = getheight(30);

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) cross_btn.getLayoutParams();
        param.width = getwidth(60);
        param.height = getwidth(60);

        info_msg.setText(message);


        cross_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                C.dismissDialog(ConfirmationDialogInfo);
            }
        });

        Ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();

                Intent intent = new Intent(getApplication(), Coin_per.class);
                startActivity(intent);


                // The store starts before this dialog is dismissed.
                C.dismissDialog(ConfirmationDialogInfo);

            }
        });

        NO_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();

                if (PreferenceManager.isInternetConnected()) {
                    showVideoAd();
                } else {
                    gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                }

            }
        });

        if (!isFinishing()) {
            C.showdialogpopup(ConfirmationDialogInfo,DashBoard.this);
        }

    }


    /**
     * Creates the progress dialog once, closes any that is showing, then shows it with the new
     * message after 100 ms on the static handler.
     */
    private void showProgressDialog(final String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog2(this, this);
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        handler.postDelayed(new Runnable() {
            public void run() {

                mProgressDialog.show(message);
            }
        }, 100);

    }


    /**
     * Shows the rewarded video if one is loaded. If none is loaded, it starts a load, sets
     * C.isVideoPopOpen so onLoaded shows the video when it arrives, and shows a wait message.
     * Offline, it only shows the no-internet dialog.
     */
    private void showVideoAd() {
        if (PreferenceManager.isInternetConnected()) {
            if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
                adMobInitialize.showVideo();
            }
            if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                adMobInitialize.LoadAdMobAd();
                C.isVideoPopOpen = true;

                gameState.showInfoDialog("Please wait", "Video Loading process is running...");
            }

        } else {
            gameState.showInfoDialog("No Internet Available", "No network is available. \nPlease check your network connections.");
        }
    }


    /**
     * Opens the daily bonus screen.
     */
    private void startDailyBonus(int day) {
        Intent intent = new Intent(DashBoard.this, DailyBonus3.class);
        startActivity(intent);
    }

    /**
     * Counts the seconds spent away after a share, on a background Timer thread. The first tick is
     * immediate, so 7 ticks means about six seconds away.
     */
    private void startTimer() {
        mTimer1 = new Timer();
        gameState.Shareclickintime = 0;
        mTimer1.schedule(new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer thread; onResume reads the count after calling stopTimer.
                gameState.Shareclickintime++;
                Logger.print("MMMMMMMMMMM >>> timer " + gameState.Shareclickintime);
            }

        }, 0, 1000);
    }

    /**
     * cancel stops further ticks, and purge drops the cancelled task.
     */
    private void stopTimer() {
        if (mTimer1 != null) {
            mTimer1.cancel();
            mTimer1.purge();
        }
    }

    /**
     * Closes the video wait dialog and drops the pending free-video request if the dialog was on
     * screen.
     */
    public void Dismiss_alert() {

        if (alertDialogVideo != null) {
            if (alertDialogVideo.isShowing()) {
                alertDialogVideo.cancel();

                isClickFreeVideoicn = false;
            }
            alertDialogVideo = null;
        }

    }

    /**
     * Starts the play screen when gameState.Chips is at least 500, then makes the five menu frames
     * visible again after one second. Below 500 it shows the out-of-chips offer instead.
     */
    public void PlayNow() {
        if (gameState.Chips >= 500) {
            startActivity(new Intent(getApplicationContext(), PlayScreen.class));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playnowframe.setVisibility(View.VISIBLE);
                    achivement_frame.setVisibility(View.VISIBLE);
                    quest_frame.setVisibility(View.VISIBLE);
                    playontableframe.setVisibility(View.VISIBLE);
                    privateframe.setVisibility(View.VISIBLE);
                }
            }, 1000);

        } else {
            showInfoDialogBuy("Out of chips", "You don't have enough chips to play on table!");
        }

    }

    // Picks the table tier, points and boot value from the current chip count.
    public void SETBOOTVALUE() {
        gameState.Chips = PreferenceManager.getChips();
        // Eight tiers by chip total, from 500 to 8999 at table 0 up to 1,200,000 and above at
        // table 7, with 1, 3, 5 or 7 points. Example: 30,000 chips is tier 2 with 3 points, and
        // from 7000, 9500, 12000 and 14500 the boot is 9500, since 9500 x 3 = 28,500 is below
        // 30,000.
        if (gameState.Chips >= 500 && gameState.Chips < 9000) {
            gameState.Point = 1;
            gameState.initialBootValue = getBootValue(new int[]{500, 1000, 1500, 2000});
            gameState.tableindex = 0;
        } else if (gameState.Chips >= 9000 && gameState.Chips < 21000) {
            gameState.Point = 1;
            gameState.initialBootValue = getBootValue(new int[]{3000, 4000, 5000, 6000});
            gameState.tableindex = 1;
        } else if (gameState.Chips >= 21000 && gameState.Chips < 45000) {
            gameState.Point = 3;
            gameState.initialBootValue = getBootValue(new int[]{7000, 9500, 12000, 14500});
            gameState.tableindex = 2;
        } else if (gameState.Chips >= 45000 && gameState.Chips < 120000) {
            gameState.Point = 3;
            gameState.initialBootValue = getBootValue(new int[]{15000, 20000, 25000, 30000});
            gameState.tableindex = 3;
        } else if (gameState.Chips >= 120000 && gameState.Chips < 225000) {
            gameState.Point = 5;
            gameState.initialBootValue = getBootValue(new int[]{40000, 50000, 60000, 70000});
            gameState.tableindex = 4;
        } else if (gameState.Chips >= 225000 && gameState.Chips < 600000) {
            gameState.Point = 5;
            gameState.initialBootValue = getBootValue(new int[]{75000, 100000, 125000, 150000});
            gameState.tableindex = 5;
        } else if (gameState.Chips >= 600000 && gameState.Chips < 1200000) {
            gameState.Point = 7;
            gameState.initialBootValue = getBootValue(new int[]{200000, 250000, 300000, 350000});
            gameState.tableindex = 6;
        } else if (gameState.Chips >= 1200000) {
            gameState.Point = 7;
            gameState.initialBootValue = getBootValue(new int[]{400000, 500000, 600000, 700000});
            gameState.tableindex = 7;
        }
        // Below 500 chips no tier matches, so the previous boot value is stored again.
        PreferenceManager.setBootvalue(gameState.initialBootValue);

    }


    /**
     * Shows the result popup with a watch-video offer. With isPlay false the title reads Out of
     * Chips. When isResultScreen is true, the sign of ResultScreenchips changes the title: below 0
     * it reads as chips won, and 0 or more as chips lost, with the amount shown without its sign.
     */
    public void ShowOutOfChipsPopup(boolean isPlay, boolean isResultScreen,long ResultScreenchips) {
        Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 99999 "+ gameState.ChipBeforePlay + "   PreferenceManager.getChips()::"+PreferenceManager.getChips() +"    c.magicChips::"+gameState.magicChips);
        OutOfChipsDialog = new Dialog(DashBoard.this,R.style.AppTheme);
        OutOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        OutOfChipsDialog.setContentView(R.layout.result_screen);
        ImageView Close_Btn = (ImageView) OutOfChipsDialog.findViewById(R.id.close_img);
        ImageView Watch_Video_Btn = (ImageView) OutOfChipsDialog.findViewById(R.id.watch_video);
        TextView title_header= (TextView) OutOfChipsDialog.findViewById(R.id.title_txt);
        TextView dialog_chip_txt_tv= (TextView) OutOfChipsDialog.findViewById(R.id.chip_txt2);
        TextView dialog_text3_tv= (TextViewWithImages) OutOfChipsDialog.findViewById(R.id.text3);

        dialog_text3_tv.setTypeface(gameState.typeface, Typeface.BOLD);
        // The ### marker in the offer text is replaced with the current video reward.
        dialog_text3_tv.setText(getResources().getString(R.string.watch_video_ad_to_receive_250).replace("###","" + PreferenceManager.getVideoChip()));



        if(!isPlay)
        {
            title_header.setText(getApplicationContext().getResources().getString(R.string.Out_of_Chips));
            if(isResultScreen){
                if(ResultScreenchips<0){
                    // Math.abs of the negated value gives the size of the win, so -2000 shows as
                    // 2000.
                    dialog_chip_txt_tv.setText(gameState.getNumberFormatedValue(Math.abs(-ResultScreenchips)));
                    title_header.setText(getApplicationContext().getResources().getString(R.string.You_Won_Chips));
                }else {
                    dialog_chip_txt_tv.setText(gameState.getNumberFormatedValue(Math.abs(ResultScreenchips)));
                    title_header.setText(getApplicationContext().getResources().getString(R.string.You_Lose_Chips));
                }
            }

        }

        title_header.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(45.0F));
        dialog_chip_txt_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(40.0F));

        title_header.setTypeface(gameState.typeface);
        dialog_chip_txt_tv.setTypeface(gameState.typeface);


        Watch_Video_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Music_Manager.buttonclick();
                if (PreferenceManager.isInternetConnected()) {
                    showVideoAd();
                    gameState.firebaseEvents(" Watch Video", "You Lost Screen Video");

                } else {
                    gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                }
            }
        });

        Close_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Music_Manager.buttonclick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    try {
                        // Closing the popup also runs the rate-us check.
                        OutOfChipsDialog.dismiss();
                        showDefaultScreens();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if(!isFinishing()){
            C.showdialogpopup(OutOfChipsDialog,DashBoard.this);
        }
    }

    FrameLayout videoFrame;
    ImageView settingsImage, promoImage;
    ImageView questImage, tablesImage, multiplayerImage, playNowImage, magicBoxIcon;

    /**
     * Loaded in onCreate; the profile and help taps play it.
     */
    Animation buttonPressAnimation;
    animation_playnow AnimationPlayNow;

    DisplayImageOptions options;

    SQLiteDailyBonus dbb;
    static SQLiteManager db;
    int magiccollectcnt = 0;
    /**
     * The tier amounts that onCreate reads into magiccollectcnt at the saved magic box index.
     */
    int[] magicboxCoins = {120, 240, 480, 960};
    /**
     * Gate for the magic box tap; it starts out true.
     */
    boolean isCollecting = true;
    ArrayList<HashMap<String, String>> hashlistDB = new ArrayList<>();

    /**
     * Back asks whether to quit through the native ad dialog; Yes ends the process.
     */
    @Override
    public void onBackPressed() {
        try {
            showInfoDialog_native(this, true, true, "Are you sure, want to quit game?", "Exit Game");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes menu taps by comparing the view with the stored fields. The first chain takes at most
     * one branch; settings and the social page link are checked separately after it.
     */
    @Override
    public void onClick(View v) {

        if (isplayingstart) {
            return;
        }

        Animation swipedown = AnimationUtils
                .loadAnimation(this, R.anim.slide_down);
        swipedown.setAnimationListener(new Animation.AnimationListener() {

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

        Animation swipetop = AnimationUtils
                .loadAnimation(this, R.anim.slide_in_top);
        swipetop.setAnimationListener(new Animation.AnimationListener() {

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
        if (v.equals(promoImage)) {
            if (!gameState.httpresp.equals("")) {
                try {
                    Music_Manager.buttonclick();
                    if (PreferenceManager.isInternetConnected()) {
                        JSONObject jsonObject = new JSONObject(gameState.httpresp);

                        Intent in = new Intent(getApplicationContext(), WebActivity.class);
                        in.putExtra("path", jsonObject.getString("cpath"));
                        in.putExtra("cid", jsonObject.getString("ipath"));
                        startActivity(in);
                    } else {
                        gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.equals(bottomRightFrameTwo)) {

            Music_Manager.buttonclick();
            try {
                if (PreferenceManager.isInternetConnected()) {
                    // A stored purchase blocks a second buy and points the player to Restore.
                    if (PreferenceManager.getremoveAdPurchased()) {
                        gameState.showInfoDialog("Already Purchase", "You have Already Purcahse this Package.\n Please Press Restore button.");
                    } else {
                        // 10001 is the request code of the purchase flow; its result is reported
                        // to purchaseFinishedListener.
                        mHelper.launchPurchaseFlow(this, removeAdsProductId, 10001, purchaseFinishedListener);
                    }
                } else {
                    gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.equals(shareFrame) || v.equals(shareAppFrame) || v.equals(Shareimg)) {
            try {
                if (PreferenceManager.isInternetConnected()) {
                    Music_Manager.buttonclick();
                    ShareSub();
                } else {
                    gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.equals(rateFrame) || v.equals(rateUsImage)) {
            Music_Manager.buttonclick();
            if (PreferenceManager.isInternetConnected()) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.euchreoffline")
                ));
            } else {
                gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }

        } else if (v.equals(MagicBoxFrame) || v.equals(MagicBoxLayout) || v.equals(MagicBoxText)) {
            // The gate is cleared on the first tap, so while it stays false later taps skip the
            // collect.
            if (isCollecting) {

                DoExplode();
                isCollecting = false;

                if (magicBoxIcon.getAnimation() != null)
                    magicBoxIcon.clearAnimation();
                MagicBoxCollectAnimation(0);
            }
        } else if (v.equals(offerFrame) || v.equals(ivofferwall)) {
            // The offer wall has no action here.
        } else if (v.equals(playNowIcon)) {
            Music_Manager.buttonclick();
            // Game type 0 marks play now. SETBOOTVALUE reloads the chip total and picks the table
            // before the 500-chip check.
            PreferenceManager.setgameType(0);

            SETBOOTVALUE();

            if (gameState.Chips >= 500) {
                PlayNow();
                isplayingstart = false;
            } else {
                showInfoDialogBuy("Out of chips", "You don't have enough chips to play on table!");

            }


        } else if (v.equals(questIcon)) {

            Music_Manager.buttonclick();
            Intent questIntent = new Intent(getApplication(), ActivityQuestAchivement.class);
            questIntent.putExtra(Parameters.isQuest, true);
            startActivity(questIntent);
        } else if (v.equals(testing_quest_btn)) {

            Music_Manager.buttonclick();
        } else if (v.equals(achievementButton)) {
            Music_Manager.buttonclick();

            Intent achievementIntent = new Intent(getApplication(), ActivityQuestAchivement.class);
            achievementIntent.putExtra(Parameters.isQuest, false);
            startActivity(achievementIntent);

        } else if (v.equals(inviteIcon)) {

            Music_Manager.buttonclick();

            // Launches the separate multiplayer app when it is installed. Otherwise it opens that
            // app's store page, falling back to the web page when no store app can take the URI.
            if (appInstalledOrNot("com.welritia.euchremultiplayer")) {
                startActivity(getPackageManager().getLaunchIntentForPackage("com.welritia.euchremultiplayer"));
            } else {
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.welritia.euchremultiplayer")
                    ));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.welritia.euchremultiplayer")
                            )
                    );
                }
            }


        } else if (v.equals(profileFrame) || v.equals(profileImage) || v.equals(btnProfile) || v.equals(tvUserName)) {
            Music_Manager.buttonclick();
            profileFrame.startAnimation(buttonPressAnimation);
            Intent profile = new Intent(getApplication(), Activity_Profile2.class);
            profile.putExtra("uid", PreferenceManager.get_id());
            startActivity(profile);

        } else if (v.equals(playOnTableIcon)) {

            Music_Manager.buttonclick();

            Intent tablesIntent = new Intent(getApplication(), Activity_Tables.class);
            startActivity(tablesIntent);

        } else if (v.equals(boardFrame) || v.equals(Removeads) || v.equals(coinStoreFrame) || v.equals(btnChipStore) || v.equals(chipStoreText)) {

            Music_Manager.buttonclick();

            Intent storeIntent = new Intent(getApplication(), Coin_per.class);
            startActivity(storeIntent);

        } else if (v.equals(videoAdFrame) || v.equals(videoText) || v.equals(videoImg)) {
            Music_Manager.buttonclick();
            Log.e(">>>>>>VideoAds>>>", " Button Clicked ");
            if (PreferenceManager.isInternetConnected()) {
                Log.e(">>>>>>VideoAds>>>", " 1 " + isVideoChipReady);
                // isVideoChipReady is false during the countdown, so taps made then do nothing.
                if (isVideoChipReady) {
                    isClickFreeVideoicn = true;
                    // With no ad yet, this starts a load, remembers the tap in isClickFreeVideoicn
                    // and shows the wait dialog; onLoaded then shows the video.
                    if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                        Log.e(">>>>>>VideoAds>>>", " 2 ");
                        GameState.isVideoPopOpen = true;
                        adMobInitialize.LoadAdMobAd();
                        alert_video(this);

                    }

                    // With an ad ready, it is shown now, and the pending request and the wait
                    // dialog are dropped.
                    if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
                        Log.e(">>>>>>VideoAds>>>", " 3 ");
                        adMobInitialize.showVideo();
                        gameState.firebaseEvents(" Watch Video", "Dashboard Screen Video");
                        isClickFreeVideoicn = false;
                        Dismiss_alert();
                    }
                }
            } else {
                gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }
        } else if (v.equals(help)) {
            Music_Manager.buttonclick();
            help.startAnimation(buttonPressAnimation);
            Music_Manager.buttonclick();

            Intent i = new Intent(getApplication(), HelpScreen.class);
            startActivity(i);
        } else if (v.equals(leaderboard_btn)) {
            Music_Manager.buttonclick();
            startActivity(new Intent(getApplication(), Leaderboard.class));
        }


        // Checked outside the chain above, so it runs for the settings view whichever branch
        // matched.
        if (v.equals(settingButton)) {

            Music_Manager.buttonclick();

            SettingScreen_Dialog();
        }

        if (v.equals(facebookFrame)) {
            if (PreferenceManager.isInternetConnected()) {
                try {
                    Music_Manager.buttonclick();

                    Intent fb = new Intent(Intent.ACTION_VIEW);

                    fb.setData(Uri.parse(FACEBOOK_URL));
                    startActivity(fb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                gameState.showInfoDialog("No Internet Available", "No network is available.\n Please check your network connections.");
            }
        }
    }

    /**
     * Builds the dashboard in a fixed order. The image loader, database, screen size and typeface
     * come first, then the view lookup, layout, handler and table data, then the date-based
     * resets, billing and the update check. Ads and the chip animation start only after the first
     * layout pass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard);

        final FrameLayout frmmaindash = (FrameLayout) findViewById(R.id.frmmaindash);
        frmmaindash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removing the listener first makes this block run only once, on the first layout
                // pass.
                frmmaindash.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                setAnimation();

                // Music is set up here and then muted from the stored setting, which is true when
                // sound is on.
                new Music_Manager(getApplicationContext());

                Music_Manager.muted = !PreferenceManager.getMute();

                try {
                    GameState.InitAdMob(DashBoard.this);

                    InitRewardedAdsAdMob();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // The placeholder, empty and failure images are all the same drawable, and images are
        // cached in memory and on disk.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.spoff)
                .showImageForEmptyUri(R.drawable.spoff).showImageOnFail(R.drawable.spoff)
                .cacheInMemory(true).cacheOnDisk(true).build();
        // The loader must be initialised before setOfferImages uses it in onResume.
        ImageLoaderConfiguration imageLoaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options).memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory().build();
        ImageLoader.getInstance().init(imageLoaderConfig);

        gameState.context = this;
        database = new SQLiteManager(this);
        dailyBonusDb = new SQLiteDailyBonus(getApplicationContext());

        // Fetches the advertising id in the background; it becomes the player id in preferences.
        getUniqueID task = new getUniqueID();
        task.execute(this);

        // The screen size comes from preferences and is copied to gameState.height and
        // gameState.width, which the magic box layout reads.
        Screen_Hight = PreferenceManager.getHeight();
        Screen_Width = PreferenceManager.getWidth();
        gameState.height = Screen_Hight;
        gameState.width = Screen_Width;
        gameState.contex = this;
        // The typeface must be set before FindViewById, which applies it to the labels.
        gameState.typeface = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");

        gameState.exitfromplaying = false;

        dailyQuest = new QuestDaily(DashBoard.this);
        lifeTimeQuest = new QuestLifeTime(DashBoard.this);
        PreferenceManager.setexitfromplaying(false);


        // The order is FindViewById, LayOutScreen, initHandler, then loadTableData. Layout needs
        // the views found first, and the handler must exist before anything posts to it.
        FindViewById();

        LayOutScreen();
        initHandler();

        loadTableData();

        AnimationPlayNow = new animation_playnow();
        buttonPressAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonpressed);
        Logger.print("studio>>> onCreate >>> " + PreferenceManager.getisshowAd());
        isStartGame = true;

        // Daily Bonus
        bonusCollectInfo = dailyBonusDb.getBonusCollectInfo();

        // Date parts for today. MONTH is 0-based, so 1 is added, and currentDay is the day of the
        // year.
        Calendar calendar = Calendar.getInstance();
        gameState.currentDate = calendar.get(Calendar.DATE);
        gameState.currentMonth = calendar.get(Calendar.MONTH) + 1;
        gameState.currentYear = calendar.get(Calendar.YEAR);
        gameState.currentDay = calendar.get(Calendar.DAY_OF_YEAR);

        // A stored install day of 0 means none has been saved yet, so today becomes the install
        // date.
        if (PreferenceManager.GetInstallday() == 0) {
            PreferenceManager.SetInstallday(gameState.currentDay);
            PreferenceManager.SetInstallyear(gameState.currentYear);

        }
        Logger.Print(">>>>>>>>>>> Dashboard >>>>> " + gameState.currentDay + "    " + PreferenceManager.GetDBCollectDay());
        // The daily bonus streak survives only when the stored collect day is today or yesterday
        // (December 31 for January 1). If the last collect was day 40, opening on day 40 or 41
        // keeps the count, but day 42 resets it to 0.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (gameState.currentDay != PreferenceManager.GetDBCollectDay()
                && yesterday.get(Calendar.DAY_OF_YEAR) != PreferenceManager.GetDBCollectDay()) {
            PreferenceManager.SetDBCollectCount(0);
        }
        // Computed once per creation; the bonus checks in checkUpdate and DownloadNewVersion read
        // it.
        isDbCollected = CheckisDatabaseCollected();

        // A stored bonus date of 0 means this is the first launch. Today is saved as already
        // collected, the reminders are scheduled and the share bonuses are reset.
        if (PreferenceManager.GetDBDate() == 0) {
            PreferenceManager.SetDBDate(gameState.currentDate);
            PreferenceManager.SetDBcollected(true);
            setRepeatingAlarm();

            PreferenceManager.setShareBonushCollected_Facebook(false);
            PreferenceManager.setShareBonushCollected_WhatsApp(false);
        }

        // The year and the day of the year are compared. When they differ from the stored ones,
        // today's quest counters are rebased and all claim counts go back to 0.
        if (gameState.currentYear * 1000 + gameState.currentDay != PreferenceManager.GetDate()) {
            // For example, day 45 of year Y stores Y x 1000 + 45. The today counts take the
            // current lifetime totals as the new baseline, so later progress is measured from this
            // point.
            PreferenceManager.SetDate(gameState.currentYear * 1000 + gameState.currentDay);

            PreferenceManager.SetQuestGinTodayCount(PreferenceManager.GetQuestGinCount());
            PreferenceManager.SetQuestKnockTodayCount(PreferenceManager.GetQuestKnockCount());
            PreferenceManager.SetQuestOfferWallTodayCount(PreferenceManager.GetQuestOfferwallCount());
            PreferenceManager.SetQuestWatchVideoTodayCount(PreferenceManager.GetQuestWatchVideoCount());
            PreferenceManager.SetQuestShareTodayCount(PreferenceManager.GetQuestShareCount());

            PreferenceManager.SetQuestGinClaimCountToday(0);
            PreferenceManager.SetQuestKnockClaimCountToday(0);
            PreferenceManager.SetQuestOfferClaimCountToday(0);
            PreferenceManager.SetQuestVideoClaimCountToday(0);
            PreferenceManager.SetQuestShareClaimCountToday(0);

            setRepeatingAlarm();
        }

        // The amount for the current magic box tier, taken from magicboxCoins at the saved index.
        magiccollectcnt = magicboxCoins[gameState.magiccolleccnt];

        try {
            // InitInAppLocalization must run before initInApp, which binds with the connection it
            // creates.
            InitInAppLocalization();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            initInApp();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (PreferenceManager.isInternetConnected()) {
            disableVideoChip();
        } else {
            EnableVideoChip();
        }
        // The update check runs last; it may open the update dialog or go on to the daily bonus.
        checkUpdate();
    }

    /**
     * Starts the Mobile Ads SDK with the app id from resources.
     */
    public void init() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
    }

    /**
     * Shows the video wait dialog with a pulsing indicator, replacing any earlier one. The dialog
     * cannot be cancelled, and its button cancels the wait and the pending free-video request.
     */
    public void alert_video(final Activity activity) {

        if (alertDialogVideo != null) {
            if (alertDialogVideo.isShowing()) {
                alertDialogVideo.dismiss();
            }
            alertDialogVideo = null;
        }

        alertDialogVideo = new Dialog(activity, R.style.Theme_Transparent);

        alertDialogVideo.setContentView(R.layout.dotted_dialog);

        // Back presses and outside taps do not close it; only its button or a video event does.
        alertDialogVideo.setCancelable(false);
        if (alertDialogVideo.getWindow() != null)
            alertDialogVideo.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        AVLoadingIndicatorView avi = (AVLoadingIndicatorView) alertDialogVideo.findViewById(R.id.avi);
        avi.setIndicator("BallPulseIndicator");
        avi.show();


        TextView title = (TextView) alertDialogVideo.findViewById(R.id.dialog_title);
        title.setVisibility(View.VISIBLE);
        title.setTypeface(gameState.typeface);
        title.setPadding(getwidth(15), getheight(15), getwidth(15), getheight(15));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));

        Button Ok = (Button) alertDialogVideo.findViewById(R.id.dialog_btn1);
        Ok.setTypeface(gameState.typeface);
        Ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));

        TextView messageText = (TextView) alertDialogVideo.findViewById(R.id.dialog_message);
        messageText.setTypeface(gameState.typeface);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        title.setText(getResources().getString(R.string.video_rewards));
        title.setTextColor(Color.parseColor("#fecc0c"));

        Ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isClickFreeVideoicn = false;
                Dismiss_alert();

            }
        });


        if (!isFinishing())
            GameState.showdialogpopup(alertDialogVideo, this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The billing service bound in initInApp is let go with the screen.
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    static Bitmap cachedBitmap;
    static HashMap<String, String> valueMap = new HashMap<>();
    Dialog purchaseFailedDialog;

    /**
     * Refreshes the menu each time it comes back to the front: offers and remote config, the video
     * label, animations, share credit, notifications, pending messages and the open counter, and
     * finally the chip and profile data.
     */
    @Override
    protected void onResume() {

        super.onResume();
        setOfferImages();
        // The bonus timer state is reset on every return.
        PreferenceManager.setBonusTimerCount(0);
        gameState.BonusmilliLeft = 0;
        gameState.activity = this;
        gameState.context = this;

        Log.e("BannerOnResume", "videoText" + PreferenceManager.getVideoChip());
        videoText.setText(" " + PreferenceManager.getVideoChip());

        AnimateWeeklyContestButton();
        // Posted to run after onResume returns, so the GONE it sets on privateframe wins over the
        // VISIBLE set further down.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                playnowframe.clearAnimation();
                quest_frame.clearAnimation();
                achivement_frame.clearAnimation();
                playontableframe.clearAnimation();
                privateframe.clearAnimation();

                quest_frame.setVisibility(View.VISIBLE);
                achivement_frame.setVisibility(View.VISIBLE);
                playnowframe.setVisibility(View.VISIBLE);
                playontableframe.setVisibility(View.VISIBLE);
                privateframe.setVisibility(View.GONE);
            }
        });

        Log.e("BannerOnResume", "Banner Count : " + C.bannerCount + "Data : " + gameState.httpresp);

        // Back from a share target: 7 or more timer ticks adds one to the share quest count, and a
        // shorter stay adds nothing.
        if (isShareViaApp) {
            isShareViaApp = false;
            stopTimer();

            if (gameState.Shareclickintime >= 7) {
                try {
                    PreferenceManager.SetQuestShareCount(PreferenceManager.GetQuestShareCount() + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        gameState.isPlayingScreenOpen = false;
        gameState.contex = this;

        playnowframe.setVisibility(View.VISIBLE);
        quest_frame.setVisibility(View.VISIBLE);
        achivement_frame.setVisibility(View.VISIBLE);
        playontableframe.setVisibility(View.VISIBLE);
        privateframe.setVisibility(View.VISIBLE);

        bounceIconE.clearAnimation();
        bounceIconA.clearAnimation();
        achievementButton.clearAnimation();
        bounceIconC.clearAnimation();
        bounceIconD.clearAnimation();

        bounceIconE.setEnabled(true);

        // The animations restart here after the bounce views were cleared above.
        AnimateWeeklyContestButton();

        try {
            // Clears the app's notifications, such as the daily reminders, while the menu is
            // shown.
            NotificationManager nManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            nManager.cancelAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Another screen can leave a message for the menu; an errorCode of 1000 shows the
        // out-of-chips offer.
        if (gameState.showMessageOnDashboard) {
            gameState.showMessageOnDashboard = false;
            if (gameState.errorCode == 1000) {
                showInfoDialogBuy("Out of chips","You have not enough chips to play game.");
            }
        }


        // Each return from the play screen raises the open counter while it is not negative;
        // showDefaultScreens asks for a rating when it reaches 2.
        if (gameState.exitFromPlayScreen) {
            gameState.exitFromPlayScreen = false;
            if (PreferenceManager.getOpenCounter() >= 0) {
                PreferenceManager.setOpenCounter(PreferenceManager.getOpenCounter() + 1);
            }
        }

        // Runs last, so the labels show any chips earned while the player was away.
        refreshData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects the games client only after the first start, with this app at the front and a
        // connection available.
        if (GameisOn() && !isStartGame && !mGoogleApiClient.isConnected() && PreferenceManager.isInternetConnected()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // Freechips dialog
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void showInfoDialog_FreeChips(final Activity activity,
                                         final boolean closeOnOkClick, boolean isFinish,String message) {

        // Shows the free chips reward dialog with the current video amount. Its watch button sets
        // iswatch, reads the server's video_reward into the stored amount, and asks for another
        // video through showVideoAd.
        Log.e("IsVideoComplete", "showInfoDialog_FreeChips 1");
        Log.e("watchnow ", ">>>>>>>>showInfoDialog_FreeChips>>>>>>>>>");
        Log.e("watchnow ",">>>>>>>> 11112222265535043064060 >>>>>>>>>");

        freeChipsDialog = new Dialog(activity, R.style.Theme_Transparent);
        freeChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        freeChipsDialog.setContentView(R.layout.dialog_freechips);

        freeChipsDialog.setCancelable(false);
        freeChipsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView chips_text_added = (TextView) freeChipsDialog.findViewById(R.id.chips_text_added);
        TextView chipsAmountText = (TextView) freeChipsDialog.findViewById(R.id.chips_text);
        TextView txt_btn_watch = (TextView) freeChipsDialog.findViewById(R.id.dialog_btn2);
        TextView dialog_title = (TextView) freeChipsDialog.findViewById(R.id.dialog_message);
        ImageView btn_close = (ImageView) freeChipsDialog.findViewById(R.id.btn_close);


        Log.e("IsVideoComplete", "     showInfoDialog_FreeChips 2");


        chipsAmountText.setTypeface(gameState.typeface, Typeface.BOLD);
        chips_text_added.setTypeface(gameState.typeface, Typeface.BOLD);
        dialog_title.setTypeface(gameState.typeface, Typeface.BOLD);

        chipsAmountText.setText(""+PreferenceManager.getVideoChip());
        chips_text_added.setVisibility(View.VISIBLE);

        txt_btn_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("video_load", "iswatch onclick ::" + iswatch);
                // iswatch lets onLoaded and onFailtoLoadAds tie their result to this request.
                iswatch = true;
                freeChipsDialog.dismiss();
                Music_Manager.buttonclick();


                Music_Manager.buttonclick();

                if (PreferenceManager.isInternetConnected()) {
                    try {

                        JSONObject responseJson = new JSONObject(gameState.httpresp);
                        JSONObject gameJSON = responseJson.getJSONObject("game");
                        String adverVideoReward = gameJSON.getString("video_reward");

                        // A missing or malformed game object throws JSONException, which leaves
                        // the stored amount as it was; the video is still requested.
                        PreferenceManager.setVideoChip(Integer.parseInt(adverVideoReward));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    showVideoAd();
                    gameState.firebaseEvents(" Watch Video", "Dashboard Screen Video");


                } else {
                    gameState.showInfoDialog("No Internet Available","No network is available.\n Please check your network connections.");

                }

            }});

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                freeChipsDialog.dismiss();

            }
        });

        Log.e("IsVideoComplete", "     showInfoDialog_FreeChips 3"+isFinishing());
        if (!isFinishing()) {
            C.showdialogpopup(freeChipsDialog,DashBoard.this);
        }

    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    public void showInfoDialog_native(final Activity activity,
                                      final boolean closeOnOkClick, boolean isFinish, String message, String title) {

        // Quit confirmation with room for a native ad. The ad template starts hidden and is shown
        // only if an ad arrives while the dialog is open.
        nativeDialog = new Dialog(activity, R.style.Theme_Transparent);
        nativeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nativeDialog.setContentView(R.layout.native_dialog);
        nativeDialog.setCancelable(false);
        nativeDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        final ConstraintLayout main_frame_dialog = (ConstraintLayout) nativeDialog.findViewById(R.id.main_frame_dialog);
        final ImageView line = (ImageView) nativeDialog.findViewById(R.id.line);
        final TextView txt_title = (TextView) nativeDialog.findViewById(R.id.txt_title);
        final TextView txtmessage = (TextView)nativeDialog.findViewById(R.id.txt_message);

        final TemplateView template = (TemplateView) nativeDialog.findViewById(R.id.my_template);

        TextView yesButton = (TextView) nativeDialog.findViewById(R.id.btn_free);
        TextView noButton = (TextView) nativeDialog.findViewById(R.id.btn_buy);
        ImageView img_close = (ImageView) nativeDialog.findViewById(R.id.img_close);

        noButton.setTypeface(gameState.typeface, Typeface.BOLD);
        txt_title.setTypeface(gameState.typeface, Typeface.BOLD);
        txtmessage.setTypeface(gameState.typeface, Typeface.BOLD);
        yesButton.setTypeface(gameState.typeface, Typeface.BOLD);

        txt_title.setText("" + title);
        txtmessage.setText("" + message);
        yesButton.setText("Yes");
        noButton.setText("No");
        img_close.setVisibility(View.GONE);
        template.setVisibility(View.GONE);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        template.setStyles(styles);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                nativeDialog.dismiss();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                nativeDialog.dismiss();
                // Yes finishes the activity and kills the process.
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        Log.e("native ads 1",">>>>>>>"+PreferenceManager.getisshowAd());
        // When online with ads on, two loaders request the same ad unit. Each loaded ad fills the
        // same template, so a later one replaces an earlier one, and only the first also lets the
        // frame wrap its content.
        if (PreferenceManager.isInternetConnected() && PreferenceManager.getisshowAd()) {
            Log.e("native ads 2",">>>>>>>"+PreferenceManager.getisshowAd());
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_advance_id))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {

                            if (nativeDialog != null && nativeDialog.isShowing()) {
                                ViewGroup.LayoutParams params = main_frame_dialog.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                main_frame_dialog.requestLayout();
                                template.setVisibility(View.VISIBLE);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        }

                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        if (PreferenceManager.isInternetConnected() && PreferenceManager.getisshowAd()) {
            Log.e("native ads 3",">>>>>>>"+PreferenceManager.getisshowAd());
            AdLoader secondAdLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_advance_id))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        // OnUnifiedNativeAdLoadedListener implementation.
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                            if (nativeDialog != null && nativeDialog.isShowing()) {
                                template.setVisibility(View.VISIBLE);
                                template.setNativeAd(unifiedNativeAd);
                            }
                        }

                    }).build();
            secondAdLoader.loadAd(new AdRequest.Builder().build());
        }


        if (!isFinishing()) {
            C.showdialogpopup(nativeDialog,DashBoard.this);
        }

    }


    /**
     * Prefixes the text with Error: and shows it in the plain message dialog.
     */
    void showError(String s) {
        showMessageDialog("Error: " + s);
    }

    /**
     * Replaces any earlier purchase-failed dialog. OK clears gameState.adDisplay before closing.
     */
    void showPurchaseFailedDialog(String message) {
        if (purchaseFailedDialog != null) {
            if (purchaseFailedDialog.isShowing())
                purchaseFailedDialog.dismiss();
            purchaseFailedDialog = null;
        }
        purchaseFailedDialog = new Dialog(this, R.style.Theme_Transparent);
        purchaseFailedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseFailedDialog.setContentView(R.layout.dialog);


        TextView tvTitle = (TextView) purchaseFailedDialog.findViewById(R.id.tvTitle);
        tvTitle.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
        tvTitle.setTypeface(gameState.typeface);
        tvTitle.setText(getApplicationContext().getResources().getString(R.string.Purchase_Failed));

        LinearLayout.LayoutParams line_params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.line).getLayoutParams();
        line_params.height = getheight(4);
        line_params.width = getwidth(600);


        TextView tv_message = (TextView) purchaseFailedDialog.findViewById(R.id.tvMessage);
        tv_message.setTypeface(gameState.typeface);
        tv_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        Button yesButton = (Button) purchaseFailedDialog.findViewById(R.id.button1);
        yesButton.setTypeface(gameState.typeface);

        yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));

        yesButton.setText(getApplicationContext().getResources().getString(R.string.OK));

        yesButton.setBackgroundResource(R.drawable.greenbtn);
        yesButton.setVisibility(View.VISIBLE);

        Button noButton = (Button) purchaseFailedDialog.findViewById(R.id.button2);
        noButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams yes_params = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
        yes_params.height = getheight(50);
        yes_params.width = getwidth(160);

        LinearLayout.LayoutParams tv_msg_params = (LinearLayout.LayoutParams) tv_message.getLayoutParams();
        tv_msg_params.topMargin = getheight(30);

        LinearLayout.LayoutParams btn_params = (LinearLayout.LayoutParams) purchaseFailedDialog.findViewById(R.id.llButtons).getLayoutParams();
        btn_params.topMargin = getheight(30);

        LinearLayout.LayoutParams nobtn_params = (LinearLayout.LayoutParams) noButton.getLayoutParams();
        nobtn_params.height = getheight(50);
        nobtn_params.width = getwidth(160);
        nobtn_params.leftMargin = getwidth(0);

        tv_message.setText(message);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                gameState.adDisplay = false;
                purchaseFailedDialog.dismiss();
            }
        });

        if (!isFinishing()) {
            C.showdialogpopup(purchaseFailedDialog,DashBoard.this);
        }


    }

    /**
     * Plain platform alert; nothing is shown while the activity is finishing.
     */
    void showMessageDialog(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(s);
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Music_Manager.buttonclick();
                dialog.dismiss();
            }
        });
        if (!isFinishing()) builder.create().show();
    }

    /**
     * Replaces gameState.TableData with a new list and fills it with one Item_Table per entry of
     * the data array in tutorial.json. A missing asset or bad JSON leaves the new list empty.
     */
    protected void loadTableData() {

        gameState.TableData = new ArrayList<Item_Table>();
        try {
            String tableData = loadJSONFromAsset();
            JSONObject tableJson = new JSONObject(tableData);
            JSONArray tablearray = tableJson.getJSONArray("data");
            if (tablearray.length() > 0) {
                for (int i = 0; i < tablearray.length(); i++) {
                    Item_Table item = new Item_Table(tablearray.getJSONObject(i));
                    gameState.TableData.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After an empty background step, onPostExecute calls init on the DashBoard held by its weak
     * reference.
     */
    private static class Initialize extends AsyncTask<String, Void, String> {
        private WeakReference<DashBoard> context;

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            context.get().init();
        }

        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }

    private static class AdMobInitAsync extends AsyncTask<Void, Void, Void> {
        private WeakReference<DashBoard> context;

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    private static String makeSnapshotName() {
        return "EuchreOffline-0";
    }

    private void EnableVideoChip() {
    }

    private void disableVideoChip() {
    }

    /**
     * Fetches the advertising id info off the main thread, because the Play Services call blocks.
     * It stores the string form of that info as the player id in C.getInstance().unique_id and in
     * preferences. On failure the previous id stays.
     */
    private static class getUniqueID extends AsyncTask<Context, Void, Void> {
        @Override
        protected Void doInBackground(Context... params) {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(params[0]);
                C.getInstance().unique_id = adInfo.toString();

                PreferenceManager.set_id(C.getInstance().unique_id);
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    private void showGooglePlayLeaderBoard() {
    }

    /**
     * Asynctask that posts the stored data to the payment path.
     */
    private class MyAsyncTask extends AsyncTask<String, Integer, Double> {

        @Override
        protected Double doInBackground(String... params) {
            postData(params[0]);
            return null;
        }

        /**
         * Sends httpData as the form field "data", URL-encoded in UTF-8, to c.paymantPath. This
         * runs on the AsyncTask worker thread, since network calls are not allowed on the main
         * thread. The argument is not used.
         */
        public void postData(String valueIWantToSend) {
            // Create a new HttpClient and Post Header
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(gameState.paymantPath);

            try {
                // Add your data
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("data", httpData));
                // Url Encoding the POST parameters
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
                // Execute HTTP Post Request
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                InputStream is = entity.getContent();
            } catch (ClientProtocolException e) {
                Logger.print("");
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(Double result) {


        }
    }
}
