// Stand-in for io.openim.android.sdk (not served): which history a page request reads.
package io.openim.android.sdk.enums;

public enum ViewType {
    History
}
