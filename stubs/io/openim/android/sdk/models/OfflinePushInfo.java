// Stand-in for io.openim.android.sdk (not served): the push title and text a sent message carries.
package io.openim.android.sdk.models;

public class OfflinePushInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
