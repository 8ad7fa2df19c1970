/*
 * Stand-in for the Google Mobile Ads service: it lets the app's code run and never serves an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** No interstitial ever loads, so isLoaded() answers false and show() has nothing to show. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * The listener is dropped, so onAdLoaded never runs.
     */
    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
