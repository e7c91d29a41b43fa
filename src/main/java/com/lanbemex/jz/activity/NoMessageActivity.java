package com.lanbemex.jz.activity;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

import krt.wid.util.MTitle;

/**
 * An empty message list under the title from the "title" extra ("通知消息" or "工作邀约").
 */
public class NoMessageActivity extends BaseActivity {
    MTitle mTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_no_message;
    }

    @Override
    public void initView() {
        mTitle = findViewById(R.id.mTitle);
        mTitle.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void loadData() {

    }
}
