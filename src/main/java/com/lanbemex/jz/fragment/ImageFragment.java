/*
 * Shows one image filling its page: newInstance stores the URL in the arguments bundle, and
 * onCreateView builds a plain ImageView and hands that URL to Glide.
 */
package com.lanbemex.jz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One pager page showing the image at the "url" argument.
 */
public class ImageFragment extends Fragment {

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        // Keeping the URL in the arguments rather than in a field lets it survive when the system
        // recreates the fragment through its no-argument constructor.
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(getArguments().getString("url")).into(imageView);
        return imageView;
    }
}
