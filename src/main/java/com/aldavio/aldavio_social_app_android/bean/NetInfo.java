/*
 * Carries a single profile URL string, set through the constructor or setProfileUrl; the
 * no-argument constructor leaves it null.
 */
package com.aldavio.aldavio_social_app_android.bean;

public class NetInfo {
    String profileUrl;

    public NetInfo(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public NetInfo() {
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
}
