package com.lanbemex.jz.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog in the given style whose content is the given view. A width and height of 0 keep the
 * style's own sizing.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        if (width > 0 && height > 0) {
            getWindow().setLayout(width, height);
        }
    }
}
