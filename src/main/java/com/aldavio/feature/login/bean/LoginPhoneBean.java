/*
 * Holds the phone-login response as a serializable object: a numeric status code, a message of any
 * type, and a nested DataDTO with the account's token, contact, profile, region and teen-mode
 * values. Every field is a plain getter/setter pair with no checks, so any of them can be null
 * when the response leaves it out. Both toString methods give a readable dump; the nested one
 * prints *** in place of the token, teen-mode password and WeChat number.
 */
package com.aldavio.feature.login.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets the response be written by Java serialization; that also needs
 * the nested DataDTO to be Serializable, which it is.
 */
public class LoginPhoneBean implements Serializable {

    /**
     * Fixed at 1, so adding fields does not by itself change the class version; removing or
     * retyping a field can still break reading data stored earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 状态码，0表示成功
     */
    private Integer code;

    /**
     * 消息，当登录异常时可能返回字符串
     */
    private Object msg; // 可能是 null 或 String

    /**
     * 用户数据
     */
    private DataDTO data;

    /**
     * Boxed Integer, so it is null when the response has no code; unboxing that null throws, so
     * check it or compare with equals.
     */
    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Typed Object because the value may be null or a String; check instanceof String before
     * casting.
     */
    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Accepts any object; toString prints it through that object's own toString.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Builds in data's toString, so the masked DataDTO form is what shows here; a null data prints
     * as null.
     */
    @Override
    public String toString() {
        return "LoginPhoneBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be created and serialized without an outer LoginPhoneBean instance.
     */
    public static class DataDTO implements Serializable {
        /**
         * Has its own version id because the nested class is serialized as a separate class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 登录令牌
         */
        private String token;
        /**
         * 手机号
         */
        private String mobile;
        /**
         * 手机号前缀
         */
        private String mobilePrefix;
        /**
         * 用户唯一标识码
         */
        private String userCode;
        /**
         * 昵称
         */
        private String nickName;
        /**
         * 出生日期
         */
        private String birthday;
        /**
         * 性别
         */
        private Integer gender;
        /**
         * 头像图片URL
         */
        private String imgHead;
        /**
         * 关联的星座ID
         */
        private Integer constStarId;
        /**
         * 星座图片URL
         */
        private String constStarImg;
        /**
         * 星座名称
         */
        private String constStarName;
        /**
         * 星座背景图
         */
        private String constStarBg;
        /**
         * 是否已认证
         */
        private Integer verifyIdcard;
        /**
         * 是否为真人
         */
        private Integer realPerson;
        /**
         * 收入水平
         */
        private String income;
        /**
         * 学历
         */
        private String education;
        /**
         * 个人简介
         */
        private String introduce;
        /**
         * 省份编码
         */
        private String provinceCode;
        /**
         * 省份名称
         */
        private String provinceName;
        /**
         * 城市编码
         */
        private String cityCode;
        /**
         * 城市名称
         */
        private String cityName;
        /**
         * 区县编码
         */
        private String areaCode;
        /**
         * 区县名称
         */
        private String areaName;
        /**
         * 照片墙图片
         */
        private String wallImgs;
        /**
         * 邀请码
         */
        private String inviteCode;
        /**
         * 青少年模式开关
         */
        private Integer teenagerOpen;
        /**
         * 青少年模式密码
         */
        private String teenagerPwd;
        /**
         * 微信号
         */
        private String wechatNum;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public Integer getConstStarId() {
            return constStarId;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public String getEducation() {
            return education;
        }

        /**
         * Boxed Integer; null when absent, and unboxing null throws.
         */
        public Integer getGender() {
            return gender;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getIncome() {
            return income;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * The prefix is stored apart from mobile; join the two when a full number is needed.
         */
        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public Integer getRealPerson() {
            return realPerson;
        }

        /**
         * An Integer flag, not a boolean, so handle null apart from both the on and off states.
         */
        public Integer getTeenagerOpen() {
            return teenagerOpen;
        }

        /**
         * Returns the stored teen-mode password as it is; only toString masks it.
         */
        public String getTeenagerPwd() {
            return teenagerPwd;
        }

        /**
         * Returns the real token; the *** in toString is for printing only, so take this getter's
         * value, never the toString output, when the token is needed.
         */
        public String getToken() {
            return token;
        }

        public String getUserCode() {
            return userCode;
        }

        /**
         * verifyIdcard and realPerson are Integer flags, not booleans, so null is a third state
         * alongside any value.
         */
        public Integer getVerifyIdcard() {
            return verifyIdcard;
        }

        /**
         * wallImgs is a single String, not a list; splitting it into separate images is left to
         * callers.
         */
        public String getWallImgs() {
            return wallImgs;
        }

        /**
         * Returns the unmasked WeChat number, unlike toString.
         */
        public String getWechatNum() {
            return wechatNum;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setConstStarId(Integer constStarId) {
            this.constStarId = constStarId;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRealPerson(Integer realPerson) {
            this.realPerson = realPerson;
        }

        public void setTeenagerOpen(Integer teenagerOpen) {
            this.teenagerOpen = teenagerOpen;
        }

        public void setTeenagerPwd(String teenagerPwd) {
            this.teenagerPwd = teenagerPwd;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setVerifyIdcard(Integer verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setWallImgs(String wallImgs) {
            this.wallImgs = wallImgs;
        }

        public void setWechatNum(String wechatNum) {
            this.wechatNum = wechatNum;
        }

        /**
         * Wraps each string in quotes, so a null string prints as 'null'. The token, teen-mode
         * password and WeChat number always print as ***, even when null, so this output can't
         * show whether they were set.
         */
        @Override
        public String toString() {
            // 注意：token是敏感信息，不应直接输出到日志中
            return "DataDTO{" +
                    "token='***'" + // 隐藏敏感信息
                    ", mobile='" + mobile + '\'' +
                    ", mobilePrefix='" + mobilePrefix + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", gender=" + gender +
                    ", imgHead='" + imgHead + '\'' +
                    ", constStarId=" + constStarId +
                    ", constStarImg='" + constStarImg + '\'' +
                    ", constStarName='" + constStarName + '\'' +
                    ", constStarBg='" + constStarBg + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", income='" + income + '\'' +
                    ", education='" + education + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", areaCode='" + areaCode + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", wallImgs='" + wallImgs + '\'' +
                    ", inviteCode='" + inviteCode + '\'' +
                    ", teenagerOpen=" + teenagerOpen +
                    ", teenagerPwd='***'" + // 隐藏敏感信息
                    ", wechatNum='***'" + // 隐藏敏感信息
                    '}';
        }
    }
}
