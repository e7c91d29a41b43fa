/*
 * Supplies a Banner view with one full-size ImageView page per DateBean, showing each item's local
 * drawable resource; holders are built in code, with no layout inflation.
 */
package com.lanbemex.jz.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbemex.jz.bean.DateBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DateBean, ImageAdapter.BannerViewHolder> {
    // 构造方法中传入数据
    public ImageAdapter(List<DateBean> mDatas) {
        super(mDatas);
    }

    // 创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page without distortion, cropping whichever side overflows the
        // banner's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * getImageRes() must return a valid drawable resource id, since setImageResource resolves it
     * from the app's resources.
     */
    @Override
    public void onBindView(BannerViewHolder holder, DateBean data, int position, int size) {
        //图片加载自己实现
        holder.imageView.setImageResource(data.getImageRes());
    }

    /**
     * The holder's root view is the ImageView itself, kept in a field so binding needs no view
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
