/*
 * Plain mutable holder of a login in-progress flag and start and finish times.
 */
package com.aldavio.core.im;

final class LoginTaskGuard {
  public boolean inProgress = false;
  public long startedAt = 0;
  public long finishedAt = 0;
}
