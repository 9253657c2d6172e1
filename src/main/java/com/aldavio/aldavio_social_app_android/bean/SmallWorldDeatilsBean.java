/*
 * Holds a detail response: an envelope with a code, a message and a DataDTO describing two users,
 * ids, a status and two timestamps. Every numeric field is a boxed Integer, so any of them can be
 * null, and unboxing a null into an int throws NullPointerException. Values are only stored and
 * returned through plain accessors, with no parsing or checks.
 */
package com.aldavio.aldavio_social_app_android.bean;

public class SmallWorldDeatilsBean {

    /**
     * code : 200
     * msg : null
     */

    private Integer code;
    private Object msg;
    private DataDTO data;

    /**
     * Returns an Integer, which is null until setCode is called. Comparing two Integers with ==
     * compares references, so use equals, or unbox after a null check.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setData is called.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Detail of one echo reply. Fields prefixed "be" describe the user being replied to, and
     * fields prefixed "create" describe the creator. The numbers and texts in the comment below
     * are sample values only.
     */
    public static class DataDTO {
        /**
         * id : 回音ID
         * status : null  回音状态
         * squareId : 319   星广ID
         * beUserCode : 被回复人ID
         * beGender : 1  被回复人性别
         * beUserImgHead : 被回复人头像
         * beConstStarImg : 被回复人星座图标
         * beConstStarName : 摩羯座      被回复人星座名
         * beConstStarBg : 被回复人星座背景图
         * limitContent : ""  树洞约定
         * topicImg : ""   话题封面
         * squareGmtCreate : 2024-04-22 16:46:46  星广时间
         * createUserCode : null   创建者ID
         * createGender : 1   创建者性别
         * createUserImgHead : 创建者头像
         * createConstStarImg : 创建者星座图标
         * createConstStarName : 摩羯座           创建者星座名
         * createConstStarBg : 创建者星座背景图
         * gmtCreate : 2024-04-22 17:31:14  回音创建时间
         */

        private Integer id;
        /**
         * May be null, as the sample shows, so check for null before unboxing it.
         */
        private Integer status;
        /**
         * Links this record to its square entry. squareGmtCreate below is that entry's time,
         * separate from gmtCreate.
         */
        private Integer squareId;
        /**
         * User codes are Strings while id and squareId are Integers, so the two kinds cannot be
         * compared without conversion.
         */
        private String beUserCode;
        /**
         * A boxed gender code that may be null. Its values are not checked here.
         */
        private Integer beGender;
        private String beUserImgHead;
        private String beConstStarImg;
        private String beConstStarName;
        private String beConstStarBg;
        /**
         * limitContent and topicImg are stored as given. No default text or image is supplied here
         * when they are empty or null.
         */
        private String limitContent;
        private String topicImg;
        /**
         * Both timestamps are plain text in the sample's year-month-day hour:minute:second form,
         * so ordering or arithmetic on them needs parsing first.
         */
        private String squareGmtCreate;
        /**
         * Can be null, as the sample shows, so code reading the creator's id must handle that
         * case.
         */
        private String createUserCode;
        private Integer createGender;
        private String createUserImgHead;
        private String createConstStarImg;
        private String createConstStarName;
        private String createConstStarBg;
        private String gmtCreate;

        /**
         * Returns the boxed id as stored, or null if it was never set.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getSquareId() {
            return squareId;
        }

        public void setSquareId(Integer squareId) {
            this.squareId = squareId;
        }

        public String getBeUserCode() {
            return beUserCode;
        }

        public void setBeUserCode(String beUserCode) {
            this.beUserCode = beUserCode;
        }

        public Integer getBeGender() {
            return beGender;
        }

        public void setBeGender(Integer beGender) {
            this.beGender = beGender;
        }

        public String getBeUserImgHead() {
            return beUserImgHead;
        }

        public void setBeUserImgHead(String beUserImgHead) {
            this.beUserImgHead = beUserImgHead;
        }

        public String getBeConstStarImg() {
            return beConstStarImg;
        }

        public void setBeConstStarImg(String beConstStarImg) {
            this.beConstStarImg = beConstStarImg;
        }

        public String getBeConstStarName() {
            return beConstStarName;
        }

        public void setBeConstStarName(String beConstStarName) {
            this.beConstStarName = beConstStarName;
        }

        public String getBeConstStarBg() {
            return beConstStarBg;
        }

        public void setBeConstStarBg(String beConstStarBg) {
            this.beConstStarBg = beConstStarBg;
        }

        public String getLimitContent() {
            return limitContent;
        }

        public void setLimitContent(String limitContent) {
            this.limitContent = limitContent;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public String getSquareGmtCreate() {
            return squareGmtCreate;
        }

        public void setSquareGmtCreate(String squareGmtCreate) {
            this.squareGmtCreate = squareGmtCreate;
        }

        public String getCreateUserCode() {
            return createUserCode;
        }

        public void setCreateUserCode(String createUserCode) {
            this.createUserCode = createUserCode;
        }

        /**
         * Like beGender, this is a boxed code that may be null and is not range-checked.
         */
        public Integer getCreateGender() {
            return createGender;
        }

        public void setCreateGender(Integer createGender) {
            this.createGender = createGender;
        }

        public String getCreateUserImgHead() {
            return createUserImgHead;
        }

        public void setCreateUserImgHead(String createUserImgHead) {
            this.createUserImgHead = createUserImgHead;
        }

        public String getCreateConstStarImg() {
            return createConstStarImg;
        }

        public void setCreateConstStarImg(String createConstStarImg) {
            this.createConstStarImg = createConstStarImg;
        }

        public String getCreateConstStarName() {
            return createConstStarName;
        }

        public void setCreateConstStarName(String createConstStarName) {
            this.createConstStarName = createConstStarName;
        }

        public String getCreateConstStarBg() {
            return createConstStarBg;
        }

        public void setCreateConstStarBg(String createConstStarBg) {
            this.createConstStarBg = createConstStarBg;
        }

        /**
         * Returns the reply's own creation time as unparsed text, separate from squareGmtCreate.
         */
        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }
}
