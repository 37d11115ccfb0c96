package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial. No ad service is reachable here, so every load ends
 * in onError and show displays nothing.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(InterstitialAdListener interstitialAdListener) {
        this.listener = interstitialAdListener;
    }

    public void loadAd() {
        // Fails at once, whereas the real SDK calls back later, after a network load.
        this.listener.onError(this, new AdError());
    }

    public void show() {
    }
}
