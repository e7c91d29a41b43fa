/*
 * Shows a web page under an MTitle bar. loadUrl is the entry point: it packs the URL and title
 * into the Intent, and initView reads them back. The screen does nothing in loadData, so all its
 * loading happens in initView.
 */
package com.lanbemex.jz.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbemex.jz.R;
import com.lanbemex.jz.base.BaseActivity;

import krt.wid.util.MTitle;

/**
 * A title over a WebView that loads the "url" extra. Links open inside the WebView.
 */
public class ByWebViewActivity extends BaseActivity {
    MTitle mTitle;
    WebView webView;

    /**
     * Only url and title go into the Intent; type is accepted but not passed on.
     */
    public static void loadUrl(Context context, String url, String title, int type) {
        Intent intent = new Intent(context, ByWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_by_web_view;
    }

    @Override
    public void initView() {
        mTitle = findViewById(R.id.mTitle);
        webView = findViewById(R.id.web_view);
        String title = getIntent().getStringExtra("title");
        // A missing title extra shows an empty title rather than null.
        mTitle.setTitle(title == null ? "" : title);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, the WebView follows links itself instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void loadData() {

    }
}
