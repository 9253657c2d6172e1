/*
 * Reply of /v2/user/bank/check: the verified real name and ID-card number of the account holder.
 */
package com.aldavio.feature.profile.bean;

public class BankCheckBean {
    private int code;
    private Object msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String realName;
        private String idcardNum;

        public String getRealName() {
            return realName;
        }

        public String getIdcardNum() {
            return idcardNum;
        }
    }
}
