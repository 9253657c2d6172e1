/*
 * One entry of the share sheet grid: the drawable resource of its icon.
 */
package com.aldavio.feature.square.bean;

public class ShareItem {
    private int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
