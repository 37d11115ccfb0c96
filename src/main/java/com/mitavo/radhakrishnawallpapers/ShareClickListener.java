/*
 * Shares the image on the current slide page. The resource is written as a PNG into a share folder
 * on external storage, and a new file is added to the media store. A chooser for ACTION_SEND then
 * opens with the file's content URI, a subject and a Play Store link built from the package name.
 * A failed write shows a toast instead. Either way, the open action menu is closed when the tapped
 * view's right and bottom edge fall outside it.
 */
package com.mitavo.radhakrishnawallpapers;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

class ShareClickListener implements View.OnClickListener {
    final SlideImageActivity activity;

    ShareClickListener(SlideImageActivity slideImageActivity) {
        this.activity = slideImageActivity;
    }

    @Override
    public void onClick(View view) {
        // Writes the current page into the activity's shared position field, which the file name
        // below reads as well.
        this.activity.position = this.activity.viewPager.getCurrentItem();
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), SlideImageActivity.imageIds[this.activity.position]);
        // The folder name is the app name with share appended directly, with no separator.
        File folder = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getString(R.string.app_name) + "share");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        new Random().nextInt(1000);
        // One file per position, so re-sharing overwrites.
        File imageFile = new File(folder, String.format("%s_%d.png", new Object[]{this.activity.getString(R.string.app_name), Integer.valueOf(this.activity.position)}));
        // A file saved before is already in the media store.
        boolean isNew = !imageFile.exists();
        // An existing copy is deleted and recreated empty; if the delete fails, the stream still
        // truncates and rewrites it.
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
                // saved becomes true only on a successful compress; an exception on open or close
                // clears it, so the chooser does not open on a file that failed to write.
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
        // Only a written file is registered, once, and shared.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("title", this.activity.getString(R.string.app_name));
        contentValues.put("mime_type", "image/*");
        contentValues.put("_data", imageFile.getAbsolutePath());
        // Built from the packageName.fileprovider authority, so a FileProvider with that authority
        // must be declared and must cover this folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this.activity, new StringBuilder(String.valueOf(this.activity.getPackageName())).append(".fileprovider").toString(), imageFile);
        if (saved && isNew) {
            this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // Lets the receiving app read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        String shareText = "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
        intent.putExtra("android.intent.extra.SUBJECT", "Download Our APP for Amazing WallPapers");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        if (saved) {
            this.activity.startActivity(Intent.createChooser(intent, "Share Image Using..."));
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Share failed", 0).show();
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
