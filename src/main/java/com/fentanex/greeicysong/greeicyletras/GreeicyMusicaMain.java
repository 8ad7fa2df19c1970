/*
 * Shows the song titles from a string array resource in a RecyclerView after a fixed loading
 * delay, with an adaptive banner ad below. RecentSong shows a progress dialog, sleeps in the
 * background, then attaches the GreeicyScreents adapter and closes the dialog; onDestroy cancels
 * it and dismisses the same dialog. Tapping a row opens GreeicyVersuri with the row's 1-based
 * number and its title.
 */
package com.fentanex.greeicysong.greeicyletras;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fentanex.greeicysong.GreeicyPrivacy;
import com.fentanex.greeicysong.R;

public class GreeicyMusicaMain extends AppCompatActivity {

    /**
     * Static and public, so it is shared by every instance and replaced on each onCreate; the
     * click handler and the adapter both index into it.
     */
    public static String[] titles;
    String[] greicystringmodel;
    Context appContext;
    RecyclerView.Adapter songAdapter;
    RecyclerView songList;
    RecyclerView.LayoutManager layoutManager;
    ProgressDialog loadingDialog;
    FrameLayout adContainer;
    private AdView adView;
    RecentSong loadingTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.greeicy_main_musica);

        titles = getResources().getStringArray(R.array.kimcun_listing);
        greicystringmodel = getResources().getStringArray(R.array.kimcun_srcing);
        appContext = getApplicationContext();
        songList = findViewById(R.id.recyclerview1);
        layoutManager = new LinearLayoutManager(appContext);
        songList.setLayoutManager(layoutManager);
        songList.addOnItemTouchListener(new GreeicySupport(getApplicationContext(), songList, new GreeicySupport.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Log.d("stringfaster", titles[position]);
                Intent lyricsIntent = new Intent(appContext, GreeicyVersuri.class);
                // Position 0 becomes "1", so the first row opens the lyrics file a1.txt in
                // GreeicyVersuri; the title is passed as stringfaster.
                lyricsIntent.putExtra("stringlow", String.valueOf(position +1));
                lyricsIntent.putExtra("stringfaster", titles[position]);
                startActivity(lyricsIntent);
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        loadingTask = new RecentSong();
        //get my list of songs to main list view

        songAdapter = new GreeicyScreents(appContext, titles);

        // execute calls onPreExecute on this thread before returning, so loadingDialog is set by
        // the time onDestroy can dismiss it.
        loadingTask.execute();

        // The initialization callback is empty; the banner request below does not wait for it.
        MobileAds.initialize(GreeicyMusicaMain.this, initializationStatus -> {
        });
        adContainer = findViewById(R.id.terussemangat);
        adView = new AdView(GreeicyMusicaMain.this);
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

        // Width in dp is pixels over density: 1080 px at density 2.625 gives 411.4, cast down to
        // 411.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Leaving or rotating during the loading delay: stop the task and close its dialog, so
        // neither outlives this screen.
        loadingTask.cancel(true);
        loadingDialog.dismiss();
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.lifia, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.Privacy) {
            startActivity(new Intent(GreeicyMusicaMain.this, GreeicyPrivacy.class));
        }

        // Every item returns true; only Privacy starts an activity.
        return true;
    }

    /**
     * Called only from onPostExecute, on the main thread, after the delay.
     */
    private void initializeAdapter(){
        songList.setAdapter(songAdapter);
    }

    /**
     * Non-static inner task, so it reaches the activity's dialog and adapter fields directly.
     */
    private class RecentSong extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(GreeicyMusicaMain.this);
            loadingDialog.setIndeterminate(false);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // 1500 * 3 is a fixed 4500 ms wait; no data is loaded here.
                Thread.sleep(1500 * 3);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            initializeAdapter();
            // The dialog is closed after the adapter is attached, so the list is ready when it
            // disappears.
            loadingDialog.dismiss();
        }
    }
}
