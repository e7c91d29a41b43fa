/*
 * Holds a service-contact reply nested two levels deep: data holds a list and each list item one
 * contact string, so a contact is read through getData, then getList, then get(i).
 */
package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Reply of get_service: the service contacts.
 */
public class SwLxBean {
    private DataBean data;

    /**
     * Null when unset; the list inside can be null as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean {
        private String contact;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }
    }
}
