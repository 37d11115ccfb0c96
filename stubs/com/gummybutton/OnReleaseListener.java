package com.gummybutton;

import android.view.MotionEvent;

/**
 * Stand-in for the button library's touch callback, which GummyButton calls.
 */
public interface OnReleaseListener {
    void onRelease(MotionEvent motionEvent);
}
