/*
 * Holds a result of an integer code, a message of any type and a list of DataDTO records. Each
 * record has an id, an image path, a label, a description and a hot value kept as text. All
 * classes just store and return what was set and print it in toString. The list is kept by
 * reference, and boxed Integer fields stay null until assigned.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class HotSubjectBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer code;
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
        return "HotSubjectBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested type, separate from HotSubjectSearchBean.DataDTO even though both hold the
     * same five fields, so one cannot be assigned to the other without copying each field.
     */
    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;
        private String topicImg;
        private String topicLabel;
        private Integer id;
        /**
         * Stored as a String, so ordering by this value needs an explicit numeric parse; compared
         * as text, "9" sorts after "10".
         */
        private String hot;
        private String topicDesc;

        public String getTopicImg() {
            return topicImg;
        }

        public String getTopicLabel() {
            return topicLabel;
        }

        public Integer getId() {
            return id;
        }

        public String getHot() {
            return hot;
        }

        public String getTopicDesc() {
            return topicDesc;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public void setTopicLabel(String topicLabel) {
            this.topicLabel = topicLabel;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setTopicDesc(String topicDesc) {
            this.topicDesc = topicDesc;
        }

        @Override
        public String toString() {
            // Prints fields in this class's declaration order, starting with topicImg; strings are
            // single-quoted and id is printed bare.
            return "DataDTO{" +
                    "topicImg='" + topicImg + '\'' +
                    ", topicLabel='" + topicLabel + '\'' +
                    ", id=" + id +
                    ", hot='" + hot + '\'' +
                    ", topicDesc='" + topicDesc + '\'' +
                    '}';
        }
    }
}
