/*
 * Shows one of two fixed texts from string resources under a matching title, choosing between them
 * by an int extra read once in initView; loadData has nothing to fetch.
 */
package com.lanbemex.jz.activity;

import android.widget.TextView;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

import krt.wid.util.MTitle;

/**
 * The "tag" extra picks the text: 1 the user agreement, 2 or none the privacy policy.
 */
public class UserHttpsActivity extends BaseActivity {
    MTitle mTitle;
    TextView tvContent;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_https;
    }

    @Override
    public void initView() {
        mTitle = findViewById(R.id.mTitle);
        tvContent = findViewById(R.id.tv_content);
        // Only the exact value 1 picks the agreement; 0, 3 or any other value takes the privacy
        // branch, the same as a missing extra.
        if (getIntent().getIntExtra("tag", 2) == 1) {
            mTitle.setTitle("用户协议");
            tvContent.setText(R.string.user_agreement_text);
        } else {
            mTitle.setTitle("隐私政策");
            tvContent.setText(R.string.privacy_policy_text);
        }
    }

    @Override
    public void loadData() {

    }
}
