/*
 * Holds the base-info payload on two levels: an outer envelope with a status code, a message and a
 * DataBean, and DataBean itself, a flat set of string settings plus two lists of nested star
 * records. Nothing here fetches, parses or validates data. Each member is a private field that is
 * read and written only through a plain getter and setter, so whoever fills the object decides
 * which values exist. Unset String, Object and List fields stay null and unset int fields stay 0.
 * Lists are stored and returned by reference, so changes made through a returned list show up in
 * this object.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Wrapper for the base-info response. Holds a status code, a message and a DataBean of
 * configuration strings. The sample values in the comment below show code 200 with a null msg.
 */
public class BaseInfoBean {

    /**
     * code : 200
     * msg : null
     */
    private int code;
    /**
     * Declared as Object rather than String, so it holds whatever value is assigned, null included
     * as in the sample; callers must check its type before casting.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so getData() can return null and a chained call on its
     * result would throw NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the primitive code, which reads 0 when setCode was never called; that cannot be told
     * apart from a real 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * None of the setters in this nested class check or change their argument, so whatever is
     * passed, null included, is stored as is and returned unchanged by the matching getter.
     */
    public static class DataBean {
        private String h5AboutUs;
        private String h5InviteFriend;
        private String h5PayIntroduce;
        private String h5PayIntroduceIOS;
        private String h5PrivacyAgreement;
        private String h5PrivacyAgreementIOS;
        private String h5RechargeAgreement;
        private String h5UserAgreement;
        private String h5VIPAgreement;

        private String h5WalletFlowDetail;
        private String indexBroadcast;
        /**
         * The only primitive among these settings, so it reads 0 rather than null until it is set.
         */
        private int tencentImAppid;
        /**
         * The two star lists have different element types: StarQueryBean entries carry an int id
         * and a selection flag, while StarBean entries carry a String id and image fields.
         */
        private List<StarQueryBean> starQuery;
        private List<StarBean> star;
        private String trtcWomanMsg;
        private String trtcManMsg;
        private String imWomanMsg;
        private String imManMsg;
        private String imAudioMsg;
        private String imVideoMsg;

        /**
         * These accessors sit above the h5VoiceRoom field they use. Java lets members refer to
         * fields declared later in the class, so this order has no effect.
         */
        public String getH5VoiceRoom() {
            return h5VoiceRoom;
        }

        public void setH5VoiceRoom(String h5VoiceRoom) {
            this.h5VoiceRoom = h5VoiceRoom;
        }

        private String h5VoiceRoom;
        private String prosecutionSystem;
        private String prosecutionPeople;
        private String income;
        private String education;
        private String age;
        private String h5UrlHelp;
        private String h5SquareAgreement; // 用户协议


        /**
         * Reads and writes h5TopicSquareShareUrl, declared further down. It and
         * wechatShareTopicSquareTitle have separate setters, so one can be filled while the other
         * is still null.
         */
        public String getH5TopicSquareShareUrl() {
            return h5TopicSquareShareUrl;
        }

        public void setH5TopicSquareShareUrl(String h5TopicSquareShareUrl) {
            this.h5TopicSquareShareUrl = h5TopicSquareShareUrl;
        }

        public String getWechatShareTopicSquareTitle() {
            return wechatShareTopicSquareTitle;
        }

        public void setWechatShareTopicSquareTitle(String wechatShareTopicSquareTitle) {
            this.wechatShareTopicSquareTitle = wechatShareTopicSquareTitle;
        }

        /**
         * Reads and writes imTxtBlack, which is also declared below its accessors.
         */
        public String getImTxtBlack() {
            return imTxtBlack;
        }

        public void setImTxtBlack(String imTxtBlack) {
            this.imTxtBlack = imTxtBlack;
        }

        private String h5MoheAgreement;

        private String wechatShareAppid; // 微信分享参数
        private String h5SquareShareUrl; // 星广分享Url
        private String wechatShareSquareTitle; // 微信分享星广标题

        private String h5BeautyContestAgreement; // 用户协议
        private String h5BeautyContestAwardBeVote;
        private String h5BeautyContestAgreementTxt; // 用户协议
        private String h5PrivacyAgreementTXT; // 隐私协议

        private String h5TopicSquareShareUrl; // 话题分享
        private String wechatShareTopicSquareTitle; // 微信分享话题广场标题
        private String tipRealPerson; // 实人认证提示
        private String tipVerifyIdcard; // 证件认证提示
        /**
         * Kept as a String, so any version comparison has to be done by the caller on the text.
         */
        private String constVersion;

        private String imTxtBlack;

    // ios充值传输
        public String getH5PayIntroduceIOS() {
            return h5PayIntroduceIOS;
        }

        public void setH5PayIntroduceIOS(String h5PayIntroduceIOS) {
            this.h5PayIntroduceIOS = h5PayIntroduceIOS;
        }

        public String getConstVersion() {
            return constVersion;
        }

        public void setConstVersion(String constVersion) {
            this.constVersion = constVersion;
        }

        // ios隐私协议传输
        public String getH5PrivacyAgreementIOS() {
            return h5PrivacyAgreementIOS;
        }

        public void setH5PrivacyAgreementIOS(String h5PrivacyAgreementIOS) {
            this.h5PrivacyAgreementIOS = h5PrivacyAgreementIOS;
        }

        /**
         * imAudioMsg and imVideoMsg, further down, are separate fields. Setting one leaves the
         * other as it was.
         */
        public String getImAudioMsg() {
            return imAudioMsg;
        }

        public void setImAudioMsg(String imAudioMsg) {
            this.imAudioMsg = imAudioMsg;
        }

        public String getTipVerifyIdcard() {
            return tipVerifyIdcard;
        }

        public void setTipVerifyIdcard(String tipVerifyIdcard) {
            this.tipVerifyIdcard = tipVerifyIdcard;
        }

        public String getTipRealPerson() {
            return tipRealPerson;
        }

        public void setTipRealPerson(String tipRealPerson) {
            this.tipRealPerson = tipRealPerson;
        }

        /**
         * Each getter from here returns the stored reference directly and each setter overwrites
         * it. No defaults are filled in, so a value that was never set reads as null.
         */
        public String getH5AboutUs() {
            return h5AboutUs;
        }

        public void setH5AboutUs(String h5AboutUs) {
            this.h5AboutUs = h5AboutUs;
        }

        public String getH5InviteFriend() {
            return h5InviteFriend;
        }

        public void setH5InviteFriend(String h5InviteFriend) {
            this.h5InviteFriend = h5InviteFriend;
        }

        public String getH5PayIntroduce() {
            return h5PayIntroduce;
        }

        public void setH5PayIntroduce(String h5PayIntroduce) {
            this.h5PayIntroduce = h5PayIntroduce;
        }

        public String getH5PrivacyAgreement() {
            return h5PrivacyAgreement;
        }

        public void setH5PrivacyAgreement(String h5PrivacyAgreement) {
            this.h5PrivacyAgreement = h5PrivacyAgreement;
        }

        public String getH5RechargeAgreement() {
            return h5RechargeAgreement;
        }

        public void setH5RechargeAgreement(String h5RechargeAgreement) {
            this.h5RechargeAgreement = h5RechargeAgreement;
        }

        public String getH5UserAgreement() {
            return h5UserAgreement;
        }

        public void setH5UserAgreement(String h5UserAgreement) {
            this.h5UserAgreement = h5UserAgreement;
        }

        public String getH5VIPAgreement() {
            return h5VIPAgreement;
        }

        public void setH5VIPAgreement(String h5VIPAgreement) {
            this.h5VIPAgreement = h5VIPAgreement;
        }

        public String getH5WalletFlowDetail() {
            return h5WalletFlowDetail;
        }

        public void setH5WalletFlowDetail(String h5WalletFlowDetail) {
            this.h5WalletFlowDetail = h5WalletFlowDetail;
        }

        public String getIndexBroadcast() {
            return indexBroadcast;
        }

        public void setIndexBroadcast(String indexBroadcast) {
            this.indexBroadcast = indexBroadcast;
        }

        /**
         * Returns 0 when never set, because int fields default to 0.
         */
        public int getTencentImAppid() {
            return tencentImAppid;
        }

        public void setTencentImAppid(int tencentImAppid) {
            this.tencentImAppid = tencentImAppid;
        }

        /**
         * Returns the stored list itself, not a copy, so adding, removing or reordering items
         * through it changes this bean's contents.
         */
        public List<StarQueryBean> getStarQuery() {
            return starQuery;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * are seen here; passing null clears the field.
         */
        public void setStarQuery(List<StarQueryBean> starQuery) {
            this.starQuery = starQuery;
        }

        /**
         * Shares the live list in the same way as getStarQuery.
         */
        public List<StarBean> getStar() {
            return star;
        }

        public void setStar(List<StarBean> star) {
            this.star = star;
        }

        /**
         * The Woman and Man variants here and for im below are separate fields. Nothing in this
         * class picks one by gender, so the caller must choose which to read.
         */
        public String getTrtcWomanMsg() {
            return trtcWomanMsg;
        }

        public void setTrtcWomanMsg(String trtcWomanMsg) {
            this.trtcWomanMsg = trtcWomanMsg;
        }

        public String getTrtcManMsg() {
            return trtcManMsg;
        }

        public void setTrtcManMsg(String trtcManMsg) {
            this.trtcManMsg = trtcManMsg;
        }

        public String getImWomanMsg() {
            return imWomanMsg;
        }

        public void setImWomanMsg(String imWomanMsg) {
            this.imWomanMsg = imWomanMsg;
        }

        public String getImManMsg() {
            return imManMsg;
        }

        public void setImManMsg(String imManMsg) {
            this.imManMsg = imManMsg;
        }

        public String getImVideoMsg() {
            return imVideoMsg;
        }

        public void setImVideoMsg(String imVideoMsg) {
            this.imVideoMsg = imVideoMsg;
        }

        /**
         * prosecutionPeople and prosecutionSystem are independent strings, each with its own
         * setter.
         */
        public String getProsecutionPeople() {
            return prosecutionPeople;
        }

        public void setProsecutionPeople(String prosecutionPeople) {
            this.prosecutionPeople = prosecutionPeople;
        }

        public String getProsecutionSystem() {
            return prosecutionSystem;
        }

        public void setProsecutionSystem(String prosecutionSystem) {
            this.prosecutionSystem = prosecutionSystem;
        }

        /**
         * income, education and age are all kept as strings. Any numeric use of them, such as a
         * range check on age, needs parsing by the caller.
         */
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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getH5UrlHelp() {
            return h5UrlHelp;
        }

        public void setH5UrlHelp(String h5UrlHelp) {
            this.h5UrlHelp = h5UrlHelp;
        }

        //  =================================墨荷===================================================
        public String getH5MoheAgreement() {
            return h5MoheAgreement;
        }

        public void setH5MoheAgreement(String h5MoheAgreement) {
            this.h5MoheAgreement = h5MoheAgreement;
        }

        //  =================================星座 星广===================================================
        public String getWechatShareAppid() {
            return wechatShareAppid;
        }

        public void setWechatShareAppid(String wechatShareAppid) {
            this.wechatShareAppid = wechatShareAppid;
        }

        /**
         * wechatShareAppid, h5SquareShareUrl and wechatShareSquareTitle are each set on their own,
         * so code that builds a share can find some of them null while others are filled.
         */
        public String getH5SquareShareUrl() {
            return h5SquareShareUrl;
        }

        public void setH5SquareShareUrl(String h5SquareShareUrl) {
            this.h5SquareShareUrl = h5SquareShareUrl;
        }

        public String getWechatShareSquareTitle() {
            return wechatShareSquareTitle;
        }

        public void setWechatShareSquareTitle(String wechatShareSquareTitle) {
            this.wechatShareSquareTitle = wechatShareSquareTitle;
        }

        /**
         * Reads h5SquareAgreement, which is declared near the top of DataBean rather than beside
         * the other square fields.
         */
        public String getH5SquareAgreement() {
            return h5SquareAgreement;
        }

        public void setH5SquareAgreement(String h5SquareAgreement) {
            this.h5SquareAgreement = h5SquareAgreement;
        }

        /**
         * h5BeautyContestAgreement and h5BeautyContestAgreementTxt are distinct fields despite
         * sharing a trailing comment above. Setting one leaves the other untouched.
         */
        public String getH5BeautyContestAgreement() {
            return h5BeautyContestAgreement;
        }

        public void setH5BeautyContestAgreement(String h5BeautyContestAgreement) {
            this.h5BeautyContestAgreement = h5BeautyContestAgreement;
        }

        public String getH5BeautyContestAwardBeVote() {
            return h5BeautyContestAwardBeVote;
        }

        public void setH5BeautyContestAwardBeVote(String h5BeautyContestAwardBeVote) {
            this.h5BeautyContestAwardBeVote = h5BeautyContestAwardBeVote;
        }

        public String getH5BeautyContestAgreementTxt() {
            return h5BeautyContestAgreementTxt;
        }

        public void setH5BeautyContestAgreementTxt(String h5BeautyContestAgreementTxt) {
            this.h5BeautyContestAgreementTxt = h5BeautyContestAgreementTxt;
        }

        /**
         * Distinct from h5PrivacyAgreement and h5PrivacyAgreementIOS. Each of the three has its
         * own setter, and none falls back to another when it is null.
         */
        public String getH5PrivacyAgreementTXT() {
            return h5PrivacyAgreementTXT;
        }

        public void setH5PrivacyAgreementTXT(String h5PrivacyAgreementTXT) {
            this.h5PrivacyAgreementTXT = h5PrivacyAgreementTXT;
        }

        /**
         * One star entry with a String id and four text fields. The sample comment leaves out id,
         * which stays null until setId is called.
         */
        public static class StarBean {
            /**
             * starName : 牡羊座
             * starDesc : 星座描述1
             * img : 星星广场图标1
             * starBg : 背景图片1
             */

            private String id;
            private String starName;
            private String starDesc;
            private String starBg;
            private String img;

            /**
             * Returns the String id. StarQueryBean uses an int id, so matching entries across the
             * two lists needs a conversion.
             */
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

        /**
         * A selectable star entry. id and starName match the sample keys, while isCheck is not
         * among them and holds local selection state.
         */
        public static class StarQueryBean {
            /**
             * id : 1
             * starName : 天蝎座
             */

            private boolean isCheck;
            private int id;
            private String starName;

            /**
             * Starts false because boolean fields default to false. Within this class only
             * setCheck changes it.
             */
            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Overwrites the flag unconditionally, so toggling means reading isCheck() first and
             * passing its negation.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getStarName() {
                return starName;
            }

            public void setStarName(String starName) {
                this.starName = starName;
            }

            /**
             * Returns 0 if setId was never called, because id is a primitive int.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }


        }
    }
}
