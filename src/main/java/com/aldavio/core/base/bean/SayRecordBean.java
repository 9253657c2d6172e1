/*
 * Holds a numeric code, a message of any type and a list of DataDTO records, each made of ids, a
 * type, text content, a modification time string and several image and name strings. Everything is
 * read and written through unchecked setters and getters. setData keeps the list object it is
 * given rather than a copy, so later changes a caller makes to that list show through getData.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class SayRecordBean implements Serializable {

  private static final long serialVersionUID = 1L;
  private Integer code;
  private Object msg;
  /**
   * May be null or empty; nothing here creates a default list, so check for null before iterating.
   */
  private List<DataDTO> data;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * The list object itself must be serializable, as ArrayList is, for this bean to serialize; a
     * non-serializable list or element fails at write time.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SayRecordBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so each record can be created and serialized on its own without an enclosing
     * SayRecordBean.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * All numeric fields are boxed Integers that default to null rather than 0, so type and
         * gender need null checks before being unboxed and compared as ints.
         */
        private Integer id;
        private Integer smallWorldId;
        private Integer type;
        private String content;
        /**
         * Kept as a string exactly as given; no parsing or format check happens here.
         */
        private String lastGmtModified;
        private String topicImg;
        private String imgHead;
        private Integer gender;
        private String constStarImg;
        private String constStarBg;
        private String constStarName;
        public void setId(Integer id) {
            this.id = id;
        }

        public void setSmallWorldId(Integer smallWorldId) {
            this.smallWorldId = smallWorldId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLastGmtModified(String lastGmtModified) {
            this.lastGmtModified = lastGmtModified;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSmallWorldId() {
            return smallWorldId;
        }

        public Integer getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getLastGmtModified() {
            return lastGmtModified;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public String getImgHead() {
            return imgHead;
        }

        public Integer getGender() {
            return gender;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public String getConstStarName() {
            return constStarName;
        }


        @Override
        public String toString() {
            // Prints every field except constStarImg and constStarBg, so those two values never
            // appear in this output; a null string field prints as 'null'.
            return "DataDTO{" +
                    "id=" + id +
                    ", smallWorldId=" + smallWorldId +
                    ", type=" + type +
                    ", content='" + content + '\'' +
                    ", lastGmtModified='" + lastGmtModified + '\'' +
                    ", topicImg='" + topicImg + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    ", gender=" + gender +
                    ", constStarName='" + constStarName + '\'' +
                    '}';
        }
    }
}
