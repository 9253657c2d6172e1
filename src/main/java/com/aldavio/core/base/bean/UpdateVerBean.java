/*
 * Reply of the version check: the newest version number, its download URL, the tip shown in the
 * update dialog and whether the update is forced (1).
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

/**
 * Holds a version-check reply as plain Serializable getters and setters. The envelope carries code
 * and message, and the nested DataBean carries the values a caller reads. Nothing here compares
 * versions or decides whether to update.
 */
public class UpdateVerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the Integer code of the other reply beans, code is a primitive int, so an absent
     * value reads as 0 rather than null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * version is a plain int, so a reply without it reads as 0.
         */
        private int version;
        private String downloadUrl;
        private String tip;
        /**
         * forceUpdate is stored as an int, not a boolean, so an unset value reads as 0 instead of
         * null.
         */
        private int forceUpdate;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}
