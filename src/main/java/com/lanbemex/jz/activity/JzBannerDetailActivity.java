package com.lanbemex.jz.activity;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

/**
 * "兼职须知": title and text come from the layout.
 */
public class JzBannerDetailActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_jz_banner_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }
}
