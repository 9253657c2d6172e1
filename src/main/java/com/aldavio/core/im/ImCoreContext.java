/*
 * Declares what an IM core exposes: the application, event dispatch, lifecycle calls, foreground
 * and login settings, and its state machine and binder.
 */
package com.aldavio.core.im;

import android.app.Application;

interface ImCoreContext {
  Application getApplication();

  void dispatch(long timeStamp,ImEventCallback callBack, String eventName);

  boolean isInitialized();

  boolean isActive();

  void connect();

  void release();

  void setForeground(boolean enabled);

  OpenImStateMachine getStateMachine();

  OpenImBinder getBinder();

  int getStateCode();

  String getSessionToken();

  boolean isAllowed(String operation);

  void setAutoLogin(boolean enabled);

  void setRetryLimit(int limit);
}
