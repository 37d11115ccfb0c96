/*
 * Feeds the Latest grid with one square, centre-cropped ImageView per entry of
 * SlideImageActivity.imageIds, each a third of the screen width so that three fill a row.
 */
package com.mitavo.radhakrishnawallpapers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One square cell per wallpaper of the slideshow, three to a row of the screen's width.
 */
public class LatestGridAdapter extends BaseAdapter {
    private final Activity activity;
    private final int cellSize;

    public LatestGridAdapter(Activity activity, int screenWidth) {
        this.activity = activity;
        // Integer division: a 1080 px screen gives 360 px cells, while 1000 px gives 333 and
        // leaves 1 px over.
        this.cellSize = screenWidth / 3;
    }

    @Override
    public int getCount() {
        // Counting the shared array keeps grid positions equal to slideshow pages.
        return SlideImageActivity.imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        return SlideImageActivity.imageIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled cell keeps its size and scale type, so only its image is swapped.
        ImageView imageView = (ImageView) view;
        if (imageView == null) {
            imageView = new ImageView(this.activity);
            imageView.setLayoutParams(new AbsListView.LayoutParams(this.cellSize, this.cellSize));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setImageResource(SlideImageActivity.imageIds[position]);
        return imageView;
    }
}
