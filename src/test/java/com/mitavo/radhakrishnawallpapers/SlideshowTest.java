/*
 * Robolectric tests of the slideshow's pages and its five menu actions. Each test opens the
 * activity at a chosen page by setting LatestFragment.selectedPosition first. It opens the
 * floating menu from its last child and clicks one action. It then checks one or more of: the PNG
 * written under external storage, the toast text, the MediaStore insert recorded by the shadow
 * content resolver, the share intent, the system wallpaper or the preview dialog. Images are
 * matched by their top-left pixel against the decoded wallpaper resource.
 */
package com.mitavo.radhakrishnawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideshowTest {
    /**
     * All five menu actions; each must sit directly in the menu and show once it opens.
     */
    private static final int[] ACTIONS = {R.id.download, R.id.favourite, R.id.share, R.id.set_wallpaper, R.id.preview};

    private static SlideImageActivity openAt(int page) {
        // onCreate reads this static, so it must be set before the activity is built.
        LatestFragment.selectedPosition = page;
        return Robolectric.buildActivity(SlideImageActivity.class).setup().get();
    }

    /** Opens the action menu from its own button, then clicks the action. */
    private static void click(SlideImageActivity activity, int action) {
        // The last child is the menu's own button. Opening the menu makes the actions visible,
        // since closing it sets them GONE.
        activity.actionMenu.getChildAt(activity.actionMenu.getChildCount() - 1).performClick();
        activity.findViewById(action).performClick();
    }

    private static int wallpaperColour(SlideImageActivity activity, int page) {
        return BitmapFactory.decodeResource(activity.getResources(), SlideImageActivity.imageIds[page]).getPixel(0, 0);
    }

    private static int fileColour(File file) {
        return BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
    }

    /** Whether this process still holds the file open. */
    private static boolean isOpen(File file) throws IOException {
        // Each entry links one open descriptor of this process to its target. getCanonicalPath
        // resolves the link, so a match means the saved file was left open. This relies on a Linux
        // /proc.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (fd.getCanonicalPath().equals(file.getCanonicalPath())) {
                return true;
            }
        }
        return false;
    }

    private static ShadowContentResolver.InsertStatement lastInsert(SlideImageActivity activity) {
        java.util.List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // Inserts are kept in order, so the last one is the newest; with none this throws.
        return inserts.get(inserts.size() - 1);
    }

    @Test
    public void slideshowOpensAtTheTappedWallpaperTracksPagesAndHasItsMenu() {
        SlideImageActivity activity = openAt(2);
        // The loading dialog is already closed because the interstitial's load reports its error
        // during setup.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(3);
        // Only a later page change is checked, since the opening page is set before the listener
        // is attached.
        assertEquals(Integer.toString(SlideImageActivity.imageIds[3]), activity.currentImageId);

        assertFalse(activity.actionMenu.isOpened());
        activity.actionMenu.getChildAt(activity.actionMenu.getChildCount() - 1).performClick();
        assertTrue(activity.actionMenu.isOpened());
        for (int action : ACTIONS) {
            View button = activity.findViewById(action);
            assertSame(activity.actionMenu, button.getParent());
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        activity.actionMenu.close();
        assertFalse(activity.actionMenu.isOpened());
        // A closed menu hides its actions rather than removing them.
        assertEquals(View.GONE, activity.findViewById(R.id.download).getVisibility());
    }

    @Test
    public void downloadSavesEachPngClosedRegistersItAndSaysSo() throws IOException {
        // Folder name and suffix run together with no separator.
        File folder = new File(Environment.getExternalStorageDirectory(), "Radha Krishna WallpapersSave");
        SlideImageActivity first = openAt(0);
        click(first, R.id.download);
        SlideImageActivity second = openAt(1);
        click(second, R.id.download);
        // Download names use the page index itself: page 1 gives _1.
        File saved = new File(folder, "Radha Krishna Wallpapers_1.png");
        assertFalse(isOpen(saved));
        // Saving page 1 must not have overwritten page 0's file.
        assertEquals(wallpaperColour(first, 0), fileColour(new File(folder, "Radha Krishna Wallpapers_0.png")));
        assertEquals(wallpaperColour(second, 1), fileColour(saved));
        // The expected text keeps its trailing space.
        assertEquals("Downloaded ", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, lastInsert(second).getUri());
        // The insert's _data is the saved file's absolute path, which registers it with the media
        // store.
        assertEquals(saved.getAbsolutePath(), lastInsert(second).getContentValues().getAsString("_data"));
        assertEquals("Radha Krishna Wallpapers", lastInsert(second).getContentValues().getAsString("title"));
    }

    @Test
    public void savesThatCannotBeWrittenAreNeitherRegisteredNorReportedAsDone() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        // The root must exist before files can be created in it.
        root.mkdirs();
        // Files where the folders should be, so no PNG can be opened.
        new File(root, "Radha Krishna WallpapersSave").createNewFile();
        new File(root, "Radha Krishna Fav").createNewFile();
        SlideImageActivity activity = openAt(0);
        click(activity, R.id.download);
        // Opening the PNG fails when its folder is a plain file, and the toast must say so instead
        // of "Downloaded ".
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.favourite);
        assertEquals("could not add to favourites", ShadowToast.getTextOfLatestToast());
        // Neither failed save may reach the media store.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void favouriteSavesThePngByPageAndSaysSo() throws IOException {
        SlideImageActivity activity = openAt(1);
        click(activity, R.id.favourite);
        // A second click writes the same name again, and the file must still end up closed and
        // correct.
        click(activity, R.id.favourite);
        // Favourite names count from one: page 1 gives Favourite_2.
        File saved = new File(Environment.getExternalStorageDirectory(), "Radha Krishna Fav/Favourite_2.png");
        assertFalse(isOpen(saved));
        assertEquals(wallpaperColour(activity, 1), fileColour(saved));
        assertEquals("added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(saved.getAbsolutePath(), lastInsert(activity).getContentValues().getAsString("_data"));
    }

    @Test
    public void shareSavesThePngAndOffersItWithTheStoreLink() {
        SlideImageActivity activity = openAt(3);
        click(activity, R.id.share);
        // The share folder is the app name plus "share", and the file is named by page index.
        File saved = new File(Environment.getExternalStorageDirectory(), "Radha Krishna Wallpapersshare/Radha Krishna Wallpapers_3.png");
        assertEquals(wallpaperColour(activity, 3), fileColour(saved));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.mitavo.radhakrishnawallpapers.fileprovider", stream.getAuthority());
        // FileProvider.getUriForFile builds the URI path from the file's absolute path, under the
        // package name plus ".fileprovider".
        assertEquals(saved.getAbsolutePath(), stream.getPath());
        // The shared text must end with the query naming this package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.mitavo.radhakrishnawallpapers"));
    }

    @Test
    public void setWallpaperSetsTheShownWallpaper() {
        SlideImageActivity activity = openAt(2);
        click(activity, R.id.set_wallpaper);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The shadow keeps the bitmap set for the system wallpaper, which must be page 2's.
        assertEquals(wallpaperColour(activity, 2), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals("set wallpaper ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewShowsTheShownWallpaper() {
        SlideImageActivity activity = openAt(1);
        click(activity, R.id.preview);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // android.R.id.content is the dialog's content frame, and its first child is the ImageView
        // from showPreview.
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(wallpaperColour(activity, 1), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
