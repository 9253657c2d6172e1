/*
 * Reply codes that count as success (0, and 200 on the older endpoints).
 */
package com.aldavio.core.base;

public class Constants {
    public static class Code {
        public static final Integer SUCCESSFUL_KEY = 0;
        public static final Integer SUCCESSFUL_KEY_V2 = 200;
    }
}
