package com.mitavo.radhakrishnawallpapers;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages over a prebuilt list of views; each page object is the view itself.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private List views;

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Valid because instantiateItem returns the added view as the page key.
        return view == obj;
    }

    public ImagePagerAdapter(List list) {
        this.views = list;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The list must hold ImageView instances, and one view can sit in only one parent at a
        // time.
        ImageView imageView = (ImageView) this.views.get(i);
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removes the same list entry that was added, so positions must not shift while pages are
        // live.
        viewGroup.removeView((View) this.views.get(i));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }
}
