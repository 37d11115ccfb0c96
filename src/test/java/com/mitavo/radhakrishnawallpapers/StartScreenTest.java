/*
 * One walk through the start screen. After setup the loading dialog is already closed and the
 * panel is still invisible. The splash timer then shows the panel. The start button opens
 * MainActivity exactly once. Back shows an exit dialog, and only its positive button finishes the
 * activity.
 */
package com.mitavo.radhakrishnawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void startScreenClosesAdDialogSlidesInPanelStartsMainAndAsksBeforeExit() throws Exception {
        FirstMainActivity activity = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.INVISIBLE, activity.slidingView.getVisibility());

        // The splash timer runs on its own thread and posts the slide-in back to the UI thread.
        for (int i = 0; i < 50 && activity.slidingView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.slidingView.getVisibility());

        View start = activity.findViewById(R.id.start_button);
        long now = SystemClock.uptimeMillis();
        // Driven by raw down and up events at (1, 1) instead of performClick, because its listener
        // is set through GummyButton.setListener rather than as a click listener.
        start.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second start would show up here, so null proves exactly one.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Showing the dialog alone must not finish the activity.
        assertFalse(activity.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted before checking isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
