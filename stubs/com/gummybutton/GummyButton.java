package com.gummybutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * Stand-in for the button library's view: a plain button that hands the touch that releases it to
 * its callback.
 */
public class GummyButton extends Button {
    private OnReleaseListener listener;

    public GummyButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setListener(OnReleaseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.listener.onRelease(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
