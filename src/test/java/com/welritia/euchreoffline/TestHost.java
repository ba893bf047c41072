/*
 * Shared helpers for the Robolectric tests. A class rule runs ConfigServer around a test class.
 * Setup calls plant device state: the running task, the billing service, player preferences and a
 * database row. Driving calls advance the main looper and turn the intent a screen started into a
 * live activity. The usual order is appOnTop (or dashBoard, which calls it) before any activity is
 * built, then tapAndOpenNext or openNext, with idle in between so that posted work and background
 * threads can answer.
 */
package com.welritia.euchreoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import server.ConfigServer;
import utils.Parameters;
import utils.PreferenceManager;
import utils.SQLiteManager;

/**
 * What the Android host gives a running app and Robolectric leaves out (the app's own task in
 * the running-task list), and the steps a player takes: let time pass, open the screen that a
 * screen started.
 */
public class TestHost {

    /** The stand-in config server, up while the test class that holds this as @ClassRule runs. */
    public static ExternalResource configServer() {
        // The anonymous ExternalResource ties the server's lifetime to the test class that holds
        // it as a rule.
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                ConfigServer.start();
            }

            // after() may not throw a checked exception, so an interrupt while stopping the server
            // surfaces as an AssertionError.
            @Override
            protected void after() {
                try {
                    ConfigServer.stop();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    /**
     * The app's task is the top running task, as on a device while the game is on screen. Frames
     * come with the clock, as on a device: the dashboard's endless shake chain would otherwise run
     * the clock on forever inside a single idle().
     */
    public static void appOnTop() {
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The top activity is DashBoard whatever screen is showing. setTasks replaces the task
        // list with this single entry, so getRunningTasks reports the app on top.
        task.topActivity = new ComponentName(context, DashBoard.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** The Play Store's billing service, as a device with the store installed offers it. */
    public static void billingServiceInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // The resolve info lets a package-manager query for the bind intent find the service. The
        // next call makes bindService with that intent connect to a plain Binder, which the
        // billing stub's asInterface accepts.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), new Binder());
    }

    /** A player who has played before and took today's bonus: the dashboard opens nothing itself. */
    public static void returningPlayer(long chips) {
        PreferenceManager.set_FirstTime(false);
        // Calendar.DATE is the day of the month, so on the 14th this stores 14, not a full date.
        PreferenceManager.SetDBDate(Calendar.getInstance().get(Calendar.DATE));
        PreferenceManager.SetDBcollected(true);
        PreferenceManager.setChips(chips);
    }

    /** A player's row in the game's database, as the leaderboard and the profile read it. */
    public static void playerRow(String id, String name, String image, long chips, int played, int won) {
        HashMap<String, String> row = new HashMap<>();
        row.put(Parameters.ID, id);
        row.put(Parameters.NAME, name);
        row.put(Parameters.IMAGE, image);
        // Numbers are stored as text: chips 1500 becomes "1500". BIGWIN is always "0".
        row.put(Parameters.CHIPS, "" + chips);
        row.put(Parameters.PLAYED, "" + played);
        row.put(Parameters.WON, "" + won);
        row.put(Parameters.BIGWIN, "0");
        new SQLiteManager(RuntimeEnvironment.getApplication()).insertUserdata(row);
    }

    /** The dashboard up and settled, as the player sees it, with no screen opened yet. */
    public static DashBoard dashBoard() throws InterruptedException {
        appOnTop();
        // setup() runs create, start, resume and makes the activity visible.
        DashBoard dashBoard = Robolectric.buildActivity(DashBoard.class).setup().get();
        idle(500);
        // Drops the screens the dashboard started while settling, so a later openNext sees only
        // what the test itself triggers.
        shadowOf(dashBoard).clearNextStartedActivities();
        return dashBoard;
    }

    /** Taps the view and opens the screen it started, a second on (screens ignore taps sooner). */
    public static Activity tapAndOpenNext(Activity from, int viewId) throws InterruptedException {
        // performClick runs the listener at once. The new screen is built before idle(), so the
        // second of looper time that follows also lets the new screen settle.
        from.findViewById(viewId).performClick();
        Activity next = openNext(from);
        idle(1000);
        return next;
    }

    /** Runs the main looper for the given time, letting background threads answer meanwhile. */
    public static void idle(long millis) throws InterruptedException {
        // Advances in steps of 100 ms at most: idle(250) runs 100, 100 and 50. The 5 ms real sleep
        // per step gives background threads time to post their answers to the main looper. Zero or
        // negative millis runs nothing.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - t)));
            Thread.sleep(5);
        }
    }

    /** Opens the screen that the activity started last, as the system would. */
    public static Activity openNext(Activity from) {
        // getNextStartedActivity removes the intent from the queue, unlike
        // peekNextStartedActivity, so each started screen is opened once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        try {
            // The intent must name its component class. It is passed on to the new activity, so
            // the new screen gets its extras.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
