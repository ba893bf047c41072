/*
 * Calls the reminder receiver directly, first with notifications turned off in preferences and
 * then turned on. It counts the notifications posted through the shadow NotificationManager and
 * checks that the posted reminder opens Login.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welritia.euchreoffline.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** The reminder alarm's broadcast (set by DashBoard) posts the reminder only while notifications are on. */
@RunWith(RobolectricTestRunner.class)
public class NotifyUserTest {

    @Test
    public void reminderOnlyWhenNotificationsAreOn() {
        Application app = RuntimeEnvironment.getApplication();
        // PreferenceManager is initialised with the Robolectric application before any setter
        // runs.
        PreferenceManager.init(app);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        PreferenceManager.setNotification(false);
        // onReceive is called directly with an explicit intent; no alarm is scheduled or fired.
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class));
        assertEquals(0, notifications.size());

        PreferenceManager.setNotification(true);
        new NotifyUser().onReceive(app, new Intent(app, NotifyUser.class));
        // The count is cumulative for the test, so 1 means the second call posted exactly one
        // notification.
        assertEquals(1, notifications.size());
        Notification reminder = notifications.getAllNotifications().get(0);
        // The content intent is a PendingIntent. Its saved intent shows the screen a tap would
        // open.
        assertEquals(Login.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
