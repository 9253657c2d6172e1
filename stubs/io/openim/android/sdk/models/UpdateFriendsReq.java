// Stand-in for io.openim.android.sdk (not served): a change to friends' entries (here: their remark).
package io.openim.android.sdk.models;

public class UpdateFriendsReq {
    private String[] friendUserIDs;
    private String remark;

    public String[] getFriendUserIDs() {
        return friendUserIDs;
    }

    public void setFriendUserIDs(String[] friendUserIDs) {
        this.friendUserIDs = friendUserIDs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
