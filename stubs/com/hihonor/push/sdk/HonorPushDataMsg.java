/*
 * Stand-in for Honor Push (not served here): a data message delivered to HonorMessageService.
 */
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
}
