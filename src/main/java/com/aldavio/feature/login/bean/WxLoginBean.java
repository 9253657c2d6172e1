/*
 * Holds the WeChat login response: a status code plus a nested DataDTO with the openid and
 * unionid. Unlike the phone bean it has no message field, and its nested toString masks both ids.
 */
package com.aldavio.feature.login.bean;

import java.io.Serializable;

public class WxLoginBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 状态码，0表示成功
     */
    private Integer code;


    /**
     * 用户数据
     */
    private DataDTO data;

    /**
     * Boxed, so it is null when the response has no code.
     */
    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WxLoginBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * 微信openId
         */
        private String openid;
        /**
         *微信unionid
         */
        private String unionid;


        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        /**
         * Both ids print as *** even when null; use the getters to see whether they are set.
         */
        @Override
        public String toString() {
            // 注意：openid和unionid是敏感信息，不应直接输出到日志中
            return "DataDTO{" +
                    "openid='***'" + // 隐藏敏感信息
                    ", unionid='***'" + // 隐藏敏感信息
                    '}';
        }
    }
}
