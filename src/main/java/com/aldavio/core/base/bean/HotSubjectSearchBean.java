/*
 * Holds a result of an integer code, a message of any type and a list of DataDTO records. The
 * records have the same five fields as HotSubjectBean's records, declared in a different order.
 * Nothing is computed: values go in through setters, come out through getters and are printed by
 * toString in this class's own field order, starting with id.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class HotSubjectSearchBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;
    /**
     * The list passed to setData is stored as is and handed back by getData, so a null stays null
     * and callers must check before iterating.
     */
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
        return "HotSubjectSearchBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Implements Serializable like its holder; serializing the outer object also requires the
     * stored List implementation to be serializable.
     */
    public static class DataDTO implements Serializable{

        private static final long serialVersionUID = 1L;
        /**
         * Boxed Integer, so an id that was never set is null, and unboxing it throws
         * NullPointerException.
         */
        private Integer id;
        private String topicLabel;
        private String topicDesc;
        /**
         * Text rather than a number, so comparing two records by this value needs a parse first.
         */
        private String hot;
        private String topicImg;

        public Integer getId() {
            return id;
        }

        public String getTopicLabel() {
            return topicLabel;
        }

        public String getTopicDesc() {
            return topicDesc;
        }

        public String getHot() {
            return hot;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTopicLabel(String topicLabel) {
            this.topicLabel = topicLabel;
        }

        public void setTopicDesc(String topicDesc) {
            this.topicDesc = topicDesc;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "id=" + id +
                    ", topicLabel='" + topicLabel + '\'' +
                    ", topicDesc='" + topicDesc + '\'' +
                    ", hot='" + hot + '\'' +
                    ", topicImg='" + topicImg + '\'' +
                    '}';
        }
    }
}
