package com.mitavo.radhakrishnawallpapers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here: builds the launcher activity through its
 * lifecycle, lets the host's clock run, and saves a picture of its window to
 * target/start-screen.png. Not a test; run with mvn -B test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        FirstMainActivity activity = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // Setup has laid out the window, so its size is known here.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 steps of 100 ms give 4 s of both real and looper time: sleeping lets the timer thread
        // fire, idleFor moves animations on, and each draw renders the current frame.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(new Canvas(picture));
        }
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
