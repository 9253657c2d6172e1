/*
 * Pairs a content string with a boolean flag. The no-argument constructor leaves content null and
 * the flag false, while the two-argument one sets both. The getter is named isCheck and the setter
 * setCheck, so bean tools see a property named check.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class ReportBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;
    private boolean isCheck;

    public ReportBean() {
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {                 // 记住一定是is+属性名首字母大写
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ReportBean{" +
                "content='" + content + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }

    public ReportBean(String content, boolean isCheck) {
        this.content = content;
        this.isCheck = isCheck;
    }
}
