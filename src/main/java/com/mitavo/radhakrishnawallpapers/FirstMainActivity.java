/*
 * Shows the start screen. A loading dialog covers it while an interstitial ad loads, a two-second
 * timer then brings in the sliding panel, and the start button opens the main screen. The dialog
 * is handed to the ad listener so the ad callback can close it; StartScreenTest expects it closed
 * once setup ends. Back asks before exiting.
 */
package com.mitavo.radhakrishnawallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.facebook.ads.InterstitialAd;
import com.gummybutton.GummyButton;

import java.util.Timer;

/**
 * Start screen: an interstitial behind a progress dialog, then a panel that slides in with the
 * start button.
 */
public class FirstMainActivity extends Activity {
    InterstitialAd interstitialAd;
    Animation slideUpAnimation;
    View slidingView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first_main);
        // Starts invisible; the splash timer task makes it visible.
        this.slidingView = findViewById(R.id.sliding_view);
        ((GummyButton) findViewById(R.id.start_button)).setListener(new StartButtonListener(this));
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Loading...");
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new AdDismissListener(this, progressDialog));
        // setAdListener must come first, because InterstitialAd.loadAd reports straight to the
        // stored listener, here with onError at once.
        this.interstitialAd.loadAd();
        // A daemon timer, so it never keeps the process alive; its task runs on the timer's thread
        // 2000 ms later, not on the UI thread.
        new Timer(true).schedule(new SplashTimerTask(this), 2000);
    }

    @Override
    public void onBackPressed() {
        // The null negative listener only dismisses the dialog; only "Exit" leaves.
        new AlertDialog.Builder(this).setMessage("Do you want to exit?").setPositiveButton("Exit", new ExitDialogClickListener(this)).setNegativeButton("Cancel", null).show();
    }
}
