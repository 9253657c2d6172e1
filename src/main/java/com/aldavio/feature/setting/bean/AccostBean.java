/*
 * Models a three-level response: an envelope with a result code and message, a DataBean with a
 * type value and a list of text entries, and the entry type itself. Every level is Serializable
 * and nests its toString, so printing the outer bean prints the whole tree.
 */
package com.aldavio.feature.setting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搭讪语消息列表响应
 */
public class AccostBean implements Serializable {

    /**
     * Fixed at 1L so the stream is not tied to a hash computed from the class shape; adding fields
     * keeps older serialized data readable, with new fields left at defaults.
     */
    private static final long serialVersionUID = 1L;
    private int code;
    /**
     * Declared as Object, so any JSON type fits here; the class never converts or checks it.
     */
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation turns a null data into "data=null" instead of throwing.
        return "AccostBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int sayHelloType;
        /**
         * Stays null if the payload omits it; toString then prints "sayHelloTxt=null", otherwise
         * the list prints each entry in brackets.
         */
        private List<SayHelloTxtBean> sayHelloTxt;

        public int getSayHelloType() {
            return sayHelloType;
        }

        public List<SayHelloTxtBean> getSayHelloTxt() {
            return sayHelloTxt;
        }

        public void setSayHelloType(int sayHelloType) {
            this.sayHelloType = sayHelloType;
        }

        public void setSayHelloTxt(List<SayHelloTxtBean> sayHelloTxt) {
            this.sayHelloTxt = sayHelloTxt;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "sayHelloType=" + sayHelloType +
                    ", sayHelloTxt=" + sayHelloTxt +
                    '}';
        }

        /**
         * One entry of the list, with a numeric id, the text and a status value.
         */
        public static class SayHelloTxtBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private int id;
            private String txt;
            /**
             * A raw int; the class gives its values no meaning and does no range check.
             */
            private int examineStatus;

            public int getId() {
                return id;
            }

            public String getTxt() {
                return txt;
            }

            public int getExamineStatus() {
                return examineStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public void setExamineStatus(int examineStatus) {
                this.examineStatus = examineStatus;
            }

            @Override
            public String toString() {
                // The text is wrapped in single quotes, so an empty txt prints as txt='' and a
                // null one as txt='null'.
                return "SayHelloTxtBean{" +
                        "id=" + id +
                        ", txt='" + txt + '\'' +
                        ", examineStatus=" + examineStatus +
                        '}';
            }
        }
    }
}
