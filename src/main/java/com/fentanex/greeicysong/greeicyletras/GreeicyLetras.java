/*
 * Opens a SoundCloud search for the app name, plus a song title when one is passed in, inside a
 * WebView, and offers a menu item that opens the privacy page.
 */
package com.fentanex.greeicysong.greeicyletras;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fentanex.greeicysong.GreeicyPrivacy;
import com.fentanex.greeicysong.R;

public class GreeicyLetras extends AppCompatActivity {
    WebView greeicyletrasview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greeicy_letras);

        String appName = getString(R.string.app_names);
        String query;
        Bundle extras = getIntent().getExtras();
        // Without extras the search is the app name alone; with extras but no stringfaster key,
        // getString returns null and the query ends in " - null".
        if (extras != null){
            query = appName + " - " + extras.getString("stringfaster");
        }
        else {
            query = appName;
        }

        greeicyletrasview = findViewById(R.id.letrasplays);

        // JavaScript is turned on for the search page before loadUrl runs.
        greeicyletrasview.getSettings().setJavaScriptEnabled(true);
        greeicyletrasview.getSettings().setPluginState(WebSettings.PluginState.ON);
        greeicyletrasview.getSettings().setSupportZoom(false);
        greeicyletrasview.getSettings().setBuiltInZoomControls(false);
        greeicyletrasview.getSettings().setSupportMultipleWindows(true);
        // The empty WebViewClient keeps search results and their links inside this WebView.
        greeicyletrasview.setWebViewClient(new WebViewClient(){});
        // The query is URL-encoded. For example, app name "Name" and title "Song" give
        // ...?q=Name%20-%20Song.
        greeicyletrasview.loadUrl("https://soundcloud.com/search?q="+Uri.encode(query));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kimcun, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.Privacy) {
            startActivity(new Intent(GreeicyLetras.this, GreeicyPrivacy.class));
        }

        // Returns true for every item, so each selection counts as handled here; only Privacy
        // starts an activity.
        return true;
    }
}
