// Stand-in for the ad SDK's InterstitialAd: only what the app calls. Not the real SDK;
// an ad loads at the next turn of the main thread, and showing it writes a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always loads and fetches nothing, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Only logs; the SDK shows a full-screen ad.
        Log.i("InterstitialAd", "showing interstitial " + adUnitId);
    }
}
