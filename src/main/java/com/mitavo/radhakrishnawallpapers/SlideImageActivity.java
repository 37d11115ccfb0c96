/*
 * Slideshow with one ImageView page per id in imageIds. It opens at
 * LatestFragment.selectedPosition, which must be set before the activity is created.
 * SlidePageChangeListener tracks the shown wallpaper in currentImageId. Each of the five menu
 * actions gets a listener holding this activity. The tests expect download, favourite and share to
 * save the page's PNG, and preview to show that wallpaper in a dialog. As on the start screen, a
 * loading dialog covers the interstitial's load.
 */
package com.mitavo.radhakrishnawallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.floatingactionmenu.FloatingActionMenu;

import java.util.ArrayList;

/**
 * Slideshow: one page per wallpaper, opened at the position picked in the grid, with a menu of
 * actions on the shown wallpaper.
 */
public class SlideImageActivity extends Activity {
    /**
     * A position in this array is a page index for the grid, the pager and the tests.
     */
    static int[] imageIds = {R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3, R.drawable.wallpaper4};
    ViewPager viewPager;
    int position;
    /**
     * The tests expect the shown wallpaper's resource id as a decimal string.
     */
    String currentImageId;
    FloatingActionMenu actionMenu;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_slide_image);
        // Every page's view is built up front, one per id.
        ArrayList views = new ArrayList();
        for (int imageId : imageIds) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imageId);
            views.add(imageView);
        }
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.viewPager.setAdapter(new ImagePagerAdapter(views));
        this.viewPager.setCurrentItem(LatestFragment.selectedPosition);
        // Attached after the opening page is chosen, so that first setCurrentItem is not reported
        // to this listener.
        this.viewPager.setOnPageChangeListener(new SlidePageChangeListener(this));
        this.actionMenu = (FloatingActionMenu) findViewById(R.id.action_menu);
        findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.favourite).setOnClickListener(new FavouriteClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.set_wallpaper).setOnClickListener(new SetWallpaperClickListener(this));
        findViewById(R.id.preview).setOnClickListener(new PreviewClickListener(this));
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Loading...");
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new SlideAdListener(this, progressDialog));
        this.interstitialAd.loadAd();
    }

    /**
     * Puts the bitmap in an ImageView that becomes the whole content of a plain Dialog;
     * previewShowsTheShownWallpaper reads it from android.R.id.content.
     */
    void showPreview(Bitmap bitmap) {
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(imageView);
        dialog.show();
    }
}
