/*
 * Pager adapter over a fixed list of prebuilt ImageViews. Each page adds the view at its index to
 * the container and removes it again when destroyed. The view itself serves as the page key, which
 * is why isViewFromObject compares by identity.
 */
package com.mitavo.radhakrishnawallpapers;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List views;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public ImagePagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        ImageView imageView = (ImageView) this.views.get(position);
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) this.views.get(position));
    }

    @Override
    public int getCount() {
        return this.views.size();
    }
}
