/*
 * Copies the image on SlideImageActivity's current pager page into a favourites folder on external
 * storage as a PNG. A newly written file is added to the media store, and a toast reports success
 * or failure. The file name comes from the page index, so adding the same image again rewrites the
 * same file.
 */
package com.mitavo.radhakrishnawallpapers;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class FavouriteClickListener implements View.OnClickListener {
    final SlideImageActivity activity;

    FavouriteClickListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void onClick(View view) {
        // The pager index picks the drawable from the static imageIds array, so the pages and that
        // array must line up one to one.
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), SlideImageActivity.imageIds[this.activity.viewPager.getCurrentItem()]);
        File folder = new File(Environment.getExternalStorageDirectory() + "/Radha Krishna Fav");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Names count from one: page 0 becomes Favourite_1.png and page 4 becomes Favourite_5.png.
        File imageFile = new File(folder, String.format("%s_%d.png", new Object[]{"Favourite", Integer.valueOf(this.activity.viewPager.getCurrentItem() + 1)}));
        // A file saved before is already in the media store.
        boolean isNew = !imageFile.exists();
        // An existing copy is deleted and recreated empty; if the delete fails, the stream below
        // still truncates and overwrites it.
        if (imageFile.exists() && imageFile.delete()) {
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        boolean saved = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            try {
                // saved turns true only when compress succeeds; an exception on open or close goes
                // to the outer catch and clears it, so both the media store entry and the toast
                // depend on the whole write.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fileOutputStream.close();
        } catch (Exception e) {
            saved = false;
            e.printStackTrace();
        } catch (Throwable th) {
        }
        // Only a written file is registered, once, and reported as added.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("title", "Favourite");
        contentValues.put("mime_type", "image/*");
        contentValues.put("_data", imageFile.getAbsolutePath());
        FileProvider.getUriForFile(this.activity, new StringBuilder(String.valueOf(this.activity.getPackageName())).append(".fileprovider").toString(), imageFile);
        if (saved && isNew) {
            this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        if (saved) {
            Toast.makeText(this.activity.getApplicationContext(), "added to favourites", 0).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "could not add to favourites", 0).show();
        }
    }
}
