/*
 * Stand-in for Tencent LiteAV's basic user model (not served here): the signed-in user.
 */
package com.tencent.liteav.basic;

public class UserModel {
    public int appId;
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
}
