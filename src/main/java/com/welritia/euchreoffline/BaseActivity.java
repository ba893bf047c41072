/*
 * Every game screen extends this so that it shares two setup steps: the preferences store is
 * initialised with the screen as context in onCreate, and on each resume the system bars are
 * hidden and a listener hides them again whenever they return.
 */
package com.welritia.euchreoffline;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import utils.C;
import utils.PreferenceManager;

/**
 * Base of the game's screens: gives PreferenceManager its Context before a screen reads it, and
 * keeps every screen in immersive full screen.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so a subclass may read preferences once its own
        // onCreate has called super.
        PreferenceManager.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume, because the system can show the bars again while the screen is in the
        // background.
        hideNavigationBar();
    }

    // Same flags as Login's version; they are set again whenever the system bars come back.
    public void hideNavigationBar() {
        final View decorView = getWindow().getDecorView();
        C.getInstance().hideSystemUI(decorView);
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The fullscreen flag is clear when the bars have come back, so they are hidden
                // again; other visibility changes are ignored.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    C.getInstance().hideSystemUI(decorView);
                }
            }
        });
    }
}
