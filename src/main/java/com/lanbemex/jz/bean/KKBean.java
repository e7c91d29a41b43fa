package com.lanbemex.jz.bean;

/**
 * Request carrying only a channel (channel 55).
 */
public class KKBean {
    private int channelId;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
