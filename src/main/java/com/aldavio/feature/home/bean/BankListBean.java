/*
 * Holds a response envelope with a numeric code, an untyped msg and a list of user entries. Each
 * entry has userCode, avatar URL, nickname, a numeric rank and rank text. Fields are plain storage
 * with getters and setters: nothing is checked or defaulted, and toString prints every field for
 * logging.
 */
package com.aldavio.feature.home.bean;

import java.io.Serializable;
import java.util.List;

public class BankListBean implements Serializable {

    /**
     * code : 1
     * msg : null
     */

    private Integer code;
    /**
     * Typed as Object, so msg holds whatever the deserializer produces; the sample shows null.
     */
    private Object msg;
    private static final long serialVersionUID = 1L;
    
    /**
     * Null when the payload has no data list, so callers must check before iterating.
     */
    private List<DataDTO> data;


    /**
     * code is an Integer and is null when absent; unboxing a null into an int throws
     * NullPointerException.
     */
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
        return "BankListBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * One user entry. rank is an Integer paired with the text in rankDesc, and either may be null.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * rank : 7
         * rankDesc : 活跃之星
         */

        private String userCode;
        private String imgHead;
        private String nickName;
        private Integer rank;
        private String rankDesc;

        public String getUserCode() {
            return userCode;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getRank() {
            return rank;
        }

        public String getRankDesc() {
            return rankDesc;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setRankDesc(String rankDesc) {
            this.rankDesc = rankDesc;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "userCode='" + userCode + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", rank=" + rank +
                    ", rankDesc='" + rankDesc + '\'' +
                    '}';
        }
    }
}
