/*
 * Checks that the Login screen reaches the dashboard whether the config request returns usable
 * JSON or a body that is not JSON, and that a good body is kept in C with its version saved to
 * preferences. The class rule runs the config server for both tests, and each test waits for the
 * request's own thread through assertOpensDashBoard.
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.C;
import utils.PreferenceManager;

/** The only test class that runs the stand-in config server (port 3501). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @ClassRule
    public static final ExternalResource CONFIG_SERVER = TestHost.configServer();

    @Test
    public void onlineStartStoresTheConfigAndOpensDashBoard() throws Exception {
        // Cleared so that the JSON read below can only come from this start's request.
        C.getInstance().httpresp = "";
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertOpensDashBoard(login);

        JSONObject config = new JSONObject(C.getInstance().httpresp);
        assertTrue(config.getJSONObject("game").has("moreGames"));
        // The version is stored as String.valueOf of a double, so a version of 2 is expected as
        // "2.0".
        assertEquals(String.valueOf(config.getJSONObject("game").getDouble("version")),
                PreferenceManager.Get_Version());
    }

    @Test
    public void aBodyThatIsNotJsonStillOpensDashBoard() throws Exception {
        // Not set up, so onCreate doesn't run and the direct getMoreGame call is the only request.
        Login login = Robolectric.buildActivity(Login.class).get();
        login.getMoreGame("https://server.example:3501/img/banner.png"); // the server answers a picture
        assertOpensDashBoard(login);
    }

    private static void assertOpensDashBoard(Login login) throws InterruptedException {
        Intent next = null;
        // Up to 100 rounds with 50 ms of real sleep each, about 5 seconds in all, before the
        // assertions fail.
        for (int i = 0; i < 100 && next == null; i++) {
            TestHost.idle(100);
            Thread.sleep(50); // the request runs on a thread of its own, in real time
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(DashBoard.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
