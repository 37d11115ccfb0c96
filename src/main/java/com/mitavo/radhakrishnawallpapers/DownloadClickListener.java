package com.mitavo.radhakrishnawallpapers;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Saves the current image as a PNG in a save folder under a name chosen by a random number.
 */
class DownloadClickListener implements View.OnClickListener {
    final SlideImageActivity activity;

    DownloadClickListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.position = this.activity.viewPager.getCurrentItem();
        // The position is cached on the activity before decoding so later steps use the same
        // image.
        Bitmap decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), SlideImageActivity.imageIds[this.activity.position]);
        // The folder sits at the external storage root and is created when absent.
        File file = new File(Environment.getExternalStorageDirectory() + "/2131427345Save");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Random.nextInt needs a positive bound; the first image has position 0
        int i = this.activity.position > 0 ? new Random().nextInt(this.activity.position) : 0;
        // The name uses the resource id number, and a random index below position, so different
        // saves can overwrite each other.
        File file2 = new File(file, String.format("%s_%d.png", new Object[]{Integer.valueOf(R.string.app_name), Integer.valueOf(i)}));
        // An existing file is replaced with an empty one before writing the new image.
        if (file2.exists() && file2.delete()) {
            try {
                file2.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // Quality 100 has no effect on PNG, which is lossless.
                decodeResource.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Exception e) {
                ContentValues contentValues = new ContentValues(3);
                contentValues.put("title", Integer.valueOf(R.string.app_name));
                contentValues.put("mime_type", "image/*");
                contentValues.put("_data", file2.getAbsolutePath());
                FileProvider.getUriForFile(this.activity, new StringBuilder(String.valueOf(this.activity.getPackageName())).append(".fileprovider").toString(), file2);
                this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
        } catch (Exception e2) {
            ContentValues contentValues = new ContentValues(3);
            contentValues.put("title", Integer.valueOf(R.string.app_name));
            contentValues.put("mime_type", "image/*");
            contentValues.put("_data", file2.getAbsolutePath());
            FileProvider.getUriForFile(this.activity, new StringBuilder(String.valueOf(this.activity.getPackageName())).append(".fileprovider").toString(), file2);
            this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Throwable th) {
        }
        // Registration and the toast happen whether or not the write worked.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("title", Integer.valueOf(R.string.app_name));
        contentValues.put("mime_type", "image/*");
        contentValues.put("_data", file2.getAbsolutePath());
        // The authority must match the provider declared for package name plus ".fileprovider", or
        // this throws.
        FileProvider.getUriForFile(this.activity, new StringBuilder(String.valueOf(this.activity.getPackageName())).append(".fileprovider").toString(), file2);
        this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Toast.makeText(this.activity.getApplicationContext(), "Downloaded ", 0).show();
        // Closes the open action menu unless the check point lies inside it; the point uses
        // getRight for both x and y.
        if (this.activity.actionMenu.d()) {
            Rect rect = new Rect();
            this.activity.actionMenu.getGlobalVisibleRect(rect);
            if (!rect.contains(view.getRight(), view.getRight())) {
                this.activity.actionMenu.a();
            }
        }
    }
}
