/*
 * Holds a list response: an integer code, a free-typed msg and a list of DataDTO entries, each
 * entry also carrying a local isChecked flag. Every type is a plain mutable holder with no
 * validation. Getters hand back the stored references, so changes made to a returned list show up
 * in the bean itself.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class ChargePackageBean implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay compatible as long as this value is unchanged;
     * altering it makes streams written earlier fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private Integer code;
    /**
     * Declared as Object, so msg may hold any type; toString prints it through its own toString,
     * or as null.
     */
    private Object msg;
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ChargePackageBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Must stay Serializable, since serializing the outer bean walks into every entry of the data
     * list.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private Integer id;
        /**
         * payAmount is a Double while the other two amounts are Integer; any of them may be null,
         * so unboxing one without a check throws NullPointerException.
         */
        private Double payAmount;
        private Integer rechargeMoney;
        private Integer originalPayAmount;
        private String rechargeDesc;
        /**
         * Primitive, so it starts false and is never null; the isChecked/setChecked pair exposes
         * it as a bean property named checked.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public Integer getId() {
            return id;
        }

        public Double getPayAmount() {
            return payAmount;
        }

        public Integer getRechargeMoney() {
            return rechargeMoney;
        }

        public Integer getOriginalPayAmount() {
            return originalPayAmount;
        }

        public String getRechargeDesc() {
            return rechargeDesc;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPayAmount(Double payAmount) {
            this.payAmount = payAmount;
        }

        public void setRechargeMoney(Integer rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public void setOriginalPayAmount(Integer originalPayAmount) {
            this.originalPayAmount = originalPayAmount;
        }

        public void setRechargeDesc(String rechargeDesc) {
            this.rechargeDesc = rechargeDesc;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "id=" + id +
                    ", payAmount=" + payAmount +
                    ", rechargeMoney=" + rechargeMoney +
                    ", originalPayAmount=" + originalPayAmount +
                    ", rechargeDesc='" + rechargeDesc + '\'' +
                    ", isChecked=" + isChecked +
                    '}';
        }
    }
}
