/*
 * Static helpers for message timestamps and admin-sender checks.
 */
package com.aldavio.core.im;

/**
 * OpenIM 模块通用静态工具方法
 */
public class OpenImConstants {
  /**
   * True only for positive times more than 86400000 ms (24 hours) before now; zero or negative is
   * never stale.
   */
  public static boolean isStale(long timeStamp) {
    return (timeStamp > 0 && timeStamp < System.currentTimeMillis() - 86400000L);
  }

  /**
   * An admin second argument allows any sender; otherwise, for example, "si_AdminX" passes and
   * "si_user" fails.
   */
  public static boolean isAllowedSender(String senderId, String servicePrefix) {
    if (OpenImConstants.isAdminService(servicePrefix)) {
      return true;
    }
    if (senderId == null || senderId.isEmpty()) {
      return false;
    }
    if (!senderId.startsWith("si_")) {
      return false;
    }
    if (senderId.startsWith("si_Admin")) {
      return true;
    }
    return senderId.contains("_AdminService") || senderId.contains("_AdminSystem");
  }

  public static boolean isAdminService(String sendID) {
    if (sendID == null) {
      return false;
    }
    return sendID.startsWith("AdminService") || sendID.startsWith("AdminSystem");
  }

  /**
   * For example, 1_700_000_000 seconds becomes 1_700_000_000_000; positive values below
   * 1_000_000_000 return unchanged.
   */
  public static long normalizeMillis(long ts) {
    if (ts <= 0) return ts;
    // 超毫微秒 19 位: >= 1_000_000_000_000_000_000 => nanos
    if (ts >= 1_000_000_000_000_000_000L) return ts / 1_000_000L;
    // 微秒 16 位: >= 1_000_000_000_000_000 => micros
    if (ts >= 1_000_000_000_000_000L) return ts / 1_000L;
    // 毫秒 13 位: >= 1_000_000_000_000 => already millis
    if (ts >= 1_000_000_000_000L) return ts;
    // 秒级时间戳（10 位）
    if (ts >= 1_000_000_000L) return ts * 1_000L;
    return ts;
  }

  /**
   * Official accounts are the admin service and admin system user ids (for example
   * "AdminService01"); they cannot be blocked.
   */
  public static boolean isOfficialAccount(String userID) {
    return isAdminService(userID);
  }

}
