/*
 * Drives each screen around the game through Robolectric. Each screen starts with the intent its
 * caller would build, and the tests check what it writes to preferences, the database and the C
 * singleton, which intent it starts next and whether it finishes. setUp resets every static the
 * screens share (C's size and server body, the DashBoard and PlayScreen handlers, the
 * rewarded-video holder and the billing purchase), because these outlive a single test. Helpers
 * build the dashboard, the daily bonus and a screen advanced one second past its tap guard, and
 * config supplies the server JSON that screens read from C.httpresp.
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import utils.C;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

/**
 * The screens around the game, each started with the intent its caller builds, on the state the
 * caller leaves (chips, screen size, the server's JSON), and each reaching its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    Application app;
    /**
     * The singleton is shared by every test in the class, so any field a screen reads from it is
     * reset in setUp.
     */
    C c = C.getInstance();
    /**
     * DashBoard.handler fills this with the what of each message a screen sends the dashboard; the
     * list is new for each test, since JUnit builds a new instance per test method.
     */
    final List<Integer> dashMessages = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Preferences must be initialised on this test's application before any setter below
        // writes to them.
        PreferenceManager.init(app);
        // The size is set both in preferences and in C, so both places agree on 1280 by 720.
        PreferenceManager.setWidth(1280);
        PreferenceManager.setHeight(720);
        c.width = 1280;
        c.height = 720;
        // An empty body means no server config unless a test sets one with config().
        c.httpresp = "";
        // Clearing the static holder means the video check in dashBoard and dailyBonus passes only
        // for the holder created by this test's dashboard.
        DashBoard.adMobInitialize = null;
        PlayScreen.handler = null;
        // No purchase is reported unless a test sets one, as the restore test does.
        IInAppBillingService.Stub.setPaidForTest(null);
        // DashBoard's handler, standing in for the dashboard: records what the screens send it.
        DashBoard.handler = new Handler(Looper.getMainLooper(), msg -> dashMessages.add(msg.what));
    }

    /** The dashboard, which sets up the rewarded video at its first layout (DashBoard.onCreate). */
    DashBoard dashBoard() throws Exception {
        DashBoard dash = TestHost.dashBoard();
        // The 2x buttons below are exercised only after this check, so a failure here points at
        // the dashboard rather than at them.
        assertTrue(DashBoard.adMobInitialize.isVideoLoaded());
        return dash;
    }

    /** The daily bonus as the dashboard opens it on a new day, with days collected before it. */
    DailyBonus3 dailyBonus(int collected) throws Exception {
        TestHost.returningPlayer(5000);
        // Stores a day of the month that can't be today's, so the dashboard treats this launch as
        // a new day: on the 1st it stores 2, on any other date 1.
        PreferenceManager.SetDBDate(Calendar.getInstance().get(Calendar.DATE) == 1 ? 2 : 1);
        TestHost.appOnTop();
        DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
        TestHost.idle(500);
        assertTrue(DashBoard.adMobInitialize.isVideoLoaded());
        // Set after the dashboard has started and before the bonus opens, so the bonus screen
        // reads this count.
        PreferenceManager.SetDBCollectCount(collected);
        DailyBonus3 bonus = (DailyBonus3) TestHost.openNext(dash);
        // A second of idle time puts later taps past the screens' one-second tap guard.
        TestHost.idle(1000);
        return bonus;
    }

    /** Opens the screen a second on: the screens ignore taps within a second of the last (at 0). */
    <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.idle(1000);
        return screen;
    }

    Intent intent(Class<?> type) {
        return new Intent(app, type);
    }

    static Message message(int what) {
        return Message.obtain(null, what);
    }

    /**
     * Every image field gets the same string, so tests can pass a bundled drawable or an empty
     * string; the banner entry and the second moreGames entry carry the packages the banner and
     * more-games tests expect in their store links.
     */
    static String config(String image) {
        return "{\"game\": {\"video_reward\": 500,"
                + " \"banner\": [{\"pn\": \"com.example.cardgames.spades\", \"bcpath\": \"" + image + "\", \"banner\": \"" + image + "\"}],"
                + " \"moreGames\": ["
                + "{\"n\": \"Spades\", \"i\": \"" + image + "\", \"pn\": \"com.example.cardgames.spades\", \"d\": \"Card game\"},"
                + "{\"n\": \"Hearts\", \"i\": \"" + image + "\", \"pn\": \"com.example.cardgames.hearts\", \"d\": \"Card game\"}]}}";
    }

    @Test
    public void tablesStartTheGameOrOfferChips() throws Exception {
        // 20000 chips is enough for the amateur table but below the expert table's 3 x 30000 =
        // 90000.
        TestHost.returningPlayer(20000);
        DashBoard dash = TestHost.dashBoard();

        // Expert needs 3 x 30000 chips: the out-of-chips dialog, whose Buy Chips opens the store.
        Activity_Tables tables = (Activity_Tables) TestHost.tapAndOpenNext(dash, R.id.play_on_table);
        GridView grid = tables.findViewById(R.id.activity_table_list);
        // Eight tables are listed; position 3 is expert and position 1 is amateur.
        assertEquals(8, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        TestHost.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Out of chips", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        Button buy = dialog.findViewById(R.id.button1);
        assertEquals(tables.getString(R.string.BuyChips), buy.getText().toString());
        assertTrue(buy.performClick());
        assertEquals(Coin_per.class.getName(), shadowOf(tables).getNextStartedActivity().getComponent().getClassName());
        // Exactly one activity was started, the store, so the out-of-chips path never starts the
        // game.
        assertNull(shadowOf(tables).getNextStartedActivity());

        // Amateur (boots 3000-6000, 3 x 6000 chips): the highest boot below a third of the chips.
        tables = (Activity_Tables) TestHost.tapAndOpenNext(dash, R.id.play_on_table);
        grid = tables.findViewById(R.id.activity_table_list);
        // With 20000 chips a third is about 6666, so among the boots from 3000 to 6000 the one
        // chosen is 6000, and 3 x 6000 = 18000 fits.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent game = shadowOf(tables).getNextStartedActivity();
        assertEquals(PlayScreen.class.getName(), game.getComponent().getClassName());
        assertEquals(6000, c.initialBootValue);
        // Point and tableindex follow the clicked position 1.
        assertEquals(1, c.Point);
        assertEquals(1, c.tableindex);
        assertEquals(1, PreferenceManager.getgameType());
        assertTrue(tables.isFinishing());
    }

    @Test
    public void dailyBonusCollectsTheDaysChips() throws Exception {
        // A stored row with 5000 chips lets the test check that collecting writes the new total to
        // the database as well as to preferences.
        TestHost.playerRow(PreferenceManager.get_id(), "Ann", "1", 5000, 0, 0);
        DailyBonus3 bonus = dailyBonus(2);
        Button collect = bonus.findViewById(R.id.btncollect);
        assertEquals("500", collect.getText().toString().trim());

        collect.performClick();
        // 5000 + 500 = 5500; the collect count moves from 2 to 3 and the day is marked collected.
        assertEquals(5500, PreferenceManager.getChips());
        assertEquals("5500", new SQLiteManager(app).getUserData(PreferenceManager.get_id()).get(Parameters.CHIPS));
        assertEquals(3, PreferenceManager.GetDBCollectCount());
        assertTrue(PreferenceManager.GetDBcollected());
        // The chip button abbreviates thousands, so 5500 shows as 5.5K.
        assertEquals("5.5K", ((Button) bonus.findViewById(R.id.btnchip)).getText().toString());
        // Two seconds later the screen has finished on its own and the dashboard shows its reward
        // dialog.
        TestHost.idle(2000);
        assertTrue(bonus.isFinishing());
        // The dashboard is told of the reward.
        assertEquals("Daily Rewards", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());

        // The seventh day pays 2500 and starts the week again.
        PreferenceManager.SetDBCollectCount(6);
        // With 6 days collected, 5500 + 2500 = 8000 chips, and the count wraps to 0 rather than
        // reaching 7.
        bonus = open(DailyBonus3.class, intent(DailyBonus3.class));
        bonus.findViewById(R.id.btncollect).performClick();
        TestHost.idle(2000);
        assertEquals(8000, PreferenceManager.getChips());
        assertEquals(0, PreferenceManager.GetDBCollectCount());
    }

    @Test
    public void dailyBonusPaysDoubleAfterTheVideo() throws Exception {
        // A server config is put in C before the dashboard starts; its image fields are left
        // empty.
        c.httpresp = config("");
        // One day has been collected, so the count should move to 2.
        DailyBonus3 bonus = dailyBonus(1);
        Button twice = bonus.findViewById(R.id.btncollect2x);
        assertTrue(twice.isShown());
        assertEquals("500", twice.getText().toString().trim());

        twice.performClick();
        TestHost.idle(200);
        // 200 ms after the tap the returning player's 5000 chips have become 5500, and the count
        // has moved from 1 to 2.
        assertEquals(5500, PreferenceManager.getChips());
        assertEquals(2, PreferenceManager.GetDBCollectCount());
    }

    @Test
    public void inGameBonusCollectsTheClaim() throws Exception {
        // Records the what of each message the bonus screen sends the game screen.
        final List<Integer> playMessages = new ArrayList<>();
        PlayScreen.handler = new Handler(Looper.getMainLooper(), msg -> playMessages.add(msg.what));
        PreferenceManager.setChips(5000);
        // The claim is passed as a long extra: 400 chips on top of 5000.
        Intent claim = intent(CollectActivity.class).putExtra("claimChip", 400L);
        CollectActivity collect = open(CollectActivity.class, claim);
        Button button = collect.findViewById(R.id.ivCollectBg);
        assertEquals("400", button.getText().toString());

        assertTrue(button.performClick());
        assertEquals(5400, PreferenceManager.getChips());
        // The bonus label shows the new total 5400 with a thousands separator.
        assertEquals("5,400", ((TextView) collect.findViewById(R.id.tvChipsBonus)).getText().toString());
        // 2.5 seconds later the screen has sent message 10000 to the game screen and finished.
        TestHost.idle(2500);
        assertTrue(playMessages.contains(10000));
        assertTrue(collect.isFinishing());

        // 2x: the claim doubles once the video has been watched.
        dashBoard();
        collect = open(CollectActivity.class, claim);
        Button twice = collect.findViewById(R.id.btncollect2x);
        assertTrue(twice.isShown());
        assertTrue(twice.performClick());
        TestHost.idle(200);
        // 5400 + 2 x 400 = 6200.
        assertEquals(6200, PreferenceManager.getChips());
    }

    @Test
    public void profileShowsStatsAndKeepsNameAndAvatar() throws Exception {
        String me = PreferenceManager.get_id();
        PreferenceManager.setUserName("Ann");
        // The row holds biggest hand 10 and 4 hands played, the values the stats labels show
        // below.
        TestHost.playerRow(me, "Ann", "1", 5000, 10, 4);
        // Granted before the screen opens, for the gallery path below that reads a picked file.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity_Profile2 profile = open(Activity_Profile2.class, intent(Activity_Profile2.class).putExtra("uid", me));
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.activity_profile_username)).getText().toString());
        assertEquals("10", ((TextView) profile.findViewById(R.id.activity_profile_biggesthand)).getText().toString());
        assertEquals("4", ((TextView) profile.findViewById(R.id.activity_profile_handsplayed)).getText().toString());
        assertEquals("6", ((TextView) profile.findViewById(R.id.activity_profile_handswon)).getText().toString());

        // The pencil opens the name for editing; the second tap keeps it.
        View pencil = profile.findViewById(R.id.profile_changename);
        pencil.performClick();
        ((TextView) profile.findViewById(R.id.edit_name1)).setText("Bob");
        // Waiting 1100 ms puts the second tap past the one-second tap guard, so it is taken as the
        // save rather than ignored.
        TestHost.idle(1100);
        pencil.performClick();
        assertEquals("Bob", PreferenceManager.getUserName());
        assertEquals("Bob", ((TextView) profile.findViewById(R.id.activity_profile_username)).getText().toString());

        // Change avatar -> Avatar -> the fourth picture of the grid.
        TestHost.idle(1100);
        profile.findViewById(R.id.activity_profile_changeavatar).performClick();
        // button3 of the choice dialog is Avatar.
        ShadowDialog.getLatestDialog().findViewById(R.id.button3).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        // The frame is looked up by name at runtime; frame_pic3 is the fourth frame of the avatar
        // grid.
        grid.findViewById(profile.getResources().getIdentifier("frame_pic3", "id", profile.getPackageName())).performClick();
        // Picking the frame stores the avatar picture, mark 3 and the picture-in-avatar flag, and
        // closes the grid.
        assertEquals(R.drawable.me1, PreferenceManager.getprofilepic());
        assertEquals(3, PreferenceManager.get_mark());
        assertTrue(PreferenceManager.get_picinavatar());
        assertTrue(!grid.isShowing());

        // Change avatar -> Gallery: the picked picture goes through the crop screen to the profile.
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestHost.idle(1100);
        profile.findViewById(R.id.activity_profile_changeavatar).performClick();
        // button1 of the same dialog is Gallery, which starts a pick for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning the file's Uri makes the profile start the crop screen for a result.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The crop screen runs for real on the profile's intent, and its result intent is handed
        // back to the profile.
        Activity cropper = Robolectric.buildActivity(eu.janmuller.android.simplecropimage.CropImage.class, crop).setup().get();
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        String path = PreferenceManager.get_picPath();
        // The stored path is the image-path the profile put in the crop intent.
        assertEquals(crop.getStringExtra("image-path"), path);
        assertNotNull(((android.widget.ImageView) profile.findViewById(R.id.activity_profile_avtarimage)).getDrawable());
        TestHost.idle(100);
        // The dashboard is told of the new picture with message 1033.
        assertTrue(dashMessages.contains(1033));
    }

    @Test
    public void leaderboardListsPlayersByChips() throws Exception {
        // Rows are inserted out of chip order: 3000, 2500000 and 40000.
        TestHost.playerRow("p1", "Ann", "2", 3000, 1, 0);
        TestHost.playerRow("p2", "Bob", "3", 2500000, 1, 0);
        TestHost.playerRow("p3", "Cid", "4", 40000, 1, 0);
        TestHost.returningPlayer(5000);
        Leaderboard board = (Leaderboard) TestHost.tapAndOpenNext(TestHost.dashBoard(), R.id.leaderboard_btn);
        ListView list = board.findViewById(R.id.listView1);
        // Rows are sorted by chips, highest first; millions are abbreviated (2500000 as 2.5M) and
        // smaller totals get thousands separators.
        String[][] expected = {{"#1", "Bob", "2.5M"}, {"#2", "Cid", "40,000"}, {"#3", "Ann", "3,000"}};
        for (int i = 0; i < expected.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.rank)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.username)).getText().toString());
            assertEquals(expected[i][2], ((TextView) row.findViewById(R.id.totle_chips)).getText().toString());
        }
    }

    @Test
    public void leaderboardSaysNoDataBeforeThePlayersAreStored() throws Exception {
        // A first run whose server offers a newer version: backing out of the offer leaves the
        // first-run rows unwritten, and the leaderboard opens on an empty database.
        PreferenceManager.Set_Version("1.1");
        DashBoard dash = TestHost.dashBoard();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("Update Available", ((TextView) update.findViewById(R.id.tvTitle)).getText().toString());
        update.onBackPressed();
        Leaderboard board = (Leaderboard) TestHost.tapAndOpenNext(dash, R.id.leaderboard_btn);
        assertEquals(View.VISIBLE, board.findViewById(R.id.nulldata).getVisibility());
        assertEquals(0, ((ListView) board.findViewById(R.id.listView1)).getChildCount());
    }

    @Test
    public void settingsKeepTogglesAndOpenTheirRows() throws Exception {
        SettingScreen settings = open(SettingScreen.class, intent(SettingScreen.class));
        CheckBox vibrate = settings.findViewById(R.id.vibrate_check);
        CheckBox sound = settings.findViewById(R.id.sound_check);
        CheckBox push = settings.findViewById(R.id.push_check);
        // The starting values are read rather than assumed, so each tap is checked as a flip
        // whatever the defaults are.
        boolean v = PreferenceManager.getVibrate(), s = PreferenceManager.getMute(), p = PreferenceManager.getNotification();
        vibrate.performClick();
        sound.performClick();
        push.performClick();
        assertEquals(!v, PreferenceManager.getVibrate());
        assertEquals(!s, PreferenceManager.getMute());
        assertEquals(!p, PreferenceManager.getNotification());
        // After the tap the music flag holds the mute preference's old value, the opposite of what
        // getMute now returns.
        assertEquals(s, Music_Manager.muted);

        settings.findViewById(R.id.feedback_text).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        // The feedback row starts a chooser whose wrapped intent is a send.
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Each row tap comes 1100 ms after the last, to clear the one-second tap guard.
        TestHost.idle(1100);
        settings.findViewById(R.id.privacy_arrow).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        TestHost.idle(1100);
        settings.findViewById(R.id.terms_text).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        TestHost.idle(1100);
        settings.findViewById(R.id.how_to_text).performClick();
        // Help is in the help subpackage and is matched by its full class name; opening it also
        // finishes the settings screen.
        assertEquals("com.welritia.euchreoffline.help.HelpScreen",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void restoreTurnsAdsOffWhenRemoveAdsWasBought() throws Exception {
        // The device has the Play billing service; remove-ads was bought.
        TestHost.billingServiceInstalled();
        // This is the purchase the billing stub reports for the remove-ads product.
        IInAppBillingService.Stub.setPaidForTest("euchreofflineremoveads");
        PreferenceManager.setisshowAd(true);
        // The dashboard starts before settings; restore is then checked to clear the show-ad flag
        // that was set to true just above.
        dashBoard();

        SettingScreen settings = open(SettingScreen.class, intent(SettingScreen.class));
        settings.findViewById(R.id.restore).performClick();
        TestHost.idle(100);
        assertTrue(!PreferenceManager.getisshowAd());
    }

    @Test
    public void rateUsStopsThePromptOnceRated() throws Exception {
        // An open count of 1, which a finished rating replaces with -1.
        PreferenceManager.setOpenCounter(1);
        ActivityRateUs rate = open(ActivityRateUs.class, intent(ActivityRateUs.class));
        // Submitting with no star chosen does nothing, so the screen stays open.
        rate.findViewById(R.id.btn_submit).performClick();
        assertTrue(!rate.isFinishing());
        rate.findViewById(R.id.lnr_four_star).performClick();
        // The four-star choice shows its fourth star and hides the fifth.
        assertEquals(View.VISIBLE, rate.findViewById(R.id.iv_star_four_four).getVisibility());
        assertEquals(View.GONE, rate.findViewById(R.id.iv_star_one_five).getVisibility());
        rate.findViewById(R.id.btn_submit).performClick();
        // Four stars send the player to the app's store page, mark the app as rated and stop the
        // counter.
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(PreferenceManager.GetRated());
        assertEquals(-1, PreferenceManager.getOpenCounter());
        assertTrue(rate.isFinishing());

        // One or two stars: a feedback e-mail instead of the store.
        rate = open(ActivityRateUs.class, intent(ActivityRateUs.class));
        rate.findViewById(R.id.lnr_two_star).performClick();
        rate.findViewById(R.id.btn_submit).performClick();
        Intent mail = shadowOf(rate).getNextStartedActivity();
        // As with feedback in settings, the send intent is wrapped in a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void moreGamesListsTheServersGames() throws Exception {
        // The image loader is initialised before the screen binds its rows.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
        c.httpresp = config("drawable://" + R.drawable.appicon);
        More_activity_new more = open(More_activity_new.class, intent(More_activity_new.class));
        RecyclerView games = more.findViewById(R.id.recyclerView);
        assertTrue(games.isShown());
        assertEquals(2, games.getAdapter().getItemCount());
        // Idle time lets the rows lay out before the second one is tapped.
        TestHost.idle(200);
        // The second row is Hearts, so its icon opens that package's store page.
        games.getChildAt(1).findViewById(R.id.gameicn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardgames.hearts",
                shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerOpensTheAdvertisedGame() throws Exception {
        // The same config; its banner entry carries the Spades package.
        c.httpresp = config("drawable://" + R.drawable.appicon);
        Banner_activity banner = open(Banner_activity.class, intent(Banner_activity.class));
        View image = banner.findViewById(R.id.banner_Image);
        assertTrue(image.isShown());
        // Tapping the banner opens that package's store page and finishes the screen.
        image.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardgames.spades",
                shadowOf(banner).getNextStartedActivity().getDataString());
        assertTrue(banner.isFinishing());
    }
}
