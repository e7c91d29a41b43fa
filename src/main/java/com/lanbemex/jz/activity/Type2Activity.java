package com.lanbemex.jz.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbemex.jz.R;
import com.lanbemex.jz.adapter.SJrbzAdpater;
import com.lanbemex.jz.bean.CollectBean;
import com.lanbemex.jz.bean.WorkListBean;

import java.util.List;

/**
 * The jobs of the category in the "title" extra (企业直招 or 传单派发), channel 7, in SJrbzAdpater rows.
 */
public class Type2Activity extends TypeListActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_type;
    }

    @Override
    public void initView() {
        super.initView();
        mTitle.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    Object listBean() {
        CollectBean bean = new CollectBean();
        bean.setChannelId(7);
        bean.setPage(1);
        bean.setLimit(100);
        bean.setSearchParams(new CollectBean.SearchParamsBean());
        bean.getSearchParams().setCategory(getIntent().getStringExtra("title"));
        return bean;
    }

    @Override
    BaseQuickAdapter<WorkListBean.DataBean, BaseViewHolder> newAdapter(List<WorkListBean.DataBean> list) {
        return new SJrbzAdpater(list);
    }
}
