package com.lanbemex.jz.activity;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

/**
 * "关于我们": title and text come from the layout.
 */
public class AboutOurActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_about_our;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }
}
