/*
 * Supplies the pages of MainActivity's pager, creating a fresh fragment whenever the
 * FragmentManager asks for one.
 */
package com.mitavo.radhakrishnawallpapers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = mainActivity;
    }

    @Override
    public int getCount() {
        // Two pages, so the pager asks only for indices 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Index 0 gives a LatestFragment and index 1 a SecondFragment; any other index yields
        // null.
        switch (position) {
            case 0:
                return new LatestFragment();
            case 1:
                fragment = new SecondFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }
}
