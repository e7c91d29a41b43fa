package com.lanbemex.jz.bean;

/**
 * Request of channel 22: is this account still allowed to stay logged in.
 */
public class YJDLBean {
    private int channelId;
    private String user_name;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
