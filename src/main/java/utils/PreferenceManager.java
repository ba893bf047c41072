/*
 * Wraps one SharedPreferences file with a getter and a setter per saved value. Each getter
 * supplies the default used before that key was ever written. Each setter writes with apply, which
 * returns at once and saves to disk in the background. Every method goes through the static
 * context that init stores, so any call before init throws a NullPointerException.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welritia.euchreoffline.R;

import java.util.UUID;

/**
 * Saved settings, chips and counters, all static. init(Context) must run first; BaseActivity
 * calls it in onCreate.
 */
public class PreferenceManager {

    /**
     * All values live in this one file, so renaming it starts every player from the defaults.
     */
    private static final String PREFS_NAME = "euchre_prefs";
    // chips of a new player: enough for the first table (500 to 9000 chips)
    private static final long START_CHIPS = 5000;

    private static Context context;

    public static void init(Context ctx) {
        // Keeping the application context means no screen is held after it closes. Calling init
        // again only replaces the same reference.
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        // getSharedPreferences hands back the same cached object for a name, so fetching it on
        // every read does not reload the file.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit() {
        // Each setter gets its own editor. After apply, reads in this process see the new value at
        // once, because memory is updated before the disk write.
        return prefs().edit();
    }

    public static boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // This is true only when there is an active network that reports itself connected. It says
        // nothing about whether a server can be reached.
        return info != null && info.isConnected();
    }

    // player

    public static long getChips() {
        return prefs().getLong("chips", START_CHIPS);
    }

    public static void setChips(long chips) {
        edit().putLong("chips", chips).apply();
    }

    public static int getVideoChip() {
        // 250 is returned until a video reward amount is saved.
        return prefs().getInt("video_chip", 250);
    }

    public static void setVideoChip(int chips) {
        edit().putInt("video_chip", chips).apply();
    }

    public static long getMagicBonusChips() {
        // Magic bonus chips and the bonus timer count both start at 0.
        return prefs().getLong("magic_bonus_chips", 0);
    }

    public static void setMagicBonusChips(long chips) {
        edit().putLong("magic_bonus_chips", chips).apply();
    }

    public static int getBonusTimerCount() {
        return prefs().getInt("bonus_timer_count", 0);
    }

    public static void setBonusTimerCount(int count) {
        edit().putInt("bonus_timer_count", count).apply();
    }

    // A new install gets a random id, kept until set_id replaces it.
    public static String get_id() {
        // The first call makes a random UUID and saves it, so later calls and restarts return the
        // same id until set_id replaces it or app data is cleared.
        String id = prefs().getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            set_id(id);
        }
        return id;
    }

    public static void set_id(String id) {
        edit().putString("id", id).apply();
    }

    public static String getUserName() {
        // "Guest" is the name shown until the player saves one.
        return prefs().getString("user_name", "Guest");
    }

    public static void setUserName(String name) {
        edit().putString("user_name", name).apply();
    }

    public static int getprofilepic() {
        return prefs().getInt("profile_pic", R.drawable.me);
    }

    public static void setprofilepic(int resId) {
        edit().putInt("profile_pic", resId).apply();
    }

    public static String get_picPath() {
        // An empty string means no picture path has been saved.
        return prefs().getString("pic_path", "");
    }

    public static void set_Picpath(String path) {
        edit().putString("pic_path", path).apply();
    }

    public static boolean get_picinavatar() {
        // false until set_picinavatar(true) is saved.
        return prefs().getBoolean("pic_in_avatar", false);
    }

    public static void set_picinavatar(boolean inAvatar) {
        edit().putBoolean("pic_in_avatar", inAvatar).apply();
    }

    public static int get_mark() {
        return prefs().getInt("mark", 0);
    }

    public static void set_mark(int mark) {
        edit().putInt("mark", mark).apply();
    }

    // settings

    public static boolean get_FirstTime() {
        // Stays true until set_FirstTime(false) is saved.
        return prefs().getBoolean("first_time", true);
    }

    public static void set_FirstTime(boolean firstTime) {
        edit().putBoolean("first_time", firstTime).apply();
    }

    // true = sound on
    public static boolean getMute() {
        return prefs().getBoolean("sound", true);
    }

    public static void setMute(boolean soundOn) {
        // The key is "sound", so setMute(true) switches sound on, matching getMute.
        edit().putBoolean("sound", soundOn).apply();
    }

    public static boolean getVibrate() {
        return prefs().getBoolean("vibrate", true);
    }

    public static void setVibrate(boolean vibrate) {
        edit().putBoolean("vibrate", vibrate).apply();
    }

    public static boolean getNotification() {
        // Reminders are on by default; NotifyUser checks this before posting.
        return prefs().getBoolean("notification", true);
    }

    public static void setNotification(boolean notification) {
        edit().putBoolean("notification", notification).apply();
    }

    public static boolean getisshowAd() {
        // Ads are shown by default, and the remove-ads purchase flag starts false.
        return prefs().getBoolean("show_ad", true);
    }

    public static void setisshowAd(boolean showAd) {
        edit().putBoolean("show_ad", showAd).apply();
    }

    public static boolean getremoveAdPurchased() {
        return prefs().getBoolean("remove_ad_purchased", false);
    }

    public static void SetremoveAdPurchased(boolean purchased) {
        edit().putBoolean("remove_ad_purchased", purchased).apply();
    }

    public static int getWidth() {
        // 0 means no screen width has been saved; the same holds for height below.
        return prefs().getInt("width", 0);
    }

    public static void setWidth(int width) {
        edit().putInt("width", width).apply();
    }

    public static int getHeight() {
        return prefs().getInt("height", 0);
    }

    public static void setHeight(int height) {
        edit().putInt("height", height).apply();
    }

    // rate us

    public static int getOpenCounter() {
        // Starts at 0 and grows only through setOpenCounter.
        return prefs().getInt("open_counter", 0);
    }

    public static void setOpenCounter(int count) {
        edit().putInt("open_counter", count).apply();
    }

    public static boolean GetRated() {
        // false until SetRated(true) is saved.
        return prefs().getBoolean("rated", false);
    }

    public static void SetRated(boolean rated) {
        edit().putBoolean("rated", rated).apply();
    }

    // game

    public static boolean getexitfromplaying() {
        // Kept on disk, so it survives the process being killed while a game is open.
        return prefs().getBoolean("exit_from_playing", false);
    }

    public static void setexitfromplaying(boolean exit) {
        edit().putBoolean("exit_from_playing", exit).apply();
    }

    public static int getgameType() {
        // 0 is the game type until another is saved.
        return prefs().getInt("game_type", 0);
    }

    public static void setgameType(int type) {
        edit().putInt("game_type", type).apply();
    }

    public static void setBootvalue(long boot) {
        edit().putLong("boot_value", boot).apply();
    }

    public static long getGamePlayed() {
        // A long, so the lifetime count of games cannot overflow an int.
        return prefs().getLong("game_played", 0);
    }

    public static void setGamePlayed(long played) {
        edit().putLong("game_played", played).apply();
    }

    // server config

    // a number, compared with the app version after removing the dots
    public static String Get_Version() {
        // The default "0" holds until a version is saved. Once the dots are removed, "1.2.3"
        // compares as 123.
        return prefs().getString("version", "0");
    }

    public static void Set_Version(String version) {
        edit().putString("version", version).apply();
    }

    public static int Get_fdownload() {
        return prefs().getInt("fdownload", 0);
    }

    public static void Set_fdownload(int fdownload) {
        edit().putInt("fdownload", fdownload).apply();
    }

    public static int GetAds_Timer() {
        // Held in seconds, 0 until the server config sets it.
        return prefs().getInt("ads_timer", 0);
    }

    public static void SetAds_Timer(int seconds) {
        edit().putInt("ads_timer", seconds).apply();
    }

    public static int Get_Ads_per() {
        // The default 0 makes AdNumber return 0 every time, so an interstitial is offered at every
        // chance.
        return prefs().getInt("ads_per", 0);
    }

    public static void Set_Ads_per(int adsPer) {
        edit().putInt("ads_per", adsPer).apply();
    }

    public static String getBKImagePath() {
        // Both image paths are empty until URLs are saved.
        return prefs().getString("bk_image_path", "");
    }

    public static void setBKImagePath(String url) {
        edit().putString("bk_image_path", url).apply();
    }

    public static String getUPImagePath() {
        return prefs().getString("up_image_path", "");
    }

    public static void setUPImagePath(String url) {
        edit().putString("up_image_path", url).apply();
    }

    public static void setShareBonushCollected_Facebook(boolean collected) {
        // The share bonus flags are only written here.
        edit().putBoolean("share_bonus_facebook", collected).apply();
    }

    public static void setShareBonushCollected_WhatsApp(boolean collected) {
        edit().putBoolean("share_bonus_whatsapp", collected).apply();
    }

    // install day and daily bonus

    public static int GetInstallday() {
        // 0 in install_day or install_year means the install date was never saved.
        return prefs().getInt("install_day", 0);
    }

    public static void SetInstallday(int day) {
        edit().putInt("install_day", day).apply();
    }

    public static int GetInstallyear() {
        return prefs().getInt("install_year", 0);
    }

    public static void SetInstallyear(int year) {
        edit().putInt("install_year", year).apply();
    }

    public static int GetDBDate() {
        // The daily bonus fields all start at 0 or false, as if no bonus had ever been collected.
        return prefs().getInt("db_date", 0);
    }

    public static void SetDBDate(int date) {
        edit().putInt("db_date", date).apply();
    }

    public static boolean GetDBcollected() {
        return prefs().getBoolean("db_collected", false);
    }

    public static void SetDBcollected(boolean collected) {
        edit().putBoolean("db_collected", collected).apply();
    }

    public static int GetDBCollectCount() {
        return prefs().getInt("db_collect_count", 0);
    }

    public static void SetDBCollectCount(int count) {
        edit().putInt("db_collect_count", count).apply();
    }

    public static int GetDBCollectDay() {
        return prefs().getInt("db_collect_day", 0);
    }

    public static void SetDBCollectDay(int day) {
        edit().putInt("db_collect_day", day).apply();
    }

    // quests: lifetime counters, today's starting values and today's claims

    public static int GetDate() {
        // 0 means quest counters were never set for any day.
        return prefs().getInt("quest_date", 0);
    }

    public static void SetDate(int date) {
        edit().putInt("quest_date", date).apply();
    }

    /**
     * Lifetime quest counters only ever grow. A "today" value holds the lifetime count at the
     * start of the day, so 12 knocks lifetime with 9 saved for today means 3 knocks today.
     */
    public static int GetQuestGinCount() {
        return prefs().getInt("quest_gin_count", 0);
    }

    public static int GetQuestKnockCount() {
        return prefs().getInt("quest_knock_count", 0);
    }

    public static void SetQuestKnockCount(int count) {
        edit().putInt("quest_knock_count", count).apply();
    }

    public static int GetQuestOfferwallCount() {
        return prefs().getInt("quest_offerwall_count", 0);
    }

    public static int GetQuestWatchVideoCount() {
        return prefs().getInt("quest_watch_video_count", 0);
    }

    public static void SetQuestWatchVideoCount(int count) {
        edit().putInt("quest_watch_video_count", count).apply();
    }

    public static int GetQuestShareCount() {
        return prefs().getInt("quest_share_count", 0);
    }

    public static void SetQuestShareCount(int count) {
        edit().putInt("quest_share_count", count).apply();
    }

    public static void SetQuestGinTodayCount(int count) {
        edit().putInt("quest_gin_today", count).apply();
    }

    public static int GetQuestKnockTodayCount() {
        // The starting value for today's knock progress, 0 until first saved.
        return prefs().getInt("quest_knock_today", 0);
    }

    public static void SetQuestKnockTodayCount(int count) {
        edit().putInt("quest_knock_today", count).apply();
    }

    public static void SetQuestOfferWallTodayCount(int count) {
        edit().putInt("quest_offerwall_today", count).apply();
    }

    public static int GetQuestWatchVideoTodayCount() {
        return prefs().getInt("quest_watch_video_today", 0);
    }

    public static void SetQuestWatchVideoTodayCount(int count) {
        edit().putInt("quest_watch_video_today", count).apply();
    }

    public static int GetQuestShareTodayCount() {
        return prefs().getInt("quest_share_today", 0);
    }

    public static void SetQuestShareTodayCount(int count) {
        edit().putInt("quest_share_today", count).apply();
    }

    public static void SetQuestGinClaimCountToday(int count) {
        edit().putInt("quest_gin_claim_today", count).apply();
    }

    public static int GetQuestKnockClaimCountToday() {
        // Claims made today, kept apart from the lifetime claim counts further down.
        return prefs().getInt("quest_knock_claim_today", 0);
    }

    public static void SetQuestKnockClaimCountToday(int count) {
        edit().putInt("quest_knock_claim_today", count).apply();
    }

    public static void SetQuestOfferClaimCountToday(int count) {
        edit().putInt("quest_offer_claim_today", count).apply();
    }

    public static int GetQuestVideoClaimCountToday() {
        return prefs().getInt("quest_video_claim_today", 0);
    }

    public static void SetQuestVideoClaimCountToday(int count) {
        edit().putInt("quest_video_claim_today", count).apply();
    }

    public static int GetQuestShareClaimCountToday() {
        return prefs().getInt("quest_share_claim_today", 0);
    }

    public static void SetQuestShareClaimCountToday(int count) {
        edit().putInt("quest_share_claim_today", count).apply();
    }

    /**
     * Lifetime claim counts start at 0 and are never reset by these methods.
     */
    public static int GetQuestKnockClaimCountLife() {
        return prefs().getInt("quest_knock_claim_life", 0);
    }

    public static void SetQuestKnockClaimCountLife(int count) {
        edit().putInt("quest_knock_claim_life", count).apply();
    }

    public static int GetQuestVideoClaimCountLife() {
        return prefs().getInt("quest_video_claim_life", 0);
    }

    public static void SetQuestVideoClaimCountLife(int count) {
        edit().putInt("quest_video_claim_life", count).apply();
    }

    public static int GetQuestShareClaimCountLife() {
        return prefs().getInt("quest_share_claim_life", 0);
    }

    public static void SetQuestShareClaimCountLife(int count) {
        edit().putInt("quest_share_claim_life", count).apply();
    }

    public static void SetQuestRemoveAdsCount(int count) {
        // Remove-ads quest progress, with its own lifetime claim count below.
        edit().putInt("quest_remove_ads_count", count).apply();
    }

    public static int GetQuestRemoveAdsClaimCountLife() {
        return prefs().getInt("quest_remove_ads_claim_life", 0);
    }

    public static void SetQuestRemoveAdsClaimCountLife(int count) {
        edit().putInt("quest_remove_ads_claim_life", count).apply();
    }

    public static void SetIsQuestNotiEnable(boolean enable) {
        // The quest and achievement notification switches are only written here.
        edit().putBoolean("quest_noti", enable).apply();
    }

    public static void SetIsAchivementNotiEnable(boolean enable) {
        edit().putBoolean("achivement_noti", enable).apply();
    }
}
