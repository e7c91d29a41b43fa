package com.lanbemex.jz.bean;

/**
 * Request of channel 11: cancel the account with this user id.
 */
public class CancellationBean {
    private int channelId;
    private int id;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
