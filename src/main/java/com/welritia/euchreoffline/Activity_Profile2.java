/*
 * Shows a player's profile screen: name, chip count, avatar and game tallies, read from the local
 * SQLite store for the uid passed in the launching intent and, for the device's own player, from
 * PreferenceManager. Rename and avatar controls are shown or hidden depending on that uid and on
 * whether the screen was opened from play. Changing the avatar starts with a storage-permission
 * check, then a chooser dialog that leads to the gallery, the camera or a grid of built-in
 * avatars. Gallery and camera images land in a temp file that is handed to CropImage, and the
 * cropped path it returns is saved and shown. Every size scales from a 1280x720 reference using
 * the screen size stored in the shared C singleton.
 */
package com.welritia.euchreoffline;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import utils.C;
import utils.CircularImageView;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.ResponseCodes;
import utils.SQLiteManager;

/**
 * One onClick below handles taps on the name edit button, the avatar image, the change-avatar text
 * and the close button, so it tells them apart by view identity.
 */
public class Activity_Profile2 extends BaseActivity implements OnClickListener {

	/**
	 * Swapped with usernameText during a rename: the label is hidden while this box is shown, and
	 * the reverse happens when the name is saved or discarded.
	 */
	EditText nameEditText;
	ImageView nameEditButton;
	CircularImageView avatarImage;
	TextView changeAvatarText;
	ImageButton closeButton;
	TextView usernameText, chipsText, playerStatusText;
	TextView biggestHandText;
	TextView handsPlayedText;
	TextView handsWonText;
	TextView youHaveText, titleText, profileText2, profileText3, profileText4;
	Animation buttonAnimation;
	Dialog firstDialog, secondDialog;
	/**
	 * ConfirmationDialog holds the avatar-source chooser and NewAvatar the built-in avatar grid;
	 * each is built again every time it is opened.
	 */
	private Dialog ConfirmationDialog, NewAvatar;
	/**
	 * Alert dialog built by showInfoDialog; any earlier one is dismissed and replaced, so at most
	 * one is kept here.
	 */
	private Dialog ConfirmationDialogInfo;
	/**
	 * Read from the intent. When true it hides the edit controls and makes loadProfile subtract
	 * one more from its computed count.
	 */
	boolean isFromPlaying = false;
	/**
	 * The database row for the shown uid, with string values keyed by Parameters names.
	 * findViewByIds and loadProfile both read it.
	 */
	HashMap<String, String> userData = new HashMap<String, String>();
	/**
	 * The C singleton. The size and typeface written here are therefore shared with every other
	 * user of C.
	 */
	C gameState = C.getInstance();
	/**
	 * Request codes given to startActivityForResult and matched in onActivityResult. They only
	 * take effect when the result is RESULT_OK.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	public static final int REQUEST_CODE_FRO_CAMERA = 0x4;
	/**
	 * mFileTemp1 receives the gallery copy or the camera shot, and the paths of both files are
	 * passed to CropImage.
	 */
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	public static final String TEMP_PHOTO_FILE_NAME1 = "temp_photo1.jpg";
	private File mFileTemp, mFileTemp1;
	SQLiteManager database;
	/**
	 * Code for the permission request sent from showInfoDialog's OK button and matched in
	 * onRequestPermissionsResult.
	 */
	public static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 1001;
	/**
	 * Time of the last accepted click on the elapsedRealtime clock. It starts at 0, so the first
	 * click always passes the one-second check.
	 */
	private long mLastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile1);
		// An empty VM policy turns on no checks, so the file Uri built with Uri.fromFile for the
		// camera intent does not trip the file-URI exposure check.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

		database = new SQLiteManager(getApplicationContext());
		// The screen size must be stored before findViewByIds, because setTextSize scales from
		// gameState.width.
		gameState.height = PreferenceManager.getHeight();
		gameState.width = PreferenceManager.getWidth();
		buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.buttonpressed);
		// Stored in C rather than locally. setTextSize and every dialog read the typeface from
		// there, so it has to be set before findViewByIds runs.
		gameState.typeface = Typeface.createFromAsset(getAssets(),
				"fonts/PoetsenOne-Regular.ttf");
		// The uid extra is required: findViewByIds calls uid.equals on it, so a missing extra ends
		// onCreate with a NullPointerException.
		String uid = getIntent().getStringExtra("uid");
		isFromPlaying = getIntent().getBooleanExtra("isFromPlaying", false);
		// Must be loaded before findViewByIds, which reads BIGWIN, PLAYED and WON from it, and
		// before loadProfile, which reads a non-own player's name, chips and image from it.
		userData = database.getUserData(uid);
		// Views are looked up first, because BindListeners and loadProfile both dereference them.
		findViewByIds(uid);
		BindListeners();
		loadProfile(uid);
		// Temp files go in the root of external storage when it is mounted, otherwise in the app's
		// private files directory. They are used only later, by the gallery, camera and crop
		// steps.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
			mFileTemp1 = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME1);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
			mFileTemp1 = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME1);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Publishes this screen as C's current activity and context, so code that works through C
		// targets this screen while it is in front.
		gameState.activity = this;
		gameState.context = this;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Open dialogs are dismissed here because a dialog left showing after its activity is
		// destroyed leaks its window.
		if (firstDialog != null)
			if (firstDialog.isShowing())
				firstDialog.dismiss();

		if (secondDialog != null)
			if (secondDialog.isShowing())
				secondDialog.dismiss();

		C.dismissDialog(NewAvatar);
		C.dismissDialog(ConfirmationDialogInfo);
		// cancel runs inside try so a failure while tearing down the dialog cannot stop the
		// background cleanup below.
		try {
			if (ConfirmationDialog != null) {
				if (ConfirmationDialog.isShowing()) {
					ConfirmationDialog.cancel();
					ConfirmationDialog = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Resource 0 removes each view's background drawable.
			closeButton.setBackgroundResource(0);
			avatarImage.setBackgroundResource(0);
			changeAvatarText.setBackgroundResource(0);
			nameEditButton.setBackgroundResource(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * nameEditButton is not wired here; it gets its listener in findViewByIds.
	 */
	private void BindListeners() {
		avatarImage.setOnClickListener(this);
		changeAvatarText.setOnClickListener(this);
		closeButton.setOnClickListener(this);
	}

	/**
	 * Scales a length given for a 1280-pixel-wide reference to the real width, truncating. For
	 * example, a width of 1920 turns getwidth(40) into 1920*40/1280 = 60.
	 */
	private int getwidth(int x) {
		return (gameState.width * x) / 1280;
	}

	/**
	 * Same idea for height against a 720 reference. For example, a height of 1080 turns
	 * getheight(20) into 30.
	 */
	private int getheight(int x) {
		return (gameState.height * x) / 720;
	}

	/**
	 * Sizes are raw pixels proportional to screen width. For example, 35 at width 1920 gives
	 * 35*1920/1280 = 52 after truncation. Every TextView touched here must already be found, which
	 * is why findViewByIds calls this only after its lookups.
	 */
	private void setTextSize() {
		chipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
		youHaveText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(50 * gameState.width) / 1280);
		profileText2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(35 * gameState.width) / 1280);
		profileText3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(35 * gameState.width) / 1280);
		profileText4.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(35 * gameState.width) / 1280);
		biggestHandText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(32 * gameState.width) / 1280);
		handsPlayedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(32 * gameState.width) / 1280);
		handsWonText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(32 * gameState.width) / 1280);
		usernameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				(35 * gameState.width) / 1280);

		titleText.setTypeface(gameState.typeface);
		chipsText.setTypeface(gameState.typeface);
		youHaveText.setTypeface(gameState.typeface);
		profileText2.setTypeface(gameState.typeface);
		profileText3.setTypeface(gameState.typeface);
		profileText4.setTypeface(gameState.typeface);
		changeAvatarText.setTypeface(gameState.typeface);
		usernameText.setTypeface(gameState.typeface);
		biggestHandText.setTypeface(gameState.typeface);
		handsPlayedText.setTypeface(gameState.typeface);
		handsWonText.setTypeface(gameState.typeface);
		playerStatusText.setTypeface(gameState.typeface);
	}

	/**
	 * Finds the views, fills the tally labels from userData and sets up the rename box. It depends
	 * on userData being loaded and on gameState's size and typeface.
	 */
	private void findViewByIds(String uid) {
		titleText = (TextView) findViewById(R.id.tvTittle);
		youHaveText = (TextView) findViewById(R.id.tvyouhavetext);
		chipsText = (TextView) findViewById(R.id.tvChips);
		nameEditButton = (ImageView) findViewById(R.id.profile_changename);
		nameEditButton.setOnClickListener(this);
		profileText2 = (TextView) findViewById(R.id.profile_text2);
		profileText3 = (TextView) findViewById(R.id.profile_text3);
		profileText4 = (TextView) findViewById(R.id.profile_text4);
		avatarImage = (CircularImageView) findViewById(R.id.activity_profile_avtarimage);
		avatarImage.setScaleType(ImageView.ScaleType.FIT_XY);
		changeAvatarText = (TextView) findViewById(R.id.activity_profile_changeavatar);
		closeButton = (ImageButton) findViewById(R.id.activity_profile_closebtn);

		playerStatusText = (TextView) findViewById(R.id.profile_player_stati);
		// The controls are shown only when the uid is the stored own id. The isFromPlaying block
		// further down sets the same two controls again.
		if (uid.equals(PreferenceManager.get_id())) {
			nameEditButton.setVisibility(View.VISIBLE);
			changeAvatarText.setVisibility(View.VISIBLE);
		} else {
			nameEditButton.setVisibility(View.GONE);
			changeAvatarText.setVisibility(View.GONE);

		}

		usernameText = (TextView) findViewById(R.id.activity_profile_username);
		usernameText.setText("");
		biggestHandText = (TextView) findViewById(R.id.activity_profile_biggesthand);
		biggestHandText.setText("");
		// BIGWIN is parsed as a long so it can be formatted with gameState's number format; a
		// missing value shows "0".
		if (userData.get(Parameters.BIGWIN) != null) {
			biggestHandText.setText(gameState
					.getNumberFormatedValue(Long.parseLong(userData
							.get(Parameters.BIGWIN))));
		} else {
			biggestHandText.setText("0");
		}
		handsPlayedText = (TextView) findViewById(R.id.activity_profile_handsplayed);
		handsPlayedText.setText("");
		Logger.print("<<<<<< profile game played:" + userData
				.get(Parameters.PLAYED));
		// PLAYED and WON are shown as stored, with "0" when the key is absent.
		if (userData.get(Parameters.PLAYED) == null) {

			handsPlayedText.setText("0");
		} else {
			handsPlayedText.setText(userData.get(Parameters.PLAYED));
		}
		handsWonText = (TextView) findViewById(R.id.activity_profile_handswon);
		handsWonText.setText("");
		if (userData.get(Parameters.WON) != null) {
			handsWonText.setText(userData.get(Parameters.WON));
			Logger.print("loss==??" + userData.get(Parameters.WON));
		} else {
			handsWonText.setText("0");
		}
		// setTextSize runs here because all the TextViews it sizes have been found by this point.
		// nameEditText is found afterwards and is sized separately below.
		setTextSize();
		// This runs after the uid check, so its result is the visibility the two controls end up
		// with.
		if (isFromPlaying) {
			nameEditButton.setVisibility(View.INVISIBLE);
			changeAvatarText.setVisibility(View.INVISIBLE);
		} else {
			nameEditButton.setVisibility(View.VISIBLE);
			changeAvatarText.setVisibility(View.VISIBLE);
		}
		nameEditText = (EditText) findViewById(R.id.edit_name1);
		nameEditText
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Only the keyboard's Done action is handled and consumed; any other
						// action returns false and falls through to default handling.
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							// Rejects empty and whitespace-only text. A name such as " Ann "
							// passes and is stored exactly as typed, spaces included.
							if (nameEditText.getText() != null
									&& !nameEditText.getText().equals(null)
									&& !nameEditText.getText().toString()
											.equals("")
									&& !nameEditText.getText().toString().trim()
											.isEmpty()) {
								Logger.print("edit 2::::::::::");
								// The name is stored first and then read back for the label, so
								// the label always shows the saved value.
								PreferenceManager.setUserName("" + nameEditText.getText());
								nameEditText.setVisibility(View.GONE);
								usernameText.setText(""+ PreferenceManager.getUserName());
								usernameText.setVisibility(View.VISIBLE);
								nameEditButton
										.setImageResource(R.drawable.avtarchange);
								// Hides the soft keyboard now that editing is finished.
								InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(usernameText.getWindowToken(), 0);
							} else {
								Logger.print("edit 1:::::::::");
								// This exact text is what showInfoDialog's OK handler compares
								// against to skip the permission request, so the two strings must
								// stay identical.
								showInfoDialog("Alert",
										"Please Enter Valid Name");
							}
							return true;
						}
						return false;
					}
				});

		nameEditText.setTypeface(gameState.typeface);
		nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameState.getSize(30));
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {
		// Ignore clicks that follow the previous one within a second.
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		// The button toggles rename mode: the first tap opens the edit box, the second saves or
		// discards.
		if (view == nameEditButton) {

			Music_Manager.buttonclick();
			// Entering edit mode prefills the box with the saved name and changes the button to a
			// check icon.
			if (usernameText.getVisibility() == View.VISIBLE) {
				usernameText.setVisibility(View.GONE);
				nameEditText.setText(""+ PreferenceManager.getUserName());
				nameEditText.setVisibility(View.VISIBLE);
				nameEditButton.setImageResource(R.drawable.btn_check);
			} else {
				if (nameEditText.getText() != null
						&& !nameEditText.getText().equals(null)
						&& !nameEditText.getText().toString().equals("")
						&& !nameEditText.getText().toString().trim()
								.isEmpty()) {
					PreferenceManager.setUserName("" + nameEditText.getText());
					nameEditText.setVisibility(View.GONE);
					usernameText.setText("" + PreferenceManager.getUserName());
					usernameText.setVisibility(View.VISIBLE);
					nameEditButton.setImageResource(R.drawable.avtarchange);
				} else {
					// Blank input is dropped without an alert, unlike the Done key; the stored
					// name is shown again.
					nameEditText.setVisibility(View.GONE);
					usernameText.setText(""+ PreferenceManager.getUserName());
					usernameText.setVisibility(View.VISIBLE);
					nameEditButton.setImageResource(R.drawable.avtarchange);
				}
			}
		}
		if (view == closeButton) {
			Music_Manager.buttonclick();
			closeButton.startAnimation(buttonAnimation);
			finish();
		}
		
			// Not an else branch, but each view matches at most one of these checks.
			if (view == changeAvatarText) {
				Music_Manager.buttonclick();
				CheckPermission();	
			}
		}

	/**
	 * Both the write and read storage permissions must be granted. Otherwise the alert shown here
	 * asks the user, and its OK button sends the actual request.
	 */
	private void CheckPermission() {
		if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                		Manifest.permission.READ_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED){
            openAvatarChangeDialog();
        }else {
            showInfoDialog("Alert", "Please Allow Permission To \n Change Profile Image...");
        }
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE: {

			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				openAvatarChangeDialog();
			}
		}
		}
	}
	
	/**
	 * Passes both temp paths to CropImage and asks for a scaled circular crop. Any failure to
	 * start it is caught, so nothing happens in that case.
	 */
	private void startCropImage() {
		try {
			Intent intent = new Intent(getApplicationContext(),
					CropImage.class);
			intent.putExtra("image-path", mFileTemp.getPath());
			intent.putExtra("image-path1", mFileTemp1.getPath());
			intent.putExtra("scale", true);
			intent.putExtra("circleCrop", true);
			// An aspect of 6:6 means a square crop.
			intent.putExtra("aspectX", 6);
			intent.putExtra("aspectY", 6);
			startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			final Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// Only RESULT_OK is handled; a cancelled pick, photo or crop leaves everything unchanged.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case REQUEST_CODE_CROP_IMAGE:
				// CropImage reports the saved file under "image-path"; without it, nothing is
				// stored or shown.
				String path = imageReturnedIntent
						.getStringExtra("image-path");
				if (path == null) {
					return;
				}
				// Once saved, a non-empty pic path takes priority over the built-in avatar in
				// loadProfile.
				PreferenceManager.set_Picpath(path);
				Drawable drawable = Drawable.createFromPath(PreferenceManager
						.get_picPath());

				avatarImage.setImageDrawable(drawable);
				// Tells the dashboard the avatar changed.
				upDateGoogleData();
				break;
			case REQUEST_CODE_GALLERY:
				// The picked content is copied into mFileTemp1 before cropping. Any failure in the
				// copy skips the crop.
				try {
					InputStream inputStream = getContentResolver()
							.openInputStream(imageReturnedIntent.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(
							mFileTemp1);
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();
					inputStream.close();
					startCropImage();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case REQUEST_CODE_TAKE_PICTURE:
				startCropImage();
				break;
			// With external storage mounted, the camera has written its photo to mFileTemp1
			// through EXTRA_OUTPUT.
			case REQUEST_CODE_FRO_CAMERA:
				startCropImage();
				break;
			}
			break;
		}
	}

	/**
	 * Copies in 1 KB chunks until read returns -1. The caller closes both streams.
	 */
	private void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * A message is sent only if DashBoard's static handler is set; otherwise this does nothing.
	 */
	private void upDateGoogleData() {

		Message message = new Message();
		message.what = ResponseCodes.UPDATE_GOOGLE_PLAY_DATA;
		Handler handler = DashBoard.handler;
		if (handler != null)
			handler.sendMessage(message);
	}

	/**
	 * Builds the chooser from the shared dialog layout, with button1 as gallery, button2 as camera
	 * and button3 as built-in avatar, all sized from the reference resolution.
	 */
	private void openAvatarChangeDialog() {
		ConfirmationDialog = new Dialog(this, R.style.Theme_Transparent);
		ConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ConfirmationDialog.setContentView(R.layout.dialog);

		TextView title = (TextView) ConfirmationDialog
				.findViewById(R.id.tvTitle);
		// At width 1280 and height 720 this is 20 px on every side, scaled to other screens.
		title.setPadding(getwidth(20), getheight(20), getwidth(20),
				getheight(20));
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
		title.setTypeface(gameState.typeface);
		title.setText(this.getApplicationContext().getResources()
				.getString(R.string.Profile_Picture));

		ImageView close = (ImageView) ConfirmationDialog
				.findViewById(R.id.dialog_close);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ConfirmationDialog
				.findViewById(R.id.dialog_close).getLayoutParams();
		params.topMargin = getheight(5);
		params.rightMargin = getheight(5);
		params.gravity = Gravity.TOP | Gravity.END;
		params.height = getheight(65);
		params.width = getwidth(65);
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ConfirmationDialog.dismiss();
			}
		});

		LinearLayout.LayoutParams line = (LinearLayout.LayoutParams) ConfirmationDialog
				.findViewById(R.id.line).getLayoutParams();
		line.height = getheight(4);
		line.width = getwidth(600);

		TextView message = (TextView) ConfirmationDialog
				.findViewById(R.id.tvMessage);
		message.setTypeface(gameState.typeface);
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

		Button galleryButton = (Button) ConfirmationDialog.findViewById(R.id.button1);
		galleryButton.setTypeface(gameState.typeface);
		galleryButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		galleryButton.setText(this.getApplicationContext().getResources()
				.getString(R.string.Gallery));
		galleryButton.setBackgroundResource(R.drawable.green_button);

		Button cameraButton = (Button) ConfirmationDialog.findViewById(R.id.button2);
		cameraButton.setBackgroundResource(R.drawable.green_button);
		cameraButton.setTypeface(gameState.typeface);
		cameraButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		cameraButton.setText(this.getApplicationContext().getResources()
				.getString(R.string.Camera));

		Button avatarButton = (Button) ConfirmationDialog.findViewById(R.id.button3);
		avatarButton.setTypeface(gameState.typeface);
		avatarButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		avatarButton.setText(this.getApplicationContext().getResources()
				.getString(R.string.Avatar));
		avatarButton.setVisibility(View.VISIBLE);
		avatarButton.setBackgroundResource(R.drawable.green_button);

		LinearLayout.LayoutParams galleryParams = (LinearLayout.LayoutParams) galleryButton
				.getLayoutParams();
		galleryParams.height = getheight(60);
		galleryParams.width = getwidth(150);

		LinearLayout.LayoutParams cameraParams = (LinearLayout.LayoutParams) cameraButton
				.getLayoutParams();
		cameraParams.height = getheight(60);
		cameraParams.width = getwidth(150);

		LinearLayout.LayoutParams avatarParams = (LinearLayout.LayoutParams) avatarButton
				.getLayoutParams();
		avatarParams.height = getheight(60);
		avatarParams.width = getwidth(150);

		LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) message
				.getLayoutParams();
		messageParams.topMargin = getheight(30);
		LinearLayout.LayoutParams buttonsParams = (LinearLayout.LayoutParams) ConfirmationDialog
				.findViewById(R.id.llButtons).getLayoutParams();
		buttonsParams.topMargin = getheight(30);

		message.setText(R.string.select_your_avtar);

		galleryButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Music_Manager.buttonclick();
				Logger.print("FFFFFFFFF   2");
				try {
					// The chooser is dismissed only after the picker starts; if starting it
					// throws, the chooser stays open.
					Intent chooseImageIntent = new Intent(
							Intent.ACTION_PICK);
					chooseImageIntent.setType("image/*");
					startActivityForResult(chooseImageIntent,
							REQUEST_CODE_GALLERY);
					ConfirmationDialog.dismiss();
				} catch (Exception e) {

					try {
						e.printStackTrace();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});

		cameraButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Music_Manager.buttonclick();
				// Dismissed before launching, so the chooser is gone even when no camera app
				// exists.
				ConfirmationDialog.dismiss();
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				try {
					// An output file is supplied only when external storage is mounted; otherwise
					// the extra is null.
					intent.putExtra(
							MediaStore.EXTRA_OUTPUT,
							Environment.MEDIA_MOUNTED
									.equals(Environment
											.getExternalStorageState()) ? Uri.fromFile(mFileTemp1)
									: null);
					intent.putExtra("return-data", true);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivityForResult(intent, REQUEST_CODE_FRO_CAMERA);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});

		avatarButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Music_Manager.buttonclick();
				ConfirmationDialog.dismiss();
				// Opens the built-in avatar grid in place of the chooser.
				NewAvatarPopUp();
			}
		});

		// Showing a dialog for a finishing activity can fail with a bad window token, so it is
		// skipped then.
		if (!isFinishing()) {
			Logger.print("RUNNING");
			C.showdialogpopup(ConfirmationDialog, this);
		}

	}

	/**
	 * Builds a one-button alert from the shared dialog layout. Its OK button also triggers the
	 * storage permission request.
	 */
	private void showInfoDialog(String title, final String message) {
		if (ConfirmationDialogInfo != null) {
			if (ConfirmationDialogInfo.isShowing())
				C.dismissDialog(ConfirmationDialogInfo);
			ConfirmationDialogInfo = null;
		}
		ConfirmationDialogInfo = new Dialog(this, R.style.Theme_Transparent);
		ConfirmationDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ConfirmationDialogInfo.setContentView(R.layout.dialog);

		TextView tvTitle = (TextView) ConfirmationDialogInfo
				.findViewById(R.id.tvTitle);
		tvTitle.setPadding(getwidth(20), getheight(20), getwidth(20),
				getheight(20));
		tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
		tvTitle.setTypeface(gameState.typeface);
		tvTitle.setText(title);

		LinearLayout.LayoutParams line = (LinearLayout.LayoutParams) ConfirmationDialogInfo
				.findViewById(R.id.line).getLayoutParams();
		line.height = getheight(4);
		line.width = getwidth(600);

		TextView tvMessage = (TextView) ConfirmationDialogInfo
				.findViewById(R.id.tvMessage);
		tvMessage.setTypeface(gameState.typeface);
		tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

		Button btnOK = (Button) ConfirmationDialogInfo
				.findViewById(R.id.button1);
		btnOK.setBackgroundResource(R.drawable.green_button);
		btnOK.setTypeface(gameState.typeface);
		btnOK.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
		btnOK.setText(this.getApplicationContext().getResources()
				.getString(R.string.OK));

		Button btnCancel = (Button) ConfirmationDialogInfo
				.findViewById(R.id.button2);
		// The second button is hidden, leaving OK as the only choice.
		btnCancel.setVisibility(View.GONE);
		LinearLayout.LayoutParams okParams = (LinearLayout.LayoutParams) btnOK
				.getLayoutParams();
		okParams.height = getheight(60);
		okParams.width = getwidth(120);

		LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) tvMessage
				.getLayoutParams();
		messageParams.topMargin = getheight(30);
		LinearLayout.LayoutParams buttonsParams = (LinearLayout.LayoutParams) ConfirmationDialogInfo
				.findViewById(R.id.llButtons).getLayoutParams();
		buttonsParams.topMargin = getheight(30);

		tvMessage.setText(message);

		btnOK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Music_Manager.buttonclick();
				// Every message except the invalid-name alert leads to a permission request for
				// both storage permissions. The result arrives in onRequestPermissionsResult.
				if (!message.equals("Please Enter Valid Name"))
					ActivityCompat.requestPermissions(Activity_Profile2.this,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE },
							MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);

				C.dismissDialog(ConfirmationDialogInfo);

			}
		});

		if (!isFinishing())
			C.showdialogpopup(ConfirmationDialogInfo, this);
	}

	/**
	 * Shows a grid of ten built-in avatars. Tapping one sets it as the profile picture and stores
	 * its index, and a tick marks the saved choice the next time the grid opens.
	 */
	public void NewAvatarPopUp() {

		if (NewAvatar != null) {

			if ((NewAvatar.isShowing())) {

				NewAvatar.dismiss();
				NewAvatar = null;

			}
		}

		NewAvatar = new Dialog(this, R.style.Theme_Transparent);
		NewAvatar.requestWindowFeature(Window.FEATURE_NO_TITLE);
		NewAvatar.setContentView(R.layout.avatart_popup);
		// Not cancelable, so Back does not close it; only a tile or the close image does.
		NewAvatar.setCancelable(false);

		final FrameLayout[] childs = new FrameLayout[10];
		final ImageView[] mark = new ImageView[10];
		ImageView[] image = new ImageView[10];
		LinearLayout linear2 = (LinearLayout) NewAvatar
				.findViewById(R.id.linear_second);
		TextView textTitle = (TextView) NewAvatar.findViewById(R.id.text_title);
		textTitle.setTypeface(gameState.typeface);
		ImageView imageClose = (ImageView) NewAvatar
				.findViewById(R.id.image_close);

		// Views are found by building id names from the index, frame_pic0 to image_9. The layout
		// must define all thirty ids, because a missing one gives a null view, and its layout
		// params are read below.
		for (int i = 0; i < image.length; i++) {
			childs[i] = (FrameLayout) NewAvatar.findViewById(getResources()
					.getIdentifier("frame_pic" + i, "id", getPackageName()));
			mark[i] = (ImageView) NewAvatar.findViewById(getResources()
					.getIdentifier("image_mark" + i, "id", getPackageName()));
			image[i] = (ImageView) NewAvatar.findViewById(getResources()
					.getIdentifier("image_" + i, "id", getPackageName()));

		}

		FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) textTitle
				.getLayoutParams();
		titleParams.width = (1100 * gameState.width) / 1280;
		titleParams.height = (80 * gameState.width) / 1280;
		titleParams.topMargin = (20 * gameState.height) / 720;

		FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) imageClose
				.getLayoutParams();
		closeParams.width = (70 * gameState.width) / 1280;
		closeParams.height = (70 * gameState.width) / 1280;
		closeParams.rightMargin = (20 * gameState.width) / 1280;
		closeParams.topMargin = (23 * gameState.height) / 720;

		
		// Tile i maps to avtar[i]; that index and resource id are what the preferences store.
		int[] avtar = {R.drawable.me, R.drawable.menew, R.drawable.me8,
				R.drawable.me1, R.drawable.me2, R.drawable.me3, R.drawable.me4,
				R.drawable.me5, R.drawable.me6, R.drawable.me7};

		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Finds which tile was tapped by comparing it against each frame.
				for (int i = 0; i < childs.length; i++) {
					if (view == childs[i]) {

						Music_Manager.buttonclick();
						avatarImage.setImageResource(avtar[i]);
						mark[i].setVisibility(View.VISIBLE);
						PreferenceManager.set_mark(i);
						// Clearing the pic path makes loadProfile fall back to getprofilepic, the
						// resource stored on the next lines.
						PreferenceManager.set_Picpath("");
						PreferenceManager.set_picinavatar(true);
						PreferenceManager.setprofilepic(avtar[i]);
						NewAvatar.dismiss();
						break;
					}
				}
			}
		};

		for (int i = 0; i < childs.length; i++) {

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childs[i]
					.getLayoutParams();
			params.width = 230 * gameState.width / 1280;
			params.height = 230 * gameState.width / 1280;
			// Every tile except indices 0 and 5 gets a 15-reference-pixel gap on its left.
			if (i == 1 || i == 2 || i == 3 || i == 4 || i == 6 || i == 7
					|| i == 8 || i == 9) {
				params.leftMargin = (15 * gameState.width) / 1280;
			}

			childs[i].setOnClickListener(listener);

			FrameLayout.LayoutParams imagelayout = (FrameLayout.LayoutParams) image[i]
					.getLayoutParams();
			imagelayout.width = (216 * gameState.width) / 1280;
			imagelayout.height = (216 * gameState.width) / 1280;

			FrameLayout.LayoutParams marklayout = (FrameLayout.LayoutParams) mark[i]
					.getLayoutParams();
			marklayout.width = marklayout.height = (70 * gameState.width) / 1280;
			marklayout.rightMargin = (5 * gameState.width) / 1280;
			marklayout.topMargin = (5 * gameState.height) / 720;
			// Shows the tick for the saved index. get_mark must be within 0 to 9, or the array
			// access throws.
			if (PreferenceManager.get_picinavatar()) {

				mark[PreferenceManager.get_mark()].setVisibility(View.VISIBLE);
			}
		}

		LinearLayout.LayoutParams secondRowParams = (LinearLayout.LayoutParams) linear2
				.getLayoutParams();
		secondRowParams.topMargin = 50 * gameState.height / 720;

		LinearLayout linear1 = (LinearLayout) NewAvatar
				.findViewById(R.id.linear_first);

		LinearLayout.LayoutParams firstRowParams = (LinearLayout.LayoutParams) linear1
				.getLayoutParams();
		firstRowParams.topMargin = 70 * gameState.height / 720;

		imageClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();
				NewAvatar.dismiss();
			}
		});

		if (!isFinishing()) {

			C.showdialogpopup(NewAvatar, Activity_Profile2.this);
		}

	}

	/**
	 * Fills the name, chips and avatar either from preferences, for the own id, or from userData,
	 * then fills the tally labels from a fresh database read.
	 */
	protected void loadProfile(String userId) {
		try {

			if (userId.equals(PreferenceManager.get_id())) {
				usernameText.setText("" + PreferenceManager.getUserName());
				Log.e("collect chips ", ">>..4>..>>"
						+ PreferenceManager.getChips());
				chipsText
						.setText(""
								+ gameState.formatter.format(PreferenceManager
										.getChips()));
				Log.e("collect chips ", ">>..5>..>>"
						+ PreferenceManager.getChips());

				// A non-empty path means a cropped photo was saved. After a built-in avatar is
				// chosen the path is "", so the stored drawable resource is used instead.
				if (PreferenceManager.get_picPath().length() > 0) {
					Drawable drawable = Drawable
							.createFromPath(PreferenceManager
									.get_picPath());
					avatarImage.setImageDrawable(drawable);

				} else {

					avatarImage
							.setImageResource(PreferenceManager.getprofilepic());
				}

			} else {
				// IMAGE is 1-based, so a stored "3" selects leaderImage[2]. A missing or
				// non-numeric value throws, and the catch below skips everything after it.
				int imageIndex = Integer.valueOf(userData.get(gameState.IMAGE)) - 1;
				avatarImage.setImageResource(gameState.leaderImage[imageIndex]);
				usernameText.setText(userData.get(Parameters.NAME));
				chipsText.setText(userData.get(Parameters.CHIPS));
				Log.e("collect chips ", ">>..6>..>>"
						+ userData.get(Parameters.CHIPS));
			}

			HashMap<String, String> profileData = database
					.getUserData(userId);
			Logger.print("WWWWWW:: "+profileData.get(Parameters.PLAYED));
			handsPlayedText.setText(profileData.get(Parameters.WON));

			Logger.print("loss====="+profileData.get(Parameters.WON));
			biggestHandText.setText(profileData.get(Parameters.PLAYED));
			// For example, with PLAYED 10 and WON 4 this shows 6, or 5 when opened from play. A
			// missing PLAYED or WON makes parseInt throw, which leaves the label as it was.
			if (!isFromPlaying) {
				handsWonText
						.setText(""
								+ (Integer.parseInt(profileData
										.get(Parameters.PLAYED)) - Integer
										.parseInt(profileData
												.get(Parameters.WON))));
			} else {
				handsWonText
						.setText(""
								+ (Integer.parseInt(profileData
										.get(Parameters.PLAYED)) - Integer
										.parseInt(profileData
												.get(Parameters.WON)) - 1));
			}
			Logger.print("loss===1== "+(Integer.parseInt(profileData.get(Parameters.PLAYED)) - 
					Integer.parseInt(profileData.get(Parameters.WON))));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
