/*
 * Tracks the selected slide by storing the shown image's resource id, as a decimal string, in
 * SlideImageActivity's currentImageId; the scroll callbacks do nothing.
 */
package com.mitavo.radhakrishnawallpapers;

import android.support.v4.view.ViewPager;

class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
    final SlideImageActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    SlidePageChangeListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The callback's index is replaced by the pager's current item before it indexes imageIds.
        position = this.activity.viewPager.getCurrentItem();
        this.activity.currentImageId = Integer.toString(SlideImageActivity.imageIds[position]);
    }
}
