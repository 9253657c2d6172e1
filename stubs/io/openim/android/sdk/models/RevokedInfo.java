// Stand-in for io.openim.android.sdk (not served): a notice that a message was withdrawn (nothing withdraws here).
package io.openim.android.sdk.models;

public class RevokedInfo {
}
