/*
 * Screen that shows the activity_yluqu layout with a title bar, binds its views with ButterKnife
 * in onCreate, adjusts the status bar in initView and loads no data.
 */
package com.lanbemex.jz.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

import krt.wid.util.MTitle;

public class YluquActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    MTitle mTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_yluqu;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    @Override
    public void initView() {
        setStatusBar2(3);
    }

    @Override
    public void loadData() {

    }
}
