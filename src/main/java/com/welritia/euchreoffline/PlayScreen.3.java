package com.welritia.euchreoffline;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import utils.GameState;

public class PlayScreen extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    public static Handler handler;
    private Typeface typeface;
    GameState gameState;
    ImageView imageView;

    //dialog for leaving the game
    private Dialog ConfirmationDialog;

    //exit play screen
    private void FOR_LEAVE() {
        // The timer stays paused while the dialog is open. Only "No" resumes it; "Yes" finishes
        // the screen instead.
        timerPause();
        // Any earlier dialog is dismissed and dropped, so only one confirmation dialog is ever
        // shown.
        if (ConfirmationDialog != null) {
            if (ConfirmationDialog.isShowing()) {
                ConfirmationDialog.dismiss();
            }
            ConfirmationDialog = null;
        }
        ConfirmationDialog = new Dialog(this, R.style.Theme_Transparent);
        ConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ConfirmationDialog.setContentView(R.layout.dialog);

        TextView tvTitle = (TextView) ConfirmationDialog.findViewById(R.id.tvTitle);
        tvTitle.setPadding(getwidth(20), getheight(20), getwidth(20), getheight(20));
        // Text sizes are set in raw pixels, so the scaled values are used as they are and not
        // treated as sp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36));
        tvTitle.setTypeface(gameState.typeface);
        tvTitle.setText(getApplicationContext().getResources().getString(R.string.Exit));

        LinearLayout.LayoutParams lineparam = (LinearLayout.LayoutParams) ConfirmationDialog.findViewById(R.id.line).getLayoutParams();
        lineparam.height = getheight(4);
        lineparam.width = getwidth(600);


        TextView tvMessage = (TextView) ConfirmationDialog.findViewById(R.id.tvMessage);
        tvMessage.setTypeface(gameState.typeface);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        Button btnyes = (Button) ConfirmationDialog.findViewById(R.id.button1);
        btnyes.setTypeface(gameState.typeface);
        btnyes.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        btnyes.setText(getApplicationContext().getResources().getString(R.string.Yes));
        btnyes.setBackgroundResource(R.drawable.green_button);


        Button btnno = (Button) ConfirmationDialog.findViewById(R.id.button2);
        btnno.setTypeface(gameState.typeface);
        btnno.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        btnno.setText(getApplicationContext().getResources().getString(R.string.No));

        LinearLayout.LayoutParams yules = (LinearLayout.LayoutParams) btnyes.getLayoutParams();
        yules.height = getheight(60);
        yules.width = getwidth(150);


        LinearLayout.LayoutParams topmarginparam = (LinearLayout.LayoutParams) tvMessage.getLayoutParams();
        topmarginparam.topMargin = getheight(30);

        LinearLayout.LayoutParams llles = (LinearLayout.LayoutParams) ConfirmationDialog.findViewById(R.id.llButtons).getLayoutParams();
        llles.topMargin = getheight(30);

        LinearLayout.LayoutParams lels = (LinearLayout.LayoutParams) btnno.getLayoutParams();
        lels.height = getheight(60);
        lels.width = getwidth(150);


        tvMessage.setText("If you leave, you will lose\n your bet amount. Are you sure?");

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Music_Manager.buttonclick();
                // The dialog is dismissed before finish() so its window does not outlive the
                // activity.
                ConfirmationDialog.dismiss();
                GameState.bannerCount++;
                gameState.exitFromPlayScreen = true;
                gameState.isPlayingScreenOpen = false;
                gameState.exitfromplaying = true;
                Message message = new Message();
                // Drops every pending callback and message on this screen's handler, so queued
                // game steps cannot run after the screen closes.
                handler.removeCallbacksAndMessages(null);
                message.what = 3333;
                // The exit notice goes out only if the dashboard handler exists; otherwise it is
                // skipped.
                if (DashBoard.handler != null) {
                    DashBoard.handler.sendMessage(message);
                }
                // Game data is reset before finish(), while the screen still exists.
                resetAllGameData();
                BonustimerPause();
                finish();

            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                timerResume();
                ConfirmationDialog.dismiss();
            }
        });
        // An activity that is already closing must not open a dialog window, so nothing is shown
        // in that case.
        if (!isFinishing()) {
            GameState.showdialogpopup(ConfirmationDialog, PlayScreen.this);
        }




    }




}
