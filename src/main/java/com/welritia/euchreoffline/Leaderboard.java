/*
 * Lists leaderboard rows read from SQLiteManager in a ListView through Adapter_leaderboard. View
 * sizes are scaled from the stored screen size against a 1280×720 base. onCreate stores the screen
 * size in gameState and loads the font, then binds views, reads the rows, applies the layout
 * sizes, and flattens each row into parallel arrays for the adapter. The close button and back
 * both finish the screen, and onDestroy dismisses any dialog that is showing and clears two
 * background drawables.
 */
package com.welritia.euchreoffline;

import adapters.Adapter_leaderboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import utils.C;
import utils.Logger;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

public class Leaderboard extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    ArrayList<HashMap< String, String>> leaderboardData = new ArrayList<>();
    Adapter_leaderboard adapter;
    SQLiteManager database;
    ListView listView;
    Animation buttonAnimation;
    private FrameLayout frmmain_leader;
    FrameLayout background;
    ImageView closeButton;
    TextView titleText, nullDataText;
    boolean isFromTable, dataLoaded = false;
    C gameState = C.getInstance();
    Dialog dialog1, dialog2, dialog3;
    public static Handler handler;

    int screenHeight, screenWidth;

    /**
     * Integer scaling against a 1280-wide base; on a 1920-wide screen, 81 gives 1920*81/1280 =
     * 121.5, truncated to 121.
     */
    private int getwidth(int value) {
        return screenWidth * value / 1280;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns false, so a touch passed here is not consumed and goes to other handlers.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {

        return false;
    }

    /**
     * Scales against a 720-high base; on a 1080-high screen, 60 gives 90.
     */
    private int getheight(int value) {
        return screenHeight * value / 720;
    }

    private void FindViewByIds() {

        frmmain_leader = findViewById(R.id.frmmain_leader);
        background = findViewById(R.id.leaderB_bk);
        titleText = findViewById(R.id.Leadar_tiltle);
        closeButton = findViewById(R.id.close_btn);
        nullDataText = findViewById(R.id.nulldata);
        titleText.setTypeface(gameState.typeface);
        // Text sizes are set in raw pixels so that they scale with screen width: 60 px at a width
        // of 1280.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(60));
        nullDataText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Music_Manager.buttonclick();
                closeButton.startAnimation(buttonAnimation);
                // Finishes right after starting the press animation, so the animation may not be
                // seen in full.
                finish();
            }
        });

        dataLoaded = false;

    }

    @SuppressLint("WrongViewCast")
    private void setscreen() {

        // Edits existing params in place before the first layout. Each cast must match the parent
        // layout type in the XML, or it throws ClassCastException.
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) findViewById(R.id.close_btn).getLayoutParams();
        closeParams.width = getwidth(81);
        closeParams.height = getwidth(81);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) findViewById(R.id.Leadar_tiltle).getLayoutParams();
        titleParams.topMargin = getheight(20);

        FrameLayout.LayoutParams listFrameParams = (FrameLayout.LayoutParams) findViewById(R.id.leaderB_frm1).getLayoutParams();
        // The list frame takes 900/1280 of the screen width.
        int listFrameWidth = getwidth(900);
        // The list frame is 600/720 of gameState.height, the same ratio getheight would give.
        listFrameParams.height = gameState.height * 600 / 720;
        listFrameParams.topMargin = getheight(60);
        listFrameParams.width = listFrameWidth;

        FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) findViewById(R.id.listView1).getLayoutParams();
        listParams.leftMargin = getwidth(16);
        listParams.rightMargin = getwidth(16);
        listParams.bottomMargin = getheight(20);

    }

    @Override
    public void onBackPressed() {

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        database = new SQLiteManager(getApplicationContext());
        setContentView(R.layout.leaderboard);
        // Copies the stored screen size into both gameState and the local fields that getwidth and
        // getheight read.
        gameState.height = screenHeight = PreferenceManager.getHeight();
        gameState.width = screenWidth = PreferenceManager.getWidth();
        // Must be loaded before FindViewByIds, which applies gameState.typeface to the title.
        gameState.typeface = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");
        // The sizes are then re-read from gameState, so these values are the ones the scaling
        // actually uses.
        screenHeight = gameState.height;
        screenWidth = gameState.width;
        Intent intent = getIntent();
        isFromTable = intent.getBooleanExtra("isFromTable", false);

        Context context = getApplicationContext();
        buttonAnimation = AnimationUtils.loadAnimation(context, R.anim.buttonpressed);
        FindViewByIds();
        // Each row is a map keyed by the Parameters constants NAME, CHIPS, ID and IMAGE.
        leaderboardData = database.getLeaderBoard();
        Logger.print("<<<<GET DATA:" + leaderboardData.toString());

        listView = findViewById(R.id.listView1);
        setscreen();
        // An empty database (no rows stored yet) shows the "No data" text over an empty list.
        if (leaderboardData.isEmpty()) {
            nullDataText.setVisibility(View.VISIBLE);
        } else {
            Logger.print("<<<<GET DATA size:" + leaderboardData.get(0).get(Parameters.NAME));
        }

        // Four arrays that share one index, so row i's name, chips, id and level stay together for
        // the adapter. IMAGE is parsed as an int, and a missing or non-numeric value throws out of
        // onCreate.
        int[] levels = new int[leaderboardData.size()];
        String[] Names = new String[leaderboardData.size()];
        String[] ids = new String[leaderboardData.size()];
        String[] chips = new String[leaderboardData.size()];
        for (int i = 0; i < leaderboardData.size(); i++) {
            Names[i] = leaderboardData.get(i).get(Parameters.NAME);
            chips[i] = leaderboardData.get(i).get(Parameters.CHIPS);
            ids[i] = leaderboardData.get(i).get(Parameters.ID);
            levels[i] =  Integer.valueOf(leaderboardData.get(i).get(Parameters.IMAGE));
        }

        if (adapter == null) {
            adapter = new Adapter_leaderboard(chips, Names, ids, levels, this);
            listView.setAdapter(adapter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each dialog is dismissed only if it exists and is still showing.
        if (dialog1 != null)
            if (dialog1.isShowing())
                dialog1.dismiss();

        if (dialog2 != null)
            if (dialog2.isShowing())
                dialog2.dismiss();

        if (dialog3 != null)
            if (dialog3.isShowing())
                dialog3.dismiss();
        // Drops the background drawables of the frame and the close button as the screen is
        // destroyed.
        background.setBackgroundResource(0);
        closeButton.setBackgroundResource(0);


    }

    @Override
    protected void onResume() {

        // Points gameState.activity and context at this screen while it is in front.
        super.onResume();
        gameState.activity = this;
        gameState.context = this;

    }

    @Override
    public void onStart() {

        super.onStart();

    }

    @Override
    public void onStop() {

        super.onStop();

    }
}
