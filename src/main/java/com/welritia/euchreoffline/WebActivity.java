/*
 * Shows the page whose address comes in the "path" extra inside a WebView, in immersive full
 * screen through BaseActivity.
 */
package com.welritia.euchreoffline;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the promo page given in the extra "path" (DashBoard's promo image).
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.webview);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The extra is loaded as given, with no check of its form.
        webView.loadUrl(getIntent().getStringExtra("path"));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
