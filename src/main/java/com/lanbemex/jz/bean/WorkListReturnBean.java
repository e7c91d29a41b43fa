/*
 * Holds a paged job-list request of channel, page and limit as ints with no range check, so a page
 * or limit of 0 or less is sent on as set.
 */
package com.lanbemex.jz.bean;

/**
 * Request of a job list page.
 */
public class WorkListReturnBean {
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
