/*
 * Stand-in for Huawei HMS Push (not served here): a data message delivered to HmsMessageService.
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
