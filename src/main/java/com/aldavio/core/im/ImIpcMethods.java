/*
 * Empty final class with no members.
 */
package com.aldavio.core.im;

public final class ImIpcMethods {
}
