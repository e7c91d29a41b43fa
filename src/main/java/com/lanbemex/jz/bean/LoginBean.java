/*
 * Holds a login request of channel, user name and password, each stored and returned exactly as
 * given with no trimming or checks; unset fields stay 0 or null.
 */
package com.lanbemex.jz.bean;

/**
 * Request of channel 12: log in.
 */
public class LoginBean {
    private int channelId;
    private String user_name;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
