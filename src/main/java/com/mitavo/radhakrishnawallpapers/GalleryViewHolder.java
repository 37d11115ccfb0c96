/*
 * Keeps a grid cell's ImageView so GalleryAdapter can reach it again through the view's tag.
 */
package com.mitavo.radhakrishnawallpapers;

import android.widget.ImageView;

class GalleryViewHolder {
    final GalleryAdapter adapter;
    ImageView image;

    GalleryViewHolder(GalleryAdapter galleryAdapter) {
        this.adapter = galleryAdapter;
    }
}
