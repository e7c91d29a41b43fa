package com.lanbemex.jz.bean;

/**
 * Request of UpdateOrderByJson about one job: the user id and the job id (channel 4 counts a click,
 * channel 5 a copy).
 */
public class SpeacClickBean {
    private int channelId;
    private int id;
    private int jobId;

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

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
