/*
 * Stand-in for the Google Mobile Ads service: it lets the app's code run and never serves an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: loadAd fetches nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Unlike the real view, id and size are not kept.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }

    /** With no ad to show, the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
