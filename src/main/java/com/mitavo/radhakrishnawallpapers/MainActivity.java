/*
 * Main screen with a pager of two pages and two action bar tabs, "Latest" and "Favourites".
 * Choosing a tab moves the pager to that tab's position. MainPageChangeListener handles the other
 * direction, and the test expects a page change to select the matching tab.
 */
package com.mitavo.radhakrishnawallpapers;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Main screen: two action bar tabs over a pager, kept in step both ways.
 */
public class MainActivity extends FragmentActivity implements ActionBar.TabListener {
    ActionBar actionBar;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Must be assigned before the tabs are added: adding the first tab selects it, which calls
        // onTabSelected and uses viewPager.
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        this.viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        this.viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
        this.actionBar = getActionBar();
        this.actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        // Tab order matches the pager's page order.
        for (String title : new String[]{"Latest", "Favourites"}) {
            this.actionBar.addTab(this.actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Nothing to undo, since the newly selected tab moves the pager itself.
     */
    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * Choosing the current tab again leaves the pager where it is.
     */
    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }
}
