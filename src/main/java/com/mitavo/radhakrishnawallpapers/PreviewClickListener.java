package com.mitavo.radhakrishnawallpapers;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Opens a preview of the current slideshow image from its drawable resource.
 */
class PreviewClickListener implements View.OnClickListener {
    final SlideImageActivity activity;

    PreviewClickListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes every id in imageIds is a bitmap drawable; any other drawable type
        // throws.
        this.activity.showPreview(((BitmapDrawable) this.activity.getResources().getDrawable(SlideImageActivity.imageIds[this.activity.viewPager.getCurrentItem()])).getBitmap());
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
