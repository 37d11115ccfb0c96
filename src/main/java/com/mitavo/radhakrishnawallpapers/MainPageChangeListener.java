/*
 * Keeps the action bar's navigation selection in step with the pager by selecting the tab at each
 * newly shown page index.
 */
package com.mitavo.radhakrishnawallpapers;

import android.support.v4.view.ViewPager;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.actionBar.setSelectedNavigationItem(position);
    }
}
