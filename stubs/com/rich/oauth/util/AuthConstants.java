/*
 * Stand-in for the RichAuth carrier one-tap login SDK (not served here): constants of the auth page.
 */
package com.rich.oauth.util;

public class AuthConstants {

    /** With the privacy box unchecked, a tap on the login button shows a toast. */
    public static final int AUTHUNCHECKWAY_TOAST = 0;
}
