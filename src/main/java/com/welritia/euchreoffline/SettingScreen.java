/*
 * Builds and runs the game's settings panel: it sizes every row, checkbox, icon and divider from
 * the screen width and height saved in preferences, loads the stored toggle values, and reacts to
 * taps. onCreate must copy the saved dimensions into the shared gameState before prepareScreen
 * runs, because every size is computed from them. Checkbox changes go through onCheckedChanged,
 * which swaps the row icon and writes the new value to PreferenceManager. Row taps go through
 * onClick, which ignores taps less than a second apart and then opens mail, a web page, another
 * screen, or notifies the dashboard.
 */
package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.welritia.euchreoffline.help.HelpScreen;

import java.util.List;

import utils.C;
import utils.Logger;
import utils.PreferenceManager;

/**
 * Registered as both the click listener and the checked-change listener for its own views, so each
 * callback tells the source apart by view id or by comparing it with the stored checkbox fields.
 */
public class SettingScreen extends BaseActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Found once in prepareScreen; onCheckedChanged identifies the toggled box by comparing
	 * against these references.
	 */
	private CheckBox VibrateCheck, SoundCheck, ChallangeCheck, MusicCheck, PushCheck;
	private Dialog ConfirmationDialogInfo;
	/**
	 * Holds the dividers with ids line1 to line13, resolved by name in prepareScreen; each of
	 * those ids must exist in the layout, or the later sizing calls will fail on a null entry.
	 */
	private ImageView[] Line = new ImageView[13];
	/**
	 * Shared singleton holding screen size, typeface and the current activity; onResume and
	 * onCreate both write to it.
	 */
	C gameState = C.getInstance();

	/**
	 * Elapsed-realtime time of the last accepted tap; starting at 0 lets the first tap always pass
	 * the one-second check in onClick.
	 */
	private long mLastClickTime = 0;
	private long releaseStartTime = 0;

	private void close() {
		finish();
	}

	/**
	 * Scales a height given for a 720 px tall reference. Integer math truncates: on a 1080 px tall
	 * screen, getheight(20) = 1080*20/720 = 30. gameState.height must be loaded before the first
	 * call.
	 */
	private int getheight(int x) {
		return gameState.height * x / 720;
	}

	/**
	 * Same scaling against a 1280 px wide reference: on a 1920 px wide screen getwidth(60) =
	 * 1920*60/1280 = 90.
	 */
	private int getwidth(int x) {
		return gameState.width * x / 1280;
	}

	ImageView soundIcon, vibrateIcon, notificationIcon;

	/**
	 * Called only from onCreate after setContentView, so every findViewById here resolves against
	 * the settings layout and all sizes are applied before the first layout pass.
	 */
	@SuppressLint("WrongViewCast")
	private void prepareScreen() {
		FrameLayout frame = (FrameLayout) findViewById(R.id.frame1);
		FrameLayout main_frame = (FrameLayout) findViewById(R.id.main_frame);

		TextView title = (TextView) findViewById(R.id.title);

		ImageView close = (ImageView) findViewById(R.id.close);
		ScrollView scroll_view = (ScrollView) findViewById(R.id.scroll_view);

		TextView vibrate_text = (TextView) findViewById(R.id.vibrate_text);
		soundIcon = (ImageView) findViewById(R.id.ivSoundIcon);
		vibrateIcon = (ImageView) findViewById(R.id.ivVibrateIcon);
		notificationIcon = (ImageView) findViewById(R.id.ivNotificationIcn);

		VibrateCheck = (CheckBox) findViewById(R.id.vibrate_check);

		TextView sound_text = (TextView) findViewById(R.id.sound_text);
		SoundCheck = (CheckBox) findViewById(R.id.sound_check);

		TextView restore = (TextView) findViewById(R.id.restore);

		ChallangeCheck = (CheckBox) findViewById(R.id.challange_check);

		TextView challange_text = (TextView) findViewById(R.id.challange_text);

		MusicCheck = (CheckBox) findViewById(R.id.music_check);

		TextView push_text = (TextView) findViewById(R.id.push_text);
		PushCheck = (CheckBox) findViewById(R.id.push_check);
		TextView help_text = (TextView) findViewById(R.id.help_text);
		ImageView help_arrow = (ImageView) findViewById(R.id.help_arrow);
		TextView feedback_text = (TextView) findViewById(R.id.feedback_text);
		ImageView feedback_arrow = (ImageView) findViewById(R.id.feedback_arrow);
		TextView privacy_text = (TextView) findViewById(R.id.privacy_text);
		ImageView privacy_arrow = (ImageView) findViewById(R.id.privacy_arrow);
		TextView removeAds = (TextView) findViewById(R.id.removeads);
		ImageView chips_arrow = (ImageView) findViewById(R.id.chips_arrow);
		TextView terms_text = (TextView) findViewById(R.id.terms_text);
		ImageView terms_arrow = (ImageView) findViewById(R.id.terms_arrow);
		TextView how_to_text = (TextView) findViewById(R.id.how_to_text);
		ImageView how_to_arrow = (ImageView) findViewById(R.id.how_to_arrow);
		ImageView weekly_arrow = (ImageView) findViewById(R.id.weekly_arrow);

		// Builds the id name from the index: i = 0 looks up line1, i = 12 looks up line13.
		for (int i = 0; i < Line.length; i++) {
			Line[i] = (ImageView) findViewById(getResources().getIdentifier(
					"line" + (i + 1), "id", getPackageName()));
		}

		frame.setOnClickListener(this);
		close.setOnClickListener(this);
		help_text.setOnClickListener(this);
		help_arrow.setOnClickListener(this);

		feedback_text.setOnClickListener(this);
		feedback_arrow.setOnClickListener(this);
		privacy_text.setOnClickListener(this);
		privacy_arrow.setOnClickListener(this);

		removeAds.setOnClickListener(this);
		chips_arrow.setOnClickListener(this);
		terms_text.setOnClickListener(this);
		terms_arrow.setOnClickListener(this);

		how_to_text.setOnClickListener(this);
		how_to_arrow.setOnClickListener(this);
		restore.setOnClickListener(this);
		weekly_arrow.setOnClickListener(this);
		// main_frame has no case in onClick, so a tap on it only resets the debounce time and
		// triggers nothing else.
		main_frame.setOnClickListener(this);

		// Listeners are attached before the stored values are applied, so any box whose stored
		// value differs from its layout default passes through onCheckedChanged, which updates its
		// icon and writes the same preference back.
		VibrateCheck.setOnCheckedChangeListener(this);
		SoundCheck.setOnCheckedChangeListener(this);
		ChallangeCheck.setOnCheckedChangeListener(this);
		MusicCheck.setOnCheckedChangeListener(this);

		PushCheck.setOnCheckedChangeListener(this);

		VibrateCheck.setChecked(PreferenceManager.getVibrate());
		// The sound box's checked state mirrors PreferenceManager.getMute(), and onCheckedChanged
		// writes it back through setMute.
		SoundCheck.setChecked(PreferenceManager.getMute());

		// Applies the sound state directly, because the listener only fires when setChecked
		// actually changes the box and so may not run at all.
		Music_Manager.muted = !PreferenceManager.getMute();

		PushCheck.setChecked(PreferenceManager.getNotification());

		// The panel takes 797/1280 of the screen width and is anchored to the top-right; on a 1280
		// px wide screen it is 797 px wide.
		int width = gameState.width * 797 / 1280;
		int left = width * 83 / 84;
		LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT,
				Gravity.TOP | Gravity.END);
		main_frame.setLayoutParams(params);
		params = new LayoutParams(78, 69, Gravity.TOP | Gravity.END);
		params.rightMargin = gameState.width * 20 / 1280;
		params.topMargin = gameState.height * 15 / 720;
		close.setLayoutParams(params);

		// At 1280 px wide extra is 65, so the title is pushed 130 px right of centre.
		int extra = (gameState.width * 65 / 1280);
		params = new LayoutParams(340, 69, Gravity.TOP | Gravity.CENTER);
		params.topMargin = gameState.height * 15 / 720;

		params.leftMargin = 2 * extra;
		title.setLayoutParams(params);

		width = gameState.width * 450 / 1280;
		// Divider thickness keeps a 450:2 ratio with its width: at 1920 px wide the width is 675
		// and the height 675*2/450 = 3.
		int height = width * 2 / 450;
		params = new LayoutParams(width, height, Gravity.TOP | Gravity.END);
		params.topMargin = gameState.height * 100 / 720;
		Line[0].setLayoutParams(params);
		params = new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
		params.topMargin = gameState.height * 100 / 720;
		scroll_view.setLayoutParams(params);

		// Row height scales with screen height: 78 px at 720, 1080*78/720 = 117 px at 1080.
		int row_height = gameState.height * 78 / 720;
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				row_height, 1.0f);

		vibrate_text.setLayoutParams(param);
		sound_text.setLayoutParams(param);
		challange_text.setLayoutParams(param);
		restore.setLayoutParams(param);
		push_text.setLayoutParams(param);
		how_to_text.setLayoutParams(param);

		// A second params object is needed because the rows ending in an arrow get a right margin
		// of 50/1280 of the screen width; the plain rows keep the earlier object with no margin.
		param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				row_height, 1.0f);
		param.rightMargin = gameState.width * 50 / 1280;

		removeAds.setLayoutParams(param);
		help_text.setLayoutParams(param);
		feedback_text.setLayoutParams(param);
		privacy_text.setLayoutParams(param);
		terms_text.setLayoutParams(param);
		width = gameState.width * 67 / 1280;
		// Checkbox size keeps a 67:42 ratio: at 1920 px wide width = 100, height = 100*42/67 = 62,
		// and margin = 62/3 = 20.
		height = width * 42 / 67;
		int margin = height / 3;
		param = new LinearLayout.LayoutParams(width, height);
		param.rightMargin = margin;
		VibrateCheck.setLayoutParams(param);
		SoundCheck.setLayoutParams(param);
		ChallangeCheck.setLayoutParams(param);
		MusicCheck.setLayoutParams(param);
		PushCheck.setLayoutParams(param);
		// Arrows are twice as tall as wide: 24 by 48 on a 1920 px wide screen; they reuse the
		// checkbox margin.
		width = gameState.width * 16 / 1280;
		height = width * 32 / 16;
		param = new LinearLayout.LayoutParams(width, height);
		param.rightMargin = margin;
		help_arrow.setLayoutParams(param);
		feedback_arrow.setLayoutParams(param);
		privacy_arrow.setLayoutParams(param);
		chips_arrow.setLayoutParams(param);
		terms_arrow.setLayoutParams(param);
		how_to_arrow.setLayoutParams(param);
		weekly_arrow.setLayoutParams(param);
		// ivSoundIcon

		int icn_Width = getwidth(60);

		// The layout's existing params are changed in place rather than replaced, which assumes
		// each icon sits directly in a LinearLayout; the cast fails otherwise.
		param = (LinearLayout.LayoutParams) findViewById(R.id.ivSoundIcon).getLayoutParams();
		param.width = icn_Width;
		param.height = icn_Width;
		// Left margin is a third of the icon size: 90*20/60 = 30 at 1920 px wide.
		param.leftMargin = icn_Width * 20 / 60;
		
		int imgWH = getwidth(60);

		param = (LinearLayout.LayoutParams) findViewById(R.id.ivVibrateIcon).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;
		
		param = (LinearLayout.LayoutParams) findViewById(R.id.ivNotificationIcn).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;


		param = (LinearLayout.LayoutParams) findViewById(R.id.da_setting_image1).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;
		
		param = (LinearLayout.LayoutParams) findViewById(R.id.da_setting_image4).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;
		
		param = (LinearLayout.LayoutParams) findViewById(R.id.da_setting_image44).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;
		
		param = (LinearLayout.LayoutParams) findViewById(R.id.da_setting_image111).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;
		
		param = (LinearLayout.LayoutParams) findViewById(R.id.da_setting_image5).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;

		param = (LinearLayout.LayoutParams) findViewById(R.id.da_setting_image8).getLayoutParams();
		param.width = imgWH;
		param.height = imgWH;
		param.leftMargin = imgWH * 20 / 60;

		width = (gameState.width * 450 / 1280);
		height = (width * 2 / 450);
		// Starts at index 1 because Line[0] already received FrameLayout params above; the others
		// sit in a LinearLayout and need that type.
		param = new LinearLayout.LayoutParams(width, height);
		for (int i = 1; i < Line.length; i++) {
			// Only the last divider (index 12) gets the top margin; each iteration copies param,
			// so the earlier copies were made with a top margin of 0.
			if (i == Line.length - 1)
				param.topMargin = getheight(20);
			Line[i].setLayoutParams(new LinearLayout.LayoutParams(param));
		}

		int settingtitle_size = getwidth(40) * 40 / 40;
		int music_icon_size = getwidth(300) * 70 / 300;

		// Sizes are set in raw pixels, so whatever gameState.getSize returns is used without
		// density conversion.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(40.0f));
		vibrate_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getSize(30.0f));
		sound_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));
		challange_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getSize(30.0f));
		restore.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));
		push_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));
		help_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));
		feedback_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getSize(30.0f));
		privacy_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getSize(30.0f));
		removeAds.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));
		terms_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));
		how_to_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(30.0f));

		title.setTypeface(gameState.typeface, Typeface.BOLD);
		vibrate_text.setTypeface(gameState.typeface, Typeface.BOLD);
		sound_text.setTypeface(gameState.typeface, Typeface.BOLD);
		challange_text.setTypeface(gameState.typeface, Typeface.BOLD);
		restore.setTypeface(gameState.typeface, Typeface.BOLD);
		push_text.setTypeface(gameState.typeface, Typeface.BOLD);
		help_text.setTypeface(gameState.typeface, Typeface.BOLD);
		feedback_text.setTypeface(gameState.typeface, Typeface.BOLD);
		privacy_text.setTypeface(gameState.typeface, Typeface.BOLD);
		removeAds.setTypeface(gameState.typeface, Typeface.BOLD);
		terms_text.setTypeface(gameState.typeface, Typeface.BOLD);
		how_to_text.setTypeface(gameState.typeface, Typeface.BOLD);

	}

	/**
	 * Any previous dialog is dismissed and dropped first, so at most one info dialog built here is
	 * open at a time; the cancel button is hidden, leaving a single OK button that closes it.
	 */
	private void showInfoDialog(String title, String message) {
		if (ConfirmationDialogInfo != null) {
			if (ConfirmationDialogInfo.isShowing()) {
				C.dismissDialog(ConfirmationDialogInfo);
			}
			ConfirmationDialogInfo = null;
		}
		ConfirmationDialogInfo = new Dialog(this, R.style.Theme_Transparent);

		ConfirmationDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ConfirmationDialogInfo.setContentView(R.layout.dialog);

		TextView tvTitle = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvTitle);
		tvTitle.setPadding(getwidth(20), getheight(20), getwidth(20),
				getheight(20));
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
		tvTitle.setTypeface(gameState.typeface, Typeface.BOLD);
		tvTitle.setText(title);

		// Mutates the dialog layout's existing params for the divider, title spacing and buttons;
		// these views must have LinearLayout parents for the casts to hold.
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ConfirmationDialogInfo
				.findViewById(R.id.line).getLayoutParams();
		param.height = getheight(4);
		param.width = getwidth(600);

		TextView tvMessage = (TextView) ConfirmationDialogInfo
				.findViewById(R.id.tvMessage);
		tvMessage.setTypeface(gameState.typeface, Typeface.BOLD);
		tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

		Button btnOk = (Button) ConfirmationDialogInfo.findViewById(R.id.button1);
		btnOk.setTypeface(gameState.typeface, Typeface.BOLD);
		btnOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		btnOk.setText(getApplicationContext().getResources().getString(R.string.OK));
		Button btncancel = (Button) ConfirmationDialogInfo
				.findViewById(R.id.button2);
		btncancel.setVisibility(View.GONE);

		param = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
		param.height = getheight(60);
		param.width = getwidth(120);
		param = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
		param.topMargin = getheight(30);

		param = (LinearLayout.LayoutParams) ConfirmationDialogInfo
				.findViewById(R.id.llButtons).getLayoutParams();
		param.topMargin = getheight(30);

		tvMessage.setText(message);

		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Music_Manager.buttonclick();
				C.dismissDialog(ConfirmationDialogInfo);

			}
		});

		// Skips showing when the activity is already finishing, since the dialog is tied to this
		// activity's window.
		if (!isFinishing()) {
			C.showdialogpopup(ConfirmationDialogInfo, this);
		}
	}

	/**
	 * Any exception while parsing or launching, including no app able to view the link, is caught
	 * and reported with a short toast instead of propagating.
	 */
	public void StartConnection(String url) {
		try {
			Uri link = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, link);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(
					getApplicationContext(),
					"Try After Some Time...",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Ends the screen directly with finish() rather than calling the superclass handler.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
		// Each handled box follows the same steps: click sound, log, icon swap for the new state,
		// then persisting the value; boxes not matched here change visually but store nothing.
		if (v == VibrateCheck) {
			Music_Manager.buttonclick();
			Log.e("check_setting  ", "VibrateCheck_on >>" + isChecked);
			if (isChecked)
				vibrateIcon.setImageResource(R.drawable.icnvibrate);
			else
				vibrateIcon.setImageResource(R.drawable.icnvibrate_off);

			PreferenceManager.setVibrate(isChecked);
		} else if (v == SoundCheck) {
			Log.e("check_setting  ", "SoundCheck_on >>" + isChecked);
			Music_Manager.buttonclick();

			if (isChecked)
				soundIcon.setImageResource(R.drawable.icnsound);
			else
				soundIcon.setImageResource(R.drawable.icnsound_off);

			PreferenceManager.setMute(isChecked);
			// Kept as the inverse of the sound box, so checking the box unmutes and unchecking
			// mutes.
			Music_Manager.muted = !isChecked;
		} else if (v == PushCheck) {
			Music_Manager.buttonclick();

			Log.e("check_setting  ", "notification_on >>" + isChecked);
			if (isChecked)
				notificationIcon.setImageResource(R.drawable.icnnotification);
			else
				notificationIcon.setImageResource(R.drawable.icnnotification_off);

			PreferenceManager.setNotification(isChecked);
		}
	}

	@Override
	public void onClick(View v) {
		// Taps less than 1000 ms after the last accepted one are dropped without updating the
		// time: an accepted tap at 5000 ms blocks one at 5600 ms, and one at 6001 ms passes.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		switch (v.getId()) {
			// Both the outer frame and the close icon simply play the click sound and end the
			// screen.
			case R.id.frame1:
			case R.id.close:
				Music_Manager.buttonclick();
				close();
				break;

			case R.id.feedback_text:
			case R.id.feedback_arrow:
				Music_Manager.buttonclick();

				try {
					// Sets up a message/rfc822 send intent so that only mail-capable apps resolve
					// it.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);

					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[]{"support@cardstudio.example"});
					emailIntent.putExtra(
							Intent.EXTRA_SUBJECT,
							"Euchre Offline Feedback(Android v" + gameState.version
									+ ")");
					emailIntent.putExtra(Intent.EXTRA_TEXT, "");
					emailIntent.setType("message/rfc822");

					PackageManager pm = getPackageManager();
					List<ResolveInfo> resInfo = pm.queryIntentActivities(
							emailIntent, 0);

					ResolveInfo gmail = null;

					// prefer the Gmail client when it is installed
					for (ResolveInfo info : resInfo) {
						if (info.activityInfo.packageName.endsWith(".gm")
								|| info.activityInfo.name.toLowerCase()
								.contains("gmail")) {
							gmail = info;
						}
					}
					if (gmail != null) {
						emailIntent.setClassName(gmail.activityInfo.packageName,
								gmail.activityInfo.name);
						startActivity(emailIntent);
					} else {
						startActivity(Intent.createChooser(emailIntent,
								"Choose an Email client :"));
					}

				} catch (ActivityNotFoundException e) {
					Toast.makeText(
							getApplicationContext(),
							"There no app installed to perform this action.",
							Toast.LENGTH_LONG).show();

					e.printStackTrace();
				}

				break;

			case R.id.privacy_text:
			case R.id.privacy_arrow:
				Music_Manager.buttonclick();

				StartConnection("http://www.cardstudio.example/home/GetConfiguration/3");
				break;

			case R.id.removeads:
			case R.id.chips_arrow:
				Music_Manager.buttonclick();
				// Opens the Coin_per screen and closes settings only when a connection is
				// reported; otherwise the shared gameState shows a no-network dialog and settings
				// stay open.
				if (PreferenceManager.isInternetConnected()) {
					startActivity(new Intent(getApplication(), Coin_per.class));
					close();

				} else {
					gameState.showInfoDialog("No Internet Available",
							"No network is available.\n Please check your network connections.");
				}

				break;

			case R.id.terms_text:
			case R.id.terms_arrow:
				Music_Manager.buttonclick();

				StartConnection("http://www.cardstudio.example/home/GetConfiguration/2");
				break;

			case R.id.how_to_text:
			case R.id.how_to_arrow:

				// The flag is set on the shared state before HelpScreen starts, so it is already
				// set when that screen is created.
				gameState.isClickHowToPlay = true;

				Music_Manager.buttonclick();

				startActivity(new Intent(getApplication(), HelpScreen.class));

				close();
				break;

			case R.id.weekly_arrow:
			case R.id.restore:
				Music_Manager.buttonclick();

				// notify the dashboard before closing the settings
				Message message = new Message();
				message.what = 55555;
				if (DashBoard.handler != null) {
					DashBoard.handler.sendMessage(message);

					Logger.print("<<<< setting 3");
				}
				close();
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting);
		// Keeps the display on while settings are open.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		gameState = C.getInstance();
		// Must precede prepareScreen, because getwidth, getheight and every inline size
		// calculation read these two values.
		gameState.height = PreferenceManager.getHeight();
		gameState.width = PreferenceManager.getWidth();
		prepareScreen();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Records when the screen was destroyed, after the superclass teardown.
			releaseStartTime = SystemClock.elapsedRealtime();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Points the shared gameState's activity and context at this screen each time it returns
		// to the foreground.
		gameState.activity = this;
		gameState.context = this;
	}

}
