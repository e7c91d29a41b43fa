package com.lanbemex.jz.activity;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

/**
 * Screen with only a title bar, "已到岗". The title comes from the layout.
 */
public class YdaogangActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_ydaogang;
    }

    @Override
    public void initView() {
        setStatusBar2(3);
    }

    @Override
    public void loadData() {

    }
}
