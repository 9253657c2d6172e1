/*
 * Declares an empty public class with no fields or methods.
 */
package com.aldavio.feature.chat.vioce;

public class MediaPlay {
}
