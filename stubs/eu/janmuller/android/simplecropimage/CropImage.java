// Stand-in for SimpleCropImage's CropImage activity (eu.janmuller.android.simplecropimage), which
// no registry serves. A small working replacement with no crop screen: it reads the picture at
// extra "image-path1" (or at "image-path" when "image-path1" is not given), cuts the centred
// largest part of aspect "aspectX":"aspectY" (the whole picture when no aspect is given), saves
// it as JPEG at "image-path" and finishes with RESULT_OK and extra "image-path" = that path.
// A picture it cannot read or write gives RESULT_CANCELED. "scale" and "circleCrop" change
// nothing here: no output size is asked for, and the circle is drawn by the avatar view.
// Needs <activity android:name="eu.janmuller.android.simplecropimage.CropImage"/> in the manifest.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String savePath = extras.getString("image-path");
        String sourcePath = extras.getString("image-path1", savePath);
        int aspectX = extras.getInt("aspectX");
        int aspectY = extras.getInt("aspectY");

        Bitmap source = BitmapFactory.decodeFile(sourcePath);
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX <= 0 || aspectY <= 0) {
            aspectX = width;
            aspectY = height;
        }
        int cropWidth = width;
        int cropHeight = height;
        if ((long) width * aspectY > (long) height * aspectX) {
            cropWidth = Math.max(1, (int) ((long) height * aspectX / aspectY));
        } else {
            cropHeight = Math.max(1, (int) ((long) width * aspectY / aspectX));
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);

        try {
            FileOutputStream out = new FileOutputStream(savePath);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e("CropImage", "Cannot save " + savePath, e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("image-path", savePath);
        setResult(RESULT_OK, data);
        finish();
    }
}
