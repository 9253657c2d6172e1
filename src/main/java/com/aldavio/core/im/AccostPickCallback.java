/*
 * The accost picker's answer to addFriend/getInfo code 8001 (AddFriendInfoCallback): the chosen
 * greeting's id becomes the "id" that addFriend requests send, and the request is made again with
 * the arguments of the first one.
 */
package com.aldavio.core.im;

import android.app.Activity;
import android.content.Context;

import com.aldavio.core.ui.dialog.GreetingAccostPicker;

public final class AccostPickCallback implements GreetingAccostPicker.OnPicked {
    public final Activity activity;
    public final Context appContext;
    public final OpenImGreetingHelper.Hooks hooks;
    public final String oId;
    public final String token;
    public final boolean isPay;

    AccostPickCallback(Activity activity, Context appContext, OpenImGreetingHelper.Hooks hooks, String oId,
                       String token, boolean isPay) {
        this.activity = activity;
        this.appContext = appContext;
        this.hooks = hooks;
        this.oId = oId;
        this.token = token;
        this.isPay = isPay;
    }

    @Override
    public void onPicked(String selectedTxt) {
        OpenImGreetingHelper.pendingInviterId = selectedTxt;
        OpenImGreetingHelper.fetchAddFriendInfo(activity, appContext, hooks, oId, token, isPay);
    }
}
