/*
 * Stores the tapped grid index in LatestFragment's static selectedPosition before opening the
 * slideshow, so the value is set before SlideImageActivity starts.
 */
package com.mitavo.radhakrishnawallpapers;

import android.view.View;
import android.widget.AdapterView;

class LatestItemClickListener implements AdapterView.OnItemClickListener {
    final LatestFragment fragment;

    LatestItemClickListener(LatestFragment latestFragment) {
        this.fragment = latestFragment;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        LatestFragment.selectedPosition = position;
        this.fragment.openSlideshow();
    }
}
