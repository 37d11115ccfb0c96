/*
 * Builds the Favourites tab. It lists the "Radha Krishna Fav" folder on external storage, keeps
 * the absolute paths of names ending in ".png" and gives them to GalleryAdapter for the grid.
 */
package com.mitavo.radhakrishnawallpapers;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

/**
 * Second tab: a grid of the PNGs saved as favourites.
 */
public class SecondFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_second, viewGroup, false);
        ArrayList paths = new ArrayList();
        File[] files = new File(Environment.getExternalStorageDirectory() + "/Radha Krishna Fav").listFiles();
        // listFiles returns null when the folder is missing or is a plain file; the grid is then
        // empty.
        if (files != null) {
            for (File file : files) {
                // The match is case-sensitive, so "a.PNG" is skipped. The order is whatever
                // listFiles gives.
                if (file.getName().endsWith(".png")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        ((GridView) rootView.findViewById(R.id.favourite_grid)).setAdapter(new GalleryAdapter(getActivity(), paths));
        return rootView;
    }
}
