/*
 * Stand-in for Tencent LiteAV's UserModelManager (not served here): holds the signed-in user in
 * memory.
 */
package com.tencent.liteav.basic;

public class UserModelManager {
    private static final UserModelManager INSTANCE = new UserModelManager();

    private volatile UserModel userModel;

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    public void setUserModel(UserModel model) {
        userModel = model;
    }

    public UserModel getUserModel() {
        UserModel model = userModel;
        return model != null ? model : new UserModel();
    }
}
