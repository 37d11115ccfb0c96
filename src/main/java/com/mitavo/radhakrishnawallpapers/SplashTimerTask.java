/*
 * Timer callback that hands SlideInAnimationRunnable to the activity's UI thread, since views
 * cannot be touched from the timer's thread.
 */
package com.mitavo.radhakrishnawallpapers;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final FirstMainActivity activity;

    SplashTimerTask(FirstMainActivity firstMainActivity) {
        this.activity = firstMainActivity;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new SlideInAnimationRunnable(this));
    }
}
