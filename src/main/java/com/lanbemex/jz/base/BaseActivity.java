package com.lanbemex.jz.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbemex.jz.R;
import com.lanbemex.jz.util.SpUtil;

/**
 * Sets the layout from bindLayout(), binds the views, then runs initView() and loadData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected SpUtil spUtil;

    public abstract int bindLayout();

    public abstract void initView();

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindLayout());
        spUtil = new SpUtil(this);
        // Looks up the class's _ViewBinding; a screen without one keeps its fields unset.
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    /**
     * Style 3 is a white status bar with dark text; any other style the theme colour with light
     * text.
     */
    public void setStatusBar2(int style) {
        if (style == 3) {
            ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.theme).statusBarDarkFont(false).init();
        }
    }
}
