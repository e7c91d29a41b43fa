/*
 * Holds a job-list reply of status code, message and job rows. Each row carries display text for
 * the job (title, company, address, time, age, description), its pay as an int salary with string
 * unit and type, and six contact strings beside a contactType string. No field is checked, so
 * unset ints read 0 and unset strings null.
 */
package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Reply of GetCommonListByJson with job rows. In sign-up and collection rows id is the row's own id and jobId the job's.
 */
public class WorkListBean {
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
     * Returns the stored list itself, so sorting or removing through it changes this bean; null if
     * no data was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * For a sign-up or collection row with id 7 and jobId 120, opening the job must use 120;
         * using 7 would look up some other job.
         */
        private int id;
        private int jobId;
        private String title;
        /**
         * An int, so a fractional pay such as 12.5 cannot be held; the unit and type strings
         * beside it are shown as given.
         */
        private int salary;
        private String payUnit;
        private String payType;
        private String company;
        private String address;
        private String jobTime;
        /**
         * age is a string, not a number, so text such as a range can be stored, but any comparison
         * of ages must parse it first.
         */
        private String age;
        private String description;
        /**
         * contactType is a free string; nothing here ties its value to which of the six contact
         * fields are filled, so any of them may be null.
         */
        private String contactType;
        private String qq;
        private String wx;
        private String phone;
        private String gzh;
        private String ewm;
        private String zxkf;
        /**
         * postion is a plain int kept as spelled; it reads 0 when never set, which cannot be told
         * apart from a set 0.
         */
        private int postion;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }

        public String getPayUnit() {
            return payUnit;
        }

        public void setPayUnit(String payUnit) {
            this.payUnit = payUnit;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJobTime() {
            return jobTime;
        }

        public void setJobTime(String jobTime) {
            this.jobTime = jobTime;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getGzh() {
            return gzh;
        }

        public void setGzh(String gzh) {
            this.gzh = gzh;
        }

        public String getEwm() {
            return ewm;
        }

        public void setEwm(String ewm) {
            this.ewm = ewm;
        }

        public String getZxkf() {
            return zxkf;
        }

        public void setZxkf(String zxkf) {
            this.zxkf = zxkf;
        }

        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }
    }
}
