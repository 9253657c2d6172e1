/*
 * Holds one result record: an Integer code, a msg of any type, and a single nested DataDTO of
 * profile fields, all filled and read through plain setters and getters that do no checking. Both
 * classes implement Serializable with a fixed serialVersionUID, so an instance and its nested data
 * can be written out and read back as one object graph. The toString methods chain: the outer one
 * embeds data, and the nested one prints only a chosen subset of the profile fields.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

/**
 * Has no logic of its own; every setter stores its argument as given, so null is accepted in any
 * field and readers must handle it.
 */
public class UserInfoBean implements Serializable  {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException, so keep it at 1L unless old streams should be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer rather than int, so an unset code stays null; comparing it with an int literal
     * unboxes it and throws NullPointerException when null.
     */
    private Integer code;
    /**
     * Typed Object, so any value can be stored; serialization succeeds only if the stored object
     * is itself Serializable, otherwise writeObject throws NotSerializableException.
     */
    private Object msg;
    /**
     * A single nested record, not a list; it stays null until setData is called.
     */
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it holds no reference to an enclosing UserInfoBean and can be created on
     * its own; it must stay Serializable because serializing the outer bean also serializes this
     * field.
     */
    public static class DataDTO implements Serializable{

        private static final long serialVersionUID = 1L;
        private String userCode;
        private String nickName;
        private String imgBorderHead;
        private Integer gender;
        private String imgHead;
        /**
         * age is kept as a String, unlike the Integer counters below; parse it before doing
         * arithmetic, and Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String age;
        private Integer verifyIdcard;
        private Integer realPerson;
        private String location;
        private String provinceName;
        private String cityName;
        private String birthdayStar;
        /**
         * Typed Object, so callers must check its runtime type before casting; a wrong cast fails
         * with ClassCastException.
         */
        private Object birthday;
        private String constStarImg;
        private String constStarBg;
        private String introduce;
        /**
         * numFocus, numFans and isLike are boxed Integer like code, so each may be null; unbox
         * them only after a null check.
         */
        private Integer numFocus;
        private Integer numFans;
        private String constStarName;
        private String ipInfo;
        /**
         * Stored as one String; any splitting into several values is left to the caller.
         */
        private String wallImgs;
        private Integer isLike;

        public String getAge() {
            return age;
        }

        public Object getBirthday() {
            return birthday;
        }

        public String getBirthdayStar() {
            return birthdayStar;
        }

        public String getCityName() {
            return cityName;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public Integer getGender() {
            return gender;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIpInfo() {
            return ipInfo;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public String getLocation() {
            return location;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getNumFans() {
            return numFans;
        }

        public Integer getNumFocus() {
            return numFocus;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public Integer getRealPerson() {
            return realPerson;
        }

        public String getUserCode() {
            return userCode;
        }

        public Integer getVerifyIdcard() {
            return verifyIdcard;
        }

        public String getWallImgs() {
            return wallImgs;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setBirthdayStar(String birthdayStar) {
            this.birthdayStar = birthdayStar;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNumFans(Integer numFans) {
            this.numFans = numFans;
        }

        public void setNumFocus(Integer numFocus) {
            this.numFocus = numFocus;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRealPerson(Integer realPerson) {
            this.realPerson = realPerson;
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

        /**
         * Prints only eleven of the fields; imgBorderHead, age, location, birthdayStar, birthday,
         * the constellation fields, introduce, wallImgs and isLike are left out, so logs of this
         * string never show them. A null String field still appears inside quotes, for example
         * nickName null gives nickName='null'.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "userCode='" + userCode + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", gender=" + gender +
                    ", imgHead='" + imgHead + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", provinceName='" + provinceName + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", numFocus=" + numFocus +
                    ", numFans=" + numFans +
                    ", ipInfo='" + ipInfo + '\'' +
                    '}';
        }
    }

    /**
     * String concatenation calls data's toString implicitly, so the nested summary appears inline;
     * with code 1, msg null and no data the result is UserInfoBean{code=1, msg=null, data=null}.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
