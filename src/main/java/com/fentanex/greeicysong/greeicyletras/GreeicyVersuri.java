/*
 * Shows the lyrics for one song, read from an asset text file chosen by the song number in the
 * starting intent, plus a button that opens the SoundCloud search for its title in GreeicyLetras,
 * and an adaptive banner ad. The intent must carry the extras stringlow and stringfaster, as
 * GreeicyMusicaMain supplies.
 */
package com.fentanex.greeicysong.greeicyletras;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fentanex.greeicysong.GreeicyPrivacy;
import com.fentanex.greeicysong.R;

import java.io.IOException;
import java.io.InputStream;

public class GreeicyVersuri extends AppCompatActivity {
    String songNumber;
    String songTitle;
    ImageButton playButton;
    FrameLayout adContainer;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anuel_list_versuri);
        // getExtras() returns null when the intent has no extras, and this line then throws; a
        // missing stringlow key gives null, and the asset name becomes "anull.txt".
        songNumber = getIntent().getExtras().getString("stringlow");
        songTitle = getIntent().getExtras().getString("stringfaster");
        String lyrics;
        try {
            // songNumber is 1-based, so the first song reads "a1.txt". A missing file throws
            // IOException, which is rethrown below.
            InputStream lyricsStream = getAssets().open("a" +songNumber+ ".txt");
            // The whole file is read by sizing the buffer from available() and filling it with one
            // read call.
            int size = lyricsStream.available();
            byte[] buffer = new byte[size];
            lyricsStream.read(buffer);
            lyricsStream.close();
            // new String(byte[]) decodes with the default charset, which is UTF-8 on Android.
            lyrics = new String(buffer);
            TextView lyricsText = findViewById(R.id.write);
            lyricsText.setText(lyrics);
        } catch (IOException e) {
            // Any read failure, including a missing file, becomes an unchecked exception and ends
            // the activity.
            throw new RuntimeException(e);
        }

        playButton = findViewById(R.id.btn_player);
        playButton.setOnClickListener((view) -> {
            Intent playIntent = new Intent(GreeicyVersuri.this, GreeicyLetras.class);
            // Only the title is forwarded; GreeicyLetras builds its search query from it.
            playIntent.putExtra("stringfaster", songTitle);
            startActivity(playIntent);
        });
        // The callback is empty and the banner is requested right after, without waiting.
        MobileAds.initialize(GreeicyVersuri.this, initializationStatus -> {
        });
        adContainer = findViewById(R.id.terussemangat);
        adView = new AdView(GreeicyVersuri.this);
        adView.setAdUnitId(getString(R.string.banner_adv));
        adContainer.addView(adView);
        loadBanner();
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp: 720 px at density 2.0 gives a 360 dp wide adaptive banner.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Frees the banner's resources with the activity.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kimcun, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.Privacy) {
            startActivity(new Intent(GreeicyVersuri.this, GreeicyPrivacy.class));
        }

        // Every item returns true; only Privacy opens a screen.
        return true;
    }
}
