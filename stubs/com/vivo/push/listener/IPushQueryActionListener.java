/*
 * Stand-in for vivo Push (not served here): the result of a query such as the registration id.
 */
package com.vivo.push.listener;

public interface IPushQueryActionListener {

    void onSuccess(String result);

    void onFail(Integer errorCode);
}
