/*
 * Lists other games, taken from the config JSON that Login kept in gameState.httpresp, as a
 * three-column grid of icons; tapping an icon opens that game's store page. onCreate builds the
 * image options, findViewById hides the banner, list and title, and getData fills and shows them
 * only when a network is connected and the JSON holds a non-empty moreGames array. setScreen then
 * sizes the views. The inner Adapter binds MoreGames entries to grid cells and loads icons with
 * the Universal Image Loader, while MoreGames holds the fields parsed from each array entry.
 */
package com.welritia.euchreoffline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONObject;

import utils.C;

public class More_activity_new extends BaseActivity {

    ImageView closeButton, bannerImage;
    RecyclerView recyclerView;
    TextView titleView;
    DisplayImageOptions displayOptions;
    Typeface typeface;

    ArrayList<MoreGames> moreGames = new ArrayList<>();

    C gameState = C.getInstance();

    private void findViewById() {

        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.imgclose);
        bannerImage = findViewById(R.id.banner_Image);
        // Nothing below makes the banner visible again, so it stays hidden.
        bannerImage.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setVisibility(View.GONE);

        // Size is given in raw pixels, so no density scaling is applied on top of the value from
        // gameState.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameState.getwidth1(40));
        titleView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        titleView.setTypeface(typeface);

        // The close button plays the click sound and then finishes this activity, returning to the
        // previous screen.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Music_Manager.buttonclick();
                finish();
            }
        });
    }

    private void getData() {

        try {

            // An empty httpresp, which Login leaves when offline or after a failed request, makes
            // this constructor throw. The catch below then leaves the list and the title hidden.
            JSONObject jsonObject = new JSONObject(gameState.httpresp);

            if (jsonObject.getJSONObject("game").has("moreGames")) {

                // An empty array shows nothing, just as a missing moreGames key does.
                if (jsonObject.getJSONObject("game").getJSONArray("moreGames").length() > 0) {

                    recyclerView.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < jsonObject.getJSONObject("game").getJSONArray("moreGames").length(); i++) {

                        JSONObject entry = jsonObject.getJSONObject("game").getJSONArray("moreGames").getJSONObject(i);

                        MoreGames moreGame = new MoreGames();

                        // Keys n, i, pn and d are required, and banner is optional. getString
                        // throws on any missing key, which ends the loop before the adapter is
                        // attached. The title then shows over an empty list, although the entries
                        // read before it stay in moreGames.
                        moreGame.setName(entry.getString("n"));
                        moreGame.setIcon(entry.getString("i"));
                        moreGame.setPackageName(entry.getString("pn"));

                        if (entry.has("banner")) {
                            moreGame.setBanner(entry.getString("banner"));
                        }

                        moreGame.setDescription(entry.getString("d"));
                        moreGames.add(moreGame);
                    }

                    recyclerView.setHasFixedSize(true);
                    // Three columns per row, so six entries fill two rows.
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    // The adapter keeps a reference to moreGames itself, not a copy.
                    Adapter adapter = new Adapter(moreGames);
                    recyclerView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes come from gameState.getwidth1 and getheight1 given fixed numbers, and the close button
     * is square because both of its sides use getwidth1(88). This runs inside onCreate before the
     * first layout pass, so the edited params are picked up there without a requestLayout call.
     */
    private void setScreen() {

        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        closeParams.width = gameState.getwidth1(88);
        closeParams.height = gameState.getwidth1(88);
        closeParams.topMargin = gameState.getheight1(20);
        closeParams.rightMargin = gameState.getwidth1(20);

        ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.width = gameState.getwidth1(963);
        titleParams.height = gameState.getheight1(83);
        titleParams.topMargin = gameState.getheight1(20);

        ConstraintLayout.LayoutParams listParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        listParams.width = gameState.getwidth1(800);
        listParams.height = gameState.getheight1(600);
        listParams.topMargin = gameState.getheight1(40);

    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A missing
     * ConnectivityManager or a null array counts as offline.
     */
    public boolean isInternetConnected() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo info : netInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {  // connected on any network
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_activity_new);

        typeface = gameState.typeface;

        // Empty and failing icon URLs both show appicon. Images are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.appicon).
                showImageOnFail(R.drawable.appicon).cacheOnDisk(true).cacheInMemory(true).build();

        findViewById();

        // When offline, getData is skipped entirely, so only a toast appears and the list and
        // title stay hidden.
        if (isInternetConnected())
            getData();
        else
            Toast.makeText(getApplicationContext(), "Please check your internet connection.", Toast.LENGTH_LONG).show();

        setScreen();
    }

    /**
     * Binds each MoreGames entry to one grid cell, and reports the size of the shared list as the
     * item count.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        ArrayList<MoreGames> games;

        Adapter(ArrayList<MoreGames> games) {
            this.games = games;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_app_adapter, parent, false);

            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, @SuppressLint("RecyclerView") final int i) {

            // The icon cell is square, with both sides taken from getwidth1(200).
            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) holder.icon.getLayoutParams();
            iconParams.width = gameState.getwidth1(200);
            iconParams.height = gameState.getwidth1(200);

            // Only a completed load hides the cell's progress bar. On failure the fallback appicon
            // is shown, and the bar's visibility is left unchanged.
            ImageLoader.getInstance().displayImage(games.get(i).getIcon(), holder.icon, displayOptions, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

            // The listener captures the position i from bind time and builds a store details URL
            // from that entry's package name. ACTION_VIEW then lets whichever app handles the link
            // show it.
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String url = "https://play.google.com/store/apps/details?id=" + games.get(i).getPackageName();

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        /**
         * Looks up the icon and the progress bar once per cell view, so onBindViewHolder can reuse
         * them.
         */
        class Holder extends RecyclerView.ViewHolder {

            ImageView icon;
            ProgressBar progressBar;

            Holder(View v) {
                super(v);

                icon = v.findViewById(R.id.gameicn);
                progressBar = v.findViewById(R.id.pbar);
            }
        }
    }

    /**
     * Holds the fields of one moreGames entry, all of them set by getData. The adapter reads only
     * icon and packageName.
     */
    public class MoreGames {

        String name, icon, packageName, banner, description;

        void setName(String name) {
            this.name = name;
        }

        void setIcon(String icon) {
            this.icon = icon;
        }

        void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        void setBanner(String banner) {
            this.banner = banner;
        }

        void setDescription(String description) {
            this.description = description;
        }

        public String getIcon() {
            return icon;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
