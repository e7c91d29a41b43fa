/*
 * Fills TypeListActivity's two hooks with a plain paged request and TypeWorkAdpater rows, leaving
 * the title as the layout sets it.
 */
package com.lanbemex.jz.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.adapter.TypeWorkAdpater;
import com.lanbemex.jz.bean.WorkListBean;
import com.lanbemex.jz.bean.WorkListReturnBean;

import java.util.List;

/**
 * 热门兼职: the hot jobs, most clicked first (channel 3).
 */
public class TypeJskzActivity extends TypeListActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_type_jskz;
    }

    @Override
    Object listBean() {
        // No search params are set: channel 3 with page 1 and a limit of 100 returns at most 100
        // jobs.
        WorkListReturnBean bean = new WorkListReturnBean();
        bean.setChannelId(3);
        bean.setPage(1);
        bean.setLimit(100);
        return bean;
    }

    @Override
    BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> newAdapter(List<WorkListBean.DataBean> list) {
        return new TypeWorkAdpater(list);
    }
}
