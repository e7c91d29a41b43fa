/*
 * Binds a job into item_x_wntj with a shortened title, salary, unit and company, plus a type label
 * and a people-count range drawn at random on every bind.
 */
package com.lanbemex.jz.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

public class SyJxAdpater extends BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> {
    ImageView img;
    private TextView tv1;

    public SyJxAdpater(List<WorkListBean.DataBean> list) {
        super(R.layout.item_x_wntj, list);
    }

    protected void convert(BaseViewHolder helper, WorkListBean.DataBean item) {
        // Both arrays are rebuilt on each bind; scaling Math.random() by the length gives indices
        // 0–4, never 5, since random() stays below 1.
        String[]tvStr1={"日结岗位","高薪岗位","简单上手","轻松岗位","极速岗位"};
        int[]tvStrImg={R.mipmap.jx_07,R.mipmap.jx_08,R.mipmap.r1,R.mipmap.r2,R.mipmap.r3};
        Resources resources = mContext.getResources();
        int random= (int) (Math.random()*tvStrImg.length);
        Drawable drawable = resources.getDrawable(tvStrImg[random]); //找到对应的图片
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置大小这边设置和图片一样大小
        int num= (int) (Math.random()*tvStr1.length);
        // Titles over 14 characters keep their first 13 plus "...": a 20-character title shows 13
        // and the ellipsis, while exactly 14 shows in full.
        if (item.getTitle().length()>14) {
            helper.setText(R.id.item_title, item.getTitle().substring(0, 13)+"...");
        }else{
            helper.setText(R.id.item_title, item.getTitle());
        }
        helper.setText(R.id.item_price, "" + item.getSalary());
        helper.setText(R.id.item_dw, item.getPayUnit());
        helper.setText(R.id.item_gs, item.getCompany());
        // num1 falls in 0–9 and num2 in 0–999, each drawn independently; random values 0.42 and
        // 0.123 give "4-123人".
        int num1= (int) (10*Math.random());
        int num2= (int) (1000*Math.random());
        helper.setText(R.id.item_gzsj, ""+num1+"-"+num2+"人");
        helper.setText(R.id.item_type,""+tvStr1[num]);
    }
}
