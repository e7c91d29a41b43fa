/*
 * Binds a job into the item_jx1 row, putting title, salary, pay unit, pay type and address each
 * into its own text view.
 */
package com.lanbemex.jz.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

public class SJrbzAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    ImageView img;
    LinearLayout lay;

    public SJrbzAdpater(List<WorkListBean.DataBean> list) {
        super(R.layout.item_jx1, list);
    }

    protected void convert(final BaseViewHolder helper, WorkListBean.DataBean item) {
        img = helper.getView(R.id.item_ph);

        //添加title
        helper.setText(R.id.item_bt, item.getTitle());
        // Appending an empty string passes the salary to setText as text, whatever its numeric
        // type.
        helper.setText(R.id.item_price, item.getSalary()+"");
        helper.setText(R.id.item_pricedw, item.getPayUnit());
        helper.setText(R.id.xx_tv, item.getPayType());
        helper.setText(R.id.xx_tv2, item.getAddress());
    }
}
