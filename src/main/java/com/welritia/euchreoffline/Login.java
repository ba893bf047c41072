/*
 * Shows the splash screen, records device and screen facts in the shared gameState and in
 * preferences, then moves on to DashBoard. When PreferenceManager reports a connection,
 * getMoreGame fetches a JSON config, keeps the raw body in gameState.httpresp and stores the
 * game's version and fdownload values in preferences. Without a connection, httpresp is set to an
 * empty string and DashBoard opens after 500 ms. Every path (a parsed body, an unreadable body or
 * a failed request) ends by starting DashBoard and finishing this activity, so later screens read
 * httpresp rather than fetching again.
 */
package com.welritia.euchreoffline;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;

import org.json.JSONObject;

import utils.C;
import utils.OnClearFromRecentService;
import utils.PreferenceManager;

public class Login extends BaseActivity {
    C gameState = C.getInstance();

    Typeface typeface;
    int screenHeight;
    int screenWidth;

    private Handler handler = new Handler();

    /**
     * Reads the stream line by line and joins the lines with no separator, so a body of "a\nb"
     * comes back as "ab". The stream is closed once readLine returns null.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();
        return result;

    }

    public void getMoreGame(String mainurl) {

        Log.e("OnlineDataGame", " getMoreGame  Enter ");

        // The tag check makes a second call, made while the first request is still pending, return
        // at once. The pending request's callbacks still start DashBoard, so the screen is opened
        // only once.
        if (AndroidNetworking.isRequestRunning("moregame")) {
            return;
        }

        AndroidNetworking.get(mainurl).doNotCacheResponse().setTag("moregame").setPriority(Priority.MEDIUM).build().
                getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(final String response) {

                        try {

                            // The raw body is stored before parsing, so a body that fails to parse
                            // is still kept in httpresp, and More_activity_new later parses it
                            // again.
                            gameState.httpresp = response;
                            JSONObject config = new JSONObject(response);


                            // Preferences change only when game holds a version. A missing game
                            // object throws, is caught below, and leaves the stored values as they
                            // were.
                            if (config.getJSONObject("game").has("version"))
                            {
                                // The log line already reads fdownload, so a missing fdownload
                                // throws here and neither preference is written.
                                Log.e("OnlineDataGame"," getMoreGame  Version : "+String.valueOf(config.getJSONObject("game").getDouble("version"))+"  FDownLoad : "+config.getJSONObject("game").getInt("fdownload"));
                                // The version is saved as the text of a double, so a JSON value of
                                // 2 is written as "2.0".
                                PreferenceManager.Set_Version(String.valueOf(config.getJSONObject("game").getDouble("version")));
                                PreferenceManager.Set_fdownload( config.getJSONObject("game").getInt("fdownload"));

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that can't be read goes on to DashBoard too, as a failed request does
                        Intent i = new Intent(getApplicationContext(), DashBoard.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onError(ANError error) {
                        // Continue like the offline start when the request fails
                        gameState.httpresp = "";
                        Intent i = new Intent(getApplicationContext(), DashBoard.class);
                        startActivity(i);
                        finish();
                    }
                });

    }

    //hide navigation bar
    @Override
    public void hideNavigationBar() {
        // Immersive sticky mode is applied only from API 19, the level that added
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY, so older devices keep their bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // When the system clears the fullscreen bit, for example after the
                            // bars are revealed, the same flag set is applied again so that they
                            // hide.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView
                                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                        }
                    });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // When this activity is not the first in its task, it finishes at once and skips all the
        // setup below, including the DashBoard start.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // Because of the isTaskRoot exit above, the service is started only from a launch where
        // this activity is the task root.
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));

        gameState.deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/PoetsenOne-Regular.ttf");

        gameState.typeface=typeface;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        gameState.height = screenHeight;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        gameState.width = screenWidth;

        gameState.hideSystemUI(getWindow().getDecorView());

        // Forces landscape order, so width holds the larger side. A 1080 x 2340 portrait reading
        // becomes width 2340 and height 1080, and these swapped values go to PreferenceManager.
        // The screenWidth and screenHeight fields keep the unswapped ones.
        if (gameState.height > gameState.width) {
            gameState.width = getResources().getDisplayMetrics().heightPixels;
            gameState.height = getResources().getDisplayMetrics().widthPixels;
        }

        PreferenceManager.setWidth(gameState.width);
        PreferenceManager.setHeight(gameState.height);


        try {
            // Takes a SHA digest of each signing certificate and prints it in Base64 to standard
            // output. Any exception is swallowed, since hashKey is not used past the print.
            PackageInfo info = getPackageManager().getPackageInfo("" + getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                System.out.print("<<<<< print hashkey:" + hashKey);
            }
        } catch (Exception e) {

        }

        //getdata from online
        if (PreferenceManager.isInternetConnected()) {
            // String.format gets no arguments here, so the URL text is used unchanged.
            String body = String.format("https://server.example:3501/offlinegame?det=android&game_name=euchre");
            getMoreGame(body);
        }
        else {
            gameState.httpresp="";
            // This Handler is separate from handler, so the removeCallbacks call in onDestroy
            // does not cancel this delayed start.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent i = new Intent(Login.this, DashBoard.class);
                    startActivity(i);
                    finish();
                }
            }, 500);
        }



    }


    /**
     * Left empty, so the back key does nothing while the splash screen waits to hand over to
     * DashBoard.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Publishes this activity and the application context in gameState each time the screen
        // returns to the foreground, then reapplies the hidden navigation bar.
        gameState.activity = this;
        gameState.context = getApplicationContext();
        hideNavigationBar();
    }
}
