/*
 * Holds the three ints of a paged banner request with no checks: page and limit go out as the
 * caller set them, and any field left unset stays 0.
 */
package com.lanbemex.jz.bean;

/**
 * Request of the banners (channel 103).
 */
public class BannerBean {
    private int channelId;
    private int page;
    private int limit;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
