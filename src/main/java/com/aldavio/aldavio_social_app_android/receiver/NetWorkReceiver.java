/*
 * Turns each connectivity broadcast into one or more int states passed to the NetState callback.
 * The owner must register that callback through OnGetState before any broadcast arrives.
 */
package com.aldavio.aldavio_social_app_android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetWorkReceiver extends BroadcastReceiver {

    private NetState netState;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean checkNetwork = NetWorkUtils.isNetworkConnected(context);
        boolean checkWifi = NetWorkUtils.isWifiConnect(context);

        if (!checkNetwork && !checkWifi) {
            netState.state(NetWorkUtils.NO_CONNECT);
        }
        if (checkNetwork) {
            netState.state(NetWorkUtils.CONNECT);
        }
        // These checks are not an else chain. When both checks pass, state is called twice: first
        // with CONNECT, then with the Wi-Fi state.
        if (checkWifi) {
            netState.state(NetWorkUtils.checkWifiState(context));
        }
    }

    public void OnGetState(NetState netState) {
        this.netState = netState;
    }

    public interface NetState {
        void state(int state);
    }
}
