/*
 * IOException subtype with a fixed message, thrown to signal an expired token.
 */
package com.aldavio.core.network;

import java.io.IOException;

/**
 * Token 过期异常 (40001/40002)
 */
public class TokenExpiredException extends IOException {
    public TokenExpiredException() {
        super("token expired (40001/40002)");
    }
}
