/*
 * Shows one promotional banner taken from the JSON text in the shared game state, and loads both
 * the banner image and its close icon through Universal Image Loader. onCreate must run its steps
 * in order: it initializes the loader and builds displayOptions, then findViewById wires the
 * views, and only then does setdData read the JSON and start both image loads, since setdData uses
 * all of them. packageName links setdData to the banner's click listener: setdData fills it, and a
 * tap uses it to build the store link. A failed banner load closes the screen, and a finished load
 * hides the progress bar.
 */
package com.welritia.euchreoffline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import utils.C;

/**
 * Shows one banner picked at random from the "banner" array under "game" in gameState.httpresp.
 * Tapping the banner opens that app's Play Store page; the close icon or a failed banner load are
 * the other ways out.
 */
public class Banner_activity extends BaseActivity {
    ImageView bannerImage, closeImage;
    DisplayImageOptions displayOptions;
    C gameState = C.getInstance();
    ProgressBar progressBar;
    /**
     * Stays empty until setdData reads "pn" from the chosen entry, so a tap before that, or after
     * a failed parse, closes the screen without opening the store.
     */
    String packageName = "";

    private void findViewById() {
        bannerImage = findViewById(R.id.banner_Image);
        closeImage = findViewById(R.id.imgclose);
        progressBar = findViewById(R.id.pbar);

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap is reported through gameState.firebaseEvents, whether or not a package
                // was picked.
                gameState.firebaseEvents("Marketing Banner", " Banner Click");
                if (!packageName.equals("")) {
                    String url = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                // Reached on both paths, so one tap always closes the banner, even when no store
                // page opens.
                finish();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Edits the close icon's existing ConstraintLayout params in place. Width and height both
        // use getwidth(88), which keeps the icon square, and the change lands before the first
        // layout pass because this runs from onCreate.
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        closeParams.width = gameState.getwidth(88);
        closeParams.height = gameState.getwidth(88);

    }

    /**
     * Parses gameState.httpresp from scratch and walks game → banner again for each field. A
     * missing key throws JSONException, which is only printed, and any field already assigned
     * before the throw (for example packageName) keeps its value.
     */
    private void setdData() {
        JSONObject response = null;
        try {
            response = new JSONObject(gameState.httpresp);
            // With an empty array nothing is loaded, and the views keep the state the layout gave
            // them.
            if (response.getJSONObject("game").getJSONArray("banner").length() > 0) {
                Random random = new Random();
                // nextInt(length) yields 0 to length-1; with three banners, index is 0, 1 or 2,
                // and all three fields below come from that same entry.
                int index = random.nextInt(response.getJSONObject("game").getJSONArray("banner").length());
                bannerImage.setVisibility(View.VISIBLE);
                packageName = response.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("pn");
                String closeIconPath = response.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("bcpath");
                String banner = response.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("banner");
                // All callbacks for the close icon are empty; a failed or empty URI still shows
                // appicon through displayOptions.
                ImageLoader.getInstance().displayImage(closeIconPath, closeImage, displayOptions, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
                ImageLoader.getInstance().displayImage(banner, bannerImage, displayOptions, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // A banner that cannot load closes the screen instead of leaving only the
                        // fallback icon on display.
                        finish();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The spinner is hidden only on success; if the load is cancelled, it
                        // stays visible.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banner_activity);
        // Initializes the process-wide ImageLoader singleton with default settings before any
        // displayImage call, which needs an initialized loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // An empty or failed URI shows appicon, and memory caching lets a repeat display of the
        // same URI skip decoding.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.appicon)
                .showImageOnFail(R.drawable.appicon)
                .cacheInMemory(true)
                .build();
        // Views must be found before setdData, which makes bannerImage visible and loads images
        // into both views.
        findViewById();
        setdData();
    }

    /**
     * Does not call super, so the back key does nothing; tapping the banner, the close icon or a
     * failed banner load are the only exits.
     */
    @Override
    public void onBackPressed() {
    }
}
