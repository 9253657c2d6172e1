/*
 * Reply of /v2/share/info: the page a share points to (url), its title, description text and
 * thumbnail image.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

/**
 * A plain Serializable holder. The envelope keeps a numeric code and a message beside one nested
 * DataBean, and each field is read and written only through its getter and setter pair, with no
 * checks or defaults.
 */
public class ShareInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * code is an Integer, so a reply that leaves it unset reads back as null, and unboxing it into
     * an int comparison would then throw a NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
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

    /**
     * DataBean must also implement Serializable; otherwise serializing the outer bean while data
     * is set would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String url;
        private String title;
        private String content;
        private String img;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
