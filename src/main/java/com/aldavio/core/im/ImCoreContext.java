/*
 * Declares what an IM core exposes: the application, event dispatch, lifecycle calls, the retry
 * count, the repair and reconnecting flags, the user data directory, and its state machine and binder.
 */
package com.aldavio.core.im;

import android.app.Application;

interface ImCoreContext {
  Application getApplication();

  void dispatch(long delayMs,ImEventCallback task, String tag);

  boolean isRepairPending();

  boolean isLoginTaskActive();

  void connect();

  void incrementRetryCount();

  void setReconnecting(boolean reconnecting);

  OpenImStateMachine getStateMachine();

  OpenImBinder getBinder();

  int getRetryCount();

  String getCurrentUserId();

  boolean deleteUserDataDir(String dir);

  void setRepairPending(boolean pending);

  void setRetryCount(int count);
}
