package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for the image loader: shows the placeholder, then the file decoded at the path, or the
 * error drawable when the file can't be decoded. Loads at once, on the calling thread.
 */
public class f_2 {
    private String path;
    private int placeholder;
    private int error;

    public static f_2 b(Context context) {
        return new f_2();
    }

    public f_2 a(String str) {
        this.path = str;
        return this;
    }

    public f_2 a(com.a.a.d.b.e eVar) {
        return this;
    }

    public f_2 a(int i) {
        this.placeholder = i;
        return this;
    }

    public f_2 a(float f) {
        return this;
    }

    public f_2 d() {
        return this;
    }

    public f_2 a() {
        return this;
    }

    public f_2 b(int i) {
        this.error = i;
        return this;
    }

    public void a(ImageView imageView) {
        imageView.setImageResource(this.placeholder);
        Bitmap bitmap = BitmapFactory.decodeFile(this.path);
        if (bitmap == null) {
            imageView.setImageResource(this.error);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
