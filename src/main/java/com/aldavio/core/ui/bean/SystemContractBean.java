/*
 * Holds a response of a numeric status, an untyped message and one DataDTO of settings: wechat
 * share titles and an app id, many h5-prefixed strings, tip strings, age, income and education
 * strings, two im message strings, an Integer app id and a list of StarDTO entries. All classes
 * are mutable serializable beans whose setters store values as given. Nothing converts, validates
 * or defaults them, so any field never set stays null. StarDTO also carries a primitive isCheck
 * flag next to its string fields.
 */
package com.aldavio.core.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 系统契约数据
 */

public class SystemContractBean implements Serializable {

    /**
     * Boxed, so null when unset; comparing it with an int literal through unboxing throws
     * NullPointerException in that case.
     */
    private Integer code;
    /**
     * Typed as Object so any value fits; toString prints it through its own toString, or as the
     * text null.
     */
    private Object msg;
    /**
     * A single object here, unlike the list-shaped data of the other response beans in this
     * package.
     */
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

    /**
     * Flat holder of string settings plus one Integer and one list; accessor order does not matter
     * to Java, and the h5BeautyContestAwardBeVote pair placed among the getters is an ordinary
     * property like the rest.
     */
    public static class DataDTO implements Serializable {

        /**
         * These titles and the app id, like every other String here, are stored exactly as set, so
         * an empty string and null stay distinct.
         */
        private String wechatShareSquareTitle;
        private String wechatShareTopicSquareTitle;
        private String wechatShareAppid;
        private String h5SquareShareUrl;
        private String h5TopicSquareShareUrl;
        /**
         * The only numeric setting: unlike wechatShareAppid, which is a String, this is a boxed
         * Integer and stays null when unset.
         */
        private Integer tencentImAppid;
        /**
         * These three are plain strings; nothing here splits or parses them, so any structure
         * inside them is left to callers.
         */
        private String age;
        private String income;
        private String education;
        private String prosecutionPeople;
        private String prosecutionSystem;
        /**
         * Plain strings like the rest; no formatting is applied to them in this class.
         */
        private String tipVerifyIdcard;
        private String tipRealPerson;
        private String h5UserAgreement;
        private String h5PrivacyAgreement;
        private String h5AboutUs;
        private String h5UrlHelp;
        private String h5PayIntroduce;
        private String h5WalletFlowDetail;
        private String h5VIPAgreement;
        private String h5YoungRefund;
        private String h5YoungRefundIntroduce;
        private String h5YoungRule;
        private String h5BeautyContestAwardBeVote;
        private String h5YoungNoOpen;
        private String imManMsg;
        private String imWomanMsg;
        /**
         * Null until set; Java serialization of DataDTO needs the stored List instance and each
         * StarDTO in it to be serializable.
         */
        private List<StarDTO> star;

        public String getWechatShareSquareTitle() {
            return wechatShareSquareTitle;
        }

        public String getWechatShareTopicSquareTitle() {
            return wechatShareTopicSquareTitle;
        }

        public String getWechatShareAppid() {
            return wechatShareAppid;
        }

        public String getH5SquareShareUrl() {
            return h5SquareShareUrl;
        }

        public String getH5TopicSquareShareUrl() {
            return h5TopicSquareShareUrl;
        }

        public Integer getTencentImAppid() {
            return tencentImAppid;
        }

        public String getAge() {
            return age;
        }

        public String getIncome() {
            return income;
        }

        public String getEducation() {
            return education;
        }

        public String getProsecutionPeople() {
            return prosecutionPeople;
        }

        public String getProsecutionSystem() {
            return prosecutionSystem;
        }

        public String getTipVerifyIdcard() {
            return tipVerifyIdcard;
        }

        public String getTipRealPerson() {
            return tipRealPerson;
        }

        public String getH5UserAgreement() {
            return h5UserAgreement;
        }

        public String getH5PrivacyAgreement() {
            return h5PrivacyAgreement;
        }

        public String getH5AboutUs() {
            return h5AboutUs;
        }

        public String getH5UrlHelp() {
            return h5UrlHelp;
        }

        public String getH5PayIntroduce() {
            return h5PayIntroduce;
        }

        public String getH5WalletFlowDetail() {
            return h5WalletFlowDetail;
        }

        public String getH5VIPAgreement() {
            return h5VIPAgreement;
        }

        public String getH5YoungRefund() {
            return h5YoungRefund;
        }

        public String getH5YoungRefundIntroduce() {
            return h5YoungRefundIntroduce;
        }

        public String getH5YoungRule() {
            return h5YoungRule;
        }

        public String getH5YoungNoOpen() {
            return h5YoungNoOpen;
        }

        public String getImManMsg() {
            return imManMsg;
        }

        public String getH5BeautyContestAwardBeVote() {
            return h5BeautyContestAwardBeVote;
        }

        public void setH5BeautyContestAwardBeVote(String h5BeautyContestAwardBeVote) {
            this.h5BeautyContestAwardBeVote = h5BeautyContestAwardBeVote;
        }

        public String getImWomanMsg() {
            return imWomanMsg;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it alters this
         * DataDTO.
         */
        public List<StarDTO> getStar() {
            return star;
        }

        public void setWechatShareSquareTitle(String wechatShareSquareTitle) {
            this.wechatShareSquareTitle = wechatShareSquareTitle;
        }

        public void setWechatShareTopicSquareTitle(String wechatShareTopicSquareTitle) {
            this.wechatShareTopicSquareTitle = wechatShareTopicSquareTitle;
        }

        public void setWechatShareAppid(String wechatShareAppid) {
            this.wechatShareAppid = wechatShareAppid;
        }

        public void setH5SquareShareUrl(String h5SquareShareUrl) {
            this.h5SquareShareUrl = h5SquareShareUrl;
        }

        public void setH5TopicSquareShareUrl(String h5TopicSquareShareUrl) {
            this.h5TopicSquareShareUrl = h5TopicSquareShareUrl;
        }

        public void setTencentImAppid(Integer tencentImAppid) {
            this.tencentImAppid = tencentImAppid;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setProsecutionPeople(String prosecutionPeople) {
            this.prosecutionPeople = prosecutionPeople;
        }

        public void setProsecutionSystem(String prosecutionSystem) {
            this.prosecutionSystem = prosecutionSystem;
        }

        public void setTipVerifyIdcard(String tipVerifyIdcard) {
            this.tipVerifyIdcard = tipVerifyIdcard;
        }

        public void setTipRealPerson(String tipRealPerson) {
            this.tipRealPerson = tipRealPerson;
        }

        public void setH5UserAgreement(String h5UserAgreement) {
            this.h5UserAgreement = h5UserAgreement;
        }

        public void setH5PrivacyAgreement(String h5PrivacyAgreement) {
            this.h5PrivacyAgreement = h5PrivacyAgreement;
        }

        public void setH5AboutUs(String h5AboutUs) {
            this.h5AboutUs = h5AboutUs;
        }

        public void setH5UrlHelp(String h5UrlHelp) {
            this.h5UrlHelp = h5UrlHelp;
        }

        public void setH5PayIntroduce(String h5PayIntroduce) {
            this.h5PayIntroduce = h5PayIntroduce;
        }

        public void setH5WalletFlowDetail(String h5WalletFlowDetail) {
            this.h5WalletFlowDetail = h5WalletFlowDetail;
        }

        public void setH5VIPAgreement(String h5VIPAgreement) {
            this.h5VIPAgreement = h5VIPAgreement;
        }

        public void setH5YoungRefund(String h5YoungRefund) {
            this.h5YoungRefund = h5YoungRefund;
        }

        public void setH5YoungRefundIntroduce(String h5YoungRefundIntroduce) {
            this.h5YoungRefundIntroduce = h5YoungRefundIntroduce;
        }

        public void setH5YoungRule(String h5YoungRule) {
            this.h5YoungRule = h5YoungRule;
        }

        public void setH5YoungNoOpen(String h5YoungNoOpen) {
            this.h5YoungNoOpen = h5YoungNoOpen;
        }

        public void setImManMsg(String imManMsg) {
            this.imManMsg = imManMsg;
        }

        public void setImWomanMsg(String imWomanMsg) {
            this.imWomanMsg = imWomanMsg;
        }

        public void setStar(List<StarDTO> star) {
            this.star = star;
        }

        /**
         * Prints only tencentImAppid, star, age and the two agreement strings; the other settings
         * never appear in this output, so a value missing from a log line is not proof it is
         * unset.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "tencentImAppid=" + tencentImAppid +
                    ", star=" + star +
                    ", age='" + age + '\'' +
                    ", h5UserAgreement='" + h5UserAgreement + '\'' +
                    ", h5PrivacyAgreement='" + h5PrivacyAgreement + '\'' +
                    '}';
        }

        /**
         * One entry of the star list: id, name, description, background and image strings, plus
         * isCheck, a primitive boolean that reads false until setCheck is called.
         */
        public static class StarDTO implements Serializable {

            /**
             * A String here while other ids in these beans are Integer, so comparisons need equals
             * rather than ==.
             */
            private String id;
            private String starName;
            private String starDesc;
            private String starBg;
            /**
             * The field is named isCheck but exposed through isCheck() and setCheck(), so
             * JavaBeans introspection sees a property called check, not isCheck.
             */
            private boolean isCheck;
            private String img;

            public String getId() {
                return id;
            }

            public String getStarName() {
                return starName;
            }

            public String getStarDesc() {
                return starDesc;
            }

            public String getStarBg() {
                return starBg;
            }

            /**
             * Returns the value last passed to setCheck, or false for a fresh instance.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public String getImg() {
                return img;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStarName(String starName) {
                this.starName = starName;
            }

            public void setStarDesc(String starDesc) {
                this.starDesc = starDesc;
            }

            public void setStarBg(String starBg) {
                this.starBg = starBg;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * Prints id, starName and isCheck only; starDesc, starBg and img are left out.
             */
            @Override
            public String toString() {
                return "StarDTO{" +
                        "id='" + id + '\'' +
                        ", starName='" + starName + '\'' +
                        ", isCheck=" + isCheck +
                        '}';
            }

            private static final long serialVersionUID = 1L;
        }

        /**
         * The fixed serialVersionUID keeps earlier serialized instances readable after compatible
         * changes such as adding a setting; removing or retyping a field can still break that.
         */
        private static final long serialVersionUID = 1L;
    }

    /**
     * Nests data's own toString, so the output shows only the subset of settings DataDTO prints.
     */
    @Override
    public String toString() {
        return "SystemContractBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    private static final long serialVersionUID = 1L;
}
