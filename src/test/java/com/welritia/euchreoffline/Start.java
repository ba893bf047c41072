/*
 * Walks the app from the launcher screen to the dashboard, printing every screen it passes.
 * start() builds Login, then loops: it waits for the current screen to start another and turns
 * that intent into a live activity through TestHost.openNext. Once the DashBoard is reached, it
 * also opens whatever the dashboard starts by itself. print() flattens the visible view tree
 * through the recursive collect(). The class rule keeps ConfigServer up for the whole run, and
 * appOnTop must run before the first activity is built.
 */
package com.welritia.euchreoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, with the stand-in game server up: runs the launcher
 * activity (Login), follows each screen it opens until the DashBoard is up, and prints each
 * screen with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * JUnit starts this once before the first test of the class and stops it after the last, so
     * every screen that calls the server finds it up.
     */
    @ClassRule
    public static final ExternalResource CONFIG_SERVER = TestHost.configServer();

    @Test
    public void start() throws Exception {
        // This comes before Login is built, so the running-task list and the paused frames are
        // already in place when the first screen is created.
        TestHost.appOnTop();
        Activity activity = Robolectric.buildActivity(Login.class).setup().get();
        print(activity);
        while (!(activity instanceof DashBoard)) {
            // Waits up to 50 × 200 ms (10 s of looper time) for a started screen. If none comes,
            // openNext fails with an AssertionError that names the current screen.
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                TestHost.idle(200);
            }
            activity = TestHost.openNext(activity);
            print(activity);
        }
        // The loop peeks the dashboard's own queue each time, so only screens the dashboard
        // started are opened, not screens started by those.
        TestHost.idle(3000);
        while (shadowOf(activity).peekNextStartedActivity() != null) {
            print(TestHost.openNext(activity));
        }
    }

    static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so a button labelled Play adds " [Play]"; empty texts add
        // nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
