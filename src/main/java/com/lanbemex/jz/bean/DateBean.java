package com.lanbemex.jz.bean;

/**
 * A banner page shown from a local image resource.
 */
public class DateBean {
    private int imageRes;

    public DateBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
