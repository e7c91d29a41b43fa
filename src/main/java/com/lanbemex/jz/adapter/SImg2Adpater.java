/*
 * Binds recommended jobs into item_x_wntj, hiding item_ms and prefixing each title with a
 * bracketed tag based on the address stored through SpUtil. Without both 省 and 市 the tag is 【火爆】;
 * otherwise it is picked at random from the derived city and fixed labels.
 */
package com.lanbemex.jz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.util.SpUtil;

import java.util.List;

public class SImg2Adpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    private TextView item_ms;
    private SpUtil spUtil;

    public SImg2Adpater(List<WorkListBean.DataBean> list, Context mcontext) {
        super(R.layout.item_x_wntj, list);
        spUtil=new SpUtil(mcontext);

    }

    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        item_ms = helper.getView(R.id.item_ms);
        item_ms.setVisibility(View.GONE);
        // getAddress() must not return null; an empty or country-level address gets the fixed tag.
        if (spUtil.getAddress().equals("") || spUtil.getAddress().equals("中国")) {
            helper.setText(R.id.item_title,"【火爆】"+ item.getTitle());
        }else if (spUtil.getAddress().indexOf("省")!=-1&&spUtil.getAddress().indexOf("市")!=-1){
            // The city is cut out between 省 and 市: "江苏省南京市" gives s "江苏省南京", s1 "省南京", then "南京市".
            // If 市 came before 省, the second substring would throw.
            String s=spUtil.getAddress().substring(0,spUtil.getAddress().indexOf("市"));
            String s1 = s.substring(spUtil.getAddress().indexOf("省"));
            String replace = s1.replace("省", "");
            replace=replace+"市";
            String[]qyStrArray={replace,replace,replace,replace,"全国","在家可做","无限制"};
            // Four of the seven entries are the local city, so it is the likeliest pick.
            int random = (int) (Math.random()*qyStrArray.length);
            // The pick is redrawn on each bind, so a row's tag can change when it is re-bound
            // after scrolling.
            helper.setText(R.id.item_title, "【" + qyStrArray[random] + "】" + item.getTitle());
        }else {
            helper.setText(R.id.item_title,"【火爆】"+ item.getTitle());
        }
        helper.setText(R.id.item_price, "" + item.getSalary() + item.getPayUnit());
    }
}
