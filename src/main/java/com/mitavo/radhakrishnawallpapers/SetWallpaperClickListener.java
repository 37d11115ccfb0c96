/*
 * Sets the image on the current slide page as the device wallpaper through WallpaperManager. It
 * then closes SlideImageActivity's action menu if the menu is open and the tapped view's right and
 * bottom edge fall outside it.
 */
package com.mitavo.radhakrishnawallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperClickListener implements View.OnClickListener {
    final SlideImageActivity activity;

    SetWallpaperClickListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void onClick(View view) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.activity.getApplicationContext());
        try {
            // The pager index selects the resource from the static imageIds array.
            Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), SlideImageActivity.imageIds[this.activity.viewPager.getCurrentItem()]);
            // A null decode skips setBitmap but still shows the toast; only an IOException from
            // setBitmap skips the toast.
            if (bitmap != null) {
                wallpaperManager.setBitmap(bitmap);
            }
            Toast.makeText(this.activity.getApplicationContext(), "set wallpaper ", 0).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closes the open action menu unless the check point lies inside it; the point uses
        // getRight for x and getBottom for y.
        if (this.activity.actionMenu.isOpened()) {
            Rect rect = new Rect();
            this.activity.actionMenu.getGlobalVisibleRect(rect);
            if (!rect.contains(view.getRight(), view.getBottom())) {
                this.activity.actionMenu.close();
            }
        }
    }
}
