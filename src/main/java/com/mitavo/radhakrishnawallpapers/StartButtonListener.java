package com.mitavo.radhakrishnawallpapers;

import android.content.Intent;
import android.view.MotionEvent;

/**
 * Touch handler for the start button; any touch event passed in opens the main screen.
 */
class StartButtonListener implements com.gummybutton.a {
    final FirstMainActivity activity;

    StartButtonListener(FirstMainActivity firstMainActivity) {
        this.activity = firstMainActivity;
    }

    @Override
    public void a(MotionEvent motionEvent) {
        // The start screen is not finished here, so back returns to it.
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
