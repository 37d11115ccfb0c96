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
    private static final int[] ACTIONS = {R.id.download, R.id.favourite, R.id.share, R.id.set_wallpaper, R.id.preview};

    private static SlideImageActivity openAt(int page) {
        LatestFragment.selectedPosition = page;
        return Robolectric.buildActivity(SlideImageActivity.class).setup().get();
    }

    /** Opens the action menu from its own button, then clicks the action. */
    private static void click(SlideImageActivity activity, int action) {
        activity.actionMenu.getChildAt(activity.actionMenu.getChildCount() - 1).performClick();
        activity.findViewById(action).performClick();
    }

    private static int wallpaperColour(SlideImageActivity activity, int page) {
        return BitmapFactory.decodeResource(activity.getResources(), SlideImageActivity.imageIds[page]).getPixel(0, 0);
    }

    private static int fileColour(File file) {
        return BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
    }

    private static ShadowContentResolver.InsertStatement lastInsert(SlideImageActivity activity) {
        java.util.List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        return inserts.get(inserts.size() - 1);
    }

    @Test
    public void slideshowOpensAtTheTappedWallpaperTracksPagesAndHasItsMenu() {
        SlideImageActivity activity = openAt(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(3);
        assertEquals(Integer.toString(SlideImageActivity.imageIds[3]), activity.currentImageId);

        assertFalse(activity.actionMenu.d());
        activity.actionMenu.getChildAt(activity.actionMenu.getChildCount() - 1).performClick();
        assertTrue(activity.actionMenu.d());
        for (int action : ACTIONS) {
            View button = activity.findViewById(action);
            assertSame(activity.actionMenu, button.getParent());
            assertEquals(View.VISIBLE, button.getVisibility());
        }
        activity.actionMenu.a();
        assertFalse(activity.actionMenu.d());
        assertEquals(View.GONE, activity.findViewById(R.id.download).getVisibility());
    }

    @Test
    public void downloadSavesThePngRegistersItAndSaysSo() {
        File folder = new File(Environment.getExternalStorageDirectory(), "2131427345Save");
        // Page 0 has no lower number to pick, so it always saves as _0.
        SlideImageActivity first = openAt(0);
        click(first, R.id.download);
        File saved = new File(folder, "2131427345_0.png");
        assertEquals(wallpaperColour(first, 0), fileColour(saved));
        assertEquals("Downloaded ", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, lastInsert(first).getUri());
        assertEquals(saved.getAbsolutePath(), lastInsert(first).getContentValues().getAsString("_data"));

        saved.delete();
        SlideImageActivity second = openAt(2);
        click(second, R.id.download);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("2131427345_[01]\\.png"));
        assertEquals(wallpaperColour(second, 2), fileColour(files[0]));
    }

    @Test
    public void favouriteSavesThePngByPageAndSaysSo() {
        SlideImageActivity activity = openAt(1);
        click(activity, R.id.favourite);
        click(activity, R.id.favourite);
        File saved = new File(Environment.getExternalStorageDirectory(), "Radha Krishna Fav/Favourite_2.png");
        assertEquals(wallpaperColour(activity, 1), fileColour(saved));
        assertEquals("added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(saved.getAbsolutePath(), lastInsert(activity).getContentValues().getAsString("_data"));
    }

    @Test
    public void shareSavesThePngAndOffersItWithTheStoreLink() {
        SlideImageActivity activity = openAt(3);
        click(activity, R.id.share);
        File saved = new File(Environment.getExternalStorageDirectory(), "2131427345share/2131427345_3.png");
        assertEquals(wallpaperColour(activity, 3), fileColour(saved));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.mitavo.radhakrishnawallpapers.fileprovider", stream.getAuthority());
        assertEquals(saved.getAbsolutePath(), stream.getPath());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.mitavo.radhakrishnawallpapers"));
    }

    @Test
    public void setWallpaperSetsTheShownWallpaper() {
        SlideImageActivity activity = openAt(2);
        click(activity, R.id.set_wallpaper);
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        assertEquals(wallpaperColour(activity, 2), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
        assertEquals("set wallpaper ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewShowsTheShownWallpaper() {
        SlideImageActivity activity = openAt(1);
        click(activity, R.id.preview);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView image = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(wallpaperColour(activity, 1), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
