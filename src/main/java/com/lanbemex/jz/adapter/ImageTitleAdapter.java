/*
 * Feeds a Banner view with pages inflated from banner_image_title, each showing a DataBean's
 * drawable resource and title through an ImageTitleHolder.
 */
package com.lanbemex.jz.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.DataBean;
import com.lanbemex.jz.view.ImageTitleHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleHolder> {
    public ImageTitleAdapter(List<DataBean> datas) {
        super(datas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout's own params while leaving
        // attachment to the pager.
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
        holder.title.setText(data.title);
    }
}
