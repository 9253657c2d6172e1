// Stand-in for io.openim.android.sdk (not served): the fields of the own profile to change (null = unchanged).
package io.openim.android.sdk.models;

public class UserInfoReq {
    private String nickname;
    private String faceURL;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }
}
