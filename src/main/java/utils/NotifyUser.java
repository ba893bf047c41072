/*
 * Runs each time the alarm broadcast arrives. It loads saved settings and stops if reminders are
 * off. On Android 8 and later it makes sure the channel exists, then posts one notification that
 * opens Login. The fixed NOTIFICATION_ID means a new reminder replaces an unread earlier one
 * instead of stacking beside it.
 */
package utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.welritia.euchreoffline.Login;
import com.welritia.euchreoffline.R;

/**
 * Receives the reminder alarms DashBoard sets for 13:00 and 21:00 and posts the reminder
 * notification, unless notifications are switched off in the settings. Tapping it opens the game.
 */
public class NotifyUser extends BroadcastReceiver {

    static final String CHANNEL_ID = "reminder";
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The alarm may start the app's process with no activity, so nothing has set this up yet.
        PreferenceManager.init(context);
        if (!PreferenceManager.getNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels are needed from API 26. Creating one that already exists adds nothing new, so
        // doing it on every alarm is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent openIntent = new Intent(context, Login.class);
        // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP closes any
        // screens above Login if it is already in the task.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder nBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nBuilder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Builders before API 26 take no channel id.
            nBuilder = new Notification.Builder(context);
        }
        Bitmap mLargeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.appicon);
        nBuilder.setSmallIcon(R.drawable.ic_stat_notify2)
                .setLargeIcon(mLargeIcon).setContentTitle("Euchre Offline")
                .setContentText("Your free chips are waiting. Come back and play!")
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pIntent)
                .setAutoCancel(true);

        Notification notification = nBuilder.build();
        // These defaults add sound and vibration on older versions. From Android 8 on, the
        // channel's own settings decide them instead.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        manager.notify(NOTIFICATION_ID, notification);
    }
}
