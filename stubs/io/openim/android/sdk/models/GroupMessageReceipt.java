// Stand-in for io.openim.android.sdk (not served): a group read-receipt notice (no group chat here, so never sent).
package io.openim.android.sdk.models;

public class GroupMessageReceipt {
}
