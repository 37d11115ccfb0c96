/*
 * When the start button is released, opens MainActivity from FirstMainActivity; FirstMainActivity
 * stays beneath it, because finish is not called here.
 */
package com.mitavo.radhakrishnawallpapers;

import android.content.Intent;
import android.view.MotionEvent;

import com.gummybutton.OnReleaseListener;

class StartButtonListener implements OnReleaseListener {
    final FirstMainActivity activity;

    StartButtonListener(FirstMainActivity firstMainActivity) {
        this.activity = firstMainActivity;
    }

    @Override
    public void onRelease(MotionEvent motionEvent) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
