/*
 * Declares an empty utility class with no fields or methods.
 */
package com.aldavio.core.base.util;

public class StatusBarUtil {
}
