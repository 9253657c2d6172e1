/*
 * IM lifecycle states whose labels equal their constant names, so toString gives the same text as
 * name().
 */
package com.aldavio.core.im;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * IM 模块状态枚举。
 */
public enum ImState {
  IDLE("IDLE"),
  INITIALIZING("INITIALIZING"),
  INITIALIZED("INITIALIZED"),
  LOGGING_IN("LOGGING_IN"),
  LOGGED_IN("LOGGED_IN"),
  CONNECTING("CONNECTING"),
  CONNECTED("CONNECTED"),
  DISCONNECTED("DISCONNECTED"),
  ERROR("ERROR");

  public final String label;

  ImState(String label) {
    this.label = label;
  }

  @Override
  public final String toString() {
    return label;
  }

  /**
   * 创建可写 EnumSet 的便捷方法。
   */
  public static EnumSet<ImState> enumSetOf(ImState... states) {
    // EnumSet.copyOf throws IllegalArgumentException when called with no states.
    return EnumSet.copyOf(Arrays.asList(states));
  }
}
