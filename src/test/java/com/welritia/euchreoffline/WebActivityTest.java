/*
 * Builds WebActivity from an intent carrying the same two extras the dashboard's promo takes from
 * the server config. It then checks that the web view loaded the "path" URL and that Back finishes
 * the screen.
 */
package com.welritia.euchreoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.C;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void promoPageLoadsAndBackCloses() throws Exception {
        // The config is placed on the C singleton, where code that reads httpresp finds it. The
        // empty "game" object is only part of the payload.
        C.getInstance().httpresp = "{\"cpath\": \"https://server.example:3501/img/offer_background.png\","
                + " \"ipath\": \"https://server.example:3501/img/offer_title.png\", \"game\": {}}";
        // The intent the dashboard's promo builds from the server config.
        JSONObject jsonObject = new JSONObject(C.getInstance().httpresp);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        in.putExtra("path", jsonObject.getString("cpath"));
        in.putExtra("cid", jsonObject.getString("ipath"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, in).setup().get();

        WebView webView = (WebView) page.findViewById(R.id.webview);
        // The URL loaded is the "path" extra (cpath); "cid" carries the other address.
        assertEquals("https://server.example:3501/img/offer_background.png", shadowOf(webView).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
