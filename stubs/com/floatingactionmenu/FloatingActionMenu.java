package com.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for the floating action menu library: its own button, added last, opens and closes
 * it; the buttons that the layout puts in it show only while it is open.
 */
public class FloatingActionMenu extends LinearLayout implements View.OnClickListener {
    private boolean opened;

    public FloatingActionMenu(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Button button = new Button(getContext());
        button.setText("+");
        button.setOnClickListener(this);
        addView(button);
        close();
    }

    public boolean isOpened() {
        return this.opened;
    }

    public void close() {
        show(false);
    }

    private void show(boolean open) {
        this.opened = open;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        show(!this.opened);
    }
}
