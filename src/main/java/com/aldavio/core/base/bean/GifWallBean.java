/*
 * Holds a response whose data is a DataBean with a list of GiftBean entries and a count. Unlike
 * the other response beans, code and every numeric field are primitive int, so they default to 0
 * and can never be null. A missing value therefore cannot be told apart from an explicit 0.
 * Accessors sit in getter/setter pairs for each field.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class GifWallBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int, so getCode can be compared with == and never throws on unboxing, unlike the Integer
     * code of the other beans.
     */
    private int code;
    private Object msg;
    private DataBean data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GifWallBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * May be null while num is nonzero, since the two fields are set independently.
         */
        private List<GiftBean> gift;
        /**
         * DataBean.num and GiftBean.num are separate fields; nothing here keeps num equal to the
         * gift list size or to any sum of the entry counts.
         */
        private int num;

        public List<GiftBean> getGift() {
            return gift;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "gift=" + gift +
                    ", num=" + num +
                    '}';
        }

        /**
         * Nested two levels deep; outside code must import or qualify it as
         * GifWallBean.DataBean.GiftBean.
         */
        public static class GiftBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int id;
            private String giftName;
            private String giftImg;
            /**
             * An int, so summing giftMoney across many gifts in int arithmetic can pass 2147483647
             * and wrap to a negative number; widen to long before adding.
             */
            private int giftMoney;
            /**
             * The giftMp3, giftSvga, giftGif and giftGray strings are stored unchanged and
             * independently of each other; any of them may be null.
             */
            private String giftMp3;
            private String giftSvga;
            private String giftGif;
            private String giftGray;
            private int num;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGiftName() {
                return giftName;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public String getGiftImg() {
                return giftImg;
            }

            public void setGiftImg(String giftImg) {
                this.giftImg = giftImg;
            }

            public int getGiftMoney() {
                return giftMoney;
            }

            public void setGiftMoney(int giftMoney) {
                this.giftMoney = giftMoney;
            }

            public String getGiftMp3() {
                return giftMp3;
            }

            public void setGiftMp3(String giftMp3) {
                this.giftMp3 = giftMp3;
            }

            public String getGiftSvga() {
                return giftSvga;
            }

            public void setGiftSvga(String giftSvga) {
                this.giftSvga = giftSvga;
            }

            public String getGiftGif() {
                return giftGif;
            }

            public void setGiftGif(String giftGif) {
                this.giftGif = giftGif;
            }

            public String getGiftGray() {
                return giftGray;
            }

            public void setGiftGray(String giftGray) {
                this.giftGray = giftGray;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            @Override
            public String toString() {
                // Prints all nine fields; a null string shows as 'null' inside quotes, while int
                // fields always print a number.
                return "GiftBean{" +
                        "id=" + id +
                        ", giftName='" + giftName + '\'' +
                        ", giftImg='" + giftImg + '\'' +
                        ", giftMoney=" + giftMoney +
                        ", giftMp3='" + giftMp3 + '\'' +
                        ", giftSvga='" + giftSvga + '\'' +
                        ", giftGif='" + giftGif + '\'' +
                        ", giftGray='" + giftGray + '\'' +
                        ", num=" + num +
                        '}';
            }
        }
    }
}
