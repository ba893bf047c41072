/*
 * A rating popup: five rows of one to five stars, each tappable, plus Submit, Feedback and Close
 * buttons. Tapping a row shows only that row's filled star images and records a choice: three to
 * five stars send Submit to the app's store page, one or two stars send it to an email chooser.
 * onCreate copies the screen size from the GameState singleton, then binds views and listeners,
 * then scales every view from a 1280x720 design grid. The order matters because the scaling
 * helpers read the copied size and the bound view fields. Submit does nothing until a row has been
 * chosen; after it runs, the app is marked as rated and the popup closes.
 */
package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import utils.GameState;
import utils.PreferenceManager;

/**
 * The activity is its own click listener for the five star rows and the three buttons, and onClick
 * tells them apart by comparing view references.
 */
public class ActivityRateUs extends BaseActivity implements View.OnClickListener {

    /**
     * These hold the screen size in pixels, copied from gameState in onCreate. They stay 0 until
     * then, so getwidth and getheight return 0 if they are called earlier.
     */
    int screenWidth, screenHeight;

    /**
     * This one shared instance supplies the screen size, the typeface, the getSize text scaling
     * and the version string used in the feedback subject.
     */
    GameState gameState = GameState.getInstance();
    /**
     * This is true after tapping the five, four or three star row and false after the two or one
     * star row. Submit reads it to choose between the store page and email.
     */
    private boolean isPlayStore = false;

    TextView title, rateUsText;
    TextView text5, text4, text3, text2, text1;

    LinearLayout fiveStarLayout, fourStarLayout, threeStarLayout, twoStarLayout, oneStarLayout;

    /**
     * In each name the last word is the row (Five down to One) and the first word is the star's
     * position in that row. Row N therefore holds N filled star images.
     */
    ImageView starOneFive, starTwoFive, starThreeFive, starFourFive, starFiveFive;
    ImageView starOneFour, starTwoFour, starThreeFour, starFourFour;
    ImageView starOneThree, starTwoThree, starThreeThree;
    ImageView starOneTwo, starTwoTwo;
    ImageView starOneOne;

    Button submitButton, feedbackButton, closeButton;
    /**
     * Any row tap sets this and nothing clears it, so after the first tap Submit always acts.
     * Before any tap, Submit is ignored.
     */
    boolean ratingSelected = false;

    /**
     * This must run after setContentView, or every lookup returns null. It calls SetTextSize last
     * because that method styles the text views and buttons it has just bound.
     */
    private void FindViewById() {
        title = (TextView) findViewById(R.id.tv_tittle);
        closeButton = (Button) findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);

        rateUsText = (TextView) findViewById(R.id.tv_rateus_text);
        text5 = (TextView) findViewById(R.id.tv_text5);
        text4 = (TextView) findViewById(R.id.tv_text4);
        text3 = (TextView) findViewById(R.id.tv_text3);
        text2 = (TextView) findViewById(R.id.tv_text2);
        text1 = (TextView) findViewById(R.id.tv_text1);

        starOneFive = (ImageView) findViewById(R.id.iv_star_one_five);
        starTwoFive = (ImageView) findViewById(R.id.iv_star_two_five);
        starThreeFive = (ImageView) findViewById(R.id.iv_star_three_five);
        starFourFive = (ImageView) findViewById(R.id.iv_star_four_five);
        starFiveFive = (ImageView) findViewById(R.id.iv_star_five_five);

        starOneFour = (ImageView) findViewById(R.id.iv_star_one_four);
        starTwoFour = (ImageView) findViewById(R.id.iv_star_two_four);
        starThreeFour = (ImageView) findViewById(R.id.iv_star_three_four);
        starFourFour = (ImageView) findViewById(R.id.iv_star_four_four);

        starOneThree = (ImageView) findViewById(R.id.iv_star_one_three);
        starTwoThree = (ImageView) findViewById(R.id.iv_star_two_three);
        starThreeThree = (ImageView) findViewById(R.id.iv_star_three_three);

        starOneTwo = (ImageView) findViewById(R.id.iv_star_one_two);
        starTwoTwo = (ImageView) findViewById(R.id.iv_star_two_two);


        starOneOne = (ImageView) findViewById(R.id.iv_star_one_one);

        fiveStarLayout = (LinearLayout) findViewById(R.id.lnr_five_star);
        fourStarLayout = (LinearLayout) findViewById(R.id.lnr_four_star);
        threeStarLayout = (LinearLayout) findViewById(R.id.lnr_three_star);
        twoStarLayout = (LinearLayout) findViewById(R.id.lnr_two_star);
        oneStarLayout = (LinearLayout) findViewById(R.id.lnr_one_star);

        fiveStarLayout.setOnClickListener(this);
        fourStarLayout.setOnClickListener(this);
        threeStarLayout.setOnClickListener(this);
        twoStarLayout.setOnClickListener(this);
        oneStarLayout.setOnClickListener(this);

        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        feedbackButton = (Button) findViewById(R.id.btn_feedback);
        feedbackButton.setOnClickListener(this);

        SetTextSize();
    }

    /**
     * All the casts assume each view's parent type in activity_rateus. Children of a FrameLayout
     * get FrameLayout.LayoutParams and children of a LinearLayout get LinearLayout.LayoutParams;
     * if a parent type in the layout changes, these lines throw ClassCastException.
     */
    @SuppressLint("WrongViewCast")
    private void LayOutScreen() {

        // Every literal is a size on the 1280x720 design grid. On a 1920x1080 screen the popup
        // becomes 1920*843/1280 = 1264 by 1080*528/720 = 792 pixels. The params are changed in
        // place during onCreate, before the first layout pass, so they take effect then.
        int layoutWidth = 843, layoutHeight = 528;
        FrameLayout.LayoutParams popupParams = (FrameLayout.LayoutParams) findViewById(R.id.frm_popup).getLayoutParams();
        layoutWidth = getwidth(layoutWidth);
        popupParams.width = layoutWidth;
        layoutHeight = getheight(layoutHeight);
        popupParams.height = layoutHeight;

        int titleHeight = 78;
        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) title.getLayoutParams();
        titleHeight = getheight(titleHeight);
        titleParams.height = titleHeight;

        int closeButtonWidth = 60, closeButtonHeight = 60;
        closeButtonWidth = getwidth(closeButtonWidth);
        closeButtonHeight = getheight(closeButtonHeight);
        FrameLayout.LayoutParams closeButtonParams = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        closeButtonParams.height = closeButtonHeight;
        closeButtonParams.width = closeButtonWidth;
        // The close button's margins are scaled like its size, so it stays in the same relative
        // spot at every resolution.
        closeButtonParams.topMargin = getheight(103);
        closeButtonParams.rightMargin = getwidth(30);

        int middleLayoutWidth = 805, middleLayoutHeight = 388;
        middleLayoutWidth = getwidth(middleLayoutWidth);
        middleLayoutHeight = getheight(middleLayoutHeight);
        FrameLayout.LayoutParams middleLayoutParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_middle).getLayoutParams();
        middleLayoutParams.width = middleLayoutWidth;
        middleLayoutParams.topMargin = getheight(88);


        LinearLayout.LayoutParams rateUsTextParams = (LinearLayout.LayoutParams) rateUsText.getLayoutParams();
        rateUsTextParams.topMargin = getheight(10);

        // The star list box is 550x300 on the design grid. That matches five rows of 60 design
        // pixels each.
        int starListWidth = 550, starListHeight = 300;
        starListWidth = getwidth(starListWidth);
        starListHeight = getheight(starListHeight);
        LinearLayout.LayoutParams starListParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_star_list).getLayoutParams();
        starListParams.width = starListWidth;
        starListParams.height = starListHeight;
        starListParams.topMargin = getheight(15);

        // All five rows share one scaled height, so the rows stay evenly spaced.
        int starLayoutHeight = 60;
        starLayoutHeight = getheight(starLayoutHeight);
        LinearLayout.LayoutParams starFiveParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_five_star).getLayoutParams();
        starFiveParams.height = starLayoutHeight;

        LinearLayout.LayoutParams starFourParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_four_star).getLayoutParams();
        starFourParams.height = starLayoutHeight;

        LinearLayout.LayoutParams starThreeParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_three_star).getLayoutParams();
        starThreeParams.height = starLayoutHeight;

        LinearLayout.LayoutParams starTwoParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_two_star).getLayoutParams();
        starTwoParams.height = starLayoutHeight;

        LinearLayout.LayoutParams starOneParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_one_star).getLayoutParams();
        starOneParams.height = starLayoutHeight;

        // Every row label gets the same width. This makes the star backgrounds start at the same x
        // position in each row.
        int textWidth = 198;
        textWidth = getwidth(textWidth);
        LinearLayout.LayoutParams textWidthParams;
        textWidthParams = (LinearLayout.LayoutParams) findViewById(R.id.tv_text5).getLayoutParams();
        textWidthParams.width = textWidth;
        textWidthParams = (LinearLayout.LayoutParams) findViewById(R.id.tv_text4).getLayoutParams();
        textWidthParams.width = textWidth;
        textWidthParams = (LinearLayout.LayoutParams) findViewById(R.id.tv_text3).getLayoutParams();
        textWidthParams.width = textWidth;
        textWidthParams = (LinearLayout.LayoutParams) findViewById(R.id.tv_text2).getLayoutParams();
        textWidthParams.width = textWidth;
        textWidthParams = (LinearLayout.LayoutParams) findViewById(R.id.tv_text1).getLayoutParams();
        textWidthParams.width = textWidth;

        // The background height is shared by all rows, but the width differs per row: 352, 283,
        // 208, 146 and 77. Before each getwidth call, layoutBgWidth is reset to its raw design
        // value. This matters because scaling an already scaled value would shrink it a second
        // time.
        int layoutBgHeight = 56;
        layoutBgHeight = getheight(layoutBgHeight);
        int layoutBgWidth = 352;
        LinearLayout.LayoutParams starBgParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_five_start_bg).getLayoutParams();
        starBgParams.height = layoutBgHeight;
        layoutBgWidth = getwidth(layoutBgWidth);
        starBgParams.width = layoutBgWidth;

        layoutBgWidth = 283;
        starBgParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_four_start_bg).getLayoutParams();
        starBgParams.height = layoutBgHeight;
        layoutBgWidth = getwidth(layoutBgWidth);
        starBgParams.width = layoutBgWidth;

        layoutBgWidth = 208;
        starBgParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_three_start_bg).getLayoutParams();
        starBgParams.height = layoutBgHeight;
        layoutBgWidth = getwidth(layoutBgWidth);
        starBgParams.width = layoutBgWidth;

        layoutBgWidth = 146;
        starBgParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_two_start_bg).getLayoutParams();
        starBgParams.height = layoutBgHeight;
        layoutBgWidth = getwidth(layoutBgWidth);
        starBgParams.width = layoutBgWidth;

        layoutBgWidth = 77;
        starBgParams = (LinearLayout.LayoutParams) findViewById(R.id.lnr_one_start_bg).getLayoutParams();
        starBgParams.height = layoutBgHeight;
        layoutBgWidth = getwidth(layoutBgWidth);
        starBgParams.width = layoutBgWidth;

        // These size the empty star images in every row to 38x37. The first star in a row gets a
        // 20 left margin and each later star gets 30.
        int bgImageHeight = 37;
        bgImageHeight = getheight(bgImageHeight);
        int bgImageWidth = 38;
        bgImageWidth = getwidth(bgImageWidth);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_one_five).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(20);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_two_five).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_three_five).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_four_five).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_five_five).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_one_four).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(20);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_two_four).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_three_four).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_four_four).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_one_three).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(20);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_two_three).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_three_three).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_one_two).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(20);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_two_two).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(30);

        imageParams = (LinearLayout.LayoutParams) findViewById(R.id.iv_star_bg_one_one).getLayoutParams();
        imageParams.height = bgImageHeight;
        imageParams.width = bgImageWidth;
        imageParams.leftMargin = getwidth(20);

        // These size the filled star images to 34x33, slightly smaller than the 38x37 backgrounds.
        // Their params are FrameLayout.LayoutParams, so each filled star's parent must be a
        // FrameLayout.
        int filledStarHeight = 33, filledStarWidth = 34;
        filledStarHeight = getheight(filledStarHeight);
        filledStarWidth = getwidth(filledStarWidth);
        FrameLayout.LayoutParams starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_one_five).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_two_five).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_three_five).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_four_five).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_five_five).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_one_four).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_two_four).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_three_four).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_four_four).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_one_three).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_two_three).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_three_three).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_one_two).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_two_two).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        starImageParams = (FrameLayout.LayoutParams) findViewById(R.id.iv_star_one_one).getLayoutParams();
        starImageParams.height = filledStarHeight;
        starImageParams.width = filledStarWidth;

        // Submit and Feedback share the same scaled width and height. Only Submit gets the 50 left
        // margin, which sets the gap before the pair.
        int buttonWidth = 180, buttonHeight = 70;
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        buttonWidth = getwidth(buttonWidth);
        buttonParams.width = buttonWidth;
        buttonHeight = getheight(buttonHeight);
        buttonParams.height = buttonHeight;
        buttonParams.topMargin = getheight(5);
        buttonParams.leftMargin = getwidth(50);

        buttonParams = (LinearLayout.LayoutParams) feedbackButton.getLayoutParams();
        buttonParams.width = buttonWidth;
        buttonParams.height = buttonHeight;
        buttonParams.topMargin = getheight(5);
    }

    /**
     * Sizes are applied as raw pixels (COMPLEX_UNIT_PX), so the system font-scale setting is not
     * applied on top of what gameState.getSize returns.
     */
    private void SetTextSize() {
        // Each size is on the same design scale as the layout: 40 for the title, 32 for the row
        // labels and 28 for the prompt and both buttons. All of them are drawn in the shared
        // typeface, bold.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(40.0F));
        title.setTypeface(gameState.typeface, Typeface.BOLD);

        rateUsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28.0F));
        rateUsText.setTypeface(gameState.typeface, Typeface.BOLD);

        text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(32.0F));
        text5.setTypeface(gameState.typeface, Typeface.BOLD);

        text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(32.0F));
        text4.setTypeface(gameState.typeface, Typeface.BOLD);

        text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(32.0F));
        text3.setTypeface(gameState.typeface, Typeface.BOLD);

        text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(32.0F));
        text2.setTypeface(gameState.typeface, Typeface.BOLD);

        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(32.0F));
        text1.setTypeface(gameState.typeface, Typeface.BOLD);

        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28.0F));
        submitButton.setTypeface(gameState.typeface, Typeface.BOLD);

        feedbackButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getSize(28.0F));
        feedbackButton.setTypeface(gameState.typeface, Typeface.BOLD);

    }

    // Scales a size from the 1280x720 design resolution to the screen.
    private int getheight(int pixel) {

        // The code multiplies before it divides, so integer division truncates only once. For
        // example, 1080*60/720 = 90, whereas dividing first would turn any value below 720 into 0.
        return (screenHeight * pixel / 720);
    }

    /**
     * This works the same way against the 1280 design width. For example, on a 1920-pixel-wide
     * screen, getwidth(30) = 1920*30/1280 = 45.
     */
    private int getwidth(int pixel) {
        return (screenWidth * pixel / 1280);
    }

    /**
     * Each Visible/Invisible pair shows or hides the filled stars of one row. GONE is used, and
     * the empty background stars in the row stay drawn. onClick calls one Visible and four
     * Invisible methods, so filled stars show in one row at a time.
     */
    private void itemFirstInvisible() {
        starOneFive.setVisibility(View.GONE);
        starTwoFive.setVisibility(View.GONE);
        starThreeFive.setVisibility(View.GONE);
        starFourFive.setVisibility(View.GONE);

        starFiveFive.setVisibility(View.GONE);
    }

    private void itemFirstVisible() {
        starOneFive.setVisibility(View.VISIBLE);
        starTwoFive.setVisibility(View.VISIBLE);
        starThreeFive.setVisibility(View.VISIBLE);
        starFourFive.setVisibility(View.VISIBLE);

        starFiveFive.setVisibility(View.VISIBLE);
    }

    private void itemSecondInvisible() {
        starOneFour.setVisibility(View.GONE);
        starTwoFour.setVisibility(View.GONE);
        starThreeFour.setVisibility(View.GONE);
        starFourFour.setVisibility(View.GONE);
    }

    private void itemSecondVisible() {
        starOneFour.setVisibility(View.VISIBLE);
        starTwoFour.setVisibility(View.VISIBLE);
        starThreeFour.setVisibility(View.VISIBLE);
        starFourFour.setVisibility(View.VISIBLE);
    }

    private void itemThirdInvisible() {
        starOneThree.setVisibility(View.GONE);
        starTwoThree.setVisibility(View.GONE);
        starThreeThree.setVisibility(View.GONE);

    }

    private void itemThirdVisible() {
        starOneThree.setVisibility(View.VISIBLE);
        starTwoThree.setVisibility(View.VISIBLE);
        starThreeThree.setVisibility(View.VISIBLE);
    }

    private void itemFourthInvisible() {
        starOneTwo.setVisibility(View.GONE);
        starTwoTwo.setVisibility(View.GONE);
    }

    private void itemFourthVisible() {
        starOneTwo.setVisibility(View.VISIBLE);
        starTwoTwo.setVisibility(View.VISIBLE);
    }

    private void itemFifthInvisible() {
        starOneOne.setVisibility(View.GONE);
    }

    private void itemFifthVisible() {
        starOneOne.setVisibility(View.VISIBLE);
    }

    /**
     * Close plays the click sound and finishes without marking the app as rated. Other views that
     * are not matched here are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            Music_Manager.buttonclick();
            finish();
        } else if (view == fiveStarLayout) {
            itemFirstVisible();
            itemSecondInvisible();
            itemThirdInvisible();
            itemFourthInvisible();
            itemFifthInvisible();

            isPlayStore = true;
            ratingSelected = true;
            Music_Manager.buttonclick();
        } else if (view == fourStarLayout) {
            itemFirstInvisible();
            itemSecondVisible();
            itemThirdInvisible();
            itemFourthInvisible();
            itemFifthInvisible();

            isPlayStore = true;
            ratingSelected = true;
            Music_Manager.buttonclick();
        } else if (view == threeStarLayout) {

            itemFirstInvisible();
            itemSecondInvisible();
            itemThirdVisible();
            itemFourthInvisible();
            itemFifthInvisible();
            isPlayStore = true;
            ratingSelected = true;
            Music_Manager.buttonclick();
        } else if (view == twoStarLayout) {
            itemFirstInvisible();
            itemSecondInvisible();
            itemThirdInvisible();
            itemFourthVisible();
            itemFifthInvisible();
            isPlayStore = false;
            ratingSelected = true;
            Music_Manager.buttonclick();
        } else if (view == oneStarLayout) {
            // Here the sound plays before the visibility changes. The outcome is the same as in
            // the other row branches: the one star row is filled and Submit will open email.
            Music_Manager.buttonclick();
            itemFirstInvisible();
            itemSecondInvisible();
            itemThirdInvisible();
            itemFourthInvisible();
            itemFifthVisible();

            ratingSelected = true;
            isPlayStore = false;
        } else if (view == submitButton) {
            // If no row has been chosen yet, Submit does nothing: no sound, no rated flag and no
            // finish.
            if (ratingSelected) {
                if (isPlayStore) {
                    Music_Manager.buttonclick();
                    // The open counter is set to -1 only on the store path, before the store page
                    // is launched.
                    PreferenceManager.setOpenCounter(-1);
                    // The store address is built from this app's package name and opened with
                    // ACTION_VIEW.
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                } else {
                    Music_Manager.buttonclick();
                    try {
                        // This builds a send intent with one recipient, a subject carrying
                        // gameState.version and an empty body. The message/rfc822 type together
                        // with createChooser lists only apps that handle email-style messages.
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@games.example"});
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "euchre Offline Feedback(Android V" + gameState.version + ")");
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                        intent.setType("message/rfc822");
                        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "There no app installed to perform this action.", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                // The rated flag is set on both paths, whether or not the email chooser opened.
                // finish then closes the popup.
                PreferenceManager.SetRated(true);
                finish();
            }
        } else if (view == feedbackButton) {
            Music_Manager.buttonclick();
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@games.example"});
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "euchre Offline Feedback(Android V" + gameState.version + ")");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                intent.setType("message/rfc822");
                startActivity(Intent.createChooser(intent, "Choose an Email client :"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "There no app installed to perform this action.", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rateus);

        // The size must be copied here, before LayOutScreen runs, because getwidth and getheight
        // read these fields.
        screenHeight = gameState.height;
        screenWidth = gameState.width;

        // Views must be bound before LayOutScreen reads their layout params.
        FindViewById();

        LayOutScreen();
    }

    /**
     * These lifecycle overrides only delegate to BaseActivity and keep no extra state.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
