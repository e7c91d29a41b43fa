/*
 * Holds a chat service list reply of code, message and rows, each pairing a service id and unread
 * count with a nested service object holding a state and a nickname.
 */
package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Reply of the chat server's list of services.
 */
public class WxListBean {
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int service_id;
        /**
         * Kept exactly as set; nothing here clamps it, so a zero or negative count is passed on
         * unchanged.
         */
        private int unread_count;
        /**
         * Stays null when unset, so reading the state or nickname needs a null check on it first.
         */
        private ServiceBean service;

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public int getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(int unread_count) {
            this.unread_count = unread_count;
        }

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }
    }

    public static class ServiceBean {
        /**
         * state is a free string, not an enum, so code comparing it must match the exact text.
         */
        private String state;
        private String nick_name;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }
}
