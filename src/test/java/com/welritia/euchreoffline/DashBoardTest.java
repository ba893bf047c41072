/*
 * Exercises the dashboard activity under Robolectric. The covered paths are its first start from
 * Login, the daily bonus, Play Now's table choice, the free-chip video and magic box, the settings
 * dialog, remove-ads, sharing, the server configuration's offer tile, the layout at 1280 x 720,
 * the exit prompt and the messages other screens post to DashBoard.handler. setUp resets shared
 * static state. Each test then opens a dashboard, clicks views and lets the main looper run with
 * TestHost.idle. Only then does it read the started intents, the latest dialog, the preferences
 * and the SQLite tables. The helpers click, opened, text and dbChips keep each check to one line.
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.euchreoffline.help.HelpScreen;

import java.util.Calendar;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import utils.C;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteDailyBonus;
import utils.SQLiteManager;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    Application app;
    /**
     * C is a singleton, so fields one test writes are still set in the next; setUp resets the ones
     * these tests depend on.
     */
    C c = C.getInstance();

    @Before
    public void setUp() {
        TestHost.appOnTop();
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.init(app);
        // The screen size is the one Login stores; the dashboard reads it from preferences, not
        // from the display.
        PreferenceManager.setWidth(1280);
        PreferenceManager.setHeight(720);
        c.httpresp = "";
        c.magiccolleccnt = 0;
        c.isExitFromWinner = false;
        // These static flags persist across tests in the same JVM, so a video popup or free-video
        // tap from an earlier test would otherwise still count.
        C.isVideoPopOpen = false;
        DashBoard.isClickFreeVideoicn = false;
    }

    /**
     * Clicks and gives posted work 300 ms on the main looper. It returns the next activity the
     * dashboard started, or null when none was. The shadow's queue is consumed, so a later call
     * sees only activities started after this one.
     */
    Intent click(DashBoard d, int id) throws InterruptedException {
        d.findViewById(id).performClick();
        TestHost.idle(300);
        return shadowOf(d).getNextStartedActivity();
    }

    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The player's chips as stored in the SQLite row, parsed from its string column.
     */
    long dbChips(String id) {
        return Long.parseLong(new SQLiteManager(app).getUserData(id).get(Parameters.CHIPS));
    }

    @Test
    public void firstStartSeedsPlayersOffersTutorialAndSetsReminders() throws Exception {
        // The active network is removed before Login runs, so the first start happens with no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        TestHost.idle(600);
        DashBoard d = (DashBoard) TestHost.openNext(login);
        TestHost.idle(1000);

        // leader.json lists the computer players, and the leaderboard holds each of them plus the
        // human; for example, 10 entries in the file mean 11 rows.
        int robots = new JSONArray(new String(app.getAssets().open("leader.json").readAllBytes())).length();
        assertEquals(robots + 1, new SQLiteManager(app).getLeaderBoard().size());
        // The first start schedules exactly four alarms.
        assertEquals(4, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertEquals("Tutorial", text(tutorial, R.id.tvTitle));
        tutorial.findViewById(R.id.button1).performClick();
        assertEquals(HelpScreen.class.getName(), opened(shadowOf(d).getNextStartedActivity()));
        // Clicking the tutorial's first button opens the help screen and clears the first-time
        // flag, so a later start does not offer the tutorial again.
        assertFalse(PreferenceManager.get_FirstTime());
    }

    @Test
    public void dailyBonusOpensOnANewDayOnceItsRowIsKept() throws Exception {
        int today = Calendar.getInstance().get(Calendar.DATE);
        TestHost.returningPlayer(5000);
        // Stores a day of the month that surely differs from today: 2 on the 1st, 1 on any other
        // day. The dashboard therefore treats this start as a new day and opens DailyBonus3.
        PreferenceManager.SetDBDate(today == 1 ? 2 : 1);
        DashBoard d = Robolectric.buildActivity(DashBoard.class).setup().get();
        assertEquals(DailyBonus3.class.getName(), opened(shadowOf(d).getNextStartedActivity()));

        // DailyBonus3's collect reports the reward: the dialog, and today's row in the bonus store.
        Message msg = Message.obtain(DashBoard.handler, 7777, "500");
        msg.sendToTarget();
        TestHost.idle(500);
        assertEquals("Daily Rewards", text(ShadowDialog.getLatestDialog(), R.id.tvTitle));
        // The kept row holds the day of the month as a string, e.g. "14" on the 14th; that row is
        // what stops a second opening.
        assertEquals("" + today, new SQLiteDailyBonus(app).getBonusCollectInfo().get(0).get(c.DATE));

        // The same day again: the kept row says the bonus was taken.
        DashBoard again = Robolectric.buildActivity(DashBoard.class).setup().get();
        // Null means nothing was started, so the bonus screen did not open again the same day.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void secondDayOfTheBonusOffersNoRating() throws Exception {
        Calendar now = Calendar.getInstance();
        TestHost.returningPlayer(5000);
        PreferenceManager.SetDBDate(now.get(Calendar.DATE) == 1 ? 2 : 1);
        // Day 0 was collected yesterday: today is day 1 of the bonus.
        PreferenceManager.SetDBCollectCount(1);
        now.add(Calendar.DATE, -1);
        // Yesterday's day of the year makes the gap since the last collect exactly one day; with
        // the count at 1, today is the second bonus day.
        PreferenceManager.SetDBCollectDay(now.get(Calendar.DAY_OF_YEAR));
        DashBoard d = Robolectric.buildActivity(DashBoard.class).setup().get();
        TestHost.openNext(d).findViewById(R.id.btncollect).performClick();
        TestHost.idle(500);

        Dialog rewards = ShadowDialog.getLatestDialog();
        assertEquals("Daily Rewards", text(rewards, R.id.tvTitle));
        rewards.findViewById(R.id.button1).performClick();
        // After the rewards dialog's first button nothing is started, so no rating page opens on
        // this day.
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void bonusStreakHoldsWhenTheDashboardOpensAgainTheSameDay() throws Exception {
        TestHost.returningPlayer(5000);
        PreferenceManager.SetDBDate(Calendar.getInstance().get(Calendar.DATE) == 1 ? 2 : 1);
        DashBoard d = Robolectric.buildActivity(DashBoard.class).setup().get();
        TestHost.openNext(d).findViewById(R.id.btncollect).performClick();
        TestHost.idle(2000);
        // One collect moves the count to 1. Opening the dashboard again the same day must neither
        // advance nor reset it.
        assertEquals(1, PreferenceManager.GetDBCollectCount());

        TestHost.dashBoard();
        assertEquals(1, PreferenceManager.GetDBCollectCount());
    }

    @Test
    public void playNowPicksTheTableByChipsAndTooFewChipsOfferTheStore() throws Exception {
        TestHost.returningPlayer(10000);
        DashBoard d = TestHost.dashBoard();
        // At 10000 chips, Play Now opens PlayScreen at table index 1, with a boot of 3000 and a
        // game of one point.
        assertEquals(PlayScreen.class.getName(), opened(click(d, R.id.play_now)));
        assertEquals(1, c.Point);
        assertEquals(3000, c.initialBootValue);
        assertEquals(1, c.tableindex);

        PreferenceManager.setChips(300);
        // 300 chips are too few for the table, so no activity starts; the Out of chips dialog's
        // first button leads to the store instead.
        assertNull(click(d, R.id.play_now));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Out of chips", text(dialog, R.id.tvTitle));
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(Coin_per.class.getName(), opened(shadowOf(d).getNextStartedActivity()));
    }

    @Test
    public void videoAndMagicBoxAddChips() throws Exception {
        TestHost.returningPlayer(5000);
        // The row starts at the same 5000 as the preference, so both can be compared after each
        // reward.
        TestHost.playerRow(PreferenceManager.get_id(), "Ann", "1", 5000, 0, 0);
        DashBoard d = TestHost.dashBoard();
        TextView label = d.findViewById(R.id.tvChipstore);

        click(d, R.id.videoAdframe);
        // The video pays 250: 5000 becomes 5250 in the preference, in the row and on the label.
        assertEquals(5250, PreferenceManager.getChips());
        assertEquals(5250, dbChips(PreferenceManager.get_id()));
        assertEquals("5,250", label.getText().toString());
        // A tap during the cool-down that the label counts down shows no video and pays nothing.
        click(d, R.id.videoAdframe);
        assertEquals(5250, PreferenceManager.getChips());

        click(d, R.id.magic_box_layout);
        TestHost.idle(3000);
        // The box pays 100 once its 3000 ms animation has run: 5250 becomes 5350.
        assertEquals(5350, PreferenceManager.getChips());
        assertEquals(5350, dbChips(PreferenceManager.get_id()));
        assertEquals("5,350", label.getText().toString());
        // The box is empty until the dashboard opens again.
        click(d, R.id.magic_box_layout);
        TestHost.idle(3000);
        assertEquals(5350, PreferenceManager.getChips());
    }

    /**
     * Clicks the settings button each time and returns the newest dialog, so no check acts on an
     * earlier instance.
     */
    Dialog settings(DashBoard d) throws InterruptedException {
        click(d, R.id.setting_btn);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsKeepTogglesAndOpenTheirPages() throws Exception {
        TestHost.returningPlayer(5000);
        DashBoard d = TestHost.dashBoard();
        Dialog s = settings(d);
        s.findViewById(R.id.vibrate_check).performClick();
        s.findViewById(R.id.sound_check).performClick();
        s.findViewById(R.id.push_check).performClick();
        // One click on each check flips its stored value, and all three read false afterwards.
        assertFalse(PreferenceManager.getVibrate());
        assertFalse(PreferenceManager.getMute());
        assertFalse(PreferenceManager.getNotification());

        settings(d).findViewById(R.id.feedback_text).performClick();
        // Feedback starts a chooser whose EXTRA_INTENT is the mail intent: ACTION_SEND with type
        // message/rfc822.
        Intent mail = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        settings(d).findViewById(R.id.privacy_text).performClick();
        assertEquals("http://www.studio.example/home/GetConfiguration/3", shadowOf(d).getNextStartedActivity().getDataString());
        settings(d).findViewById(R.id.terms_text).performClick();
        assertEquals("http://www.studio.example/home/GetConfiguration/2", shadowOf(d).getNextStartedActivity().getDataString());
        settings(d).findViewById(R.id.how_to_text).performClick();
        assertEquals(HelpScreen.class.getName(), opened(shadowOf(d).getNextStartedActivity()));

        PreferenceManager.SetremoveAdPurchased(true);
        // With the remove-ads purchase already recorded, restore turns ads off.
        settings(d).findViewById(R.id.restore).performClick();
        TestHost.idle(300);
        assertFalse(PreferenceManager.getisshowAd());
    }

    @Test
    public void settingsGapOnlyAboveTheLastLine() throws Exception {
        TestHost.returningPlayer(5000);
        Dialog s = settings(TestHost.dashBoard());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) s.findViewById(R.id.line2).getLayoutParams()).topMargin);
        // Only the last line gets a gap above it; line2 sits directly under its neighbour.
        assertTrue(((ViewGroup.MarginLayoutParams) s.findViewById(R.id.line13).getLayoutParams()).topMargin > 0);
    }

    static int picture(Dialog dialog, int id) {
        // Returns the resource id the image's drawable was created from, so an icon can be
        // compared with an R.drawable constant.
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsIconsShowTheStoredValues() throws Exception {
        TestHost.returningPlayer(5000);
        PreferenceManager.setVibrate(false);
        DashBoard d = TestHost.dashBoard();
        Dialog s = settings(d);
        // Sound and notification keep their on icons. Vibrate, stored false before the dashboard
        // opened, shows its off icon.
        assertEquals(R.drawable.icnsound, picture(s, R.id.ivSoundIcon));
        assertEquals(R.drawable.icnvibrate_off, picture(s, R.id.ivVibrateIcon));
        assertEquals(R.drawable.icnnotification, picture(s, R.id.ivNotificationIcn));
    }

    @Test
    public void removeAdsUnpaidShowsTheFailure() throws Exception {
        TestHost.billingServiceInstalled();
        TestHost.returningPlayer(5000);
        DashBoard d = TestHost.dashBoard();
        click(d, R.id.removead_frame);
        // No paid product is set in this test, so the purchase fails, its dialog shows, and ads
        // stay on.
        assertEquals("Purchase Failed", text(ShadowDialog.getLatestDialog(), R.id.tvTitle));
        assertTrue(PreferenceManager.getisshowAd());
    }

    @Test
    public void shareFacebookAndMultiplayerSendTheirIntents() throws Exception {
        // Registers one share target for plain-text ACTION_SEND, so the share list shows it as
        // item 0.
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.nonLocalizedLabel = "WhatsApp";
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.Share";
        whatsApp.activityInfo.nonLocalizedLabel = "WhatsApp";
        whatsApp.activityInfo.applicationInfo = new ApplicationInfo();
        whatsApp.activityInfo.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsApp);
        TestHost.returningPlayer(5000);
        DashBoard d = TestHost.dashBoard();

        click(d, R.id.share_frame);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The chosen target is started for a result, aimed at its package, and its text names the
        // game.
        Intent share = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Euchre"));

        assertEquals(DashBoard.FACEBOOK_URL, click(d, R.id.imgFBLike).getDataString());
        // Both taps start a VIEW-style intent whose data string is the only thing checked.
        assertEquals("market://details?id=com.welritia.euchremultiplayer", click(d, R.id.invite_get_btn).getDataString());
    }

    /**
     * Every image path is a %1$d slot, so String.format points each at a drawable in the app. The
     * game object also carries a video timer, one banner entry and one moreGames entry for the
     * offer tile.
     */
    static final String CONFIG = "{\"cpath\":\"https://server.example/p\",\"ipath\":\"1\",\"game\":{\"version\":1.0,"
            + "\"fdownload\":0,\"ads_video_timer\":180,\"cpath\":\"drawable://%1$d\",\"ipath\":\"drawable://%1$d\","
            + "\"banner\":[{\"pn\":\"com.example.a\",\"banner\":\"drawable://%1$d\"}],"
            + "\"moreGames\":[{\"n\":\"A\",\"i\":\"drawable://%1$d\",\"pn\":\"com.example.a\",\"d\":\"a\"}]}}";

    @Test
    public void offerTileOpensMoreGamesFromTheServerConfig() throws Exception {
        TestHost.returningPlayer(5000);
        // The response is set before the dashboard opens, which makes the offer tile visible and
        // lets it lead to More_activity_new.
        c.httpresp = String.format(CONFIG, R.drawable.spoff);
        DashBoard d = TestHost.dashBoard();
        TestHost.idle(1000);
        assertEquals(View.VISIBLE, d.findViewById(R.id.offerfram2).getVisibility());
        assertEquals(More_activity_new.class.getName(), opened(click(d, R.id.offer_bk_image)));
    }

    /** At 1280 x 720 every icon has a picture and every label shows, the offer tile's and the first run's too. */
    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-mdpi")
    public void iconsHavePicturesAndLabelsShow() throws Exception {
        c.httpresp = String.format(CONFIG, R.drawable.spoff);
        DashBoard d = TestHost.dashBoard();
        TestHost.idle(1000);
        // the tutorial's "No, I am an expert" shows whole on its button
        Button expert = ShadowDialog.getLatestDialog().findViewById(R.id.button2);
        assertEquals("No, I am an expert", expert.getText().toString());
        // The label's text layout must fit inside the button's height less its top and bottom
        // padding, so no line is cut off.
        assertTrue(expert.getLayout().getHeight() <= expert.getHeight() - expert.getTotalPaddingTop() - expert.getTotalPaddingBottom());
        for (int id : new int[]{R.id.play_now, R.id.quest, R.id.achivement, R.id.play_on_table, R.id.quest_btn,
                R.id.achivement_btn, R.id.ivRateUs, R.id.ivchip, R.id.pot, R.id.magic_box_icon, R.id.rate_bg,
                R.id.rate_icn, R.id.share_bg, R.id.share_icn, R.id.removead_bg, R.id.removead_icn}) {
            // The entry name is the assertion message, so a missing picture names its view.
            assertNotNull(d.getResources().getResourceEntryName(id), ((ImageView) d.findViewById(id)).getDrawable());
        }
        // the name and the chips are drawn over their buttons, not under them
        assertEquals(0, d.findViewById(R.id.btnProfile).getZ(), 0);
        // Both buttons stay at elevation 0, so the name and chips labels in front of them stay
        // visible.
        assertEquals(0, d.findViewById(R.id.btnChipStore).getZ(), 0);
        // Free Chips is drawn over its chip, the Magic Box label ends inside its frame
        ViewGroup video = d.findViewById(R.id.videoAdframe);
        // A higher child index is drawn later, so the Free Chips label lies over the chip picture.
        assertTrue(video.indexOfChild(d.findViewById(R.id.getchips)) > video.indexOfChild(d.findViewById(R.id.video_img)));
        View magic = d.findViewById(R.id.magic_box_text);
        assertTrue(magic.getRight() <= ((View) magic.getParent()).getWidth());
        // the offer tile ends inside the screen, as wide as the other tiles
        View offer = d.findViewById(R.id.offerfram2);
        assertTrue(offer.isShown() && offer.getRight() <= ((View) offer.getParent()).getWidth());
        // The offer tile must match the Play Now tile's width.
        assertEquals(d.findViewById(R.id.play_now_frame).getWidth(), offer.getWidth());
    }

    @Test
    public void backAsksAndYesEndsTheApp() throws Exception {
        TestHost.returningPlayer(5000);
        DashBoard d = TestHost.dashBoard();
        d.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Exit Game", text(ask, R.id.txt_title));
        // btn_buy is the answer that keeps playing: the dialog closes and the activity stays open.
        ask.findViewById(R.id.btn_buy).performClick();
        assertFalse(ask.isShowing());
        assertFalse(d.isFinishing());

        d.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // Any exit call throws instead of stopping the JVM. checkPermission is left empty so that
        // installing and later restoring this manager is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_free).performClick();
        } catch (SecurityException exit) {
            // System.exit(0), held back so that the test JVM lives on.
        } finally {
            // Restored in finally, so later tests run with the previous manager even if the click
            // fails in some other way.
            System.setSecurityManager(before);
        }
        assertTrue(d.isFinishing());
        // The yes answer finishes the activity, and the shadow records that the process was
        // killed.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void messagesFromOtherScreens() throws Exception {
        TestHost.returningPlayer(5000);
        c.httpresp = String.format(CONFIG, R.drawable.spoff);
        DashBoard d = TestHost.dashBoard();

        // 1694: the quick game from the help screen's last page.
        DashBoard.handler.sendEmptyMessage(1694);
        TestHost.idle(100);
        assertEquals(PlayScreen.class.getName(), opened(shadowOf(d).getNextStartedActivity()));
        // The quick game runs at a 500 boot with game type 2.
        assertEquals(500, c.initialBootValue);
        assertEquals(2, PreferenceManager.getgameType());

        // 1033: a game or a new avatar changed the player: the dashboard shows the new chips.
        PreferenceManager.setChips(7000);
        DashBoard.handler.sendEmptyMessage(1033);
        TestHost.idle(100);
        // 7000 is set after the dashboard opened, so only the 1033 message can have refreshed the
        // label.
        assertEquals("7,000", ((TextView) d.findViewById(R.id.tvChipstore)).getText().toString());

        // 3333 after WinnerDeclare's Exit: the marketing banner of the server config.
        c.isExitFromWinner = true;
        DashBoard.handler.sendEmptyMessage(3333);
        TestHost.idle(100);
        assertEquals(Banner_activity.class.getName(), opened(shadowOf(d).getNextStartedActivity()));
    }
}
