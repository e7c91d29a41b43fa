package com.lanbemex.jz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanbemex.jz.util.SpUtil;

/**
 * Inflates bindLayout(), binds the views, then runs initView(view) and loadData(). Both run
 * before the fragment's onResume, so views and adapters made there are ready by then.
 */
public abstract class BaseFragment extends Fragment {
    protected SpUtil spUtil;

    public abstract int bindLayout();

    public abstract void initView(View view);

    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        spUtil = new SpUtil(getActivity());
        initView(view);
        loadData();
        return view;
    }
}
