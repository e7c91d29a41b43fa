package com.lanbemex.jz.activity;

import butterknife.BindView;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

import krt.wid.util.MTitle;

/**
 * Screen with only a title bar, "已完成". mTitle is bound by YwanchengActivity_ViewBinding.
 */
public class YwanchengActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    MTitle mTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_ywancheng;
    }

    @Override
    public void initView() {
        setStatusBar2(3);
    }

    @Override
    public void loadData() {

    }
}
