/*
 * Holds a result of an integer code, a message of any type and one DataDTO. DataDTO pairs a single
 * giveMoney amount with a list of ListDTO gift entries. All three levels are plain mutable holders
 * with getters, setters and toString. Each is Serializable with a fixed serialVersionUID, so the
 * whole tree can be serialized together. Nothing ties giveMoney to the entries in the list.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class GitfBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GitfBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;
        private Integer giveMoney;
        /**
         * The setter stores the caller's list and the getter returns the same reference, so
         * changes made to the returned list show up in this object; a null list stays null.
         */
        private List<ListDTO> list;

        public Integer getGiveMoney() {
            return giveMoney;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setGiveMoney(Integer giveMoney) {
            this.giveMoney = giveMoney;
        }

        /**
         * Serializing DataDTO only works if the stored list implementation and its elements are
         * Serializable; ListDTO is, and so is ArrayList.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // The list is rendered by its own toString, which for standard java.util lists prints
            // elements in order as [ListDTO{...}, ListDTO{...}].
            return "DataDTO{" +
                    "giveMoney=" + giveMoney +
                    ", list=" + list +
                    '}';
        }

        /**
         * Nested two levels deep and static, so it is created as new GitfBean.DataDTO.ListDTO()
         * without any enclosing instance.
         */
        public static class ListDTO implements Serializable {

            private static final long serialVersionUID = 1L;
            private String giftImg;
            private Integer giftMoney;
            private String giftName;
            /**
             * Boxed Integer, null until set, and never checked against the id values of other
             * entries, so duplicates are stored as given.
             */
            private Integer id;
            private String giftSvga;

            public String getGiftImg() {
                return giftImg;
            }

            public Integer getGiftMoney() {
                return giftMoney;
            }

            public String getGiftName() {
                return giftName;
            }

            public Integer getId() {
                return id;
            }

            public String getGiftSvga() {
                return giftSvga;
            }

            public void setGiftImg(String giftImg) {
                this.giftImg = giftImg;
            }

            public void setGiftMoney(Integer giftMoney) {
                this.giftMoney = giftMoney;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setGiftSvga(String giftSvga) {
                this.giftSvga = giftSvga;
            }

            @Override
            public String toString() {
                return "ListDTO{" +
                        "giftImg='" + giftImg + '\'' +
                        ", giftMoney=" + giftMoney +
                        ", giftName='" + giftName + '\'' +
                        ", id=" + id +
                        ", giftSvga='" + giftSvga + '\'' +
                        '}';
            }
        }
    }
}
