/*
 * Looks up the image and title views of one banner page once, when the holder is built, so binding
 * can set them without searching again.
 */
package com.lanbemex.jz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.R;

/**
 * Holds one banner page of banner_image_title: the image and its title.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView title;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        // findViewById returns null if the inflated layout lacks these ids, and binding would then
        // fail.
        imageView = view.findViewById(R.id.image);
        title = view.findViewById(R.id.bannerTitle);
    }
}
