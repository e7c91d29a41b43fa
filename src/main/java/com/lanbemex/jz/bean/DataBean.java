/*
 * Holds one banner page in one of two forms, a local image resource id or an image URL, plus a
 * title and a view type. getTestData builds a fixed list of three local pages, each with view type
 * 1.
 */
package com.lanbemex.jz.bean;

import com.lanbemex.jz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner page: a local image (imageRes) or a web image (imageUrl), with a title.
 */
public class DataBean {
    public int imageRes;
    public String imageUrl;
    public String title;
    public int viewType;

    public DataBean(int imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Leaves imageRes at 0, while the int constructor leaves imageUrl null, so the unset field
     * tells the two forms apart.
     */
    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    //本地轮播图
    public static List<DataBean> getTestData() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.banner1, "日结兼职 当天到账", 1));
        list.add(new DataBean(R.mipmap.banner2, "学生暑期兼职", 1));
        list.add(new DataBean(R.mipmap.banner3, "在家可做 时间自由", 1));
        return list;
    }
}
