package com.welritia.euchreoffline;

import adapters.ShareIntentListAdapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.welritia.euchreoffline.help.HelpScreen;
import java.util.ArrayList;
import java.util.List;
import utils.C;
import utils.Logger;
import utils.PreferenceManager;
import utils.SQLiteManager;

public class DashBoard extends BaseActivity implements View.OnClickListener {

    FrameLayout profileFrame;
    boolean isActive = false;
    ServiceConnection serviceConnection;
    static SQLiteManager database;
    public static Handler handler;
    ImageView bounceIconE;
    private CheckBox VibrateCheck;
    private CheckBox SoundCheck;
    private CheckBox MusicCheck;
    private CheckBox PushCheck;
    private CheckBox ChallangeCheck;
    C gameState = C.getInstance();
    Dialog popupDialog;
    ImageView soundIcon;
    ImageView vibrateIcon;
    ImageView notificationIcon;
    TextView achivementText;
    private boolean isShareViaApp = false;
    String sharedAppName;
    private ImageView Line[] = new ImageView[13];

    /**
     * Rebuilds the settings popup from scratch on every call. Any earlier instance is dismissed
     * first so only one settings window is ever on screen. Its views are sized from
     * gameState.width/height against a 1280x720 design.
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
        // Back and outside taps do not close the popup. Only the close button, or an action that
        // dismisses it before leaving, takes it down.
        popupDialog.setCancelable(false);

        FrameLayout mainframe = (FrameLayout) popupDialog.findViewById(R.id.frame1);
        FrameLayout mainFrame1 = (FrameLayout) popupDialog.findViewById(R.id.main_frame);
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

        // Fills Line from ids named line1..line13, looked up by name. The array length must equal
        // the number of such ids in R.layout.setting.
        for (int i = 0; i < Line.length; i++) {
            Line[i] = (ImageView) popupDialog.findViewById(getResources().getIdentifier("line" + (i + 1), "id", getPackageName()));
        }

        mainframe.setOnClickListener(this);
        imageClose.setOnClickListener(this);
        txtHelp.setOnClickListener(this);
        imageHelpArrowS.setOnClickListener(this);
        txtFeedback.setOnClickListener(this);
        imageFeedbackArrowS.setOnClickListener(this);
        txtPrivacy.setOnClickListener(this);
        imagePrivacyArrowS.setOnClickListener(this);
        txtRemoveAds.setOnClickListener(this);
        imageRemoveAdsArrowS.setOnClickListener(this);
        txtTermOfUse.setOnClickListener(this);
        imageTermOfUseArrowS.setOnClickListener(this);
        txtHowToPlay.setOnClickListener(this);
        imageHowToPlayArrowS.setOnClickListener(this);
        restoreText.setOnClickListener(this);
        WeeklyWinnersArrowS.setOnClickListener(this);
        mainFrame1.setOnClickListener(this);
        // This replaces the "this" listener set on txtFeedback above, because a view keeps only
        // its last click listener. The same holds for imageClose, imagePrivacyArrowS,
        // imageRemoveAdsArrowS, txtTermOfUse, txtHowToPlay and restoreText, so onClick(View) never
        // sees clicks from those views.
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
                    // The message/rfc822 type limits the resolved activities to mail handlers.
                    emailIntent.setType("message/rfc822");
                    PackageManager pm = getPackageManager();
                    List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);
                    // prefer the Gmail client when it is installed
                    ResolveInfo best = null;
                    // Every match overwrites best, so when several activities qualify, the last
                    // one in resInfo is used.
                    for (final ResolveInfo info : resInfo) {
                        if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                            best = info;
                        }
                    }


                    if (best != null) {
                        // Targeting the class directly skips the chooser. An
                        // ActivityNotFoundException from either branch ends in the toast below.
                        emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                        startActivity(emailIntent);
                    } else {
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
                try {
                    {
                        popupDialog.dismiss();
                        // Any failure to open the page, not only a missing browser, shows the
                        // retry toast.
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
                        // The purchase screen opens only while online. Offline, the popup stays
                        // open and an info dialog explains why.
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
                        Music_Manager.buttonclick();
                        popupDialog.dismiss();
                        Message msg = new Message();
                        // The static handler may not be set yet, so the message is posted only
                        // when it exists. Its receiver must test for this same what value.
                        msg.what = 55555;
                        if (handler != null) {
                            handler.sendMessage(msg);
                            Logger.print("<<<< setting 3");
                        }

                    }
                });


        // The checked states are set before any change listener is attached. That way loading the
        // stored values neither plays the click sound nor writes the preferences back.
        VibrateCheck.setChecked(PreferenceManager.getVibrate());
        // The "mute" preference is stored as sound-on: checked means sound plays.
        SoundCheck.setChecked(PreferenceManager.getMute());
        PushCheck.setChecked(PreferenceManager.getNotification());
        // Music_Manager.muted is always the inverse of that preference, and is resynced each time
        // the popup opens.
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
                // Keeps muted the inverse of the value just stored, matching the rule used on
                // open.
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

        // Multiplying before dividing keeps integer precision. For example, width 1920 gives
        // 797*1920/1280 = 1195.
        int mainframe_with = 797 * gameState.width / 1280;
        int mainframeimage = 83 * mainframe_with / 84;
        mainFrame1.setLayoutParams(new FrameLayout.LayoutParams(mainframe_with, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.TOP));

        int closeheight = 65 * gameState.width / 1280;
        // The close button size is raw pixels and is not scaled. Only its margins follow the
        // screen size.
        FrameLayout.LayoutParams closelp = new FrameLayout.LayoutParams(99, 95, Gravity.END | Gravity.TOP);
        closelp.rightMargin = 20 * gameState.width / 1280;
        closelp.topMargin = 15 * gameState.height / 720;
        imageClose.setLayoutParams(closelp);

        FrameLayout.LayoutParams titlelp = new FrameLayout.LayoutParams(440, 95, Gravity.CENTER | Gravity.TOP);
        titlelp.topMargin = 15 * gameState.height / 720;
        titlelp.leftMargin = closeheight * 2;
        txtTitle.setLayoutParams(titlelp);


        int line_width = 450 * gameState.width / 1280;
        // Keeps the 450:2 design ratio. Width 1920 gives 675x3, while width 640 gives 225x1
        // because of integer division.
        int line_height = 2 * line_width / 450;
        FrameLayout.LayoutParams line_lp = new FrameLayout.LayoutParams(line_width, line_height, Gravity.END | Gravity.TOP);
        // Shares the scroll view's top margin, so the first divider sits at the top edge of the
        // list.
        line_lp.topMargin = 100 * gameState.height / 720;
        Line[0].setLayoutParams(line_lp);


        FrameLayout.LayoutParams scrollView_lp = new FrameLayout.LayoutParams(line_width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        scrollView_lp.topMargin = 100 * gameState.height / 720;
        scrollView.setLayoutParams(scrollView_lp);

        // This is the row height for every settings label. For example, height 1080 gives
        // 78*1080/720 = 117.
        int textheight = 78 * gameState.height / 720;
        // Weight 1 lets each label take the space left beside its icon and switch in the row.
        LinearLayout.LayoutParams llleft_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, textheight, 1);
        vibrateText.setLayoutParams(llleft_lp);
        soundText.setLayoutParams(llleft_lp);
        challangeText.setLayoutParams(llleft_lp);
        restoreText.setLayoutParams(llleft_lp);
        pushText.setLayoutParams(llleft_lp);
        txtHowToPlay.setLayoutParams(llleft_lp);

        LinearLayout.LayoutParams llright_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, textheight, 1);
        // The right-column labels leave room for their arrow images.
        llright_lp.rightMargin = 50 * gameState.width / 1280;
        txtRemoveAds.setLayoutParams(llright_lp);
        txtHelp.setLayoutParams(llright_lp);
        txtFeedback.setLayoutParams(llright_lp);
        txtPrivacy.setLayoutParams(llright_lp);
        txtTermOfUse.setLayoutParams(llright_lp);

        // Keeps the switch at the 67:42 design ratio. Width 1920 gives 100x62, and the edge
        // padding becomes 62/3 = 20.
        int wwitch_width = 67 * gameState.width / 1280;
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
        // Arrows stay twice as tall as wide. Width 1920 gives 24x48.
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

        int icw = getwidth(60);
        // Mutates the params already inflated from the layout instead of replacing them. The
        // dialog has not been shown yet, so its first layout pass picks up the new size.
        LinearLayout.LayoutParams soundIconLp = (LinearLayout.LayoutParams) soundIcon.getLayoutParams();
        soundIconLp.width = icw;
        soundIconLp.height = icw;
        // The left margin is one third of the icon width, so 60 gives 20.
        soundIconLp.leftMargin = 20 * icw / 60;

        int ic_width = getwidth(60);
        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) vibrateIcon.getLayoutParams();
        layoutParams11.width = ic_width;
        layoutParams11.height = ic_width;
        layoutParams11.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) notificationIcon.getLayoutParams();
        layoutParams12.width = ic_width;
        layoutParams12.height = ic_width;
        layoutParams12.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image1).getLayoutParams();
        layoutParams13.width = ic_width;
        layoutParams13.height = ic_width;
        layoutParams13.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams15 = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image4).getLayoutParams();
        layoutParams15.width = ic_width;
        layoutParams15.height = ic_width;
        layoutParams15.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams151 = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image44).getLayoutParams();
        layoutParams151.width = ic_width;
        layoutParams151.height = ic_width;
        layoutParams151.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams152 = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image111).getLayoutParams();
        layoutParams152.width = ic_width;
        layoutParams152.height = ic_width;
        layoutParams152.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams16 = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image5).getLayoutParams();
        layoutParams16.width = ic_width;
        layoutParams16.height = ic_width;
        layoutParams16.leftMargin = 20 * ic_width / 60;

        LinearLayout.LayoutParams layoutParams17 = (LinearLayout.LayoutParams) popupDialog.findViewById(R.id.da_setting_image8).getLayoutParams();
        layoutParams17.width = ic_width;
        layoutParams17.height = ic_width;
        layoutParams17.leftMargin = 20 * ic_width / 60;

        int line_width_1 = 450 * gameState.width / 1280;
        int line_height_1 = 2 * line_width_1 / 450;

        LinearLayout.LayoutParams line_lp_1 = new LinearLayout.LayoutParams(line_width_1, line_height_1);

        // Starts at 1 because Line[0] sits directly in a FrameLayout and already has its own
        // params. The rest sit in LinearLayout rows.
        for (int i = 1; i < Line.length; i++) {
            if (i == Line.length - 1)
                line_lp_1.topMargin = getheight(20);
            Line[i].setLayoutParams(line_lp_1);
        }

        int w_title = getwidth(40);
        int itemwidth_title = 40 * w_title / 40;
        int smallitem_width = 70 * getwidth(300) / 300;

        // Sizes are in raw pixels, so gameState.getSize values are not rescaled by the user's
        // font-size setting.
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
     * Offers a share dialog that lists only installed apps whose label appears in
     * gameState.shareViaApps. If none match, the list is empty.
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
            // Matching uses the displayed label, case-insensitively, not the package name.
            String name = app.loadLabel(getPackageManager()).toString();
            for (int i = 0; i < gameState.shareViaApps.length; i++) {
                if (gameState.shareViaApps[i].equalsIgnoreCase(name)) {
                    filterShareApp.add(app);
                    // Stops at the first match so an app listed twice in shareViaApps is added
                    // only once.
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
                        // The label is remembered here before launching, for use after the share
                        // finishes.
                        sharedAppName = info.activityInfo.loadLabel(getPackageManager())
                                .toString();

                        try {
                            // The flag and timer are set before the share app starts. A failure in
                            // startTimer is swallowed so the share still launches.
                            isShareViaApp = true;
                            startTimer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Pins the shared intent to the chosen package so Android does not ask
                        // again. The result returns with request code 5.
                        shareIntent.setPackage(info.activityInfo.packageName);
                        startActivityForResult(shareIntent, 5);
                    }

                });

        AlertDialog alert = builder.create();

        C.showdialogpopup(alert, this);
    }

}
