package com.aldavio.aldavio_social_app_android.bean;

/**
 * One voice room theme offered when a room is created: its name and whether it is the picked one.
 */
public class ThemeBean {

    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
