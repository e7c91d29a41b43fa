/*
 * Holds a feedback request of a channel, an id and the content text; the content is stored as
 * given, with no length, empty or null check.
 */
package com.lanbemex.jz.bean;

/**
 * Request of channel 16: a user's feedback.
 */
public class FeedbackBean {
    private int channelId;
    private int id;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
