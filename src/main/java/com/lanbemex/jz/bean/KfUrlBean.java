package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Reply of the domain server: the chat domains, by id.
 */
public class KfUrlBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
