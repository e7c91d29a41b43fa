/*
 * Binds a job into item_remen: the title, shortened past 14 characters, pay type, salary with
 * unit, and a circular image chosen by the row's adapter position.
 */
package com.lanbemex.jz.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.view.CircleImageView;

import java.util.List;

public class TypeWorkAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    private int postions;
    private CircleImageView tv_img;

    public TypeWorkAdpater(List<WorkListBean.DataBean> list) {
        super(R.layout.item_remen, list);
    }

    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        // getTitle() must not be null, since its length is read on every bind.
        Log.w("Title",item.getTitle()+"///"+item.getTitle().length());
        // Titles under 15 characters show in full; longer ones keep 14 plus "...", so a
        // 15-character title becomes 14 characters and the ellipsis.
        if (item.getTitle().length()<15) {
            helper.setText(R.id.item_title,  item.getTitle());
        }else {
            Log.w("item_title",item.getTitle().substring(0, 14)+"...");
            helper.setText(R.id.item_title, item.getTitle().substring(0, 14)+"...");
        }

        helper.setText(R.id.item_ms, item.getPayType());
        helper.setText(R.id.item_price, "" + item.getSalary() + item.getPayUnit());
        tv_img = helper.getView(R.id.tv_image);
        // Only adapter position 1 shows this image; other rows show the layout's own.
        if (helper.getAdapterPosition()==1){
            tv_img.setImageResource(R.mipmap.zx3);
        }else {
            tv_img.setImageResource(R.mipmap.logo);
        }

    }
}
