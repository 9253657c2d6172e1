/*
 * Models the sign-in and task-list response: an envelope with code, msg and a DataBean. The
 * DataBean holds the sign count, today's sign flag, a canUse number, the task list and a per-day
 * sign record list. The nested TaskBean and SignRecordBean are flat records with getters and
 * setters, and no method here computes anything. Primitive int fields read 0 when never set, so a
 * missing value and an explicit 0 can't be told apart.
 */
package com.aldavio.feature.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 任务列表
 */
public class TaskInfoBean implements Serializable {
    
    /**
     * A fixed serialization version, so serialized instances stay readable while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * code : 200
     * msg : null
     * data : {"signNum":"0","isSignToday":1,"canUse":100,"task":[{"bizDesc":"实名认证","award":100,"id":9,"status":1},{"bizDesc":"绑定手机","award":100,"id":10,"status":1},{"bizDesc":"绑定微信","award":100,"id":11,"status":1},{"bizDesc":"每日签到","award":10,"id":16,"status":1},{"bizDesc":"每日分享","award":0,"id":17,"status":0},{"bizDesc":"绑定微信","award":100,"id":21,"status":1},{"bizDesc":"完善个人信息","award":0,"id":51,"status":0},{"bizDesc":"填写邀请码","award":100,"id":64,"status":1},{"bizDesc":"系统七日签到","award":20,"id":65,"status":1},{"bizDesc":"邀请好友","award":0,"id":74,"status":0},{"bizDesc":"签到分享","award":0,"id":75,"status":0}],"signRecord":[{"award":"金币20","day":"一","status":"已签到"},{"award":"金币20","day":"二","status":"已签到"},{"award":"金币20","day":"三","status":"已签到"},{"award":"金币20","day":"四","status":"已签到"},{"award":"金币20","day":"五","status":"已签到"},{"award":"金币20","day":"六","status":"进行中"},{"award":"金币200","day":"日","status":"未开始"}]}
     */

    private int code;
    /**
     * Typed as Object, so msg is whatever the deserializer builds; the sample shows null.
     */
    private Object msg;
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    /**
     * Returns the primitive code, 0 if it was never set.
     */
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
        return "TaskInfoBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Payload of the task response. signNum is a String while isSignToday and canUse are int, so
     * the sample's "0" arrives as text and must be parsed before any arithmetic.
     */
    public static class DataBean implements Serializable {
        
        private static final long serialVersionUID = 1L;

        /**
         * signNum : 0
         * isSignToday : 1
         * canUse : 100
         * task : [{"bizDesc":"实名认证","award":100,"id":9,"status":1},{"bizDesc":"绑定手机","award":100,"id":10,"status":1},{"bizDesc":"绑定微信","award":100,"id":11,"status":1},{"bizDesc":"每日签到","award":10,"id":16,"status":1},{"bizDesc":"每日分享","award":0,"id":17,"status":0},{"bizDesc":"绑定微信","award":100,"id":21,"status":1},{"bizDesc":"完善个人信息","award":0,"id":51,"status":0},{"bizDesc":"填写邀请码","award":100,"id":64,"status":1},{"bizDesc":"系统七日签到","award":20,"id":65,"status":1},{"bizDesc":"邀请好友","award":0,"id":74,"status":0},{"bizDesc":"签到分享","award":0,"id":75,"status":0}]
         * signRecord : [{"award":"金币20","day":"一","status":"已签到"},{"award":"金币20","day":"二","status":"已签到"},{"award":"金币20","day":"三","status":"已签到"},{"award":"金币20","day":"四","status":"已签到"},{"award":"金币20","day":"五","status":"已签到"},{"award":"金币20","day":"六","status":"进行中"},{"award":"金币200","day":"日","status":"未开始"}]
         */

        private String signNum;
        private int isSignToday;
        private int canUse;
        /**
         * task and signRecord are null when absent. The getters return the stored list itself, so
         * a caller who changes a returned list changes this bean.
         */
        private List<TaskBean> task;
        private List<SignRecordBean> signRecord;

        public String getSignNum() {
            return signNum;
        }

        public int getIsSignToday() {
            return isSignToday;
        }

        public int getCanUse() {
            return canUse;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public List<SignRecordBean> getSignRecord() {
            return signRecord;
        }

        public void setSignNum(String signNum) {
            this.signNum = signNum;
        }

        public void setIsSignToday(int isSignToday) {
            this.isSignToday = isSignToday;
        }

        public void setCanUse(int canUse) {
            this.canUse = canUse;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

        /**
         * Replaces the list reference as given, without taking a copy.
         */
        public void setSignRecord(List<SignRecordBean> signRecord) {
            this.signRecord = signRecord;
        }

        /**
         * The nested lists print through their elements' own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "signNum='" + signNum + '\'' +
                    ", isSignToday=" + isSignToday +
                    ", canUse=" + canUse +
                    ", task=" + task +
                    ", signRecord=" + signRecord +
                    '}';
        }

        /**
         * One task entry: a description, an int award, an id, a status, optional icon and url
         * strings, and an isRepeat flag.
         */
        public static class TaskBean implements Serializable {
            
            private static final long serialVersionUID = 1L;

            /**
             * bizDesc : 实名认证
             * award : 100
             * id : 9
             * status : 1
             */

            private String bizDesc;
            /**
             * award, id and status are primitives, so each reads 0 when the task omits it.
             */
            private int award;
            private int id;
            private int status;
            /**
             * icon and url are not in the sample and stay null when not supplied.
             */
            private String icon;
            private String url;
            
            /**
             * 是否为重复任务
             */
            private int isRepeat;

            public int getAward() {
                return award;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Stores the value only; no range is enforced, so a negative award is kept as given.
             */
            public void setAward(int award) {
                this.award = award;

            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getBizDesc() {
                return bizDesc;
            }

            public void setBizDesc(String bizDesc) {
                this.bizDesc = bizDesc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIsRepeat() {
                return isRepeat;
            }

            public void setIsRepeat(int isRepeat) {
                this.isRepeat = isRepeat;
            }

            /**
             * Leaves out icon, url and isRepeat, so a logged task doesn't show them.
             */
            @Override
            public String toString() {
                return "TaskBean{" +
                        "bizDesc='" + bizDesc + '\'' +
                        ", award=" + award +
                        ", id=" + id +
                        ", status=" + status +
                        '}';
            }
        }

        /**
         * One day of the sign record. award, day and status are all Strings as sent, not parsed
         * numbers or dates.
         */
        public static class SignRecordBean implements Serializable {
            
            private static final long serialVersionUID = 1L;

            /**
             * award : 金币20
             * day : 一
             * status : 已签到
             */

            private String award;
            private String day;
            private String status;

            /**
             * award is text here, unlike TaskBean's int award, so the two can't be compared
             * without parsing.
             */
            public String getAward() {
                return award;
            }

            public String getDay() {
                return day;
            }

            public String getStatus() {
                return status;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            @Override
            public String toString() {
                return "SignRecordBean{" +
                        "award='" + award + '\'' +
                        ", day='" + day + '\'' +
                        ", status='" + status + '\'' +
                        '}';
            }
        }
    }
}
