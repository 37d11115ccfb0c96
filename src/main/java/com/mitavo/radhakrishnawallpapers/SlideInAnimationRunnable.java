/*
 * Runs on the UI thread when posted by SplashTimerTask. It loads the slide-up animation into
 * FirstMainActivity's slideUpAnimation field, attaches it to slidingView and makes that view
 * visible so it animates into place.
 */
package com.mitavo.radhakrishnawallpapers;

import android.view.View;
import android.view.animation.AnimationUtils;

class SlideInAnimationRunnable implements Runnable {
    final SplashTimerTask task;

    SlideInAnimationRunnable(SplashTimerTask splashTimerTask) {
        this.task = splashTimerTask;
    }

    @Override
    public void run() {
        AnimationUtils.loadAnimation(this.task.activity.getApplicationContext(), R.anim.slide_down_animation);
        this.task.activity.slideUpAnimation = AnimationUtils.loadAnimation(this.task.activity.getApplicationContext(), R.anim.slide_up_animation);
        this.task.activity.slidingView.setAnimation(this.task.activity.slideUpAnimation);
        this.task.activity.slidingView.setVisibility(View.VISIBLE);
    }
}
