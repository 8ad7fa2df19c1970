/*
 * Displays the privacy page in a full-screen WebView, loading the address stored in the privacy
 * string resource.
 */
package com.fentanex.greeicysong;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class GreeicyPrivacy extends AppCompatActivity {
    WebView greeicyPrivacywebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kimcun_lifia_privacy);

        greeicyPrivacywebView = findViewById(R.id.privacylist);
        // JavaScript is enabled and zoom turned off before loading, so these settings apply to the
        // first page.
        greeicyPrivacywebView.getSettings().setJavaScriptEnabled(true);
        greeicyPrivacywebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        greeicyPrivacywebView.getSettings().setSupportZoom(false);
        greeicyPrivacywebView.getSettings().setBuiltInZoomControls(false);
        greeicyPrivacywebView.getSettings().setSupportMultipleWindows(true);
        // Setting any WebViewClient, even this empty one, keeps links opening inside this WebView
        // instead of an outside browser.
        greeicyPrivacywebView.setWebViewClient(new WebViewClient(){});
        greeicyPrivacywebView.loadUrl(getString(R.string.privacy));
    }
}
