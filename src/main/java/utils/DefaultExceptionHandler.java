/*
 * Logs any uncaught exception on the thread it is set for, tries to relaunch Login as the root of
 * a new, cleared task, and then kills the process. The relaunch is wrapped in its own try, so a
 * failure there still reaches the kill.
 */
package utils;

import android.app.Activity;
import android.content.Intent;

import com.welritia.euchreoffline.Login;

/**
 * Installed by PlayScreen when it comes up in a fresh process whose shared state (screen size
 * and the rest of C) was never filled in by Login. An uncaught exception then starts the game
 * again from Login in a new task and ends this process.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;

    public DefaultExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        try {
            Intent intent = new Intent(activity, Login.class);
            // NEW_TASK together with CLEAR_TASK removes every earlier screen, so the game comes
            // back with Login alone.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // System.exit follows killProcess and ends the JVM with status 2 should the process still
        // be running.
        System.exit(2);
    }
}
