/*
 * Runs a splash screen: it starts loading an interstitial ad, then a background thread fills the
 * progress bar over about seven seconds, opens GreeicyHomes, shows the ad if it has loaded by
 * then, and closes the splash. The ad and progress bar fields are set in onCreate before the
 * thread starts.
 */
package com.fentanex.greeicysong;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GreeicySpeedFlash extends AppCompatActivity {
    private ProgressBar progressBar;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greeicy_speed);

        interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.setAdUnitId(getString(R.string.Intertial_Adv));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

        });


        progressBar = findViewById(R.id.screenflesing);
        new Thread(() -> {

            // Do some Work
            doWork();
            // The user left with Back during the splash: open nothing.
            if (isFinishing()) {
                return;
            }
            // Start your app main activity
            startApp();
            // close this activity
            finish();
        }).start();
    }

    private void doWork() {
        // Ten steps of 700 ms, about 7 seconds in all; progress goes 0, 10, ... 90 and is set
        // after each sleep, so the bar never shows 100.
        for (int progress = 0; progress < 100; progress += 10) {
            try {
                Thread.sleep(700);
                progressBar.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void startApp() {
        startActivity(new Intent(GreeicySpeedFlash.this, GreeicyHomes.class));
        runOnUiThread(() -> {
            // Checked on the UI thread right after GreeicyHomes is started; an ad still loading
            // then is never shown.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        });
    }
}
