/*
 * Does nothing while running, and START_NOT_STICKY keeps the system from restarting it after the
 * process dies. When the task is removed, onTaskRemoved clears every notification this app has
 * posted, then stops the service.
 */
package utils;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by Login so the app hears when its task is swiped away from the recent apps. Then the
 * game's notifications, which would open a game that is gone, are removed and the service ends.
 * Needs android:stopWithTask="false" in the manifest to be told.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.print("OnClearFromRecentService >>> task removed");
        try {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
    }
}
