/*
 * Handles a Facebook interstitial ad's callbacks for FirstMainActivity. When the ad loads, it is
 * shown through the activity's interstitialAd field. The progress dialog passed in is dismissed on
 * load, error, click, impression or dismissal, so it closes whichever way the ad request ends.
 */
package com.mitavo.radhakrishnawallpapers;

import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdDismissListener implements InterstitialAdListener {
    private final ProgressDialog dialog;
    final FirstMainActivity activity;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    AdDismissListener(FirstMainActivity firstMainActivity, ProgressDialog progressDialog) {
        this.activity = firstMainActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.dialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the activity's stored ad rather than the Ad argument, so interstitialAd must hold
        // the ad this listener was attached to.
        this.activity.interstitialAd.show();
        this.dialog.dismiss();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.dialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {
        this.dialog.dismiss();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        this.dialog.dismiss();
    }
}
