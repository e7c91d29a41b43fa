/*
 * Holds a collection list reply: status code, message and rows. Each row pairs its own id with a
 * job id and carries the job's title, pay type, salary, pay unit and company for display.
 */
package com.lanbemex.jz.bean;

import java.util.List;

/**
 * Reply of channel 8: the user's collection. id is the collection row's id, jobId the job's.
 */
public class CollertionBean {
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

    /**
     * id and jobId name different records: a row with id 7 and jobId 120 is collection entry 7
     * pointing at job 120, so passing one where the other is expected reaches the wrong record.
     */
    public static class DataBean {
        private int id;
        private int jobId;
        private String title;
        private String payType;
        /**
         * salary is an int, so a fractional amount cannot be held here; payUnit and payType are
         * free strings shown beside it.
         */
        private int salary;
        private String payUnit;
        private String company;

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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
