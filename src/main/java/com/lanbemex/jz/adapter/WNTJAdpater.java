package com.lanbemex.jz.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.util.SpUtil;

import java.util.List;

public class WNTJAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    private TextView item_ms2;
    private SpUtil spUtil;

    public WNTJAdpater(List<WorkListBean.DataBean> list, Context mcontext) {
        super(R.layout.item_x_wntj3, list);
        spUtil=new SpUtil(mcontext);
        Log.w("sssss","cccc");
    }

    /**
     * Tag, title, price, unit, age and count text are set on every bind, and item_ms, item_ms1
     * and item_ms2 in either address branch below.
     */
    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        item_ms2=helper.getView(R.id.item_ms2);
        String[]tvStr1={"长期","官方","靠谱","正规","精选","首推","优选"};
        int num= (int) (Math.random()*tvStr1.length);
        helper.setText(R.id.item_type,""+tvStr1[num]);
        helper.setText(R.id.item_title, item.getTitle());

        // getAddress() must not return null. An empty or country-level address, or one without 省
        // or 市, shows the item's own address instead.
        if (spUtil.getAddress().equals("")||spUtil.getAddress().equals("中国")
                ||spUtil.getAddress().indexOf("省")==-1||spUtil.getAddress().indexOf("市")==-1){
            // Addresses longer than 8 chars show the first 7 plus "...".
            if (item.getAddress().length()>8) {
                helper.setText(R.id.item_ms, item.getAddress().substring(0, 7)+"...");
            }else{
                helper.setText(R.id.item_ms, item.getAddress());
            }
            helper.setText(R.id.item_ms1, ""+item.getJobTime());
            helper.setText(R.id.item_ms2, ""+item.getPayType());
        }else {
            // 省 must come before 市: "X省Y市" gives "Y市".
            String s=spUtil.getAddress().substring(0,spUtil.getAddress().indexOf("市"));
            String s1 = s.substring(spUtil.getAddress().indexOf("省"));
            String replace = s1.replace("省", "");
            replace=replace+"市";
            String[] qyStrArray1 = {replace,replace,replace,replace,"全国","在家可做","无限制","广州市","地点协商安排"};
            int random1 = (int) (Math.random()*qyStrArray1.length);
            // The pick whose length is checked is the one shown.
            if (qyStrArray1[random1].length()>8) {
                helper.setText(R.id.item_ms,qyStrArray1[random1].substring(0, 7)+"...");
            }else{
                helper.setText(R.id.item_ms,qyStrArray1[random1]);
            }

            helper.setText(R.id.item_ms1, ""+item.getJobTime());
            helper.setText(R.id.item_ms2, ""+item.getPayType());
        }
        helper.setText(R.id.item_price, "" + item.getSalary());
        helper.setText(R.id.item_dw, item.getPayUnit());
        helper.setText(R.id.item_gs, item.getAge());
        // num1 is 0–9 and num2 is 0–999, and both are drawn again on every bind.
        int num1= (int) (10*Math.random());
        int num2= (int) (1000*Math.random());
        helper.setText(R.id.item_gzsj, ""+num1+"-"+num2+"人");
    }
}
