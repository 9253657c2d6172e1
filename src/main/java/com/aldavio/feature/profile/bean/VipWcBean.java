/*
 * Reply of the recharge status query (recharge/status): what the paid order granted, shown by the
 * success dialogs (recharged coins, or the VIP tips and image).
 */
package com.aldavio.feature.profile.bean;

public class VipWcBean {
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
        private String rechargeMoney;
        private String tip3;
        private String tip4;
        private String tip5;
        private String tip6;

        public String getRechargeMoney() {
            return rechargeMoney;
        }

        public String getTip3() {
            return tip3;
        }

        public String getTip4() {
            return tip4;
        }

        public String getTip5() {
            return tip5;
        }

        public String getTip6() {
            return tip6;
        }
    }
}
