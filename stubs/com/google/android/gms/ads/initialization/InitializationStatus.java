/*
 * Stand-in for the Google Mobile Ads service: it lets the app's code run and never serves an ad.
 */
package com.google.android.gms.ads.initialization;

/**
 * Lacks the real getAdapterStatusMap().
 */
public interface InitializationStatus {
}
