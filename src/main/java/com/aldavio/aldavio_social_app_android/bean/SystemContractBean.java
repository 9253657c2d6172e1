/*
 * Holds a response envelope made of a boxed status code, a message of unrestricted type and one
 * DataDTO payload. DataDTO carries a flat set of String settings, one Integer and a list of
 * StarDTO entries. None of the classes computes anything: every getter hands back its field
 * exactly as stored and every setter overwrites it, so the values read are always the ones last
 * assigned. Reference fields stay null until set. The nested list is shared by reference with
 * whoever supplied it.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * A new instance reports a null code, a null message and null data until the setters run, because
 * all three fields are reference types.
 */
public class SystemContractBean {


    /**
     * Boxed Integer, not int, so an unset code stays null. Comparing getCode() with an int literal
     * unboxes it and throws NullPointerException when it is null.
     */
    private Integer code;
    /**
     * Typed as Object, so it can hold a String or any other value. A reader has to check the
     * runtime type before casting.
     */
    private Object msg;
    /**
     * Every setting below is reached through this reference, so callers must check it for null
     * before reading nested values.
     */
    private DataDTO data;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }


    public Object getMsg() {
        return msg;
    }

    /**
     * Accepts any object, including null, and stores it unchanged with no conversion to text.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it, so later changes made through that DataDTO
     * are visible through getData.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }


    /**
     * A static nested class, so it can be created without an outer SystemContractBean. Every
     * String field here, and the boxed tencentImAppid, starts as null.
     */
    public static class DataDTO {

        private String h5BeautyContestAwardBeVote;
        private String h5VIPAgreement;
        private String h5VoiceRoom;
        /**
         * income, education and age are all kept as text. No parsing or range check happens here,
         * so any numeric use needs conversion by the reader.
         */
        private String income;
        private String education;
        private String h5PayIntroduce;
        private String imWomanMsg;
        private String h5SquareShareUrl;
        /**
         * wechatShareAppid is a String while tencentImAppid is an Integer, so the two identifiers
         * need different handling when read.
         */
        private String wechatShareAppid;
        private String tipRealPerson;
        private String prosecutionSystem;
        private String prosecutionPeople;
        private String h5AboutUs;
        private String tipVerifyIdcard;
        private String h5YoungRefund;
        private String wechatShareTopicSquareTitle;
        private String h5TopicSquareShareUrl;
        private String h5UserAgreement;
        private String imManMsg;
        /**
         * The only boxed number in DataDTO. Assigning getTencentImAppid() to an int before a value
         * has been set unboxes null and throws NullPointerException.
         */
        private Integer tencentImAppid;
        private String h5PrivacyAgreement;
        private String h5YoungRule;
        private String wechatShareSquareTitle;
        private String h5YoungRefundIntroduce;
        private String h5YoungNoOpen;
        private String h5UrlHelp;
        private String h5WalletFlowDetail;
        private String age;
        /**
         * Null until setStar runs. An empty list and a null list are different states, and code
         * that iterates it must handle both.
         */
        private List<StarDTO> star;

        public String getH5BeautyContestAwardBeVote() {
            return h5BeautyContestAwardBeVote;
        }

        public void setH5BeautyContestAwardBeVote(String h5BeautyContestAwardBeVote) {
            this.h5BeautyContestAwardBeVote = h5BeautyContestAwardBeVote;
        }

        public String getH5VIPAgreement() {
            return h5VIPAgreement;
        }

        public void setH5VIPAgreement(String h5VIPAgreement) {
            this.h5VIPAgreement = h5VIPAgreement;
        }

        public String getH5VoiceRoom() {
            return h5VoiceRoom;
        }

        public void setH5VoiceRoom(String h5VoiceRoom) {
            this.h5VoiceRoom = h5VoiceRoom;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getH5PayIntroduce() {
            return h5PayIntroduce;
        }

        public void setH5PayIntroduce(String h5PayIntroduce) {
            this.h5PayIntroduce = h5PayIntroduce;
        }

        public String getImWomanMsg() {
            return imWomanMsg;
        }

        public void setImWomanMsg(String imWomanMsg) {
            this.imWomanMsg = imWomanMsg;
        }

        public String getH5SquareShareUrl() {
            return h5SquareShareUrl;
        }

        public void setH5SquareShareUrl(String h5SquareShareUrl) {
            this.h5SquareShareUrl = h5SquareShareUrl;
        }

        public String getWechatShareAppid() {
            return wechatShareAppid;
        }

        public void setWechatShareAppid(String wechatShareAppid) {
            this.wechatShareAppid = wechatShareAppid;
        }

        public String getTipRealPerson() {
            return tipRealPerson;
        }

        public void setTipRealPerson(String tipRealPerson) {
            this.tipRealPerson = tipRealPerson;
        }

        public String getProsecutionSystem() {
            return prosecutionSystem;
        }

        public void setProsecutionSystem(String prosecutionSystem) {
            this.prosecutionSystem = prosecutionSystem;
        }

        public String getProsecutionPeople() {
            return prosecutionPeople;
        }

        public void setProsecutionPeople(String prosecutionPeople) {
            this.prosecutionPeople = prosecutionPeople;
        }

        public String getH5AboutUs() {
            return h5AboutUs;
        }

        public void setH5AboutUs(String h5AboutUs) {
            this.h5AboutUs = h5AboutUs;
        }

        public String getTipVerifyIdcard() {
            return tipVerifyIdcard;
        }

        public void setTipVerifyIdcard(String tipVerifyIdcard) {
            this.tipVerifyIdcard = tipVerifyIdcard;
        }

        public String getH5YoungRefund() {
            return h5YoungRefund;
        }

        public void setH5YoungRefund(String h5YoungRefund) {
            this.h5YoungRefund = h5YoungRefund;
        }

        public String getWechatShareTopicSquareTitle() {
            return wechatShareTopicSquareTitle;
        }

        public void setWechatShareTopicSquareTitle(String wechatShareTopicSquareTitle) {
            this.wechatShareTopicSquareTitle = wechatShareTopicSquareTitle;
        }

        public String getH5TopicSquareShareUrl() {
            return h5TopicSquareShareUrl;
        }

        public void setH5TopicSquareShareUrl(String h5TopicSquareShareUrl) {
            this.h5TopicSquareShareUrl = h5TopicSquareShareUrl;
        }

        public String getH5UserAgreement() {
            return h5UserAgreement;
        }

        public void setH5UserAgreement(String h5UserAgreement) {
            this.h5UserAgreement = h5UserAgreement;
        }

        public String getImManMsg() {
            return imManMsg;
        }

        public void setImManMsg(String imManMsg) {
            this.imManMsg = imManMsg;
        }

        public Integer getTencentImAppid() {
            return tencentImAppid;
        }

        /**
         * Accepts null, which clears the value. There is no check on sign or range.
         */
        public void setTencentImAppid(Integer tencentImAppid) {
            this.tencentImAppid = tencentImAppid;
        }

        /**
         * Returns the stored list object itself, so adding or removing StarDTO entries through the
         * result also changes this bean's list.
         */
        public List<StarDTO> getStar() {
            return star;
        }

        /**
         * Keeps the caller's list without copying it. Passing null removes the entries altogether.
         */
        public void setStar(List<StarDTO> star) {
            this.star = star;
        }

        public String getH5PrivacyAgreement() {
            return h5PrivacyAgreement;
        }

        public void setH5PrivacyAgreement(String h5PrivacyAgreement) {
            this.h5PrivacyAgreement = h5PrivacyAgreement;
        }

        public String getH5YoungRule() {
            return h5YoungRule;
        }

        public void setH5YoungRule(String h5YoungRule) {
            this.h5YoungRule = h5YoungRule;
        }

        public String getWechatShareSquareTitle() {
            return wechatShareSquareTitle;
        }

        public void setWechatShareSquareTitle(String wechatShareSquareTitle) {
            this.wechatShareSquareTitle = wechatShareSquareTitle;
        }

        public String getH5YoungRefundIntroduce() {
            return h5YoungRefundIntroduce;
        }

        public void setH5YoungRefundIntroduce(String h5YoungRefundIntroduce) {
            this.h5YoungRefundIntroduce = h5YoungRefundIntroduce;
        }

        public String getH5YoungNoOpen() {
            return h5YoungNoOpen;
        }

        public void setH5YoungNoOpen(String h5YoungNoOpen) {
            this.h5YoungNoOpen = h5YoungNoOpen;
        }

        public String getH5UrlHelp() {
            return h5UrlHelp;
        }

        public void setH5UrlHelp(String h5UrlHelp) {
            this.h5UrlHelp = h5UrlHelp;
        }

        public String getH5WalletFlowDetail() {
            return h5WalletFlowDetail;
        }

        public void setH5WalletFlowDetail(String h5WalletFlowDetail) {
            this.h5WalletFlowDetail = h5WalletFlowDetail;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * One entry of the star list: five String fields plus a primitive flag that starts as
         * false, not null. StarDTO does not override equals or hashCode, so two entries with the
         * same id are still distinct objects in lists and sets.
         */
        public static class StarDTO {
            /**
             * The field is named isCheck, but its accessors are isCheck() and setCheck(). Under
             * JavaBeans naming these expose a property called check, so anything that maps by
             * accessor name sees check, while anything that maps by field name sees isCheck.
             */
            private boolean isCheck;
            private String starBg;
            private String starName;
            private String id;
            private String img;
            private String starDesc;

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter is named check, so the assignment needs no this prefix; it does not
             * clash with the field name isCheck.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStarName() {
                return starName;
            }

            public void setStarName(String starName) {
                this.starName = starName;
            }

            public String getStarDesc() {
                return starDesc;
            }

            public void setStarDesc(String starDesc) {
                this.starDesc = starDesc;
            }

            public String getStarBg() {
                return starBg;
            }

            public void setStarBg(String starBg) {
                this.starBg = starBg;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
