/*
 * Grid adapter that shows image files by path, loading each one into a recycled cell through
 * Glide. The two-argument constructor also stores its list in the static sharedPaths. getCount
 * reads that static list, while getView and getItem read the instance list. As a result, the count
 * reflects the list most recently passed to that constructor by any instance.
 */
package com.mitavo.radhakrishnawallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    /**
     * Shared by every instance and replaced on each call of the two-argument constructor.
     */
    static ArrayList sharedPaths = new ArrayList();
    Context context;
    final int itemSize;
    LayoutInflater inflater;
    ArrayList paths;

    public GalleryAdapter(Context context, ArrayList paths) {
        this.itemSize = 110;
        this.paths = new ArrayList();
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.context = context;
        this.paths = paths;
        sharedPaths = paths;
    }

    public GalleryAdapter(Context context) {
        this.itemSize = 110;
        this.paths = new ArrayList();
        this.context = context;
    }

    public String getImagePath(int position) {
        return (String) this.paths.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getImagePath(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return sharedPaths.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A cell is inflated only when no recycled view is offered; its holder is kept in the tag
        // so a reused cell skips findViewById.
        if (view == null) {
            GalleryViewHolder galleryViewHolder = new GalleryViewHolder(this);
            view = this.inflater.inflate(R.layout.custom_gallery_grid_item, null);
            galleryViewHolder.image = (ImageView) view.findViewById(R.id.grid_item);
            view.setTag(galleryViewHolder);
        }
        // The source data is cached on disk, and a tenth-size thumbnail shows first. centerCrop
        // fills the cell, and the launcher icon stands in for a path that fails to load.
        Glide.with(this.context).load((String) this.paths.get(position)).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.loading).thumbnail(0.1f).crossFade().centerCrop().error(R.drawable.ic_launcher).into(((GalleryViewHolder) view.getTag()).image);
        return view;
    }
}
