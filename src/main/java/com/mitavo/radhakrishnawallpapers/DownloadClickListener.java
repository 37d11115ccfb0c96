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

/**
 * Saves the current image as a PNG in a save folder under a name that holds its position.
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
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), SlideImageActivity.imageIds[this.activity.position]);
        // The folder sits at the external storage root and is created when absent.
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getString(R.string.app_name) + "Save");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The name holds the position, so each image keeps its own file and a new save of it
        // replaces only its own copy.
        File imageFile = new File(folder, String.format("%s_%d.png", new Object[]{this.activity.getString(R.string.app_name), Integer.valueOf(this.activity.position)}));
        // A file saved before is already in the media store.
        boolean isNew = !imageFile.exists();
        // An existing file is replaced with an empty one before writing the new image.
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
                // Quality 100 has no effect on PNG, which is lossless.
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
        // Only a written file is registered, once, and reported as downloaded.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("title", this.activity.getString(R.string.app_name));
        contentValues.put("mime_type", "image/*");
        contentValues.put("_data", imageFile.getAbsolutePath());
        // The authority must match the provider declared for package name plus ".fileprovider", or
        // this throws.
        FileProvider.getUriForFile(this.activity, new StringBuilder(String.valueOf(this.activity.getPackageName())).append(".fileprovider").toString(), imageFile);
        if (saved && isNew) {
            this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        if (saved) {
            Toast.makeText(this.activity.getApplicationContext(), "Downloaded ", 0).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Download failed", 0).show();
        }
        // Closes the open action menu unless the check point lies inside it; the point uses
        // getRight for x and getBottom for y.
        if (this.activity.actionMenu.isOpened()) {
            Rect rect = new Rect();
            this.activity.actionMenu.getGlobalVisibleRect(rect);
            if (!rect.contains(view.getRight(), view.getBottom())) {
                this.activity.actionMenu.close();
            }
        }
    }
}
