/*
 * Shows the grid of betting tables, lets the player choose a two- or three-player game, and starts
 * PlayScreen with a boot value that depends on the chosen table and the stored chip count.
 * onCreate finds the grid and back button, then calls findViewByIds, loadTables and LayoutScreen
 * in that order, because each step uses views that the step before it assigned. Table rows come
 * from a JSON asset and are shown through Adapter_GridView. The shared C singleton holds the chip
 * count, screen size, typeface and the chosen table index, boot value and point tier.
 * PreferenceManager persists the boot value and game type before the game screen opens. When the
 * player lacks chips, one reusable dialog field offers buying chips or cancelling.
 */
package com.welritia.euchreoffline;

import DataStore.Item_Table;

import adapters.Adapter_GridView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.C;
import utils.PreferenceManager;
import utils.ResponseCodes;

public class Activity_Tables extends BaseActivity implements OnClickListener, OnItemClickListener {

	GridView tableGrid;
	Adapter_GridView tableAdapter;

	ImageView backButton;

	TextView userChipsText,nullDataText;

	ImageView privateTablePic;

	TextView titleText,maxBetTitle,bootPriceTitle,buyChipText;

	Button buyButton;
	private Dialog ConfirmationDialogInfo;
	Animation buttonAnimation;

	C gameState = C.getInstance();

	Dialog tableDialog;
	Random random;


	private RelativeLayout frmmaintable;

    LinearLayout checkLinear;
	RadioGroup radioGroup;
	RadioButton normalRadio,noKnockRadio;
	TextView normalText, noKnockText ;
	/**
	 * Player count passed to PlayScreen as "totalPlayer"; the radio listener sets 2 for the normal
	 * button and 3 for the no-knock button, and the default of 2 matches the normal choice.
	 */
	int playerCount = 2;
	/**
	 * Filled by loadTables; onItemClick indexes it by grid position, so its order must match the
	 * adapter's order.
	 */
	ArrayList<Item_Table> tables = new ArrayList<Item_Table>();

	/**
	 * Time of the last accepted grid tap, in SystemClock.elapsedRealtime milliseconds, used to
	 * ignore taps that come within one second.
	 */
	private long mLastClickTime = 0;


	/**
	 * Resizes header, chip, title, radio and grid views from design values on a 1280x720 layout,
	 * scaled to the screen size stored in gameState. Most params are edited in place on the object
	 * returned by getLayoutParams, so they take effect on the layout pass after onCreate. Each
	 * cast must match the view's actual parent layout, or it throws ClassCastException. For
	 * example, on a 1920x1080 screen the back button height becomes 1080*70/720 = 105 px.
	 */
	@SuppressLint("WrongViewCast")
	private void LayoutScreen() {
		/*------------------- All Layout Params for this screen --------------- */



		FrameLayout.LayoutParams userchiplp = (FrameLayout.LayoutParams)findViewById(R.id.activity_table_buy_chip).getLayoutParams();
		userchiplp.height=getHight(81, gameState.height);
		userchiplp.width=getwidth(244, gameState.width);
		userchiplp.topMargin=getHight(20, gameState.height);
		userchiplp.leftMargin=getwidth(20, gameState.width);
		RelativeLayout.LayoutParams firstBarParams = (RelativeLayout.LayoutParams) findViewById(R.id.table_firstbar).getLayoutParams();
		firstBarParams.height = getHight(100, gameState.height);

		//                                            For Header Layout
		FrameLayout.LayoutParams backBtnparam=(FrameLayout.LayoutParams) findViewById(R.id.activity_table_backbtn).getLayoutParams();
		int backBtnwidth=gameState.getwidth1(80);
		int backBtnhight=getHight(70, gameState.height);
		backBtnparam.rightMargin=getwidth(10, gameState.width);
		backBtnparam.topMargin=getHight(10, gameState.height);
		backBtnparam.width=backBtnwidth;
		backBtnparam.height=backBtnhight;



		LinearLayout.LayoutParams privateTableParam=(LinearLayout.LayoutParams) findViewById(R.id.private_table_pp).getLayoutParams();
		int ppwidth=getwidth(80, gameState.width);
		privateTableParam.leftMargin=getwidth(20, gameState.width);
		privateTableParam.width=ppwidth;
		privateTableParam.height=ppwidth;

		LinearLayout.LayoutParams usernamelinearparam=(LinearLayout.LayoutParams) findViewById(R.id.layout_Username).getLayoutParams();
		usernamelinearparam.leftMargin=getwidth(20, gameState.width);

		LinearLayout.LayoutParams usernamepram=(LinearLayout.LayoutParams) findViewById(R.id.activity_table_username).getLayoutParams();
		usernamepram.width=getwidth(300, gameState.width);


		LinearLayout.LayoutParams buttonparam=(LinearLayout.LayoutParams) findViewById(R.id.activity_table_buybtn).getLayoutParams();
		int buttonwidth=getwidth(102, gameState.width);
		int buttonhight=getHight(38, gameState.height);
		buttonparam.width=buttonwidth;
		buttonparam.height=buttonhight;

		LinearLayout.LayoutParams chipimage=(LinearLayout.LayoutParams) findViewById(R.id.chip_image).getLayoutParams();
		int chipwidth=getwidth(31, gameState.width);
		int chiphight=getHight(31, gameState.height);
		chipimage.topMargin=getHight(4, gameState.height);
		chipimage.width=chipwidth;
		chipimage.height=chiphight;

		LinearLayout.LayoutParams titleparam=(LinearLayout.LayoutParams)findViewById(R.id.activity_table_title).getLayoutParams();
		titleparam.width=gameState.getwidth1(900);
		titleparam.height=gameState.getheight1(70);
		titleparam.topMargin=getHight(10, gameState.height);

		LinearLayout.LayoutParams blinelayout=(LinearLayout.LayoutParams) findViewById(R.id.lineee).getLayoutParams();
		int blinewidth=getwidth(400, gameState.width);
		int blinehight=getHight(4, gameState.height);
		blinelayout.width=blinewidth;
		blinelayout.height=blinehight;
		blinelayout.topMargin=getHight(10, gameState.height);

		// checkLinear and the two radio buttons must already be assigned by findViewByIds, which
		// is why onCreate calls this method after it.
		RelativeLayout.LayoutParams checkLnrlp = (RelativeLayout.LayoutParams) checkLinear.getLayoutParams();
		// Written out by hand with the same formula as getHight; on a 1080 px tall screen the
		// margin is 90*1080/720 = 135 px.
		checkLnrlp.topMargin = 90 * gameState.height / 720;
		checkLnrlp.bottomMargin = 10 * gameState.height / 720;

		// Fresh params replace the layout's own, and the same width-based value is used for both
		// sides so the radio stays square; on a 1920 px wide screen that is 40*1920/1280 = 60 px.
		LinearLayout.LayoutParams normalRadioParams = new LinearLayout.LayoutParams(40 * gameState.width / 1280, 40 * gameState.width / 1280);
		normalRadioParams.rightMargin = 5 * gameState.width / 1280;
		normalRadio.setLayoutParams(normalRadioParams);

		LinearLayout.LayoutParams noKnockRadioParams = new LinearLayout.LayoutParams(40 * gameState.width / 1280, 40 * gameState.width / 1280);
		noKnockRadioParams.rightMargin = 5 * gameState.width / 1280;
		noKnockRadioParams.leftMargin = 30 * gameState.width / 1280;
		noKnockRadio.setLayoutParams(noKnockRadioParams);

		RelativeLayout.LayoutParams tableListLayout = (RelativeLayout.LayoutParams) findViewById(R.id.table_thirdbar).getLayoutParams();
		tableListLayout.topMargin = (120 * gameState.height) / 720;
		tableListLayout.width = gameState.getwidth1(1100);

	}
	/**
	 * Assigns the header, title and radio views, applies the shared typeface and width-scaled
	 * pixel text sizes, shows the current chip count, and wires the radio group to playerCount. It
	 * reads tableGrid at the end, so onCreate must find the grid before calling this.
	 */
	private void findViewByIds() {
		frmmaintable = (RelativeLayout) findViewById(R.id.frmmaintable);

		buyChipText=(TextView) findViewById(R.id.activity_table_buy_chip);
		bootPriceTitle=(TextView) findViewById(R.id.activity_table_bootpricetitle);
		maxBetTitle=(TextView) findViewById(R.id.activity_table_maxbettitle);
		privateTablePic=(ImageView) findViewById(R.id.private_table_pp);
		titleText=(TextView) findViewById(R.id.activity_table_title);
		userChipsText = (TextView)findViewById(R.id.activity_table_userchips);
		buyButton = (Button)findViewById(R.id.activity_table_buybtn);
		nullDataText=(TextView)findViewById(R.id.nullData);

		// Counts below one million use the shared formatter; larger counts go through
		// getNumberFormatedValue. onResume repeats this same check.
		if(gameState.Chips < 1000000) {
			buyChipText.setText(gameState.formatter.format(gameState.Chips));
		} else {
			buyChipText.setText(gameState.getNumberFormatedValue(gameState.Chips));
		}

		checkLinear = (LinearLayout) findViewById(R.id.check_linear);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);

		normalRadio = (RadioButton) findViewById(R.id.radio_normal);
		normalText = (TextView) findViewById(R.id.normal_text);
		noKnockRadio = (RadioButton) findViewById(R.id.radio_noknock);
		noKnockText = (TextView) findViewById(R.id.noknock_text);

		buyChipText.setTypeface(gameState.typeface, Typeface.BOLD);
		bootPriceTitle.setTypeface(gameState.typeface, Typeface.BOLD);
		maxBetTitle.setTypeface(gameState.typeface, Typeface.BOLD);
		titleText.setTypeface(gameState.typeface, Typeface.BOLD);
		userChipsText.setTypeface(gameState.typeface, Typeface.BOLD);
		buyButton.setTypeface(gameState.typeface, Typeface.BOLD);
		normalText.setTypeface(gameState.typeface, Typeface.BOLD);
		noKnockText.setTypeface(gameState.typeface, Typeface.BOLD);

		buyChipText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(30, gameState.width));
		TextView userNametitle=(TextView) findViewById(R.id.activity_table_username);
		userNametitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(28, gameState.width));
		buyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(22, gameState.width));
		buyButton.setPadding(getwidth(40, gameState.width), 0, 0, getHight(6, gameState.height));
		userChipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(22, gameState.width));
		userChipsText.setPadding(getwidth(10, gameState.width),getHight(10, gameState.height) ,getwidth(10, gameState.width),getHight(10, gameState.height));
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(50, gameState.width));
		TextView nameTitle=(TextView) findViewById(R.id.activity_table_nametitle);
		nameTitle.setPadding(getwidth(60, gameState.width), 0, 0, 0);
		nameTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(28, gameState.width));
		nameTitle.setTypeface(gameState.typeface, Typeface.BOLD);
		bootPriceTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(28, gameState.width));
		maxBetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(28, gameState.width));
		normalText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(30, gameState.width));
		noKnockText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(30, gameState.width));


		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			// checkedId is the RadioButton selected
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Both branches play the click sound. Any other checked id leaves playerCount as
				// it was.
				if (checkedId == normalRadio.getId()) {
					Music_Manager.buttonclick();
					playerCount = 2;
				} else if(checkedId == noKnockRadio.getId()){
					Music_Manager.buttonclick();
					playerCount=3;
				}

			}
		});

		tableGrid.setVerticalScrollBarEnabled(false);
	}

	// Scales a value designed for a 720 px tall screen to the given height
	public int getHight(int value, int height) {
		// Multiplies before dividing so that integer truncation loses less. For example, value 4
		// on an 800 px screen gives 3200/720 = 4, with the fraction dropped.
		return height * value / 720;
	}

	// Scales a value designed for a 1280 px wide screen to the given width
	public int getwidth(int value, int width) {
		// Same scaling for widths; value 80 on a 1920 px wide screen gives 153600/1280 = 120 px.
		return width * value / 1280;
	}

	@Override
	public void onBackPressed() {
		// Closes this screen without calling the superclass method.
		finish();

	}




	@Override
	public void onClick(View v) {
		if (v == backButton) {
			Music_Manager.buttonclick();
			// The press animation starts, but finish runs right after it, so the screen may close
			// before the animation is seen.
			backButton.startAnimation(buttonAnimation);


			finish();
		}



	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tables);

		// Screen size is read from saved preferences before any layout method runs, because every
		// scaling call depends on gameState.height and gameState.width.
		gameState = C.getInstance();
		gameState.height = PreferenceManager.getHeight();
		gameState.width = PreferenceManager.getWidth();


		buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.buttonpressed);
		// Replaces the typeface held by the singleton, so other screens that read
		// gameState.typeface get this font too.
		gameState.typeface = Typeface.createFromAsset(Activity_Tables.this.getAssets(), "fonts/PoetsenOne-Regular.ttf");
		random = new Random();
		tableGrid = (GridView) findViewById(R.id.activity_table_list);
		// Grid spacing uses the same 720/1280 scaling as getHight and getwidth.
		tableGrid.setVerticalSpacing(50*gameState.height/720);
		tableGrid.setHorizontalSpacing(50*gameState.width/1280);

		tableGrid.setOnItemClickListener(this);

		backButton = (ImageView) findViewById(R.id.activity_table_backbtn);
		backButton.setOnClickListener(this);

		// Order matters: findViewByIds needs tableGrid, loadTables needs nullDataText, and
		// LayoutScreen needs the radio views.
		findViewByIds();
		loadTables();
		LayoutScreen();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing a showing dialog here keeps its window from staying attached after the
		// activity is destroyed.
		if (ConfirmationDialogInfo != null && ConfirmationDialogInfo.isShowing()) {
			ConfirmationDialogInfo.dismiss();
		}
	}

	/**
	 * Opens PlayScreen for the tapped table when the shared chip count allows it, otherwise shows
	 * the out-of-chips dialog. Taps within 1000 ms of the last accepted tap are dropped before any
	 * state changes. Table 0 needs only 500 chips. Any other table needs at least three times its
	 * maximum boot value. With 30,000 chips and a table whose maximum boot is 14,500, the 43,500
	 * check fails and the dialog appears.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
			return;
		}
		// The chosen index is stored in the singleton even when the chip check below fails.
		gameState.tableindex = index;

		mLastClickTime = SystemClock.elapsedRealtime();
		Music_Manager.buttonclick();
		if(gameState.Chips >= 500) {
			if (index == 0 && gameState.Chips >= 500 ) {

				// getbootvalOftable also reloads gameState.Chips from preferences and sets
				// gameState.Point, so both are current when PlayScreen opens.
				gameState.initialBootValue = getbootvalOftable(index);
				PreferenceManager.setBootvalue(gameState.initialBootValue);
				PreferenceManager.setgameType(1);

				Intent mainGame = new Intent(getApplicationContext(), PlayScreen.class);
				mainGame.putExtra("totalPlayer", playerCount);
				startActivity(mainGame);
				// Finishing here removes the table screen from the back stack, so going back from
				// the game does not return to it.
				finish();
			}else if(gameState.Chips >= tables.get(index).getMaxBootValue() * 3L) {

				gameState.initialBootValue = getbootvalOftable(index);
				PreferenceManager.setBootvalue(gameState.initialBootValue);
				PreferenceManager.setgameType(1);

				Intent mainGame = new Intent(getApplicationContext(), PlayScreen.class);
				mainGame.putExtra("totalPlayer", playerCount);
				startActivity(mainGame);
				finish();
			} else {
				showInfoDialog("Out of chips",getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), false);
			}
		} else {
			showInfoDialog("Out of chips",getResources().getString(R.string.You_dont_have_sufficient_chips_to_play_on_this_table), false);
		}
	}

	/**
	 * Scans the boot steps from largest to smallest and returns the first one whose triple is
	 * strictly less than the stored chip count; if none qualifies it returns values[0]. For
	 * example, with 5000 chips and {500,1000,1500,2000}: 6000 fails, 4500 passes, so the result is
	 * 1500. The array must be non-empty and sorted ascending for "largest affordable" to hold.
	 */
	private int getBootValue(int[] values) {
		int bootValue = values[0];
		for (int index = values.length - 1; index >= 0; index--) {
			if (PreferenceManager.getChips() > (values[index] * 3)) {
				bootValue = values[index];
				return bootValue;
			}
		}
		return bootValue;
	}

	/**
	 * Maps a grid position from 0 to 7 to a boot value and sets gameState.Point to 1, 1, 3, 3, 5,
	 * 5, 7, 7 by pairs of tables. Each tier's threshold is three times its smallest boot. At or
	 * below that threshold the smallest boot is returned directly; above it getBootValue chooses
	 * among the four steps. For example, position 2 with 30,000 chips exceeds 21,000, and 9500*3 =
	 * 28,500 is the first triple under 30,000, so the result is 9500. Any other position returns 0
	 * and leaves Point unchanged.
	 */
	private int getbootvalOftable(int position) {
		// Refreshes the shared chip count from preferences, the same stored value that
		// getBootValue compares against.
		gameState.Chips = PreferenceManager.getChips();
		if(position == 0) {
			gameState.Point = 1;
			if(gameState.Chips > 1500) {
				return getBootValue(new int[] {500,1000,1500,2000});
			} else {
				return 500;
			}
		} else if(position == 1) {
			gameState.Point = 1;
			if(gameState.Chips > 9000) {
				return getBootValue(new int[] {3000,4000,5000,6000});
			} else {
				return 3000;
			}
		}else if(position == 2){
			gameState.Point = 3;
			if(gameState.Chips > 21000) {
				return getBootValue(new int[] {7000,9500,12000,14500});
			} else {
				return 7000;
			}
		}else if(position == 3){
			gameState.Point = 3;
			if(gameState.Chips > 45000) {
				return getBootValue(new int[] {15000,20000,25000,30000});
			} else {
				return 15000;
			}
		}else if(position == 4){
			gameState.Point = 5;
			if(gameState.Chips > 120000) {
				return getBootValue(new int[] {40000,50000,60000,70000});
			} else {
				return 40000;
			}
		}else if(position == 5){
			gameState.Point = 5;
			if(gameState.Chips > 225000) {
				return getBootValue(new int[] {75000,100000,125000,150000});
			} else {
				return 75000;
			}
		}else if(position == 6){
			gameState.Point = 7;
			if(gameState.Chips > 600000) {
				return getBootValue(new int[] {200000,250000,300000,350000});
			} else {
				return 200000;
			}
		}else if(position == 7){
			gameState.Point = 7;
			if(gameState.Chips > 1200000) {
				return getBootValue(new int[] {400000,500000,600000,700000});
			} else {
				return 400000;
			}
		}
		return 0;
	}
	/**
	 * Reads the whole table asset into one UTF-8 string, sizing the buffer from available(). It
	 * returns null if the asset cannot be opened or read, and loadTables then fails inside its
	 * catch block.
	 */
	private String loadJSONFromAsset() {
		String json = "";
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

	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		// Points the singleton's activity and context at this screen whenever it comes to the
		// front, so shared code acts on the visible activity.
		gameState.activity = this;
		gameState.context = this;
		// Refreshes the chip label on every return, since chips may have changed on another screen
		// such as the purchase screen.
		if(gameState.Chips < 1000000) {
			buyChipText.setText(gameState.formatter.format(gameState.Chips));
		} else {
			buyChipText.setText(gameState.getNumberFormatedValue(gameState.Chips));
		}
		super.onResume();
	}
	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();
	}
	/**
	 * Parses the "data" array of the asset into Item_Table rows and attaches the grid adapter. If
	 * the array is empty, neither the adapter nor the empty-data label is touched. Any exception,
	 * such as a null or malformed string or a missing key, is caught and printed, and the list is
	 * left with whatever rows were added before the failure.
	 */
	protected void loadTables() {
		tables = new ArrayList<Item_Table>();
		try {
			String jsonStr = loadJSONFromAsset();

			JSONObject jsonObject = new JSONObject(jsonStr);
			JSONArray jsonArray = jsonObject.getJSONArray("data");

			if (jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					Item_Table item = new Item_Table(jsonArray.getJSONObject(i));
					tables.add(item);
				}
				if (tables.size() <= 0) {
					nullDataText.setVisibility(View.VISIBLE);

				} else
					nullDataText.setVisibility(View.GONE);

				tableAdapter = new Adapter_GridView(this, R.layout.adapter_table_grid, tables);
				tableGrid.setAdapter(tableAdapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Replaces any existing dialog with a new one built from R.layout.dialog and scaled with the
	 * local helpers. button1 opens Coin_per, button2 starts the reward flow, and button3 cancels.
	 * button2 is hidden by default. When flag is true, button1 is hidden too and button2 is
	 * relabelled OK.
	 */
	private void showInfoDialog(String title1, String message, boolean flag) {

		// Only one dialog lives in ConfirmationDialogInfo at a time; a showing one is dismissed
		// before the field is overwritten.
		if (ConfirmationDialogInfo != null) {
			if (ConfirmationDialogInfo.isShowing()) {
				C.dismissDialog(ConfirmationDialogInfo);
			}
			ConfirmationDialogInfo = null;
		}
		ConfirmationDialogInfo = new Dialog(this, R.style.Theme_Transparent);
		ConfirmationDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ConfirmationDialogInfo.setContentView(R.layout.dialog);

		TextView title = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvTitle);
		title.setPadding(getwidth(20, gameState.width), getHight(20, gameState.height),getwidth(20, gameState.width), getHight(20, gameState.height));
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36, gameState.width));
		title.setTypeface(gameState.typeface);
		title.setText(title1);


		LinearLayout.LayoutParams linelp = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.line).getLayoutParams();
		linelp.height= getHight(4, gameState.height);
		linelp.width = getwidth(600, gameState.width);

		TextView msg = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvMessage);
		msg.setTypeface(gameState.typeface);
		msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32, gameState.width));

		Button btnYes = (Button) ConfirmationDialogInfo.findViewById(R.id.button1);
		btnYes.setTypeface(gameState.typeface);
		btnYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, gameState.width));
		btnYes.setText(getApplicationContext().getResources().getString(R.string.BuyChips));
		btnYes.setBackgroundResource(R.drawable.green_button);

		Button btnAdd = (Button) ConfirmationDialogInfo.findViewById(R.id.button2);
		btnAdd.setTypeface(gameState.typeface);
		btnAdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, gameState.width));
		btnAdd.setText(getApplicationContext().getResources().getString(R.string.FreeChips));
		btnAdd.setBackgroundResource(R.drawable.green_button);
		btnAdd.setVisibility(View.GONE);

		Button btnNo = (Button) ConfirmationDialogInfo.findViewById(R.id.button3);
		btnNo.setTypeface(gameState.typeface);
		btnNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, gameState.width));
		btnNo.setText(getApplicationContext().getResources().getString(R.string.Cancel));
		btnNo.setVisibility(View.VISIBLE);

		LinearLayout.LayoutParams yesParams = (LinearLayout.LayoutParams) btnYes.getLayoutParams();
		yesParams.height = getHight(60, gameState.height);
		yesParams.width = getwidth(180, gameState.width);

		LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) btnAdd.getLayoutParams();
		addParams.height = getHight(60, gameState.height);
		addParams.width = getwidth(180, gameState.width);

		LinearLayout.LayoutParams noParams = (LinearLayout.LayoutParams) btnNo.getLayoutParams();
		noParams.height = getHight(60, gameState.height);
		noParams.width = getwidth(180, gameState.width);


		LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) msg.getLayoutParams();
		mlp.topMargin = getHight(30, gameState.height);


		LinearLayout.LayoutParams prmsButtons = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.llButtons).getLayoutParams();
		prmsButtons.topMargin = getHight(30, gameState.height);

		msg.setText(message);
		if(flag){

			btnYes.setVisibility(View.GONE);
			btnAdd.setText(getApplicationContext().getResources().getString(R.string.OK));
			btnAdd.setBackgroundResource(R.drawable.green_button);
		}

		btnNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Music_Manager.buttonclick();

				C.dismissDialog(ConfirmationDialogInfo);


			}
		});

		btnAdd.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a connection, the dialog and this screen close and DashBoard's handler is
				// asked to show a reward video, but only if that handler exists. Without a
				// connection, the no-network dialog replaces this one.
				if(PreferenceManager.isInternetConnected()) {
					Music_Manager.buttonclick();
					C.dismissDialog(ConfirmationDialogInfo);
					finish();
					Message msg=new Message();
					msg.what=ResponseCodes.SHOW_REWARD_VIDEO;
					if (DashBoard.handler!=null) {
						DashBoard.handler.sendMessage(msg);	
					}
				}
				else
				{
					showInfoDialog2("No Internet Available", "No network is available.\n Please check your network connections.");
				}
			}
		});

		btnYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();
				
				Intent gotoCHIP_ACTIVITY = new Intent(Activity_Tables.this.getApplication(),Coin_per.class);
				Activity_Tables.this.startActivity(gotoCHIP_ACTIVITY);
				
				C.dismissDialog(ConfirmationDialogInfo);
				Activity_Tables.this.finish();				
			}
		});



		// A dialog shown on a finishing activity has no valid window to attach to, so it is
		// skipped in that case.
		if (!isFinishing()) {
			C.showdialogpopup(ConfirmationDialogInfo, this);
		}
	}

	/**
	 * Single-button notice dialog that reuses the same layout and field. It scales sizes through
	 * gameState.getwidth1 and getheight1 instead of the local helpers, and its OK button only
	 * dismisses it.
	 */
	private void showInfoDialog2(String title1, String message) {

		if (ConfirmationDialogInfo != null) {
			if (ConfirmationDialogInfo.isShowing()) {
				C.dismissDialog(ConfirmationDialogInfo);
			}
			ConfirmationDialogInfo = null;
		}
		ConfirmationDialogInfo = new Dialog(this, R.style.Theme_Transparent);
		ConfirmationDialogInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ConfirmationDialogInfo.setContentView(R.layout.dialog);

		TextView title = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvTitle);

		title.setPadding(gameState.getwidth1(20), gameState.getheight1(20),gameState.getwidth1(20), gameState.getheight1(20));
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(36));
		title.setTypeface(gameState.typeface, Typeface.BOLD);
		title.setText(title1);

		LinearLayout.LayoutParams linelp = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.line).getLayoutParams();
		linelp.height= gameState.getheight1(4);
		linelp.width = gameState.getwidth1(600);

		TextView msg = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvMessage);
		msg.setTypeface(gameState.typeface, Typeface.BOLD);
		msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(32));  

		Button btnYes = (Button) ConfirmationDialogInfo.findViewById(R.id.button1);
		btnYes.setTypeface(gameState.typeface, Typeface.BOLD);
		btnYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(24));
		btnYes.setText(getApplicationContext().getResources().getString(R.string.OK));
		btnYes.setBackgroundResource(R.drawable.green_button);

		Button btnAdd = (Button) ConfirmationDialogInfo.findViewById(R.id.button2);

		btnAdd.setVisibility(View.GONE);
		LinearLayout.LayoutParams yesParams = (LinearLayout.LayoutParams) btnYes.getLayoutParams();
		yesParams.height = gameState.getheight1(60);
		yesParams.width = gameState.getwidth1(120);

		LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) msg.getLayoutParams();
		mlp.topMargin = gameState.getheight1(30);


		LinearLayout.LayoutParams prmsButtons = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.llButtons).getLayoutParams();
		prmsButtons.topMargin = gameState.getheight1(30);


		msg.setText(message);



		btnYes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Music_Manager.buttonclick();

				C.dismissDialog(ConfirmationDialogInfo);


			}
		});
		if (!isFinishing()) {
			C.showdialogpopup(ConfirmationDialogInfo, this);
		}
	}


}
