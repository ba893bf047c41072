package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.content.ServiceConnection;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import utils.C;
import utils.PreferenceManager;

/**
 * Dashboard screen. Sizes come from reference-unit helpers, and direct math scales against a
 * 1280x720 design, so one layout fits any screen.
 */
public class DashBoard extends BaseActivity implements View.OnClickListener {

    private TextView tvUserName;

    private ImageView videoImg;
    private ImageView Shareimg;
    private ImageView Removeads;
    private ImageView MagicBoxIcon;    //Magic Box Icon
    private FrameLayout MagicBoxLayout;
    private TextView MagicBoxText;
    /**
     * Static, so it is shared by every DashBoard instance and assigned outside this view code.
     */
    public static Handler handler;
    private ImageView ivofferwall;
    Animation shakeAnimation;
    ServiceConnection serviceConnection;
    TextView avatarHintText;
    TextView chipStoreText, addedChipsText, loseText, playOnTableText, levelText, potText;
    private TextView videoText;
    private TextView Version;
    C gameState = C.getInstance();
    int magicCollectCount = 0;

    /**
     * The values double at each step; the entry used is picked by gameState.magiccolleccnt.
     */
    int[] chipRewardsLow = new int[]{120, 240, 480, 960};

    	/**
    	 * Each findViewById result is cast to its parent's LayoutParams type. Changing a view's
    	 * parent type in the XML throws ClassCastException here.
    	 */
    	@SuppressLint("WrongViewCast")
	private void LayOutScreen() {


		int chipStoreFrameHeight = getwidth(100);
		int chipStoreFrameWidth = (chipStoreFrameHeight * 130) / 100;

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
		// Keeps the 291:110 artwork ratio; a reference width of 291 gives a height of 110.
		int profileBtnHeight = (profileBtnWidth * 110) / 291;

		FrameLayout.LayoutParams btnProfileLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.btnProfile).getLayoutParams();
		btnProfileLayoutParams.height = profileBtnHeight;
		btnProfileLayoutParams.width = profileBtnWidth;

		/*******************************Profile Image End ********************************************/
		FrameLayout.LayoutParams tvUserNameLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.tvUserName).getLayoutParams();
		tvUserNameLayoutParams.width = getwidth(120);
		// 240 - 115 = 125 reference units from the left.
		tvUserNameLayoutParams.leftMargin = getwidth(240 - 115);

		/*******************************Chip Store Start  ********************************************/
		LinearLayout.LayoutParams chipStoreFramLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.frmChipstore).getLayoutParams();
		chipStoreFramLayoutParams.leftMargin = getwidth(20);

		int chipStoreBtnWidth = getwidth(220);
		// Keeps the 220:81 artwork ratio of the chip store button.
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
		// Same 110-unit top offset as the avatar hint below.
		Added_chipstoreLayoutParams.topMargin = getheight(105+5);

		/*******************************Chip Store End ********************************************/

		/*******************************Settings Start ********************************************/
		int settingsBtnHeight = getheight(100);

		FrameLayout.LayoutParams lnrsettingLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.lnrsetting).getLayoutParams();
		lnrsettingLayoutParams.height = settingsBtnHeight;
		lnrsettingLayoutParams.rightMargin = getwidth(10);
		lnrsettingLayoutParams.topMargin = getheight(10);


		/*******************************Settings End ********************************************/
		int btnFriendListWH = getwidth(72);
		LinearLayout.LayoutParams questLayout = (LinearLayout.LayoutParams) findViewById(R.id.frmquest).getLayoutParams();
		questLayout.rightMargin = getwidth(20);
		LinearLayout.LayoutParams achivementLayout = (LinearLayout.LayoutParams) findViewById(R.id.frmachivement).getLayoutParams();
		achivementLayout.rightMargin = getwidth(20);


		LinearLayout.LayoutParams btnFriendListLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.testing_quest_btn).getLayoutParams();
		btnFriendListLayoutParams.height = btnFriendListWH;
		btnFriendListLayoutParams.width = btnFriendListWH;
		btnFriendListLayoutParams.rightMargin = getwidth(10);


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
		// A negative margin pulls the rate-us icon 5 reference units toward its right neighbour.
		ivRateUsLayoutParams.rightMargin = getwidth(-5);

		int btnAvatarHintWidth = getwidth(260);
		int btnAvatarHintHeight = getheight(100);

		FrameLayout.LayoutParams btnAvatarLayoutParams = (FrameLayout.LayoutParams) avatarHintText.getLayoutParams();
		btnAvatarLayoutParams.width = btnAvatarHintWidth;
		btnAvatarLayoutParams.height = btnAvatarHintHeight;
		btnAvatarLayoutParams.leftMargin = getwidth(30);
		btnAvatarLayoutParams.topMargin = getheight(105+5);

		//Avatar hint setText
		avatarHintText.setText("Change your Avatar\nfrom here");
        /*******************************PLAY NOW Start********************************************/

		{
			int playNowwidth = getwidth(267);

			FrameLayout.LayoutParams btnPlaynowLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.play_now).getLayoutParams();
			btnPlaynowLayoutParams.width = playNowwidth;
			btnPlaynowLayoutParams.height = playNowwidth;

			FrameLayout.LayoutParams btnQuestLayoutParams1 = (FrameLayout.LayoutParams) findViewById(R.id.quest).getLayoutParams();
			btnQuestLayoutParams1.width = playNowwidth;
			btnQuestLayoutParams1.height = playNowwidth;

			FrameLayout.LayoutParams btnAchivementLayoutParams1 = (FrameLayout.LayoutParams) findViewById(R.id.achivement).getLayoutParams();
			btnAchivementLayoutParams1.width = playNowwidth;
			btnAchivementLayoutParams1.height = playNowwidth;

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

			FrameLayout.LayoutParams btnPlayontableLayoutParams1 = (FrameLayout.LayoutParams) findViewById(R.id.play_on_table).getLayoutParams();
			btnPlayontableLayoutParams1.width = playNowwidth;
			btnPlayontableLayoutParams1.height = playNowwidth;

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

			FrameLayout.LayoutParams btnDaminiLayoutParams1 = (FrameLayout.LayoutParams) findViewById(R.id.da_minigame).getLayoutParams();
			btnDaminiLayoutParams1.width = playNowwidth;
			btnDaminiLayoutParams1.height = playNowwidth;

			int inviteDaImage = getwidth(50);

			int inviteFriendWidth = getwidth(50);

			LinearLayout.LayoutParams amountOFferClaimLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.offerfram2).getLayoutParams();
			amountOFferClaimLayoutParams.leftMargin = getwidth(20);

			int offerImageWidth = getwidth(267);

			FrameLayout.LayoutParams btnOfferClaimLayoutParamsText = (FrameLayout.LayoutParams) findViewById(R.id.offer_bk_image).getLayoutParams();
			btnOfferClaimLayoutParamsText.topMargin = getheight(5);
			btnOfferClaimLayoutParamsText.height = offerImageWidth;
			btnOfferClaimLayoutParamsText.width = offerImageWidth;


			FrameLayout.LayoutParams btnOfferClaimLayoutParamsText1 = (FrameLayout.LayoutParams) findViewById(R.id.offer_title_image).getLayoutParams();
			btnOfferClaimLayoutParamsText1.topMargin = getheight(5);
			btnOfferClaimLayoutParamsText1.width = offerImageWidth;
			btnOfferClaimLayoutParamsText1.height = offerImageWidth;


			LinearLayout layoutPot = (LinearLayout) findViewById(R.id.layout_Pot);

			FrameLayout.LayoutParams btnOfferClaimLayoutParamsText2 = (FrameLayout.LayoutParams) layoutPot.getLayoutParams();
			btnOfferClaimLayoutParamsText2.leftMargin = getwidth(20);
			btnOfferClaimLayoutParamsText2.bottomMargin = getheight(20);

			// Setting the params back requests a new layout for the pot row.
			layoutPot.setLayoutParams(btnOfferClaimLayoutParamsText2);

			int potWidth = getwidth(55);

			// Equals potWidth, so the pot icon is square.
			int potHeight = (55 * potWidth) / 55;

			LinearLayout.LayoutParams potLayousParams = (LinearLayout.LayoutParams) findViewById(R.id.pot).getLayoutParams();
			potLayousParams.width = potWidth;
			potLayousParams.height = potHeight;


			int magicBoxWidth = gameState.getwidth1(240);
			int magicBoxHeight = gameState.getwidth1(110);

			// New params replace the XML ones entirely, gravity included, so the box is pinned
			// bottom-start here.
			FrameLayout.LayoutParams btnMagicBoxLayoutParams = new FrameLayout.LayoutParams(magicBoxWidth, magicBoxHeight, Gravity.START | Gravity.BOTTOM);
			// 50/1280 of screen width; on a 1920x1080 screen this is 75 px, and the bottom margin
			// below is 10/720 of 1080 = 15 px.
			btnMagicBoxLayoutParams.leftMargin = (gameState.width * 50) / 1280;
			btnMagicBoxLayoutParams.bottomMargin = (gameState.height * 10) / 720;
			MagicBoxLayout.setLayoutParams(btnMagicBoxLayoutParams);

			FrameLayout.LayoutParams magicBoxTextLayoutParams = (FrameLayout.LayoutParams) MagicBoxText.getLayoutParams();
			magicBoxTextLayoutParams.width = gameState.getwidth1(160);
			magicBoxTextLayoutParams.leftMargin = gameState.getwidth1(120);

			int ivofferwallWidth = getwidth(114);
			// Keeps a 114:127 ratio; 114 reference units wide gives 127 tall.
			int ivofferwallHeight = (ivofferwallWidth * 127) / 114;

			//Offerwall image
			FrameLayout.LayoutParams ivOfferwallLayoutParams = new FrameLayout.LayoutParams(ivofferwallWidth, ivofferwallHeight);
			ivOfferwallLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			ivofferwall.setLayoutParams(ivOfferwallLayoutParams);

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
			videoAdFrameParam.rightMargin = getwidth(40);


			// 114/1280 of screen width; on a 1280-wide screen this is 114 x 127 px.
			int RemoveadsWidth = (gameState.width * 114) / 1280;
			int RemoveadsHeight = (RemoveadsWidth * 127) / 114;
			FrameLayout.LayoutParams removeadsLayout = new FrameLayout.LayoutParams(RemoveadsWidth, RemoveadsHeight);
			removeadsLayout.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			Removeads.setLayoutParams(removeadsLayout);

			FrameLayout.LayoutParams RemoveAdsframeParam = (FrameLayout.LayoutParams) findViewById(R.id.RemoveAdsframe).getLayoutParams();
			// The remove-ads and share frames sit 124 reference units apart (448 and 324 from the
			// right).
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
			// Width uses 134 but the height ratio uses 127/114; on a 1280-wide screen this gives
			// 134 x 149 px.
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
	 * Runs the magic-box collect sequence on timed steps; the delays are fixed and do not use
	 * magicDelay.
	 */
	private void MagicBoxCollectAnimation(int magicDelay){

		// The three steps share the static handler and run in delay order: 800 ms opens the box,
		// 1900 ms shakes and counts chips, 2600 ms stores the reward and stops the shake. handler
		// must be assigned before this is called.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Stops any running animation on the icon before the box switches to its open
				// background.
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
				// Loaded fresh each time and kept in the field; the 2600 ms step clears it from
				// the chip text.
				shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake_anim);
				chipStoreText.startAnimation(shakeAnimation);
				// The counter starts 100 below the stored chip count and ends at it; the (int)
				// casts drop anything beyond int range.
				IncrementCounterChip((int) PreferenceManager.getChips() - 100, (int) PreferenceManager.getChips());
			}
		}, 1900L);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// gameState.magiccolleccnt must be 0 to 3, since chipRewardsLow has four entries;
				// any other value throws inside this delayed runnable on the handler's thread.
				magicCollectCount = chipRewardsLow[gameState.magiccolleccnt];
				// Guarded so the clear runs only when an animation is still attached.
				if(chipStoreText.getAnimation() != null){
					chipStoreText.clearAnimation();
				}
			}
		}, 2600L);
	}


	/**
	 * Shows the avatar hint after 500 ms, bobs it, and hides it 5000 ms later.
	 */
	private void PopupToolTip()
	{
		// The no-argument Handler posts to the calling thread's Looper, so this must be called
		// from a thread that has one.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				avatarHintText.setVisibility(View.VISIBLE);
				// Moves the hint from its place down by getheight(20) px and back; the X values
				// stay 0.
				TranslateAnimation anim = new TranslateAnimation(0,0 , 0  ,getheight(20));
				anim.setDuration(800);
				anim.setFillAfter(true);
				anim.setRepeatMode(Animation.REVERSE);
				// REVERSE with INFINITE bounces down and up; 5000 ms covers six 800 ms passes and
				// a quarter, so it stops mid-pass.
				anim.setRepeatCount(Animation.INFINITE);
				avatarHintText.startAnimation(anim);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// The hint is hidden only if its animation is still attached; if something
						// cleared it within the 5000 ms, the hint stays visible.
						if (avatarHintText.getAnimation() != null) {
							avatarHintText.clearAnimation();
							avatarHintText.setVisibility(View.GONE);
						}
					}
				}, 5000);
			}
		}, 500);
	}

	private void SetTextSize() {
		// COMPLEX_UNIT_PX takes the already scaled value as pixels, so no density scaling is
		// applied again.
		tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getheight(28));
		// Style 1 is Typeface.BOLD.
		tvUserName.setTypeface(gameState.typeface, 1);

		chipStoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getheight(28));
		chipStoreText.setTypeface(gameState.typeface, 1);

		addedChipsText.setTypeface(gameState.typeface,1);
		addedChipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(28));

		loseText.setTypeface(gameState.typeface,1);
		loseText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(36));

		playOnTableText.setTypeface(gameState.typeface,1);
		playOnTableText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(36));

		levelText.setTypeface(gameState.typeface,1);
		levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(36));

		potText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(28));
		potText.setTypeface(gameState.typeface, 1);

		videoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(26));
		videoText.setTypeface(gameState.typeface, 1);
		Version.setTypeface(gameState.typeface, 1);
		Version.setTextSize(TypedValue.COMPLEX_UNIT_PX,getwidth(24));

		FrameLayout.LayoutParams videolayoutParams = (FrameLayout.LayoutParams)videoText.getLayoutParams();
		FrameLayout.LayoutParams Versionparam = (FrameLayout.LayoutParams)videoText.getLayoutParams();
		// Only an exact 2048x1536 size takes the 6-unit margin; every other size, including the
		// swapped 1536x2048, takes 8.
		if(gameState.height == 1536 && gameState.width == 2048){
			videolayoutParams.bottomMargin = gameState.getheight1(6);
			Versionparam.bottomMargin = gameState.getheight1(6);
		} else {
			videolayoutParams.bottomMargin = gameState.getheight1(8);
			Versionparam.bottomMargin = gameState.getheight1(8);
		}

	}
}
