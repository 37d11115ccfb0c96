/*
 * Dialog button handler that finishes the owning FirstMainActivity for any button, because the
 * which argument is not read.
 */
package com.mitavo.radhakrishnawallpapers;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final FirstMainActivity activity;

    ExitDialogClickListener(FirstMainActivity firstMainActivity) {
        this.activity = firstMainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
