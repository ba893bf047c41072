// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config), which no registry
// serves. There is no Firebase backend here: it serves the in-app defaults read from an XML
// resource (<defaultsMap><entry><key>..</key><value>..</value></entry></defaultsMap>), and a
// fetch completes at once with nothing new to activate.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Only getBoolean among the getters; the library also has getString, getLong, getDouble and
 * getValue.
 */
public class FirebaseRemoteConfig {

    private static final Pattern TRUE_VALUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<String, String>();

    /**
     * No FirebaseApp is needed here; the library's getInstance throws IllegalStateException when
     * the default app is not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults with the entries of the given XML resource of the app. */
    public void setDefaults(int resourceId) {
        Context context = ActivityThread.currentApplication();
        Map<String, String> entries = new HashMap<String, String>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            entries.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Cannot read the defaults resource", e);
            return;
        } finally {
            parser.close();
        }
        defaults.clear();
        defaults.putAll(entries);
    }

    /** True when the value is one of 1, true, t, yes, y, on; a missing key gives false. */
    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && TRUE_VALUE.matcher(value.trim()).matches();
    }

    /** No backend to fetch from, so no new values are activated: a completed task with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
