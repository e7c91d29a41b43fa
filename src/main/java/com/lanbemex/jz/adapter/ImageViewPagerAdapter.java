/*
 * Pages through a list of strings, creating a fresh ImageFragment for each position; the
 * state-saving base class lets off-screen fragments be destroyed and restored.
 */
package com.lanbemex.jz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbemex.jz.fragment.ImageFragment;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String IMAGE_URL = "image";
    List<String> mDatas;

    /**
     * The raw List is kept as List<String>, so every element must be a String.
     */
    public ImageViewPagerAdapter(FragmentManager fm, List datas) {
        super(fm);
        this.mDatas=datas;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
