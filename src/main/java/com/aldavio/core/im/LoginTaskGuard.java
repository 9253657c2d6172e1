/*
 * Plain mutable holder of a login in-progress flag, the last token handed out and the current one.
 */
package com.aldavio.core.im;

final class LoginTaskGuard {
  public boolean active = false;
  public long lastToken = 0;
  public long currentToken = 0;
}
