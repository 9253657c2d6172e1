/*
 * Empty class in the square feature utilities; it declares no fields or methods.
 */
package com.aldavio.feature.square.util;

public class DeviceIdUtil {
}
