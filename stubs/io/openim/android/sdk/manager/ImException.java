// Stand-in for io.openim.android.sdk (not served): an error answer (code and text) of the IM server or of the SDK.
package io.openim.android.sdk.manager;

public final class ImException extends Exception {
    public final int code;

    public ImException(int code, String message) {
        super(message);
        this.code = code;
    }
}
