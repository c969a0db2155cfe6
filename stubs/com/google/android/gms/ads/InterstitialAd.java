package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * Stand-in for the ads SDK's InterstitialAd, which is not served here. With no ad network, a load
 * makes an ad ready once the main thread is idle; show() uses it up and, as if it were closed at
 * once, tells the listener. Both are logged under the tag "Ads".
 */
public class InterstitialAd {

    private final Handler mainThread;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainThread = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores request; the SDK sends it to the ad network.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "requested " + adUnitId);
        mainThread.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "shown " + adUnitId);
        // Skips onAdOpened, which the SDK calls before onAdClosed.
        listener.onAdClosed();
    }
}
