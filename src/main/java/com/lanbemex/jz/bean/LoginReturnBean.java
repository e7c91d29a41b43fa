/*
 * Holds a login reply: a code, a message and a nested data object giving the user id both as an
 * int and as a string.
 */
package com.lanbemex.jz.bean;

/**
 * Reply of log in (channel 12); channel 11 answers code and msg only.
 */
public class LoginReturnBean {
    private int code;
    private String msg;
    private DataBean data;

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
     * Stays null when no data was set, so code reading the id must check it first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String id_str;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getId_str() {
            return id_str;
        }

        public void setId_str(String id_str) {
            this.id_str = id_str;
        }
    }
}
