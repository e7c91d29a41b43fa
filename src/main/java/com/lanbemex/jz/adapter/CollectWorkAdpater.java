/*
 * Fills one item_collect row per collected job with its title, pay type, salary, pay unit and
 * company, and makes the delete view clickable.
 */
package com.lanbemex.jz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.CollertionBean;

import java.util.List;

public class CollectWorkAdpater extends BaseQuickAdapter<CollertionBean.DataBean, BaseViewHolder> {
    public CollectWorkAdpater(List<CollertionBean.DataBean> list) {
        super(R.layout.item_collect, list);
    }

    protected void convert(BaseViewHolder helper, CollertionBean.DataBean item) {
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_ms, item.getPayType());
        // The leading empty string makes this string concatenation, e.g. salary 50 and unit "/天"
        // give "50/天".
        helper.setText(R.id.item_price, "" + item.getSalary() + item.getPayUnit());
        helper.setText(R.id.item_gs, item.getCompany());
        // Taps here reach the adapter's child-click listener, not the row's item-click listener.
        helper.addOnClickListener(R.id.delect_shoucang);
    }
}
