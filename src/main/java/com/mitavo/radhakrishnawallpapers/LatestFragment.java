/*
 * Fragment showing a grid of images whose adapter is given the screen width. Tapping a cell stores
 * its index in the static selectedPosition and replaces the hosting activity with
 * SlideImageActivity.
 */
package com.mitavo.radhakrishnawallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class LatestFragment extends Fragment {
    public static int selectedPosition;
    View rootView;
    int screenWidth;

    /**
     * finish follows the start, so the current activity leaves the back stack and Back from the
     * slideshow does not return to it.
     */
    void openSlideshow() {
        startActivity(new Intent(getActivity(), SlideImageActivity.class));
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_latest, viewGroup, false);
        GridView gridView = (GridView) this.rootView.findViewById(R.id.latest_grid);
        // Pixel width of the default display, handed to LatestGridAdapter.
        this.screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        gridView.setAdapter(new LatestGridAdapter(getActivity(), this.screenWidth));
        gridView.setOnItemClickListener(new LatestItemClickListener(this));
        return this.rootView;
    }
}
