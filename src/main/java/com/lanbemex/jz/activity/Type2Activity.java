package com.lanbemex.jz.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.adapter.SJrbzAdpater;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

/**
 * The category screen of TypeActivity (企业直招 or 传单派发) in SJrbzAdpater rows.
 */
public class Type2Activity extends TypeActivity {

    @Override
    BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> newAdapter(List<WorkListBean.DataBean> list) {
        return new SJrbzAdpater(list);
    }
}
