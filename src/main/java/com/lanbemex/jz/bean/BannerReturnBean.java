/*
 * Holds a banner reply, a status code, a message and a list of entries, each entry giving a
 * picture URL, a link URL and a type name as plain strings.
 */
package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Reply of channel 103.
 */
public class BannerReturnBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held list itself, not a copy, and null when no data was set, so callers check
     * for null before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One banner entry; each of its three strings stays null until set.
     */
    public static class DataBean {
        private String picUrl;
        private String linkUrl;
        private String typeName;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
