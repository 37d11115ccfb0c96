/*
 * Robolectric tests of the main screen. They check that tabs and pages follow each other, that the
 * Latest grid has one cell per wallpaper and a tap opens the slideshow, and that the Favourites
 * grid lists the PNGs saved from the slideshow or is empty with no folder. Wallpapers are matched
 * by pixel colour. NATIVE graphics mode gives bitmaps real pixels. LatestFragment.selectedPosition
 * is static, so a test sets it before it relies on it.
 */
package com.mitavo.radhakrishnawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-looper tasks posted during setup, such as fragment transactions, so the
        // pager's grids exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int colourOf(ImageView cell) {
        // The cell's drawable must be a BitmapDrawable; its top-left pixel identifies the
        // wallpaper.
        return ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Waits for the image loader's threads, lets the cross-fade end, and reads the cell's centre. */
    private static int loadedColour(ImageView cell) throws InterruptedException {
        // Polls for up to 100 × 50 ms = 5 s. It stops early once the loader has set a
        // TransitionDrawable, and otherwise goes on with whatever the cell shows.
        for (int i = 0; i < 100 && !(cell.getDrawable() instanceof TransitionDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cell must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw stamps the transition's start time. One second on the looper clock then
        // ends the fade, so the second draw paints the final image.
        cell.draw(new Canvas(picture));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cell.draw(new Canvas(picture));
        return rgb565(picture.getPixel(cell.getWidth() / 2, cell.getHeight() / 2));
    }

    /** The loader decodes to RGB 565, which keeps the top 5, 6 and 5 bits of each channel. */
    private static int rgb565(int colour) {
        // Example: (200, 100, 50) gives 25<<11 | 25<<5 | 6 = 51200 + 800 + 6 = 52006.
        return (Color.red(colour) >> 3) << 11 | (Color.green(colour) >> 2) << 5 | Color.blue(colour) >> 3;
    }

    private static int wallpaperColour(int page) {
        // Decodes the page's resource afresh and takes its top-left pixel as the reference colour.
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), SlideImageActivity.imageIds[page]).getPixel(0, 0);
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        MainActivity activity = startMain();
        ActionBar actionBar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(2, actionBar.getTabCount());
        assertEquals("Latest", actionBar.getTabAt(0).getText());
        // Pager to tab.
        activity.viewPager.setCurrentItem(1);
        assertEquals(1, actionBar.getSelectedNavigationIndex());
        // Tab to pager.
        actionBar.selectTab(actionBar.getTabAt(0));
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void latestGridShowsEveryWallpaperAndATapOpensTheSlideshow() {
        MainActivity activity = startMain();
        GridView grid = (GridView) activity.findViewById(R.id.latest_grid);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(SlideImageActivity.imageIds.length, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            assertEquals(wallpaperColour(i), colourOf((ImageView) adapter.getView(i, null, grid)));
        }
        // Position 2 with a null view is enough to reach the grid's item click listener.
        grid.performItemClick(null, 2, 2);
        assertEquals(2, LatestFragment.selectedPosition);
        assertEquals(SlideImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tap also finishes the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouritesGridListsTheSavedWallpapers() throws InterruptedException {
        // Saves pages 1 and 3, which the folder must hold before startMain creates the Favourites
        // page, because the fragment reads the folder only in onCreateView.
        LatestFragment.selectedPosition = 1;
        SlideImageActivity slideshow = Robolectric.buildActivity(SlideImageActivity.class).setup().get();
        slideshow.findViewById(R.id.favourite).performClick();
        slideshow.viewPager.setCurrentItem(3);
        slideshow.findViewById(R.id.favourite).performClick();

        MainActivity activity = startMain();
        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(1));
        // Lets the grid lay out its children so that getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) activity.findViewById(R.id.favourite_grid);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(2, adapter.getCount());
        String folder = Environment.getExternalStorageDirectory() + "/Radha Krishna Fav/";
        Set<Object> paths = new HashSet<Object>();
        Set<Integer> colours = new HashSet<Integer>();
        // Collected as sets because the order of listFiles is unspecified.
        for (int i = 0; i < 2; i++) {
            paths.add(adapter.getItem(i));
            colours.add(loadedColour((ImageView) grid.getChildAt(i).findViewById(R.id.grid_item)));
        }
        // Pages 1 and 3 become Favourite_2 and Favourite_4, so the file number is the page plus
        // one.
        assertEquals(Set.of(folder + "Favourite_2.png", folder + "Favourite_4.png"), paths);
        // The loader decodes to RGB 565, so the references are reduced the same way.
        assertEquals(Set.of(rgb565(wallpaperColour(1)), rgb565(wallpaperColour(3))), colours);
    }

    @Test
    public void favouritesGridIsEmptyWithoutAFolder() {
        GridView grid = (GridView) startMain().findViewById(R.id.favourite_grid);
        // Relies on no favourites folder existing in this test's storage.
        assertEquals(0, grid.getAdapter().getCount());
    }
}
