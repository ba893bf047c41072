/*
 * Gives out one shared BitmapManager and builds its backdrop bitmap on the first request only.
 * Every later call gets that same bitmap back. getInstance ignores its Context.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

/**
 * Keeps bitmaps that screens share, made once per process.
 */
public class BitmapManager {

    private static BitmapManager instance;
    private Bitmap transperent;

    public static BitmapManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new BitmapManager();
        }
        return instance;
    }

    /**
     * A see-through dark backdrop with the shape of the screen, a quarter of its size in each
     * direction (an ImageView scales it up).
     */
    public Bitmap getTransperent(Context ctx) {
        if (transperent == null) {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            // Math.max keeps each side at least 1 pixel, because createBitmap rejects a zero size.
            // A 1280x720 screen gives 320x180.
            int width = Math.max(1, metrics.widthPixels / 4);
            int height = Math.max(1, metrics.heightPixels / 4);
            transperent = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // ARGB_8888 keeps the alpha channel, so the single colour that fills every pixel stays
            // partly see-through.
            transperent.eraseColor(0xB3000000);
        }
        return transperent;
    }
}
