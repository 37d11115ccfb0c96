package com.mitavo.radhakrishnawallpapers;

import android.support.v4.view.di;

/**
 * Tracks the shown image id when the page changes.
 */
class SlidePageChangeListener implements di {
    final SlideImageActivity activity;

    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void b(int i) {
    }

    SlidePageChangeListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void a(int i) {
        // Reads the pager's current item rather than the argument, so both must agree.
        i = this.activity.viewPager.getCurrentItem();
        // Page index must stay within imageIds; the id is stored as a decimal string.
        this.activity.currentImageId = Integer.toString(SlideImageActivity.imageIds[i]);
    }
}
