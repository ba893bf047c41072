/*
 * Sends every game message to the Android debug log under one tag, so filtering on that tag shows
 * only the game's output.
 */
package utils;

import android.util.Log;

/**
 * Debug log of the game. print and Print do the same thing; both names are called.
 */
public class Logger {

    static final String TAG = "Euchre";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void Print(String msg) {
        print(msg);
    }
}
