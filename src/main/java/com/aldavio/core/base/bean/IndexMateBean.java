/*
 * Wraps a response of an int code, an Object msg and a DataBean that carries three tip strings and
 * a list of ListBean entries. All three levels implement Serializable with serialVersionUID 1L and
 * override toString, so a whole response can be logged or passed through Java serialization in one
 * piece. The toString output nests: the outer string embeds data's string, which embeds each
 * entry's string through the List's own toString. Setters store values as given, and getters
 * return the same references, including the list itself.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class IndexMateBean implements Serializable {
    /**
     * Fixed at 1L so that the serialized form keeps the same version id when fields are added or
     * removed; deserialization then matches fields by name and leaves any new field at its
     * default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private Object msg;
    /**
     * Null until setData is called; toString then prints data=null, so a fresh bean prints
     * IndexMateBean{code=0, msg=null, data=null}.
     */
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
        return "IndexMateBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested and Serializable itself; it has to be, because serializing the outer bean
     * writes this non-transient field and would otherwise fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String tip1;
        private String tip2;
        private String tip3;
        /**
         * Declared as List, which is not itself Serializable, so serialization succeeds only when
         * the list actually stored is a serializable implementation such as ArrayList. getList()
         * returns this same list, so adding to it changes the bean; it is null until setList is
         * called.
         */
        private List<ListBean> list;

        public String getTip1() {
            return tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public String getTip3() {
            return tip3;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        public void setTip3(String tip3) {
            this.tip3 = tip3;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // Prints list before tip3 rather than in declaration order. With tip1 set to "a", the
            // other tips null and an empty list, it gives DataBean{tip1='a', tip2='null', list=[],
            // tip3='null'}.
            return "DataBean{" +
                    "tip1='" + tip1 + '\'' +
                    ", tip2='" + tip2 + '\'' +
                    ", list=" + list +
                    ", tip3='" + tip3 + '\'' +
                    '}';
        }

        /**
         * One entry of the list; static nested and Serializable for the same reason DataBean is.
         */
        public static class ListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int id;
            private String userCode;
            private String imgHead;
            private String nickName;
            private int gender;
            private String birthday;
            /**
             * age and birthday are both Strings set independently; nothing derives age from
             * birthday or checks that they agree.
             */
            private String age;
            private String constStarName;
            private String constStarImg;
            private String constStarBg;
            /**
             * customIpInfo, ipInfoType, imgBorderHead, imgBorderHeadPng, isRealPerson,
             * isVerifyIdcard and isAdmin are Object-typed and may hold any value type. realPerson
             * and verifyIdcard below are separate ints, and setting one of a pair never touches
             * the other.
             */
            private Object customIpInfo;
            private String ipInfo;
            private Object ipInfoType;
            private String introduce;
            private Object imgBorderHead;
            private Object imgBorderHeadPng;
            private Object isRealPerson;
            private Object isVerifyIdcard;
            private Object isAdmin;
            private String gmtModified;
            /**
             * onlineStatus, realPerson and verifyIdcard default to 0 when never set, unlike the
             * Object fields, which default to null.
             */
            private int onlineStatus;
            private int realPerson;
            private int verifyIdcard;

            public int getId() {
                return id;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getImgHead() {
                return imgHead;
            }

            public String getNickName() {
                return nickName;
            }

            public int getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getAge() {
                return age;
            }

            public String getConstStarName() {
                return constStarName;
            }

            public String getConstStarImg() {
                return constStarImg;
            }

            public String getConstStarBg() {
                return constStarBg;
            }

            public Object getCustomIpInfo() {
                return customIpInfo;
            }

            public String getIpInfo() {
                return ipInfo;
            }

            public Object getIpInfoType() {
                return ipInfoType;
            }

            public String getIntroduce() {
                return introduce;
            }

            public Object getImgBorderHead() {
                return imgBorderHead;
            }

            public Object getImgBorderHeadPng() {
                return imgBorderHeadPng;
            }

            public Object getIsRealPerson() {
                return isRealPerson;
            }

            public Object getIsVerifyIdcard() {
                return isVerifyIdcard;
            }

            public Object getIsAdmin() {
                return isAdmin;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public int getRealPerson() {
                return realPerson;
            }

            public int getVerifyIdcard() {
                return verifyIdcard;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setConstStarName(String constStarName) {
                this.constStarName = constStarName;
            }

            public void setConstStarImg(String constStarImg) {
                this.constStarImg = constStarImg;
            }

            public void setConstStarBg(String constStarBg) {
                this.constStarBg = constStarBg;
            }

            public void setCustomIpInfo(Object customIpInfo) {
                this.customIpInfo = customIpInfo;
            }

            public void setIpInfo(String ipInfo) {
                this.ipInfo = ipInfo;
            }

            public void setIpInfoType(Object ipInfoType) {
                this.ipInfoType = ipInfoType;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setImgBorderHead(Object imgBorderHead) {
                this.imgBorderHead = imgBorderHead;
            }

            public void setImgBorderHeadPng(Object imgBorderHeadPng) {
                this.imgBorderHeadPng = imgBorderHeadPng;
            }

            public void setIsRealPerson(Object isRealPerson) {
                this.isRealPerson = isRealPerson;
            }

            public void setIsVerifyIdcard(Object isVerifyIdcard) {
                this.isVerifyIdcard = isVerifyIdcard;
            }

            public void setIsAdmin(Object isAdmin) {
                this.isAdmin = isAdmin;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public void setRealPerson(int realPerson) {
                this.realPerson = realPerson;
            }

            public void setVerifyIdcard(int verifyIdcard) {
                this.verifyIdcard = verifyIdcard;
            }

            @Override
            public String toString() {
                // Prints only id, userCode, imgHead, nickName, introduce, gender, ipInfo,
                // onlineStatus and age, in that order. Every other field is left out, so two
                // entries that differ only in, say, birthday produce the same string.
                return "ListBean{" +
                        "id=" + id +
                        ", userCode='" + userCode + '\'' +
                        ", imgHead='" + imgHead + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", introduce='" + introduce + '\'' +
                        ", gender=" + gender +
                        ", ipInfo='" + ipInfo + '\'' +
                        ", onlineStatus=" + onlineStatus +
                        ", age='" + age + '\'' +
                        '}';
            }
        }

    }
}
