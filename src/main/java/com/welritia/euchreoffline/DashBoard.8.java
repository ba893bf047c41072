package com.welritia.euchreoffline;
import android.app.Dialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welritia.euchreoffline.help.HelpScreen;
import java.util.Timer;
import java.util.TimerTask;
import utils.AdMobInitialize;
import utils.C;
import utils.Logger;
import utils.PreferenceManager;
import utils.ProgressDialog2;
import utils.TextViewWithImages;

public class DashBoard extends BaseActivity implements OnClickListener {
    public static boolean isClickFreeVideoicn = false;
    public static Handler handler;
    public static AdMobInitialize adMobInitialize;
    boolean isActive = false;
    ServiceConnection serviceConnection;
    C gameState = C.getInstance();
    public FrameLayout achivement_frame, playontableframe, privateframe, quest_frame, playnowframe;
    boolean isFirstTimeTutorial = false;
    private ProgressDialog2 mProgressDialog;
    private Dialog alertDialogVideo, ConfirmationDialogInfo,OutOfChipsDialog;
    private Timer mTimer1;

    private void showInfoDialog(final String title, final String message) {

        // showInfoDialog and showInfoDialogBuy share this field, so opening either one dismisses
        // and drops the other before the new dialog is built.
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

        LinearLayout.LayoutParams lc = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.line).getLayoutParams();
        // The divider line and the spacing below are scaled from fixed width and height values, so
        // the layout keeps its proportions across screens.
        lc.height = getheight(4);
        lc.width = getwidth(600);

        TextView info_msg = (TextView) ConfirmationDialogInfo.findViewById(R.id.tvMessage);
        info_msg.setTypeface(gameState.typeface, Typeface.BOLD);
        info_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(32));

        Button Ok_btn = (Button) ConfirmationDialogInfo.findViewById(R.id.button1);
        Ok_btn.setTypeface(gameState.typeface, Typeface.BOLD);
        Ok_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24));
        Ok_btn.setText(getApplicationContext().getResources().getString(R.string.OK));
        Ok_btn.setBackgroundResource(R.drawable.green_button);

        Button NO_btn = (Button) ConfirmationDialogInfo.findViewById(R.id.button2);

        // The second button stays hidden unless the tutorial branch below shows it.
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

            LinearLayout.LayoutParams lpButton1 = (LinearLayout.LayoutParams) Ok_btn.getLayoutParams();
            lpButton1.height = getheight(60);
            // In the tutorial variant the buttons are widened to fit the longer Yes and No labels.
            lpButton1.width = getwidth(220);
            lpButton1.topMargin = 0;

            LinearLayout.LayoutParams lpButton2 = (LinearLayout.LayoutParams) NO_btn.getLayoutParams();
            lpButton2.height = getheight(60);
            lpButton2.width = getwidth(225);
            lpButton2.topMargin = 0;
            lpButton2.leftMargin = gameState.getwidth1(20);
        }

        Ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                C.dismissDialog(ConfirmationDialogInfo);
                // This compares the caller's title parameter, not the header text. A "Daily
                // Rewards" call that was turned into the tutorial offer still runs the rate-us
                // check, and the title must match this literal exactly.
                if (title.equals("Daily Rewards")) {
                    int day = gameState.day;
                    // The rate-us popup is offered only on days 0, 2, 4 and 6, and only while the
                    // app is not marked as rated.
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

                // Both buttons clear the first-time flag, so the offer shows once across runs. Yes
                // opens HelpScreen and No shows the tooltip instead.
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

                if (PreferenceManager.get_FirstTime() && isFirstTimeTutorial) {
                    PreferenceManager.set_FirstTime(false);

                    Log.e("video Tutorial ", "PreferenceManager.get_FirstTime() :: 2" + PreferenceManager.get_FirstTime());

                    PopupToolTip();
                }

            }
        });


        // No dialog is shown while the activity is finishing, because its window is going away.
        if (!isFinishing()) {
           C.showdialogpopup(ConfirmationDialogInfo,DashBoard.this);
        }


    }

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

        LinearLayout.LayoutParams lc = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.line).getLayoutParams();
        lc.height = getheight(4);
        lc.width = getwidth(600);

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
        // This second button gets the buy style but stays hidden, so only Buy Chips and the close
        // icon are visible.
        NO_btn.setBackgroundResource(R.drawable.green_button);
        NO_btn.setVisibility(View.GONE);

        LinearLayout.LayoutParams lpButton = (LinearLayout.LayoutParams) Ok_btn.getLayoutParams();
        lpButton.height = getheight(60);
        lpButton.width = getwidth(170);

        LinearLayout.LayoutParams lpButton2 = (LinearLayout.LayoutParams) NO_btn.getLayoutParams();
        lpButton2.height = getheight(60);
        lpButton2.width = getwidth(170);

        LinearLayout.LayoutParams lpTextParam = (LinearLayout.LayoutParams) info_msg.getLayoutParams();
        lpTextParam.topMargin = getheight(30);

        LinearLayout.LayoutParams lpLlButtonParam = (LinearLayout.LayoutParams) ConfirmationDialogInfo.findViewById(R.id.llButtons).getLayoutParams();
        lpLlButtonParam.topMargin = getheight(30);

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) cross_btn.getLayoutParams();
        param.width = getwidth(60);
        // Width and height both use getwidth, so the close icon stays square at any screen ratio.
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

                // The chip store opens before the dialog is dismissed.
                Intent intent = new Intent(getApplication(), Coin_per.class);
                startActivity(intent);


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


    private void showProgressDialog(final String message) {
        if (mProgressDialog == null) {
            // The progress dialog is created once and reused. Any copy already on screen is
            // dismissed before the new message is posted.
            mProgressDialog = new ProgressDialog2(this, this);
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // The show call is delayed 100 ms on the static handler, which must be set before this
        // method is used.
        handler.postDelayed(new Runnable() {
            public void run() {

                mProgressDialog.show(message);
            }
        }, 100);

    }


    private void showVideoAd() {
        if (PreferenceManager.isInternetConnected()) {
            // These are two separate checks. A loaded video is shown, and an unloaded one starts
            // loading and gets a wait message. If adMobInitialize is null, nothing happens even
            // when online.
            if (adMobInitialize != null && adMobInitialize.isVideoLoaded) {
                adMobInitialize.showVideo();
            }
            if (adMobInitialize != null && !adMobInitialize.isVideoLoaded()) {
                adMobInitialize.LoadAdMobAd();
                // The flag marks that a video was asked for while it was still loading.
                C.isVideoPopOpen = true;

                gameState.showInfoDialog("Please wait", "Video Loading process is running...");
            }

        } else {
            gameState.showInfoDialog("No Internet Available", "No network is available. \nPlease check your network connections.");
        }
    }


    private void startDailyBonus2(int day) {
        Intent intent = new Intent(DashBoard.this, DailyBonus3.class);
        startActivity(intent);
    }

    private void startTimer() {
        // A new Timer is created each time because a cancelled Timer cannot be scheduled again.
        mTimer1 = new Timer();
        gameState.Shareclickintime = 0;
        // The count is reset to 0 and then increases by one every second on the timer's background
        // thread. The first tick runs at once, so the count reads 1 almost immediately.
        mTimer1.schedule(new TimerTask() {

            @Override
            public void run() {
                gameState.Shareclickintime++;
                Logger.print("MMMMMMMMMMM >>> timer " + gameState.Shareclickintime);
            }

        }, 0, 1000);
    }

    private void stopTimer() {
        if (mTimer1 != null) {
            mTimer1.cancel();
            // cancel stops future ticks. purge drops the cancelled task from the timer's queue.
            mTimer1.purge();
        }
    }

    public void Dismiss_alert() {

        // The field is cleared even when the dialog is not showing. isClickFreeVideoicn is reset
        // only when a showing dialog was cancelled.
        if (alertDialogVideo != null) {
            if (alertDialogVideo.isShowing()) {
                alertDialogVideo.cancel();

                isClickFreeVideoicn = false;
            }
            alertDialogVideo = null;
        }

    }

    public void PlayNow() {
        // This 500-chip minimum matches the lowest tier in SETBOOTVALUE, so any player allowed in
        // lands on at least tableindex 0.
        if (gameState.Chips >= 500) {
            startActivity(new Intent(getApplicationContext(), PlayScreen.class));
            // This runs on the static handler, which must already be set. The frames are made
            // visible one second after PlayScreen is launched.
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
        PreferenceManager.setBootvalue(gameState.initialBootValue);

    }


    public void ShowOutOfChipsPopup(boolean isPlay, boolean isResultScreen,long ResultScreenchips) {
        Logger.print("DASHBOARD >>>>>>>>>>>>>>>>>>>>>>>>>>>> c.ChipBeforePlay:: 99999 "+ gameState.ChipBeforePlay + "   PreferenceManager.getChips()::"+PreferenceManager.getChips() +"    c.magicChips::"+gameState.magicChips);
        OutOfChipsDialog = new Dialog(DashBoard.this,R.style.AppTheme);
        OutOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        OutOfChipsDialog.setContentView(R.layout.result_screen);
        ImageView Close_Btn = (ImageView) OutOfChipsDialog.findViewById(R.id.close_img);
        ImageView Watch_Video_Btn = (ImageView) OutOfChipsDialog.findViewById(R.id.watch_video);
        TextView title_header= (TextView) OutOfChipsDialog.findViewById(R.id.title_txt);
        TextView dialog_chip_txt_tv= (TextView) OutOfChipsDialog.findViewById(R.id.chip_txt2);
        // The cast requires R.id.text3 in result_screen to be a TextViewWithImages.
        TextView dialog_text3_tv= (TextViewWithImages) OutOfChipsDialog.findViewById(R.id.text3);

        dialog_text3_tv.setTypeface(gameState.typeface, Typeface.BOLD);
        // Every "###" in the string resource is replaced with the current video-reward chip count.
        dialog_text3_tv.setText(getResources().getString(R.string.watch_video_ad_to_receive_250).replace("###","" + PreferenceManager.getVideoChip()));



        // When isPlay is true, the title keeps the text set in the layout. When isPlay is false
        // but this is not the result screen, the title reads Out of Chips.
        if(!isPlay)
        {
            title_header.setText(getApplicationContext().getResources().getString(R.string.Out_of_Chips));
            if(isResultScreen){
                // A negative amount means chips were won and is shown as a positive number. Zero
                // or positive means chips were lost. Long.MIN_VALUE has no positive counterpart,
                // so Math.abs returns it unchanged and it would print as negative.
                if(ResultScreenchips<0){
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
                // Any exception from dismissing the dialog or restoring the default screens is
                // printed and not thrown, so the close click cannot crash the activity. If dismiss
                // throws, showDefaultScreens is skipped.
                try {
                    try {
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


}
