/*
 * Accost options offered when a greeting needs one (code 8001): each entry has an id, its text and
 * the check flag the picker list keeps for the selected row.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class AccostListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private String msg;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String txt;
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
